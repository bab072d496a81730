/*
 * Shows one pager tab as a vertical list of news entries requested with category id "16". Each
 * resume builds a SchoolItem component, injects schoolItemPresenter and requests page 1. The
 * presenter hands the entries to setSchoolNewsList, which attaches a new SchoolItemAdapter for
 * them to the RecyclerView.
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

public class SchoolWorkFragment extends BaseFragment implements SchoolItemContract.View {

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
        // Because injection sits in onResume, it repeats each time the fragment resumes, and it
        // must come before the presenter call or the field is null.
        super.onResume();
        DaggerSchoolItemComponent.builder()
                .schoolItemModule(new SchoolItemModule(this))
                .netComponent(App.getInstance().getNetComponent())
                .build()
                .injectWorkItem(this);
        // Always page 1, so a resume reloads the first page rather than extending the list.
        schoolItemPresenter.getSchoolNewsList("16", 1);
    }

    @Override
    public void setSchoolNewsList(List<SchoolNewsListEntity.DataBean.NewsListBean> mSchoolNewsListEntity) {
        //设置adapter
        SchoolItemAdapter schoolItemAdapter = new SchoolItemAdapter(mSchoolNewsListEntity);
        mRlSchool.setLayoutManager(new LinearLayoutManager(getContext()));
        mRlSchool.setItemAnimator(new DefaultItemAnimator());
        // Reloads happen on every resume, so the divider is added only while none exists; the
        // layout manager and animator are replaced on each load.
        if (mRlSchool.getItemDecorationCount() == 0) mRlSchool.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL_LIST));// 添加分割线
        mRlSchool.setAdapter(schoolItemAdapter);
    }

    @Override
    public void showOnFailure() {

    }
}
