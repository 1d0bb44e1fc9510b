/*
 * Feeds bill lines to a ListView, showing each line's description, time and amount in a recycled
 * row. setDataBeanList replaces the internal copy of the list and notifies the view. Before it is
 * called, getCount is 0 and getItem returns null. Rows are reused through a ViewHolder kept in
 * each row's tag.
 */
package com.example.zrzr.CatOnTheCloud.proxy.mybill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.proxy.mybill.bean.GetMyZhangdanResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bill lines: description, time and amount.
 */
public class MyBillLvAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Created lazily in setDataBeanList; a later call with fewer items shrinks the list.
     */
    private List<GetMyZhangdanResponseBean.DataBean> mDataBeanList;

    public MyBillLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when no recycled row is offered; the holder set as the tag lets reused
        // rows skip the three findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_bill_lv_adapter, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GetMyZhangdanResponseBean.DataBean dataBean = mDataBeanList.get(position);
        holder.mTvMiaoshu.setText(dataBean.getMiaoshu());
        holder.mTvTime.setText(dataBean.getAddtime());
        // Concatenating with an empty string turns the double into text; for example, 12.5 shows
        // as 12.5 and 100 shows as 100.0.
        holder.mTvPrice.setText("" + dataBean.getPrice());
        return convertView;
    }

    public void setDataBeanList(List<GetMyZhangdanResponseBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView mTvMiaoshu;
        TextView mTvTime;
        TextView mTvPrice;

        ViewHolder(View view) {
            mTvMiaoshu = view.findViewById(R.id.tv_myBillItemMiaoshu);
            mTvTime = view.findViewById(R.id.tv_myBillItemTime);
            mTvPrice = view.findViewById(R.id.tv_myBillItemPrice);
        }
    }
}
