/*
 * Lists a customer's packages in a ListView, each row showing the package name and how many uses
 * remain. setDataBeanList copies new data into the adapter's list and calls notifyDataSetChanged,
 * and getView reads from that list. Rows are recycled through a ViewHolder kept in the view's tag
 * and filled by ButterKnife.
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
import com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn.GetPackageDataByUserId_newBean;

import java.util.ArrayList;
import java.util.List;

public class SleepCustomDetailLvAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * This list is null until setDataBeanList runs, and getCount and getItem read null as empty.
     */
    private List<GetPackageDataByUserId_newBean.DataBean> mDataBeanList;

    public SleepCustomDetailLvAdapter(Context context) {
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
        // Only new rows are inflated and bound, and recycled ones reuse the holder stored in their
        // tag.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_sleep_custom_detail_lv_adapter, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // With no data set the count is zero, so this lookup only runs once the list has been
        // filled.
        GetPackageDataByUserId_newBean.DataBean dataBean = mDataBeanList.get(i);
        String pname = dataBean.getTcmc();
        int shengyu = dataBean.getShengyushuliang();

        // An empty or null name clears the text view, so a reused row does not keep its previous
        // name.
        if (!TextUtils.isEmpty(pname)) {
            holder.mTvSleepCustomerDetailItemTcName.setText(pname);
        } else {
            holder.mTvSleepCustomerDetailItemTcName.setText("");
        }

        // The remaining count is an int and is always written; a value of 5 yields the label, then
        // "5", then the unit suffix.
        holder.mTvSleepCustomerDetailItemTcShengyuCishu.setText("剩余次数：" + shengyu + "次");

        return view;
    }

    /**
     * The first call creates the list and every call replaces its contents with a copy of the
     * given records before the view is told to refresh.
     */
    public void setDataBeanList(List<GetPackageDataByUserId_newBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.tv_sleepCustomerDetailItemTcName)
        TextView mTvSleepCustomerDetailItemTcName;
        @BindView(R.id.tv_sleepCustomerDetailItemTcShengyuCishu)
        TextView mTvSleepCustomerDetailItemTcShengyuCishu;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
