/*
 * Lists bank cards in a ListView, each row showing the bank name and the card's last four digits.
 * setDataBeen copies the given cards into an internal list and refreshes the view. Until it is
 * first called, the adapter reports no rows. getView reuses rows through a ViewHolder stored in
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
import com.example.zrzr.CatOnTheCloud.proxy.mybill.bean.MyBankBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's bank cards: bank name and the last four digits of the card number.
 */
public class ChooseBankLvAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Created on the first setDataBeen call and reused afterwards; null means no data has been set
     * yet.
     */
    private List<MyBankBean.DataBean> mDataBeen;

    public ChooseBankLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataBeen == null ? 0 : mDataBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataBeen == null ? null : mDataBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated only when the list has none to recycle; its holder is stored as
        // the tag so later calls skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_bank_lv_adapter, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyBankBean.DataBean dataBean = mDataBeen.get(position);
        String bankno = dataBean.getBankno();
        holder.mTvBankName.setText(dataBean.getBankname());
        // Shows only the last four characters, so bankno must be at least four long; for example,
        // 12345678 gives 尾号 5678.
        holder.mTvBankNo.setText("尾号 " + bankno.substring(bankno.length() - 4));
        return convertView;
    }

    public void setDataBeen(List<MyBankBean.DataBean> dataBeen) {
        if (mDataBeen == null) {
            mDataBeen = new ArrayList<>();
        }
        // Clearing before adding replaces the old rows rather than appending to them; the caller's
        // items are copied in, so later changes to that list are not shown.
        mDataBeen.clear();
        mDataBeen.addAll(dataBeen);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView mTvBankName;
        TextView mTvBankNo;

        ViewHolder(View view) {
            mTvBankName = view.findViewById(R.id.tv_chooseBankItemName);
            mTvBankNo = view.findViewById(R.id.tv_chooseBankItemNo);
        }
    }
}
