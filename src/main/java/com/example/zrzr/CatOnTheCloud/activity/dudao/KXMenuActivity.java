/*
 * Shows a fixed, non-scrolling list of menu entries. initView binds the title bar and makes the
 * back button close the screen. It then installs a layout manager that refuses vertical scrolling
 * and calls getData, which fills the shared list with three locally built entries and hands it to
 * a new KXMenuAdapter. No network or stored data is read.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.KXMenuAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.KXMenuEntity;
import com.example.zrzr.CatOnTheCloud.utils.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 省钱菜单界面
 */
public class KXMenuActivity extends BaseActivity {
    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private RecyclerView recycleviewKxmenu;
    private TextView tvCpmenuTotalmoney;
    private Button bt_kxmenu_sure;
    /**
     * Backing list for the adapter. getData appends to it without clearing, so each further call
     * would add three more rows.
     */
    private List<KXMenuEntity> list=new ArrayList<>();
    @Override
    protected int setLayoutID() {
        return R.layout.activity_kxmenu;
    }

    @Override
    public void initView() throws Exception {
        llBack=findViewById(R.id.ll_back);
        tvTitle=findViewById(R.id.tv_title);
        rlTitleRight=findViewById(R.id.rl_title_right);
        ivTitleInfo=findViewById(R.id.iv_title_info);
        recycleviewKxmenu=findViewById(R.id.recycleview_kxmenu);
        tvCpmenuTotalmoney=findViewById(R.id.tv_cpmenu_totalmoney);
        bt_kxmenu_sure=findViewById(R.id.bt_kxmenu_sure);
        tvTitle.setText("省钱菜单");
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Vertical scrolling is turned off, so the RecyclerView itself never scrolls its rows.
        recycleviewKxmenu.setLayoutManager(new MyLinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        getData();
    }

    private void getData() {
        // Builds entries named 会员卡1 to 会员卡3 (i+1 for i = 0, 1, 2), each with the same amount,
        // 300元.
        for (int i=0;i<3;i++){
            KXMenuEntity entity=new KXMenuEntity();
            entity.setKxname("会员卡"+(i+1));
            entity.setKxMoney("300元");
            list.add(entity);
        }
        recycleviewKxmenu.setAdapter(new KXMenuAdapter(list,this));
    }
}
