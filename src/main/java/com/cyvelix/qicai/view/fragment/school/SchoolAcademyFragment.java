/*
 * Shows a vertical list of school news in a RecyclerView, loaded through an injected presenter. On
 * every onResume it builds a new Dagger component whose module holds this fragment as the view,
 * injects the presenter, then calls getSchoolNewsList with an empty string and page 1. The
 * presenter answers through setSchoolNewsList, which attaches a new adapter, or showOnFailure,
 * which does nothing here.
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

public class SchoolAcademyFragment extends BaseFragment implements SchoolItemContract.View {
  @BindView(R.id.rl_school) RecyclerView mRlSchool;

  /**
   * Assigned only by the component injection in onResume; it stays null until that runs, so
   * nothing may use it earlier.
   */
  @Inject SchoolItemPresenter schoolItemPresenter;

  @Override protected int getLayoutId() {
    return R.layout.item_school;
  }

  @Override protected void initViews() {
  }

  @Override protected void initEvents(Bundle savedInstanceState) {
  }

  @Override protected void doBusiness() {
  }

  @Override public void onClick(View v) {

  }

  @Override public void onResume() {
    super.onResume();

    // Injection must come before the fetch on the next statement. Because this runs on every
    // resume, the presenter field is reassigned from a newly built component each time the
    // fragment returns to the foreground.
    DaggerSchoolItemComponent.builder()
        .schoolItemModule(new SchoolItemModule(this))
        .netComponent(App.getInstance().getNetComponent())
        .build()
        .injectSchoolItem(this);

    // The first argument is an empty string and the second is 1; the dynamic fragment uses "14"
    // for the first.
    schoolItemPresenter.getSchoolNewsList("", 1);
  }

  /**
   * Each call builds a new adapter from the given list and sets the layout manager, animator and
   * (on the first call only) divider before attaching it.
   */
  @Override
  public void setSchoolNewsList(List<SchoolNewsListEntity.DataBean.NewsListBean> mSchoolNewsListEntity) {
    SchoolItemAdapter schoolItemAdapter =
        new SchoolItemAdapter(mSchoolNewsListEntity);
    mRlSchool.setLayoutManager(new LinearLayoutManager(getContext()));
    mRlSchool.setItemAnimator(new DefaultItemAnimator());
    // The guard keeps a single divider: every resume triggers another load and another call here,
    // and without it one more divider would be added per delivery.
    if (mRlSchool.getItemDecorationCount() == 0) mRlSchool.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL_LIST));
    mRlSchool.setAdapter(schoolItemAdapter);
  }

  @Override public void showOnFailure() {
  }
}
