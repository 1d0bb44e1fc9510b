/*
 * Fills a ListView with the cp lines of a cash order, one row per CplistBean showing its pname,
 * quantity and price. setCpBeanList copies the given list into the adapter's own list and asks the
 * view to redraw; until then getCount is zero. Rows reuse recycled views through the holder stored
 * in each view's tag, so inflation and view lookup happen only for new views.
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

public class CashPlanCpLvAdapter extends BaseAdapter {

    private Context mContext;
    private List<CreateCashOrderBean.DataBean.CplistBean> mCpBeanList;

    public CashPlanCpLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mCpBeanList == null ? 0 : mCpBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null before any list is set; otherwise an out-of-range position throws from
        // List.get.
        return mCpBeanList == null ? null : mCpBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CashPlanCpViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout
                    .item_one_key_cash_plan_cp_lv_adapter, parent, false);
            holder = new CashPlanCpViewHolder(convertView);
            // The tag keeps the holder with the view, so a recycled convertView hands it back
            // below without another lookup.
            convertView.setTag(holder);
        } else {
            holder = (CashPlanCpViewHolder) convertView.getTag();
        }
        // Only the first row makes the header text visible; other rows hide it.
        if (position == 0) {
            holder.mTvCashPlanCp.setVisibility(View.VISIBLE);
        } else {
            // Setting GONE is needed because a view recycled from position 0 would otherwise keep
            // its header shown at another position.
            holder.mTvCashPlanCp.setVisibility(View.GONE);
        }
        CreateCashOrderBean.DataBean.CplistBean bean = mCpBeanList.get(position);
        String kxName = bean.getPname();
        double price = bean.getPrice();
        int sl = bean.getSl();
        // An empty or null name clears the text view.
        if (!TextUtils.isEmpty(kxName)) {
            holder.mTvCashPlanCpName.setText(kxName);
        } else {
            holder.mTvCashPlanCpName.setText("");
        }
        holder.mTvTvCashPlanCpCount.setText("数量：" + sl);
        // For a bean with sl 3 and price 12.5 the row reads 数量：3 and 价格：12.5元. A whole price such
        // as 12 prints as 12.0 because price is a double.
        holder.mTvCashPlanCpPrice.setText("价格：" + price + "元");

        return convertView;
    }

    static class CashPlanCpViewHolder {
        @BindView(R.id.tv_cashPlanCp)
        TextView mTvCashPlanCp;
        @BindView(R.id.tv_cashPlanCpName)
        TextView mTvCashPlanCpName;
        @BindView(R.id.tv_cashPlanCpPrice)
        TextView mTvCashPlanCpPrice;
        @BindView(R.id.tv_tv_cashPlanCpCount)
        TextView mTvTvCashPlanCpCount;
        @BindView(R.id.tv_cashPlanKind)
        TextView mTvCashPlanKind;

        CashPlanCpViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setCpBeanList(List<CreateCashOrderBean.DataBean.CplistBean>
                                      cpBeanList) {

        if (mCpBeanList == null) {
            mCpBeanList = new ArrayList<>();
        }
        mCpBeanList.clear();
        // A null argument makes addAll throw. The list object is created once, then cleared and
        // refilled on each call.
        mCpBeanList.addAll(cpBeanList);
        notifyDataSetChanged();
    }
}
