/*
 * Fills a ListView with log-record rows, each showing a record's content and time. setDataBeanList
 * copies the given records into the adapter's own list and asks the list to redraw, and getView
 * then reads from that list. Row views are recycled through a ViewHolder stored as the view's tag,
 * and ButterKnife fills its two text fields.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.danganmanager;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn.RiZhiRecordActivityBeans;

import java.util.ArrayList;
import java.util.List;

public class ArchivesRizhiRecordLvAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Stays null until the first setDataBeanList call, so the count and item lookups treat null as
     * an empty list.
     */
    private List<RiZhiRecordActivityBeans.DataBean> mDataBeanList;

    public ArchivesRizhiRecordLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataBeanList == null ? null : mDataBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A recycled row already carries its holder in its tag, so views are inflated and bound
        // only for new rows.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_summary_work_lv_adapter, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The list reports a count of zero while no data is set, so this lookup only runs after
        // setDataBeanList has filled the list.
        RiZhiRecordActivityBeans.DataBean dataBean = mDataBeanList.get(i);
        String rzcontent = dataBean.getRzcontent();
        String times = dataBean.getTimes();

        // An empty or null value shows a fixed placeholder instead, so a reused row never keeps
        // the text of an earlier record.
        if (!TextUtils.isEmpty(rzcontent)) {
            holder.mTvSummaryWorkItemContent.setText(rzcontent);
        } else {
            holder.mTvSummaryWorkItemContent.setText("无");
        }

        if (!TextUtils.isEmpty(times)) {
            holder.mTvSummaryWorkItemTime.setText(times);
        } else {
            holder.mTvSummaryWorkItemTime.setText("无");
        }

        return view;
    }

    public void setDataBeanList(List<RiZhiRecordActivityBeans.DataBean> dataBeanList) {
        // The list is created on the first call and later calls reuse it, replacing its contents.
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        // The records are copied into the adapter's own list, so later changes to the caller's
        // list stay hidden until this method is called again.
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.tv_summaryWorkItemContent)
        TextView mTvSummaryWorkItemContent;
        @BindView(R.id.tv_summaryWorkItemTime)
        TextView mTvSummaryWorkItemTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
