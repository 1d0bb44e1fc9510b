/*
 * Lists the packages of one unfinished cash plan in a ListView. setTclistBeen copies the packages
 * into a list the adapter owns and notifies the ListView. The ListView then calls getCount and
 * getView, and getView reuses a recycled row together with the ViewHolder tagged onto it. Until
 * the first setTclistBeen call the adapter reports no rows.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthnocomplete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.addNew.monthnocomplete.BenYueWwcCashInfoResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter for the packages of an unfinished cash plan: name, count and price.
 */
public class NoCompleteCashJhOrderDetialTcLvAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null until setTclistBeen first runs, then reused and refilled; the caller's list is copied,
     * not shared.
     */
    private List<BenYueWwcCashInfoResponseBean.DataBean.JhtclisttempBean> mTclistBeen;

    public NoCompleteCashJhOrderDetialTcLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // Zero rows while the list is null, so getView never reads a null list.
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
        ViewHolder holder;
        // A new row gets its holder stored as a tag; a recycled row returns that tagged holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_no_complete_plan_tc, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BenYueWwcCashInfoResponseBean.DataBean.JhtclisttempBean bean = mTclistBeen.get(position);
        holder.mTvName.setText(bean.getTcmc());
        // The count is prefixed with X, e.g. a quantity of 2 shows X2.
        holder.mTvCount.setText("X" + bean.getSl());
        // The price is framed by 价格： and 元, e.g. 99 shows 价格：99元.
        holder.mTvPrice.setText("价格：" + bean.getPrice() + "元");
        return convertView;
    }

    public void setTclistBeen(List<BenYueWwcCashInfoResponseBean.DataBean.JhtclisttempBean> tclistBeen) {
        // Lazy creation on the first call, after which the same list is refilled.
        if (mTclistBeen == null) {
            mTclistBeen = new ArrayList<>();
        }
        // Clearing first gives replace semantics; a null argument throws after the clear, leaving
        // no rows.
        mTclistBeen.clear();
        mTclistBeen.addAll(tclistBeen);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView mTvName;
        TextView mTvCount;
        TextView mTvPrice;

        ViewHolder(View view) {
            mTvName = view.findViewById(R.id.tv_noCompletePlanTcName);
            mTvCount = view.findViewById(R.id.tv_noCompletePlanTcCount);
            mTvPrice = view.findViewById(R.id.tv_noCompletePlanTcPrice);
        }
    }
}
