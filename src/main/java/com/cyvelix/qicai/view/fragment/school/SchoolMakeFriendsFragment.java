/*
 * Shows one pager tab as a vertical list of news entries requested with category id "15". Each
 * time the fragment resumes it builds a SchoolItem component, injects schoolItemPresenter and
 * requests page 1. The presenter returns the entries through setSchoolNewsList, which wraps them
 * in a new SchoolItemAdapter on the RecyclerView.
 */
package com.cyvelix.qicai.view.fragment.school;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.di.components.DaggerSchoolItemComponent;
import com.cyvelix.qicai.di.modules.SchoolItemModule;
import com.cyvelix.qicai.model.entity.SchoolNewsListEntity;
import com.cyvelix.qicai.presenter.SchoolItemContract;
import com.cyvelix.qicai.presenter.SchoolItemPresenter;
import com.cyvelix.qicai.util.DividerItemDecoration;
import com.cyvelix.qicai.view.adapter.SchoolItemAdapter;
import com.cyvelix.qicai.view.base.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class SchoolMakeFriendsFragment extends BaseFragment implements SchoolItemContract.View{


    @BindView(R.id.rl_school)
    RecyclerView mRlSchool;

    @Inject
    SchoolItemPresenter schoolItemPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.item_school;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        // Injection happens here rather than in doBusiness, so it repeats on every resume. It must
        // run before the presenter call, or schoolItemPresenter is still null.
        super.onResume();
        DaggerSchoolItemComponent.builder()
                .schoolItemModule(new SchoolItemModule(this))
                .netComponent(App.getInstance().getNetComponent())
                .build()
                .injectMakeFriendsItem(this);
        // Always asks for page 1, so each resume reloads the first page rather than appending.
        schoolItemPresenter.getSchoolNewsList("15", 1);
    }

    @Override
    public void setSchoolNewsList(List<SchoolNewsListEntity.DataBean.NewsListBean> mSchoolNewsListEntity) {
        //设置adapter
        SchoolItemAdapter schoolItemAdapter = new SchoolItemAdapter(mSchoolNewsListEntity);
        mRlSchool.setLayoutManager(new LinearLayoutManager(getContext()));
        mRlSchool.setItemAnimator(new DefaultItemAnimator());
        // Each resume reloads the list, so this guard stops a divider from being added once per
        // load; the layout manager and animator are simply replaced.
        if (mRlSchool.getItemDecorationCount() == 0) mRlSchool.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL_LIST));// 添加分割线
        mRlSchool.setAdapter(schoolItemAdapter);
    }

    @Override
    public void showOnFailure() {

    }
}
