/*
 * Sets the header title, fills the name and version texts in initView, and makes the back row
 * finish the activity; setLayoutID supplies the layout those views are found in.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.utils.AppUtils;
import com.example.zrzr.CatOnTheCloud.utils.Utils;

/**
 * 关于我们: shows the app's name and version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected int setLayoutID() {
        return R.layout.activity_aboutus;
    }

    @Override
    public void initView() throws Exception {
        LinearLayout llBack = findViewById(R.id.ll_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvAppName = findViewById(R.id.tv_aboutus_appname);
        TextView tvVersion = findViewById(R.id.tv_aboutus_version);
        tvTitle.setText("关于我们");
        tvAppName.setText(AppUtils.getAppName(this));
        // The version text is the fixed label prefix followed by whatever Utils.getVersionName
        // returns for this context.
        tvVersion.setText("版本号：" + Utils.getVersionName(this));
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
