/*
 * Serves as a menu screen: it sets the title text, makes the back row close the screen, and turns
 * three rows into launchers for other screens. Each launch passes one extra that the target screen
 * reads. Views are bound once in initView, so listeners are only active after that call.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.StoreChooseActivity;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;

public class TargetPlanActivity extends BaseActivity{
    private LinearLayout llBack;  //返回按钮
    private TextView tvTitle;  //标题栏
    private RelativeLayout rlTitleRight;  //titleRight
    private ImageView ivTitleInfo;  //infoBtn
    private RelativeLayout rlZdjh;  //门店列表入口
    private RelativeLayout rlCkjh;  //查看计划
    private RelativeLayout rlCkjhMls;  //查看计划(选择门店)

    @Override
    protected int setLayoutID() {
        return R.layout.activity_targetplan;
    }

    @Override
    public void initView() throws Exception {
        // Each cast assumes the layout declares that exact view type; a mismatch throws
        // ClassCastException.
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo = (ImageView) findViewById(R.id.iv_title_info);

        rlZdjh = (RelativeLayout) findViewById(R.id.rl_zdjh);
        rlCkjh = (RelativeLayout) findViewById(R.id.rl_ckjh);
        rlCkjhMls = (RelativeLayout) findViewById(R.id.rl_ckjhMls);

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends only this activity, so the screen below it in the back stack shows again.
                finish();
            }
        });
        tvTitle.setText("目标计划");
        rlCkjh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TargetPlanActivity.this, CheckTargetPlanActivity.class);
                // The value is a String, so the receiver must call getStringExtra("tag");
                // getIntExtra would return its default.
                intent.putExtra("tag", "16");
                startActivity(intent);
            }
        });
        rlCkjhMls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TargetPlanActivity.this, StoreChooseActivity.class);
                // This row uses a different key, MD_TAG, with an int value, so StoreChooseActivity
                // must read it with getIntExtra.
                intent.putExtra("MD_TAG", 4);
                startActivity(intent);
            }
        });
        rlZdjh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TargetPlanActivity.this, StoreListActivity.class);
                // Same "tag" key as the check-plan row but with the String "5", so each
                // destination gets its own value.
                intent.putExtra("tag", "5");
                startActivity(intent);
            }
        });
    }
}
