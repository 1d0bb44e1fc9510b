/*
 * Two-level RecyclerView adapter: the inner list's layout manager and nested scrolling are
 * configured once when each holder is made, while every bind sets the row's typename and installs
 * a new ProductContentAdapter built from that entry's getProductlist(), so recycled rows never
 * keep old contents.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.AchievementOfBossEntity;

import java.util.ArrayList;

/**
 * Product performance grouped by type: each row shows the type name and its products
 * through a nested ProductContentAdapter.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.MyViewHolder> {
    /**
     * The caller's list itself, not a copy; it must be non-null and any change needs a notify
     * call.
     */
    private ArrayList<AchievementOfBossEntity.DataBean.ProductlistBeanX> list;
    private Context context;

    public ProductAdapter(ArrayList<AchievementOfBossEntity.DataBean.ProductlistBeanX> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AchievementOfBossEntity.DataBean.ProductlistBeanX item = list.get(position);
        holder.tvProductTypename.setText(item.getTypename());
        // A fresh inner adapter per bind, so a recycled row never shows the previous type's
        // products.
        holder.recycleviewProductContent.setAdapter(new ProductContentAdapter(item.getProductlist(), context));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Non-static so its constructor can use the adapter's context for the inner layout manager.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvProductTypename;
        private RecyclerView recycleviewProductContent;

        MyViewHolder(View itemView) {
            super(itemView);
            tvProductTypename = itemView.findViewById(R.id.tv_product_typename);
            recycleviewProductContent = itemView.findViewById(R.id.recycleview_product_content);
            recycleviewProductContent.setLayoutManager(new LinearLayoutManager(context));
            // With nested scrolling off, the inner list does not scroll on its own and the outer
            // list moves as a whole.
            recycleviewProductContent.setNestedScrollingEnabled(false);
        }
    }
}
