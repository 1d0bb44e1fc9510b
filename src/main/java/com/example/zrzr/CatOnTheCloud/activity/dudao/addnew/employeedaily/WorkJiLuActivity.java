/*
 * Shows a two-tab screen whose pages come from WorkJiLuVpAdapter. The adapter is built from a
 * start time, a completion state and a numeric user id, all read from the launching intent.
 * setLayoutID supplies the layout, and initView then sets up the title bar, the pager adapter and
 * the tab strip.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.employeedaily;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.employeedaily.WorkJiLuVpAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

/**
 * 记录工作
 */
public class WorkJiLuActivity extends BaseActivity {
    @BindView(R.id.custom_workRecordTitle)
    MyCustomTitle mCustomWorkRecordTitle;

    @BindView(R.id.tl_workRecordTab)
    TabLayout mTlWorkRecordTab;

    @BindView(R.id.vp_workRecord)
    ViewPager mVpWorkRecord;

    /**
     * Tab titles handed to the pager adapter in this order.
     */
    private String[] mTabTitleStrings = {"消耗", "现金"};

    @Override
    protected int setLayoutID() {
        return R.layout.activity_work_record;
    }

    @Override
    public void initView() throws Exception {
        setCustomTitle();
        String timeStr= getIntent().getStringExtra("START_TIME");
        // The value is -1 when the intent has no extra under this key; the key must be spelled
        // exactly as written here by whoever launches the screen.
        int completeState= getIntent().getIntExtra("STATE_IS_COMPELTE_KEY",-1);
        // The userid extra arrives as a string and must hold a decimal integer. If it is absent or
        // not numeric, parseInt throws NumberFormatException and initView fails.
        int mlsId= Integer.parseInt(getIntent().getStringExtra("userid"));
        mVpWorkRecord.setAdapter(new WorkJiLuVpAdapter(getSupportFragmentManager(), mTabTitleStrings,timeStr,completeState,mlsId));
        // Must come after setAdapter so the tab layout can take its tabs from the pager's adapter.
        mTlWorkRecordTab.setupWithViewPager(mVpWorkRecord);
        // 设置指示线的宽度
        Constant.setIndicator(this, mTlWorkRecordTab, 40, 40);
    }

    private void setCustomTitle(){
        mCustomWorkRecordTitle.setTitleText("记录工作")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }
}
