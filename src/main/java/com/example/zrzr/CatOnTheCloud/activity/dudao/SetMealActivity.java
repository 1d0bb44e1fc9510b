/*
 * Lists package performance rows passed in through the "data" intent extra, with no network
 * request. initView reads the extra first, then finds the views, sets the title and back button,
 * and hands the list to a RecyclerView adapter with a linear layout.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.SetMealAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.AchievementOfBossEntity;

import java.util.ArrayList;

public class SetMealActivity extends BaseActivity {


    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private RecyclerView recycleviewSetmeal;
    private ArrayList<AchievementOfBossEntity.DataBean.PackagelistBean> list = new ArrayList<>();

    @Override
    protected int setLayoutID() {
        return R.layout.activity_setmeal;
    }

    @Override
    public void initView() throws Exception {
        // getData replaces the list reference, so it has to run before the adapter is built.
        // Otherwise the adapter would keep the initial empty list.
        getData();
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo = (ImageView) findViewById(R.id.iv_title_info);
        recycleviewSetmeal = (RecyclerView) findViewById(R.id.recycleview_setmeal);

        tvTitle.setText("套餐业绩");
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recycleviewSetmeal.setLayoutManager(new LinearLayoutManager(this));
        SetMealAdapter adapter = new SetMealAdapter(list, this);
        recycleviewSetmeal.setAdapter(adapter);
    }

    private void getData(){
        // The extra has to hold a serializable ArrayList of package rows; if the extra is absent,
        // list becomes null.
        list = (ArrayList<AchievementOfBossEntity.DataBean.PackagelistBean>) getIntent().getSerializableExtra("data");
    }
}
