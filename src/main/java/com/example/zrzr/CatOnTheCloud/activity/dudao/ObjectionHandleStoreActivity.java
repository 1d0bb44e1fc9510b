/*
 * Shows one feedback item passed in through the Intent, lets the user page through its handling
 * suggestions, and posts either a handling opinion or a closing summary for it. initView reads the
 * item and the read-only flag, binds the views and listeners, then calls request() for page 1.
 * request() fetches suggestions with the OkGo library into the list shared with the adapter,
 * driven by the pull layout's refresh and load callbacks through the page field. submit() and
 * complete() each confirm in a dialog, post the text from the input box, and close the screen on
 * success.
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
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.HandleSuggestionEntity;
import com.example.zrzr.CatOnTheCloud.entity.ObjectionListEntity;
import com.example.zrzr.CatOnTheCloud.entity.ResultNoproblemEntity;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * ================================================
 * 描    述： 意见处理
 * ================================================
 */

public class ObjectionHandleStoreActivity extends BaseActivity {
    /**
     * Written only by submit(), from the stored "userid" preference, so it stays null until a
     * submit has been confirmed; the title-bar click forwards whatever value it holds.
     */
    private String ddid;
    private TextView tvStarttime;
    private PullLayout pullLayout;
    /**
     * The adapter keeps this same list instance, so request() clears and appends in place and then
     * calls notifyDataSetChanged instead of replacing the list.
     */
    private List<HandleSuggestionEntity.DataBean> list = new ArrayList<>();
    private HandleSuggestionAdapter adapter;
    /**
     * 1-based page number sent with each list request; refresh resets it to 1, load-more
     * increments it, and a failed load-more rolls it back.
     */
    private int page = 1;
    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    /**
     * Feedback record taken from the "item" extra; it may be null, in which case the header texts
     * stay empty and request() sends nothing.
     */
    private ObjectionListEntity.DataBean item;
    private TextView tvYjclDate;
    private TextView tvYjclStore;
    private TextView tvFknr;
    private Button btYjclTijiao;
    private Button btYjclComplete;
    private EditText etInputzongjie;
    /**
     * When true, the input title, input box and button row are hidden, so the screen only shows
     * the record and its suggestions.
     */
    private boolean flag;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_objectionhandlestore;
    }

    @Override
    public void initView() throws Exception {
        item = (ObjectionListEntity.DataBean) getIntent().getSerializableExtra("item");
        flag = getIntent().getBooleanExtra("flag", false);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        tvStarttime = (TextView) findViewById(R.id.tv_starttime);
        tvYjclDate = (TextView) findViewById(R.id.tv_yjcl_date);
        tvYjclStore = (TextView) findViewById(R.id.tv_yjcl_store);
        tvFknr = (TextView) findViewById(R.id.tv_fknr);
        etInputzongjie = (EditText) findViewById(R.id.et_inputzongjie);
        btYjclTijiao = (Button) findViewById(R.id.bt_yjcl_tijiao);
        btYjclComplete = (Button) findViewById(R.id.bt_yjcl_complete);
        pullLayout = (PullLayout) findViewById(R.id.refresh);
        // Each of the three visibility calls reads the same flag, so the input and the buttons are
        // hidden or shown together.
        findViewById(R.id.input_title).setVisibility(flag ? View.GONE : View.VISIBLE);
        etInputzongjie.setVisibility(flag ? View.GONE : View.VISIBLE);
        findViewById(R.id.buttons).setVisibility(flag ? View.GONE : View.VISIBLE);
        RecyclerView listView = (RecyclerView) findViewById(R.id.list);
        listView.setHasFixedSize(true);
        listView.setNestedScrollingEnabled(false);
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HandleSuggestionAdapter(this, list);
        listView.setAdapter(adapter);
        tvTitle.setText("意见处理");
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ///点击提交
        btYjclTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        ///点击完成
        btYjclComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                complete();
            }
        });
        // Both pull callbacks share request(); only the page value set here tells it whether to
        // replace or append.
        pullLayout.setOnPullListener(new BasePullLayout.OnPullCallBackListener() {
            @Override
            public void onRefresh() {
                page = 1;
                request();
            }

            @Override
            public void onLoad() {
                // The page is advanced before the call; if that page fails or returns no success,
                // request() steps it back so the next pull asks for the same page again.
                page = page + 1;
                request();
            }
        });
        ///跳转订单
        rlTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order-detail screen gets the item's order number and ddid, which is still
                // null here unless submit() has run.
                if (item != null) {
                    Intent intent = new Intent(ObjectionHandleStoreActivity.this, OriginOrderDetailActivity.class);
                    intent.putExtra("orderno", item.getOrderno());
                    intent.putExtra("ddid",ddid);
                    startActivity(intent);
                }
            }
        });
        if(item!=null){
            tvYjclDate.setText(item.getWanchengtime());
            tvYjclStore.setText(item.getMdname());
            tvFknr.setText(item.getPjcontent());
        }


        // First load; page is still 1 at this point, so the list is filled rather than appended
        // to.
        request();
    }

    /**
     * 处理意见列表
     */
    private void request() {
        // Requires an item with a non-empty order number; otherwise no request is made and the
        // pull indicator is not finished here.
        if (item != null && !TextUtils.isEmpty(item.getOrderno())) {
            GetRequest request = OkGo.get("http://app-server.example/ymmyapi/DDZJ/GetchuliyijiantxnrList")
                    .tag(this)
                    .params("xhorderno", item.getOrderno())
                    .params("page", page)
                    .params("limit", "20");
            request.execute(new CustomCallBackNoLoading<HandleSuggestionEntity>(this) {
                @Override
                public void onSuccess(HandleSuggestionEntity entity, Call call, Response response) {
                    // The pull indicator is stopped first so it ends on both the success and
                    // failure branches.
                    pullLayout.finishPull();
                    if (entity.isSuccess()) {
                        // Page 1 replaces the existing rows; later pages are appended after them.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(entity.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        // A response that is not marked successful is treated as "no data",
                        // including the end of the list during load-more.
                        T.showShort(ObjectionHandleStoreActivity.this, "暂无数据");
                        if (page == 1) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }

                        // Rollback example: page was 2, load-more made it 3, the reply fails, page
                        // returns to 2, and the next pull requests 3 again.
                        if (page > 1) {
                            page = page - 1;
                        }
                    }

                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    pullLayout.finishPull();
                    // On a network or parse error, a first-page request empties the list while a
                    // later page keeps the rows already shown.
                    if (page == 1) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }

                    if (page > 1) {
                        page = page - 1;
                    }
                }
            });
        }
    }

    //提交
    private void submit() {
        // Reads item directly, so this path assumes the activity was started with an item; an
        // empty order number only shows a message.
        if (TextUtils.isEmpty(item.getOrderno())) {
            T.showShort(this, "订单号不能为空");
        } else {
            final String report = etInputzongjie.getText().toString();
            if (TextUtils.isEmpty(report)) {
                T.showShort(this, "请填写处理意见");
            } else {
                // The user id is read with -1 passed as the default and concatenated into a
                // string, and the result is stored in the field so the title-bar click can reuse
                // it later.
                ddid = "" + SPUtils.get(this, "userid", -1);
                StyledDialog.buildIosAlert("提示", "提交处理意见？", new MyDialogListener() {
                    @Override
                    public void onFirst() {
                        // The button is disabled while the post is in flight, so repeated taps
                        // cannot send duplicates; it is enabled again only on a failed reply or an
                        // error.
                        btYjclTijiao.setEnabled(false);
                        PostRequest request = OkGo.post("http://app-server.example/ymmyapi/DDZJ/Addchuliyijian")
                                .tag(this)
                                .params("neirong", report)
                                .params("ddid", ddid)
                                .params("xhorderno", item.getOrderno())
                                .params("state", 1);
                        request.execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(ObjectionHandleStoreActivity.this) {
                            @Override
                            public void onSuccess(ResultNoproblemEntity entity, Call call, Response response) {
                                if (entity.isSuccess()) {
                                    T.showShort(ObjectionHandleStoreActivity.this, "处理意见添加成功");
                                    // Success closes the screen without setting a result, unlike
                                    // complete().
                                    finish();
                                } else {
                                    T.showShort(ObjectionHandleStoreActivity.this, entity.getMsg());
                                    btYjclTijiao.setEnabled(true);
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                btYjclTijiao.setEnabled(true);
                            }
                        });
                    }

                    @Override
                    public void onSecond() {

                    }
                }).setActivity(this).show();

            }
        }
    }

    //完成
    private void complete() {
        // Same checks and flow as submit(), but it posts to the completion endpoint and uses the
        // summary button.
        if (TextUtils.isEmpty(item.getOrderno())) {
            T.showShort(this, "订单号不能为空");
        } else {
            final String report = etInputzongjie.getText().toString();
            if (TextUtils.isEmpty(report)) {
                T.showShort(this, "请填写处理总结");
            } else {
                // A local variable with the same name as the field, so completing leaves the ddid
                // field unchanged.
                final String ddid = "" + SPUtils.get(this, "userid", -1);
                StyledDialog.buildIosAlert("提示", "提交处理总结？", new MyDialogListener() {
                    @Override
                    public void onFirst() {
                        btYjclComplete.setEnabled(false);
                        PostRequest request = OkGo.post("http://app-server.example/ymmyapi/DDZJ/Wcchuliyijian")
                                .tag(this)
                                .params("neirong", report)
                                .params("ddid", ddid)
                                .params("xhorderno", item.getOrderno())
                                .params("state", 1);
                        request.execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(ObjectionHandleStoreActivity.this) {
                            @Override
                            public void onSuccess(ResultNoproblemEntity entity, Call call, Response response) {
                                if (entity.isSuccess()) {
                                    T.showShort(ObjectionHandleStoreActivity.this, "处理总结添加成功");
                                    // RESULT_OK is set before finish so the calling screen can
                                    // tell that the item was completed, for example to refresh its
                                    // own list.
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    T.showShort(ObjectionHandleStoreActivity.this, entity.getMsg());
                                    btYjclComplete.setEnabled(true);
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                // Only the summary button is re-enabled after an error; the input
                                // text stays so the user can confirm again.
                                btYjclComplete.setEnabled(true);
                            }
                        });
                    }

                    @Override
                    public void onSecond() {
                    }
                }).setActivity(this).show();
            }
        }
    }


}
