/*
 * Binds a store's beauticians to RecyclerView rows and leaves the click handling to an
 * OnRvItemClickListener. setDataBeanList copies the beauticians into a list the adapter owns and
 * notifies the RecyclerView. onBindViewHolder fills the picture, name, phone and service count for
 * a position and then hands the row to the listener. getItemCount reports 0 until data is set.
 */
package com.example.zrzr.CatOnTheCloud.adapter.zongjian.lookmlsyj;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.lookmlsyj.GetMlsListResponseBean;
import com.example.zrzr.CatOnTheCloud.listener.OnRvItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Beauticians of a store: picture, name, phone and service count. Every bind hands the row to the
 * listener, which wires the click.
 */
public class MlsListRvAdapter extends RecyclerView.Adapter<MlsListRvAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Called on every bind, so it must be given non-null in the constructor.
     */
    private OnRvItemClickListener mListener;
    /**
     * Null until setDataBeanList first runs, then one owned list refilled on each call.
     */
    private List<GetMlsListResponseBean.DataBean> mDataBeanList;

    public MlsListRvAdapter(Context context, OnRvItemClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mls_list_rv_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetMlsListResponseBean.DataBean dataBean = mDataBeanList.get(position);
        Glide.with(mContext).load(dataBean.getUimage()).error(R.mipmap.ic_launcher).into(holder.mImgHeader);
        holder.mTvName.setText(dataBean.getUname());
        holder.mTvPhone.setText(dataBean.getTelphone());
        // The total service count is framed by a label and 次, e.g. histotal 12 shows 总服务次数：12次.
        holder.mTvCount.setText("总服务次数：" + dataBean.getHistotal() + "次");
        // The child-view array is empty, so the listener wires only the whole row, with this
        // position.
        mListener.setRvItemOnClickListener(holder.itemView, new View[]{}, position);
    }

    @Override
    public int getItemCount() {
        // 0 while the list is null, so onBindViewHolder never reads a null list.
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    /**
     * Clears and refills the owned list and then redraws; a null argument throws in addAll after
     * the clear.
     */
    public void setDataBeanList(List<GetMlsListResponseBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImgHeader;
        TextView mTvName;
        TextView mTvPhone;
        TextView mTvCount;

        ViewHolder(View itemView) {
            super(itemView);
            mImgHeader = itemView.findViewById(R.id.img_mlsListItemHeader);
            mTvName = itemView.findViewById(R.id.tv_mlsListItemName);
            mTvPhone = itemView.findViewById(R.id.tv_mlsListItemPhone);
            mTvCount = itemView.findViewById(R.id.tv_mlsListItemCount);
        }
    }
}
