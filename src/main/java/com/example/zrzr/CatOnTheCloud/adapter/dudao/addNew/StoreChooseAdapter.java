/*
 * Shows a RecyclerView list of stores, with each row giving the store name, a user name, a phone
 * number and the store image, and with the choose area always hidden. Data arrives through
 * setList, which copies the given beans into a list the adapter owns; before the first call the
 * adapter reports zero rows. onBindViewHolder installs no click handlers of its own. Instead, on
 * every bind it hands the row view, the call and message views, and the position to the
 * OnRvItemClickListener from the constructor.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew;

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
import com.example.zrzr.CatOnTheCloud.entity.GetStoreList_ddzj;
import com.example.zrzr.CatOnTheCloud.listener.OnRvItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class StoreChooseAdapter extends RecyclerView.Adapter<StoreChooseAdapter.MyViewHolder> {
    /**
     * Must not be null, because every bind calls it without a check.
     */
    private OnRvItemClickListener mListener;
    private Context context;
    /**
     * Null until the first setList call; getItemCount treats null as empty, so no bind happens
     * before then.
     */
    private List<GetStoreList_ddzj.DataBean> list;

    public StoreChooseAdapter(Context context,OnRvItemClickListener listener) {
        this.context = context;
        this.mListener=listener;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_storelist, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final int mPosition = holder.getAdapterPosition();
        GetStoreList_ddzj.DataBean item = list.get(mPosition);
        holder.tvMdname.setText(item.getStorename());
        holder.tvMdusername.setText(item.getUname());
        holder.tvMdphone.setText(item.getPhone());
        // The choose area is hidden on every row regardless of the item.
        holder.rl_choose.setVisibility(View.GONE);
        // If loading the store image fails, the launcher icon is shown instead.
        Glide.with(context).load(item.getSimage()).error(R.mipmap.ic_launcher).into(holder.ivMdicon);

        // This runs on every bind, including when a recycled holder is rebound to another store.
        // Each time it passes that store's position along with the row view and an array holding
        // the call view and then the message view, in that order.
        mListener.setRvItemOnClickListener(holder.itemView,new View[]{holder.rlMdcall,holder.rlMdmsg},position);


    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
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

        public MyViewHolder(View itemView) {
            super(itemView);
            ivMdicon = itemView.findViewById(R.id.iv_mdicon);
            tvMdusername = itemView.findViewById(R.id.tv_mdusername);
            tvMdname = itemView.findViewById(R.id.tv_mdname);
            tvMdphone = itemView.findViewById(R.id.tv_mdphone);
            rlMdcall = itemView.findViewById(R.id.rl_mdcall);
            rlMdmsg = itemView.findViewById(R.id.rl_mdmsg);
            llMdclick = itemView.findViewById(R.id.ll_md_click);
            rl_choose = itemView.findViewById(R.id.rl_choose);
        }
    }

    /**
     * The beans are copied into the adapter's own list, and the argument must not be null because
     * addAll reads it. The whole list is then redrawn.
     */
    public void setList(List<GetStoreList_ddzj.DataBean> list){
        if (this.list==null){
            this.list=new ArrayList<>();
        }
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }
}
