/*
 * Backs a two-page ViewPager whose pages are WorkRecordCashVpFragment instances, each given its
 * page index along with the time and id fixed at construction.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.employeedaily;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.WorkRecordCashVpFragment;

public class WorkRecordCashNormalVpAdapter extends FragmentPagerAdapter {
    private String[] mTitleStrings;
    private String mTime;
    private int mMlsId;

    public WorkRecordCashNormalVpAdapter(FragmentManager fm, String[] titleStrings, String time, int mMlsId) {
        super(fm);

        mTitleStrings = titleStrings;
        mTime = time;
        this.mMlsId = mMlsId;
    }

    @Override
    public Fragment getItem(int position) {
        return WorkRecordCashVpFragment.newInstance(position, mTime, mMlsId);
    }

    @Override
    public int getCount() {
        // The count is fixed at two rather than read from the titles, so the title array needs at
        // least two entries or getPageTitle throws ArrayIndexOutOfBoundsException.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleStrings[position];
    }
}
