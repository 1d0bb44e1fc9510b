/*
 * Fills a list view with customer rows for the day's work. Each row shows the customer's avatar,
 * name and phone, the beautician, the package, and a completion mark when the adapter was built
 * with state 1. The list stays null until setDataBeanList is first called, so getCount reports
 * zero until then. After that, the same list object is cleared and refilled on each call, and
 * notifyDataSetChanged asks for a redraw. getView reads entries by position from that list and
 * reuses each inflated row through the ViewHolder kept in its tag.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.employeedaily;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily.HuiFangKehuGongzuoRibaoListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 *<p>
 * 回访客户当日工作
 *</p>
 */
public class WorkVisitKhLvAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Set once at construction. Only the value 1 makes getView show the completion image.
     */
    private int mState;
    private List<HuiFangKehuGongzuoRibaoListBean.DataBean> mDataBeanList;

    public WorkVisitKhLvAdapter(Context context, int state) {
        mContext = context;
        mState = state;
    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null before setDataBeanList has run. A position past the end throws from
        // List.get.
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than the entries
        // themselves.
        return position;
    }

    /**
     * Reuses the inflated row through the holder kept in its tag. Each text or image is cleared
     * when its value is empty, so a reused row does not keep the previous customer's values.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_visit_customer_lv_adapter, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The list is not null-checked here. Rows are requested only while getCount is above zero,
        // and that needs setDataBeanList to have run.
        HuiFangKehuGongzuoRibaoListBean.DataBean dataBean = mDataBeanList.get(position);
        dataBean.getIswc();
        String uname = dataBean.getUname();
        String telphone = dataBean.getTelphone();
        String uImageUrl = dataBean.getUimage();
        String beauticianName = dataBean.getMlsname();
        String setMealName = dataBean.getTcname();
        // For any other state the image is left as the layout inflated it. Since mState is the
        // same for every row of this adapter, recycled rows never disagree.
        if (mState == 1) {//当前状态为已完成状态
            viewHolder.mImgVisitCustomerItemComplete.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(uname)) {
            viewHolder.mTvVisitItemUname.setText(uname);
        } else {
            viewHolder.mTvVisitItemUname.setText("");
        }
        if (!TextUtils.isEmpty(telphone)) {
            viewHolder.mTvVisitItemPhoneNum.setText(telphone);
        } else {
            viewHolder.mTvVisitItemPhoneNum.setText("");
        }
        if (!TextUtils.isEmpty(uImageUrl)) {
            Glide.with(mContext).load(uImageUrl).into(viewHolder.mImgVisitItemUimage);
        } else {
            // Loading null rather than skipping the call replaces whatever image the reused row
            // was showing.
            Glide.with(mContext).load((String) null).into(viewHolder.mImgVisitItemUimage);
        }
        if (!TextUtils.isEmpty(beauticianName)) {
            // A beautician named X is shown as 美疗师：X, and a package named Y below it as 套餐名称：Y.
            viewHolder.mTvVisitItemMlsName.setText("美疗师："+beauticianName);
        } else {
            viewHolder.mTvVisitItemMlsName.setText("");
        }
        if (!TextUtils.isEmpty(setMealName)) {
            viewHolder.mTvVisitItemTcName.setText("套餐名称："+setMealName);
        } else {
            viewHolder.mTvVisitItemTcName.setText("");
        }

        return convertView;
    }

    /**
     * Entries are copied into the adapter's own list, so later changes to the argument reach the
     * rows only after the next call. A null argument throws from addAll.
     */
    public void setDataBeanList(List<HuiFangKehuGongzuoRibaoListBean.DataBean> dataBeanList) {
        if(mDataBeanList==null){
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through
     * WorkVisitKhLvAdapter$ViewHolder_ViewBinding. A layout lacking one of these ids fails there,
     * at inflation time.
     */
    static class ViewHolder {
        @BindView(R.id.img_visitItemUimage)
        CircleImageView mImgVisitItemUimage;
        @BindView(R.id.tv_visitItemUname)
        TextView mTvVisitItemUname;
        @BindView(R.id.tv_visitItemMlsName)
        TextView mTvVisitItemMlsName;
        @BindView(R.id.tv_visitItemPhoneNum)
        TextView mTvVisitItemPhoneNum;
        @BindView(R.id.tv_visitItemTcName)
        TextView mTvVisitItemTcName;
        @BindView(R.id.img_visitCustomerItemComplete)
        ImageView mImgVisitCustomerItemComplete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
