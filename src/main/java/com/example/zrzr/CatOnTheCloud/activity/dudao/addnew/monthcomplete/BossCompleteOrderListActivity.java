/*
 * Shows completed orders for a date range as swipeable tabs. initView reads the start time, end
 * time, store id and type from the launching intent and packs the two times into a two-element
 * list. It then loads the tab titles from a string array resource and sets up the title bar and
 * the pager. All four values go unchanged to BossCompleteOrderListVpAdapter, which builds the
 * pages, and the tab strip is then tied to the pager.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.monthcomplete;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthcomplete.BossCompleteOrderListVpAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

public class BossCompleteOrderListActivity extends BaseActivity {

    @BindView(R.id.custom_completeOrderListTitle)
    MyCustomTitle mCustomCompleteOrderListTitle;
    @BindView(R.id.tl_completeOrderListTab)
    TabLayout mTlCompleteOrderListTab;
    @BindView(R.id.vp_completeOrderList)
    ViewPager mVpCompleteOrderList;
    /**
     * Holds exactly two entries in this order: the start time at index 0 and the end time at index
     * 1. Either entry is null when the intent lacks that extra.
     */
    private List<String> mTimeList;
    private int mMdId;
    private int mType;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_complete_order_list;
    }

    private String[] mTabTitleArray;

    @Override
    public void initView() throws Exception {
        mTimeList = new ArrayList<>();
        String startTime = getIntent().getStringExtra("START_TIME");
        String endTime = getIntent().getStringExtra("END_TIME");
        // Missing MD_ID or MLS_TYPE extras leave -1 in these fields, and that -1 is passed on to
        // the adapter as is.
        mMdId = getIntent().getIntExtra("MD_ID", -1);
        mType = getIntent().getIntExtra("MLS_TYPE", -1);
        mTimeList.add(startTime);
        mTimeList.add(endTime);
        mTabTitleArray = getResources().getStringArray(R.array.complete_orderList_tab_array);
        setCustomTitle();
        setTabLayoutViewPager();
    }

    private void setCustomTitle() {
        mCustomCompleteOrderListTitle.setTitleText("订单列表")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    private void setTabLayoutViewPager() {
        mVpCompleteOrderList.setAdapter(new BossCompleteOrderListVpAdapter(getSupportFragmentManager(), mTabTitleArray, mTimeList, mMdId, mType));
        // The adapter is set first because setupWithViewPager builds the tabs from the pager's
        // current adapter and its page titles.
        mTlCompleteOrderListTab.setupWithViewPager(mVpCompleteOrderList);
        Constant.setIndicator(this, mTlCompleteOrderListTab, 40, 40);
    }
}
