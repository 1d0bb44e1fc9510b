/*
 * Supplies a swipeable page set of archive fragments, one per tab title, all tied to the same
 * mdId. The title array decides both how many pages exist and what each tab shows.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.danganmanager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.danganmanager.ArchivesManagerVpFragment;

public class ArchivesManagerVpAdapter extends FragmentPagerAdapter {
    private String[] mTabTitleStrings;
    private int mMdId;

    public ArchivesManagerVpAdapter(FragmentManager fm, String[] tabTitleStrings, int mdId) {
        super(fm);
        mTabTitleStrings = tabTitleStrings;
        mMdId = mdId;
    }

    @Override
    public Fragment getItem(int position) {
        // Pages are numbered from one for the fragment, so tab position 0 asks for page type 1 and
        // position 2 for type 3.
        return ArchivesManagerVpFragment.newInstance(mMdId, position + 1);
    }

    @Override
    public int getCount() {
        return mTabTitleStrings == null ? 0 : mTabTitleStrings.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabTitleStrings == null ? null : mTabTitleStrings[position];
    }
}
