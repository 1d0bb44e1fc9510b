/*
 * Binds customers to RecyclerView rows and leaves the click handling to an OnRvItemClickListener
 * supplied by the owning screen. setCustomerList copies the given customers into a list the
 * adapter owns and notifies the RecyclerView. onBindViewHolder then fills each row from that list
 * and passes the row, its call and SMS icons, and the position to the listener. getItemCount
 * reports 0 until the first setCustomerList call.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.danganmanager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn.GetCustomerListBean;
import com.example.zrzr.CatOnTheCloud.listener.OnRvItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for a store's customers: picture, name, phone, with call and SMS icons.
 * Every bind hands the row, {call, sms} and the position to the listener.
 */
public class ArchivesManagerRvAdapter extends RecyclerView.Adapter<ArchivesManagerRvAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Called on every bind, so it must be non-null from the constructor on.
     */
    private OnRvItemClickListener mListener;
    /**
     * Null until setCustomerList runs; after that, one list is owned here and refilled on each
     * call.
     */
    private List<GetCustomerListBean.DataBean> mCustomerList;

    /**
     * type is the page's ACTIVITY_TO_FRAGMENT_KEY; every type shows the same row.
     */
    public ArchivesManagerRvAdapter(Context context, OnRvItemClickListener listener, int type) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_archives_manager_rv_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetCustomerListBean.DataBean dataBean = mCustomerList.get(position);
        // Glide loads the picture into the header view asynchronously and shows the launcher icon
        // if the load fails.
        Glide.with(mContext).load(dataBean.getUimage()).error(R.mipmap.ic_launcher).into(holder.mImgHeader);
        holder.mTvName.setText(dataBean.getUname());
        holder.mTvPhone.setText(dataBean.getTelphone());
        // The view array is always {phone icon, message icon}, so index 0 is the call icon and
        // index 1 the SMS icon. The listener runs on every bind, so a recycled row is rewired with
        // its new position.
        mListener.setRvItemOnClickListener(holder.itemView, new View[]{holder.mImgPhone, holder.mImgMessage}, position);
    }

    @Override
    public int getItemCount() {
        // 0 while no list has been set, so onBindViewHolder is never reached with a null list.
        return mCustomerList == null ? 0 : mCustomerList.size();
    }

    public void setCustomerList(List<GetCustomerListBean.DataBean> customerList) {
        // The list is created on the first call and kept for later ones.
        if (mCustomerList == null) {
            mCustomerList = new ArrayList<>();
        }
        // Clear then addAll makes each call replace the whole list; a null argument throws after
        // the clear.
        mCustomerList.clear();
        mCustomerList.addAll(customerList);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImgHeader;
        TextView mTvName;
        TextView mTvPhone;
        ImageView mImgPhone;
        ImageView mImgMessage;

        ViewHolder(View itemView) {
            super(itemView);
            mImgHeader = itemView.findViewById(R.id.img_archivesManagerItemHeader);
            mTvName = itemView.findViewById(R.id.tv_archivesManagerItemName);
            mTvPhone = itemView.findViewById(R.id.tv_archivesManagerItemPhone);
            mImgPhone = itemView.findViewById(R.id.img_archivesManagerItemPhone);
            mImgMessage = itemView.findViewById(R.id.img_archivesManagerItemMessage);
        }
    }
}
