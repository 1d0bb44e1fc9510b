/*
 * Supplies a ViewPager with one review-state fragment per tab title, and uses the titles as page
 * titles.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.shenhe;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.shenhe.ShenHeStateFragment;

public class ShenHeOrderVpAdapter extends FragmentPagerAdapter {
    private String[] mTlStrings ;

    public ShenHeOrderVpAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        mTlStrings = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // The last tab maps to state -1 and every other tab to its own index. With four titles,
        // positions 0 to 2 give states 0 to 2 and position 3 gives -1.
        if (position == mTlStrings.length - 1){
            return ShenHeStateFragment.newInstance(-1);
        }
        return ShenHeStateFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return mTlStrings == null ? 0 : mTlStrings.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTlStrings[position];
    }
}
