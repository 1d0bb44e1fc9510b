/*
 * Menu screen titled for target planning: the back row closes it, and the one entry row opens the
 * shared employee list screen with its own tag value.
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

public class TargetPlanActivity extends BaseActivity {

    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private RelativeLayout rlZdjh;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_zj_targetplan;
    }

    @Override
    public void initView() throws Exception {
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo = (ImageView) findViewById(R.id.iv_title_info);
        rlZdjh = (RelativeLayout) findViewById(R.id.rl_zdjh);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TargetPlanActivity.this.finish();
            }
        });
        tvTitle.setText("目标计划");
        rlZdjh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // EmployeeZJListActivity is also opened from other screens in this package with
                // tags 13, 14, 15 and 18, so the string 16 is the only thing that sets this entry
                // point apart.
                Intent intent=new Intent(TargetPlanActivity.this,EmployeeZJListActivity.class);
                intent.putExtra("tag","16");
                startActivity(intent);
            }
        });
    }
}
