/*
 * Lists one GroupEventBean per row in the platform's one-line text item, showing its event text.
 */
package com.cyvelix.qicai.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cyvelix.qicai.model.entity.GroupEventBean;

import java.util.List;

/**
 * 注意事项: 每条一行
 */
public class GroupEventAdapter extends ArrayAdapter<GroupEventBean> {

    public GroupEventAdapter(Context context, List<GroupEventBean> list) {
        super(context, android.R.layout.simple_list_item_1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The platform layout's root is a TextView; super fills it with the item's toString, which
        // the next line replaces.
        TextView tv = (TextView) super.getView(position, convertView, parent);
        tv.setText(getItem(position).getEvent());
        return tv;
    }
}
