/*
 * Hosts two KcFragment pages in a ViewPager under a sliding tab strip, both built with the user id
 * taken from the launching intent; tapping the back image finishes the activity.
 */
package com.example.zrzr.CatOnTheCloud.ui.kucun;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.base.BaseVpFragmentAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class KuCunActivity extends BaseActivity {
    @BindView(R.id.img_Back)
    ImageView mImgBack;
    @BindView(R.id.tl_Tab)
    SlidingTabLayout mTlTab;
    @BindView(R.id.vp_kc)
    ViewPager mVpKc;
    /**
     * Titles are matched to mFragmentList by position, so the first title goes with the type 0
     * page and the second with the type 1 page.
     */
    private String[] mTlStrings = {"门店商品", "门店疗程"};
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int setLayoutID() {
        return R.layout.activity_ku_cun;
    }

    @Override
    public void initView() throws Exception {
        String userid = getIntent().getStringExtra("userid");
        mFragmentList.add(KcFragment.newInstance(0,userid));
        mFragmentList.add(KcFragment.newInstance(1,userid));
        // A limit of 1 keeps the neighbouring page alive, so with only two pages both fragments
        // and their WebViews stay loaded while switching tabs.
        mVpKc.setOffscreenPageLimit(1);
        mVpKc.setAdapter(new BaseVpFragmentAdapter(getSupportFragmentManager(), mTlStrings, mFragmentList));
        mTlTab.setViewPager(mVpKc, mTlStrings);
    }

    @OnClick(R.id.img_Back)
    public void onViewClicked() {
        finish();
    }
}
