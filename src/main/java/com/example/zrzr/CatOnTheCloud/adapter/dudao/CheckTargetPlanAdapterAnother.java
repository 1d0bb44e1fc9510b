/*
 * Shows a list of stores, each with an image, store name, user name and phone, and lets one store
 * be picked as the single selected entry. Each store's own ischeck flag drives its selection icon.
 * The static listEntities holds the picked store for other code to read. Taps on a row go through
 * clickAction, which resets every flag and the activity's choose-all state, then calls
 * notifyDataSetChanged so the icons are redrawn. The call and message buttons each open a confirm
 * dialog before calling the StoreListAdapterAnother helpers with the row's phone number.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.CheckTargetPlanActivity;
import com.example.zrzr.CatOnTheCloud.entity.GetStoreList_ddzj;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;

import java.util.ArrayList;
import java.util.List;

public class CheckTargetPlanAdapterAnother extends RecyclerView.Adapter<CheckTargetPlanAdapterAnother.MyViewHolder> {
    /**
     * Shared across all instances; clickAction always clears it first, then adds either the tapped
     * item or nothing, so it holds at most that one entry after a tap.
     */
    public static List<GetStoreList_ddzj.DataBean> listEntities =new ArrayList<>();
    private List<GetStoreList_ddzj.DataBean> list;
    private Context context;

    /**
     * The adapter keeps the caller's list rather than a copy, so clickAction's flag changes are
     * visible to the caller. The context must be an Activity, because the dialogs cast it to one.
     */
    public CheckTargetPlanAdapterAnother(List<GetStoreList_ddzj.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public CheckTargetPlanAdapterAnother.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_storelist, parent, false));
    }

    @Override
    public void onBindViewHolder(final CheckTargetPlanAdapterAnother.MyViewHolder holder, int position) {
        // The holder's current adapter position is used, not the bound position argument, to pick
        // the item.
        final int mPosition = holder.getAdapterPosition();
        final GetStoreList_ddzj.DataBean item = list.get(mPosition);
        holder.tvMdname.setText(item.getStorename());
        holder.tvMdusername.setText(item.getUname());
        holder.tvMdphone.setText(item.getPhone());
        // The icon mirrors the item's own flag, so redrawing after clickAction shows the new
        // selection. Writing the same value back leaves the flag unchanged.
        if (item.ischeck()) {
            holder.iv_itemchoose.setImageResource(R.mipmap.xz);
            item.setIscheck(true);
        } else {
            holder.iv_itemchoose.setImageResource(R.mipmap.wxz);
            item.setIscheck(false);
        }
        Glide.with(context)
                .load(item.getSimage())
                .error(R.mipmap.ic_launcher)
                .into(holder.ivMdicon);
        // The choose area, the row body and the phone text all lead to the same selection toggle.
        holder.rl_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAction(item, holder);
            }
        });
        holder.llMdclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        clickAction(item, holder);
            }
        });
        holder.tvMdphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAction(item, holder);
            }
        });
        holder.rlMdcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first button dials the row's phone. The second does nothing, and the
                // cast fails unless the context is an Activity.
                StyledDialog.buildIosAlert("提示", "拨打电话 ", new MyDialogListener() {
                    @Override
                    public void onFirst() {
                        StoreListAdapterAnother.callTelphone(item.getPhone(), context);
                    }

                    @Override
                    public void onSecond() {

                    }
                }).setActivity((Activity) context).show();
            }
        });
        holder.rlMdmsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StyledDialog.buildIosAlert("提示", "发送短信 ", new MyDialogListener() {
                    @Override
                    public void onFirst() {
                        // Starts a message to the row's phone with empty body text.
                        StoreListAdapterAnother.sendMessage(item.getPhone(), "", context);
                    }

                    @Override
                    public void onSecond() {

                    }
                }).setActivity((Activity) context).show();

            }
        });

    }

    /**
     * Needs CheckTargetPlanActivity.activity to be set, since its chooseAll flag and ivChoose view
     * are read and written on every tap. When choose-all is on, both branches do the same thing:
     * any tap makes this item the only selection and turns choose-all off. When it is off, the tap
     * toggles. For example, with A, B and C where B is checked, tapping B leaves nothing checked
     * and listEntities empty, while tapping A leaves only A checked and listed.
     */
    private void clickAction(GetStoreList_ddzj.DataBean item, MyViewHolder holder) {
        if (CheckTargetPlanActivity.activity.chooseAll) {
            if (!item.ischeck()) {
                for (GetStoreList_ddzj.DataBean list1 : list) {
                    list1.setIscheck(false);
                }
                item.setIscheck(true);
                listEntities.clear();
                listEntities.add(item);
                CheckTargetPlanActivity.activity.chooseAll = false;
                CheckTargetPlanActivity.activity.ivChoose.setImageResource(R.mipmap.wxz);
                notifyDataSetChanged();

            } else {
                for (GetStoreList_ddzj.DataBean list1 : list) {
                    list1.setIscheck(false);
                }
                item.setIscheck(true);
                listEntities.clear();
                listEntities.add(item);
                CheckTargetPlanActivity.activity.chooseAll = false;
                CheckTargetPlanActivity.activity.ivChoose.setImageResource(R.mipmap.wxz);
                notifyDataSetChanged();
            }
        } else {
            if (!item.ischeck()) {
                for (GetStoreList_ddzj.DataBean list1 : list) {  //去掉已选状态
                    list1.setIscheck(false);
                }

                item.setIscheck(true);
                listEntities.clear();
                listEntities.add(item);
            } else {
                // Tapping the already selected item clears every flag and does not re-check it, so
                // nothing stays selected.
                for (GetStoreList_ddzj.DataBean list1 : list) {   //去掉已选状态
                    list1.setIscheck(false);
                }

                listEntities.clear();
            }
            // Whichever branch ran, choose-all is switched off and its icon is reset, and the full
            // rebind redraws every row's icon from its flag.
            CheckTargetPlanActivity.activity.chooseAll = false;
            CheckTargetPlanActivity.activity.ivChoose.setImageResource(R.mipmap.wxz);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivMdicon;
        private TextView tvMdusername;
        private TextView tvMdname;
        private TextView tvMdphone;
        private RelativeLayout rlMdcall;
        private RelativeLayout rlMdmsg;
        private LinearLayout llMdclick;
        private RelativeLayout rl_choose;
        private ImageView iv_itemchoose;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivMdicon = (ImageView) itemView.findViewById(R.id.iv_mdicon);
            tvMdusername = (TextView) itemView.findViewById(R.id.tv_mdusername);
            tvMdname = (TextView) itemView.findViewById(R.id.tv_mdname);
            tvMdphone = (TextView) itemView.findViewById(R.id.tv_mdphone);
            rlMdcall = (RelativeLayout) itemView.findViewById(R.id.rl_mdcall);
            rlMdmsg = (RelativeLayout) itemView.findViewById(R.id.rl_mdmsg);
            llMdclick = (LinearLayout) itemView.findViewById(R.id.ll_md_click);
            rl_choose = itemView.findViewById(R.id.rl_choose);
            iv_itemchoose = itemView.findViewById(R.id.iv_itemchoose);
        }
    }
}
