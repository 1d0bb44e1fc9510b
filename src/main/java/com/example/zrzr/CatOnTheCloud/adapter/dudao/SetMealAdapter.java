/*
 * Shows a list of package entries in a RecyclerView, where every row except the last shows one
 * package's name, count and price, and the last row shows only a total price. getItemViewType
 * picks the row type from the position, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the holder by the same rule. The last entry in the list is therefore read
 * as the total row rather than as a package.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.AchievementOfBossEntity;
import com.example.zrzr.CatOnTheCloud.utils.Utils;

import java.math.BigDecimal;
import java.util.List;

public class SetMealAdapter extends RecyclerView.Adapter {
    /**
     * Package rows followed by one closing entry whose total price fills the total row.
     */
    private List<AchievementOfBossEntity.DataBean.PackagelistBean> list;
    private Context context;

    public SetMealAdapter(List<AchievementOfBossEntity.DataBean.PackagelistBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 1 gets the total layout; any other type gets the single-package layout, matching
        // the two holder classes cast in onBindViewHolder.
        return viewType == 1 ? new ViewholderOne(LayoutInflater.from(context).inflate(R.layout.item_setmealone, parent, false)) : new ViewholderTwo(LayoutInflater.from(context).inflate(R.layout.item_setmealtwo, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int mPosition = holder.getAdapterPosition();
        // The type is worked out again from the same position, so the cast below matches the
        // holder that onCreateViewHolder made for that type.
        int viewType = getItemViewType(mPosition);


        AchievementOfBossEntity.DataBean.PackagelistBean item = list.get(mPosition);
        // Both branches pass the entry's total price through Utils.doubleShow with 2 before
        // showing it.
        if (viewType == 1) {
            ((ViewholderOne) holder).tv_tcyj_totalmoney.setText(String.format("总计金额：%s元", Utils.doubleShow(new BigDecimal(item.getTotalprice()), 2)));
        } else {
            ((ViewholderTwo) holder).tvTcmc.setText(item.getName());
            ((ViewholderTwo) holder).tvTcsl.setText("X " + item.getCount());
            ((ViewholderTwo) holder).tvTcje.setText(Utils.doubleShow(new BigDecimal(item.getTotalprice()), 2) + "元");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // The last item shows the total, all others show a single package
    @Override
    public int getItemViewType(int position) {
        // With 3 entries, positions 0 and 1 give type 2 and position 2 (size - 1) gives type 1;
        // with an empty list getItemCount is 0, so this is never called.
        return (position == list.size() - 1) ? 1 : 2;
    }

    private class ViewholderOne extends RecyclerView.ViewHolder {

        TextView tv_tcyj_totalmoney;

        ViewholderOne(View itemView) {
            super(itemView);
            tv_tcyj_totalmoney = itemView.findViewById(R.id.tv_tcyj_totalmoney);
        }
    }

    private class ViewholderTwo extends RecyclerView.ViewHolder {
        private TextView tvTcmc;
        private TextView tvTcsl;
        private TextView tvTcje;

        ViewholderTwo(View itemView) {
            super(itemView);
            tvTcmc = (TextView) itemView.findViewById(R.id.tv_tcmc);
            tvTcsl = (TextView) itemView.findViewById(R.id.tv_tcsl);
            tvTcje = (TextView) itemView.findViewById(R.id.tv_tcje);

        }
    }
}
