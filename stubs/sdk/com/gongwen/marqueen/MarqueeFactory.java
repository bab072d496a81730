// marqueen 的小替代(small replacement): 把一组数据变成跑马灯的条目视图(由子类生成), 点条目时回调 OnItemClickListener
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    private final List<ViewHolder<T, E>> holders = new ArrayList<>();
    private OnItemClickListener<T, E> onItemClickListener;
    private MarqueeView marqueeView;

    public MarqueeFactory(Context context) {
        this.mContext = context;
    }

    protected abstract T generateMarqueeItemView(E data);

    public static class ViewHolder<V extends View, D> {
        public V mView;
        public D data;
        public int position;
    }

    public interface OnItemClickListener<V extends View, D> {
        void onItemClickListener(ViewHolder<V, D> holder);
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> listener) {
        this.onItemClickListener = listener;
    }

    /** 重新生成全部条目, 已挂上的 MarqueeView 随之更新 */
    public void setData(List<E> datas) {
        holders.clear();
        for (int i = 0; i < datas.size(); i++) {
            final ViewHolder<T, E> holder = new ViewHolder<>();
            holder.data = datas.get(i);
            holder.position = i;
            holder.mView = generateMarqueeItemView(holder.data);
            holder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(holder);
                    }
                }
            });
            holders.add(holder);
        }
        if (marqueeView != null) {
            marqueeView.showItems(this);
        }
    }

    List<View> getItemViews() {
        List<View> views = new ArrayList<>();
        for (ViewHolder<T, E> holder : holders) {
            views.add(holder.mView);
        }
        return views;
    }

    void attachTo(MarqueeView view) {
        marqueeView = view;
    }
}
