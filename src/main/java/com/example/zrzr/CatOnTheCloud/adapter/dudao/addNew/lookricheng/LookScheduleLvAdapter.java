/*
 * Shows schedule entries, one row each, with avatar, customer name, planned time, an entry type
 * and content text. Taps on a row's info area are reported to the listener given at construction.
 * setDataBeanList copies entries into the adapter's list and asks for a redraw, and getCount
 * returns zero until the first such call. getView reuses rows through the holder in the tag. On
 * every call it hands the row's info layout to the listener with the current position, so a
 * recycled row is reported under the entry it now shows.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.lookricheng;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.addNew.lookricheng.GetRiChengResponseBean;
import com.example.zrzr.CatOnTheCloud.listener.OnLvItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 查看日程
 * </p>
 */
public class LookScheduleLvAdapter extends BaseAdapter {
    private Context mContext;
    private List<GetRiChengResponseBean.DataBean> mDataBeanList;
    /**
     * Called from every getView without a null check, so a null listener fails on the first row
     * drawn.
     */
    private OnLvItemViewClickListener mListener;

    public LookScheduleLvAdapter(Context context, OnLvItemViewClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LookScheduleCustomerViewHolder customerViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_look_schedule_lv_adapter_type_customer,
                    parent, false);
            customerViewHolder = new LookScheduleCustomerViewHolder(convertView);
            convertView.setTag(customerViewHolder);
        } else {
            customerViewHolder = (LookScheduleCustomerViewHolder) convertView.getTag();
        }
        // Needs setDataBeanList to have run. The list is only read while getCount is above zero.
        GetRiChengResponseBean.DataBean dataBean = mDataBeanList.get(position);
        String type = dataBean.getType();
        // The content text is taken from khuserid.
        String descinfo = dataBean.getKhuserid();
        String schudule_time = dataBean.getPlandate();
        String imgUrl = dataBean.getUimage();
        String customerName = dataBean.getUname();
        // Kind and content are written only when both khuserid and type are non-empty; the inner
        // check repeats the outer one. If either is empty, kind and content are left cleared and
        // the content stays visible.
        customerViewHolder.mTvLookScheduleCustomerKind.setText("");
        customerViewHolder.mTvLookScheduleCustomerContent.setText("");
        customerViewHolder.mTvLookScheduleCustomerContent.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(descinfo)) {
            if(!TextUtils.isEmpty(type)){
                if(!TextUtils.isEmpty(descinfo)){
                    // These two types show only the type. The content is made INVISIBLE, which
                    // keeps its space in the layout. Example: type 现金单 with khuserid 12 shows kind
                    // 现金单 and no content, while any other non-empty type with the same id shows
                    // that type and the text 12.
                    if(("消耗单".equals(type)) || ("现金单".equals(type))){
                        customerViewHolder.mTvLookScheduleCustomerKind.setText(type);
                        customerViewHolder.mTvLookScheduleCustomerContent.setVisibility(View.INVISIBLE);
                    }else{
                        customerViewHolder.mTvLookScheduleCustomerKind.setText(type);
                        customerViewHolder.mTvLookScheduleCustomerContent.setVisibility(View.VISIBLE);
                        customerViewHolder.mTvLookScheduleCustomerContent.setText(descinfo);
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(schudule_time)) {
            customerViewHolder.mTvLookScheduleCustomerTime.setText(schudule_time);
        } else {
            customerViewHolder.mTvLookScheduleCustomerTime.setText("");
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(mContext).load(imgUrl).into(customerViewHolder.mImgLookScheduleCustomer);
        } else {
            // Loading null still replaces the image a reused row was showing.
            Glide.with(mContext).load((String) null).into(customerViewHolder.mImgLookScheduleCustomer);
        }
        if (!TextUtils.isEmpty(customerName)) {
            customerViewHolder.mTvLookScheduleCustomerName.setText(customerName);
        } else {
            customerViewHolder.mTvLookScheduleCustomerName.setText("");
        }
        // This runs on every getView, not only on inflation. The position handed over is therefore
        // the one this row displays now, not the one it held before reuse.
        mListener.setOnLvItemViewClickListener(new View[]{customerViewHolder.mRlLookShchduleItemInfo}, position);

        return convertView;
    }

    /**
     * Copies the entries rather than keeping the caller's list. A null argument throws from
     * addAll.
     */
    public void setDataBeanList(List<GetRiChengResponseBean.DataBean> dataBeanList) {
        if(mDataBeanList==null){
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind fills these fields through
     * LookScheduleLvAdapter$LookScheduleCustomerViewHolder_ViewBinding. The inflated layout must
     * contain every one of these ids.
     */
    static class LookScheduleCustomerViewHolder {
        @BindView(R.id.img_lookScheduleCustomer)
        ImageView mImgLookScheduleCustomer;
        @BindView(R.id.tv_lookScheduleCustomerName)
        TextView mTvLookScheduleCustomerName;
        @BindView(R.id.tv_lookScheduleCustomerKind)
        TextView mTvLookScheduleCustomerKind;
        @BindView(R.id.tv_lookScheduleCustomerContent)
        TextView mTvLookScheduleCustomerContent;
        @BindView(R.id.tv_lookScheduleCustomerTime)
        TextView mTvLookScheduleCustomerTime;
        @BindView(R.id.rl_lookScheduleItemInfo)
        RelativeLayout mRlLookShchduleItemInfo;

        LookScheduleCustomerViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
