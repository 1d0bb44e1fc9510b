/*
 * Shows a list of secret topic entries in a RecyclerView, one row per DataBean, with each row's
 * text taken from the bean's contents. setDataBeanList copies the caller's list into the adapter's
 * own list and refreshes the whole view; getItemCount reports zero until it is first called. On
 * each bind the adapter wires the row's delete icon. It then passes the row view, an array holding
 * that icon and the row position to the listener given at construction.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthcomplete;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.customview.SwipeLayout;
import com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn.ArchivesSecretHuatiAndLifeResponseBean;
import com.example.zrzr.CatOnTheCloud.listener.OnRvItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ArchivesSecretRvAdapter extends RecyclerView.Adapter<ArchivesSecretRvAdapter.ViewHolder> {

    private Context mContext;
    private List<ArchivesSecretHuatiAndLifeResponseBean.DataBean> mDataBeanList;
    /**
     * Receives every bound row and its delete icon. It is never null-checked, so it must be
     * supplied.
     */
    private OnRvItemClickListener mListener;

    public ArchivesSecretRvAdapter(Context context, OnRvItemClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout
                .item_archives_secret_lv_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only reached for positions below getItemCount, so the list has been set by then.
        ArchivesSecretHuatiAndLifeResponseBean.DataBean dataBean = mDataBeanList.get(position);
        String contents = dataBean.getContents();
        // An empty or null content clears the text view.
        if (!TextUtils.isEmpty(contents)) {
            holder.mTvSecretTopicContent.setText(contents);
        } else {
            holder.mTvSecretTopicContent.setText("");
        }

        holder.mImgSecretTopicItemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "删除", Toast.LENGTH_SHORT).show();
            }
        });

        holder.mSlMyBank.computeScroll();
        // Called on every bind, so a recycled holder is rewired with its new position instead of
        // keeping the old one.
        mListener.setRvItemOnClickListener(holder.itemView, new View[]{holder
                .mImgSecretTopicItemDelete},position);

    }


    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id follows the slot rather than the bean when the list
        // changes.
        return position;
    }

    @Override
    public int getItemCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    public void setDataBeanList(List<ArchivesSecretHuatiAndLifeResponseBean.DataBean>
                                            dataBeanList) {
        // The list is created lazily on first use and then reused. The argument's elements are
        // copied, so later changes to the caller's list are not seen until the next call. A null
        // argument makes addAll throw.
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_secretTopicContent)
        TextView mTvSecretTopicContent;
        @BindView(R.id.img_secretTopicItemDelete)
        ImageView mImgSecretTopicItemDelete;
        @BindView(R.id.sl_myBank)
        SwipeLayout mSlMyBank;

        ViewHolder(View view) {
            super(view);
            // Fills the three annotated fields from the inflated row view.
            ButterKnife.bind(this, view);
        }
    }
}
