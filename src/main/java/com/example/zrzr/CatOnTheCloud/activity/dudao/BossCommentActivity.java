/*
 * Shows one boss evaluation: the clickId extra is sent to the evaluation endpoint, and the first
 * record returned fills the boss, store, manager and comment views. initView looks up the views,
 * then onCreate wires the back, call and SMS buttons and starts the request. The two phone numbers
 * are kept in fields filled from the response. The contact buttons do nothing while those are
 * empty; otherwise they confirm in a dialog before handing the number to StoreListAdapterAnother.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.StoreListAdapterAnother;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.BossCommentEntity;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

public class BossCommentActivity extends BaseActivity {

    private TextView textBoss;
    private TextView textBossPhone;
    private TextView textStore;
    private TextView textManager;
    private TextView textManagerPhone;
    private TextView textAttitude;
    private TextView textSkill;
    private TextView textMulti;
    private TextView textComment;
    private View buttonBossCall;
    private View buttonBossSms;
    private View buttonManagerCall;
    private View buttonManagerSms;

    /**
     * Null until a response fills them; the contact listeners read them at click time, so the
     * buttons stay inactive before then or when the server sends an empty number.
     */
    private String bossPhone;
    private String managerPhone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindListeners calls setOnClickListener on the button fields, so it must run only after
        // initView has set them, or it hits null.
        bindListeners();
        request();
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_bosscomment;
    }

    @Override
    public void initView() throws Exception {
        ((TextView) findViewById(R.id.tv_title)).setText("老板评价");
        textBoss = (TextView) findViewById(R.id.boss_name);
        textBossPhone = (TextView) findViewById(R.id.boss_phone);
        textStore = (TextView) findViewById(R.id.store);
        textManager = (TextView) findViewById(R.id.dd_name);
        textManagerPhone = (TextView) findViewById(R.id.dd_phone);
        textAttitude = (TextView) findViewById(R.id.attitude);
        textSkill = (TextView) findViewById(R.id.skill);
        textMulti = (TextView) findViewById(R.id.multi);
        textComment = (TextView) findViewById(R.id.comment);
        buttonBossCall = findViewById(R.id.boss_call);
        buttonBossSms = findViewById(R.id.boss_sms);
        buttonManagerCall = findViewById(R.id.dd_call);
        buttonManagerSms = findViewById(R.id.dd_sms);
    }

    private void bindListeners() {
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        buttonBossCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bossPhone)) {
                    // Only the first dialog button acts; onSecond is empty, so choosing it places
                    // no call.
                    StyledDialog.buildIosAlert("提示", "拨打电话 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            StoreListAdapterAnother.callTelphone(bossPhone, BossCommentActivity.this);
                        }

                        @Override
                        public void onSecond() {

                        }
                    }).setActivity(BossCommentActivity.this).show();
                }
            }
        });
        buttonBossSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bossPhone)) {
                    // Same confirm pattern as the call button, but passes an empty message text to
                    // sendMessage.
                    StyledDialog.buildIosAlert("提示", "发送短信 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            StoreListAdapterAnother.sendMessage(bossPhone, "", BossCommentActivity.this);
                        }

                        @Override
                        public void onSecond() {

                        }
                    }).setActivity(BossCommentActivity.this).show();
                }
            }
        });
        // The manager buttons mirror the boss buttons and read managerPhone instead of bossPhone.
        buttonManagerCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(managerPhone)) {
                    StyledDialog.buildIosAlert("提示", "拨打电话 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            StoreListAdapterAnother.callTelphone(managerPhone, BossCommentActivity.this);
                        }

                        @Override
                        public void onSecond() {

                        }
                    }).setActivity(BossCommentActivity.this).show();
                }
            }
        });
        buttonManagerSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(managerPhone)) {
                    StyledDialog.buildIosAlert("提示", "发送短信 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            StoreListAdapterAnother.sendMessage(managerPhone, "", BossCommentActivity.this);
                        }

                        @Override
                        public void onSecond() {

                        }
                    }).setActivity(BossCommentActivity.this).show();
                }
            }
        });

    }

    private void request() {
        // Read as a String extra; if the caller omitted it or stored another type, this is null.
        String ids = getIntent().getStringExtra("clickId");
        OkGo.<BossCommentEntity>get("http://www.shop-service.example/ymmyapi/DDZJ/Getbossplinfo")
                .tag(this)
                .params("ids",ids)
                .execute(new CustomCallBackNoLoading<BossCommentEntity>(this) {
                    @Override
                    public void onSuccess(BossCommentEntity entity, Call call, Response response) {
                        if (entity.isSuccess()){
                            // Only the first record is used. An empty or missing list, or a null
                            // first record, leaves the views and phone fields unchanged and shows
                            // no message.
                            if (entity.getData()!=null&&!entity.getData().isEmpty()){
                                BossCommentEntity.DataBean bean = entity.getData().get(0);
                                if (bean!=null){
                                    textBoss.setText(bean.getBossname());
                                    // Kept in a field as well as shown, so the call and SMS
                                    // listeners can use it.
                                    bossPhone = bean.getBosstelphone();
                                    textBossPhone.setText(bean.getBosstelphone());
                                    textStore.setText(bean.getStorename());
                                    textManager.setText(bean.getQyjlname());
                                    textManagerPhone.setText(bean.getQyjltelphone());
                                    managerPhone = bean.getQyjltelphone();
                                    textComment.setText(bean.getPjcontent());
                                }
                            }
                        }else {
                            // Only the server's message is shown; the views stay empty and the
                            // screen stays open.
                            T.showShort(BossCommentActivity.this,entity.getMsg());
                        }

                    }
                });
    }
}
