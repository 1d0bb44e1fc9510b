/*
 * RecyclerView adapter that shows each KXMenuEntity as one inflated row, setting its kxname and
 * kxMoney texts by position.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.KXMenuEntity;

import java.util.List;

/**
 * Rows of the card menu (省钱菜单): card name and price.
 */
public class KXMenuAdapter extends RecyclerView.Adapter<KXMenuAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied, so edits to the caller's list need a notify call to appear;
     * it must be non-null for getItemCount.
     */
    private List<KXMenuEntity> list;
    private Context context;

    public KXMenuAdapter(List<KXMenuEntity> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params but the row is not attached; RecyclerView adds it
        // itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_kxmenu, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // position indexes list directly, so rows follow the list's order.
        KXMenuEntity item = list.get(position);
        holder.tvKxmenuName.setText(item.getKxname());
        holder.tvKxmenuMoney.setText(item.getKxMoney());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds both text views once per holder, so recycled rows skip the lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvKxmenuName;
        private TextView tvKxmenuMoney;

        MyViewHolder(View itemView) {
            super(itemView);
            tvKxmenuName = itemView.findViewById(R.id.tv_kxmenu_name);
            tvKxmenuMoney = itemView.findViewById(R.id.tv_kxmenu_money);
        }
    }
}
