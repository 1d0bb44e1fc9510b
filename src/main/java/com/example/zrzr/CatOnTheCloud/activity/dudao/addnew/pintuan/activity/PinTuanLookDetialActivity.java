/*
 * Shows one GetMlsUserPGListResBean.DataBean passed in the launching Intent: header fields from
 * the entry and a vertical list of its attending users. initView reads the entry under "DATA_BEAN"
 * and sets the title. If the entry is present, it fills the list through the inner adapter and
 * writes the header text; if it is missing, it only shows a toast and the views stay as laid out.
 * The leader row and each attendee row both open ArchivesCustomerDetailActivity, passing the
 * user's id as an int under "KH_ID".
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager.ArchivesCustomerDetailActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.bean.GetMlsUserPGListResBean;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every view field below is assigned by PinTuanLookDetialActivity_ViewBinding and set back to null
 * by its unbind.
 */
public class PinTuanLookDetialActivity extends BaseActivity {

    @BindView(R.id.custom_pinTuanDetailTitle)
    MyCustomTitle mCustomPinTuanDetailTitle;
    @BindView(R.id.tv_ptDetialName)
    TextView mTvPtDetialName;
    @BindView(R.id.tv_ptDetailLeader)
    TextView mTvPtDetailLeader;
    @BindView(R.id.rl_ptDetailLeader)
    RelativeLayout mRlPtDetailLeader;
    @BindView(R.id.tv_ptDetailNumber)
    TextView mTvPtDetailNumber;
    @BindView(R.id.tv_ptDetialTime)
    TextView mTvPtDetialTime;
    @BindView(R.id.tv_ptDetailPrice)
    TextView mTvPtDetailPrice;
    @BindView(R.id.rv_ptDetailList)
    RecyclerView mRvPtDetailList;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_pin_tuan_look_detial;
    }

    @Override
    public void initView() throws Exception {
        // setCustomTitle runs before the null check, so the back button works even when the entry
        // is missing and only the toast appears.
        Intent intent = getIntent();
        // getSerializableExtra gives null when the extra is absent; if something of another type
        // was stored under this key, the cast throws ClassCastException.
        GetMlsUserPGListResBean.DataBean dataBean = (GetMlsUserPGListResBean.DataBean) intent.getSerializableExtra("DATA_BEAN");
        setCustomTitle();
        if (dataBean != null) {
            /*设置适配器*/
            setRvAdapter(dataBean);
            /*绑定数据*/
            bindView(dataBean);
        } else {
            Toast.makeText(PinTuanLookDetialActivity.this, "数据初始化失败，请返回重试", Toast.LENGTH_SHORT).show();
        }
    }


    private void setCustomTitle() {
        // The back button only calls finish, returning to whatever screen launched this one.
        mCustomPinTuanDetailTitle.setTitleText("拼团详情")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }


    /**
     * 设置适配器
     */
    private void setRvAdapter(GetMlsUserPGListResBean.DataBean dataBean) {
        // The adapter keeps the entry's attendee list itself, not a copy; a null list gives zero
        // rows through getItemCount.
        PinTuanLookDetailRvAdapter pinTuanLookDetailRvAdapter
                = new PinTuanLookDetailRvAdapter(PinTuanLookDetialActivity.this, dataBean.getAttendUser());
        mRvPtDetailList.setLayoutManager(new LinearLayoutManager(PinTuanLookDetialActivity.this, RecyclerView.VERTICAL, false));
        // addItemDecoration appends, so calling this method a second time on the same list would
        // draw a second divider between rows.
        mRvPtDetailList.addItemDecoration(new DividerItemDecoration(PinTuanLookDetialActivity.this, DividerItemDecoration.VERTICAL));
        mRvPtDetailList.setAdapter(pinTuanLookDetailRvAdapter);
    }


    /**
     * 绑定数据
     */

    private void bindView(GetMlsUserPGListResBean.DataBean dataBean) {
        // Each header view is written only when its value is non-empty, so a null or empty value
        // leaves the text that the layout gives.
        String gname = dataBean.getGname();
        String price = dataBean.getPrice();
        String startdt = dataBean.getStartdt();
        String leaderName = dataBean.getUsername();
        String leaderPhone = dataBean.getTelphone();
        final String userid = dataBean.getUserid();

        if (!TextUtils.isEmpty(gname)) {
            mTvPtDetialName.setText(gname);
        }
        if (!TextUtils.isEmpty(leaderName)) {
            mTvPtDetailLeader.setText(leaderName);
        }
        if (!TextUtils.isEmpty(leaderPhone)) {
            mTvPtDetailNumber.setText(leaderPhone);
        }
        if (!TextUtils.isEmpty(startdt)) {
            mTvPtDetialTime.setText(startdt);
        }
        if (!TextUtils.isEmpty(price)) {
            // The price string is shown as is after the prefix, with no number formatting; for
            // example, "12.5" becomes "￥：12.5".
            mTvPtDetailPrice.setText("￥：" + price);
        }

        // userid is captured when the data is bound and sent as an int extra under "KH_ID", as
        // ArchivesCustomerDetailActivity reads it.
        mRlPtDetailLeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PinTuanLookDetialActivity.this, ArchivesCustomerDetailActivity.class);
                // userid must hold a decimal integer such as "57"; otherwise parseInt throws
                // NumberFormatException, at click time rather than at bind time.
                intent.putExtra("KH_ID", Integer.parseInt(userid));
                startActivity(intent);
            }
        });

    }


    /**
     * Inner, not static, so its click handlers can start activities through
     * PinTuanLookDetialActivity.this. mList stays null after the one-argument constructor until
     * setDataBeanList is called, and getItemCount treats null as an empty list.
     */
    public class PinTuanLookDetailRvAdapter extends RecyclerView.Adapter<PinTuanLookDetailRvAdapter.ViewHolder> {

        private Context mContext;
        private List<GetMlsUserPGListResBean.DataBean.AttendUserBean> mList;

        public PinTuanLookDetailRvAdapter(Context context) {
            mContext = context;
        }

        public PinTuanLookDetailRvAdapter(Context context, List<GetMlsUserPGListResBean.DataBean.AttendUserBean> list) {
            mContext = context;
            mList = list;
        }


        @Override
        public PinTuanLookDetailRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing parent with attachToRoot false gives the row the RecyclerView's layout
            // params without adding it to the parent here; the RecyclerView adds it itself.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_pintuan_look_detail_rv_adapter, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PinTuanLookDetailRvAdapter.ViewHolder holder, int position) {
            // Every branch below also sets its view in the empty case, because holders are
            // recycled and would otherwise keep the previous row's text or image.
            GetMlsUserPGListResBean.DataBean.AttendUserBean attendUserBean = mList.get(position);
            String uName = attendUserBean.getUsername();
            String telPhone = attendUserBean.getTelphone();
            String state = attendUserBean.getState();
            String userHeadUrl = attendUserBean.getImg();
            String bgOrder = attendUserBean.getBgorderno();
            final int userId = attendUserBean.getUserid();

            if (!TextUtils.isEmpty(telPhone)) {
                holder.mTvItemPtDetailTel.setText(telPhone);
            } else {
                holder.mTvItemPtDetailTel.setText("");
            }
            if (!TextUtils.isEmpty(userHeadUrl)) {
                // Glide loads the avatar from the URL asynchronously into the circular image view,
                // scoped to mContext.
                Glide.with(mContext)
                        .load(userHeadUrl)
                        .into(holder.mImgItemPtDetailHeader);
            } else {
                // Clearing the drawable keeps a recycled holder from showing the avatar of the
                // user it displayed before.
                holder.mImgItemPtDetailHeader.setImageDrawable(null);
            }
            if (!TextUtils.isEmpty(uName)) {
                holder.mTvItemPtDetailName.setText(uName);
            } else {
                holder.mTvItemPtDetailName.setText("");
            }
            if (!TextUtils.isEmpty(bgOrder)) {
                holder.mTvItemPtDetailOrder.setText(bgOrder);
            } else {
                holder.mTvItemPtDetailOrder.setText("");
            }

            // A switch on a null String throws NullPointerException, so null is mapped to "".
            // States other than 0, 1, 2 and 4 show empty text.
            switch (state == null ? "" : state) {
                case "0"://订单取消
                    holder.mTvItemPtDetailPayState.setText("订单取消");
                    break;
                case "1"://待付款
                    holder.mTvItemPtDetailPayState.setText("待付款");
                    break;
                case "2"://支付成功
                    holder.mTvItemPtDetailPayState.setText("支付成功");
                    break;
                case "4"://确认收货
                    holder.mTvItemPtDetailPayState.setText("确认收货");
                    break;
                default:
                    holder.mTvItemPtDetailPayState.setText("");
                    break;
            }

            //item点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PinTuanLookDetialActivity.this, ArchivesCustomerDetailActivity.class);
                    // userId is an int here, as on the leader row.
                    intent.putExtra("KH_ID", userId);
                    startActivity(intent);
                }
            });

        }

        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }


        /**
         * Copies the given entries into mList, creating the list if it is null, then redraws all
         * rows. If mList came from the two-argument constructor, it is the caller's list, and
         * clear() empties that list too.
         */
        public void setDataBeanList(List<GetMlsUserPGListResBean.DataBean.AttendUserBean> dataBeanList) {
            if (mList == null) {
                mList = new ArrayList<>();
            }
            mList.clear();
            mList.addAll(dataBeanList);
            notifyDataSetChanged();
        }


        /**
         * Holds the five views of one attendee row so that onBindViewHolder can fill them without
         * looking them up again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.img_itemPtDetailHeader)
            CircleImageView mImgItemPtDetailHeader;
            @BindView(R.id.tv_itemPtDetailName)
            TextView mTvItemPtDetailName;
            @BindView(R.id.tv_itemPtDetailPayState)
            TextView mTvItemPtDetailPayState;
            @BindView(R.id.tv_itemPtDetailTel)
            TextView mTvItemPtDetailTel;
            @BindView(R.id.tv_itemPtDetailOrderNum)
            TextView mTvItemPtDetailOrder;


            ViewHolder(View view) {
                super(view);
                // Binding here looks each view up once per inflated row, through
                // PinTuanLookDetialActivity$PinTuanLookDetailRvAdapter$ViewHolder_ViewBinding,
                // rather than on every bind.
                ButterKnife.bind(this, view);
            }
        }
    }


}
