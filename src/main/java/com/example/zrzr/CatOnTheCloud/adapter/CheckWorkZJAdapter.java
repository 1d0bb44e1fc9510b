/*
 * Binds a list of CheckWorkZJEntity.DataBean rows to item_checkworkzj views, filling three text
 * fields per row from getTjtimestr, getZbcontent and getTjaddress. The adapter keeps the caller's
 * list reference rather than a copy of its own, so changes the caller makes appear after the
 * caller notifies the adapter.
 */
package com.example.zrzr.CatOnTheCloud.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.CheckWorkZJEntity;

import java.util.List;

public class CheckWorkZJAdapter extends RecyclerView.Adapter<CheckWorkZJAdapter.MyViewHolder> {

    private List<CheckWorkZJEntity.DataBean> list;
    private Context context;

    public CheckWorkZJAdapter(List<CheckWorkZJEntity.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent for layout params but passes false, so RecyclerView attaches the
        // view itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_checkworkzj,parent,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.tvWorkRecord.setText(list.get(position).getTjtimestr());
        holder.tvWorkContent.setText(list.get(position).getZbcontent());
        holder.tvWorkAddress.setText(list.get(position).getTjaddress());

    }

    @Override
    public int getItemCount() {
        // The count follows the supplied list directly, so an empty list shows no rows.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvWorkRecord;
        private TextView tvWorkContent;
        private TextView tvWorkAddress;

        public MyViewHolder(View itemView) {
            super(itemView);

            tvWorkRecord = itemView.findViewById(R.id.tv_work_record);
            tvWorkContent = itemView.findViewById(R.id.tv_work_content);
            tvWorkAddress = itemView.findViewById(R.id.tv_work_address);

        }
    }
}
