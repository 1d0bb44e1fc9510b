/*
 * Shows one category of notifications as a paged, pull-to-refresh list and opens a matching screen
 * when an entry is tapped. The category arrives as the "item" extra: its title heads the screen,
 * and its ntype is sent as showtype to the list endpoint. request() fills the shared list that the
 * adapter draws, with page recording which page was last asked for. Tapping an unread entry first
 * reports it through requestRead, which marks the row read locally and sends the
 * "notification_about" broadcast.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.NotificationInsideAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.NotificationIndexEntity;
import com.example.zrzr.CatOnTheCloud.entity.NotificationsEntity;
import com.example.zrzr.CatOnTheCloud.entity.ResultNoproblemEntity;
import com.example.zrzr.CatOnTheCloud.fragment.dudao.ClassListFragment;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.example.zrzr.CatOnTheCloud.utils.Utils;
import com.lzy.okgo.OkGo;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NotificationsActivity extends BaseActivity {
    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private RecyclerView recycleview;
    /**
     * Category read from the intent in initView; request() dereferences it, so it has to be
     * assigned before any request is sent.
     */
    private NotificationIndexEntity.DataBean item;
    private PullLayout pullLayout;

    private NotificationInsideAdapter adapter;
    /**
     * Given to the adapter in initView and afterwards only changed in place (clear, addAll) and
     * followed by notifyDataSetChanged, so the adapter keeps drawing this same list.
     */
    private List<NotificationsEntity.DataBean> list = new ArrayList<>();
    /**
     * One-based page of the latest request, shared by the pull listener and the response
     * callbacks; a failed request above page 1 steps it back by one.
     */
    private int page = 1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first page is requested at creation; request() reads item.getNtype(), so item must
        // already be set from the intent when this line runs.
        request();
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_notifications;
    }

    @Override
    public void initView() throws Exception {
        item = (NotificationIndexEntity.DataBean) getIntent().getSerializableExtra("item");
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo = (ImageView) findViewById(R.id.iv_title_info);

        pullLayout = (PullLayout) findViewById(R.id.refresh);
        recycleview = (RecyclerView) findViewById(R.id.recycleview_ppts);

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText(item.getTitle());
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setHasFixedSize(true);
        adapter = new NotificationInsideAdapter(list, this);
        recycleview.setAdapter(adapter);

        pullLayout.setOnPullListener(new BasePullLayout.OnPullCallBackListener() {
            @Override
            public void onRefresh() {
                // A successful page-1 response clears the list before adding rows, so a refresh
                // replaces stale rows instead of appending to them.
                page = 1;
                request();
            }

            @Override
            public void onLoad() {
                page++;
                request();
            }
        });
        adapter.setOnItemClickListener(new NotificationInsideAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, NotificationsEntity.DataBean item) {

                // Entries that are null or have a negative nid are ignored entirely: they are
                // neither marked read nor opened.
                if (item == null || item.getNid() < 0) {
                    return;
                }

                // Only unread entries (state 1) are reported. Navigation below goes ahead at once
                // without waiting for that reply.
                if (item.getState() == 1) {
                    requestRead(item);
                }
                // ntype picks the destination, and cilckid carries that screen's key (parsed to
                // int as "mwid", or passed as "clickId", "orderno" or "id"). Types not listed here
                // do nothing beyond the read report.
                switch (item.getNtype()) {
                    case 3:
                    case 8:
                        Intent intent = new Intent(NotificationsActivity.this, ClassMWDetailActivity.class);
                        try {
                            // If cilckid does not parse as an int, the exception is swallowed and
                            // the detail screen still starts, but without the "mwid" extra and
                            // without the statistics call.
                            int mixId = Integer.parseInt(item.getCilckid());
                            intent.putExtra("mwid", mixId);
                            //刷讲义公告讲义统计量
                            ClassListFragment.requestStatistics(NotificationsActivity.this, mixId);
                        } catch (Exception e) {
                        }
                        startActivity(intent);
                        break;

                    case 1://文本。nimages是内容。
                        Intent intent1 = new Intent(NotificationsActivity.this, WebNoticeActivity.class);
                        WebNoticeActivity.Dummy dummy = new WebNoticeActivity.Dummy(item.getTitle(), "none");
                        dummy.setContent(item.getNimages());
                        intent1.putExtra("dummy", dummy);
                        startActivity(intent1);
                        break;
                    case 16:
                        Intent bossCommentActivityIntent = new Intent(NotificationsActivity.this, BossCommentActivity.class);
                        bossCommentActivityIntent.putExtra("clickId", item.getCilckid());
                        startActivity(bossCommentActivityIntent);
                        break;
                    case 10:
                        String clickId = item.getCilckid();
                        // The comment screen opens only for a non-empty clickId, always with
                        // "position" fixed at 3.
                        if (!TextUtils.isEmpty(clickId)) {
                            Intent storeCommentIntent = new Intent(NotificationsActivity.this, StoreCommentToHandleActivity.class);
                            storeCommentIntent.putExtra("clickId", clickId);
                            storeCommentIntent.putExtra("position", 3);
                            startActivity(storeCommentIntent);
                        }
                        break;

                    case 5:
                    case 9:
                        // Types 5 and 9 share one order-detail screen, keyed by cilckid as the
                        // order number and flagged with fromNotice=true.
                        Intent intent2 = new Intent(NotificationsActivity.this, OriginOrderDetailActivity.class);
                        intent2.putExtra("orderno", item.getCilckid());
                        intent2.putExtra("fromNotice", true);
                        startActivity(intent2);
                        break;
                    case 6:
                        Intent intent3 = new Intent(NotificationsActivity.this, ScheduleDetailActivity.class);
                        intent3.putExtra("id", item.getCilckid());
                        startActivity(intent3);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Reports one notification as read for the saved user id, which defaults to 0 when none is
     * stored. Only a successful reply sets the row's state to 0, redraws the list and broadcasts
     * "notification_about". Any other outcome leaves the row unread, so it will be reported again
     * on the next tap.
     */
    private void requestRead(final NotificationsEntity.DataBean item) {
        if (item == null || item.getNid() < 0) {
            return;
        }
        OkGo.get("http://www.backend.example/ymmyapi/Packgae/UpdateReadState")
                .tag(this)
                .params("nid", item.getNid())
                .params("userid", "" + SPUtils.get(this, "userid", 0))
                .execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(this) {
                    @Override
                    public void onSuccess(ResultNoproblemEntity resultNoproblemEntity, Call call, Response response) {
                        if (resultNoproblemEntity.isSuccess()) {
                            item.setState(0);
                            adapter.notifyDataSetChanged();
                            sendBroadcast(new Intent("notification_about"));
                        }
                    }
                });
    }

    /**
     * Fetches one page of up to 20 entries of this category for the saved user, who defaults to
     * -1. type is sent as 2 when Utils.getUserType returns 2 and as 4 otherwise. For example, if
     * loading page 3 fails, page drops back to 2, so the next pull-up asks for page 3 again.
     */
    private void request() {
        OkGo.get("http://www.backend.example/ymmyapi/Packgae/Gettzliebiaolist")
                .tag(this)
                .params("userid", "" + SPUtils.get(this, "userid", -1))
                .params("type", Utils.getUserType(this) == 2 ? 2 : 4)
                .params("showtype", item.getNtype())
                .params("page", page)
                .params("limit", "20")
                .execute(new CustomCallBackNoLoading<NotificationsEntity>(this) {
                    @Override
                    public void onSuccess(NotificationsEntity notificationsEntity, Call call, Response response) {
                        // The pull indicator is stopped first, so it ends whether or not the reply
                        // reports success.
                        pullLayout.finishPull();
                        if (notificationsEntity.isSuccess()) {
                            if (page == 1) {
                                list.clear();
                            }
                            // Later pages are appended after the rows already shown. Page 1
                            // arrives here on an emptied list.
                            list.addAll(notificationsEntity.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            T.showShort(NotificationsActivity.this, notificationsEntity.getMsg());
                            // A failed first page leaves an empty list rather than rows from an
                            // earlier load.
                            if (page == 1) {
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                            if (page > 1) {
                                page--;
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Follows the unsuccessful-reply path without its own toast: it stops the
                        // pull, empties the list for page 1 and rolls the page back otherwise.
                        super.onError(call, response, e);
                        pullLayout.finishPull();
                        if (page == 1) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

}
