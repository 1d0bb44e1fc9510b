/*
 * Fills the item rows of an unfinished consumption plan in a RecyclerView, using the
 * item_no_complete_plan_tc layout that the cash-plan package list also uses. setTclistBeanList
 * replaces the contents of a list the adapter owns and notifies the RecyclerView. onBindViewHolder
 * and getItemCount read from that list, and the count stays 0 until the first setTclistBeanList
 * call.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthnocomplete;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.addNew.monthnocomplete.GetBenYueWeiWanchengResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for the items of an unfinished consumption plan: name, times and unit price.
 */
public class NoCompleteCostPlanRvAdapter extends RecyclerView.Adapter<NoCompleteCostPlanRvAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Null until the setter first runs; afterwards it is one owned list, cleared and refilled on
     * each set.
     */
    private List<GetBenYueWeiWanchengResponseBean.DataBean.JhtclisttempBean> mTclistBeanList;

    public NoCompleteCostPlanRvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_no_complete_plan_tc, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetBenYueWeiWanchengResponseBean.DataBean.JhtclisttempBean bean = mTclistBeanList.get(position);
        holder.mTvName.setText(bean.getPname());
        // The times remaining are shown with 次, e.g. 4 becomes 4次; this differs from the
        // X-prefixed count of the cash-plan list.
        holder.mTvCount.setText(bean.getSycs() + "次");
        // Unit price shown as 价格：…元, e.g. 30 gives 价格：30元.
        holder.mTvPrice.setText("价格：" + bean.getDanjia() + "元");
    }

    @Override
    public int getItemCount() {
        // Reporting 0 while the list is null keeps onBindViewHolder from reading it.
        return mTclistBeanList == null ? 0 : mTclistBeanList.size();
    }

    /**
     * Copies the given items, replacing the old ones, and redraws; a null argument throws inside
     * addAll after the old items are cleared.
     */
    public void setTclistBeanList(List<GetBenYueWeiWanchengResponseBean.DataBean.JhtclisttempBean> tclistBeanList) {
        if (mTclistBeanList == null) {
            mTclistBeanList = new ArrayList<>();
        }
        mTclistBeanList.clear();
        mTclistBeanList.addAll(tclistBeanList);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvCount;
        TextView mTvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_noCompletePlanTcName);
            mTvCount = itemView.findViewById(R.id.tv_noCompletePlanTcCount);
            mTvPrice = itemView.findViewById(R.id.tv_noCompletePlanTcPrice);
        }
    }
}
