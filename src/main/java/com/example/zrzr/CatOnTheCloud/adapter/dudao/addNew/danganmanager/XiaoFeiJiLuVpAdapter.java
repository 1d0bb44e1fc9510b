/*
 * Supplies the two pages of a customer's spending-record screen, each page built for the same
 * customer id. The titles array gives the tab labels and the page count, and getItem chooses which
 * fragment type goes at each position.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.danganmanager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.danganmanager.ArchivesManagerCashRecordVpFragment;
import com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.danganmanager.ArchivesManagerCostRecordVpFragment;

public class XiaoFeiJiLuVpAdapter extends FragmentPagerAdapter {
    private String[] mTitles;
    private int mKhId;

    public XiaoFeiJiLuVpAdapter(FragmentManager fm, String[] titles, int khId) {
        super(fm);
        mTitles = titles;
        mKhId = khId;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gets the cost-record fragment, and every other position gets the cash-record
        // fragment, so a third title would add a second cash page.
        if (position == 0) {
            return ArchivesManagerCostRecordVpFragment.newInstance(mKhId);
        }

        return ArchivesManagerCashRecordVpFragment.newInstance(mKhId);
    }

    @Override
    public int getCount() {
        // The page count comes straight from the titles, so the array passed in must not be null.
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
