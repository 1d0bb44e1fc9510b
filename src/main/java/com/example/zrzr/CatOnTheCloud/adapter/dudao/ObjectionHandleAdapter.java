/*
 * Shows a list of objection entries in item_objectionhandledcl rows, each with an avatar, names,
 * content, date, phone and a type label. A row can be opened, called or messaged. onBindViewHolder
 * picks most fields by whether the entry's ntype is 5, so one row layout serves both kinds. Row
 * taps go to an optional OnItemClickListener. The call and message buttons each open a confirm
 * dialog that hands the row's phone number to StoreListAdapterAnother, and the dialogs cast the
 * context to an Activity, so the adapter must be built with one.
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
import com.example.zrzr.CatOnTheCloud.entity.ObjectionListEntity;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;

import java.util.List;

import sj.mblog.L;

public class ObjectionHandleAdapter extends RecyclerView.Adapter<ObjectionHandleAdapter.MyViewHolder> {
    private List<ObjectionListEntity.DataBean> list;
    private Context context;
    /**
     * Stays null until setOnItemClickListener is called, and row taps are ignored while it is
     * null.
     */
    private OnItemClickListener onItemClickListener;

    public ObjectionHandleAdapter(List<ObjectionListEntity.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_objectionhandledcl, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Reads the item at the holder's adapter position rather than at the position argument.
        int mPosition = holder.getAdapterPosition();
        final ObjectionListEntity.DataBean item = list.get(mPosition);
        // A null entry skips all binding, so the row keeps the texts and listeners it had before.
        if (item != null) {
            holder.tvDclname.setText(item.getMlsname());
            holder.tvDcl.setText("门店：" + item.getMdname() + " 老板：" + item.getBossname());
            holder.tvDclcontent.setText(item.getPjcontent());
            // For ntype 5 these lines show wanchengtime, telphone, the tcname service line and the
            // first label. For any other ntype they show pltime, bosstelphone, a blank service
            // line and the second label. For example, ntype 3 takes the second branch in all four
            // lines.
            holder.tvDclDate.setText(item.getNtype() == 5 ? item.getWanchengtime() : item.getPltime());
            holder.tvDclfwxm.setText(item.getNtype() == 5 ? "服务项目：" + item.getTcname() : " ");
            holder.tvDclphone.setText(item.getNtype() == 5 ? item.getTelphone() : item.getBosstelphone());
            holder.type.setText(item.getNtype() == 5 ? "用户差评" : "店铺投诉");
            // Glide loads uimage into the avatar and falls back to the launcher icon if the load
            // fails.
            Glide.with(context).load(item.getUimage()).error(R.mipmap.ic_launcher).into(holder.ivDclicon);
            // Listeners are set again on every bind and capture this bind's item, so a recycled
            // row acts on the entry it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(v, item);
                    }
                }
            });
            holder.rlDclcall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onFirst, the dialog's first button, passes the number to callTelphone, and
                    // onSecond does nothing. The number follows the same ntype rule as the phone
                    // text, so it matches what the row displays.
                    StyledDialog.buildIosAlert("提示", "拨打电话 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            StoreListAdapterAnother.callTelphone(item.getNtype() == 5 ? item.getTelphone() : item.getBosstelphone(), context);
                        }

                        @Override
                        public void onSecond() {
                        }
                    }).setActivity((Activity) context).show();
                }
            });
            holder.rlDclmsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StyledDialog.buildIosAlert("提示", "发送短信 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            // Passes the same number as the phone text, with an empty string as
                            // the second argument.
                            StoreListAdapterAnother.sendMessage(item.getNtype() == 5 ? item.getTelphone() : item.getBosstelphone(), "", context);
                        }

                        @Override
                        public void onSecond() {
                        }
                    }).setActivity((Activity) context).show();
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Logs the current list size each time the count is asked for.
        L.e("此时列表的数量:"+list.size());
        return list.size();
    }

    public interface OnItemClickListener {
        void onClick(View v, ObjectionListEntity.DataBean item);
    }

    /**
     * Looks up the row's views once at creation, so each bind only sets values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_dclitem;

        private ImageView ivDclicon;
        private TextView tvDclname;

        private TextView tvDcl;
        private TextView type;

        private TextView tvDclcontent;
        private TextView tvDclDate;

        private TextView tvDclfwxm;

        private TextView tvDclphone;
        private RelativeLayout rlDclcall;
        private RelativeLayout rlDclmsg;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivDclicon = (ImageView) itemView.findViewById(R.id.iv_dclicon);
            tvDclname = (TextView) itemView.findViewById(R.id.tv_dclname);
            tvDcl = (TextView) itemView.findViewById(R.id.tv_dcl);
            type = (TextView) itemView.findViewById(R.id.type);
            tvDclcontent = (TextView) itemView.findViewById(R.id.tv_dclcontent);
            tvDclDate = (TextView) itemView.findViewById(R.id.tv_dcl_date);
            tvDclfwxm = (TextView) itemView.findViewById(R.id.tv_dclfwxm);
            tvDclphone = (TextView) itemView.findViewById(R.id.tv_dclphone);
            rlDclcall = (RelativeLayout) itemView.findViewById(R.id.rl_dclcall);
            rlDclmsg = (RelativeLayout) itemView.findViewById(R.id.rl_dclmsg);
            ll_dclitem = (LinearLayout) itemView.findViewById(R.id.ll_dclitem);
        }
    }

}
