/*
 * Shows an order list as tabs over a ViewPager. initView reads a start time, an end time, MD_ID
 * and MLS_TYPE from the launching intent. It also loads the tab titles from a string array
 * resource, sets the title bar's back action to close the screen, and then builds the pager
 * adapter from these values. The intent values must be read before setTabLayoutViewPager, because
 * the adapter receives them when it is constructed.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.monthnocomplete;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthnocomplete.BossNoCompletePlanListVpAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

public class BossNoCompletePlanListActivity extends BaseActivity {


    @BindView(R.id.custom_noCompletePlanListTitle)
    MyCustomTitle mCustomNoCompletePlanListTitle;
    @BindView(R.id.tl_noCompletePlanListTab)
    TabLayout mTlNoCompletePlanListTab;
    @BindView(R.id.vp_noCompletePlanList)
    ViewPager mVpNoCompletePlanList;

    /**
     * Holds exactly two entries, start time then end time. Either entry is null when its extra was
     * not sent.
     */
    private String[] mTimeArr;
    private String[] mTabTitleArray;
    private int mMdId;
    private int mType;
    @Override
    protected int setLayoutID() {
        return R.layout.activity_no_complete_plan_list;
    }

    @Override
    public void initView() throws Exception {
        String startTime = getIntent().getStringExtra("START_TIME");
        String endTime = getIntent().getStringExtra("END_TIME");
        // Both ids default to -1 when their extra is absent and are passed on to the adapter
        // unchanged.
        mMdId = getIntent().getIntExtra("MD_ID", -1);
        mType = getIntent().getIntExtra("MLS_TYPE", -1);
        mTimeArr = new String[]{startTime, endTime};
        mTabTitleArray = getResources().getStringArray(R.array.complete_orderList_tab_array);
        setCustomTitle();
        setTabLayoutViewPager();
    }

    private void setCustomTitle() {
        mCustomNoCompletePlanListTitle.setTitleText("订单列表").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setTabLayoutViewPager() {
        mVpNoCompletePlanList.setAdapter(new BossNoCompletePlanListVpAdapter(getSupportFragmentManager(),mTabTitleArray,mTimeArr,mMdId,mType));
        // Called after setAdapter, so the TabLayout builds its tabs from the adapter's pages and
        // titles.
        mTlNoCompletePlanListTab.setupWithViewPager(mVpNoCompletePlanList);
        // Runs after the tabs exist, so the indicator settings apply to the tabs just created.
        Constant.setIndicator(this, mTlNoCompletePlanListTab,40,40);
    }
}
