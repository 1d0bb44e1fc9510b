/*
 * Shows the current month's unfinished cost entries in a ListView, one row per DataBean, with text
 * fields and a status image. setDataBeanList copies the given list into the adapter's own list and
 * notifies the view. getCount, getItem and getView all read that list, which stays null until the
 * first set, so the adapter reports zero rows before then. getView reuses recycled rows through
 * the holder stored in each row view's tag.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthnocomplete;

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
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.nocomplete.GetCurrentMonthNoCompleteCostResponseBean;

import java.util.ArrayList;
import java.util.List;

public class NoCompletePlanListCostFragmentLvAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null until setDataBeanList is first called; getCount and getItem treat null as an empty
     * list.
     */
    private List<GetCurrentMonthNoCompleteCostResponseBean.DataBean> mDataBeanList;
    public NoCompletePlanListCostFragmentLvAdapter(Context context) {
        this.mContext = context;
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
        NoCompletePlanListCostViewHolder viewHolder;
        // A new row is inflated and its holder stored in the tag only when no recycled view is
        // offered. Otherwise the holder is read back from the tag, so every row from this adapter
        // carries a NoCompletePlanListCostViewHolder there.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_no_complete_plan_list_vp_cost_fragment_lv_adapter,parent,false);
            viewHolder = new NoCompletePlanListCostViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (NoCompletePlanListCostViewHolder) convertView.getTag();
        }

        GetCurrentMonthNoCompleteCostResponseBean.DataBean dataBean = mDataBeanList.get(position);
        String uname = dataBean.getUname();//客户姓名
        String mlsname = dataBean.getMlsname();//美疗师姓名
        String yytime = dataBean.getYytime();//服务时间
        String telphone = dataBean.getTelphone();//客户电话号码
        String tcname = dataBean.getTcname();//体验项目名称
        int status = dataBean.getStatus();//是否完成某一个项目
        // Status 1 shows the complete image and status 0 the overdue one. Any other value leaves
        // the image as it already was.
        if (status == 1){
            viewHolder.mImgNoCompletePlanListCostOverdue.setImageResource(R.drawable.complete);
        }
        if (status == 0){
            viewHolder.mImgNoCompletePlanListCostOverdue.setImageResource(R.drawable.overduexx);
        }
        // Each text field is set to empty when its value is null or empty, so a recycled row never
        // keeps text from the entry it showed before. The phone number is the only field shown
        // without a label.
        if (!TextUtils.isEmpty(uname)) {
            viewHolder.mTvNoCompletePlanListCostItemName.setText("客户姓名：" + uname);
        } else {
            viewHolder.mTvNoCompletePlanListCostItemName.setText("");
        }
        if (!TextUtils.isEmpty(mlsname)){
            viewHolder.mTvNoCompletePlanListCostItemServiceName.setText("美疗师：" + mlsname);
        } else {
            viewHolder.mTvNoCompletePlanListCostItemServiceName.setText("");
        }
        if (!TextUtils.isEmpty(yytime)){
            viewHolder.mTvNoCompletePlanListCostItemServiceTime.setText("服务时间：" + yytime);
        } else {
            viewHolder.mTvNoCompletePlanListCostItemServiceTime.setText("");
        }
        if (!TextUtils.isEmpty(telphone)){
            viewHolder.mTvNoCompletePlanListCostItemPhoneNum.setText(telphone);
        } else {
            viewHolder.mTvNoCompletePlanListCostItemPhoneNum.setText("");
        }
        if (!TextUtils.isEmpty(tcname)){
            viewHolder.mTvNoCompletePlanListCostItemWorkContent.setText("服务内容：" + tcname);
        } else {
            viewHolder.mTvNoCompletePlanListCostItemWorkContent.setText("");
        }
        return convertView;
    }
    /**
     * The argument must be non-null because addAll reads it. Its elements are copied into the
     * adapter's own list, so later changes to the caller's list are not seen until this is called
     * again. notifyDataSetChanged then makes the ListView redraw.
     */
    public void setDataBeanList(List<GetCurrentMonthNoCompleteCostResponseBean.DataBean> dataBeanList){
        if (mDataBeanList == null){
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views. Its constructor has ButterKnife fill the annotated fields from the
     * row view, so every field is set before getView uses it.
     */
    static class NoCompletePlanListCostViewHolder {


        NoCompletePlanListCostViewHolder(View view) {
            ButterKnife.bind(this,view);
        }



    @BindView(R.id.tv_noCompletePlanListCostItemName)
    TextView mTvNoCompletePlanListCostItemName;
    @BindView(R.id.tv_noCompletePlanListCostItemServiceName)
    TextView mTvNoCompletePlanListCostItemServiceName;
    @BindView(R.id.tv_noCompletePlanListCostItemServiceTime)
    TextView mTvNoCompletePlanListCostItemServiceTime;
    @BindView(R.id.img_noCompletePlanListCostItemMessage)
    ImageView mImgNoCompletePlanListCostItemMessage;
    @BindView(R.id.img_noCompletePlanListCostItemPhone)
    ImageView mImgNoCompletePlanListCostItemPhone;
    @BindView(R.id.tv_noCompletePlanListCostItemPhoneNum)
    TextView mTvNoCompletePlanListCostItemPhoneNum;
    @BindView(R.id.tv_noCompletePlanListCostItemWorkContent)
    TextView mTvNoCompletePlanListCostItemWorkContent;
        @BindView(R.id.img_NoCompletePlanListCostOverdue)
        ImageView mImgNoCompletePlanListCostOverdue;
    }
}
