/*
 * Feeds a tabbed ViewPager one WorkJiLuVpFragment per tab title. Each fragment is created from its
 * page index plus the time, state and id fixed at construction, and the FragmentManager handed to
 * super keeps the created fragments.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.employeedaily;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.WorkJiLuVpFragment;

public class WorkJiLuVpAdapter extends FragmentPagerAdapter {
    private String[] mTabTitle;
    private String mTime;
    private int mState;
    private int mMlsId;

    public WorkJiLuVpAdapter(FragmentManager fm, String[] tabTitle, String time, int state, int mlsId) {
        super(fm);
        mTabTitle = tabTitle;
        mTime = time;
        mState = state;
        mMlsId = mlsId;
    }

    @Override
    public Fragment getItem(int position) {
        return WorkJiLuVpFragment.newInstance(position, mTime, mState, mMlsId);
    }

    @Override
    public int getCount() {
        // Page count follows the title array, so every page has a title and an empty array yields
        // no pages.
        return mTabTitle.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabTitle[position];
    }
}
