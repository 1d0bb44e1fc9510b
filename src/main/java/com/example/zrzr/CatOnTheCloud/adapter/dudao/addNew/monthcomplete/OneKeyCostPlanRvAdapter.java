/*
 * Supplies a RecyclerView with one row per plan line item, showing a name, a count and a price.
 * setTclistBeanList copies the items into the adapter's own list and refreshes every row.
 * onCreateViewHolder inflates a row and binds its views once, and onBindViewHolder fills that row
 * for a given position.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthcomplete;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.CreateCostOrderBean;

import java.util.ArrayList;
import java.util.List;

public class OneKeyCostPlanRvAdapter extends RecyclerView.Adapter<OneKeyCostPlanRvAdapter.OneKeyCostPlanRvViewHolder> {

    private Context mContext;
    /**
     * Null until setTclistBeanList first runs, and getItemCount treats that as an empty list.
     */
    private List<CreateCostOrderBean.DataBean.TclistBean> mTclistBeanList;

    public OneKeyCostPlanRvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public OneKeyCostPlanRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_one_key_cost_plan_lv_adapter, parent, false);
        return new OneKeyCostPlanRvViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OneKeyCostPlanRvViewHolder holder, int position) {
        // Both branches of each check are written because a holder may be rebound to another
        // position. The view shown for position 0 must be hidden again when that holder moves
        // elsewhere.
        CreateCostOrderBean.DataBean.TclistBean tclistBean = mTclistBeanList.get(position);
        String sycs = tclistBean.getSycs();
        int danjia = tclistBean.getDanjia();
        String pname = tclistBean.getPname();
        // tv_serviceConstant is made visible for position 0 and hidden for every other
        // position.
        if (position == 0) {
            holder.mTvServiceConstant.setVisibility(View.VISIBLE);
        } else {
            holder.mTvServiceConstant.setVisibility(View.GONE);
        }
        // sycs gets a 次 suffix, so "3" gives 3次. An empty value clears the view.
        if (!TextUtils.isEmpty(sycs)) {
            holder.mTvItemCostPlanTcCount.setText(sycs + "次");
        } else {
            holder.mTvItemCostPlanTcCount.setText("");
        }
        if (!TextUtils.isEmpty(pname)) {
            holder.mTvItemCostPlanTcName.setText(pname);
        } else {
            holder.mTvItemCostPlanTcName.setText("");
        }
        // danjia is an int and is printed without formatting, so 120 gives 价格：120元, and 0 still
        // shows 价格：0元.
        holder.mTvItemCostPlanTcPrice.setText("价格：" + danjia + "元");
    }

    @Override
    public int getItemCount() {
        return mTclistBeanList == null ? 0 : mTclistBeanList.size();
    }

    static class OneKeyCostPlanRvViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_serviceConstant)
        TextView mTvServiceConstant;
        @BindView(R.id.tv_itemCostPlanTcName)
        TextView mTvItemCostPlanTcName;
        @BindView(R.id.tv_itemCostPlanTcCount)
        TextView mTvItemCostPlanTcCount;
        @BindView(R.id.tv_itemCostPlanTcPrice)
        TextView mTvItemCostPlanTcPrice;

        OneKeyCostPlanRvViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the items rather than appending, and notifyDataSetChanged rebinds every visible
     * row. The argument must be non-null for addAll.
     */
    public void setTclistBeanList(List<CreateCostOrderBean.DataBean.TclistBean> tclistBeanList) {
        if (mTclistBeanList == null) {
            mTclistBeanList = new ArrayList<>();
        }
        mTclistBeanList.clear();
        mTclistBeanList.addAll(tclistBeanList);
        notifyDataSetChanged();
    }
}
