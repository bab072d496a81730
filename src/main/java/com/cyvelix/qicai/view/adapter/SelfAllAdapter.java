/*
 * Shows each SelfAllBean in a ListView as one line of text holding its title.
 */
package com.cyvelix.qicai.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cyvelix.qicai.model.entity.SelfAllBean;

import java.util.List;

/**
 * 自驾、跟团列表的一行: 标题
 */
public class SelfAllAdapter extends ArrayAdapter<SelfAllBean> {

    public SelfAllAdapter(Context context, List<SelfAllBean> list) {
        super(context, android.R.layout.simple_list_item_1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of simple_list_item_1 is a TextView, so the cast holds. super reuses
        // convertView and sets the item's toString() text, which the title then replaces.
        TextView tv = (TextView) super.getView(position, convertView, parent);
        tv.setText(getItem(position).getTitle());
        return tv;
    }
}
