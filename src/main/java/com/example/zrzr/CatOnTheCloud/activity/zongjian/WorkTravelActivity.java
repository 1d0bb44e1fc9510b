/*
 * Menu screen for work trips. Its three entry rows all open the same EmployeeZJListActivity and
 * differ only in the string extra tag they pass: 13, 15 and 14, in the order the rows are bound.
 * The back row closes the screen.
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

/**
 * 工作行程
 */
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
            public void onClick(View v) {
                WorkTravelActivity.this.finish();
            }
        });
        rlXcjh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trip-plan row, tagged 13; the list screen gets no other extra from here, so this
                // value alone tells the three rows apart.
                Intent intent = new Intent(WorkTravelActivity.this, EmployeeZJListActivity.class);
                intent.putExtra("tag", "13");
                startActivity(intent);
            }
        });
        rlSjxc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tagged 15; this tag is not in numeric order with the rows, so match each row by
                // its value and not by its position.
                Intent intent = new Intent(WorkTravelActivity.this, EmployeeZJListActivity.class);
                intent.putExtra("tag", "15");
                startActivity(intent);
            }
        });
        rlGzjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tagged 14; a new row opening the same list needs a tag no other entry point in
                // this package uses (13 to 16 and 18 are taken).
                Intent intent = new Intent(WorkTravelActivity.this, EmployeeZJListActivity.class);
                intent.putExtra("tag", "14");
                startActivity(intent);
            }
        });
    }
}
