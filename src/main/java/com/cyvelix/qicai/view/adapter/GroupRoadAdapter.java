/*
 * Shows each GroupRoadBean as a single-line row holding its day text.
 */
package com.cyvelix.qicai.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cyvelix.qicai.model.entity.GroupRoadBean;

import java.util.List;

/**
 * 行程安排: 每天一行
 */
public class GroupRoadAdapter extends ArrayAdapter<GroupRoadBean> {

    public GroupRoadAdapter(Context context, List<GroupRoadBean> list) {
        super(context, android.R.layout.simple_list_item_1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Super reuses or inflates the platform TextView row and writes toString into it, so the
        // day text must overwrite it.
        TextView tv = (TextView) super.getView(position, convertView, parent);
        tv.setText(getItem(position).getDay());
        return tv;
    }
}
