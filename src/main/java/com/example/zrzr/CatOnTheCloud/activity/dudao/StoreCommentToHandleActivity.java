/*
 * Shows one store comment record, chosen by the clickId extra, and lets the user add handling
 * suggestions or a closing summary. The position extra picks a mode: 0 shows the input and submit
 * area, 1 adds the suggestion list and a complete button, 2 shows the list read-only, and any
 * other value, including the default 3, shows only details. onCreate binds listeners, loads
 * details, and for modes 1 and 2 loads suggestion pages. The shared page field is rolled back when
 * a page fails.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.HandleSuggestionAdapter;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.StoreListAdapterAnother;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.HandleSuggestionEntity;
import com.example.zrzr.CatOnTheCloud.entity.ResultNoproblemEntity;
import com.example.zrzr.CatOnTheCloud.entity.StoreCommentEntity;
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

public class StoreCommentToHandleActivity extends BaseActivity {

    private PullLayout pullLayout;
    private TextView textDate, textStoreName, textBossName, textGuestName, textBossPhone, textGuestPhone, textComment;
    private View iconGuestPhone, iconGuestSms, iconBossPhone, iconBossSms;
    private Button buttonSubmit, buttonComplete;
    private EditText editInput;
    private HandleSuggestionAdapter adapter;

    /**
     * These are the rows behind the suggestion list and are given to the adapter in initView.
     * requestList replaces or extends them in place and then notifies the adapter.
     */
    private List<HandleSuggestionEntity.DataBean> list = new ArrayList<>();
    /**
     * page is 1-based and is the page requestList asks for next. position is the mode read from
     * the intent and defaults to 3 when absent.
     */
    private int page = 1, position;
    /**
     * bossPhone and guestPhone stay null until request succeeds with data, so the call and SMS
     * icons do nothing before then. clickId identifies the record in every request.
     */
    private String bossPhone, guestPhone, clickId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindListeners();
        request();
        // This is the same mode test used for the pull and list visibility in initView, so the
        // list is fetched only where it is shown. It is started right after request without
        // waiting for it, since the two requests are independent.
        if (position == 1 || position == 2) {
            requestList();
        }
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_storecomment_handle;
    }

    @Override
    public void initView() throws Exception {
        // position and clickId are read before the view lookups because the visibility rules below
        // and the requests in onCreate depend on them.
        position = getIntent().getIntExtra("position", 3);
        clickId = getIntent().getStringExtra("clickId");
        ((TextView) findViewById(R.id.tv_title)).setText("评价详情");
        textDate = (TextView) findViewById(R.id.tv_date);
        textStoreName = (TextView) findViewById(R.id.tv_store);
        textBossName = (TextView) findViewById(R.id.tv_boss);
        textGuestName = (TextView) findViewById(R.id.tv_mls);
        textBossPhone = (TextView) findViewById(R.id.tv_yjfkstorephone_boss);
        textGuestPhone = (TextView) findViewById(R.id.tv_yjfkstorephone_mls);
        textComment = (TextView) findViewById(R.id.tv_pjcontent);

        iconBossPhone = findViewById(R.id.rl_yjfkstorecall_boss);
        iconBossSms = findViewById(R.id.rl_yjfkstoremsg_boss);
        iconGuestPhone = findViewById(R.id.rl_yjfkstorecall_mls);
        iconGuestSms = findViewById(R.id.rl_yjfkstoremsg_mls);

        pullLayout = (PullLayout) findViewById(R.id.refresh);
        // Pull-to-refresh and load-more are enabled only in the two modes that show the list.
        pullLayout.setPullDownEnable(position == 1 || position == 2);
        pullLayout.setPullUpEnable(position == 1 || position == 2);

        View inputParent = findViewById(R.id.input_parent);
        View buttonsParent = findViewById(R.id.buttons);
        View listParent = findViewById(R.id.list_parent);
        buttonSubmit = (Button) findViewById(R.id.submit);
        buttonComplete = (Button) findViewById(R.id.complete);
        editInput = (EditText) findViewById(R.id.input);
        RecyclerView listView = (RecyclerView) findViewById(R.id.list);
        listView.setHasFixedSize(true);
        // Nested scrolling is turned off so the RecyclerView does not scroll on its own inside its
        // parent. setHasFixedSize assumes that item changes never resize the RecyclerView itself.
        listView.setNestedScrollingEnabled(false);
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HandleSuggestionAdapter(this, list);
        listView.setAdapter(adapter);

        // The input and buttons show in modes 0 and 1, the list in modes 1 and 2, and the complete
        // button only in mode 1. For example, position 2 hides the input and buttons and shows the
        // list, so nothing can be submitted there.
        inputParent.setVisibility(position == 0 || position == 1 ? View.VISIBLE : View.GONE);
        buttonsParent.setVisibility(position == 0 || position == 1 ? View.VISIBLE : View.GONE);
        listParent.setVisibility(position == 1 || position == 2 ? View.VISIBLE : View.GONE);
        buttonComplete.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }

    private void bindListeners() {

        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iconBossPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bossPhone)) {
                    StyledDialog.buildIosAlert("提示", "拨打电话 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            StoreListAdapterAnother.callTelphone(bossPhone, StoreCommentToHandleActivity.this);
                        }

                        @Override
                        public void onSecond() {
                        }
                    }).setActivity(StoreCommentToHandleActivity.this).show();
                }
            }
        });

        iconBossSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bossPhone)) {
                    StyledDialog.buildIosAlert("提示", "发送短信 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            StoreListAdapterAnother.sendMessage(bossPhone, "", StoreCommentToHandleActivity.this);
                        }

                        @Override
                        public void onSecond() {
                        }
                    }).setActivity(StoreCommentToHandleActivity.this).show();
                }
            }
        });

        iconGuestPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(guestPhone)) {
                    StyledDialog.buildIosAlert("提示", "拨打电话 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            StoreListAdapterAnother.callTelphone(guestPhone, StoreCommentToHandleActivity.this);
                        }

                        @Override
                        public void onSecond() {
                        }
                    }).setActivity(StoreCommentToHandleActivity.this).show();
                }
            }
        });

        iconGuestSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(guestPhone)) {
                    StyledDialog.buildIosAlert("提示", "发送短信 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            StoreListAdapterAnother.sendMessage(guestPhone, "", StoreCommentToHandleActivity.this);
                        }

                        @Override
                        public void onSecond() {
                        }
                    }).setActivity(StoreCommentToHandleActivity.this).show();
                }
            }
        });

        pullLayout.setOnPullListener(new BasePullLayout.OnPullCallBackListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 1, which makes requestList clear the list before
                // adding the new rows.
                page = 1;
                requestList();
            }

            @Override
            public void onLoad() {
                // Load-more advances page before the request, and requestList undoes this if the
                // page fails.
                page++;
                requestList();
            }
        });

        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read once here and kept final, so the dialog callback sends exactly
                // what was typed when the button was pressed.
                final String report = editInput.getText().toString();
                if (TextUtils.isEmpty(report)) {
                    T.showShort(StoreCommentToHandleActivity.this, "请填写处理意见");
                } else {
                    StyledDialog.buildIosAlert("提示", "提交处理意见？", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            // The button is disabled before posting so a second tap cannot send a
                            // duplicate. Each failure path below re-enables it, and success
                            // finishes the screen instead.
                            buttonSubmit.setEnabled(false);
                            // Here this is the anonymous dialog listener, so the request is tagged
                            // with that object rather than the activity. state carries the mode,
                            // which is 0 or 1 because the submit button is visible only then. ddid
                            // is the stored user id as a string, "-1" when none is saved.
                            OkGo.post("http://www.catcloud.example/ymmyapi/DDZJ/Addchuliyijian").tag(this)
                                    .params("neirong", report)
                                    .params("ddid", "" + SPUtils.get(StoreCommentToHandleActivity.this, "userid", Integer.valueOf(-1)))
                                    .params("xhorderno", clickId)
                                    .params("state", position)
                                    .execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(StoreCommentToHandleActivity.this) {
                                        @Override
                                        public void onSuccess(ResultNoproblemEntity entity, Call call, Response response) {
                                            if (entity.isSuccess()) {
                                                T.showShort(StoreCommentToHandleActivity.this, "处理意见添加成功");
                                                // RESULT_OK lets a screen that started this one for
                                                // a result know the record changed.
                                                setResult(RESULT_OK);
                                                finish();
                                            } else {
                                                T.showShort(StoreCommentToHandleActivity.this, entity.getMsg());
                                                buttonSubmit.setEnabled(true);
                                            }
                                        }

                                        @Override
                                        public void onError(Call call, Response response, Exception e) {

                                            // super.onError runs the shared callback handling
                                            // first; this override only re-enables the button so
                                            // the user can retry.
                                            super.onError(call, response, e);
                                            buttonSubmit.setEnabled(true);
                                        }
                                    });
                        }

                        @Override
                        public void onSecond() {
                        }
                    }).setActivity(StoreCommentToHandleActivity.this).show();
                }
            }
        });

        buttonComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Complete reads the same input box as submit and is visible only in mode 1.
                final String report = editInput.getText().toString();
                if (TextUtils.isEmpty(report)) {
                    T.showShort(StoreCommentToHandleActivity.this, "请填写处理总结");
                } else {
                    StyledDialog.buildIosAlert("提示", "提交处理总结？", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            buttonComplete.setEnabled(false);
                            // Unlike submit, state is always sent as 1, matching the only mode in
                            // which this button is shown.
                            OkGo.post("http://www.catcloud.example/ymmyapi/DDZJ/Wcchuliyijian").tag(this)
                                    .params("neirong", report)
                                    .params("ddid", "" + SPUtils.get(StoreCommentToHandleActivity.this, "userid", Integer.valueOf(-1)))
                                    .params("xhorderno", clickId)
                                    .params("state", 1)
                                    .execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(StoreCommentToHandleActivity.this) {
                                        @Override
                                        public void onSuccess(ResultNoproblemEntity entity, Call call, Response response) {
                                            if (entity.isSuccess()) {
                                                T.showShort(StoreCommentToHandleActivity.this, "处理总结添加成功");
                                                setResult(RESULT_OK);
                                                finish();
                                            } else {
                                                T.showShort(StoreCommentToHandleActivity.this, entity.getMsg());
                                                buttonComplete.setEnabled(true);
                                            }
                                        }

                                        @Override
                                        public void onError(Call call, Response response, Exception e) {

                                            super.onError(call, response, e);
                                            buttonComplete.setEnabled(true);
                                        }
                                    });
                        }

                        @Override
                        public void onSecond() {
                        }
                    }).setActivity(StoreCommentToHandleActivity.this).show();
                }
            }
        });
    }

    private void request() {
        // Loads the record's details by clickId. Here the tag is the activity itself.
        OkGo.get("http://www.catcloud.example/ymmyapi/DDZJ/Getmdplinfo").tag(this)
                .params("fid", clickId)
                .execute(new CustomCallBackNoLoading<StoreCommentEntity>(this) {
                    @Override
                    public void onSuccess(StoreCommentEntity storeCommentEntity, Call call, Response response) {
                        // A null or empty data list returns silently, leaving the views as laid
                        // out and both phone fields null. Only the first element is used.
                        if (storeCommentEntity.isSuccess()) {
                            if (storeCommentEntity.getData() == null || storeCommentEntity.getData().isEmpty())
                                return;
                            StoreCommentEntity.DataBean bean = storeCommentEntity.getData().get(0);
                            textDate.setText(bean.getFktime());
                            textBossName.setText(bean.getBossname());
                            textBossPhone.setText(bean.getBosstel());
                            textGuestName.setText(bean.getUname());
                            textGuestPhone.setText(bean.getTelphone());
                            textComment.setText(bean.getFkcontent());
                            textStoreName.setText(bean.getStorename());
                            // The phones are kept in fields because the icon click handlers read
                            // them at click time.
                            bossPhone = bean.getBosstel();
                            guestPhone = bean.getTelphone();
                        } else {
                            // There is no onError override here, so network failures get only the
                            // shared callback handling.
                            T.show(StoreCommentToHandleActivity.this, storeCommentEntity.getMsg(), Toast.LENGTH_SHORT);
                        }
                    }
                });
    }

    private void requestList() {
        // Fetches one page of 20 suggestions for the record. The page field decides both the
        // request and how its result is merged.
        OkGo.get("http://www.catcloud.example/ymmyapi/DDZJ/GetchuliyijiantxnrList").tag(this)
                .params("xhorderno", clickId)
                .params("page", page)
                .params("limit", "20")
                .execute(new CustomCallBackNoLoading<HandleSuggestionEntity>(this) {
                    @Override
                    public void onSuccess(HandleSuggestionEntity entity, Call call, Response response) {
                        // finishPull is called on success and on error alike, so the refresh or
                        // load indicator stops either way.
                        pullLayout.finishPull();
                        if (entity.isSuccess()) {
                            // Page 1 replaces the list and later pages append. For example, after
                            // a refresh page is 1 and the old rows are cleared; the next load-more
                            // sets page to 2 and adds up to 20 rows below them.
                            if (page == 1) list.clear();
                            list.addAll(entity.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            T.showShort(StoreCommentToHandleActivity.this, "暂无数据");
                            // A failed first page empties the list so rows from before the refresh
                            // are not left on screen.
                            if (page == 1) {
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                            // A failed later page rolls page back, so the next load-more asks for
                            // the same page again. For example, page 1 becomes 2, that page fails
                            // and page returns to 1, and the next load requests 2 again.
                            if (page > 1) page--;
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {

                        super.onError(call, response, e);
                        pullLayout.finishPull();
                        // Errors follow the same rules as an unsuccessful response: the list is
                        // cleared on page 1 and page is rolled back on later pages.
                        if (page == 1) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (page > 1) page--;
                    }
                });
    }
}
