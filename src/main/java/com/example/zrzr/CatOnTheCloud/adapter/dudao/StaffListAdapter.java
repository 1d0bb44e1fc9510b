/*
 * Shows staff members in a RecyclerView, each with a portrait, name, role, phone and service
 * count, plus call and message buttons. Each button first shows a confirmation dialog, and
 * confirming it passes the member's phone to StoreListAdapterAnother's static helpers. A tap on
 * the whole row is passed to an optional OnItemClickListener. The dialogs are tied to the context
 * given to the constructor, which is cast to Activity, so that context must be an Activity.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.entity.StaffListEntity;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;

import java.util.List;
import java.util.Locale;

public class StaffListAdapter extends RecyclerView.Adapter<StaffListAdapter.ViewHolder> {
    private Context context;
    private List<StaffListEntity.DataBean> list;

    public StaffListAdapter(Context context, List<StaffListEntity.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses one layout; viewType is not used.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_stafflist, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The entry is read by the holder's adapter position, and the final copies let the click
        // listeners below use this item.
        final int mPosition = holder.getAdapterPosition();
        final StaffListEntity.DataBean item = list.get(mPosition);

        // A null entry binds nothing, so the holder keeps the views and listeners from whatever it
        // showed before.
        if (item != null) {
            Glide.with(context).load(item.getUimage()).into(holder.portrait);
            holder.name.setText(item.getUname());
            holder.role.setText(item.getUsertypestr());

            holder.phone.setText(item.getTelphone());
            // Locale.CHINA fixes how the integer service count is formatted, whatever the device
            // locale.
            holder.count.setText(String.format(Locale.CHINA, "总服务次数： %d", item.getFwcount()));

            holder.roleIcon.setImageResource(item.getUsertype() == 4 ? R.mipmap.icon_mls : R.mipmap.icon_mls);
            holder.call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is attached with setActivity((Activity) context), so a context
                    // that is not an Activity throws ClassCastException when the button is tapped.
                    StyledDialog.buildIosAlert("提示", "拨打电话 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            // Only the first dialog button acts; it passes this member's phone
                            // number to the call helper.
                            StoreListAdapterAnother.callTelphone(item.getTelphone(), context);
                        }

                        // The second button does nothing here.
                        @Override
                        public void onSecond() {

                        }
                    }).setActivity((Activity) context).show();
                }
            });
            holder.message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StyledDialog.buildIosAlert("提示", "发送短信 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {

                            // The message body is passed as an empty string, so only the recipient
                            // is set.
                            StoreListAdapterAnother.sendMessage(item.getTelphone(), "", context);
                        }

                        @Override
                        public void onSecond() {

                        }
                    }).setActivity((Activity) context).show();
                }
            });

            // The listener is looked up at tap time, so one set after binding still receives
            // clicks, and a null listener makes row taps do nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v, item);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView portrait;
        ImageView roleIcon;
        TextView name;
        TextView role;
        TextView phone;
        TextView count;
        View call;
        View message;

        public ViewHolder(View itemView) {
            super(itemView);
            this.portrait = (ImageView) itemView.findViewById(R.id.portrait);
            this.roleIcon = (ImageView) itemView.findViewById(R.id.role_icon);
            this.name = (TextView) itemView.findViewById(R.id.name);
            this.role = (TextView) itemView.findViewById(R.id.role);
            this.phone = (TextView) itemView.findViewById(R.id.phone);
            this.count = (TextView) itemView.findViewById(R.id.count);
            this.call = itemView.findViewById(R.id.call);
            this.message = itemView.findViewById(R.id.message);
        }
    }

    /**
     * Optional row-tap callback, set through setOnItemClickListener.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped row view and the staff entry bound to it.
     */
    public interface OnItemClickListener {
        void onClick(View view, StaffListEntity.DataBean item);
    }
}
