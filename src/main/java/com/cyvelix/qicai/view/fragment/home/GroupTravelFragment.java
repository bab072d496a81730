/*
 * Fills a ListView with ten placeholder SelfAllBean rows, each titled "77", through
 * SelfAllAdapter. onCreateView inflates the layout and binds listView with ButterKnife first,
 * since initEvents sets the adapter on that injected view.
 */
package com.cyvelix.qicai.view.fragment.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.SelfAllBean;
import com.cyvelix.qicai.view.adapter.SelfAllAdapter;

import java.util.ArrayList;
import java.util.List;

public class GroupTravelFragment extends Fragment {

    @BindView(R.id.self_short_list)
    ListView listView;
    private List<SelfAllBean> list;
    private SelfAllAdapter allAdapter;
    private SelfAllBean bean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_self_content, container, false);
        ButterKnife.bind(this, view);
        initEvents();
        return view;
    }

    private void initEvents() {
        list = new ArrayList<>();
        // A fresh bean on each of the ten passes keeps the rows separate objects while the bean
        // field is reused.
        for (int i = 0; i < 10; i++) {
            bean = new SelfAllBean();
            bean.setTitle("77");
            list.add(bean);
        }
        allAdapter = new SelfAllAdapter(getContext(), list);
        listView.setAdapter(allAdapter);
    }
}
