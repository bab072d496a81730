/*
 * Fills a ListViewForScrollView with three day-by-day route rows through GroupRoadAdapter. The
 * layout is inflated and bound with ButterKnife before setData runs, because setData needs the
 * injected listview.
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
import com.cyvelix.qicai.model.entity.GroupRoadBean;
import com.cyvelix.qicai.view.adapter.GroupRoadAdapter;
import com.cyvelix.qicai.view.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class GroupRoadFragment extends Fragment {

    private List<GroupRoadBean> list;
    private GroupRoadAdapter adapter;
    private GroupRoadBean bean;
    @BindView(R.id.group_road_list)
    ListViewForScrollView listview;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_road, container, false);
        ButterKnife.bind(this, view);
        setData();
        return view;
    }

    private void setData() {
        list = new ArrayList<>();
        // Three rows; the day number in each text is i + 1, so the rows read day 1, day 2 and day
        // 3 with the same route text.
        for (int i = 0; i < 3; i++) {
            bean = new GroupRoadBean();
            bean.setDay("第"+(i+1)+"天：成都-雅安-石棉-海螺沟");
            list.add(bean);
        }
        // The adapter is created after the loop, so it receives all three rows.
        adapter = new GroupRoadAdapter(getContext(),list);
        listview.setAdapter(adapter);
    }
}
