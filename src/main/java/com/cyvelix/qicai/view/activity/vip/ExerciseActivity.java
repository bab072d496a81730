/*
 * Shows event coupons in two tabs, "平台活动" and "商家活动", each backed by a fragment in a ViewPager,
 * under a fixed heading. The intent's "id" extra chooses the page that opens first. doBusiness
 * builds the fragments, tabs and adapter before that selection, which depends on the tabs already
 * existing.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.base.BaseActivity;
import com.cyvelix.qicai.view.fragment.vip.CouponExerciseFragment;
import com.cyvelix.qicai.view.fragment.vip.ShopExerciseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的描述：活动优惠
 */

public class ExerciseActivity extends BaseActivity {
    @BindView(R.id.iv_top_left)
    ImageView mIvTopLeft;
    @BindView(R.id.tv_top_center)
    TextView mTvTopCenter;
    @BindView(R.id.tab_vip_exercise_menu)
    TabLayout mTabExerciseMenu;
    @BindView(R.id.vp_vip_exercise_details)
    ViewPager mVpExerciseDetails;

    private List<Fragment> list_fragment;
    private CouponExerciseFragment couponExerciseFragment;
    private ShopExerciseFragment shopExerciseFragment;
    private List<String> list_title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_exercise;
    }

    @Override
    protected void initViews() {
        mIvTopLeft.setVisibility(View.VISIBLE);
        mTvTopCenter.setVisibility(View.VISIBLE);
        mTvTopCenter.setText("活动优惠券");
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mIvTopLeft.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {
        initControls();
        // Must follow initControls, because the selection reads tabs and pages that initControls
        // creates.
        EventToOrder();
    }

    /***
     * 实现从其他页面跳入本页面时候选定相应的状态页
     */
    private void EventToOrder() {
        // A missing extra gives 0, which leaves the first page ("平台活动") showing; 1 shows "商家活动".
        // An id past the last tab leaves the first page too.
        int id = this.getIntent().getIntExtra("id", 0);
        if (id == 1) {
            mVpExerciseDetails.setCurrentItem(1);
            mTabExerciseMenu.getTabAt(1).select();
        } else if (id == 2 && mTabExerciseMenu.getTabCount() > 2) {
            mVpExerciseDetails.setCurrentItem(2);
            mTabExerciseMenu.getTabAt(2).select();
        }
    }

    private void initControls() {
        couponExerciseFragment = new CouponExerciseFragment();

        shopExerciseFragment = new ShopExerciseFragment();

        //将fragment装进列表中
        list_fragment = new ArrayList();
        // The list order fixes the page order: position 0 is the platform fragment and position 1
        // is the shop fragment, matching the titles added next.
        list_fragment.add(couponExerciseFragment);
        list_fragment.add(shopExerciseFragment);
        //将名称加载tab列表
        list_title = new ArrayList();
        list_title.add("平台活动");
        list_title.add("商家活动");
        //设置TabLayout的模式
        mTabExerciseMenu.setTabMode(TabLayout.MODE_FIXED);
        //为TabLayout添加tab名称
        mTabExerciseMenu.addTab(mTabExerciseMenu.newTab().setText(list_title.get(0)));
        mTabExerciseMenu.addTab(mTabExerciseMenu.newTab().setText(list_title.get(1)));

        // Both lists hold two entries. getCount uses the titles while getItem uses the fragments,
        // so the lists must stay the same length.
        mVpExerciseDetails.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), list_fragment, list_title));
        //将TabLayout和ViewPager关联起来
        mTabExerciseMenu.setupWithViewPager(mVpExerciseDetails);
    }

    private class ViewPageAdapter extends FragmentPagerAdapter {
        private List<Fragment> list_fragment;
        private List<String> list_Title;


        private ViewPageAdapter(FragmentManager fm, List<Fragment> list_fragment, List<String> list_Title) {
            super(fm);
            this.list_fragment = list_fragment;
            this.list_Title = list_Title;
        }

        @Override
        public Fragment getItem(int position) {
            return list_fragment.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the title list alone.
            return list_Title.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Positions 0 and 1 map to themselves. A larger position wraps; for example 3 % 2 = 1
            // gives "商家活动".
            return list_Title.get(position % list_Title.size());
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is handled, and it finishes the activity.
        switch (view.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
        }
    }
}
