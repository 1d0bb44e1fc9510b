/*
 * Binds a list of YmmxEntity.DataBean items into RecyclerView rows, each showing the item's title
 * and an image that Glide loads from the item's image value. A divider is drawn under every row
 * except the last. A click on a row hands that row's item to an optional listener, which is set
 * through setOnItemClickListener. The adapter keeps the list passed to its constructor as given,
 * so the row count and contents come straight from the caller's list.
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
import com.example.zrzr.CatOnTheCloud.entity.YmmxEntity;

import java.util.List;

public class YMZSAdapter extends RecyclerView.Adapter<YMZSAdapter.MyViewHolder> {
    private Context context;
    private List<YmmxEntity.DataBean> list;
    private OnItemClickListener onItemClickListener;

    public YMZSAdapter(List<YmmxEntity.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_ymzs, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The item lookup and the divider rule both use the holder's adapter position. The click
        // handler captures the item itself, not an index, so a click reports the item bound at
        // that moment.
        final int mPosition = holder.getAdapterPosition();
        final YmmxEntity.DataBean item = list.get(mPosition);
        holder.tvYmzsTitle.setText(item.getMtitle());
        Glide.with(context).load(item.getMimages()).into(holder.ivYmzsTitle);
        // The divider is hidden only on the last row: with 3 items, position 2 gets GONE while
        // positions 0 and 1 stay VISIBLE.
        holder.divider.setVisibility(mPosition==list.size()-1?View.GONE:View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so a listener set after rows are
                // bound still receives clicks, and clicks are ignored while none is set.
                if(onItemClickListener!=null){
                    onItemClickListener.onClick(v,item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The constructor does not check its list, so the list must not be null; its size is read
        // directly here.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvYmzsTitle;
        private ImageView ivYmzsTitle;
        private View divider;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvYmzsTitle = itemView.findViewById(R.id.tv_ymzs_title);
            ivYmzsTitle = itemView.findViewById(R.id.iv_ymzs_title);
            divider = itemView.findViewById(R.id.divider);
        }
    }

    // item监听
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener{
        void onClick(View v, YmmxEntity.DataBean item);
    }
}
