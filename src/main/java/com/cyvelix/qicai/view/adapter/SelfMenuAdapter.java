/*
 * Supplies a ViewPager with three fixed fragment pages, short trip, long trip and car rental. Each
 * page takes its title from the same index of titles.
 */
package com.cyvelix.qicai.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cyvelix.qicai.view.fragment.home.SelfShortFragment;
import com.cyvelix.qicai.view.fragment.home.SelfLongFragment;
import com.cyvelix.qicai.view.fragment.home.SelfCarFragment;

/**
 * 自驾游的三个标签页
 */
public class SelfMenuAdapter extends FragmentPagerAdapter {

    /**
     * The three fragments are built once per adapter, and getItem returns the same instance each
     * time. getCount reads only fragments, so titles must have the same length; a position outside
     * 0..2 throws.
     */
    private final Fragment[] fragments = {new SelfShortFragment(), new SelfLongFragment(), new SelfCarFragment()};
    private final String[] titles = {"短途", "长途", "租车"};

    public SelfMenuAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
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
