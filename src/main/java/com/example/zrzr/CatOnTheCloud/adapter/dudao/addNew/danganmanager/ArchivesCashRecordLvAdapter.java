/*
 * Feeds a ListView from a list the adapter owns. setDataBeanList copies the given rows into that
 * list and calls notifyDataSetChanged, after which getCount, getItem and getView read from it.
 * getView reuses the recycled row and its tagged ViewHolder whenever the ListView passes one back,
 * so only new rows are inflated and searched for views.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.danganmanager;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn.ArchivesManagerCashRecordBeans;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for a customer's cash orders: order number, service time, content and beautician.
 * It shows zero rows until setDataBeanList is first called.
 */
public class ArchivesCashRecordLvAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null until the first setDataBeanList call; after that the same list is cleared and refilled,
     * so the caller's list is copied, not kept.
     */
    private List<ArchivesManagerCashRecordBeans.DataBean> mDataBeanList;

    public ArchivesCashRecordLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // The null check keeps the ListView at zero rows before any data arrives, so getView is
        // never asked for a row while the list is null.
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataBeanList == null ? null : mDataBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids describe places in the list, not orders.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // With no recycled row, inflate one and tag it with a new holder; otherwise read back the
        // holder tagged here earlier.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_archives_record_lv_adapter, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ArchivesManagerCashRecordBeans.DataBean dataBean = mDataBeanList.get(i);
        String tcname = dataBean.getTcname();
        holder.mTvOrderNo.setText("订单号：" + dataBean.getXiaohorderno());
        holder.mTvTime.setText("服务时间：" + dataBean.getYytime());
        // A null or empty package name shows 无, e.g. 服务内容：无; otherwise the name follows the label.
        holder.mTvContent.setText("服务内容：" + (TextUtils.isEmpty(tcname) ? "无" : tcname));
        holder.mTvMls.setText("美疗师：" + dataBean.getMlsname());
        return view;
    }

    public void setDataBeanList(List<ArchivesManagerCashRecordBeans.DataBean> dataBeanList) {
        // Created lazily on the first call and reused on every later call.
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        // Clearing first makes each call replace all rows; a null argument makes addAll throw
        // after the clear, which leaves the list empty.
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        // This makes the ListView ask getCount and getView again, so the new rows appear.
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView mTvOrderNo;
        TextView mTvTime;
        TextView mTvContent;
        TextView mTvMls;

        ViewHolder(View view) {
            mTvOrderNo = view.findViewById(R.id.tv_archivesRecordItemOrderNo);
            mTvTime = view.findViewById(R.id.tv_archivesRecordItemTime);
            mTvContent = view.findViewById(R.id.tv_archivesRecordItemContent);
            mTvMls = view.findViewById(R.id.tv_archivesRecordItemMls);
        }
    }
}
