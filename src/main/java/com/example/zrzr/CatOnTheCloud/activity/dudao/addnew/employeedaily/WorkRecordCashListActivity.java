/*
 * Shows a two-tab list screen whose pages come from WorkRecordCashNormalVpAdapter, built from a
 * start time and a numeric user id read from the intent. The title text also comes from the
 * intent, so the caller decides the heading. The cost list screen uses the same layout and tab
 * titles and differs in the adapter it builds.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.employeedaily;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.employeedaily.WorkRecordCashNormalVpAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

public class WorkRecordCashListActivity extends BaseActivity {

    @BindView(R.id.custom_costListTitle)
    MyCustomTitle mCustomCostListTitle;

    @BindView(R.id.tl_costListTab)
    TabLayout mTlCostListTab;

    @BindView(R.id.vp_costList)
    ViewPager mVpCostList;

    /**
     * Set from the KEY_COST_OR_CASH extra. If that extra is missing it is null and is passed to
     * setTitleText unchanged.
     */
    private String mCustomTitle;
    private String[] mTabLayoutTitleStrings = {"订单列表", "计划单列表"};

    @Override
    protected int setLayoutID() {
        return R.layout.activity_cost_list;
    }

    @Override
    public void initView() throws Exception {
        // Has to be read before setCustomTitle runs, because that method uses this field.
        mCustomTitle = getIntent().getStringExtra("KEY_COST_OR_CASH");
        String timeStr= getIntent().getStringExtra("START_TIME");
        // The userid extra must be a decimal integer string; if it is missing or not numeric,
        // parseInt throws NumberFormatException and the screen fails to set up.
        int mlsId= Integer.parseInt(getIntent().getStringExtra("userid"));
        setCustomTitle();
        mVpCostList.setAdapter(new WorkRecordCashNormalVpAdapter(getSupportFragmentManager(),mTabLayoutTitleStrings,timeStr,mlsId));
        // Must follow setAdapter so the tabs can be built from the pager's adapter.
        mTlCostListTab.setupWithViewPager(mVpCostList);
        // 设置指示线的宽度
        Constant.setIndicator(this,mTlCostListTab,40,40);
    }

    private void setCustomTitle(){
        mCustomCostListTitle.setTitleText(mCustomTitle)
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }
}
