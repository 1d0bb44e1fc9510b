/*
 * Shows a director's achievement against target for one chosen year and month, split into five
 * amount labels. initView builds four year tabs (the current year and the next three) and twelve
 * month tabs, each a TextWithUnderline pair, and highlights the current year and month. onCreate
 * then wires the click handlers, sets year and month to today, and sends the first request. A tab
 * click changes the year or month field, queries the server again for that month's
 * first-to-last-day range, and moves the highlight. Each successful response overwrites the five
 * labels with target and actual amounts at two decimals.
 */
package com.example.zrzr.CatOnTheCloud.activity.zongjian;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.AchievementEntity;
import com.example.zrzr.CatOnTheCloud.entity.EmployeeZJListEntity;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.example.zrzr.CatOnTheCloud.utils.Utils;
import com.lzy.okgo.OkGo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 总监查看月度目标
 */
public class LookAllQuJingYejiActivity extends BaseActivity {

    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    /**
     * Year tabs in display order; index i stands for the current year plus i, which both the
     * labels and the click handler compute on their own.
     */
    private TextWithUnderline[] years;
    private TextWithUnderline[] months;
    /**
     * Clickable containers in the same order as years and months, so buttonsYear[i] belongs to
     * years[i] and buttonsMonth[i] to months[i].
     */
    private View[] buttonsYear;
    private View[] buttonsMonth;
    /**
     * Selected year, read directly by request when it builds the query range.
     */
    private int year;
    private int cacheYear;
    /**
     * Selected month, 1 to 12, also read directly by request.
     */
    private int month;
    private int cacheMonth;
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
    private ArrayList<EmployeeZJListEntity.DataBean> mList;
    private int mdid = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mList = (ArrayList<EmployeeZJListEntity.DataBean>) getIntent().getSerializableExtra("dataBean");
        // Needs initView to have run already, because llBack and the button arrays are assigned
        // only there; otherwise the listener calls would throw NullPointerException.
        bindListeners();
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        cacheYear = year;
        // Calendar.MONTH is zero-based, so adding 1 gives the 1-to-12 month that request and the
        // month handler use.
        month = c.get(Calendar.MONTH) + 1;
        cacheMonth = month;
        // The first load uses today's year and month; the fields must be set before this call
        // because request reads them directly.
        request();

    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_look_all_qu_jing_yeji;
    }

    @Override
    public void initView() throws Exception {
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo = (ImageView) findViewById(R.id.iv_title_info);

        rlYearone = (RelativeLayout) findViewById(R.id.rl_yearone);
        tvYearone = (TextView) findViewById(R.id.tv_yearone);
        lineone = (View) findViewById(R.id.lineone);
        rlYeartwo = (RelativeLayout) findViewById(R.id.rl_yeartwo);
        tvYeartwo = (TextView) findViewById(R.id.tv_yeartwo);
        vLinetwo = (View) findViewById(R.id.v_linetwo);
        rlYearthree = (RelativeLayout) findViewById(R.id.rl_yearthree);
        tvYearthree = (TextView) findViewById(R.id.tv_yearthree);
        linethree = (View) findViewById(R.id.linethree);
        rlYearfour = (RelativeLayout) findViewById(R.id.rl_yearfour);
        tvYearfour = (TextView) findViewById(R.id.tv_yearfour);
        linefour = (View) findViewById(R.id.linefour);

        rlMonthone = (RelativeLayout) findViewById(R.id.rl_monthone);
        tvMonthone = (TextView) findViewById(R.id.tv_monthone);
        monthlineone = (View) findViewById(R.id.monthlineone);
        rlMonthtwo = (RelativeLayout) findViewById(R.id.rl_monthtwo);
        tvMonthtwo = (TextView) findViewById(R.id.tv_monthtwo);
        monthlinetwo = (View) findViewById(R.id.monthlinetwo);
        rlMonththree = (RelativeLayout) findViewById(R.id.rl_monththree);
        tvMonththree = (TextView) findViewById(R.id.tv_monththree);
        monthlinethree = (View) findViewById(R.id.monthlinethree);
        rlMonthfour = (RelativeLayout) findViewById(R.id.rl_monthfour);
        tvMonthfour = (TextView) findViewById(R.id.tv_monthfour);
        monthlinefour = (View) findViewById(R.id.monthlinefour);
        rlMonthfive = (RelativeLayout) findViewById(R.id.rl_monthfive);
        tvMonthfive = (TextView) findViewById(R.id.tv_monthfive);
        monthlinefive = (View) findViewById(R.id.monthlinefive);
        rlMonthsix = (RelativeLayout) findViewById(R.id.rl_monthsix);
        tvMonthsix = (TextView) findViewById(R.id.tv_monthsix);
        monthlinesix = (View) findViewById(R.id.monthlinesix);
        rlMonthseven = (RelativeLayout) findViewById(R.id.rl_monthseven);
        tvMonthseven = (TextView) findViewById(R.id.tv_monthseven);
        monthlineseven = (View) findViewById(R.id.monthlineseven);
        rlMontheight = (RelativeLayout) findViewById(R.id.rl_montheight);
        tvMontheight = (TextView) findViewById(R.id.tv_montheight);
        monthlineeight = (View) findViewById(R.id.monthlineeight);
        rlMonthnight = (RelativeLayout) findViewById(R.id.rl_monthnight);
        tvMonthnine = (TextView) findViewById(R.id.tv_monthnine);
        monthlinenine = (View) findViewById(R.id.monthlinenine);
        rlMonthten = (RelativeLayout) findViewById(R.id.rl_monthten);
        tvMonthten = (TextView) findViewById(R.id.tv_monthten);
        monthlineten = (View) findViewById(R.id.monthlineten);
        rlMontheleven = (RelativeLayout) findViewById(R.id.rl_montheleven);
        tvMontheleven = (TextView) findViewById(R.id.tv_montheleven);
        monthlineeleven = (View) findViewById(R.id.monthlineeleven);
        rlMonthtwelve = (RelativeLayout) findViewById(R.id.rl_monthtwelve);
        tvMonthtwelve = (TextView) findViewById(R.id.tv_monthtwelve);
        monthlinetwelve = (View) findViewById(R.id.monthlinetwelve);
        tvYjJe = (TextView) findViewById(R.id.tv_yj_je);
        tvTcJe = (TextView) findViewById(R.id.tv_tc_je);
        tvKxJe = (TextView) findViewById(R.id.tv_kx_je);
        tvCpJe = (TextView) findViewById(R.id.tv_cp_je);
        tvPtJe = (TextView) findViewById(R.id.tv_tk_je);

        // These arrays and the label arrays below must keep the same order, since a click on
        // buttonsMonth[i] highlights months[i] and a click on buttonsYear[i] highlights years[i].
        buttonsYear = new View[]{rlYearone, rlYeartwo, rlYearthree, rlYearfour};
        buttonsMonth = new View[]{rlMonthone, rlMonthtwo, rlMonththree, rlMonthfour, rlMonthfive, rlMonthsix, rlMonthseven, rlMontheight, rlMonthnight, rlMonthten, rlMontheleven, rlMonthtwelve};
        years = new TextWithUnderline[]{new TextWithUnderline(tvYearone, lineone), new TextWithUnderline(tvYeartwo, vLinetwo), new TextWithUnderline(tvYearthree, linethree), new TextWithUnderline(tvYearfour, linefour)};
        months = new TextWithUnderline[]{new TextWithUnderline(tvMonthone, monthlineone), new TextWithUnderline(tvMonthtwo, monthlinetwo), new TextWithUnderline(tvMonththree, monthlinethree), new TextWithUnderline(tvMonthfour, monthlinefour), new TextWithUnderline(tvMonthfive, monthlinefive), new TextWithUnderline(tvMonthsix, monthlinesix), new TextWithUnderline(tvMonthseven, monthlineseven), new TextWithUnderline(tvMontheight, monthlineeight), new TextWithUnderline(tvMonthnine, monthlinenine), new TextWithUnderline(tvMonthten, monthlineten), new TextWithUnderline(tvMontheleven, monthlineeleven), new TextWithUnderline(tvMonthtwelve, monthlinetwelve)};

        tvTitle.setText("查看月度目标");

        Calendar c = Calendar.getInstance();
        int currYear = c.get(Calendar.YEAR);
        // Labels run from the current year to three years ahead; no tab exists for an earlier
        // year.
        for (int i = 0; i < years.length; i++) {
            years[i].text.setText((currYear + i) + "年");
        }
        // Index 0 is the current year, which matches the year that onCreate sets.
        selectYear(0);

        for (int i = 0; i < months.length; i++) {
            months[i].text.setText((i + 1) + "月");
        }
        // Calendar.MONTH is already the zero-based index into months; for example, March gives 2
        // and highlights the third tab.
        selectMonth(c.get(Calendar.MONTH));

    }

    private void bindListeners() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookAllQuJingYejiActivity.this.finish();
            }
        });
        // The loop variable keeps changing, so each anonymous handler gets its own final copy of
        // the index.
        for (int i = 0; i < buttonsYear.length; i++) {
            final int finalI = i;
            buttonsYear[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recomputes the year from the clock instead of reading the label; for
                    // example, index 2 in year Y gives Y+2. A repeat click on the year already
                    // selected does nothing.
                    int yearNew = Calendar.getInstance().get(Calendar.YEAR) + finalI;
                    if (year != yearNew) {
                        cacheYear = year;
                        // The field changes before request because request builds its range from
                        // year.
                        year = yearNew;
                        request();
                        selectYear(finalI);
                    }
                }
            });
        }
        for (int i = 0; i < buttonsMonth.length; i++) {
            final int finalI = i;
            buttonsMonth[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tab index 0 to 11 maps to month 1 to 12, and a repeat click on the selected
                    // month is ignored.
                    int monthNew = finalI + 1;
                    if (monthNew != month) {
                        cacheMonth = month;
                        month = monthNew;
                        request();
                        selectMonth(finalI);
                    }
                }
            });
        }
    }

    /**
     * Fetches the achievement for the whole selected month. For month 3 of year Y the range is
     * start Y-3-01 and end Y-3-31, and the month is not zero-padded. The user id comes from
     * SPUtils with -1 as the fallback and is sent as text. The request is tagged with this
     * activity.
     */
    private void request() {
        String url = "http://www.shop-api.example/ymmyapi/DDZJ/GetSteeringAchievement";
        OkGo.<AchievementEntity>get(url).tag(this).params("userid", SPUtils.get(this, "userid", -1) + "")
                .params("start", year + "-" + month + "-01")
                .params("end", year + "-" + month + "-" + getDaysByYearMonth(year, month)).execute(new CustomCallBackNoLoading<AchievementEntity>(this) {
            @Override
            public void onSuccess(AchievementEntity loginEntity, Call call, Response response) {
                // An unsuccessful flag shows the server's message instead. A successful response
                // whose data is null leaves every label as it was.
                if (loginEntity.isSuccess()) {
                    AchievementEntity.DataBean item = loginEntity.getData();
                    if (item != null) {
                        double mCashreal = item.getCashreal();
                        double cashgoal = item.getCashgoal();
                        double mPackagereal = item.getPackagereal();
                        double packagegoal = item.getPackagegoal();
                        double mProductreal = item.getProductreal();
                        double productgoal = item.getProductgoal();
                        double buygroupreal = item.getBuygroupreal();
                        double buygroupgoal = item.getBuygroupgoal();
                        double kxsjtotal = item.getKxsjtotal();
                        // BigDecimal.valueOf goes through Double.toString, so each amount passed
                        // to Utils.doubleShow matches the double's shortest decimal form rather
                        // than its exact binary value.
                        BigDecimal yj = BigDecimal.valueOf(mCashreal);
                        BigDecimal tc = BigDecimal.valueOf(mPackagereal);
                        BigDecimal sj = BigDecimal.valueOf(mProductreal);
                        BigDecimal pTSj = BigDecimal.valueOf(buygroupreal);
                        BigDecimal kxsj = BigDecimal.valueOf(kxsjtotal);
                        BigDecimal yjMb = BigDecimal.valueOf(cashgoal);
                        BigDecimal tcMb = BigDecimal.valueOf(packagegoal);
                        BigDecimal sjMb = BigDecimal.valueOf(productgoal);
                        BigDecimal pTMb = BigDecimal.valueOf(buygroupgoal);


                        // Four categories pair a goal getter with a real getter: cash, package,
                        // product and buy-group. Each label shows the target first and the actual
                        // amount second.
                        tvYjJe.setText("目标：" + Utils.doubleShow(yjMb, 2) + "元   实际：" + Utils.doubleShow(yj, 2) + "元");
                        tvTcJe.setText("目标：" + Utils.doubleShow(tcMb, 2) + "元    实际：" + Utils.doubleShow(tc, 2) + "元");
                        tvCpJe.setText("目标：" + Utils.doubleShow(sjMb, 2) + "元    实际：" + Utils.doubleShow(sj, 2) + "元");
                        tvPtJe.setText("目标：" + Utils.doubleShow(pTMb, 2) + "元    实际：" + Utils.doubleShow(pTSj, 2) + "元");
                        // The response offers only a total for this category, with no goal getter,
                        // so its target is printed as the fixed text 0.00.
                        tvKxJe.setText("目标：0.00元    实际：" + Utils.doubleShow(kxsj, 2) + "元");
                    }
                } else {
                    T.showShort(LookAllQuJingYejiActivity.this, loginEntity.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The base callback's handling runs first, then a generic network error toast is
                // shown; the labels keep their previous values.
                super.onError(call, response, e);
                Toast.makeText(LookAllQuJingYejiActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Highlights only the tab at selectIndex and resets all the others; an index outside 0 to 3
     * leaves every year tab unhighlighted.
     */
    private void selectYear(int selectIndex) {
        for (int i = 0; i < years.length; i++) {
            years[i].select(selectIndex == i);
        }
    }

    /**
     * Works the same way for the twelve month tabs, with indexes 0 to 11.
     */
    private void selectMonth(int selectIndex) {
        for (int i = 0; i < months.length; i++) {
            months[i].select(selectIndex == i);
        }
    }

    /**
     * Pairs a tab's label with the underline view below it, so both change color together.
     */
    private class TextWithUnderline {
        TextView text;
        View line;

        TextWithUnderline(TextView text, View line) {
            this.text = text;
            this.line = line;
        }

        /**
         * When selected, the text and the underline both use line_accent; when not selected, the
         * text is black and the underline uses the plain line color.
         */
        void select(boolean select) {
            text.setTextColor(getResources().getColor(select ? R.color.line_accent : R.color.black));
            line.setBackgroundColor(getResources().getColor(select ? R.color.line_accent : R.color.line));
        }
    }

    /**
     * Returns the number of days in the given 1-based month. It moves a calendar to the first of
     * that month and rolls the day back by one. Roll wraps within the month instead of leaving it,
     * so the result is the last day: for example, 30 for month 4, and 28 or 29 for month 2.
     */
    private int getDaysByYearMonth(int year, int month) {

        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        a.set(Calendar.MONTH, month - 1);
        // The day must be 1 before the roll, so that rolling back one step lands on the month's
        // maximum no matter what today's date is.
        a.set(Calendar.DATE, 1);
        a.roll(Calendar.DATE, -1);
        return a.get(Calendar.DATE);
    }
}
