/*
 * Feeds a ViewPager from a ready list of fragments, with each page's title taken by position from
 * a parallel array.
 */
package com.example.zrzr.CatOnTheCloud.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/** Pages of fragments with their titles (for a TabLayout or a SlidingTabLayout). */
public class BaseVpFragmentAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private final List<Fragment> fragments;

    public BaseVpFragmentAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The page count comes from the list, so titles needs at least as many entries; a shorter
        // array throws ArrayIndexOutOfBoundsException here.
        return titles[position];
    }
}
