/*
 * Menu screen for today's work with two entries. One opens the director's own daily entry screen.
 * The other opens the shared employee list with a tag value, next to the back row that closes the
 * screen.
 */
package com.example.zrzr.CatOnTheCloud.activity.zongjian;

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
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private RelativeLayout rlZjJrrz;
    private RelativeLayout rlZjCkcl;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_zj_todaywork;
    }

    @Override
    public void initView() throws Exception {
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo = (ImageView) findViewById(R.id.iv_title_info);
        rlZjJrrz = (RelativeLayout) findViewById(R.id.rl_zj_jrrz);
        rlZjCkcl = (RelativeLayout) findViewById(R.id.rl_zj_ckcl);
        tvTitle.setText("今日工作");
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TodayWorkActivity.this.finish();
            }
        });
        rlZjJrrz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens AddTodayWorkZJActivity through the base class helper, with no extras
                // attached.
                startActy(AddTodayWorkZJActivity.class);
            }
        });
        rlZjCkcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the entry above, this one needs an Intent, because the shared list screen
                // is told apart only by the string extra tag, here 18.
                Intent intent = new Intent(TodayWorkActivity.this, EmployeeZJListActivity.class);
                intent.putExtra("tag", "18");
                startActivity(intent);

            }
        });
    }
}
