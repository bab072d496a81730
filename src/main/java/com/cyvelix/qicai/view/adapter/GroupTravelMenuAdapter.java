/*
 * Supplies the two fragments and tab titles for a tabbed pager.
 */
package com.cyvelix.qicai.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cyvelix.qicai.view.fragment.home.GroupTravelFragment;
import com.cyvelix.qicai.view.fragment.home.GroupAAFragment;

/**
 * 旅行团的两个标签页
 */
public class GroupTravelMenuAdapter extends FragmentPagerAdapter {

    /**
     * Both fragments are created with the adapter and reused. Index i in fragments pairs with
     * index i in titles, so both arrays must change together.
     */
    private final Fragment[] fragments = {new GroupTravelFragment(), new GroupAAFragment()};
    private final String[] titles = {"跟团游", "AA游"};

    public GroupTravelMenuAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        // The count comes from fragments, so a position past the end of the titles array would
        // throw in getPageTitle.
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
