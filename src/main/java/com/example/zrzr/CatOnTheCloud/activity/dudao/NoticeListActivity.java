/*
 * Lists notifications for the current user and reloads them whenever a broadcast with action
 * notification_about arrives. onCreate calls request once and registers the receiver; onDestroy
 * unregisters it, so the two must stay paired over the activity's life. Each successful response
 * replaces the whole list and refreshes the adapter that initView created. Tapping a row opens
 * NotificationsActivity with that item as an extra.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.NotificationIndexAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.NotificationIndexEntity;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.example.zrzr.CatOnTheCloud.utils.Utils;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 通知列表页
 */
public class NoticeListActivity extends BaseActivity {
    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private NotificationIndexAdapter adapter;
    /**
     * Shared between the adapter and request. request clears and refills it in place, so the
     * adapter keeps the same list object.
     */
    private List<NotificationIndexEntity.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loads once at creation; later loads come only from the broadcast receiver.
        request();

        // Registered here and unregistered in onDestroy. Removing either call would leak the
        // receiver or make unregisterReceiver throw.
        registerReceiver(receiverAboutNotification, new IntentFilter("notification_about"));
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_noticelist;
    }

    @Override
    public void initView() throws Exception {
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        rlTitleRight = findViewById(R.id.rl_title_right);
        ivTitleInfo = findViewById(R.id.iv_title_info);

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvTitle.setText("通知列表");

        RecyclerView recyclerView = findViewById(R.id.list);
        // Tells the RecyclerView its own size does not depend on the adapter contents, so data
        // changes need not relayout the view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NotificationIndexAdapter(this, list);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new NotificationIndexAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, NotificationIndexEntity.DataBean item) {
                Intent intent = new Intent(NoticeListActivity.this, NotificationsActivity.class);
                // The whole DataBean is passed as an extra, so it must stay Serializable or
                // Parcelable for putExtra to accept it.
                intent.putExtra("item", item);
                startActivity(intent);
            }
        });
    }

    private void request() {
        // userid is sent as text with -1 as the default. type is 2 when Utils.getUserType returns
        // 2 and 4 for any other value; for example, 1 sends 4.
        OkGo.<NotificationIndexEntity>get("http://api.example/ymmyapi/Packgae/GetShouyetongzhi")
                .tag(this)
                .params("userid", SPUtils.get(this, "userid", -1) + "")
                .params("type", (Utils.getUserType(this) != 2 ? 4 : 2))
                .execute(new CustomCallBackNoLoading<NotificationIndexEntity>(this) {
                    @Override
                    public void onSuccess(NotificationIndexEntity familyIncomeListEntity, Call call, Response response) {
                        if (familyIncomeListEntity.isSuccess()) {
                            // A successful response replaces all rows. On failure the old rows
                            // stay and T.showShort is called with 暂无数据.
                            list.clear();
                            list.addAll(familyIncomeListEntity.getData());
                            adapter.notifyDataSetChanged();
                        } else
                            T.showShort(NoticeListActivity.this, "暂无数据");
                    }
                });
    }

    private BroadcastReceiver receiverAboutNotification = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every matching broadcast triggers a full reload through updateRedDotInfo.
            updateRedDotInfo();
        }
    };

    private void updateRedDotInfo() {
        request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterReceiver(receiverAboutNotification);
    }
}
