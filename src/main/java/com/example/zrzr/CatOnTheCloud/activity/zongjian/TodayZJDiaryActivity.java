/*
 * Screen that only supplies its layout to the base class and sets up no views or listeners.
 */
package com.example.zrzr.CatOnTheCloud.activity.zongjian;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;

public class TodayZJDiaryActivity extends BaseActivity {
    @Override
    protected int setLayoutID() {
        return R.layout.activity_zj_todaydiary;
    }

    @Override
    public void initView() throws Exception {

    }
}
