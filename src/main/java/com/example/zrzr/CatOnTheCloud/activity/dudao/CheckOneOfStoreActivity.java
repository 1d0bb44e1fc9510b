/*
 * Shows sales targets for one month, picked from tabs for four years starting at the current year
 * and tabs for twelve months. The store choice comes from the static list on
 * CheckTargetPlanAdapterAnother. With one entry, a banner shows that store and each tab change
 * fetches its monthly plan through request. With several entries, requestAllMd fetches target and
 * actual figures for the user in the ddid extra. Taps keep the previous choice in cacheYear and
 * cacheMonth so a failed call can roll back, and only the response handlers move the tab
 * highlight.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.CheckTargetPlanAdapterAnother;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.StoreListAdapterAnother;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.AchievementEntity;
import com.example.zrzr.CatOnTheCloud.entity.GetMonthTargetEntity;
import com.example.zrzr.CatOnTheCloud.entity.GetStoreList_ddzj;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBack;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.example.zrzr.CatOnTheCloud.utils.Utils;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Both fetch paths write into the same five amount labels; which format they use depends on the
 * path taken.
 */
public class CheckOneOfStoreActivity extends BaseActivity {
    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private View bannerSingle;
    private LinearLayout llMdClick;
    private ImageView ivMdicon;
    private TextView tvMdusername;
    private TextView tvMdname;
    private TextView tvMdphone;
    private View rlMdcall;
    private View rlMdmsg;
    private View bannerMulti;
    private RelativeLayout rlYearone;
    private TextView tvYearone;
    private View lineone;
    private RelativeLayout rlYeartwo;
    private TextView tvYeartwo;
    private View vLinetwo;
    private RelativeLayout rlYearthree;
    private TextView tvYearthree;
    private View linethree;
    private RelativeLayout rlYearfour;
    private TextView tvYearfour;
    private View linefour;
    private RelativeLayout rlMonthone;
    private TextView tvMonthone;
    private View monthlineone;
    private RelativeLayout rlMonthtwo;
    private TextView tvMonthtwo;
    private View monthlinetwo;
    private RelativeLayout rlMonththree;
    private TextView tvMonththree;
    private View monthlinethree;
    private RelativeLayout rlMonthfour;
    private TextView tvMonthfour;
    private View monthlinefour;
    private RelativeLayout rlMonthfive;
    private TextView tvMonthfive;
    private View monthlinefive;
    private RelativeLayout rlMonthsix;
    private TextView tvMonthsix;
    private View monthlinesix;
    private RelativeLayout rlMonthseven;
    private TextView tvMonthseven;
    private View monthlineseven;
    private RelativeLayout rlMontheight;
    private TextView tvMontheight;
    private View monthlineeight;
    private RelativeLayout rlMonthnight;
    private TextView tvMonthnine;
    private View monthlinenine;
    private RelativeLayout rlMonthten;
    private TextView tvMonthten;
    private View monthlineten;
    private RelativeLayout rlMontheleven;
    private TextView tvMontheleven;
    private View monthlineeleven;
    private RelativeLayout rlMonthtwelve;
    private TextView tvMonthtwelve;
    private View monthlinetwelve;
    private TextView tvYjJe;
    private TextView tvTcJe;
    private TextView tvKxJe;
    private TextView tvCpJe;
    private TextView tvPtJe;
    /**
     * Holds -1 when the shared store list is null or empty, -2 when it holds several stores, and
     * otherwise the single store's id. It picks the fetch method and the banner.
     */
    private int mdid = -1;
    /**
     * year and month hold the selection being fetched; month is 1-based, from 1 to 12.
     */
    private int year;
    private int month;
    /**
     * Holds the last selection a response confirmed. A tap copies the old year or month here
     * before changing it, and onError copies it back.
     */
    private int cacheYear;
    private int cacheMonth;
    /**
     * Set only when exactly one store is selected. Otherwise it stays null, and the call and
     * message taps do nothing.
     */
    private String phone;
    /**
     * Click targets in tab order, so an array index is the offset from the current year, or the
     * month minus one.
     */
    private View[] buttonsYear;
    private View[] buttonsMonth;
    /**
     * Label and underline pairs, indexed in the same way as the button arrays, for highlighting
     * the selected tab.
     */
    private TextWithUnderline[] years;
    private TextWithUnderline[] months;
    /**
     * The single selected store, or null for no store or for several stores; initView uses it to
     * choose the banner.
     */
    private GetStoreList_ddzj.DataBean dataBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dereferences the view fields and button arrays that initView assigns, so it must not run
        // before those are set.
        bindListeners();

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        cacheYear = year;
        // Calendar.MONTH is 0-based; adding one gives the 1-based month the requests send, for
        // example 0 becomes 1.
        month = calendar.get(Calendar.MONTH) + 1;
        cacheMonth = month;
//       若 mdid!=-2 执行此方法。 若mdid等于-2执行requestAllMd()
        if (mdid!=-2){
            request();
        }else {
            requestAllMd();
        }
    }

    /**
     * Derives mdid, dataBean and phone from the adapter's static store list; the intent is not
     * read. A null or empty list leaves the defaults in place: mdid -1 and null bean and phone.
     */
    private void getBundle(Intent intent) {
        List<GetStoreList_ddzj.DataBean> entities = CheckTargetPlanAdapterAnother.listEntities;
        if (entities != null && !entities.isEmpty()) {
            // With exactly one store, its id, its data and its phone feed the single banner and
            // the call and message actions.
            if (entities.size() == 1) {
                mdid = entities.get(0).getStoreid();
                dataBean = entities.get(0);
                phone = dataBean.getPhone();
            } else {
                // With several stores there is no single banner or phone; mdid -2 routes every
                // fetch to requestAllMd.
                mdid = -2;
                dataBean = null;
            }
        }
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_checkoneofstore;
    }

    @Override
    public void initView() throws Exception {
        // Runs first so that dataBean is known before the banner is chosen below.
        getBundle(getIntent());
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);

        ivTitleInfo = (ImageView) findViewById(R.id.iv_title_info);
