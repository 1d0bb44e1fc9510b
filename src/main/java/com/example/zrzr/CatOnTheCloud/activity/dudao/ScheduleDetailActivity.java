/*
 * Schedule detail screen that looks up its type, time and content text views, sets its title and
 * closes on back; onCreate calls request after the base setup.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;

/**
 * 日程计划详情界面
 */
public class ScheduleDetailActivity extends BaseActivity {

    private TextView textType;
    private TextView textTime;
    private TextView textContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        request();
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_scheduledetail;
    }

    @Override
    public void initView() throws Exception {
        textType = (TextView) findViewById(R.id.type);
        textTime = (TextView) findViewById(R.id.time);
        textContent = (TextView) findViewById(R.id.content);

        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText("日程详情");
    }

    private void request(){

    }
}
