/*
 * Binds supervisor entries to item_employeezj rows and reports taps through the nested
 * OnItemClickListener. onBindViewHolder fills the name, phone and picture for a position and
 * installs a click handler that captures that row's item. The listener can be set or replaced at
 * any time with setOnOnItemClickListener, because each handler reads the field only when the tap
 * happens.
 */
package com.example.zrzr.CatOnTheCloud.adapter.zongjian;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.EmployeeZJListEntity;

import java.util.ArrayList;

/**
 * Rows of the supervisors under a director: picture, name and phone; a tap goes to the listener.
 */
public class EmployeeZJAdapter extends RecyclerView.Adapter<EmployeeZJAdapter.MyViewHolder> {
    /**
     * The caller's list, kept by reference; it must be non-null for getItemCount.
     */
    private ArrayList<EmployeeZJListEntity.DataBean> list;
    private Context context;
    /**
     * Null until setOnOnItemClickListener is called; taps before then are dropped by the null
     * check in the handler.
     */
    private OnItemClickListener listener;

    public EmployeeZJAdapter(ArrayList<EmployeeZJListEntity.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_employeezj, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Declared final so the anonymous handler below can capture the item of this bind.
        final EmployeeZJListEntity.DataBean item = list.get(position);
        holder.tvName.setText(item.getUname());
        holder.tvPhone.setText(item.getTelphone());
        // Glide loads the picture asynchronously into the icon view and falls back to the launcher
        // icon on error.
        Glide.with(context)
                .load(item.getUimage())
                .error(R.mipmap.ic_launcher)
                .into(holder.ivIcon);
        // Each bind installs a fresh handler, replacing the one left from the row's previous item,
        // so a recycled row reports its current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so a listener set after binding still receives
                // taps.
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

    public void setOnOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped row view and that row's supervisor entry.
     */
    public interface OnItemClickListener {
        void onClick(View v, EmployeeZJListEntity.DataBean item);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivIcon;
        private TextView tvName;
        private TextView tvPhone;

        MyViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_employeezj_icon);
            tvName = itemView.findViewById(R.id.tv_employeezj_name);
            tvPhone = itemView.findViewById(R.id.tv_employeezj_phone);
        }
    }
}