//        已选择门店：
        llMdClick = (LinearLayout) findViewById(R.id.ll_md_click);
        ivMdicon = (ImageView) findViewById(R.id.iv_mdicon);
        tvMdusername = (TextView) findViewById(R.id.tv_mdusername);
        tvMdname = (TextView) findViewById(R.id.tv_mdname);
        tvMdphone = (TextView) findViewById(R.id.tv_mdphone);
        rlMdcall = findViewById(R.id.rl_mdcall);
        rlMdmsg = findViewById(R.id.rl_mdmsg);
//        年份、月份选择
        rlYearone = (RelativeLayout) findViewById(R.id.rl_yearone);
        tvYearone = (TextView) findViewById(R.id.tv_yearone);
        lineone = findViewById(R.id.lineone);
        rlYeartwo = (RelativeLayout) findViewById(R.id.rl_yeartwo);
        tvYeartwo = (TextView) findViewById(R.id.tv_yeartwo);
        vLinetwo = findViewById(R.id.v_linetwo);
        rlYearthree = (RelativeLayout) findViewById(R.id.rl_yearthree);
        tvYearthree = (TextView) findViewById(R.id.tv_yearthree);
        linethree = findViewById(R.id.linethree);
        rlYearfour = (RelativeLayout) findViewById(R.id.rl_yearfour);
        tvYearfour = (TextView) findViewById(R.id.tv_yearfour);
        linefour = findViewById(R.id.linefour);

        rlMonthone = (RelativeLayout) findViewById(R.id.rl_monthone);
        tvMonthone = (TextView) findViewById(R.id.tv_monthone);
        monthlineone = findViewById(R.id.monthlineone);
        rlMonthtwo = (RelativeLayout) findViewById(R.id.rl_monthtwo);
        tvMonthtwo = (TextView) findViewById(R.id.tv_monthtwo);
        monthlinetwo = findViewById(R.id.monthlinetwo);
        rlMonththree = (RelativeLayout) findViewById(R.id.rl_monththree);
        tvMonththree = (TextView) findViewById(R.id.tv_monththree);
        monthlinethree = findViewById(R.id.monthlinethree);
        rlMonthfour = (RelativeLayout) findViewById(R.id.rl_monthfour);
        tvMonthfour = (TextView) findViewById(R.id.tv_monthfour);
        monthlinefour = findViewById(R.id.monthlinefour);
        rlMonthfive = (RelativeLayout) findViewById(R.id.rl_monthfive);
        tvMonthfive = (TextView) findViewById(R.id.tv_monthfive);
        monthlinefive = findViewById(R.id.monthlinefive);
        rlMonthsix = (RelativeLayout) findViewById(R.id.rl_monthsix);
        tvMonthsix = (TextView) findViewById(R.id.tv_monthsix);
        monthlinesix = findViewById(R.id.monthlinesix);
        rlMonthseven = (RelativeLayout) findViewById(R.id.rl_monthseven);
        tvMonthseven = (TextView) findViewById(R.id.tv_monthseven);
        monthlineseven = findViewById(R.id.monthlineseven);
        rlMontheight = (RelativeLayout) findViewById(R.id.rl_montheight);
        tvMontheight = (TextView) findViewById(R.id.tv_montheight);
        monthlineeight = findViewById(R.id.monthlineeight);
        rlMonthnight = (RelativeLayout) findViewById(R.id.rl_monthnight);
        tvMonthnine = (TextView) findViewById(R.id.tv_monthnine);
        monthlinenine = findViewById(R.id.monthlinenine);
        rlMonthten = (RelativeLayout) findViewById(R.id.rl_monthten);
        tvMonthten = (TextView) findViewById(R.id.tv_monthten);
        monthlineten = findViewById(R.id.monthlineten);
        rlMontheleven = (RelativeLayout) findViewById(R.id.rl_montheleven);
        tvMontheleven = (TextView) findViewById(R.id.tv_montheleven);
        monthlineeleven = findViewById(R.id.monthlineeleven);
        rlMonthtwelve = (RelativeLayout) findViewById(R.id.rl_monthtwelve);
        tvMonthtwelve = (TextView) findViewById(R.id.tv_monthtwelve);
        monthlinetwelve = findViewById(R.id.monthlinetwelve);
