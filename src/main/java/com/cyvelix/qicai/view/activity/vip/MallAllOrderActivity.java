/*
 * Shows four order lists as pages of a ViewPager under a fixed-mode TabLayout, with a back button
 * that closes the screen. doBusiness builds four fragments and four titles in matching order and
 * hands both lists to an inner FragmentPagerAdapter. It then links the tabs to the pager, so
 * fragment i is shown under title i.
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
import com.cyvelix.qicai.view.fragment.vip.VipMallAllGoodsOrderFragment;
import com.cyvelix.qicai.view.fragment.vip.VipMallNoConsumptionOrderFragment;
import com.cyvelix.qicai.view.fragment.vip.VipMallNoEvaluateOrderFragment;
import com.cyvelix.qicai.view.fragment.vip.VipMallNoPayOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class MallAllOrderActivity extends BaseActivity {
    @BindView(R.id.iv_top_left)
    ImageView mIvTopLeft;
    @BindView(R.id.tv_top_center)
    TextView mTvTopCenter;
    @BindView(R.id.tab_mall_all_order_menu)
    TabLayout mTabMallAllOrderMenu;
    @BindView(R.id.vp_mall_all_order_details)
    ViewPager mVpMallAllOrderDetails;
    private VipMallAllGoodsOrderFragment vipMallAllGoodsOrderFragment;
    private VipMallNoPayOrderFragment vipMallNoPayOrderFragment;
    private VipMallNoConsumptionOrderFragment vipMallNoConsumptionOrderFragment;
    private VipMallNoEvaluateOrderFragment vipMallNoEvaluateOrderFragment;
    /**
     * Fragments and titles are held in parallel lists; index i of one pairs with index i of the
     * other.
     */
    private List<Fragment> list_fragment;
    private List<String> list_title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_mall_order;
    }

    @Override
    protected void initViews() {
        mIvTopLeft.setVisibility(View.VISIBLE);
        mTvTopCenter.setVisibility(View.VISIBLE);
        mTvTopCenter.setText("商城订单");
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mIvTopLeft.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {
        initControls();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the fragments once per doBusiness call; the adapter reads these same list instances
     * rather than copies.
     */
    private void initControls() {
        vipMallAllGoodsOrderFragment = new VipMallAllGoodsOrderFragment();
        vipMallNoPayOrderFragment = new VipMallNoPayOrderFragment();
        vipMallNoConsumptionOrderFragment = new VipMallNoConsumptionOrderFragment();
        vipMallNoEvaluateOrderFragment = new VipMallNoEvaluateOrderFragment();
        list_fragment = new ArrayList<>();
        list_fragment.add(vipMallAllGoodsOrderFragment);
        list_fragment.add(vipMallNoPayOrderFragment);
        list_fragment.add(vipMallNoConsumptionOrderFragment);
        list_fragment.add(vipMallNoEvaluateOrderFragment);
        list_title = new ArrayList<>();
        list_title.add("全部");
        list_title.add("待付款");
        list_title.add("待消费");
        list_title.add("待评价");
        // The tabs added by hand are replaced, because setupWithViewPager rebuilds them from the
        // adapter's page titles.
        mTabMallAllOrderMenu.setTabMode(TabLayout.MODE_FIXED);
        mTabMallAllOrderMenu.addTab(mTabMallAllOrderMenu.newTab().setText(list_title.get(0)));
        mTabMallAllOrderMenu.addTab(mTabMallAllOrderMenu.newTab().setText(list_title.get(1)));
        mTabMallAllOrderMenu.addTab(mTabMallAllOrderMenu.newTab().setText(list_title.get(2)));
        mTabMallAllOrderMenu.addTab(mTabMallAllOrderMenu.newTab().setText(list_title.get(3)));
        ViewPageAdapter viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(),
                list_fragment, list_title);
        mVpMallAllOrderDetails.setAdapter(viewPageAdapter);
        // With four titles the offscreen limit set next is 3, so every page stays alive once it
        // has been created.
        mTabMallAllOrderMenu.setupWithViewPager(mVpMallAllOrderDetails);
        //设置缓存tablayout里面title的条数
        mVpMallAllOrderDetails.setOffscreenPageLimit(list_title.size() - 1);
    }

    /**
     * Serves the prebuilt fragments. FragmentPagerAdapter keeps created fragments in the
     * FragmentManager and calls getItem only for a position it has not yet instantiated.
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
            // The count comes from the title list, so the fragment list must be at least as long,
            // or getItem would read past its end.
            return list_Title.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo wraps the index into range. For positions 0 to 3 it equals the position,
            // and position 5 would read title 1.
            return list_Title.get(position % list_Title.size());
        }
    }
}
