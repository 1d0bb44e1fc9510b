/*
 * Shows a list of set meals where each row except the last shows a name, quantity and amount. The
 * last row shows only a total. getItemViewType and onBindViewHolder both decide by whether the
 * position is the last one, so the holder type created always matches the cast used when binding.
 * With three entries, positions 0 and 1 are detail rows and position 2 is the total row. A
 * one-entry list shows only a total row.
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

public class ExpandCustomerAdapter extends RecyclerView.Adapter {
    private List<SetMealEntity> list;
    private Context context;

    public ExpandCustomerAdapter(List<SetMealEntity> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 makes the total row, and any other type makes a detail row.
        return viewType == 1 ? new ViewholderOne(LayoutInflater.from(context).inflate(R.layout.item_setmealone, parent, false)) :
                new ViewholderTwo(LayoutInflater.from(context).inflate(R.layout.item_setmealtwo, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This test must match getItemViewType's; otherwise a holder would be cast to the wrong
        // class and throw.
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

    /**
     * Holder for a detail row: name, quantity and amount of one meal.
     */
    public class ViewholderTwo extends RecyclerView.ViewHolder {
        private TextView tvTcmc;
        private TextView tvTcsl;
        private TextView tvTcje;

        public ViewholderTwo(View itemView) {
            super(itemView);
            tvTcmc = (TextView) itemView.findViewById(R.id.tv_tcmc);
            tvTcsl = (TextView) itemView.findViewById(R.id.tv_tcsl);
            tvTcje = (TextView) itemView.findViewById(R.id.tv_tcje);
        }
    }

    /**
     * Holder for the final row, which shows only the total amount taken from the last entry.
     */
    public class ViewholderOne extends RecyclerView.ViewHolder {
        TextView tv_tcyj_totalmoney;

        public ViewholderOne(View itemView) {
            super(itemView);
            tv_tcyj_totalmoney = itemView.findViewById(R.id.tv_tcyj_totalmoney);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is type 1, and every earlier one is type 2. An empty list asks
        // for no types.
        return position == list.size() - 1 ? 1 : 2;
    }
}
