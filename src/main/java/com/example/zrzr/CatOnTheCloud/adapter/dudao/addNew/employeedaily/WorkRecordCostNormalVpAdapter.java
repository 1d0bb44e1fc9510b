/*
 * Backs a two-page ViewPager of WorkRecordCostVpFragment pages, each created from its page index
 * plus the time and id stored by the constructor. The fragments themselves are kept by the
 * FragmentManager given to super.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.employeedaily;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.WorkRecordCostVpFragment;

public class WorkRecordCostNormalVpAdapter extends FragmentPagerAdapter {
    private String[] mTitleStrings;
    private String mTime;
    private int mMlsId;

    public WorkRecordCostNormalVpAdapter(FragmentManager fm, String[] titleStrings,
                                         String time, int mlsId) {
        super(fm);

        mTitleStrings = titleStrings;
        mTime = time;
        mMlsId = mlsId;
    }

    @Override
    public Fragment getItem(int position) {

        return WorkRecordCostVpFragment.newInstance(position, mTime, mMlsId);
    }

    @Override
    public int getCount() {
        // Fixed at two whatever the title array holds, so titleStrings must have at least two
        // entries for getPageTitle to succeed.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleStrings[position];
    }
}
