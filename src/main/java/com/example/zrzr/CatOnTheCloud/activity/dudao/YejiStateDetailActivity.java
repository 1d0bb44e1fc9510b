/*
 * Shows performance figures for a date range, as actual against target for five categories, and
 * lets the user change the range or open a follow-up list. initView sets up the views and the
 * default range, from the first day of the current month to today, and onCreate then attaches
 * listeners and loads data at once. Each date pick changes one of two Calendars in place, stores
 * its formatted text in cacheStart or cacheEnd, and reloads. request chooses one of two endpoints
 * by user type. On success it writes the figures and copies the cached dates into the labels, so
 * the labels lag behind the picks until a load succeeds.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.zongjian.EmployeeZJListActivity;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.AchievementEntity;
import com.example.zrzr.CatOnTheCloud.entity.AchievementOfMajorEntity;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBack;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.Utils;
import com.lzy.okgo.OkGo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import sj.mblog.L;

public class YejiStateDetailActivity extends BaseActivity {
    private ImageView ivTitleInfo;
    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private LinearLayout llStarttime;
    private LinearLayout llEndtime;
    private Button btYjchakan;
    private TextView tvYjSj;
    private TextView tvYjJh;
    private TextView tvTcSj;
    private TextView tvTcJh;
    private TextView tvKxSj;
    private TextView tvKxJh;
    private TextView tvCpSj;
    private TextView tvCpJh;
    private TextView tvTkSj;
    private TextView tvTkJh;
    private TextView tvStarttime;
    private TextView tvEndtime;
    private LinearLayout mLlParent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindListeners and request both use views and the cacheStart/cacheEnd strings assigned in
        // initView, so initView must have run before them; the first load starts as soon as the
        // screen is created, using the default range.
        bindListeners();
        request();
    }

    @Override
    public void initView() throws Exception {
        mLlParent = (LinearLayout) findViewById(R.id.ll_parent);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo = (ImageView) findViewById(R.id.iv_title_info);
        llStarttime = (LinearLayout) findViewById(R.id.ll_starttime);
        llEndtime = (LinearLayout) findViewById(R.id.ll_endtime);
        btYjchakan = (Button) findViewById(R.id.bt_yjchakan);
        tvYjSj = (TextView) findViewById(R.id.tv_yj_sj);
        tvYjJh = (TextView) findViewById(R.id.tv_yj_jh);
        tvTcSj = (TextView) findViewById(R.id.tv_tc_sj);
        tvTcJh = (TextView) findViewById(R.id.tv_tc_jh);
        tvKxSj = (TextView) findViewById(R.id.tv_kx_sj);
        tvKxJh = (TextView) findViewById(R.id.tv_kx_jh);
        tvCpSj = (TextView) findViewById(R.id.tv_cp_sj);
        tvCpJh = (TextView) findViewById(R.id.tv_cp_jh);
        tvTkSj = (TextView) findViewById(R.id.tv_tk_sj);
        tvTkJh = (TextView) findViewById(R.id.tv_tk_jh);
        tvStarttime = (TextView) findViewById(R.id.tv_starttime);
        tvEndtime = (TextView) findViewById(R.id.tv_endtime);

        tvTitle.setText("业绩动态");
        // Start defaults to day 1 of the current month and end to now: on the 17th of a month the
        // range runs from the 1st to the 17th of that month, and on the 1st both ends are the same
        // day.
        showDateStart = Calendar.getInstance();
        showDateStart.set(Calendar.DAY_OF_MONTH, 1);
        showDateEnd = Calendar.getInstance();

        // The cached strings, not the label text, are what request sends; they are put on the
        // labels directly here because no request has completed yet.
        cacheStart = DateFormat.format("yyyy-MM-dd", showDateStart).toString();
        cacheEnd = DateFormat.format("yyyy-MM-dd", showDateEnd).toString();

        tvStarttime.setText(cacheStart);
        tvEndtime.setText(cacheEnd);

    }

    private void bindListeners() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the static StoreListActivity.tag to "3" before closing, so code that reads
                // that field afterwards sees this value.
                StoreListActivity.tag = "3";
                finish();
            }
        });
        llStarttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 1 makes the picker update the start cache; the end picker passes 2,
                // which updates the end cache.
                showDataPick(showDateStart, tvStarttime, 1);
            }
        });
        llEndtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDataPick(showDateEnd, tvEndtime, 2);
            }
        });
        // Opens a list for the dates on the labels: user type 3 goes to EmployeeZJListActivity
        // with tag "17", and every other type goes to StoreListActivity with tag "2". The label
        // text changes only after a successful load and is never reordered, so a start later than
        // the end is passed exactly as shown.
        btYjchakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 根据身份判断跳哪个界面
                if (Utils.getUserType(YejiStateDetailActivity.this)==3){
                    Intent intent = new Intent(YejiStateDetailActivity.this, EmployeeZJListActivity.class);
                    intent.putExtra("tag","17");
                    intent.putExtra("start",tvStarttime.getText().toString());
                    intent.putExtra("end",tvEndtime.getText().toString());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(YejiStateDetailActivity.this, StoreListActivity.class);
                    intent.putExtra("tag","2");
                    intent.putExtra("start",tvStarttime.getText().toString());
                    intent.putExtra("end",tvEndtime.getText().toString());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_yejistate_detail;
    }

    /**
     * Calendars that the date pickers change in place; each also presets its dialog to the last
     * date chosen for it.
     */
    private Calendar showDateStart;
    private Calendar showDateEnd;
    /**
     * yyyy-MM-dd text of the picked dates; request reads these, and the labels copy them only when
     * a response succeeds.
     */
    private String cacheStart;
    private String cacheEnd;

    /**
     * Opens a DatePickerDialog preset to showDate. The picker's month is zero-based, like
     * Calendar.MONTH, so it is set without adjustment. Choosing a date updates showDate, caches
     * its text by position and reloads at once; cancelling changes nothing.
     */
    private void showDataPick(final Calendar showDate, final TextView textView, final int position) {
        DatePickerDialog pickerDialog = new DatePickerDialog(YejiStateDetailActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                showDate.set(Calendar.YEAR, year);
                showDate.set(Calendar.MONTH, month);
                showDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                L.e("当前选择的时间" + DateFormat.format("yyyy-MM-dd", showDate));
                String s = DateFormat.format("yyyy-MM-dd", showDate).toString();
                if (position == 1)
                    cacheStart = s;
                else cacheEnd = s;
                request();
            }
        }, showDate.get(Calendar.YEAR), showDate.get(Calendar.MONTH), showDate.get(Calendar.DAY_OF_MONTH));
        pickerDialog.show();
    }

    private void request() {
        // The user id is sent as text, with -1 passed as the default for the stored value.
        String userid = "" + SPUtils.get(this, "userid", -1);
        String start = cacheStart;
        String end = cacheEnd;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            // Only the sent pair is swapped, and the cached order is kept: picking start 20th and
            // end 5th of one month sends start 5th and end 20th, while the labels keep showing
            // 20th and 5th. Equal dates are not swapped, and if parsing fails the strings are sent
            // as cached.
            Date startDate = simpleDateFormat.parse(cacheStart);
            Date endDate = simpleDateFormat.parse(cacheEnd);
            // 开始时间晚于结束时间时交换两者
            if (startDate.after(endDate)) {
                start = cacheEnd;
                end = cacheStart;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // User type 2 reads one summary object; every other type reads a list and uses only its
        // first entry.
        if (Utils.getUserType(this) == 2) {
            OkGo.get("http://www.catcloud.example/ymmyapi/DDZJ/GetSteeringAchievement")
                    .tag(this)
                    .params("userid", userid)
                    .params("start", start)
                    .params("end", end)
                    .execute(new CustomCallBack<AchievementEntity>(this) {
                        @Override
                        public void onSuccess(AchievementEntity achievementEntity, Call call, Response response) {
                            if (achievementEntity.isSuccess()) {
                                // The labels are updated from the caches only here, after a
                                // successful response.
                                tvStarttime.setText(cacheStart);
                                tvEndtime.setText(cacheEnd);
                                AchievementEntity.DataBean data = achievementEntity.getData();
                                // With null data the labels still change, but the figure views
                                // keep whatever they showed before.
                                if (data != null)
                                {
                                    String s = "实际:%s元";
                                    String s1 = "目标:%s元";
                                    // Each amount is wrapped in a BigDecimal and passed to
                                    // Utils.doubleShow with 2, and the result fills the %s of
                                    // 实际:%s元 or 目标:%s元.
                                    tvYjSj.setText(String.format(s, Utils.doubleShow(new BigDecimal(data.getCashreal()), 2)));
                                    tvTcSj.setText(String.format(s, Utils.doubleShow(new BigDecimal(data.getPackagereal()), 2)));
                                    tvCpSj.setText(String.format(s, Utils.doubleShow(new BigDecimal(data.getProductreal()), 2)));
                                    tvTkSj.setText(String.format(s, Utils.doubleShow(new BigDecimal(data.getBuygroupreal()), 2)));
                                    tvKxSj.setText(String.format(s, Utils.doubleShow(new BigDecimal(data.getKxsjtotal()), 2)));

                                    tvYjJh.setText(String.format(s1, Utils.doubleShow(new BigDecimal(data.getCashgoal()), 2)));
                                    tvTcJh.setText(String.format(s1, Utils.doubleShow(new BigDecimal(data.getPackagegoal()), 2)));
                                    tvCpJh.setText(String.format(s1, Utils.doubleShow(new BigDecimal(data.getProductgoal()), 2)));
                                    tvTkJh.setText(String.format(s1, Utils.doubleShow(new BigDecimal(data.getBuygroupgoal()), 2)));
                                    // The card category's target is shown as the fixed text
                                    // 目标:0.0元; no target value is read for it from the response.
                                    tvKxJh.setText("目标:0.0元");
                                }
                            } else {
                                // A failed flag shows the server's message in a Snackbar anchored
                                // on the root layout, and the figures and labels stay as they
                                // were.
                                Snackbar.make(mLlParent, achievementEntity.getMsg(), Snackbar.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // Only the base callback's handling applies in this branch; unlike the
                            // other endpoint, no extra toast is shown.
                            super.onError(call, response, e);

                        }
                    });
        }else {
            OkGo.get("http://www.catcloud.example/ymmyapi/DDZJ/GetMajordomaActionPlanStatic")
                    .tag(this)
                    .params("userid", userid)
                    .params("start", start)
                    .params("end", end)
                    .execute(new CustomCallBack<AchievementOfMajorEntity>(this) {
                        @Override
                        public void onSuccess(AchievementOfMajorEntity achievementEntity, Call call, Response response) {
                            if (achievementEntity.isSuccess()) {
                                tvStarttime.setText(cacheStart);
                                tvEndtime.setText(cacheEnd);
                                List<AchievementOfMajorEntity.DataBean> data = achievementEntity.getData();
                                // A null or empty list leaves the figures unchanged; entries after
                                // the first are ignored.
                                if (data!=null&&!data.isEmpty())
                                {
                                    AchievementOfMajorEntity.DataBean dataBean = data.get(0);
                                    if (dataBean!=null){
                                        String s = "实际:%s元";
                                        String s1 = "目标:%s元";
                                        tvYjSj.setText(String.format(s, Utils.doubleShow(new BigDecimal(dataBean.getRealachievement()), 2)));
                                        tvTcSj.setText(String.format(s, Utils.doubleShow(new BigDecimal(dataBean.getRealpackage()), 2)));
                                        tvCpSj.setText(String.format(s, Utils.doubleShow(new BigDecimal(dataBean.getRealproduct()), 2)));
                                        tvTkSj.setText(String.format(s, Utils.doubleShow(new BigDecimal(dataBean.getBuygroupreal()), 2)));
                                        // The getter names differ from the type 2 response, but
                                        // the same five rows are filled in the same order, and the
                                        // card target is again the fixed 0.0 text.
                                        tvKxSj.setText(String.format(s, Utils.doubleShow(new BigDecimal(dataBean.getRealcard()), 2)));

                                        tvYjJh.setText(String.format(s1, Utils.doubleShow(new BigDecimal(dataBean.getGoalachievement()), 2)));
                                        tvTcJh.setText(String.format(s1, Utils.doubleShow(new BigDecimal(dataBean.getGoalpackage()), 2)));
                                        tvCpJh.setText(String.format(s1, Utils.doubleShow(new BigDecimal(dataBean.getGoalproduct()), 2)));
                                        tvTkJh.setText(String.format(s1, Utils.doubleShow(new BigDecimal(dataBean.getBuygroupgoal()), 2)));
                                        tvKxJh.setText("目标:0.0元");
                                    }
                                }

                            } else {
                                Snackbar.make(mLlParent, achievementEntity.getMsg(), Snackbar.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // Adds a toast with the exception's message after the base callback's
                            // handling.
                            showToast("服务器错误：" + e.getMessage());
                        }
                    });
        }


    }
}