//      业绩目标
        tvYjJe = (TextView) findViewById(R.id.tv_yj_je);
        tvTcJe = (TextView) findViewById(R.id.tv_tc_je);
        tvKxJe = (TextView) findViewById(R.id.tv_kx_je);
        tvCpJe = (TextView) findViewById(R.id.tv_cp_je);
        tvPtJe = (TextView) findViewById(R.id.tv_tk_je);

        bannerSingle = findViewById(R.id.banner_single);
        bannerMulti = findViewById(R.id.banner_multi);

        // Order matters: the click handlers turn the index into the year offset or the month.
        buttonsYear = new View[]{
                rlYearone,
                rlYeartwo,
                rlYearthree,
                rlYearfour
        };
        buttonsMonth = new View[]{
                rlMonthone,
                rlMonthtwo,
                rlMonththree,
                rlMonthfour,
                rlMonthfive,
                rlMonthsix,
                rlMonthseven,
                rlMontheight,
                rlMonthnight,
                rlMonthten,
                rlMontheleven,
                rlMonthtwelve
        };
        // Same order as buttonsYear, so selectYear(i) highlights the tab that index i was clicked
        // from.
        years = new TextWithUnderline[]{
                new TextWithUnderline(tvYearone, lineone),
                new TextWithUnderline(tvYeartwo, vLinetwo),
                new TextWithUnderline(tvYearthree, linethree),
                new TextWithUnderline(tvYearfour, linefour)
        };
        months = new TextWithUnderline[]{
                new TextWithUnderline(tvMonthone, monthlineone),
                new TextWithUnderline(tvMonthtwo, monthlinetwo),
                new TextWithUnderline(tvMonththree, monthlinethree),
                new TextWithUnderline(tvMonthfour, monthlinefour),
                new TextWithUnderline(tvMonthfive, monthlinefive),
                new TextWithUnderline(tvMonthsix, monthlinesix),
                new TextWithUnderline(tvMonthseven, monthlineseven),
                new TextWithUnderline(tvMontheight, monthlineeight),
                new TextWithUnderline(tvMonthnine, monthlinenine),
                new TextWithUnderline(tvMonthten, monthlineten),
                new TextWithUnderline(tvMontheleven, monthlineeleven),
                new TextWithUnderline(tvMonthtwelve, monthlinetwelve)
        };

        tvTitle.setText("查看月度目标");
        // Null covers both no store and several stores, so both show the multi-store banner.
        if (dataBean != null) {
            bannerMulti.setVisibility(View.GONE);
            bannerSingle.setVisibility(View.VISIBLE);
            Glide.with(this).load(dataBean.getSimage()).error(R.mipmap.ic_launcher).into(ivMdicon);
            tvMdusername.setText(dataBean.getUname());
            tvMdname.setText(dataBean.getStorename());
            tvMdphone.setText(dataBean.getPhone());

        } else {
            bannerSingle.setVisibility(View.GONE);
            bannerMulti.setVisibility(View.VISIBLE);
        }

