/*
 * Turns a list of card-order service lines into RecyclerView rows built from item_service.
 * onCreateViewHolder inflates a row, and its holder looks up the three text views once.
 * onBindViewHolder then fills those views from the item at that position, and getItemCount reports
 * the size of the list given to the constructor. The adapter keeps the caller's list by reference,
 * so the caller must notify the adapter after changing that list.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.addNew.tongzhi.GetKxXhOrderInfoResBean;

import java.util.List;

/**
 * Service lines of a card consumption order: item name, times used and unit price.
 */
public class Service2Adapter extends RecyclerView.Adapter<Service2Adapter.MyViewHolder> {
    /**
     * Stored as passed in and read by getItemCount and onBindViewHolder, so it must not be null;
     * an empty list gives zero rows.
     */
    private List<GetKxXhOrderInfoResBean.DataBean.KxtclistBean> list;
    private Context context;

    public Service2Adapter(List<GetKxXhOrderInfoResBean.DataBean.KxtclistBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_service, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        GetKxXhOrderInfoResBean.DataBean.KxtclistBean item = list.get(position);
        holder.tvName.setText(item.getPname());
        // Times used gets the 次 suffix, e.g. a count of 3 shows 3次.
        holder.tvCount.setText(item.getUsecount() + "次");
        // The unit price sits between the 价格： label and the 元 unit, e.g. 25 shows 价格：25元.
        holder.tvPrice.setText("价格：" + item.getDanbiprice() + "元");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvCount;
        private TextView tvPrice;

        MyViewHolder(View itemView) {
            super(itemView);
            // Looking the views up here, once per inflated row, lets a recycled row be rebound
            // without searching again.
            tvName = itemView.findViewById(R.id.tv_service_name);
            tvCount = itemView.findViewById(R.id.tv_service_count);
            tvPrice = itemView.findViewById(R.id.tv_service_price);
        }
    }
}
