/*
 * Lists the packages of a cash order in a ListView, each row showing a name, a count and a price.
 * setTclistBeen copies the given list into the adapter and refreshes the view. getView builds a
 * fresh row on every call and reads from that list, and getCount reports zero until the first set.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.shenhe;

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

public class CashPlanTaoCanLvNewAdapter extends BaseAdapter {
    private Context mContext;
    private List<CreateCashOrderBean.DataBean.TclistBean> mTclistBeen;
    public CashPlanTaoCanLvNewAdapter(Context context) {mContext = context;}

    @Override
    public int getCount() {
        return mTclistBeen == null ? 0 : mTclistBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return mTclistBeen == null ? null : mTclistBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so each row starts
        // from the layout's own defaults.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_one_key_cash_plan_tc_lv_adapter_new,parent,false);
        CashPlanTcViewHolder viewHolder = new CashPlanTcViewHolder(convertView);
        // Only the first row makes the header text visible. Other rows keep the visibility set in
        // the layout, which holds because rows are never recycled here.
        if (position == 0){//只有当位置为0时显示
            viewHolder.mTvCashPlanTc1.setVisibility(View.VISIBLE);
        }
        CreateCashOrderBean.DataBean.TclistBean tclistBean = mTclistBeen.get(position);
        String tcmc = tclistBean.getTcmc();
        double price = tclistBean.getPrice();
        int sl = tclistBean.getSl();
        // A null or empty name leaves the name field as the layout sets it, while count and price
        // are always written.
        if (!TextUtils.isEmpty(tcmc)){
            viewHolder.mTvCashPlanTcName.setText(tcmc);
        }
        viewHolder.mTvCashPlanTcCount.setText("数量："+sl);
        // The double is appended with Java's default formatting, so a price of 98 shows as 98.0
        // followed by the unit.
        viewHolder.mTvCashPlanTcPrice.setText("价格："+price + "元");
        return convertView;
    }
    /**
     * The argument must be non-null. Its elements are copied into the adapter's own list, and
     * notifyDataSetChanged makes the list redraw.
     */
    public void setTclistBeen(List<CreateCashOrderBean.DataBean.TclistBean> tclistBeen){
        if (mTclistBeen == null){
            mTclistBeen = new ArrayList<>();
        }
        mTclistBeen.clear();
        mTclistBeen.addAll(tclistBeen);
        notifyDataSetChanged();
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
            ButterKnife.bind(this,view);
        }
    }
}
