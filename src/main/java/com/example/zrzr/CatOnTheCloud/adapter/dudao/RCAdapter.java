/*
 * Shows a list of TSEntity entries in item_tuisong rows, each with title, date and content text
 * and the same fixed richeng icon.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.TSEntity;

import java.util.List;

public class RCAdapter extends RecyclerView.Adapter<RCAdapter.MyViewHolder> {
    private List<TSEntity> list;
    private Context context;

    public RCAdapter(List<TSEntity> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tuisong, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Binds straight from the position argument and reads the list entry three times with no
        // null check, so every entry has to be non-null.
        holder.tvTsTitle.setText(list.get(position).getTs_title());
        holder.tvTsDate.setText(list.get(position).getTs_date());
        holder.tvTsContent.setText(list.get(position).getTs_content());
        // The icon does not depend on the entry, so every row gets the same resource.
        holder.ivTuisong.setImageResource(R.mipmap.richeng);
    }

    @Override
    public int getItemCount() {
        // Reads the list directly, so the list has to be non-null; ProductContentAdapter, by
        // contrast, returns 0 for null.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llNoticePtts;

        private ImageView ivTuisong;

        private TextView tvTsTitle;

        private TextView tvTsDate;

        private TextView tvTsContent;

        public MyViewHolder(View itemView) {
            super(itemView);
            llNoticePtts = (LinearLayout) itemView.findViewById(R.id.ll_notice_ptts);
            ivTuisong = (ImageView) itemView.findViewById(R.id.iv_tuisong);
            tvTsTitle = (TextView) itemView.findViewById(R.id.tv_ts_title);
            tvTsDate = (TextView) itemView.findViewById(R.id.tv_ts_date);
            tvTsContent = (TextView) itemView.findViewById(R.id.tv_ts_content);
        }
    }
}
