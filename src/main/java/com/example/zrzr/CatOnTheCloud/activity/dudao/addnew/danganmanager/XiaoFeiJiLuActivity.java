/*
 * Shows a customer's records in two tabs. The title bar shows the name from the intent. A
 * ViewPager gets its pages from XiaoFeiJiLuVpAdapter, which receives the tab titles and the KH_ID
 * extra, and the TabLayout is linked to that pager.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.danganmanager.XiaoFeiJiLuVpAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

public class XiaoFeiJiLuActivity extends BaseActivity {

    /**
     * The order of this array sets the order of the tabs and is passed to the pager adapter.
     */
    private String[] mTitles ={"消耗","现金"};
    @BindView(R.id.custom_costRecordTitle)
    MyCustomTitle mCustomCostRecordTitle;
    @BindView(R.id.tl_costRecordTab)
    TabLayout mTlCostRecordTab;
    @BindView(R.id.vp_costRecord)
    ViewPager mVpCostRecord;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_cost_record;
    }

    @Override
    public void initView() throws Exception {
        // KH_ID falls back to -1 when the extra is missing, and the adapter receives that value.
        int khId = getIntent().getIntExtra("KH_ID",-1);
        String uName = getIntent().getStringExtra("name");
        setCustomTitle(uName);
        mVpCostRecord.setAdapter(new XiaoFeiJiLuVpAdapter(getSupportFragmentManager(),mTitles,khId));
        // The pager adapter must be set before this call, so the tabs can be built from its pages.
        mTlCostRecordTab.setupWithViewPager(mVpCostRecord);
        Constant.setIndicator(this,mTlCostRecordTab,40,40);
    }

    private void setCustomTitle(String uname) {
        // The title bar's back button closes this screen.
        mCustomCostRecordTitle.setTitleText(uname+"的消费记录").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
