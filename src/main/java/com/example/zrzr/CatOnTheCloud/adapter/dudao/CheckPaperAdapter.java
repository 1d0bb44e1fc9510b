/*
 * Binds MorningPaperEntity.DataBean rows to item_checkpaper views, setting four text fields per
 * row (time, store name, content and address) from the matching getters.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.MorningPaperEntity;

import java.util.List;

public class CheckPaperAdapter extends RecyclerView.Adapter<CheckPaperAdapter.ViewHolder> {

    private List<MorningPaperEntity.DataBean> list;
    private Context context;

    public CheckPaperAdapter(List<MorningPaperEntity.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_checkpaper,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Each field is read from list at the bound position. The list is the caller's own
        // reference, so the caller must notify the adapter after changing it.
        holder.tvZbjlTime.setText(list.get(position).getTjtime());
        holder.tvZbjlShopname.setText(list.get(position).getStorename());
        holder.tvZbjlMorningpapercontent.setText(list.get(position).getZbcontent());
        holder.tvZbjlAddress.setText(list.get(position).getTjaddress());

    }

    @Override
    public int getItemCount() {
        // Row count tracks the supplied list, so an empty list shows nothing.
        return list.size();
    }

    /**
     * Looks up the four TextViews once per inflated row, so binding only sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvZbjlTime;
        private TextView tvZbjlShopname;
        private TextView tvZbjlMorningpapercontent;
        private TextView tvZbjlAddress;

        public ViewHolder(View itemView) {
            super(itemView);

            tvZbjlTime = itemView.findViewById(R.id.tv_zbjl_time);
            tvZbjlShopname = itemView.findViewById(R.id.tv_zbjl_shopname);
            tvZbjlMorningpapercontent = itemView.findViewById(R.id.tv_zbjl_morningpapercontent);
            tvZbjlAddress = itemView.findViewById(R.id.tv_zbjl_address);

        }
    }
}
