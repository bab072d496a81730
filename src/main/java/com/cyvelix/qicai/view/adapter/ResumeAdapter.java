/*
 * Feeds a ViewPager two fixed fragment pages, route and notes, and takes each tab title from the
 * same index of a parallel array.
 */
package com.cyvelix.qicai.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cyvelix.qicai.view.fragment.home.GroupRoadFragment;
import com.cyvelix.qicai.view.fragment.home.GroupEventFragment;

/**
 * 旅行团商品详情的两个标签页: 行程安排与注意事项
 */
public class ResumeAdapter extends FragmentPagerAdapter {

    /**
     * Both fragments are created once, with the adapter, and getItem returns these same instances.
     * getCount reads only fragments, so titles must keep the same length.
     */
    private final Fragment[] fragments = {new GroupRoadFragment(), new GroupEventFragment()};
    private final String[] titles = {"行程安排", "注意事项"};

    public ResumeAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 throws ArrayIndexOutOfBoundsException.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
