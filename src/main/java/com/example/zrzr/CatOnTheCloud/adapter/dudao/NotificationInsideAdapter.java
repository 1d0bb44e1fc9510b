/*
 * Shows a second list of notifications with title, time, content and a type icon, borrowing
 * NotificationIndexAdapter.getIconRes so both lists show the same icon for the same type. Row taps
 * are passed to an optional listener along with the row's item. A red dot marks entries whose
 * state is exactly 1.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.NotificationsEntity;

import java.util.List;

public class NotificationInsideAdapter extends RecyclerView.Adapter<NotificationInsideAdapter.MyViewHolder> {
    private List<NotificationsEntity.DataBean> list;
    private Context context;

    public NotificationInsideAdapter(List<NotificationsEntity.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public NotificationInsideAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotificationInsideAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tuisong, parent, false));
    }

    @Override
    public void onBindViewHolder(NotificationInsideAdapter.MyViewHolder holder, int position) {
        // Uses the holder's adapter position to pick the item. A null entry returns before the
        // views and click listener are set.
        int mPosition = holder.getAdapterPosition();
        final NotificationsEntity.DataBean item = list.get(mPosition);
        if (item == null) return;
        holder.tvTsTitle.setText(item.getTitle());
        holder.tvTsDate.setText(item.getFbtime());
        holder.tvTsContent.setText(item.getFbcontent());
        // The type maps to an icon as in getIconRes. For example, type 3 or 8 gives meiketang.
        holder.ivTuisong.setImageResource(NotificationIndexAdapter.getIconRes(item.getNtype()));
        // Unlike the index list, only state 1 shows the dot, so state 2 is shown without it here.
        holder.reddot.setVisibility(item.getState()==1 ? View.VISIBLE :View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener the tap is ignored.
                if (onItemClickListener != null) onItemClickListener.onClick(v, item);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Read when the row is clicked, so it can be set or replaced at any time.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(View view, NotificationsEntity.DataBean item);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivTuisong;
        View reddot;
        TextView tvTsTitle;
        TextView tvTsDate;
        TextView tvTsContent;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivTuisong = (ImageView) itemView.findViewById(R.id.iv_tuisong);
            tvTsTitle = (TextView) itemView.findViewById(R.id.tv_ts_title);
            tvTsDate = (TextView) itemView.findViewById(R.id.tv_ts_date);
            tvTsContent = (TextView) itemView.findViewById(R.id.tv_ts_content);
            reddot = itemView.findViewById(R.id.reddot);
        }
    }
}
