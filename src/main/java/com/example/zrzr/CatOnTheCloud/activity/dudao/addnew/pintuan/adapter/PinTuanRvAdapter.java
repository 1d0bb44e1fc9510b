/*
 * Shows group-buy products in a RecyclerView, each row with an image loaded through Glide, a price
 * and a name. Data arrives through setDataBeanList, which copies the entries into the adapter's
 * list and redraws; until then the count is zero. The OnItemClickListener given to the constructor
 * is called from onBindViewHolder, with the row view and its position, every time a row is bound.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.bean.PinTuanListResBean;
import com.example.zrzr.CatOnTheCloud.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PinTuanRvAdapter extends RecyclerView.Adapter<PinTuanRvAdapter.ViewHolder> {

    private Context mContext;
    private List<PinTuanListResBean.DataBean> mDataBeanList;
    private OnItemClickListener<Integer> mListener;

    public PinTuanRvAdapter(Context context, OnItemClickListener<Integer> listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pintuan_rv_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PinTuanListResBean.DataBean dataBean = mDataBeanList.get(position);
        String mimgs = dataBean.getMimgs();
        double price = dataBean.getPrice();
        String subtitle = dataBean.getSubtitle();
        String gname = dataBean.getGname();
        // An image loads only for a non-empty URL; otherwise the view is cleared so a recycled
        // holder does not keep the previous row's image.
        if (!TextUtils.isEmpty(mimgs)) {
            Glide.with(mContext).load(mimgs).centerCrop().into(holder.mImgItemPinTuan);
        } else {
            Glide.with(mContext).load((String) null).into(holder.mImgItemPinTuan);
        }
        // price is a double, so concatenating it with an empty string gives Java's default form:
        // 12.5 shows as "12.5" and 12 shows as "12.0".
        holder.mTvItemPinTuanPrice.setText(price + "");
        if (!TextUtils.isEmpty(gname)) {
            holder.mTvItemPinTuanIntro.setText(gname);
        } else {
            holder.mTvItemPinTuanIntro.setText("");
        }
        mListener.onClick(holder.itemView,position);
    }

    /**
     * Replaces the contents with a copy of the given entries and redraws all rows; a null list
     * throws from addAll.
     */
    public void setDataBeanList(List<PinTuanListResBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    /**
     * Looks up its three views once per holder, so each later bind reuses them without calling
     * findViewById again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImgItemPinTuan;
        private TextView mTvItemPinTuanIntro;
        private TextView mTvItemPinTuanPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            mImgItemPinTuan = itemView.findViewById(R.id.img_itemPinTuan);
            mTvItemPinTuanIntro = itemView.findViewById(R.id.tv_itemPinTuanIntro);
            mTvItemPinTuanPrice = itemView.findViewById(R.id.tv_itemPinTuanPrice);
        }
    }
}
