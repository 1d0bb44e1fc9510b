/*
 * A menu screen for work travel. Its three rows open TravelplanActivity, RealPlanActivity and
 * WorkRecordActivity through BaseActivity's startActy, and the back row closes the screen.
 * initView looks up the title-bar views and the rows, then sets the title text and one click
 * listener per row. No state is kept between clicks.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;

public class WorkTravelActivity extends BaseActivity {

    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private RelativeLayout rlXcjh;
    private RelativeLayout rlSjxc;
    private RelativeLayout rlGzjl;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_worktravel;
    }

    @Override
    public void initView() throws Exception {
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo = (ImageView) findViewById(R.id.iv_title_info);
        rlXcjh = (RelativeLayout) findViewById(R.id.rl_xcjh);
        rlSjxc = (RelativeLayout) findViewById(R.id.rl_sjxc);
        rlGzjl = (RelativeLayout) findViewById(R.id.rl_gzjl);
        tvTitle.setText("工作行程");
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rlXcjh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the class is passed to startActy, and no "mdid" or "ddid" extra is added
                // here.
                startActy(TravelplanActivity.class);
            }
        });
        rlSjxc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActy(RealPlanActivity.class);
            }
        });
        rlGzjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActy(WorkRecordActivity.class);
            }
        });
    }
}
