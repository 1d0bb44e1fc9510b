/*
 * Shows the detail screen for one store, whose numeric id arrives as the "storeid" intent extra.
 * onCreate reads that id, attaches click handlers to the views that initView looked up, and then
 * starts an HTTP request whose response fills the text views. Each navigation row opens another
 * screen and passes on the store id, plus some string extras copied from the incoming intent. The
 * call and SMS rows share the phone field, and it is filled only when the detail response arrives.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.StoreListAdapterAnother;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.StoreDetailEntity;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.lzy.okgo.OkGo;

import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 门店详情activity
 */
public class StoreDetailActivity extends BaseActivity {
    private LinearLayout llBack;
    /**
     * Holds -1 when the "storeid" extra is missing; request() uses that negative value to skip the
     * network call.
     */
    private int storeId;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private TextView tvBossname;
    private TextView tvMdphone;
    private RelativeLayout rlMdcall;
    private RelativeLayout rlMdmsg;
    private TextView tvMdaddress;
    private RelativeLayout rlMdaddress;
    private TextView tvMdregistdate;
    private TextView tvStorearea;
    private TextView tvStaffNames;
    private View rlStoredetailYjdt;
    private View rlStoredetailSmxx;
    private View rlStoredetailGzjl;
    private View rlStoredetailGzxc;
    private View rlStoredetailYgxx;

