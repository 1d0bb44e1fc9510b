/*
 * Shows a fixed list of membership-card rows in a vertical RecyclerView under a set page title.
 * initView finds the views, wires the back row to finish the screen and attaches a linear layout
 * manager, then calls getData, which fills the shared list and hands it to CardProjectAdapter. No
 * network or stored data is read; every row is built in code.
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
import com.example.zrzr.CatOnTheCloud.adapter.dudao.CardProjectAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.SetMealEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡项目
 */
public class CardProjectActivity extends BaseActivity {
    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private RecyclerView recycleviewSetmeal;
    /**
     * Backing list passed to the adapter; getData appends to it, so it holds exactly the rows
     * built there.
     */
    private List<SetMealEntity> list = new ArrayList<>();

    @Override
    protected int setLayoutID() {
        return R.layout.activity_setmeal;
    }

    @Override
    public void initView() throws Exception {
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo = (ImageView) findViewById(R.id.iv_title_info);
        recycleviewSetmeal = (RecyclerView) findViewById(R.id.recycleview_setmeal);
        tvTitle.setText("省钱业绩");

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recycleviewSetmeal.setLayoutManager(new LinearLayoutManager(this));//这里用线性显示 类似于listview
        getData();
    }

    /**
     * Builds three card rows named with index 0, 1 and 2, each with the same count and amount
     * texts, then one extra entry, so the adapter receives four items in that order. The adapter
     * is created only after the list is complete, so it is never shown partly filled.
     */
    private void getData() {
        for (int i = 0; i < 3; i++) {
            SetMealEntity setMealEntity = new SetMealEntity();
            setMealEntity.setTcname("会员卡" + i);
            setMealEntity.setTcNum("X10");
            setMealEntity.setTcMoney("300元");
            list.add(setMealEntity);
        }
        // This last entry sets only the total text and leaves the name, count and amount unset, so
        // the adapter sees it as a different kind of row from the three before it.
        SetMealEntity setMealEntity2 = new SetMealEntity();
        setMealEntity2.setTcTotalmoney("总计金额：1000元");
        list.add(setMealEntity2);

        CardProjectAdapter adapter = new CardProjectAdapter(list, this);
        recycleviewSetmeal.setAdapter(adapter);//设置适配器

    }
}
