/*
 * Shows coupons in three tabs, each backed by a fragment in a ViewPager. The intent's "title"
 * extra chooses the heading text, and its "id" extra chooses the page that opens first. doBusiness
 * builds the fragments, tabs and adapter before selecting a page, because the selection indexes
 * tabs that only exist after that setup.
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
import com.cyvelix.qicai.view.fragment.vip.NoUseCouponFragment;
import com.cyvelix.qicai.view.fragment.vip.OverdueCouponFragment;
import com.cyvelix.qicai.view.fragment.vip.UseCouponFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的描述：优惠券
 */

public class CouponActivity extends BaseActivity {

    @BindView(R.id.iv_top_left)
    ImageView mIvTopLeft;
    @BindView(R.id.tv_top_center)
    TextView mTvTopCenter;
    @BindView(R.id.tab_benefit_all_order_menu)
    TabLayout mTabBenefitAllOrderMenu;
    @BindView(R.id.vp_benefit_all_order_details)
    ViewPager mVpBenefitAllOrderDetails;

    /**
     * Filled from the "title" intent extra. Only 1 and 2 set a heading.
     */
    private int title;//优惠券标题
    private List<Fragment> list_fragment;
    private NoUseCouponFragment noUseCouponFragment;
    private OverdueCouponFragment overdueCouponFragment;
    private UseCouponFragment useCouponFragment;
    private List<String> list_title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_coupon;
    }

    @Override
    protected void initViews() {
        // With the default 0, or any value other than 1 or 2, the heading text is left untouched.
        title = this.getIntent().getIntExtra("title", 0);
        mIvTopLeft.setVisibility(View.VISIBLE);
        mTvTopCenter.setVisibility(View.VISIBLE);
        if (title == 1) {
            mTvTopCenter.setText("平台优惠券");
        } else if (title == 2) {
            mTvTopCenter.setText("商家优惠券");
        }
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mIvTopLeft.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {
        // The order matters: EventToOrder calls getTabAt, which returns null before initControls
        // has populated the tab row.
        initControls();
        EventToOrder();
    }

    /***
     * 实现从其他页面跳入本页面时候选定相应的状态页
     */
    private void EventToOrder() {
        // A missing extra gives 0, which leaves the first page ("未使用") showing; so does an id
        // past the last tab.
        int id = this.getIntent().getIntExtra("id", 0);
        if (id == 1) {
            mVpBenefitAllOrderDetails.setCurrentItem(1);
            mTabBenefitAllOrderMenu.getTabAt(1).select();
        } else if (id == 2) {
            mVpBenefitAllOrderDetails.setCurrentItem(2);
            mTabBenefitAllOrderMenu.getTabAt(2).select();
        } else if (id == 3 && mTabBenefitAllOrderMenu.getTabCount() > 3) {
            mVpBenefitAllOrderDetails.setCurrentItem(3);
            mTabBenefitAllOrderMenu.getTabAt(3).select();
        }
    }

    private void initControls() {
        noUseCouponFragment = new NoUseCouponFragment();

        overdueCouponFragment = new OverdueCouponFragment();

        useCouponFragment = new UseCouponFragment();

        //将fragment装进列表中
        list_fragment = new ArrayList();
        // The fragment order must match the title order below, because position n pairs fragment n
        // with title n.
        list_fragment.add(noUseCouponFragment);
        list_fragment.add(overdueCouponFragment);
        list_fragment.add(useCouponFragment);
        //将名称加载tab列表
        list_title = new ArrayList();
        list_title.add("未使用");
        list_title.add("已过期");
        list_title.add("已使用");
        //设置TabLayout的模式
        mTabBenefitAllOrderMenu.setTabMode(TabLayout.MODE_FIXED);
        //为TabLayout添加tab名称
        mTabBenefitAllOrderMenu.addTab(mTabBenefitAllOrderMenu.newTab().setText(list_title.get(0)));
        mTabBenefitAllOrderMenu.addTab(mTabBenefitAllOrderMenu.newTab().setText(list_title.get(1)));
        mTabBenefitAllOrderMenu.addTab(mTabBenefitAllOrderMenu.newTab().setText(list_title.get(2)));

        // getCount comes from the titles and getItem from the fragments, so both lists must hold
        // the same number of entries; here both hold three.
        mVpBenefitAllOrderDetails.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), list_fragment, list_title));
        //将TabLayout和ViewPager关联起来
        mTabBenefitAllOrderMenu.setupWithViewPager(mVpBenefitAllOrderDetails);
    }

    /**
     * FragmentPagerAdapter keeps each fragment it creates in the FragmentManager and asks getItem
     * again only when none is stored for that position.
     */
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
            // A title without a matching fragment would make getItem throw
            // IndexOutOfBoundsException for that position.
            return list_Title.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // For positions 0 to 2 the modulo returns the same index. A larger position wraps; for
            // example 4 % 3 = 1 gives "已过期".
            return list_Title.get(position % list_Title.size());
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is handled, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_top_left:
                finish();
                break;

        }
    }
}
