/*
 * RecyclerView adapter for collection items: each row loads the item's mimages into an image view
 * with Glide, sets mtitle as the title, and forwards a row tap with the bound item to an optional
 * OnItemClickListener set through setOnItemClickListener.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.CollectionListEntity;

import java.util.List;

/**
 * Rows of the user's collection (我的收藏): picture and title; a tap goes to the listener.
 */
public class MyConllectionAdapter extends RecyclerView.Adapter<MyConllectionAdapter.MyViewHolder> {
    private List<CollectionListEntity.DataBean> list;
    private Context context;
    /**
     * May stay null, in which case taps are ignored; it is read when a tap happens, so setting it
     * after rows are bound still takes effect.
     */
    private OnItemClickListener listener;

    public MyConllectionAdapter(List<CollectionListEntity.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_myconllection, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final CollectionListEntity.DataBean item = list.get(position);
        holder.tvTitle.setText(item.getMtitle());
        // If the image load fails, the launcher icon is shown instead.
        Glide.with(context)
                .load(item.getMimages())
                .error(R.mipmap.ic_launcher)
                .into(holder.ivImage);
        // A new listener is set on every bind, replacing the one a recycled row had, so a tap
        // always reports the item now in that row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped row view and its DataBean, so the caller need not look the item up by
     * position.
     */
    public interface OnItemClickListener {
        void onClick(View v, CollectionListEntity.DataBean item);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivImage;
        private TextView tvTitle;

        MyViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_conllection_image);
            tvTitle = itemView.findViewById(R.id.tv_conllection_title);
        }
    }
}
