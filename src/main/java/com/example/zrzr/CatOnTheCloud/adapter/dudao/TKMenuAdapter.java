/*
 * Binds expansion-menu entries to item_tkmenu rows. Each row shows the package name and the price,
 * and the row count is the size of the list handed to the constructor. The adapter reads the
 * caller's list directly, so changes to that list only show after the caller notifies the adapter.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.TKMenuEntity;

import java.util.List;

/**
 * Rows of the customer-expansion menu (拓客菜单): package name and price.
 */
public class TKMenuAdapter extends RecyclerView.Adapter<TKMenuAdapter.MyViewHolder> {
    /**
     * Shared with the caller and never copied; it must be non-null for getItemCount.
     */
    private List<TKMenuEntity> list;
    private Context context;

    public TKMenuAdapter(List<TKMenuEntity> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tkmenu, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TKMenuEntity item = list.get(position);
        holder.tvTkmenuName.setText(item.getTkname());
        // The price appears exactly as the entity returns it, with no label or unit, unlike the
        // service-line adapters.
        holder.tvTkmenuPrice.setText(item.getPrice());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTkmenuName;
        private TextView tvTkmenuPrice;

        MyViewHolder(View itemView) {
            super(itemView);
            // Both views are resolved once, when the row is inflated, and reused on every rebind.
            tvTkmenuName = itemView.findViewById(R.id.tv_tkmenu_name);
            tvTkmenuPrice = itemView.findViewById(R.id.tv_tkmenu_price);
        }
    }
}
