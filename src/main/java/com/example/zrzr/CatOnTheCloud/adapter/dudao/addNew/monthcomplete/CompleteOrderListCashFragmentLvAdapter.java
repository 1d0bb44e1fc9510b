/*
 * Feeds a ListView with one row per cash-order record, turning each record's strings into labelled
 * text. setDataBeanList copies the caller's records into the adapter's own list and asks the list
 * to redraw. getCount and getItem read that list, and getView fills a recycled or newly inflated
 * row from it. Each row's views are found once, through the holder kept in the row's tag, and
 * reused when the row is recycled.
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
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.GetCurrentMonthCashCompleteBean;

import java.util.ArrayList;
import java.util.List;

public class CompleteOrderListCashFragmentLvAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Stays null until the first setDataBeanList call, and getCount reports zero rows until then.
     */
    private List<GetCurrentMonthCashCompleteBean.DataBean> mDataBeanList;

    public CompleteOrderListCashFragmentLvAdapter(Context context) {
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
        // The row id is just its position, so ids shift when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CompleteOrderListCashViewHolder completeOrderListCashViewHolder;
        // A new row is inflated only when no recycled view is offered. The holder is stored as the
        // view's tag so that a later recycle can skip the id lookups; the else branch relies on
        // every row of this adapter carrying such a tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_complete_order_list_vp_fragment_cash_lv_adapter, parent, false);
            completeOrderListCashViewHolder = new CompleteOrderListCashViewHolder(convertView);
            convertView.setTag(completeOrderListCashViewHolder);
        } else {
            completeOrderListCashViewHolder = (CompleteOrderListCashViewHolder) convertView.getTag();
        }
        // All five text views are written on every call, with blank or fallback text for empty
        // values, so a recycled row never shows text left over from an earlier record. The two
        // image views are not touched here.
        GetCurrentMonthCashCompleteBean.DataBean dataBean = mDataBeanList.get(position);
        String uname = dataBean.getUname();
        String mlsname = dataBean.getMlsname();
        String telphone = dataBean.getTelphone();
        String kdtime = dataBean.getYytime();
        String kxname = dataBean.getKxname();
        String cpname = dataBean.getCpname();
        String tcname = dataBean.getTcname();
        // Name, the 美疗师 line and the phone are set only when non-empty. With an empty value these
        // views are cleared.
        if (!TextUtils.isEmpty(uname)) {
            completeOrderListCashViewHolder.mTvCompleteOrderListCashItemName.setText("客户姓名：" + uname);
        } else {
            completeOrderListCashViewHolder.mTvCompleteOrderListCashItemName.setText("");
        }
        if (!TextUtils.isEmpty(mlsname)) {
            completeOrderListCashViewHolder.mTvCompleteOrderListCashItemServiceName.setText("美疗师：" + mlsname);
        } else {
            completeOrderListCashViewHolder.mTvCompleteOrderListCashItemServiceName.setText("");
        }
        if (!TextUtils.isEmpty(telphone)) {
            completeOrderListCashViewHolder.mTvCompleteOrderListCashItemPhoneNum.setText(telphone);
        } else {
            completeOrderListCashViewHolder.mTvCompleteOrderListCashItemPhoneNum.setText("");
        }
        if (!TextUtils.isEmpty(kdtime)) {
            completeOrderListCashViewHolder.mTvCompleteOrderListCashItemServiceTime.setText("服务时间：" + kdtime);
        } else {
            completeOrderListCashViewHolder.mTvCompleteOrderListCashItemServiceTime.setText("服务时间：无");
        }
        // Only tcname chooses between the joined text and the fallback. kxname and cpname are
        // appended with null read as empty, so "A", "B", "C" gives 销售日志：A,B,C.
        if (!TextUtils.isEmpty(tcname)) {
            completeOrderListCashViewHolder.mTvCompleteOrderListCashItemWorkContent.setText("销售日志：" + tcname + "," + (kxname == null ? "" : kxname) + "," + (cpname == null ? "" : cpname));
        } else {
            completeOrderListCashViewHolder.mTvCompleteOrderListCashItemWorkContent.setText("销售日志：无");
        }
        return convertView;
    }

    /**
     * Replaces the rows rather than appending: the list is cleared before the new records are
     * copied in, so setting [A, B] and then [C] leaves one row. The argument must be non-null
     * because ArrayList.addAll throws on null. Later changes to the caller's list are not seen
     * until the next call.
     */
    public void setDataBeanList(List<GetCurrentMonthCashCompleteBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * Holds the row's seven child views. ButterKnife.bind fills these package-visible fields
     * through the matching ViewBinding class in this package.
     */
    static class CompleteOrderListCashViewHolder {
        @BindView(R.id.tv_completeOrderListCashItemName)
        TextView mTvCompleteOrderListCashItemName;
        @BindView(R.id.tv_completeOrderListCashItemServiceName)
        TextView mTvCompleteOrderListCashItemServiceName;
        @BindView(R.id.tv_completeOrderListCashItemServiceTime)
        TextView mTvCompleteOrderListCashItemServiceTime;
        @BindView(R.id.img_completeOrderListCashItemMessage)
        ImageView mImgCompleteOrderListCashItemMessage;
        @BindView(R.id.img_completeOrderListCashItemPhone)
        ImageView mImgCompleteOrderListCashItemPhone;
        @BindView(R.id.tv_completeOrderListCashItemPhoneNum)
        TextView mTvCompleteOrderListCashItemPhoneNum;
        @BindView(R.id.tv_completeOrderListCashItemWorkContent)
        TextView mTvCompleteOrderListCashItemWorkContent;

        CompleteOrderListCashViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