//        获取当前年
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Tabs show the current year and the next three; if the current year is Y, index 2 is
        // labelled Y+2. The local year here is used only for these labels.
        for (int i = 0; i < years.length; i++) {
            years[i].text.setText((year + i) + "年");
        }
        // Offset 0 is the current year, which onCreate also puts into the year field.
        selectYear(0);

        for (int i = 0; i < months.length; i++) {
            months[i].text.setText((i + 1) + "月");
        }
//      获取当前月
        selectMonth(calendar.get(Calendar.MONTH));

    }

    /**
     * Installs the back, call, message and tab handlers. It reads mdid when a tap happens, not
     * when the handler is created.
     */
    private void bindListeners() {
//        返回按钮
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
//        打电话
        rlMdcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null phone, which is the case for several stores or none, makes the
                // tap do nothing.
                if (!TextUtils.isEmpty(phone)) {
                    StyledDialog.buildIosAlert("提示", "拨打电话 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            // The first dialog button places the call; the second button has an
                            // empty handler, so it just closes the dialog.
                            StoreListAdapterAnother.callTelphone(phone, CheckOneOfStoreActivity.this );
                        }

                        @Override
                        public void onSecond() {

                        }
                    }).setActivity(CheckOneOfStoreActivity.this).show();
                }
            }
        });
//        发短信
        rlMdmsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(phone)) {
                    StyledDialog.buildIosAlert("提示", "发送短信 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            // Sends an empty message body to the store's phone after confirmation.
                            StoreListAdapterAnother.sendMessage(phone, "", CheckOneOfStoreActivity.this);
                        }

                        @Override
                        public void onSecond() {

                        }
                    }).setActivity(CheckOneOfStoreActivity.this).show();
                }
            }
        });
//           选择年
        for (int i = 0; i < buttonsYear.length; i++) {
            // Copied into a final local so each anonymous listener keeps its own index.
            final int position = i;
            buttonsYear[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The year is recomputed from the clock on each tap, so position 1 always
                    // means the year after the current one.
                    int yearNew = Calendar.getInstance().get(Calendar.YEAR) + position;
                    // Tapping the tab already selected sends nothing.
                    if (year != yearNew) {
                        // Keeps the old year so onError can restore it; the highlight stays on the
                        // old tab until a response arrives.
                        cacheYear = year;
                        year = yearNew;
                        if (mdid != -2) {
                            request();
                        } else {
                            requestAllMd();
                        }
                    }
                }
            });
        }
//       选择月份
        for (int i = 0; i < buttonsMonth.length; i++) {
            final int position = i;
            buttonsMonth[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Converts the 0-based tab index to the 1-based month the requests send; index
                    // 11 becomes 12.
                    int monthNew = position + 1;
                    if (monthNew != month) {
                        cacheMonth = month;
                        month = monthNew;
                        if (mdid != -2) {
                            request();
                        } else {
                            requestAllMd();
                        }
                    }
                }
            });
        }
    }
