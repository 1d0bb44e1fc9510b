/*
 * Shows customer search results in a RecyclerView, one row per customer with avatar, name, latest
 * therapist, phone and service count. setDataBean copies a fresh result list into the adapter and
 * triggers a full redraw. onBindViewHolder fills each row from that list and passes the row view
 * and its position to the click listener given at construction.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.danganmanager;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn.SearchCustomerByNameOrPhoneBean;
import com.example.zrzr.CatOnTheCloud.listener.OnRvItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SearchRvAdapter extends RecyclerView.Adapter<SearchRvAdapter.SearchViewHolder> {
    private Context mContext;
    private List<SearchCustomerByNameOrPhoneBean.DataBean> mCustomerList;

    /**
     * It is called for every bound row, so it must be non-null when rows are bound.
     */
    private OnRvItemClickListener mListener;

    public SearchRvAdapter(Context context, OnRvItemClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_custom_lv_adapter, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        // getItemCount reports zero until setDataBean has run, so binding only happens once this
        // list exists.
        SearchCustomerByNameOrPhoneBean.DataBean dataBean = mCustomerList.get(position);
        String uimage = dataBean.getUimage();
        String uname = dataBean.getUname();
        String mlsname = dataBean.getMlsname();
        String telphone = dataBean.getTelphone();
        int fwcs = dataBean.getFwcs();

        if (uimage != null) {
            // The avatar string is parsed as a URI and loaded into the header image by Glide.
            Glide.with(mContext).load(Uri.parse(uimage)).into(holder.mImgChooseCustomerItemHeader);
        }

        if (uname != null) {
            holder.mTvChooseCustomItemName.setText(uname);
        }

        if (mlsname != null) {
            // The therapist name is shown after a fixed label.
            holder.mTvChooseCustomerItemTherapistName.setText("最近服务美疗师：" + mlsname);
        }

        if (telphone != null) {
            holder.mTvChooseCustomerItemPhoneNum.setText(telphone);
        }
        // The count is an int, so it is always shown; a value of 3 yields the label followed by
        // "3" and the unit suffix.
        holder.mTvChooseCustomerItemCount.setText("服务总次数：" + fwcs + "次");

        // The position is passed with the view, so the listener can look up which customer was
        // tapped.
        mListener.setRvItemOnClickListener(holder.itemView, null, position);
    }

    @Override
    public int getItemCount() {
        return mCustomerList == null ? 0 : mCustomerList.size();
    }

    /**
     * The list is created on first use and its contents are replaced, so the caller's list is
     * copied rather than held.
     */
    public void setDataBean(List<SearchCustomerByNameOrPhoneBean.DataBean> customerList) {
        if (mCustomerList == null) {
            mCustomerList = new ArrayList<>();
        }
        mCustomerList.clear();
        mCustomerList.addAll(customerList);
        notifyDataSetChanged();
    }

    static class SearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_chooseCustomerItemHeader)
        ImageView mImgChooseCustomerItemHeader;
        @BindView(R.id.tv_chooseCustomItemName)
        TextView mTvChooseCustomItemName;
        @BindView(R.id.tv_chooseCustomerItemTherapistName)
        TextView mTvChooseCustomerItemTherapistName;
        @BindView(R.id.tv_chooseCustomerItemPhoneNum)
        TextView mTvChooseCustomerItemPhoneNum;
        @BindView(R.id.tv_chooseCustomerItemCount)
        TextView mTvChooseCustomerItemCount;

        public SearchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
