/*
 * Shows a menu screen with a back control and three rows, each opening another screen. Back closes
 * this activity, and every row starts its target without passing extras or waiting for a result.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;

public class TodayWorkActivity extends BaseActivity {

    private LinearLayout llBack;
    private TextView tvTitle;
    private ImageView ivTitleInfo;
    private RelativeLayout rlJrgzZb;
    private RelativeLayout rlJrgzZj;
    private RelativeLayout rlJrgzYjcl;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_todaywork;
    }

    @Override
    public void initView() throws Exception {
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        ivTitleInfo = findViewById(R.id.iv_title_info);
        rlJrgzZb = findViewById(R.id.rl_jrgz_zb);
        rlJrgzZj = findViewById(R.id.rl_jrgz_zj);
        rlJrgzYjcl = findViewById(R.id.rl_jrgz_yjcl);
        // The title is set in code, so the shared title bar views in the layout can be reused
        // across screens.
        tvTitle.setText("今日工作");
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //今日早报
        rlJrgzZb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the two-tab screen, which starts on its first tab.
                startActivity(new Intent(TodayWorkActivity.this, TodayMorningPaperActivity.class));
            }
        });

        //今日总结
        rlJrgzZj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the summary form, which starts its own location request when it opens.
                startActivity(new Intent(TodayWorkActivity.this, TodaySumActivity.class));
            }
        });
        //异议处理
        rlJrgzYjcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This row uses the inherited startActy helper, while the other two rows build an
                // explicit Intent.
                startActy(ObjectionHandleActivity.class);
            }
        });
    }

}
