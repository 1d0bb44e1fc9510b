/*
 * Lists stores with their image, name, owner name and phone, and decides what tapping a store does
 * from the static StoreListActivity.tag. Values 1, 4 and 6 send the store's id and name back to
 * the caller through StoreListActivity.activity's setResult and then close it. Values 2, 3 and 5
 * open another screen and leave the list open. Value 7 posts the store as a MessageEvent on the
 * default EventBus and then closes the list. Both static fields on StoreListActivity are shared
 * state and must be set before any row is tapped.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.example.zrzr.CatOnTheCloud.activity.dudao.AddTravelActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.ChangeTravelplanActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.MakeTargetPlanActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.StoreDetailActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.StoreListActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.ThisMonthYejiActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.TodaySumActivity;
import com.example.zrzr.CatOnTheCloud.entity.StoreListEntity;
import com.example.zrzr.CatOnTheCloud.eventbeans.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.MyViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list.
     */
    private List<StoreListEntity.DataBean> list = new ArrayList<>();
    private Context context;

    public StoreListAdapter(List<StoreListEntity.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_storelist, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.tvMdname.setText(list.get(position).getStorename());
        holder.tvMdusername.setText(list.get(position).getUname());
        holder.tvMdphone.setText(list.get(position).getPhone());
        // The choose area is always hidden in this adapter.
        holder.rl_choose.setVisibility(View.GONE);

        // Glide shows the launcher icon if the store image fails to load.
        Glide.with(context).load(list.get(position).getSimage()).error(R.mipmap.ic_launcher).into(holder.ivMdicon);


        // The listener captures this bind's position and reads the entry again when tapped, so it
        // sees the list as it is at tap time.
        holder.llMdclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // StoreListActivity.tag tells what picking a store is for
                if (StoreListActivity.tag.equals("1")) {
                    // For tags 1, 4 and 6 the intent only carries the result; the named class is
                    // set as its component, but no activity is started from it.
                    Intent intent = new Intent(context, TodaySumActivity.class);
                    intent.putExtra("id", list.get(position).getStoreid());
                    intent.putExtra("name", list.get(position).getStorename());
                    // setResult must come before finish so the calling screen receives the id and
                    // name in onActivityResult.
                    StoreListActivity.activity.setResult(Activity.RESULT_OK, intent);
                    StoreListActivity.activity.finish();
                } else if (StoreListActivity.tag.equals("2")) {
                    // Tag 2 starts a new screen with only the store id and keeps the list on the
                    // back stack.
                    Intent intent = new Intent(context, ThisMonthYejiActivity.class);
                    intent.putExtra("id", list.get(position).getStoreid());
                    context.startActivity(intent);
                } else if (StoreListActivity.tag.equals("3")) {
                    // Tags 3 and 5 start their screens without any store data.
                    context.startActivity(new Intent(context, StoreDetailActivity.class));
                } else if (StoreListActivity.tag.equals("4")) {
                    Intent intent = new Intent(context, AddTravelActivity.class);
                    intent.putExtra("id", list.get(position).getStoreid());
                    intent.putExtra("name", list.get(position).getStorename());
                    StoreListActivity.activity.setResult(Activity.RESULT_OK, intent);
                    StoreListActivity.activity.finish();

                } else if (StoreListActivity.tag.equals("5")) {
                    context.startActivity(new Intent(context, MakeTargetPlanActivity.class));
                } else if (StoreListActivity.tag.equals("6")) {
                    Intent intent = new Intent(context, ChangeTravelplanActivity.class);
                    intent.putExtra("id", list.get(position).getStoreid());
                    intent.putExtra("name", list.get(position).getStorename());
                    StoreListActivity.activity.setResult(Activity.RESULT_OK, intent);
                    StoreListActivity.activity.finish();
                } else if (StoreListActivity.tag.equals("7")) {
                    // Tag 7 delivers the choice to EventBus subscribers of MessageEvent rather
                    // than as an activity result. A tag matching none of these branches makes the
                    // tap do nothing, and a null tag throws on the first equals call.
                    MessageEvent event = new MessageEvent();
                    event.setMdId(list.get(position).getStoreid());
                    event.setMdName(list.get(position).getStorename());
                    EventBus.getDefault().post(event);
                    StoreListActivity.activity.finish();
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views; only some of them are filled or given listeners in onBindViewHolder.
     */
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

            ivMdicon = ((ImageView) itemView.findViewById(R.id.iv_mdicon));
            tvMdusername = ((TextView) itemView.findViewById(R.id.tv_mdusername));
            tvMdname = ((TextView) itemView.findViewById(R.id.tv_mdname));
            tvMdphone =  itemView.findViewById(R.id.tv_mdphone);
            rlMdcall =  itemView.findViewById(R.id.rl_mdcall);
            rlMdmsg =  itemView.findViewById(R.id.rl_mdmsg);
            llMdclick =  itemView.findViewById(R.id.ll_md_click);
            rl_choose =  itemView.findViewById(R.id.rl_choose);

        }
    }
}
