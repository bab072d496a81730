/*
 * Fills a ListViewForScrollView with seven numbered event notes through GroupEventAdapter.
 * onCreateView inflates the layout and binds views with ButterKnife before setData runs, because
 * setData needs the injected list view.
 */
package com.cyvelix.qicai.view.fragment.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.GroupEventBean;
import com.cyvelix.qicai.view.adapter.GroupEventAdapter;
import com.cyvelix.qicai.view.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class GroupEventFragment extends Fragment {

    private GroupEventAdapter adapter;
    private List<GroupEventBean> list;
    @BindView(R.id.group_event_list)
    ListViewForScrollView listView;
    private GroupEventBean bean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_event, container, false);
        ButterKnife.bind(this, view);
        setData();
        return view;
    }

    private void setData() {
        list = new ArrayList<>();
        // Each note starts with i + 1, so the rows are numbered 1 to 7; for i = 0 the text begins
        // with "1、".
        for (int i = 0; i < 7; i++) {
            bean = new GroupEventBean();
            bean.setEvent((i + 1) + "、出发前，请对车辆进行保养或者车况检查；出发前一天请提前加满油。");
            list.add(bean);
        }
        // The adapter is created after the loop, so it receives the complete list of seven.
        adapter = new GroupEventAdapter(getContext(), list);
        listView.setAdapter(adapter);
    }
}