//    查看月度目标
//    业绩、套餐、卡项、产品、拼团
    private void request() {
        // Fetches the single store's plan for year and month. With mdid -1 nothing is sent, and
        // neither the tabs nor the amounts change. type is 1 for mdid -2 and 0 otherwise.
        if (mdid != -1) {
            OkGo.<GetMonthTargetEntity>get("http://www.shopdemo.example/ymmyapi/DDZJ/GetMDMBJH")
                    .tag(this)
                    .params("mdid", mdid)
                    .params("type", mdid == -2 ? 1 : 0)
                    .params("ddid", Utils.getUserType(this) != 2 ? getIntent().getStringExtra("ddid") : SPUtils.get(this, "userid", -1) + "")
                    .params("year", year)
                    .params("Month", month)
                    .execute(new CustomCallBack<GetMonthTargetEntity>(this) {
                        @Override
                        public void onSuccess(GetMonthTargetEntity entity, Call call, Response response) {
                            if (entity.isSuccess()) {
                                // With no data or a null first bean, the amounts and highlight
                                // stay as before, but the cache below still adopts the new
                                // selection.
                                if (entity.getData() != null && !entity.getData().isEmpty()) {
                                    GetMonthTargetEntity.DataBean bean = entity.getData().get(0);
                                    if (bean != null) {
                                        String timeStr = bean.getShowtime();
                                        if (!TextUtils.isEmpty(timeStr)) {
                                            // showtime is split on '-'. The first part is the year
                                            // and the second the month, so "Y-3-…" for the current
                                            // year Y selects year offset 0 and month index 2. A
                                            // part that is missing or not a number is caught, and
                                            // the tabs stay unchanged.
                                            String[] parts = timeStr.split("[-]");
                                            try {
                                                // These locals shadow the fields only inside the try
                                                // block; the fields keep the requested year and
                                                // month.
                                                int year = Integer.parseInt(parts[0]);
                                                int month = Integer.parseInt(parts[1]);
                                                selectYear(year - Calendar.getInstance().get(Calendar.YEAR));
                                                selectMonth(month - 1);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // BigDecimal.valueOf uses the double's string form, so 0.1
                                        // stays 0.1 and does not pick up binary rounding before
                                        // formatting to two places.
                                        BigDecimal tc = BigDecimal.valueOf(bean.getTcprices());
                                        BigDecimal kx = BigDecimal.valueOf(bean.getKxprices());
                                        BigDecimal cp = BigDecimal.valueOf(bean.getCpprices());
                                        BigDecimal tk = BigDecimal.valueOf(bean.getTkprices());
                                        tvTcJe.setText(Utils.doubleShow(tc, 2) + "元");
                                        tvKxJe.setText(Utils.doubleShow(kx, 2) + "元");
                                        tvCpJe.setText(Utils.doubleShow(cp, 2) + "元");
                                        tvPtJe.setText(Utils.doubleShow(tk, 2) + "元");
                                        // The total adds all four amounts, as the plan screen
                                        // does. With tc 100, cp 50 and kx 30 the total is 180.
                                        tvYjJe.setText(Utils.doubleShow(tc.add(kx).add(cp).add(tk), 2) + "元");
                                    }
                                }
                                // Marks the requested year and month as confirmed, so a later
                                // error rolls back to them.
                                cacheYear = year;
                                cacheMonth = month;
                            } else {
                                T.showShort(CheckOneOfStoreActivity.this, entity.getMsg());
                                cacheYear = year;
                                cacheMonth = month;
                                // On a failure reply, the requested tab is still highlighted and
                                // every amount is reset to zero.
                                selectYear(cacheYear - Calendar.getInstance().get(Calendar.YEAR));
                                selectMonth(cacheMonth - 1);

                                tvTcJe.setText("0.0元");
                                tvKxJe.setText("0.0元");
                                tvCpJe.setText("0.0元");
                                tvPtJe.setText("0.0元");
                                tvYjJe.setText("0.0元");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // On a network or parse error, the selection returns to the last
                            // confirmed one. The highlight was not moved, so it already shows that
                            // selection. For example, a tap from month 5 to 7 that fails leaves
                            // month at 5.
                            year = cacheYear;
                            month = cacheMonth;
                        }
                    });
        }
    }

    /**
     * Fetches target and actual totals for the whole selected month, using the ddid extra as
     * userid. The start and end dates are not zero-padded: for month 2 of a non-leap year Y they
     * are "Y-2-01" and "Y-2-28".
     */
    private void requestAllMd() {
        OkGo.<AchievementEntity>get("http://www.shopdemo.example/ymmyapi/DDZJ/GetSteeringAchievement")
                .tag(this)
                .params("userid", getIntent().getStringExtra("ddid"))
                .params("start", year + "-" + month + "-01")
                .params("end", year + "-" + month + "-" + getDaysByYearMonth(year, month))
                .execute(new CustomCallBackNoLoading<AchievementEntity>(CheckOneOfStoreActivity.this) {
                    @Override
                    public void onSuccess(AchievementEntity entity, Call call, Response response) {
                        // A failure reply only shows its message; the labels keep their previous
                        // text, but the cache and tabs below still move to the requested month.
                        if (entity.isSuccess()) {
                            AchievementEntity.DataBean item = entity.getData();
                            if (item != null) {
                                double mCashreal = item.getCashreal();
                                double cashgoal = item.getCashgoal();
                                double mPackagereal=item.getPackagereal();
                                double packagegoal=item.getPackagegoal();
                                double mProductreal = item.getProductreal();
                                double productgoal = item.getProductgoal();
                                double buygroupreal=item.getBuygroupreal();
                                double buyGroupGoal= item.getBuygroupgoal();
                                // The card amount has an actual value but no target field, so its
                                // label shows a fixed target of 0.0.
                                double kxsjtotal=item.getKxsjtotal();

                                BigDecimal yj=BigDecimal.valueOf(mCashreal); //业绩实际
                                BigDecimal tc=BigDecimal.valueOf(mPackagereal); //套餐实际
                                BigDecimal sj=BigDecimal.valueOf(mProductreal); //商品实际
                                BigDecimal pTSj=BigDecimal.valueOf(buygroupreal);//拼团实际
                                BigDecimal kxsj=BigDecimal.valueOf(kxsjtotal);  //卡项实际

                                BigDecimal yjMb=BigDecimal.valueOf(cashgoal); //业绩目标
                                BigDecimal tcMb=BigDecimal.valueOf(packagegoal); //套餐目标
                                BigDecimal sjMb=BigDecimal.valueOf(productgoal); //商品目标
                                BigDecimal pTMb=BigDecimal.valueOf(buyGroupGoal); //拼团目标
                                //业绩
                                tvYjJe.setText("目标：" + Utils.doubleShow(yjMb, 2) + "元   实际：" + Utils.doubleShow(yj, 2) + "元");
                                //套餐
                                tvTcJe.setText("目标：" + Utils.doubleShow(tcMb, 2) + "元    实际：" + Utils.doubleShow(tc, 2) + "元");
                                //产品
                                tvCpJe.setText("目标：" + Utils.doubleShow(sjMb, 2) + "元    实际：" + Utils.doubleShow(sj, 2) + "元");
                                //拼团
                                tvPtJe.setText("目标：" + Utils.doubleShow(pTMb, 2) + "元    实际：" + Utils.doubleShow(pTSj, 2) + "元");
                                //卡项
                                tvKxJe.setText("目标：0.0元    实际：" + Utils.doubleShow(kxsj, 2) + "元");
                            }
                        } else {
                            T.showShort(CheckOneOfStoreActivity.this, entity.getMsg());
                        }
                        // Runs on both success and failure replies, so the highlight always
                        // follows the requested year and month. An offset outside 0 to 3
                        // highlights no year tab.
                        cacheYear = year;
                        cacheMonth = month;
                        selectYear(year - Calendar.getInstance().get(Calendar.YEAR));
                        selectMonth(month - 1);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Restores the last confirmed selection and reports the network failure in
                        // a toast.
                        year = cacheYear;
                        month = cacheMonth;
                        Toast.makeText(CheckOneOfStoreActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Returns how many days the month has (1-based month). Setting DATE to 1 before the fields are
     * computed keeps a current day such as 31 from spilling into the next month. roll then moves
     * day 1 back to the month's last day without changing the month, giving 29 for month 2 in a
     * leap year and 30 for month 4.
     */
    private int getDaysByYearMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DATE, 1);
        c.roll(Calendar.DATE, -1);
        return c.get(Calendar.DATE);
    }
//       选择带下划线的年
    private void selectYear(int position) {
        // Highlights only the tab whose index equals position and clears the rest. A position
        // outside 0 to 3 clears all of them.
        for (int i = 0; i < years.length; i++) {
            years[i].select(position == i);
        }
    }
//        选择带下划线的月份
    private void selectMonth(int position) {
        // Same rule for the twelve month tabs: position is the month minus one, and an index
        // outside 0 to 11 clears every tab.
        for (int i = 0; i < months.length; i++) {
            months[i].select(position == i);
        }
    }
//    下划线
    private class TextWithUnderline {

        /**
         * One tab's label and the bar under it, coloured together so they always show the same
         * state.
         */
        TextView text;
        View line;

        TextWithUnderline(TextView text, View line) {
            this.text = text;
            this.line = line;
        }

        /**
         * A selected tab gets accent colours on both the label and the bar. An unselected tab gets
         * a black label and the plain line colour.
         */
        void select(boolean select) {
            text.setTextColor(getResources().getColor(select ? R.color.line_accent : R.color.black));
            line.setBackgroundColor(getResources().getColor(!select ? R.color.line : R.color.line_accent));
        }
    }
}
