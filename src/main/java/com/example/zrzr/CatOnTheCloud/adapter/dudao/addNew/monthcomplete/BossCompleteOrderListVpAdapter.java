/*
 * Supplies the two kinds of page for a ViewPager of completed boss orders: position 0 builds a
 * cost fragment and any other position builds a cash fragment. Each fragment gets the first two
 * entries of the time list plus the md id and type held from construction. Page count and titles
 * both come from the tab title array, so its length decides how many pages exist.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthcomplete;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.monthcomplete.BossCompleteCashVpFragment;
import com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.monthcomplete.BossCompleteCostVpFragment;

import java.util.List;

public class BossCompleteOrderListVpAdapter extends FragmentPagerAdapter {
    private String[] mTabTitleArray;
    private List<String> mTimeList;
    private int mMdId;
    private int mType;

    public BossCompleteOrderListVpAdapter(FragmentManager fm, String[] tabTitleArray, List<String> timeList,
                                          int mdId, int type) {
        super(fm);
        mTabTitleArray = tabTitleArray;
        mTimeList = timeList;
        mMdId = mdId;
        mType = type;
    }

    @Override
    public Fragment getItem(int position) {
        // mTimeList needs at least two entries, or get(1) throws.
        return position == 0 ? BossCompleteCostVpFragment.newInstance(mTimeList.get(0), mTimeList
                .get(1), mMdId, mType) : BossCompleteCashVpFragment.newInstance(mTimeList.get(0),
                mTimeList.get(1), mMdId, mType);
    }

    @Override
    public int getCount() {
        return mTabTitleArray.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabTitleArray.length == 0 ? null : mTabTitleArray[position];
    }

}
