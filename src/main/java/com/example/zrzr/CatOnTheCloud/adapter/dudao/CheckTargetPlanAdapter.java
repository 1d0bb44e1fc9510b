/*
 * Shows StoreListEntity.DataBean rows in item_storelist views with a check mark on each row, and
 * keeps the select-all state in CheckTargetPlanActivity in step with them. Tapping a row's
 * rl_choose flips that entry's ischeck flag and icon and adds the entry to listEntities or removes
 * it. The size of listEntities is then compared with the whole list: equal sets the activity's
 * chooseAll and ivChoose icon to selected, and smaller clears them. The adapter reaches the
 * activity through the static CheckTargetPlanActivity.activity, so that field must be set before
 * any row is tapped.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.CheckTargetPlanActivity;
import com.example.zrzr.CatOnTheCloud.entity.StoreListEntity;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CheckTargetPlanAdapter extends RecyclerView.Adapter<CheckTargetPlanAdapter.MyViewHolder> {

    private List<StoreListEntity.DataBean> list;
    private Context context;
    /**
     * Public list of entries selected by tapping. onBindViewHolder draws entries already marked
     * ischeck but does not add them here, so its size counts only taps.
     */
    public List<StoreListEntity.DataBean> listEntities = new ArrayList<>();


    public CheckTargetPlanAdapter(List<StoreListEntity.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_storelist, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.tvMdname.setText(list.get(position).getStorename());
        holder.tvMdusername.setText(list.get(position).getUname());
        holder.tvMdphone.setText(list.get(position).getPhone());

        // The icon follows the entry's ischeck flag each time the row is bound, so a recycled
        // holder shows the state of its new entry.
        if (list.get(position).ischeck()) {
            holder.iv_itemchoose.setImageResource(R.mipmap.xz);
            list.get(position).setIscheck(true);
        } else {
            holder.iv_itemchoose.setImageResource(R.mipmap.wxz);
            list.get(position).setIscheck(false);
        }

        // A new listener is set on every bind and captures this position.
        holder.rl_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list.get(position).ischeck()) {
                    list.get(position).setIscheck(false);
                    holder.iv_itemchoose.setImageResource(R.mipmap.wxz);
                    listEntities.remove(list.get(position));
                    // Any removal leaves fewer selected than the total, so the select-all mark is
                    // cleared; e.g. 5 rows all chosen, one untapped, gives 4 < 5.
                    if (listEntities.size() < list.size()) {
                        CheckTargetPlanActivity.activity.chooseAll = false;
                        CheckTargetPlanActivity.activity.ivChoose.setImageResource(R.mipmap.wxz);
                    }
                } else {
                    list.get(position).setIscheck(true);
                    holder.iv_itemchoose.setImageResource(R.mipmap.xz);
                    listEntities.add(list.get(position));
                    // Select-all is set only when the tapped selections reach the full count, e.g.
                    // the fifth selecting tap on a 5-row list.
                    if (listEntities.size() == list.size()) {
                        CheckTargetPlanActivity.activity.chooseAll = true;
                        CheckTargetPlanActivity.activity.ivChoose.setImageResource(R.mipmap.xz);
                    }
                }

            }
        });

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


        /**
         * Finds the row's views once when the row is inflated, so binding and clicks reuse them.
         */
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
            iv_itemchoose = itemView.findViewById(R.id.iv_itemchoose);
        }
    }
}
