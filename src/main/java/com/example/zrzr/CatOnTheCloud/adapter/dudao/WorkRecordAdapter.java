/*
 * Lists work records, each row showing a date and a store name above a nested list of that
 * record's entries. The nested list is drawn by WorkRecordInAdapter over the entries from
 * getJsgzlist.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.WorkRecordEntity;

import java.util.List;

public class WorkRecordAdapter extends RecyclerView.Adapter<WorkRecordAdapter.MyViewHolder> {

    private List<WorkRecordEntity.DataBean> list;
    private Context context;

    public WorkRecordAdapter(List<WorkRecordEntity.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public WorkRecordAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                             int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_workrecord, parent,
                false);
        return new WorkRecordAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WorkRecordAdapter.MyViewHolder holder, int position) {

        // The bound position is used directly to index the list.
        holder.tvGzjlDate.setText(list.get(position).getFbdate());
        holder.tvGzjlStorename.setText(list.get(position).getStorename());
        // A new layout manager and a new inner adapter are created on every bind, so a recycled
        // row always shows the current record's entries and none of the previous record's.
        holder.recycleview_wordrecordin.setLayoutManager(new LinearLayoutManager(context));
        // The inner adapter calls size on the entry list it is given, so getJsgzlist must return a
        // non-null list.
        holder.recycleview_wordrecordin.setAdapter(new WorkRecordInAdapter(list.get(position).getJsgzlist(), context));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvGzjlDate;
        private TextView tvGzjlStorename;
        private RecyclerView recycleview_wordrecordin;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvGzjlDate = (TextView) itemView.findViewById(R.id.tv_gzjl_date);
            tvGzjlStorename = (TextView) itemView.findViewById(R.id.tv_gzjl_storename);
            // Looked up once per inflated item_workrecord row.
            recycleview_wordrecordin = (RecyclerView) itemView.findViewById(R.id.recycleview_wordrecordin);
        }
    }
}
