/*
 * Supplies the pages of a tabbed pager, one PinTuanLookVpFragment per title. Each page is told
 * which state to list, along with the same ids and check-all flag given to the constructor. The
 * title list sets both the page count and each tab's text.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.fragment.PinTuanLookVpFragment;

import java.util.List;

/**
 * 拼团各种状态
 */

public class PinTuanStateListAdapter extends FragmentPagerAdapter {

    private List<String> mStrings;
    private int mIds;
    private boolean mIsCheckAll;
    private int mMlsId;
    private int mStoreId;

    public PinTuanStateListAdapter(FragmentManager fm, List<String> strings, int ids, boolean isCheckAll, int mlsId, int storeId) {
        super(fm);
        this.mStrings = strings;
        this.mIds = ids;
        this.mIsCheckAll = isCheckAll;
        this.mMlsId = mlsId;
        this.mStoreId = storeId;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions map to states in reverse order: 0 gives 3, 1 gives 2, and 2 or any later
        // position gives 1. With three titles, the tabs list states 3, 2 and 1.
        return position == 0 ? PinTuanLookVpFragment.newInstance(3,mIds,mIsCheckAll,mMlsId,mStoreId) : (position == 1 ? PinTuanLookVpFragment.newInstance(2,mIds,mIsCheckAll,mMlsId,mStoreId) : PinTuanLookVpFragment.newInstance(1,mIds,mIsCheckAll,mMlsId,mStoreId));
    }

    @Override
    public int getCount() {
        return mStrings == null ? 0 : mStrings.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Unlike getCount, this has no null check; it reads the same list that getCount measured.
        return mStrings.get(position);
    }
}
