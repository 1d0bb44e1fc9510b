/*
 * Shows sales figures for a date range, either for one store or, in multi mode, for all stores of
 * the person named by the ddName extra. The figures are actual and target amounts for cash,
 * packages, products, group buys and one further category. initView reads the launching intent
 * (date range, store id, contact details, multi flag) and binds the views; onCreate then wires the
 * click handlers and calls request. request picks one of two endpoints by the multi flag and
 * writes the amounts into the labels. The title-bar month picker rewrites start and end to cover
 * the chosen month and calls request again, and the single-store response kept in dataBean feeds
 * the package and product detail screens.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.BossEmployeeListActivity;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.StoreListAdapterAnother;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.AchievementEntity;
import com.example.zrzr.CatOnTheCloud.entity.AchievementOfBossEntity;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.Utils;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

public class ThisMonthYejiActivity extends BaseActivity {
    private TextView tvBossKxMb;
    private TextView tvBossPtMb;
    private TextView mTvBossCpMb;
    private TextView mTvBossTcMb;
    private TextView mTvBossYeJiMb;
    private TextView tvBossPtReal;
    /**
     * end and start hold the range as yyyy-MM-dd text, first from the intent and later from
     * showChooseDate; request swaps them when start is later than end.
     */
    private String end;
    private String start;
    /**
     * Store id from the "id" extra, -1 when absent; every handler guarded by mdid >= 0 ignores
     * clicks while it is negative.
     */
    private int mdid;
    private String bossId;
    private String phone;
    private String img;
    private String name;
    private String storeName;
    private TextView tvBossusername;
    private TextView tvBossstorename;
    private TextView tvBossphone;
    private LinearLayout llBack;
    private TextView tvTitle;
    private Button btBosszhxq;
    private TextView tvBosstc;
    private TextView tvBosstk;
    private TextView tvBosskx;
    private TextView tvBosscp;
    private RelativeLayout rlYjTc;
    private RelativeLayout rlYjTk;
    private RelativeLayout rlYjKx;
    private RelativeLayout rlYjCp;
    private Button btBossgzxc;
    private Button btBossgzjl;
    private TextView tvBossyj;
    private RelativeLayout rlYjPt;
    private Button btBosssmxx;
    private Button btBossygxx;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private View rlBosscall;
    private View rlBossmsg;
    private ImageView ivBossicon;
    /**
     * Last successful single-store response; only that branch of request assigns it, so in multi
     * mode it stays null and the package and product rows do nothing.
     */
    private AchievementOfBossEntity.DataBean dataBean;
    private LinearLayout llMdClick;
    /**
     * Logged-in user id read from preferences with a default of 0 and kept as text; the
     * single-store request sends it as userid.
     */
    private String userId;
    /**
     * Chooses both the endpoint used by request and whether the single-store or the all-stores
     * header is shown.
     */
    private boolean multi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // bindListeners dereferences views assigned in initView, and request reads fields set by
        // getBundle, so both must have run by this point.
        super.onCreate(savedInstanceState);
        bindListeners();
        request();
    }

    private void getBundle(Intent intent) {
        // Absent extras fall back to false and -1, and absent string extras come back as null.
        multi = intent.getBooleanExtra("multi", false);
        mdid = intent.getIntExtra("id", -1);
        bossId = intent.getStringExtra("bossId");
        start = intent.getStringExtra("start");
        end = intent.getStringExtra("end");
        phone = intent.getStringExtra("phone");
        img = intent.getStringExtra("img");
        name = intent.getStringExtra("name");
        storeName = intent.getStringExtra("storeName");
        userId = SPUtils.get(this, "userid", 0) + "";
        Log.i("mars", "ThisMonthYejiActivity -丨- getBundle: " + multi + "---" + bossId + "---" + mdid);
    }


    @Override
    protected int setLayoutID() {
        return R.layout.activity_thismonthyeji;
    }

    @Override
    public void initView() throws Exception {
        // Extras are read first because the header texts and the multi-mode visibility below
        // depend on them.
        getBundle(getIntent());
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);

        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo = (ImageView) findViewById(R.id.iv_title_info);

        llMdClick = (LinearLayout) findViewById(R.id.ll_md_click);
        ivBossicon = (ImageView) findViewById(R.id.iv_bossicon);
        tvBossusername = (TextView) findViewById(R.id.tv_bossusername);
        tvBossstorename = (TextView) findViewById(R.id.tv_bossstorename);
        tvBossphone = (TextView) findViewById(R.id.tv_bossphone);
        rlBosscall = (View) findViewById(R.id.rl_bosscall);
        rlBossmsg = (View) findViewById(R.id.rl_bossmsg);

        btBosszhxq = (Button) findViewById(R.id.bt_bosszhxq);
        btBossgzxc = (Button) findViewById(R.id.bt_bossgzxc);
        btBossgzjl = (Button) findViewById(R.id.bt_bossgzjl);
        btBosssmxx = (Button) findViewById(R.id.bt_bosssmxx);
        btBossygxx = (Button) findViewById(R.id.bt_bossygxx);

        tvBossyj = (TextView) findViewById(R.id.tv_bossyj);
        rlYjTc = (RelativeLayout) findViewById(R.id.rl_yj_tc);
        tvBosstc = (TextView) findViewById(R.id.tv_bosstc);
        rlYjTk = (RelativeLayout) findViewById(R.id.rl_yj_tk);
        tvBosstk = (TextView) findViewById(R.id.tv_bosstk);
        rlYjKx = (RelativeLayout) findViewById(R.id.rl_yj_kx);
        tvBosskx = (TextView) findViewById(R.id.tv_bosskx);
        tvBossKxMb = (TextView) findViewById(R.id.tv_bossKxMb);
        rlYjCp = (RelativeLayout) findViewById(R.id.rl_yj_cp);
        tvBosscp = (TextView) findViewById(R.id.tv_bosscp);
        rlYjPt = (RelativeLayout) findViewById(R.id.rl_yj_pt);
        tvBossPtMb = (TextView) findViewById(R.id.tv_bossPtMb);
        tvBossPtReal = (TextView) findViewById(R.id.tv_bossPtReal);
        mTvBossYeJiMb = (TextView) findViewById(R.id.tv_bossYejimb);
        mTvBossTcMb = (TextView) findViewById(R.id.tv_bossTcMb);
        mTvBossCpMb = (TextView) findViewById(R.id.tv_bossCpMb);


        ivTitleInfo.setVisibility(View.VISIBLE);
        ivTitleInfo.setImageResource(R.mipmap.riqi);
        tvTitle.setText("本月业绩");
        // If the image fails to load, the launcher icon is shown in its place.
        Glide.with(this).load(img).error(R.mipmap.ic_launcher).into(ivBossicon);
        tvBossphone.setText(phone);
        tvBossusername.setText(name);
        tvBossstorename.setText(storeName);

        // Multi mode hides the single-store header, its dividers and the action buttons, and shows
        // a title built from the ddName extra instead.
        findViewById(R.id.header_single).setVisibility(multi ? View.GONE : View.VISIBLE);
        findViewById(R.id.header_divider).setVisibility(multi ? View.GONE : View.VISIBLE);
        findViewById(R.id.header_divider_2).setVisibility(multi ? View.GONE : View.VISIBLE);
        findViewById(R.id.buttons).setVisibility(multi ? View.GONE : View.VISIBLE);

        TextView title = (TextView) findViewById(R.id.header_multi);
        title.setVisibility(multi ? View.VISIBLE : View.GONE);
        if (multi) {
            title.setText(getIntent().getStringExtra("ddName") + "的全部门店");
        }
    }

    private void bindListeners() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btBosszhxq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ThisMonthYejiActivity.this, MyInfoActivity.class);
                intent.putExtra("userId", bossId);
                startActivity(intent);
            }
        });
        btBossgzxc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no "id" extra, mdid is -1, so the click is ignored rather than opening a
                // screen with no store.
                if (mdid >= 0) {
                    Intent intent = new Intent(ThisMonthYejiActivity.this, TravelplanActivity.class);
                    intent.putExtra("mdid", mdid);
                    intent.putExtra("ddid", getIntent().getStringExtra("ddid"));
                    startActivity(intent);
                }
            }
        });
        btBossgzjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mdid >= 0) {
                    Intent intent = new Intent(ThisMonthYejiActivity.this, WorkRecordActivity.class);
                    intent.putExtra("mdid", mdid);
                    intent.putExtra("ddid", getIntent().getStringExtra("ddid"));
                    startActivity(intent);
                }
            }
        });
        btBosssmxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mdid >= 0) {
                    Intent intent = new Intent(ThisMonthYejiActivity.this, PrivateMsgActivity.class);
                    intent.putExtra("mdid", mdid);
                    intent.putExtra("ddid", getIntent().getStringExtra("ddid"));
                    intent.putExtra("bossId", bossId);
                    startActivity(intent);
                }
            }
        });
        btBossygxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mdid >= 0) {
                    Intent intent = new Intent(ThisMonthYejiActivity.this, StaffListActivity.class);
                    intent.putExtra("mdid", mdid);
                    startActivity(intent);
                }
            }
        });

        rlYjTc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is passed only when non-empty. After a successful single-store request
                // it holds at least the appended total entry, so this check mainly blocks clicks
                // before any response arrives and in multi mode.
                if (dataBean != null && dataBean.getPackagelist() != null && dataBean.getPackagelist().size() >= 1) {
                    Intent intent = new Intent(ThisMonthYejiActivity.this, SetMealActivity.class);
                    intent.putExtra("data", dataBean.getPackagelist());
                    startActivity(intent);
                }
            }
        });
        rlYjTk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        rlYjKx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        rlYjCp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataBean != null && dataBean.getProductlist() != null && dataBean.getProductlist().size() >= 1) {
                    Intent intent = new Intent(ThisMonthYejiActivity.this, ProductActivity.class);
                    intent.putExtra("data", dataBean.getProductlist());
                    startActivity(intent);
                }
            }
        });
        rlYjPt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mdid >= 0) {
                    // This screen takes the store id under MD_ID, together with a visit type of 1,
                    // instead of the mdid key used by the buttons above.
                    Intent intent = new Intent(ThisMonthYejiActivity.this, BossEmployeeListActivity.class);
                    intent.putExtra("MD_ID", mdid);
                    intent.putExtra("VISIT_TYPE_KEY", 1);
                    startActivity(intent);
                }
            }
        });
        rlBosscall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog appears only when a phone number exists; its first button
                // dials through StoreListAdapterAnother.callTelphone and its second does nothing.
                if (!TextUtils.isEmpty(phone)) {
                    StyledDialog.buildIosAlert("提示", "拨打电话 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            StoreListAdapterAnother.callTelphone(phone, ThisMonthYejiActivity.this);
                        }

                        @Override
                        public void onSecond() {
                        }
                    }).setActivity(ThisMonthYejiActivity.this).show();

                }
            }
        });
        rlBossmsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the call row, but the first button sends a message to the
                // number, with an empty string as the second argument.
                if (!TextUtils.isEmpty(phone)) {
                    StyledDialog.buildIosAlert("提示", "发送短信 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            StoreListAdapterAnother.sendMessage(phone, "", ThisMonthYejiActivity.this);
                        }

                        @Override
                        public void onSecond() {
                        }
                    }).setActivity(ThisMonthYejiActivity.this).show();
                }
            }
        });

        rlTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseDate();
            }
        });
    }


    private void showChooseDate() {
        // Calendar.MONTH is 0-based while the picker takes 1-based months, hence yu + 1 below; in
        // June, for example, yu is 5 and the picker preselects 6.
        Calendar c = Calendar.getInstance();
        int ye = c.get(Calendar.YEAR); // 创建的同时已经获取到年份
        int yu = c.get(Calendar.MONTH); // 创建的同时已经获取到月份

        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setRangeStart(2010, 1, 1);
        picker.setRangeEnd(2050, 11, 11);
        picker.setSelectedItem(ye, yu + 1);

        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // month arrives 1-based; both helpers rely on that, because they pass it straight
                // into the 0-based Calendar.MONTH.
                int y = Integer.parseInt(year);
                int m = Integer.parseInt(month);
                // DateFormat.format returns a CharSequence, and + "" turns it into the String
                // fields. For month 2, end becomes the last day of February and start its first
                // day, and request then reloads with the new range.
                end = DateFormat.format("yyyy-MM-dd", getSupportEndDayofMonth(y, m)) + "";
                start = DateFormat.format("yyyy-MM-dd", getSupportBeginDayofMonth(y, m)) + "";
                request();
                Log.i("mars", "ThisMonthYejiActivity -丨- onDatePicked: " + year + "---" + month);
            }
        });
        picker.show();
    }

    private SimpleDateFormat formatForData = new SimpleDateFormat("yyyy-MM", Locale.CHINA);


    private void request() {
        String id = SPUtils.get(this, "userid", -1) + "";
        // The stored order is the default; it is replaced only when both dates parse and start is
        // after end, so a start on the 20th and an end on the 5th of the same month are swapped.
        String fromStr = start, toStr = end;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Date from = format.parse(start);
            Date to = format.parse(end);
            if (from.after(to)) {
                fromStr = end;
                toStr = start;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        System.out.println(fromStr + " " + toStr);
        if (multi) {
            // Multi mode queries with the ddid extra as userid instead of a store id; with no ddid
            // nothing is requested and the labels keep their previous values.
            final String ddid = getIntent().getStringExtra("ddid");
            if (!TextUtils.isEmpty(ddid)) {
                GetRequest request = OkGo.get("http://www.service.example/ymmyapi/DDZJ/GetSteeringAchievement").tag(this)
                        .params("userid", ddid)
                        .params("start", fromStr)
                        .params("end", toStr);
                request
                        .execute(new CustomCallBackNoLoading<AchievementEntity>(ThisMonthYejiActivity.this) {
                            @Override
                            public void onSuccess(AchievementEntity entity, Call call, Response response) {
                                // This callback writes the labels directly and never stores the
                                // entity, so dataBean is not updated in multi mode.
                                if (entity.isSuccess()) {
                                    AchievementEntity.DataBean item = entity.getData();
                                    if (item != null) {
                                        double cashreal = item.getCashreal();//现金实际
                                        double packagereal = item.getPackagereal(); //项目（套餐）实际
                                        double productreal = item.getProductreal();//产品实际
                                        double cashgoal = item.getCashgoal();//现金目标
                                        double packagegoal = item.getPackagegoal();//项目（套餐）目标
                                        double productgoal = item.getProductgoal();    //产品目标
                                        double buygroupreal = item.getBuygroupreal();
                                        double buygroupgoal = item.getBuygroupgoal();
                                        double kxsjtotal = item.getKxsjtotal();
                                        // The doubles are concatenated as Java prints them, so an
                                        // amount of 1500 shows as 实际：1500.0元, not with two fixed
                                        // decimals.
                                        tvBossyj.setText("实际：" + cashreal + "元");
                                        tvBosstc.setText("实际：" + packagereal + "元");
                                        tvBosscp.setText("实际：" + productreal + "元");
                                        tvBossPtReal.setText("实际：" + buygroupreal + "元");
                                        tvBosskx.setText("实际：" + kxsjtotal + "元");

                                        mTvBossYeJiMb.setText("目标：" + cashgoal + "元");
                                        mTvBossTcMb.setText("目标：" + packagegoal + "元");
                                        mTvBossCpMb.setText("目标：" + productgoal + "元");
                                        tvBossPtMb.setText("目标：" + buygroupgoal + "元");
                                        // The target for this category is fixed text here, not a
                                        // value from the response.
                                        tvBossKxMb.setText("目标：0.00元");
                                    }

                                } else {
                                    // On a failed result, the server's message is shown through
                                    // T.showShort and the labels are left as they were.
                                    com.example.zrzr.CatOnTheCloud.utils.T.showShort(ThisMonthYejiActivity.this, entity.getMsg());
                                }
                            }

                        });
            }
        } else if (!TextUtils.isEmpty(bossId) || multi) {
            GetRequest request = OkGo.get("http://www.service.example/ymmyapi/DDZJ/GetBossAchievement").tag(this)
                    .params("userid", userId)
                    .params("mdid", mdid)
                    .params("start", fromStr)
                    .params("end", toStr);
            request
                    .execute(new CustomCallBackNoLoading<AchievementOfBossEntity>(ThisMonthYejiActivity.this) {
                        @Override
                        public void onSuccess(AchievementOfBossEntity entity, Call call, Response response) {
                            if (entity.isSuccess()) {
                                // The stored data is what the package and product rows later hand
                                // to SetMealActivity and ProductActivity.
                                dataBean = entity.getData();
                                // A new entry carrying the package total is appended as the last
                                // element, so the list passed to SetMealActivity ends with that
                                // total.
                                ArrayList<AchievementOfBossEntity.DataBean.PackagelistBean> packagelist = dataBean.getPackagelist();
                                AchievementOfBossEntity.DataBean.PackagelistBean packagelistBean = new AchievementOfBossEntity.DataBean.PackagelistBean();
                                packagelistBean.setTotalprice(dataBean.getPackagereal());
                                packagelist.add(packagelistBean);

                                List<AchievementOfBossEntity.DataBean.ProductlistBeanX> productlist = dataBean.getProductlist();
                                AchievementOfBossEntity.DataBean.ProductlistBeanX productlistBeanX = new AchievementOfBossEntity.DataBean.ProductlistBeanX();
                                // The product total goes into the typename field as text produced
                                // by Utils.doubleShow, and is appended as the last element of the
                                // list given to ProductActivity.
                                productlistBeanX.setTypename(Utils.doubleShow(new BigDecimal(dataBean.getProductreal()), 2));
                                productlist.add(productlistBeanX);

                                // The labels are filled from the freshly stored dataBean, in the
                                // same format as the multi-mode callback.
                                invalidateUI();
                            } else {
                                com.example.zrzr.CatOnTheCloud.utils.T.showShort(ThisMonthYejiActivity.this, entity.getMsg());
                            }
                        }

                    });
        }
    }

    private void invalidateUI() {
        // Does nothing until a single-store response has arrived; the category target is again
        // fixed text rather than a response value.
        if (dataBean != null) {
            double cashreal = dataBean.getCashreal();//现金实际
            double packagereal = dataBean.getPackagereal(); //项目（套餐）实际
            double productreal = dataBean.getProductreal();//产品实际
            double cashgoal = dataBean.getCashgoal();//现金目标
            double packagegoal = dataBean.getPackagegoal();//项目（套餐）目标
            double productgoal = dataBean.getProductgoal();    //产品目标
            double kxsjtotal = dataBean.getKxsjtotal();
            double buygroupgoal = dataBean.getBuygroupgoal();
            double buygroupreal = dataBean.getBuygroupreal();
            tvBossyj.setText("实际：" + cashreal + "元");
            tvBosstc.setText("实际：" + packagereal + "元");
            tvBosscp.setText("实际：" + productreal + "元");
            tvBossPtReal.setText("实际：" + buygroupreal + "元");
            tvBosskx.setText("实际：" + kxsjtotal + "元");

            mTvBossYeJiMb.setText("目标：" + cashgoal + "元");
            mTvBossTcMb.setText("目标：" + packagegoal + "元");
            mTvBossCpMb.setText("目标：" + productgoal + "元");
            tvBossPtMb.setText("目标：" + buygroupgoal + "元");
            tvBossKxMb.setText("目标：0.00元");
        }
    }



    /**
     * 得到该月最后一天（month 为 1 起始的月份）
     **/
    private Date getSupportEndDayofMonth(int year, int month) {
        // Setting MONTH to the 1-based month lands in the following month, because Calendar months
        // are 0-based; day 1 of that month minus one day is the last day of the wanted month, at
        // 23:59:59. For month 2 this gives the first of March, then the 28th or 29th of February.
        // Month 12 rolls over leniently into January of the next year, so December ends on its
        // 31st.
        Calendar cal = Calendar.getInstance();
        //设置时间,当前时间不用设置
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        // Day 1 replaces the current day of the month, otherwise a day such as the 31st would roll
        // over in a shorter month.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        //设置时分秒
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        Date lastDate = cal.getTime();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        Date theDate = cal.getTime();
        return lastDate;
    }

    /**
     * Uses the same month arithmetic as the end-of-month helper: month m lands on the first of the
     * next month, one day back reaches month m, and resetting DAY_OF_MONTH to 1 gives its first
     * day at 00:00:00. For month 12 this goes to January of the next year, back to the last day of
     * December, then to its first day.
     */
    public static Date getSupportBeginDayofMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        //设置时间,当前时间不用设置
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        Date theDate = cal.getTime();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }
}
