/*
 * Hosts three YeJiGoodsSxListFragment pages, created with indexes 0, 1 and 2, in a ViewPager whose
 * tabs take their titles from mTlStrings.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate.fragment.YeJiGoodsSxListFragment;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.base.BaseVpFragmentAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class YeJiProSXListActivity extends BaseActivity {
    @BindView(R.id.stl_sx)
    SlidingTabLayout mStlSx;
    @BindView(R.id.vp_sx)
    ViewPager mVpSx;
    /**
     * Titles match the fragments added in initView by position, so both must keep the same order
     * and count.
     */
    private String[] mTlStrings = {"商城产品","疗程套餐","省钱卡项"};
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int setLayoutID() {
        return R.layout.activity_ye_ji_goods_sxlist;
    }

    @Override
    public void initView() throws Exception {
        mFragmentList.add(YeJiGoodsSxListFragment.newInstance(0));
        mFragmentList.add(YeJiGoodsSxListFragment.newInstance(1));
        mFragmentList.add(YeJiGoodsSxListFragment.newInstance(2));
        // Keeps one page on each side alive, so while the middle page shows, all three stay in
        // memory.
        mVpSx.setOffscreenPageLimit(1);
        mVpSx.setAdapter(new BaseVpFragmentAdapter(getSupportFragmentManager(),mTlStrings,mFragmentList));
        mStlSx.setViewPager(mVpSx,mTlStrings);
    }
}
