/*
 * Shows withdrawal ways in a RecyclerView, turning the server's names into Chinese labels.
 * setDataBeanList replaces the adapter's own copy of the list and refreshes; before the first
 * call, the count is 0. On each bind, the listener receives the row view and its position and sets
 * up the click itself. Clicks therefore report positions in the list last set here.
 */
package com.example.zrzr.CatOnTheCloud.proxy.mybill.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.listener.OnRvItemClickListener;
import com.example.zrzr.CatOnTheCloud.proxy.mybill.bean.GetCashWayListResBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Withdrawal ways (bank card, Alipay, WeChat) by their name; every bind hands the row to the
 * listener, which wires the click.
 */
public class ChoosePayModeNewRvAdapter extends RecyclerView.Adapter<ChoosePayModeNewRvAdapter.ViewHolder> {
    private Context mContext;
    private OnRvItemClickListener mListener;
    private List<GetCashWayListResBean.DataBean> mDataBeanList;

    public ChoosePayModeNewRvAdapter(Context context, OnRvItemClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_choose_pay_mode_rv_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // name must be non-null, because a switch on a null String throws NullPointerException.
        String name = mDataBeanList.get(position).getName();
        String text = name;
        // Known keys map to labels; for example, alipayopen shows 支付宝. Any other name falls
        // through the switch and is shown as sent.
        switch (name) {
            case "bankcardopen":
                text = "银行卡";
                break;
            case "alipayopen":
                text = "支付宝";
                break;
            case "wxpayopen":
                text = "微信";
                break;
        }
        holder.mTvPayModeName.setText(text);
        // Called on every bind, not only on creation, so a recycled row gets the position it now
        // shows; the empty array passes no child views.
        mListener.setRvItemOnClickListener(holder.itemView, new View[]{}, position);
    }

    @Override
    public int getItemCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    public void setDataBeanList(List<GetCashWayListResBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvPayModeName;

        ViewHolder(View itemView) {
            super(itemView);
            mTvPayModeName = itemView.findViewById(R.id.tv_payModeItemName);
        }
    }
}
