/*
 * Shows the entries inside one work record, each with a time, an address and a content text. An
 * empty address is replaced by a fixed message saying the location could not be obtained. The
 * content is shown as given.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.WorkRecordEntity;

import java.util.List;

public class WorkRecordInAdapter extends RecyclerView.Adapter<WorkRecordInAdapter.MyViewHolder> {

    private List<WorkRecordEntity.DataBean.JsgzlistBean> list;
    private Context context;

    public WorkRecordInAdapter(List<WorkRecordEntity.DataBean.JsgzlistBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public WorkRecordInAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                               int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_workrecord_in, parent,
                false);
        return new WorkRecordInAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WorkRecordInAdapter.MyViewHolder holder, int position) {

        // Every field is read from the item at the bound position.
        holder.tvZbtime.setText(list.get(position).getFbdate());
        String fbaddress = list.get(position).getFbaddress();
        String fbcontent = list.get(position).getFbcontent();
        // TextUtils.isEmpty is true for both null and "", and either one shows the fixed fallback
        // text instead of a blank address.
        if (!TextUtils.isEmpty(fbaddress)) {
            holder.tvGzjladdressone.setText(fbaddress);
        } else {
            holder.tvGzjladdressone.setText("获取位置信息失败");
        }
        // Both branches set the content as given; a null or empty value leaves the field blank.
        if (!TextUtils.isEmpty(fbcontent)) {
            holder.tvGzjlContentone.setText(fbcontent);
        } else {
            holder.tvGzjlContentone.setText(fbcontent);
        }
    }

    @Override
    public int getItemCount() {
        // The size comes from the list passed in by WorkRecordAdapter, which must not be null.
        return list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvZbtime;
        private TextView tvGzjladdressone;
        private TextView tvGzjlContentone;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The ids come from the item_workrecord_in layout.
            tvZbtime = (TextView) itemView.findViewById(R.id.tv_zbtime);
            tvGzjladdressone = (TextView) itemView.findViewById(R.id.tv_gzjladdressone);
            tvGzjlContentone = (TextView) itemView.findViewById(R.id.tv_gzjl_contentone);
        }
    }
}
