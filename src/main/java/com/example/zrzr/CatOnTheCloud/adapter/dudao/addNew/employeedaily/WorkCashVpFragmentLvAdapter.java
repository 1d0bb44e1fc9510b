/*
 * Lists the cash-order entries of a daily work report, one row each. Each row shows a customer
 * name, a service-content line built from three item names, a time, a phone number and a staff
 * name. Data enters only through setDataBeanList, which copies the entries and triggers a redraw.
 * getView then reads the list by position and reuses recycled rows through a holder kept in the
 * view tag. Until data is set the count is 0, so no rows are requested.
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
import com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily.GetGongzuoRiBaoXianjindanResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目名称：CatOnTheCloud
 * 文件包名：com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.employeedaily
 * 附加功能: 员工日报详情中 的 项目与消费情况——现金单 fragment中的 lv适配器
 */
public class WorkCashVpFragmentLvAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Null until the first setDataBeanList call. After that the same instance is kept and only its
     * contents are replaced.
     */
    private List<GetGongzuoRiBaoXianjindanResponseBean.DataBean> mDataBeanList;

    public WorkCashVpFragmentLvAdapter(Context context) {
        mContext=context;
    }

    @Override
    public int getCount() {
        // The count stays 0 before any data is set, which keeps getView from indexing the
        // still-null list.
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
        // Inflate and tag a new holder only when no recycled row is offered. Otherwise reuse the
        // holder stored in the row's tag.
        if (convertView==null){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_cost_and_cash_vp_fragment_lv_adapter, parent, false);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            view=convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        // Every text view below is set in both branches, so a recycled row never shows text left
        // over from the entry it displayed before.
        GetGongzuoRiBaoXianjindanResponseBean.DataBean dataBean = mDataBeanList.get(position);
        String uname = dataBean.getUname();
        // The service-content line draws on the names from getTcname, getKxname and getCpname, in
        // that order.
        String fwname = dataBean.getTcname();
        String kxname=dataBean.getKxname();
        String cpname=dataBean.getCpname();
        // The time shown comes from getKdtime. It appears only when it is non-empty.
        String plandate=dataBean.getKdtime();
        String phoneNum=dataBean.getTelphone();
        String mlsname=dataBean.getMlsname();
        if (!TextUtils.isEmpty(uname)){
            viewHolder.mTvWorkReportItemName.setText("客户姓名："+uname);
        }else{
            viewHolder.mTvWorkReportItemName.setText("");
        }
        // Falls back to "无" only when all three names are empty. Otherwise the non-empty names are
        // joined with commas, for example "A", "B", "C" gives "服务内容：A,B,C".
        if (TextUtils.isEmpty(fwname)&&TextUtils.isEmpty(kxname)&&TextUtils.isEmpty(cpname)){
            viewHolder.mTvWorkReportItemWorkContent.setText("服务内容：无");
        }else{
            viewHolder.mTvWorkReportItemWorkContent.setText("服务内容："+joinNames(fwname,kxname,cpname));
        }
        if (!TextUtils.isEmpty(plandate)){
            viewHolder.mTvWorkReportItemServiceTime.setText("服务时间："+plandate);
        }else{
            viewHolder.mTvWorkReportItemServiceTime.setText("");
        }
        if (!TextUtils.isEmpty(phoneNum)){
            // The phone number is shown as it is, with no label prefix, unlike the other text
            // fields.
            viewHolder.mTvWorkReportItemPhoneNum.setText(phoneNum);
        }else{
            viewHolder.mTvWorkReportItemPhoneNum.setText("");
        }
        if (!TextUtils.isEmpty(mlsname)){
            viewHolder.mTvWorkReportItemServiceName.setText("美疗师："+mlsname);
        }else{
            viewHolder.mTvWorkReportItemServiceName.setText("");
        }
        return view;
    }

    /**
     * Skips null or empty names and puts a comma only between the names it keeps. For example,
     * "A", "", "C" gives "A,C", and all-empty input gives an empty string, which is why the caller
     * checks that case first.
     */
    private static String joinNames(String... names) {
        StringBuilder sb=new StringBuilder();
        for (String name:names){
            if (!TextUtils.isEmpty(name)){
                if (sb.length()>0){
                    sb.append(",");
                }
                sb.append(name);
            }
        }
        return sb.toString();
    }

    /**
     * The argument must be non-null, because addAll reads it. Its elements are copied, so later
     * changes to the caller's list are not seen until this method is called again.
     */
    public void setDataBeanList(List<GetGongzuoRiBaoXianjindanResponseBean.DataBean> dataBeanList) {
        if (mDataBeanList==null){
            mDataBeanList=new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * Caches the seven views of one inflated row, so that each id is looked up only once per row
     * rather than on every getView.
     */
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
