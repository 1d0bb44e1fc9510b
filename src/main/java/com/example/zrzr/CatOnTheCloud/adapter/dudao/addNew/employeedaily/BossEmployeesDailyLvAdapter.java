/*
 * Backs an expandable list with at most one group. Its header shows a label chosen by the complete
 * flag, a count and an expand arrow, and its children are one row per report entry, each showing a
 * name. The caller passes a drawable and the flag once in the constructor, then supplies data
 * through setDataBeanList, which copies the entries and asks the list to redraw. Until data
 * arrives there is no group, so the view methods are not called while the list is still null. Both
 * view methods reuse recycled rows through holders kept in the view tag.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.employeedaily;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily.GetBossMendianReportResBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目名称：CatOnTheCloud
 * 文件包名：com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.employeedaily
 * 附加功能: 老板版员工日报中两个folder所对应的adapter
 */
public class BossEmployeesDailyLvAdapter extends BaseExpandableListAdapter {

    private Context mContext;

    /**
     * Drawable resource set on the header's logo in every group view. It is fixed at construction.
     */
    @DrawableRes
    private int redId;

    /**
     * Null until the first setDataBeanList call. After that the same list instance is kept and
     * only its contents are replaced.
     */
    private List<GetBossMendianReportResBean.DataBean> mDataBeanList;

    //判断是完成工作的folder，还是未完成工作的folder
    private boolean mIsComplete;

    public BossEmployeesDailyLvAdapter(Context context,@DrawableRes int redId,boolean isComplete) {
        mContext=context;
        this.redId=redId;
        mIsComplete=isComplete;
    }

    @Override
    public int getGroupCount() {
        // Once any data has been set there is exactly one group, even for an empty list, so the
        // header still shows with a count of 0. Before that the count is 0 and nothing is drawn.
        return mDataBeanList == null ? 0 : 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // groupPosition is ignored because only group 0 exists, and childPosition indexes the data
        // list directly.
        return mDataBeanList == null ? null : mDataBeanList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view;
        ViewHolderGroup viewHolderGroup;
        // A null convertView means there is no recycled row, so a new header is inflated and its
        // holder is stored in the tag. Later reuse then skips the id lookups.
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_employees_daily_group, parent, false);
            viewHolderGroup = new ViewHolderGroup(view);
            view.setTag(viewHolderGroup);
        } else {
            view = convertView;
            viewHolderGroup = (ViewHolderGroup) view.getTag();
        }
        viewHolderGroup.mImgEmployeeLogo.setImageResource(redId);
        // The count is the number of children, so three entries give "3". The label and this count
        // sit in separate text views.
        viewHolderGroup.mTvWorkReportComplete.setText(""+mDataBeanList.size());
        if (mIsComplete) {
            viewHolderGroup.mTvItemEmployeeText.setText("已完成工作(");
        }else{
            viewHolderGroup.mTvItemEmployeeText.setText("未完成工作(");
        }
        // The arrow follows the expansion state passed in on each redraw: down when open, right
        // when closed.
        if (isExpanded) {
            viewHolderGroup.mImgEmployeeGroup.setImageResource(R.drawable.arrow_down);
        } else {
            viewHolderGroup.mImgEmployeeGroup.setImageResource(R.drawable.arrow_right);
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view;
        ViewHolderChild viewHolderChild;
        // Same recycling pattern as the header: inflate and tag a holder only when no row is
        // offered for reuse.
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_employees_daily_child, parent, false);
            viewHolderChild = new ViewHolderChild(view);
            view.setTag(viewHolderChild);
        } else {
            view = convertView;
            viewHolderChild = (ViewHolderChild) view.getTag();
        }
        // Only childPosition is used, since the single group holds every entry.
        GetBossMendianReportResBean.DataBean dataBean = mDataBeanList.get(childPosition);
        String uname = dataBean.getUname();
        if (!TextUtils.isEmpty(uname)){
            viewHolderChild.mTvItemEmployeeChild.setText(uname);
        }else{
            // An empty or null name gets placeholder text, so a recycled row never keeps the
            // previous entry's name.
            viewHolderChild.mTvItemEmployeeChild.setText("空");
        }

        return view;
    }

    /**
     * The argument must be non-null, because addAll reads it. Its elements are copied into this
     * adapter's own list, so later changes to the caller's list stay hidden until this method is
     * called again.
     */
    public void setDataBeanList(List<GetBossMendianReportResBean.DataBean> dataBeanList) {
        if (mDataBeanList==null){
            mDataBeanList=new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class ViewHolderGroup {
        @BindView(R.id.tv_workReportComplete)
        TextView mTvWorkReportComplete;
        @BindView(R.id.img_employeeGroup)
        ImageView mImgEmployeeGroup;
        @BindView(R.id.img_itemEmployeeLogo)
        ImageView mImgEmployeeLogo;
        @BindView(R.id.tv_itemEmployeeText)
        TextView mTvItemEmployeeText;

        ViewHolderGroup(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderChild {
        @BindView(R.id.tv_itemEmployeeChild)
        TextView mTvItemEmployeeChild;
        @BindView(R.id.img_itemEmployeeChild)
        ImageView mImgItemEmployeeChild;

        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
