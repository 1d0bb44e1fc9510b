/*
 * Shows a fixed discount-menu screen with a title and a back button. getData builds five local
 * entries, named "拓客套餐0" to "拓客套餐4" with price "1000元", and attaches a TKMenuAdapter; no network
 * request is made.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.TKMenuAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.TKMenuEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 拓客菜单
 */
public class TKActivity extends BaseActivity {
    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private RecyclerView recycleviewTkmenu;
    private TextView tvTkmenuTotalmoney;
    private Button btTkmenuSure;
    /**
     * Filled once by getData and handed straight to the adapter.
     */
    private List<TKMenuEntity> list = new ArrayList<>();

    @Override
    protected int setLayoutID() {
        return R.layout.activity_tkmenu;
    }

    @Override
    public void initView() throws Exception {
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        rlTitleRight = findViewById(R.id.rl_title_right);
        ivTitleInfo = findViewById(R.id.iv_title_info);
        recycleviewTkmenu = findViewById(R.id.recycleview_tkmenu);
        tvTkmenuTotalmoney = findViewById(R.id.tv_tkmenu_totalmoney);
        btTkmenuSure = findViewById(R.id.bt_tkmenu_sure);

        tvTitle.setText("拓客菜单");
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //显示布局
        recycleviewTkmenu.setLayoutManager(new LinearLayoutManager(this));
        // Runs after the layout manager is set, because getData attaches the adapter.
        getData();

    }

    private void getData() {
        // Builds exactly five entries; the loop index becomes each name's suffix.
        for (int i = 0; i < 5; i++) {
            TKMenuEntity entity = new TKMenuEntity();
            entity.setPrice("1000元");
            entity.setTkname("拓客套餐" + i);
            list.add(entity);
        }

        // The adapter is created after the list is filled, so it needs no change notification.
        recycleviewTkmenu.setAdapter(new TKMenuAdapter(list, this));
    }
}
