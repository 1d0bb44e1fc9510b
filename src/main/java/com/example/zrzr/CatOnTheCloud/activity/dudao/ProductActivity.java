/*
 * Displays a product-performance list passed in through the Intent, with its last entry split off
 * to supply the total-amount line. getData runs before any view setup so that list and totalBean
 * are in place when the adapter is built and the total is shown.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.ProductAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.AchievementOfBossEntity;

import java.util.ArrayList;

public class ProductActivity extends BaseActivity {
    /**
     * This initial empty list is replaced by the Intent's list in getData.
     */
    private ArrayList<AchievementOfBossEntity.DataBean.ProductlistBeanX> list = new ArrayList<>();

    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private RecyclerView recycleviewProduct;
    /**
     * Null when the passed list is empty, in which case the total text is left as the layout
     * defines it.
     */
    private AchievementOfBossEntity.DataBean.ProductlistBeanX totalBean; //总计金额;
    private TextView tv_cptc_totalmoney;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_product;

    }

    @Override
    public void initView() throws Exception {
        // Must come first: the adapter below is built from list, which getData replaces.
        getData();
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        rlTitleRight = findViewById(R.id.rl_title_right);
        ivTitleInfo = findViewById(R.id.iv_title_info);
        recycleviewProduct = findViewById(R.id.recycleview_product);
        tv_cptc_totalmoney = findViewById(R.id.tv_cptc_totalmoney);

        tvTitle.setText("产品业绩");

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivTitleInfo.setVisibility(View.GONE);
        ivTitleInfo.setImageResource(R.mipmap.ss);

        recycleviewProduct.setLayoutManager(new LinearLayoutManager(this));
        recycleviewProduct.setHasFixedSize(true);
        recycleviewProduct.setNestedScrollingEnabled(false);
        ProductAdapter productAdapter = new ProductAdapter(list, this);
        recycleviewProduct.setAdapter(productAdapter);

        if (totalBean != null) {
            // The total is read from the typename field of the split-off entry.
            tv_cptc_totalmoney.setText(String.format("总计金额：%s元", totalBean.getTypename()));
        }
    }

    private void getData() {
        Intent intent = getIntent();
        // Requires a "data" extra holding this list type; without it list is null and the isEmpty
        // check throws.
        list = (ArrayList<AchievementOfBossEntity.DataBean.ProductlistBeanX>) intent.getSerializableExtra("data");
        // the last entry carries the total amount
        if (!list.isEmpty()) {
            // Example: a list of three entries shows two rows, and the third supplies the total
            // line.
            totalBean = list.remove(list.size() - 1);
        }

    }
}