    /**
     * Null until a successful response has been handled, so the call and SMS handlers do nothing
     * before then.
     */
    private String phone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeId = getIntent().getIntExtra("storeid", -1);
        // bindListeners dereferences the view fields assigned in initView, so it relies on
        // initView having run during super.onCreate.
        bindListeners();
        // Runs after the listeners are bound, so the rows can be tapped while the request is still
        // pending.
        request();
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_storedetail;
    }

    @Override
    public void initView() throws Exception {
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo = (ImageView) findViewById(R.id.iv_title_info);
        tvBossname = (TextView) findViewById(R.id.tv_bossname);
        tvMdphone = (TextView) findViewById(R.id.tv_mdphone);
        rlMdcall = (RelativeLayout) findViewById(R.id.rl_mdcall);
        rlMdmsg = (RelativeLayout) findViewById(R.id.rl_mdmsg);
        tvMdaddress = (TextView) findViewById(R.id.tv_mdaddress);
        rlMdaddress = (RelativeLayout) findViewById(R.id.rl_mdaddress);
        tvMdregistdate = (TextView) findViewById(R.id.tv_mdregistdate);
        tvStorearea = (TextView) findViewById(R.id.tv_storearea);
        tvStaffNames = (TextView) findViewById(R.id.staff_names);
        rlStoredetailYjdt = (View) findViewById(R.id.rl_storedetail_yjdt);
        rlStoredetailSmxx = (View) findViewById(R.id.rl_storedetail_smxx);
        rlStoredetailGzjl = (View) findViewById(R.id.rl_storedetail_gzjl);
        rlStoredetailGzxc = (View) findViewById(R.id.rl_storedetail_gzxc);
        rlStoredetailYgxx = (View) findViewById(R.id.rl_storedetail_ygxx);

        tvTitle.setText("门店详情");

    }

    private void bindListeners() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rlStoredetailYjdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StoreDetailActivity.this, ThisMonthYejiActivity.class);
                intent.putExtra("id", storeId);
                // These values come from the incoming intent, not from the server response;
                // getStringExtra returns null for any that are absent, and that null is passed on
                // as is.
                intent.putExtra("ddid", getIntent().getStringExtra("ddid"));
                intent.putExtra("bossId", getIntent().getStringExtra("bossId"));
                intent.putExtra("img", getIntent().getStringExtra("img"));
                intent.putExtra("name", getIntent().getStringExtra("name"));
                intent.putExtra("storeName", getIntent().getStringExtra("storeName"));
                intent.putExtra("phone", getIntent().getStringExtra("phone"));

                Calendar calendar = Calendar.getInstance ( ) ;
                // end is taken from today's date before the calendar is changed, so the two
                // formats must stay in this order; on the 17th of a month, start becomes the 1st
                // of that month and end the 17th.
                String end = DateFormat.format("yyyy-MM-dd", calendar).toString();
                calendar.set(Calendar.DAY_OF_MONTH,1);    //把日历设置为当月第一天
                String start = DateFormat.format("yyyy-MM-dd", calendar).toString();

                intent.putExtra("start",start);
                intent.putExtra("end",end);

                startActivity(intent);
            }
        });

        rlStoredetailSmxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StoreDetailActivity.this,PrivateMsgActivity.class);
                // The performance screen gets the store id under "id", while this and the other
                // screens get it under "mdid"; it is sent as an int in every case.
                intent.putExtra("mdid",storeId);
                intent.putExtra("bossId", getIntent().getStringExtra("bossId"));
                intent.putExtra("ddid", getIntent().getStringExtra("ddid"));
                startActivity(intent);
            }
        });

        rlStoredetailGzjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StoreDetailActivity.this,WorkRecordActivity.class);
                intent.putExtra("mdid",storeId);
                intent.putExtra("ddid", getIntent( ).getStringExtra("ddid") );
                startActivity(intent);
            }
        });
        rlStoredetailGzxc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StoreDetailActivity.this,TravelplanActivity.class);
                intent.putExtra("mdid",storeId);
                intent.putExtra("ddid",
                        getIntent( ).getStringExtra("ddid")
                        );
                startActivity(intent);
            }
        });
        rlStoredetailYgxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the store id is passed to the staff list, without the ddid or bossId
                // extras.
                Intent intent = new Intent(StoreDetailActivity.this,StaffListActivity.class);
                intent.putExtra("mdid",storeId);
                startActivity(intent);
            }
        });
        rlMdcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping before the details load, or when the server returned no phone, opens no
                // dialog.
                if (!TextUtils.isEmpty(phone)) {
                    StyledDialog.buildIosAlert("提示", "拨打电话 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            // Only the first dialog button places the call; onSecond is empty, so
                            // the other button just closes the dialog.
                            StoreListAdapterAnother.callTelphone(phone,StoreDetailActivity.this);
                        }

                        @Override
                        public void onSecond() {

                        }
                    }).setActivity(StoreDetailActivity.this).show();
                }
            }
        });

        rlMdmsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(phone)) {
                    StyledDialog.buildIosAlert("提示", "发送短信 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            // The SMS is set up with an empty body, so only the recipient is
                            // filled in.
                            StoreListAdapterAnother.sendMessage(phone, "",StoreDetailActivity.this);
                        }

                        @Override
                        public void onSecond() {

                        }
                    }).setActivity(StoreDetailActivity.this).show();
                }
            }
        });
    }

    private void request() {
        // A missing or negative store id leaves every detail view showing its layout default.
        if (storeId >= 0) {
            // The request is tagged with this activity, and CustomCallBackNoLoading is given the
            // activity, which it can use for the failure handling it provides.
            OkGo.get("http://www.store-api.example/ymmyapi/DDZJ/GetStoreDetailData").tag(this)
                    .params("storeid", storeId)
                    .execute(new CustomCallBackNoLoading<StoreDetailEntity>(StoreDetailActivity.this) {
                        @Override
                        public void onSuccess(StoreDetailEntity storeDetailEntity, Call call, Response response) {
                            // A response with isSuccess false changes no views and leaves phone
                            // unset; only its message is passed on.
                            if (storeDetailEntity.isSuccess()) {
                                if (storeDetailEntity.getData() != null && !storeDetailEntity.getData().isEmpty()) {
                                    // Only the first element of the data list is used, and any
                                    // others are ignored.
                                    StoreDetailEntity.DataBean item = storeDetailEntity.getData().get(0);
                                    tvBossname.setText(item.getUname());
                                    tvMdphone.setText(item.getPhone());
                                    tvMdaddress.setText(item.getSaddress());
                                    if (!TextUtils.isEmpty(item.getZcrq())) {
                                        // Keeps the part before the first "T", so a date-time
                                        // value such as "yyyy-MM-ddThh:mm:ss" shows as just its
                                        // date, and a value without "T" comes back as one element
                                        // holding the whole string.
                                        String[] dateStrings = item.getZcrq().split("T");
                                        if (dateStrings.length > 0) {
                                            tvMdregistdate.setText(dateStrings[0]);
                                        } else {
                                            tvMdregistdate.setText(item.getZcrq());
                                        }
                                    }
                                    // Appends the square-metre unit after the area value from the
                                    // server.
                                    tvStorearea.setText(String.format("%s 平米", item.getMdianmj()));
                                    List<StoreDetailEntity.DataBean.UserlistBean> users = item.getUserlist();
                                    if (users != null && !users.isEmpty()) {
                                        StringBuilder builder = new StringBuilder();
                                        for (StoreDetailEntity.DataBean.UserlistBean user : users) {
                                            // Puts the separator before every name except the
                                            // first, so users A, B and C give "A、B、C"; an empty or
                                            // null list leaves the view's previous text.
                                            if (builder.length() > 0) {
                                                builder.append("、");
                                            }
                                            builder.append(user.getUname());
                                        }
                                        tvStaffNames.setText(builder.toString());
                                    }
                                    // Assigned last, so the call and SMS rows become active only
                                    // once the details have been shown.
                                    phone = item.getPhone();
                                }
                            } else {
                                T.showShort(StoreDetailActivity.this, storeDetailEntity.getMsg());
                            }
                        }
                    });
        }
    }
}
