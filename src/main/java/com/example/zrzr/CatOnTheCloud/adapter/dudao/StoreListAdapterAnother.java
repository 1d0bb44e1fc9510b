/*
 * Shows a list of stores, and each row runs an action chosen by the static StoreListActivity.tag.
 * Each row shows a store name, a user name, a phone number and an image. Tapping the phone text or
 * the row calls clickAction. Depending on the tag, clickAction posts an EventBus event and closes
 * the list, returns a result intent to StoreListActivity.activity and closes it, or starts another
 * screen with the row's data as extras. The call and message buttons first ask for confirmation in
 * a StyledDialog, then open the dialer or the SMS app. The static fields tag, activity, mUsertype,
 * start, end and ddid on StoreListActivity must be set before a row is tapped.
 */
package com.example.zrzr.CatOnTheCloud.adapter.dudao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.example.zrzr.CatOnTheCloud.activity.zongjian.lookmlsyj.MlsListActivity;
import com.example.zrzr.CatOnTheCloud.entity.GetStoreList_ddzj;
import com.example.zrzr.CatOnTheCloud.eventbeans.MessageEvent;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StoreListAdapterAnother extends RecyclerView.Adapter<StoreListAdapterAnother.MyViewHolder> {

    /**
     * The constructor replaces this empty ArrayList with the caller's list, so the adapter reads
     * the caller's list object directly; a null list makes getItemCount throw.
     */
    private List<GetStoreList_ddzj.DataBean> list = new ArrayList<>();
    /**
     * Used for inflating, for Glide and for startActivity, and it is cast to Activity for the
     * dialogs, so it must be an Activity.
     */
    private Context context;

    public StoreListAdapterAnother(List<GetStoreList_ddzj.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public StoreListAdapterAnother.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                                   int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_storelist, parent,
                false);
        return new StoreListAdapterAnother.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StoreListAdapterAnother.MyViewHolder holder, int position) {
        // The holder's current adapter position is used instead of the passed one, and the final
        // item read here is what every listener below captures.
        position = holder.getAdapterPosition();
        //右边数据内容
        final GetStoreList_ddzj.DataBean item = list.get(position);
        holder.tvMdname.setText(item.getStorename());
        holder.tvMdusername.setText(item.getUname());
        holder.tvMdphone.setText(item.getPhone());
        // The choose control is hidden on every bind, so no row in this adapter ever shows it.
        holder.rl_choose.setVisibility(View.GONE);
        // Glide loads the store image asynchronously and shows the launcher icon if loading fails.
        Glide.with(context)
                .load(item.getSimage())
                .error(R.mipmap.ic_launcher)
                .into(holder.ivMdicon);
        //电话点击事件
        holder.tvMdphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAction(item);
            }
        });
        holder.llMdclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAction(item);
            }
        });

        //拨打电话点击事件
        holder.rlMdcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first button dials and the second button's callback is empty; setActivity
                // needs the context to be an Activity, otherwise the cast throws
                // ClassCastException.
                StyledDialog.buildIosAlert("提示", "拨打电话 ", new MyDialogListener() {
                    @Override
                    public void onFirst() {
                        callTelphone(item.getPhone(), context);
                    }

                    @Override
                    public void onSecond() {

                    }
                }).setActivity((Activity) context).show();
            }
        });
        //发送短信点击事件
        holder.rlMdmsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StyledDialog.buildIosAlert("提示", "发送短信 ", new MyDialogListener() {
                    @Override
                    public void onFirst() {
                        // The body is empty, so the SMS app opens with only the recipient filled
                        // in.
                        sendMessage(item.getPhone(), "", context);
                    }

                    @Override
                    public void onSecond() {

                    }
                }).setActivity((Activity) context).show();
            }
        });
    }

    /**
     * A String switch on a null tag throws NullPointerException, and a tag matching no case does
     * nothing.
     */
    private void clickAction(GetStoreList_ddzj.DataBean item) {
        switch (StoreListActivity.tag) {
            case "7":
                // The store id becomes a string by concatenation (12 becomes "12"); only EventBus
                // subscribers registered for MessageEvent receive it before the list screen
                // finishes.
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setMdId(item.getStoreid() + "");
                messageEvent.setMdName(item.getStorename());
                EventBus.getDefault().post(messageEvent);
                StoreListActivity.activity.finish();
                break;
            case "1":
                //门店的selectedaction
                Intent intent = new Intent(context, TodaySumActivity.class);
                intent.putExtra("id", item.getStoreid());
                intent.putExtra("name", item.getStorename());
                // This intent only carries the result, and its target class is never started.
                StoreListActivity.activity.setResult(Activity.RESULT_OK, intent);
                StoreListActivity.activity.finish();
                break;
            case "2":
                //查看督导个人业绩
                Intent intentY = new Intent(context, ThisMonthYejiActivity.class);
                intentY.putExtra("id", item.getStoreid());
                // Calling equals on mUsertype throws if it is null; for "8" the bossId extra comes
                // from getBossid, for any other value from getUserid.
                if (StoreListActivity.mUsertype.equals("8")) {
                    intentY.putExtra("bossId", item.getBossid());
                } else {
                    intentY.putExtra("bossId", item.getUserid());
                }
                intentY.putExtra("img", item.getSimage());
                intentY.putExtra("name", item.getUname());
                intentY.putExtra("storeName", item.getStorename());
                intentY.putExtra("phone", item.getPhone());
                // The date range set on StoreListActivity is passed through unchanged.
                intentY.putExtra("start", StoreListActivity.start);
                intentY.putExtra("end", StoreListActivity.end);
                context.startActivity(intentY);
                break;
            case "3":
                //查看门店详情
                Intent intentStore = new Intent(context, StoreDetailActivity.class);
                // The store id is sent under "storeid" here, while most other cases use "id"; the
                // target screen reads these exact keys.
                intentStore.putExtra("storeid", item.getStoreid());
                intentStore.putExtra("ddid", StoreListActivity.ddid);
                intentStore.putExtra("bossId", item.getUserid());
                intentStore.putExtra("img", item.getSimage());
                intentStore.putExtra("name", item.getUname());
                intentStore.putExtra("storeName", item.getStorename());
                intentStore.putExtra("phone", item.getPhone());
                context.startActivity(intentStore);
                break;
            case "4":
                //添加行动
                Intent intent4 = new Intent(context, AddTravelActivity.class);
                intent4.putExtra("id", item.getStoreid());
                intent4.putExtra("name", item.getStorename());
                // Same return-result pattern as case "1": the caller receives id and name in
                // onActivityResult, and AddTravelActivity is never started from here.
                StoreListActivity.activity.setResult(Activity.RESULT_OK, intent4);
                StoreListActivity.activity.finish();
                break;
            case "5":
                //督导目标
                Intent intentYJ = new Intent(context, MakeTargetPlanActivity.class);
                intentYJ.putExtra("id", item.getStoreid());
                intentYJ.putExtra("bossId", item.getUserid());
                intentYJ.putExtra("img", item.getSimage());
                intentYJ.putExtra("bossName", item.getUname());
                // The keys differ from cases "2" and "3": the user name goes under "bossName" and
                // the store name under "name".
                intentYJ.putExtra("name", item.getStorename());
                intentYJ.putExtra("phone", item.getPhone());
                context.startActivity(intentYJ);
                break;
            case "6":
                //选择门店的调整行动
                Intent intent66 = new Intent(context, ChangeTravelplanActivity.class);
                intent66.putExtra("id", item.getStoreid());
                intent66.putExtra("name", item.getStorename());
                // Another return-result case; ChangeTravelplanActivity is only the intent's class,
                // and the data goes back to whoever opened the list.
                StoreListActivity.activity.setResult(Activity.RESULT_OK, intent66);
                StoreListActivity.activity.finish();
                break;
            // Like "3", but it picks bossId by user type.
            case "12":
                Intent intentStoreForZJ = new Intent(context, StoreDetailActivity.class);
                intentStoreForZJ.putExtra("storeid", item.getStoreid());
                intentStoreForZJ.putExtra("ddid", StoreListActivity.ddid);
                if (StoreListActivity.mUsertype.equals("8")) {
                    intentStoreForZJ.putExtra("bossId", item.getBossid());
                } else {
                    intentStoreForZJ.putExtra("bossId", item.getUserid());
                }
                intentStoreForZJ.putExtra("img", item.getSimage());
                intentStoreForZJ.putExtra("name", item.getUname());
                intentStoreForZJ.putExtra("storeName", item.getStorename());
                intentStoreForZJ.putExtra("phone", item.getPhone());
                context.startActivity(intentStoreForZJ);
                break;
            case "lookMlsYj":
                Intent intent15 = new Intent(context, MlsListActivity.class);
                // Only the store id is passed, under "MD_ID".
                intent15.putExtra("MD_ID", item.getStoreid());
                context.startActivity(intent15);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One row per store, with no header or footer.
        return list.size();
    }

    //发送短信
    public static void sendMessage(String number, String message, Context context) {
        // Builds an "smsto:" URI for the number; startActivity needs some installed app that
        // handles it.
        Uri uri = Uri.parse("smsto:" + number);
        Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
        sendIntent.putExtra("sms_body", message);
        context.startActivity(sendIntent);
    }


    //拨打电话
    public static void callTelphone(String telphone, Context context) {
        // ACTION_DIAL only opens the dialer with the number filled in ("tel:12345") and does not
        // place the call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + telphone);
        intent.setData(data);
        context.startActivity(intent);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivMdicon;
        private RelativeLayout rlMdcall;
        private RelativeLayout rlMdmsg;
        private LinearLayout llMdclick;
        private TextView tvMdname;
        private TextView tvMdusername;
        private TextView tvMdphone;
        private RelativeLayout rl_choose;

        /**
         * Each view is looked up once per inflated item_storelist row and reused when the row is
         * rebound.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ivMdicon = (ImageView) itemView.findViewById(R.id.iv_mdicon);
            tvMdusername = (TextView) itemView.findViewById(R.id.tv_mdusername);
            tvMdname = (TextView) itemView.findViewById(R.id.tv_mdname);
            tvMdphone = (TextView) itemView.findViewById(R.id.tv_mdphone);
            rlMdcall = (RelativeLayout) itemView.findViewById(R.id.rl_mdcall);
            rlMdmsg = (RelativeLayout) itemView.findViewById(R.id.rl_mdmsg);
            llMdclick = (LinearLayout) itemView.findViewById(R.id.ll_md_click);
            rl_choose = (RelativeLayout) itemView.findViewById(R.id.rl_choose);
        }
    }
}
