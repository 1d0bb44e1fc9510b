/*
 * Shows work-record entries in a ListView. setDataBeanList copies entries into the adapter's own
 * list and refreshes the view. getView then inflates or recycles a row, reaches its views through
 * a ButterKnife holder kept in the row tag, and fills them with labelled text. The state fixed at
 * construction decides whether the completion icon is shown.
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
import com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily.GetGongZuoRiBaoJiLuGongzuoXjResponseBean;

import java.util.ArrayList;
import java.util.List;

public class WorkRecordVpFragmentLvAdapter extends BaseAdapter {
    private Context mContext;
    private List<GetGongZuoRiBaoJiLuGongzuoXjResponseBean.DataBean> mDataBeanList;
    private int mState;

    public WorkRecordVpFragmentLvAdapter(Context context, int state) {
        mContext = context;
        mState = state;
    }

    @Override
    public int getCount() {
        // Until setDataBeanList runs, the list is null and the count is 0, so the ListView asks
        // for no rows and getView never meets the null list.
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

        WorkRecordItemViewHolder viewHolder;

        // A new row gets a fresh holder stored as its tag, and a recycled row returns the holder
        // it already carries, so view lookups run once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_work_record_vp_fragment_lv_adapter, parent, false);
            viewHolder = new WorkRecordItemViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (WorkRecordItemViewHolder) convertView.getTag();
        }

        //赋值
        GetGongZuoRiBaoJiLuGongzuoXjResponseBean.DataBean mDataBean = mDataBeanList.get(position);

        mDataBean.getHlcount();

        String name = mDataBean.getUname();
        String phone = mDataBean.getTelphone();
        String serverName = mDataBean.getMlsname();
        String serverTime = mDataBean.getKdtime();
        String serverContext = mDataBean.getTcname();
        String unServerContext = mDataBean.getKxname();
        String puServerContext = mDataBean.getCpname();

        // A state of 0 hides the completion icon, and no branch shows it again. Recycled rows need
        // no reset because mState is the same for every row of this adapter.
        if (mState == 0) {
            viewHolder.mImgWorkRecordItemComplete.setVisibility(View.INVISIBLE);
        }

        // Each text field is set in both branches so a recycled row never keeps the previous
        // entry's text. For example, a null name gives an empty field, while missing service
        // content shows the fallback 服务内容：无.
        if (!TextUtils.isEmpty(name)) {
            viewHolder.mTvWorkRecordItemName.setText("客户姓名：" + name);
        } else {
            viewHolder.mTvWorkRecordItemName.setText("");
        }

        if (!TextUtils.isEmpty(phone)) {
            viewHolder.mTvWorkRecordItemPhoneNum.setText(phone);
        } else {
            viewHolder.mTvWorkRecordItemPhoneNum.setText("");
        }

        if (!TextUtils.isEmpty(serverName)) {
            viewHolder.mTvWorkRecordItemServiceName.setText("美疗师：" + serverName);
        } else {
            viewHolder.mTvWorkRecordItemServiceName.setText("");
        }

        if (!TextUtils.isEmpty(serverTime)) {
            viewHolder.mTvWorkRecordItemServiceTime.setText("服务时间：" + serverTime);
        } else {
            viewHolder.mTvWorkRecordItemServiceTime.setText("");
        }

        if (!TextUtils.isEmpty(serverContext)) {
            viewHolder.mTvWorkRecordItemWorkContent.setText("服务内容：" + serverContext);
        } else {
            viewHolder.mTvWorkRecordItemWorkContent.setText("服务内容：无");
        }

        if (!TextUtils.isEmpty(unServerContext)) {

        }

        if (!TextUtils.isEmpty(puServerContext)) {

        }

        return convertView;
    }

    public void setDataBeanList(List<GetGongZuoRiBaoJiLuGongzuoXjResponseBean.DataBean> mDataBeanList) {
        // The list is created once and then refilled, so the adapter never holds the caller's list
        // and later edits to the argument do not reach the rows. The argument must be non-null,
        // since ArrayList.addAll throws NullPointerException on null.
        if (this.mDataBeanList == null) {
            this.mDataBeanList = new ArrayList<>();
        }

        this.mDataBeanList.clear();
        this.mDataBeanList.addAll(mDataBeanList);

        // Makes the ListView re-query getCount and getView, redrawing rows with the new entries.
        notifyDataSetChanged();
    }

/**
 * Holds the row's eight views; ButterKnife.bind in the constructor fills the annotated fields from
 * the given row view.
 */
static class WorkRecordItemViewHolder {
    @BindView(R.id.tv_workRecordItemName)
    TextView mTvWorkRecordItemName;
    @BindView(R.id.tv_workRecordItemServiceName)
    TextView mTvWorkRecordItemServiceName;
    @BindView(R.id.tv_workRecordItemServiceTime)
    TextView mTvWorkRecordItemServiceTime;
    @BindView(R.id.img_workRecordItemMessage)
    ImageView mImgWorkRecordItemMessage;
    @BindView(R.id.img_workRecordItemPhone)
    ImageView mImgWorkRecordItemPhone;
    @BindView(R.id.tv_workRecordItemPhoneNum)
    TextView mTvWorkRecordItemPhoneNum;
    @BindView(R.id.tv_workRecordItemWorkContent)
    TextView mTvWorkRecordItemWorkContent;
    @BindView(R.id.img_workRecordItemComplete)
    ImageView mImgWorkRecordItemComplete;

    WorkRecordItemViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
}
