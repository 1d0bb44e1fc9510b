/*
 * Fills a ListView with the kx lines of a cash order, one row per KxlistBean showing its kxname,
 * quantity and price. setKxBeanList copies the given list into the adapter's own list and triggers
 * a redraw, and getCount stays zero until it runs. Each row view carries its holder in its tag, so
 * recycled views skip inflation and view lookup.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthcomplete;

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
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.CreateCashOrderBean;

import java.util.ArrayList;
import java.util.List;

public class CashPlanKxLvAdapter extends BaseAdapter {

    private Context mContext;
    private List<CreateCashOrderBean.DataBean.KxlistBean> mKxBeanList;

    public CashPlanKxLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mKxBeanList == null ? 0 : mKxBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Null before the first setKxBeanList call.
        return mKxBeanList == null ? null : mKxBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CashPlanKxViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout
                    .item_one_key_cash_plan_kx_lv_adapter, parent, false);
            holder = new CashPlanKxViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // The cast holds because every view inflated above is tagged with a
            // CashPlanKxViewHolder before being returned.
            holder = (CashPlanKxViewHolder) convertView.getTag();
        }
        // Only the first row makes the header text visible; other rows hide it.
        if (position == 0) {
            holder.mTvCashPlanKx1.setVisibility(View.VISIBLE);
        } else {
            // Hiding the header explicitly keeps a view recycled from position 0 from showing it
            // at a later position.
            holder.mTvCashPlanKx1.setVisibility(View.GONE);
        }
        // Only reached for positions below getCount, so the list exists here.
        CreateCashOrderBean.DataBean.KxlistBean bean = mKxBeanList.get(position);
        String kxName = bean.getKxname();
        double price = bean.getPrice();
        int sl = bean.getSl();
        // An empty or null name clears the text view.
        if (!TextUtils.isEmpty(kxName)) {
            holder.mTvCashPlanKxName.setText(kxName);
        } else {
            holder.mTvCashPlanKxName.setText("");
        }
        holder.mTvCashPlanKxCount.setText("数量：" + sl);
        // The double price is concatenated as it is: sl 2 and price 8.0 give 数量：2 and 价格：8.0元.
        holder.mTvCashPlanKxPrice.setText("价格：" + price + "元");

        return convertView;
    }

    static class CashPlanKxViewHolder {
        @BindView(R.id.tv_cashPlanKx1)
        TextView mTvCashPlanKx1;
        @BindView(R.id.tv_cashPlanKxName)
        TextView mTvCashPlanKxName;
        @BindView(R.id.tv_cashPlanKxCount)
        TextView mTvCashPlanKxCount;
        @BindView(R.id.tv_cashPlanKxPrice)
        TextView mTvCashPlanKxPrice;

        CashPlanKxViewHolder(View view) {
            // Binds the four annotated fields from the row view.
            ButterKnife.bind(this, view);
        }
    }

    public void setKxBeanList(List<CreateCashOrderBean.DataBean.KxlistBean> kxBeanList) {

        // Created once, then cleared and refilled, so the caller's list is copied rather than
        // kept; passing null throws from addAll.
        if (mKxBeanList == null) {
            mKxBeanList = new ArrayList<>();
        }
        mKxBeanList.clear();
        mKxBeanList.addAll(kxBeanList);
        notifyDataSetChanged();
    }
}
