/*
 * Shows unfinished cash plans in a ListView, one row per plan. setDataBeanList copies the plans
 * into a list the adapter owns and notifies the ListView, which then pulls rows through getCount
 * and getView. getView recycles rows through a tagged ViewHolder and fills six views per row, one
 * of them an overdue marker that is shown or hidden on each bind.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthnocomplete;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.nocomplete.GetCurrentMonthNoCompleteCashResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter for unfinished cash plans: customer, beautician, time, phone, content, and an
 * overdue mark when sfgq is 1. It shows zero rows until setDataBeanList is called.
 */
public class NoCompletePlanListCashFragmentLvAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null before the first setDataBeanList call and reused afterwards; rows are copied in, never
     * shared with the caller.
     */
    private List<GetCurrentMonthNoCompleteCashResponseBean.DataBean> mDataBeanList;

    public NoCompletePlanListCashFragmentLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // The null check gives zero rows before data is set, so getView is not called on a null
        // list.
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position stands in for the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflate and tag a holder only for a fresh row; a recycled row already carries its
        // holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_no_complete_plan_list_vp_cash_fragment_lv_adapter, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GetCurrentMonthNoCompleteCashResponseBean.DataBean dataBean = mDataBeanList.get(position);
        String tcname = dataBean.getTcname();
        holder.mTvName.setText("客户姓名：" + dataBean.getUname());
        holder.mTvMls.setText("美疗师：" + dataBean.getMlsname());
        holder.mTvTime.setText("服务时间：" + dataBean.getYytime());
        // The phone number is shown bare, with no label, unlike the other fields.
        holder.mTvPhone.setText(dataBean.getTelphone());
        // A null or empty package name shows as 服务内容：无.
        holder.mTvContent.setText("服务内容：" + (TextUtils.isEmpty(tcname) ? "无" : tcname));
        // Only sfgq equal to 1 shows the marker; any other value hides it with GONE. Setting it on
        // every bind clears a marker left on a recycled row by an earlier overdue plan.
        holder.mTvOverdue.setVisibility(dataBean.getSfgq() == 1 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /**
     * Replaces all rows with a copy of the argument and notifies the ListView; a null argument
     * throws after the clear, leaving the list empty.
     */
    public void setDataBeanList(List<GetCurrentMonthNoCompleteCashResponseBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView mTvName;
        TextView mTvMls;
        TextView mTvTime;
        TextView mTvPhone;
        TextView mTvContent;
        TextView mTvOverdue;

        ViewHolder(View view) {
            // Note that the id here named ServiceName holds the beautician's name, as set in
            // getView.
            mTvName = view.findViewById(R.id.tv_noCompletePlanListCashItemName);
            mTvMls = view.findViewById(R.id.tv_noCompletePlanListCashItemServiceName);
            mTvTime = view.findViewById(R.id.tv_noCompletePlanListCashItemServiceTime);
            mTvPhone = view.findViewById(R.id.tv_noCompletePlanListCashItemPhoneNum);
            mTvContent = view.findViewById(R.id.tv_noCompletePlanListCashItemWorkContent);
            mTvOverdue = view.findViewById(R.id.tv_noCompletePlanListCashOverdue);
        }
    }
}
