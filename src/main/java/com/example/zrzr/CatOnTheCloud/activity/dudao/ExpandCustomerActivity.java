/*
 * Shows a fixed sample list of promotion packages in ExpandCustomerActivity without any network
 * request. getData builds three identical package rows plus a totals row and hands them to
 * ExpandCustomerAdapter, which renders them in a vertical RecyclerView.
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
import com.example.zrzr.CatOnTheCloud.adapter.dudao.ExpandCustomerAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.SetMealEntity;

import java.util.ArrayList;
import java.util.List;

public class ExpandCustomerActivity extends BaseActivity {
    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private RecyclerView recycleviewSetmeal;
    /**
     * Rows for the adapter: the package entries first, then the totals entry last.
     */
    private List<SetMealEntity> list = new ArrayList<>();

    @Override
    protected int setLayoutID() {
        return R.layout.activity_setmeal;
    }

    @Override
    public void initView() throws Exception {
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        rlTitleRight = findViewById(R.id.rl_title_right);
        ivTitleInfo = findViewById(R.id.iv_title_info);
        recycleviewSetmeal = findViewById(R.id.recycleview_setmeal);

        tvTitle.setText("拓客业绩");

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recycleviewSetmeal.setLayoutManager(new LinearLayoutManager(this));
        // Called after the layout manager is set, so the adapter attaches to a ready RecyclerView.
        getData();
    }

    private void getData() {
        for (int i = 0; i < 3; i++) {
            SetMealEntity entity = new SetMealEntity();
            // Rows are named with suffixes 0, 1 and 2, and each has the same quantity and amount.
            entity.setTcname("拓客套餐" + i);
            entity.setTcNum("X10");
            entity.setTcMoney("300元");
            list.add(entity);
        }

        // The totals row sets only the total-money text, leaving its name, quantity and amount
        // unset.
        SetMealEntity entity = new SetMealEntity();
        // The total is a fixed string and is not summed from the rows above.
        entity.setTcTotalmoney("总计金额：1000元");
        list.add(entity);

        ExpandCustomerAdapter adapter = new ExpandCustomerAdapter(list, this);
        recycleviewSetmeal.setAdapter(adapter);
    }
}
