/*
 * Lists customers as ListView rows showing an avatar, a name and a planned date, taken from
 * GetMyTiXingKeHuGongZuoRiBaoBean.DataBean entries. setDataBeanList copies the entries in and
 * triggers a refresh. getView inflates or recycles a row, finds its views through a tagged
 * ButterKnife holder, loads the avatar with Glide and sets the texts. A state fixed at
 * construction controls the completion icon.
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
import com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily.GetMyTiXingKeHuGongZuoRiBaoBean;

import java.util.ArrayList;
import java.util.List;

public class WorkRemindKhLvAdapter extends BaseAdapter {
    private List<GetMyTiXingKeHuGongZuoRiBaoBean.DataBean> mDataBeanList;
    private int mState;
    private Context mContext;

    public WorkRemindKhLvAdapter(Context context, int state) {
        mState = state;
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested before setDataBeanList has run.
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

        ViewHolder viewHolder = null;
        // Rows are recycled, so each field below is written on both branches; otherwise a reused
        // row would keep the previous customer's avatar or text.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_remind_customer_lv_adapter, parent, false);
            //获取组件
            viewHolder = new ViewHolder(convertView);
            //将holder set到convertView里
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        GetMyTiXingKeHuGongZuoRiBaoBean.DataBean mDataBean = mDataBeanList.get(position);

        mDataBean.getAstatus();
        String headerImg = mDataBean.getUimage();
        String time = mDataBean.getPlandate();
        String name = mDataBean.getUname();

        // With state 0 the completion icon is hidden on every row. Since mState never changes,
        // recycled rows never need the icon made visible again.
        if (mState == 0) {
            viewHolder.mImgRemindCustomerItemComplete.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(headerImg)) {
            // Glide loads the avatar with the adapter's context; without a url the image is cleared.
            Glide.with(mContext).load(headerImg).into(viewHolder.mImgRemindCustomerItemHeader);
        } else {
            // The cast selects the String overload of load, since a bare null would match several
            // overloads and not compile.
            Glide.with(mContext).load((String) null).into(viewHolder.mImgRemindCustomerItemHeader);
        }

        if (!TextUtils.isEmpty(time)) {
            // A non-empty plandate is shown after the 待销售时间： label, and an empty or null one
            // leaves the field blank.
            viewHolder.mTvRemindCustomerItemTime.setText("待销售时间：" + time);
        } else {
            viewHolder.mTvRemindCustomerItemTime.setText("");
        }

        if (!TextUtils.isEmpty(name)) {
            viewHolder.mTvRemindCustomerItemName.setText(name);
        } else {
            viewHolder.mTvRemindCustomerItemName.setText("");
        }

        return convertView;
    }

    public void setDataBeanList(List<GetMyTiXingKeHuGongZuoRiBaoBean.DataBean> mDataBeanList) {
        // The adapter keeps its own list, created once and refilled here, so later changes to the
        // caller's list do not reach the rows. A null argument makes addAll throw
        // NullPointerException.
        if (this.mDataBeanList == null) {
            this.mDataBeanList = new ArrayList<>();
        }
        this.mDataBeanList.clear();
        this.mDataBeanList.addAll(mDataBeanList);

        notifyDataSetChanged();
    }

    /**
     * Holds the four row views; ButterKnife.bind in the constructor fills the annotated fields
     * from the row view.
     */
    static class ViewHolder {
        @BindView(R.id.img_remindCustomerItemHeader)
        ImageView mImgRemindCustomerItemHeader;
        @BindView(R.id.tv_remindCustomerItemName)
        TextView mTvRemindCustomerItemName;
        @BindView(R.id.img_remindCustomerItemComplete)
        ImageView mImgRemindCustomerItemComplete;
        @BindView(R.id.tv_remindCustomerItemTime)
        TextView mTvRemindCustomerItemTime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
