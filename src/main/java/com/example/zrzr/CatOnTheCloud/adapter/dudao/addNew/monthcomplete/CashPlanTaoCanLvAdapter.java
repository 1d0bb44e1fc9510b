/*
 * Fills a ListView with the tc lines of a cash order, one row per TclistBean showing its tcmc,
 * quantity and price. setTclistBeen copies the given list into the adapter's own list and triggers
 * a redraw; getCount is zero until then. Row views hold their CashPlanTcViewHolder in their tag,
 * so reused views skip inflation and lookup.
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

public class CashPlanTaoCanLvAdapter extends BaseAdapter {

    private Context mContext;
    private List<CreateCashOrderBean.DataBean.TclistBean> mTclistBeen;

    public CashPlanTaoCanLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mTclistBeen == null ? 0 : mTclistBeen.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null before setTclistBeen is first called; past that, an out-of-range position
        // throws from List.get.
        return mTclistBeen == null ? null : mTclistBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CashPlanTcViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout
                    .item_one_key_cash_plan_tc_lv_adapter, parent, false);
            holder = new CashPlanTcViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // The cast holds because every view inflated above is tagged with a
            // CashPlanTcViewHolder first.
            holder = (CashPlanTcViewHolder) convertView.getTag();
        }
        // Only the first row shows the header text; other rows hide it.
        if (position == 0) {
            holder.mTvCashPlanTc1.setVisibility(View.VISIBLE);
        } else {
            // The explicit GONE stops a view recycled from position 0 from carrying its header
            // into another row.
            holder.mTvCashPlanTc1.setVisibility(View.GONE);
        }
        // Only reached for positions below getCount, so the list exists here.
        CreateCashOrderBean.DataBean.TclistBean bean = mTclistBeen.get(position);
        String kxName = bean.getTcmc();
        double price = bean.getPrice();
        int sl = bean.getSl();
        // An empty or null tcmc clears the text view.
        if (!TextUtils.isEmpty(kxName)) {
            holder.mTvCashPlanTcName.setText(kxName);
        } else {
            holder.mTvCashPlanTcName.setText("");
        }
        holder.mTvCashPlanTcCount.setText("数量：" + sl);
        // For example, sl 1 and price 99.9 produce 数量：1 and 价格：99.9元; a whole price shows a
        // trailing .0.
        holder.mTvCashPlanTcPrice.setText("价格：" + price + "元");

        return convertView;
    }

    static class CashPlanTcViewHolder {
        @BindView(R.id.tv_cashPlanTc1)
        TextView mTvCashPlanTc1;
        @BindView(R.id.tv_cashPlanTcName)
        TextView mTvCashPlanTcName;
        @BindView(R.id.tv_cashPlanTcCount)
        TextView mTvCashPlanTcCount;
        @BindView(R.id.tv_cashPlanTcPrice)
        TextView mTvCashPlanTcPrice;

        CashPlanTcViewHolder(View view) {
            // Binds the four annotated fields from the row view.
            ButterKnife.bind(this, view);
        }
    }

    public void setTclistBeen(List<CreateCashOrderBean.DataBean.TclistBean> tclistBeen) {

        // Created once and reused. clear then addAll copies the argument's elements, and a null
        // argument throws.
        if (mTclistBeen == null) {
            mTclistBeen = new ArrayList<>();
        }
        mTclistBeen.clear();
        mTclistBeen.addAll(tclistBeen);
        notifyDataSetChanged();
    }
}
