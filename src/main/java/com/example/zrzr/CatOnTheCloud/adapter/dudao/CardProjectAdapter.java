/*
 * Shows SetMealEntity rows in two layouts: every row except the last uses item_setmealtwo with
 * name, count and amount, and the last row uses item_setmealone with only getTcTotalmoney.
 * getItemViewType marks the last position as 1 and the rest as 2, and onCreateViewHolder picks the
 * holder class from that type. onBindViewHolder casts the holder using the same position test, so
 * the two tests must stay in step.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.SetMealEntity;

import java.util.List;

public class CardProjectAdapter extends RecyclerView.Adapter {

    private List<SetMealEntity> list;
    private Context context;

    public CardProjectAdapter(List<SetMealEntity> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 gets ViewholderOne, and any other type gets ViewholderTwo.
        return viewType == 1 ? new ViewholderOne(LayoutInflater.from(context).inflate(R.layout.item_setmealone, parent, false)) : new ViewholderTwo(LayoutInflater.from(context).inflate(R.layout.item_setmealtwo, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Uses the same last-position test as getItemViewType; e.g. with 4 entries, positions 0 to
        // 2 bind as ViewholderTwo and position 3 binds as ViewholderOne.
        if (position == list.size() - 1) {
            ((ViewholderOne) holder).tv_tcyj_totalmoney.setText(list.get(position).getTcTotalmoney());

        } else {

            ((ViewholderTwo) holder).tvTcmc.setText(list.get(position).getTcname());
            ((ViewholderTwo) holder).tvTcsl.setText(list.get(position).getTcNum());
            ((ViewholderTwo) holder).tvTcje.setText(list.get(position).getTcMoney());

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With a single entry, position 0 is also the last, so it is shown as the total row.
        return position == list.size() - 1 ? 1 : 2;
    }

    public class ViewholderTwo extends RecyclerView.ViewHolder {

        private TextView tvTcmc;
        private TextView tvTcsl;
        private TextView tvTcje;

        public ViewholderTwo(View itemView) {
            super(itemView);

            tvTcmc = itemView.findViewById(R.id.tv_tcmc);
            tvTcsl = itemView.findViewById(R.id.tv_tcsl);
            tvTcje = itemView.findViewById(R.id.tv_tcje);
        }
    }

    public class ViewholderOne extends RecyclerView.ViewHolder {
        TextView tv_tcyj_totalmoney;

        public ViewholderOne(View itemView) {
            super(itemView);

            tv_tcyj_totalmoney = itemView.findViewById(R.id.tv_tcyj_totalmoney);
        }
    }
}
