/*
 * Lists the consumption-order entries of a daily work report, using the same row layout as the
 * cash list. Each row shows a customer name, sales content, a time, a phone number and a staff
 * name. Each getView also hands the row's phone and message image views, with the position, to the
 * listener given at construction, so that listener decides what tapping them does. Data enters
 * through setDataBeanList, which copies the entries and redraws. Before that the count is 0 and no
 * rows are requested.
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

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily.GetGongZuoRiBaoXhDanResponseBean;
import com.example.zrzr.CatOnTheCloud.listener.OnRvItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目名称：CatOnTheCloud
 * 文件包名：com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.employeedaily
 * 附加功能: 员工日报详情中的 消费项目fragment中的 lv适配器
 */
public class WorkCostVpFragmentLvAdapter extends BaseAdapter {

    private Context mContext;
    private List<GetGongZuoRiBaoXhDanResponseBean.DataBean> mDataBeanList;
    /**
     * Must be non-null, because getView calls it for every row it draws.
     */
    private OnRvItemClickListener mListener;

    public WorkCostVpFragmentLvAdapter(Context context, OnRvItemClickListener listener) {
        mContext=context;
        mListener=listener;
    }

    @Override
    public int getCount() {
        // The count is 0 until data is set, which keeps getView from reading the still-null list.
        return mDataBeanList==null?0:mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataBeanList==null?null:mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // Inflate and tag a holder only when no recycled row is offered. Otherwise reuse the
        // holder from the tag.
        if (convertView==null){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_cost_and_cash_vp_fragment_lv_adapter, parent, false);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            view=convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        // Each text view is set in both branches below, so a recycled row never keeps text from
        // the entry it showed before.
        GetGongZuoRiBaoXhDanResponseBean.DataBean dataBean = mDataBeanList.get(position);
        String uname = dataBean.getUname();
        // Sales content comes from getTcname alone. When it is empty, a "none" text is shown
        // rather than a blank line.
        String fwname = dataBean.getTcname();
        // The time shown comes from getYytime.
        String yytime=dataBean.getYytime();
        String phoneNum=dataBean.getTelphone();
        String mlsname=dataBean.getMlsname();
        if (!TextUtils.isEmpty(uname)){
            viewHolder.mTvWorkReportItemName.setText("客户姓名："+uname);
        }else{
            viewHolder.mTvWorkReportItemName.setText("");
        }
        if (!TextUtils.isEmpty(fwname)){
            viewHolder.mTvWorkReportItemWorkContent.setText("销售内容："+fwname);
        }else{
            viewHolder.mTvWorkReportItemWorkContent.setText("销售内容：无");
        }
        if (!TextUtils.isEmpty(yytime)){
            viewHolder.mTvWorkReportItemServiceTime.setText("服务时间："+yytime);
        }else{
            viewHolder.mTvWorkReportItemServiceTime.setText("");
        }
        if (!TextUtils.isEmpty(phoneNum)){
            viewHolder.mTvWorkReportItemPhoneNum.setText(phoneNum);
        }else{
            viewHolder.mTvWorkReportItemPhoneNum.setText("");
        }
        if (!TextUtils.isEmpty(mlsname)){
            viewHolder.mTvWorkReportItemServiceName.setText("美疗师："+mlsname);
        }else{
            viewHolder.mTvWorkReportItemServiceName.setText("");
        }
        // This runs on every getView, recycled rows included, so the listener gets the row's
        // current position each time and can replace handlers it set for an earlier position. The
        // first argument is null, and the image views are passed in phone, then message, order.
        mListener.setRvItemOnClickListener(null,new View[]{viewHolder.mImgWorkReportItemPhone,viewHolder.mImgWorkReportItemMessage},position);
        return view;
    }

    /**
     * The argument must be non-null, because addAll reads it. Its elements are copied, so later
     * changes to the caller's list are not seen until this method is called again.
     */
    public void setDataBeanList(List<GetGongZuoRiBaoXhDanResponseBean.DataBean> dataBeanList) {
        if (mDataBeanList==null){
            mDataBeanList=new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.tv_workReportItemName)
        TextView mTvWorkReportItemName;
        @BindView(R.id.tv_workReportItemServiceName)
        TextView mTvWorkReportItemServiceName;
        @BindView(R.id.img_workReportItemMessage)
        ImageView mImgWorkReportItemMessage;
        @BindView(R.id.img_workReportItemPhone)
        ImageView mImgWorkReportItemPhone;
        @BindView(R.id.tv_workReportItemPhoneNum)
        TextView mTvWorkReportItemPhoneNum;
        @BindView(R.id.tv_workReportItemWorkContent)
        TextView mTvWorkReportItemWorkContent;
        @BindView(R.id.tv_workReportItemServiceTime)
        TextView mTvWorkReportItemServiceTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
