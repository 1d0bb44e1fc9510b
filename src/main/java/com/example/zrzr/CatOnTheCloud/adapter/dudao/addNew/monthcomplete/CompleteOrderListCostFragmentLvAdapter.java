/*
 * Feeds a ListView with one row per cost-order record, showing five labelled text values from each
 * record. setDataBeanList copies the records into the adapter's own list and triggers a redraw.
 * getCount and getItem read that list, and getView fills each row from it. Row views are looked up
 * once per inflated row and reached afterwards through the holder stored in the row's tag.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthcomplete;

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

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.GetCurrentMonthCostCompleteBean;

import java.util.ArrayList;
import java.util.List;

public class CompleteOrderListCostFragmentLvAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Null until setDataBeanList first runs, and getCount reports that as zero rows.
     */
    private List<GetCurrentMonthCostCompleteBean.DataBean> mDataBeanList;

    public CompleteOrderListCostFragmentLvAdapter(Context context) {
        mContext = context;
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
        // Position doubles as the row id, so ids are not stable across setDataBeanList calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CompleteOrderListCostViewHolder completeOrderListCostViewHolder;
        // A row is inflated when convertView is null, and its new holder is stored as the tag.
        // Otherwise the view is reused and its holder read back from the tag, so every row this
        // adapter hands out must carry one.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_complete_order_list_vp_cost_fragment_lv_adapter, parent, false);
            completeOrderListCostViewHolder = new CompleteOrderListCostViewHolder(convertView);
            convertView.setTag(completeOrderListCostViewHolder);
        } else {
            completeOrderListCostViewHolder = (CompleteOrderListCostViewHolder) convertView.getTag();
        }
        // Unlike the cash list, this row has no combined field: each text view shows one record
        // value or its blank or fallback text, so an empty tcname gives 服务内容：无. Writing all five
        // text views every time keeps recycled rows free of stale text, while the two image views
        // are left as they are.
        GetCurrentMonthCostCompleteBean.DataBean dataBean = mDataBeanList.get(position);
        String mlsname = dataBean.getMlsname();
        String telphone = dataBean.getTelphone();
        String uname = dataBean.getUname();
        String tcname = dataBean.getTcname();
        String yytime = dataBean.getYytime();
        // The 美疗师 line, phone and name are set only when non-empty. With an empty value these
        // views are cleared.
        if (!TextUtils.isEmpty(mlsname)) {
            completeOrderListCostViewHolder.mTvCompleteOrderListCostItemServiceName.setText("美疗师：" + mlsname);
        } else {
            completeOrderListCostViewHolder.mTvCompleteOrderListCostItemServiceName.setText("");
        }
        if (!TextUtils.isEmpty(telphone)) {
            completeOrderListCostViewHolder.mTvCompleteOrderListCostItemPhoneNum.setText(telphone);
        } else {
            completeOrderListCostViewHolder.mTvCompleteOrderListCostItemPhoneNum.setText("");
        }
        if (!TextUtils.isEmpty(uname)) {
            completeOrderListCostViewHolder.mTvCompleteOrderListCostItemName.setText("客户姓名：" + uname);
        } else {
            completeOrderListCostViewHolder.mTvCompleteOrderListCostItemName.setText("");
        }
        if (!TextUtils.isEmpty(tcname)) {
            completeOrderListCostViewHolder.mTvCompleteOrderListCostItemWorkContent.setText("服务内容：" + tcname);
        } else {
            completeOrderListCostViewHolder.mTvCompleteOrderListCostItemWorkContent.setText("服务内容：无");
        }
        if (!TextUtils.isEmpty(yytime)) {
            completeOrderListCostViewHolder.mTvCompleteOrderListCostItemServiceTime.setText("服务时间：" + yytime);
        } else {
            completeOrderListCostViewHolder.mTvCompleteOrderListCostItemServiceTime.setText("服务时间：无");
        }
        return convertView;
    }

    /**
     * Clears and then refills the adapter's own list, so each call replaces the rows. The caller
     * can keep changing its own list afterwards without affecting the display. A null argument
     * makes addAll throw.
     */
    public void setDataBeanList(List<GetCurrentMonthCostCompleteBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * The fields are package-visible so the matching ViewBinding class in this package can assign
     * them when ButterKnife.bind runs in the constructor.
     */
    static class CompleteOrderListCostViewHolder {
        @BindView(R.id.tv_completeOrderListCostItemName)
        TextView mTvCompleteOrderListCostItemName;
        @BindView(R.id.tv_completeOrderListCostItemServiceName)
        TextView mTvCompleteOrderListCostItemServiceName;
        @BindView(R.id.tv_completeOrderListCostItemServiceTime)
        TextView mTvCompleteOrderListCostItemServiceTime;
        @BindView(R.id.img_completeOrderListCostItemMessage)
        ImageView mImgCompleteOrderListCostItemMessage;
        @BindView(R.id.img_completeOrderListCostItemPhone)
        ImageView mImgCompleteOrderListCostItemPhone;
        @BindView(R.id.tv_completeOrderListCostItemPhoneNum)
        TextView mTvCompleteOrderListCostItemPhoneNum;
        @BindView(R.id.tv_completeOrderListCostItemWorkContent)
        TextView mTvCompleteOrderListCostItemWorkContent;

        CompleteOrderListCostViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
