package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthnocomplete;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.monthnocomplete.BossNoCompleteCashVpFragment;
import com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.monthnocomplete.BossNoCompleteCostVpFragment;

/**
 * Pages of the unfinished plan list: page 0 the consumption plans, every other page the cash plans,
 * all for the same time range {start, end}, store and beautician type.
 */
public class BossNoCompletePlanListVpAdapter extends FragmentPagerAdapter {
    private String[] mTabTitleArray;
    private String[] mTimeArr;
    private int mMdId;
    private int mType;

    public BossNoCompletePlanListVpAdapter(FragmentManager fm, String[] tabTitleArray, String[] timeArr, int mdId, int type) {
        super(fm);
        mTabTitleArray = tabTitleArray;
        mTimeArr = timeArr;
        mMdId = mdId;
        mType = type;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? BossNoCompleteCostVpFragment.newInstance(mTimeArr[0], mTimeArr[1], mMdId, mType)
                : BossNoCompleteCashVpFragment.newInstance(mTimeArr[0], mTimeArr[1], mMdId, mType);
    }

    @Override
    public int getCount() {
        return mTabTitleArray.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabTitleArray[position];
    }
}
