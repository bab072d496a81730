// BaseRecyclerViewAdapterHelper 1.9 式的小替代(small replacement): 列表项的 ViewHolder 与常用的设值方法
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public View convertView;

    public BaseViewHolder(View view) {
        super(view);
        this.convertView = view;
    }

    /**
     * Looks the view up with findViewById on every call, whereas the library's holder keeps the
     * views it has already found.
     */
    public BaseViewHolder setText(int viewId, CharSequence value) {
        ((TextView) convertView.findViewById(viewId)).setText(value);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int textColor) {
        ((TextView) convertView.findViewById(viewId)).setTextColor(textColor);
        return this;
    }

    /** 不可见时用 INVISIBLE, 仍占位置 */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        convertView.findViewById(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }
}
