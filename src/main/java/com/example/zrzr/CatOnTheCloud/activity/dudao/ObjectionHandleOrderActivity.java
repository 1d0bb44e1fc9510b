/*
 * Shows one feedback order: its date, store, two contacts with call and SMS buttons, the comment
 * text, and service ratings fetched from the server. It has two modes chosen by the "flag" extra.
 * The editable mode lets the user type and submit a handling suggestion. The read-only mode shows
 * a pull-to-refresh, paged list of suggestions already recorded. initView reads the extras, binds
 * the views and fills the header from the passed item, then calls request() for the ratings, and
 * requestList() only in read-only mode. The fields item, page, list and ddid are shared across the
 * click handlers and the asynchronous OkGo callbacks.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.HandleSuggestionAdapter;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.StoreListAdapterAnother;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.CommentServiceEntity;
import com.example.zrzr.CatOnTheCloud.entity.HandleSuggestionEntity;
import com.example.zrzr.CatOnTheCloud.entity.ObjectionListEntity;
import com.example.zrzr.CatOnTheCloud.entity.ResultNoproblemEntity;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.lzy.okgo.OkGo;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 意见处理 单
 */

public class ObjectionHandleOrderActivity extends BaseActivity {
    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private TextView ivTitleInfo;
    private TextView tvDate;
    private TextView tvStore;
    private TextView tvBoss;
    private TextView tvYjfkstorephoneBoss;
    private RelativeLayout rlYjfkstorecallBoss;
    private RelativeLayout rlYjfkstoremsgBoss;
    private TextView tvMls;
    private TextView tvYjfkstorephoneMls;
    private RelativeLayout rlYjfkstorecallMls;
    private RelativeLayout rlYjfkstoremsgMls;
    private TextView tvFwtd;
    private TextView tvZyjn;
    private TextView tvZhpf;
    private TextView tvPjcontent;
    private EditText etInputzj;
    private Button btCommit;
    /**
     * Order row passed under the "item" extra. request, requestList, submit and the four contact
     * listeners read it without a null check, so they rely on it being present.
     */
    private ObjectionListEntity.DataBean item;
    /**
     * Assigned only inside submit from the stored "userid". Before any submit it is null, so the
     * title-right click then forwards a null "ddid" extra.
     */
    private String ddid;
    /**
     * Taken from the "flag" extra, default false. True hides the input box and the button
     * container and shows the suggestion list instead.
     */
    private boolean readyOnly;
    private HandleSuggestionAdapter adapter;
    private PullLayout pullLayout;
    /**
     * Backing list shared with the adapter. It is only mutated in requestList callbacks, and each
     * change that clears or extends it is followed by notifyDataSetChanged.
     */
    private List<HandleSuggestionEntity.DataBean> list = new ArrayList<>();
    /**
     * One-based page index for requestList. onRefresh resets it to 1, onLoad increments it before
     * requesting, and failed loads above page 1 roll it back.
     */
    private int page = 1;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_objectionhandleorder;
    }

    @Override
    public void initView() throws Exception {
        item = (ObjectionListEntity.DataBean)getIntent().getSerializableExtra("item");
        readyOnly = getIntent().getBooleanExtra("flag",false);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo = (TextView) findViewById(R.id.iv_title_info);
        tvDate = (TextView) findViewById(R.id.tv_date);
        tvStore = (TextView) findViewById(R.id.tv_store);
        tvBoss = (TextView) findViewById(R.id.tv_boss);
        tvYjfkstorephoneBoss = (TextView) findViewById(R.id.tv_yjfkstorephone_boss);
        rlYjfkstorecallBoss = (RelativeLayout) findViewById(R.id.rl_yjfkstorecall_boss);
        rlYjfkstoremsgBoss = (RelativeLayout) findViewById(R.id.rl_yjfkstoremsg_boss);
        tvMls = (TextView) findViewById(R.id.tv_mls);
        tvYjfkstorephoneMls = (TextView) findViewById(R.id.tv_yjfkstorephone_mls);
        rlYjfkstorecallMls = (RelativeLayout) findViewById(R.id.rl_yjfkstorecall_mls);
        rlYjfkstoremsgMls = (RelativeLayout) findViewById(R.id.rl_yjfkstoremsg_mls);
        tvFwtd = (TextView) findViewById(R.id.tv_fwtd);
        tvZyjn = (TextView) findViewById(R.id.tv_zyjn);
        tvZhpf = (TextView) findViewById(R.id.tv_zhpf);
        tvPjcontent = (TextView) findViewById(R.id.tv_pjcontent);
        etInputzj = (EditText) findViewById(R.id.et_inputzj);
        etInputzj.clearFocus();
        etInputzj.setSelected(false);
        btCommit = (Button) findViewById(R.id.bt_commit);

        // The two modes are mutually exclusive: read-only gives the list VISIBLE and the input
        // GONE, editable gives the reverse.
        findViewById(R.id.button_parent).setVisibility(readyOnly ? View.GONE : View.VISIBLE);
        etInputzj.setVisibility(readyOnly ? View.GONE : View.VISIBLE);

        RecyclerView recyclerView = (RecyclerView)findViewById(R.id.list);
        recyclerView.setVisibility(readyOnly ? View.VISIBLE : View.GONE);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list does not take scroll events itself and moves
        // with its enclosing layout.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new HandleSuggestionAdapter(this,list);
        recyclerView.setAdapter(adapter);

        pullLayout = (PullLayout)findViewById(R.id.refresh);
        // The pull callbacks only adjust page before the shared requestList call. For example, at
        // page 2 a load-more asks for page 3, and a refresh asks for page 1 and replaces the list.
        pullLayout.setOnPullListener(new BasePullLayout.OnPullCallBackListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestList();
            }

            @Override
            public void onLoad() {
                page++;
                requestList();
            }
        });

        tvTitle.setText("意见处理");

        bindListeners();

        // Only this header fill and the title-right click guard against a missing item.
        if (item != null) {
            tvDate.setText(item.getWanchengtime());
            tvStore.setText(item.getMdname());
            tvBoss.setText(item.getBossname());
            tvYjfkstorephoneBoss.setText(item.getBosstelphone());
            tvMls.setText(item.getMlsname());
            tvYjfkstorephoneMls.setText(item.getTelphone());
            tvPjcontent.setText(item.getPjcontent());
        }

        // The ratings are requested in both modes, but the previous suggestions are loaded only
        // when read-only.
        request();

        if (readyOnly) {
            requestList();
        }
    }

    /**
     * The four contact handlers share one pattern. Each reads the number at click time and does
     * nothing when it is empty. Otherwise it shows a confirm dialog whose first button dials or
     * opens SMS, while the second button has an empty handler.
     */
    private void bindListeners() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rlYjfkstorecallBoss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boss pair of buttons uses getBosstelphone, and the mls pair below uses
                // getTelphone.
                final String telephone = item.getBosstelphone();
                if (!TextUtils.isEmpty(telephone)) {
                    StyledDialog.buildIosAlert("提示", "拨打电话 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            StoreListAdapterAnother.callTelphone(telephone, ObjectionHandleOrderActivity.this);
                        }

                        @Override
                        public void onSecond() {

                        }
                    }).setActivity(ObjectionHandleOrderActivity.this).show();
                }
            }
        });

        rlYjfkstoremsgBoss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String telephone = item.getBosstelphone();
                if (!TextUtils.isEmpty(telephone)) {
                    StyledDialog.buildIosAlert("提示", "发送短信 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            // The SMS is opened with an empty message body, so the user writes the
                            // text.
                            StoreListAdapterAnother.sendMessage(telephone, "",ObjectionHandleOrderActivity.this);
                        }

                        @Override
                        public void onSecond() {

                        }
                    }).setActivity(ObjectionHandleOrderActivity.this).show();
                }
            }
        });

        rlYjfkstorecallMls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String telephone = item.getTelphone();
                if (!TextUtils.isEmpty(telephone)) {
                    StyledDialog.buildIosAlert("提示", "拨打电话 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            StoreListAdapterAnother.callTelphone(telephone, ObjectionHandleOrderActivity.this);
                        }

                        @Override
                        public void onSecond() {

                        }
                    }).setActivity(ObjectionHandleOrderActivity.this).show();
                }
            }
        });

        rlYjfkstoremsgMls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String telephone = item.getTelphone();
                if (!TextUtils.isEmpty(telephone)) {
                    StyledDialog.buildIosAlert("提示", "发送短信 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            StoreListAdapterAnother.sendMessage(telephone, "",ObjectionHandleOrderActivity.this);
                        }

                        @Override
                        public void onSecond() {

                        }
                    }).setActivity(ObjectionHandleOrderActivity.this).show();
                }
            }
        });

        // Opens OriginOrderDetailActivity for this order number, passing ddid as well, which is
        // the user id only after submit has run.
        rlTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item != null) {
                    Intent intent =new Intent(ObjectionHandleOrderActivity.this, OriginOrderDetailActivity.class);
                    intent.putExtra("orderno",item.getOrderno());
                    intent.putExtra("ddid",ddid);
                    startActivity(intent);
                }
            }
        });

        // All validation and the confirm step live in submit, so this handler just delegates.
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    /**
     * Fetches the service ratings for the order and is skipped when the order number is empty.
     * Only the first element of the returned data is used. A failed result shows the server
     * message, and an empty data list leaves the rating views unchanged.
     */
    private void request() {
        if (!TextUtils.isEmpty(item.getOrderno())) {
            OkGo.get("http://www.server.example/ymmyapi/Boss/Getpjservices_boss")
                    .tag(this)
                    .params("orderno", item.getOrderno())
                    .execute(new CustomCallBackNoLoading<CommentServiceEntity>(this) {
                        @Override
                        public void onSuccess(CommentServiceEntity entity, Call call, Response response) {
                            if (entity.isSuccess()) {
                                if (entity.getData() != null && !entity.getData().isEmpty()) {
                                    // This local shadows the item field and is the rating row, not
                                    // the order.
                                    CommentServiceEntity.DataBean item = entity.getData().get(0);
                                    if (item != null) {
                                        tvFwtd.setText(getCommentLevel(item.getFuwutaidu()));
                                        tvZyjn.setText(getCommentLevel(item.getZhuanyejineng()));
                                        // The combined rating is the sum of the two levels. For
                                        // example, attitude 2 plus skill 1 gives 3, which maps to
                                        // 好评 in getMultipleCommentLevel.
                                        tvZhpf.setText(getMultipleCommentLevel(item.getFuwutaidu() + item.getZhuanyejineng()));
                                    }
                                }
                            } else {
                                T.showShort(ObjectionHandleOrderActivity.this,entity.getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * Checks for an order number and a non-empty suggestion, reads the user id, then asks for
     * confirmation before posting. The post always sends state 0. On success it returns RESULT_OK
     * to the caller and closes this screen.
     */
    private void submit() {
        if (TextUtils.isEmpty(item.getOrderno())) {
            T.showShort(ObjectionHandleOrderActivity.this, "订单号不能为空");
            return;
        }

        final String report = etInputzj.getText().toString();
        if (TextUtils.isEmpty(report)) {
            T.showShort(ObjectionHandleOrderActivity.this, "请填写处理意见");
            return;
        }

        // SPUtils is given -1 as the default, so a missing user id is sent as the string "-1".
        ddid = SPUtils.get(this, "userid", -1) + "";
        StyledDialog.buildIosAlert("提示", "提交处理意见？", new MyDialogListener() {
            @Override
            public void onFirst() {
                // The button stays disabled while the post is pending so a second tap cannot send
                // a duplicate. Both the failure branch and onError re-enable it, so the user can
                // retry.
                btCommit.setEnabled(false);
                OkGo.post("http://www.server.example/ymmyapi/DDZJ/Addchuliyijian")
                        .tag(this)
                        .params("neirong", report)
                        .params("ddid", ddid)
                        .params("xhorderno", item.getOrderno())
                        .params("state", 0)
                        .execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(ObjectionHandleOrderActivity.this) {
                            @Override
                            public void onSuccess(ResultNoproblemEntity entity, Call call, Response response) {
                                if (entity.isSuccess()) {
                                    T.showShort(ObjectionHandleOrderActivity.this, "处理意见添加成功");
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    T.showShort(ObjectionHandleOrderActivity.this,entity.getMsg());
                                    btCommit.setEnabled(true);
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                btCommit.setEnabled(true);
                            }
                        });
            }

            @Override
            public void onSecond() {

            }
        }).setActivity(this).show();

    }

    /**
     * Loads one page of earlier suggestions, 20 per page, for this order, and is skipped when the
     * order number is empty. finishPull runs first in both callbacks so the pull indicator always
     * stops. Page 1 replaces the list and later pages append to it.
     */
    private void requestList() {
        if (!TextUtils.isEmpty(item.getOrderno())) {
            OkGo.get("http://www.server.example/ymmyapi/DDZJ/GetchuliyijiantxnrList")
                    .tag(this)
                    .params("xhorderno", item.getOrderno())
                    .params("page", page)
                    .params("limit", "20")
                    .execute(new CustomCallBackNoLoading<HandleSuggestionEntity>(this) {
                        @Override
                        public void onSuccess(HandleSuggestionEntity entity, Call call, Response response) {
                            pullLayout.finishPull();
                            if (entity.isSuccess()) {
                                if (page == 1) {
                                    list.clear();
                                }
                                // getData is appended as returned, so a successful response is
                                // expected to carry a non-null list.
                                list.addAll(entity.getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                // Any unsuccessful response is shown as the same "no data" toast
                                // rather than the server message.
                                T.showShort(ObjectionHandleOrderActivity.this,"暂无数据");
                                // On failure at page 1 the list is emptied. Above page 1 the
                                // counter steps back, so the next pull-up asks for the same page
                                // again: a failed page 3 leaves page at 2, and the next onLoad
                                // retries 3.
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
                            super.onError(call, response, e);
                            pullLayout.finishPull();
                            // A network error is handled the same way as an unsuccessful response,
                            // except that no toast is shown here beyond whatever super.onError
                            // does.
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

    /**
     * Maps a single rating level to its label: 0 gives 差评, 1 gives 中评 and 2 gives 好评. Any other
     * value, including a negative one, returns the empty string.
     */
    public static String getCommentLevel(int commentLevel) {
        String levelStr = "";
        switch (commentLevel) {
            case 0:
                levelStr = "差评";
                break;
            case 1:
                levelStr = "中评";
                break;
            case 2:
                levelStr = "好评";
                break;
            default:
                break;
        }
        return levelStr;
    }

    /**
     * Labels the sum of two levels. For inputs in 0..2 the sum lies in 0..4, so 3 or 4 gives 好评, 0
     * or below gives 差评, and 1 or 2 gives 中评. For example, 1 + 1 = 2 yields 中评.
     */
    public static String getMultipleCommentLevel(int multi) {
        return multi > 2 ? "好评": multi <= 0 ? "差评" : "中评";
    }
}
