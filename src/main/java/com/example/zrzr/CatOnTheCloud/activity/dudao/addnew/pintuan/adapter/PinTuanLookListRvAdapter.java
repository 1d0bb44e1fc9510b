/*
 * Shows one row per group-buy entry fetched by PinTuanLookVpFragment. Each row gets five labelled
 * texts, and a tap opens PinTuanLookDetialActivity with the tapped entry. The fragment hands each
 * fetched page to setDataBeanList, which replaces the adapter's own list and redraws every row.
 * getItemCount reports zero until that first call. Row views are bound into the ViewHolder fields
 * by ButterKnife when each holder is created.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.activity.PinTuanLookDetialActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.bean.GetMlsUserPGListResBean;

import java.util.ArrayList;
import java.util.List;

public class PinTuanLookListRvAdapter extends RecyclerView.Adapter<PinTuanLookListRvAdapter.ViewHolder> {

    private Context mContext;
    private List<GetMlsUserPGListResBean.DataBean> mList;

    public PinTuanLookListRvAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pintuan_look_rv_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // mList is non-null here because getItemCount returns 0 until setDataBeanList has created
        // it, so no position is bound before then.
        final GetMlsUserPGListResBean.DataBean dataBean = mList.get(position);
        String gname = dataBean.getGname();
        String price = dataBean.getPrice();
        String startdt = dataBean.getStartdt();
        String username = dataBean.getUsername();
        List<GetMlsUserPGListResBean.DataBean.AttendUserBean> attendUserList = dataBean.getAttendUser();

        // Each text is set when its value is present and cleared otherwise, since holders are
        // recycled and would keep the text left by the entry that last used the holder.
        if (!TextUtils.isEmpty(gname)) {
            holder.mTvItemPtName.setText("拼团名称：" + gname);
        } else {
            holder.mTvItemPtName.setText("");
        }
        if (!TextUtils.isEmpty(username)) {
            holder.mTvItemPtLeader.setText("拼团发起人：" + username);
        } else {
            holder.mTvItemPtLeader.setText("");
        }
        // The team line depends only on the attendee list being non-null, even if it is empty; the
        // text shown comes from getPepstr, not from the list itself.
        if (attendUserList != null) {
            holder.mTvItemPtTeam.setText("参团人：" + dataBean.getPepstr());
        } else {
            holder.mTvItemPtTeam.setText("");
        }
        if (!TextUtils.isEmpty(startdt)) {
            holder.mTvItemPtTime.setText("开团时间：" + startdt);
        } else {
            holder.mTvItemPtTime.setText("");
        }
        if (!TextUtils.isEmpty(price)) {
            holder.mTvItemPtPrice.setText("￥：" + price);
        } else {
            holder.mTvItemPtPrice.setText("");
        }
        // A new listener replaces the previous entry's listener on every bind; dataBean is final,
        // so a click always sends the entry of this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PinTuanLookDetialActivity.class);
                // This putExtra overload compiles only because DataBean is Serializable or
                // Parcelable; the entry travels under the key DATA_BEAN.
                intent.putExtra("DATA_BEAN",dataBean);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Copies the given entries into the adapter's own list instead of keeping the caller's
     * reference, so later changes to the caller's list appear only after another call; a null
     * argument makes addAll throw.
     */
    public void setDataBeanList(List<GetMlsUserPGListResBean.DataBean> dataBeanList) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        mList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_itemPtName)
        TextView mTvItemPtName;
        @BindView(R.id.tv_itemPtLeader)
        TextView mTvItemPtLeader;
        @BindView(R.id.tv_itemPtTeam)
        TextView mTvItemPtTeam;
        @BindView(R.id.tv_itemPtTime)
        TextView mTvItemPtTime;
        @BindView(R.id.tv_itemPtPrice)
        TextView mTvItemPtPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
