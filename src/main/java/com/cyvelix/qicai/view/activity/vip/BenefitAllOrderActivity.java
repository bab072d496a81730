/*
 * Shows the order screen titled 5S店订单 as four swipeable pages (all, awaiting payment, awaiting
 * use, awaiting review) under a tab bar. doBusiness first builds the fragments, titles and pager
 * adapter in initControls, and only then lets EventToOrder pick the starting page from the
 * intent's "id" extra, because selecting a page needs the adapter and tabs in place. The private
 * adapter serves fragments and titles from two parallel lists.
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
import com.cyvelix.qicai.view.fragment.vip.VipBenefitAllGoodsOrderFragment;
import com.cyvelix.qicai.view.fragment.vip.VipBenefitNoConsumptionOrderFragment;
import com.cyvelix.qicai.view.fragment.vip.VipBenefitNoEvaluateOrderFragment;
import com.cyvelix.qicai.view.fragment.vip.VipBenefitNoPayOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class BenefitAllOrderActivity extends BaseActivity {
    @BindView(R.id.iv_top_left)
    ImageView mIvTopLeft;
    @BindView(R.id.tv_top_center)
    TextView mTvTopCenter;
    @BindView(R.id.tab_benefit_all_order_menu)
    TabLayout mTabBenefitAllOrderMenu;
    @BindView(R.id.vp_benefit_all_order_details)
    ViewPager mVpBenefitAllOrderDetails;

    private VipBenefitAllGoodsOrderFragment vipBenefitAllGoodsOrderFragment;
    private VipBenefitNoPayOrderFragment vipBenefitNoPayOrderFragment;
    private VipBenefitNoConsumptionOrderFragment vipBenefitNoConsumptionOrderFragment;
    private VipBenefitNoEvaluateOrderFragment vipBenefitNoEvaluateOrderFragment;

    /**
     * The fragment list and the title list are index-aligned: position i shows list_fragment[i]
     * under list_title[i].
     */
    private List<Fragment> list_fragment;
    private List<String> list_title;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_benefit_order;
    }

    @Override
    protected void initViews() {
        mIvTopLeft.setVisibility(View.VISIBLE);
        mTvTopCenter.setVisibility(View.VISIBLE);
        mTvTopCenter.setText("5S店订单");
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mIvTopLeft.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {
        initControls();

        EventToOrder();
    }

    /**
     * 更换fragment
     */
    private void EventToOrder(){
        // A missing id reads as 0 and leaves the pager on page 0 (全部); e.g. id 2 moves both the
        // pager and the tab bar to page 2, 待消费.
        int id = getIntent().getIntExtra("id",0);
        if (id == 1){
            mVpBenefitAllOrderDetails.setCurrentItem(1);
            mTabBenefitAllOrderMenu.getTabAt(1).select();
        }else if (id == 2){
            mVpBenefitAllOrderDetails.setCurrentItem(2);
            mTabBenefitAllOrderMenu.getTabAt(2).select();
        }else if (id == 3){
            mVpBenefitAllOrderDetails.setCurrentItem(3);
            mTabBenefitAllOrderMenu.getTabAt(3).select();
        }else if (id == 4){
            mVpBenefitAllOrderDetails.setCurrentItem(4);
            mTabBenefitAllOrderMenu.getTabAt(4).select();
        }
    }

    @Override
    public void onClick(View v) {
        // With no default branch, only the back arrow does anything: it finishes the activity.
        switch (v.getId()){
            case R.id.iv_top_left:
                finish();
                break;
        }
    }

    /**
     * 订单菜单
     */
    private void initControls(){
        //四个fragment
        vipBenefitAllGoodsOrderFragment = new VipBenefitAllGoodsOrderFragment();
        vipBenefitNoPayOrderFragment = new VipBenefitNoPayOrderFragment();
        vipBenefitNoConsumptionOrderFragment = new VipBenefitNoConsumptionOrderFragment();
        vipBenefitNoEvaluateOrderFragment = new VipBenefitNoEvaluateOrderFragment();
        // The order in which fragments are added fixes each one's page index, and it must match
        // the title order below.
        list_fragment = new ArrayList<>();
        list_fragment.add(vipBenefitAllGoodsOrderFragment);
        list_fragment.add(vipBenefitNoPayOrderFragment);
        list_fragment.add(vipBenefitNoConsumptionOrderFragment);
        list_fragment.add(vipBenefitNoEvaluateOrderFragment);

        list_title = new ArrayList<>();
        list_title.add("全部");
        list_title.add("待付款");
        list_title.add("待消费");
        list_title.add("待评价");
        //给tab添加tabMode
        mTabBenefitAllOrderMenu.setTabMode(TabLayout.MODE_FIXED);
        //为Tablayout添加item
        mTabBenefitAllOrderMenu.addTab(mTabBenefitAllOrderMenu.newTab().setText(list_title.get(0)));
        mTabBenefitAllOrderMenu.addTab(mTabBenefitAllOrderMenu.newTab().setText(list_title.get(1)));
        mTabBenefitAllOrderMenu.addTab(mTabBenefitAllOrderMenu.newTab().setText(list_title.get(2)));
        mTabBenefitAllOrderMenu.addTab(mTabBenefitAllOrderMenu.newTab().setText(list_title.get(3)));

        //设置viewPager
        mVpBenefitAllOrderDetails.setAdapter(new BenefitAllOrderAdapter(getSupportFragmentManager(),list_fragment,list_title));

        // setupWithViewPager must come after setAdapter: it rebuilds the tab bar from the
        // adapter's page titles and keeps tab and page selection in step.
        mTabBenefitAllOrderMenu.setupWithViewPager(mVpBenefitAllOrderDetails);
        // With four titles the limit is 3, so every page stays alive and switching tabs does not
        // recreate fragments.
        mVpBenefitAllOrderDetails.setOffscreenPageLimit(list_title.size()-1);
    }

    /**
     * 订单adapter
     */
    private class BenefitAllOrderAdapter extends FragmentPagerAdapter{
        /**
         * These fields hold the same list references the activity passes in, under names that
         * shadow the activity's own lists.
         */
        private List<Fragment> list_fragment;
        private List<String> list_Title;
        private BenefitAllOrderAdapter(FragmentManager fm,List<Fragment> list_fragment,List<String> list_Title) {
            super(fm);
            this.list_fragment = list_fragment;
            this.list_Title = list_Title;
        }

        @Override
        public Fragment getItem(int position) {
            // Indexes the fragment list directly, so that list must hold at least getCount()
            // entries.
            return list_fragment.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the title list, 4 here, not from the fragment list.
            return list_Title.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index within the title list, e.g. position 2 of 4 stays 2.
            return list_Title.get(position % list_Title.size());
        }
    }
}
