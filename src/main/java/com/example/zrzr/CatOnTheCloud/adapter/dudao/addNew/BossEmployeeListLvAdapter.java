/*
 * Supplies ListView rows for a list of store employees, each showing a phone number, an avatar, a
 * name, a job title, a total service count and a check box. Data arrives through setDataBeanList,
 * which copies the given beans into a list the adapter owns and refreshes the view; before the
 * first call the adapter reports zero rows. getView reuses a recycled row's holder, which it keeps
 * in the view's tag. Clicks on a row's check box go to the OnRvItemClickListener given at
 * construction, together with the row position.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.GetMyMdMlsListResponseBean;
import com.example.zrzr.CatOnTheCloud.listener.OnRvItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class BossEmployeeListLvAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null until the first setDataBeanList call; getCount and getItem treat null as an empty list.
     */
    private List<GetMyMdMlsListResponseBean.DataBean> mDataBeanList;
    /**
     * Must not be null, because the check-box click handler calls it without a check.
     */
    private OnRvItemClickListener mListener;
    public BossEmployeeListLvAdapter(Context context, OnRvItemClickListener listener){
        mContext=context;
        mListener=listener;
    }

    @Override
    public int getCount() {
        return mDataBeanList==null?0:mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataBeanList==null?null:mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an employee when the list
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final BossEmployeeListViewHolder holder;
        // Binding runs only when a new row is inflated; a recycled row gets its holder back from
        // the tag instead of looking up its views again.
        if (convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_boss_employee_list_lv_adapter,parent,false);
            holder=new BossEmployeeListViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder=(BossEmployeeListViewHolder) convertView.getTag();
        }

        // getView is only asked for positions below getCount, which is nonzero only after
        // setDataBeanList has filled the list.
        GetMyMdMlsListResponseBean.DataBean dataBean=mDataBeanList.get(position);
        String telphone=dataBean.getTelphone();
        String uimage=dataBean.getUimage();
        String uname=dataBean.getUname();
        String usertype=dataBean.getUsertype();
        int histotal=dataBean.getHistotal();

        // An empty value clears the view, so a reused row does not keep the text or image it
        // showed for its earlier employee.
        if (!TextUtils.isEmpty(telphone)){
            //电话号

            holder.mTvBossEmployeeListItemPhoneNum.setText(telphone);
        } else {
            holder.mTvBossEmployeeListItemPhoneNum.setText("");
        }
        if (!TextUtils.isEmpty(uimage)){
            //图标
            Glide.with(mContext).load(uimage).into(holder.mImgBossEmployeeListItemHeader);
        } else {
            // Loading a null model into the view replaces the image a recycled row showed for its
            // earlier employee.
            Glide.with(mContext).load((String) null).into(holder.mImgBossEmployeeListItemHeader);
        }
        if (!TextUtils.isEmpty(uname)){
            //姓名
            holder.mTvBossEmployeeListItemName.setText(uname);
        } else {
            holder.mTvBossEmployeeListItemName.setText("");
        }
        if (!TextUtils.isEmpty(usertype)){
            //职位
            holder.mTvBossEmployeeListItemZhiWei.setText(usertype);
        } else {
            holder.mTvBossEmployeeListItemZhiWei.setText("");
        }
        //总服务次数
        holder.mTvBossEmployeeListItemServiceTimes .setText("总服务次数：" + histotal+ "次");

        //选择
        boolean check = dataBean.isCheck();
        // The box is set from the bean on every call, so a recycled row does not keep the last
        // row's state. A click toggles the box itself but this adapter does not write the new
        // state back to the bean; unless the listener updates isCheck, the next getView for the
        // row shows the bean's value again.
        holder.mCbBossEmployeeListItemCheck.setChecked(check);
        holder.mCbBossEmployeeListItemCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener gets the check box as the view, null for the extra views, and the
                // position this row was bound for. The handler is replaced on every getView, so a
                // recycled row reports its current position.
                mListener.setRvItemOnClickListener(holder.mCbBossEmployeeListItemCheck,null,position);

            }
        });


        return convertView;
    }

    /**
     * The fields are filled by ButterKnife.bind through the generated binding class, which
     * requires each id to be present in the row layout.
     */
    static class BossEmployeeListViewHolder{
        @BindView(R.id.cb_bossEmployeeListItemCheck)
        CheckBox mCbBossEmployeeListItemCheck;
        @BindView(R.id.img_bossEmployeeListItemHeader)
        ImageView mImgBossEmployeeListItemHeader;
        @BindView(R.id.tv_bossEmployeeListItemName)
        TextView mTvBossEmployeeListItemName;
        @BindView(R.id.img_bossEmployeeListItemIcon)
        ImageView mImgBossEmployeeListItemIcon;
        @BindView(R.id.tv_bossEmployeeListItemZhiWei)
        TextView mTvBossEmployeeListItemZhiWei;
        @BindView(R.id.img_bossEmployeeListItemMessage)
        ImageView mImgBossEmployeeListItemMessage;
        @BindView(R.id.img_bossEmployeeListItemPhone)
        ImageView mImgBossEmployeeListItemPhone;
        @BindView(R.id.tv_bossEmployeeListItemPhoneNum)
        TextView mTvBossEmployeeListItemPhoneNum;
        @BindView(R.id.tv_bossEmployeeListItemServiceTimes)
        TextView mTvBossEmployeeListItemServiceTimes;
        BossEmployeeListViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }


    /**
     * The beans are copied into the adapter's own list, so later changes to the caller's list show
     * only after the next call. The argument must not be null because addAll reads it.
     */
    public void setDataBeanList(List<GetMyMdMlsListResponseBean.DataBean> dataBeanList){
        if (mDataBeanList==null){
            mDataBeanList=new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();

    }
}
