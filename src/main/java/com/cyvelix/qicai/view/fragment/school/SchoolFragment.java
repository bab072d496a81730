/*
 * Shows a screen with a titled top bar, an image carousel and a tabbed pager of list fragments.
 * doBusiness builds the Dagger component, injects schoolPresenter and asks it for banner data and
 * tab data. The presenter answers through the SchoolContract.View callbacks. setSchoolBanner feeds
 * image and title lists to the Banner and opens WebActivity when an image is tapped. setSchoolTab
 * fills the items list that MainAdapter reads to back the ViewPager, and the TabLayout then
 * mirrors that pager.
 */
package com.cyvelix.qicai.view.fragment.school;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.di.components.DaggerSchoolComponent;
import com.cyvelix.qicai.di.modules.SchoolModule;
import com.cyvelix.qicai.model.entity.SchoolTabTextEntity;
import com.cyvelix.qicai.presenter.SchoolContract;
import com.cyvelix.qicai.presenter.SchoolPresenter;
import com.cyvelix.qicai.util.GlideImageLoader;
import com.cyvelix.qicai.view.activity.school.WebActivity;
import com.cyvelix.qicai.view.base.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SchoolFragment extends BaseFragment implements SchoolContract.View {

    @BindView(R.id.tv_top_center)
    TextView mTvCenter;
    @BindView(R.id.bb_school)
    Banner mBbSchool;
    @BindView(R.id.tb)
    TabLayout mTl;
    @BindView(R.id.vp_school)
    ViewPager mVpSchool;

    @Inject
    SchoolPresenter schoolPresenter;
    /**
     * Rebuilt on every banner tap to carry the URL and title extras to WebActivity.
     */
    private Bundle bundle;
    /**
     * Tab titles paired with their page fragments. It is null until setSchoolTab runs, and
     * MainAdapter reads it on every call, so the adapter must not be attached before this list is
     * filled.
     */
    private List<Pair<String, Fragment>> items;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_school;
    }

    @Override
    protected void initViews() {
        mTvCenter.setText("商学院");
        mTvCenter.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {
        // Injection has to come before the two presenter calls; otherwise schoolPresenter is still
        // null and they throw NullPointerException.
        DaggerSchoolComponent.builder()
                .schoolModule(new SchoolModule(this))
                .netComponent(App.getInstance().getNetComponent())
                .build()
                .injectSchool(this);
        schoolPresenter.getSchoolBanner();
        schoolPresenter.getSchoolTab();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setSchoolBanner(final List<SchoolTabTextEntity.DataBean.AdverBean> mSchoolBannerEntity) {
        initSlider(mSchoolBannerEntity);
    }

    /**
     * Copies the pic and name of each entry into two parallel lists in list order, so banner
     * position i matches entry i of mSchoolBannerEntity in the click handler. A null list gives an
     * empty carousel.
     */
    private void initSlider(final List<SchoolTabTextEntity.DataBean.AdverBean> mSchoolBannerEntity) {
        //放图片地址的集合
        List<String> bannerUrl = new ArrayList<>();
        //放标题的集合
        List<String> bannerTitle = new ArrayList<>();
        if (mSchoolBannerEntity != null) {
            for (int i = 0; i < mSchoolBannerEntity.size(); i++) {
                bannerUrl.add(mSchoolBannerEntity.get(i).getPic());
                bannerTitle.add(mSchoolBannerEntity.get(i).getName());
            }
        }

        //设置banner样式
        mBbSchool.setBannerStyle(3);
        //设置图片加载器
        mBbSchool.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mBbSchool.setImages(bannerUrl);
        //设置标题集合（当banner样式有显示title时）
        mBbSchool.setBannerTitles(bannerTitle);
        //设置自动轮播
        mBbSchool.isAutoPlay(true);
        //设置轮播时间
        mBbSchool.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        mBbSchool.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        mBbSchool.start();
        // The listener is attached after start(), so it stays in place across later
        // setSchoolBanner calls, because each call replaces it.
        mBbSchool.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                //轮播点击事件
                bundle = new Bundle();
                Intent intent = new Intent(getActivity(), WebActivity.class);
                // position indexes the original entity list, which lines up with the shown images
                // only because bannerUrl was built from this same list in the same order.
                bundle.putString("htmlUrl", mSchoolBannerEntity.get(position).getUrl());
                bundle.putString("title", mSchoolBannerEntity.get(position).getName());
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
    }

    /**
     * Serves pages and titles straight from items by position; getCount follows items.size(),
     * which setSchoolTab fills with five pairs.
     */
    private class MainAdapter extends FragmentPagerAdapter {

        MainAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            return items.get(position).second;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return items.get(position).first;
        }
    }

    @Override
    public void setSchoolTab(List<SchoolTabTextEntity.DataBean.CategoryBean> mSchoolTabTextEntity) {
        items = new ArrayList<>();
        // Needs at least five categories: fewer throw IndexOutOfBoundsException, and any past the
        // fifth get no tab. Response order decides which category name labels which of the five
        // fixed fragments.
        items.add(new Pair<String, Fragment>(mSchoolTabTextEntity.get(0).getCat_name(), new SchoolAcademyFragment()));
        items.add(new Pair<String, Fragment>(mSchoolTabTextEntity.get(1).getCat_name(), new SchoolNewsFragment()));
        items.add(new Pair<String, Fragment>(mSchoolTabTextEntity.get(2).getCat_name(), new SchoolDynamicFragment()));
        items.add(new Pair<String, Fragment>(mSchoolTabTextEntity.get(3).getCat_name(), new SchoolMakeFriendsFragment()));
        items.add(new Pair<String, Fragment>(mSchoolTabTextEntity.get(4).getCat_name(), new SchoolWorkFragment()));
        //设置adapter
        mVpSchool.setAdapter(new MainAdapter(getChildFragmentManager()));
        // Keeps size - 1 pages alive beside the current one. With five categories that is 4, so
        // all five fragments stay built while the user switches tabs.
        mVpSchool.setOffscreenPageLimit(mSchoolTabTextEntity.size() - 1);
        //tablelayout 给定viewpager
        mTl.setupWithViewPager(mVpSchool);
    }

    @Override
    public void showOnFailure() {

    }
}
