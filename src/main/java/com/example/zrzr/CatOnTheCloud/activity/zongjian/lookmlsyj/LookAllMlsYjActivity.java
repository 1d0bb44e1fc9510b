/*
 * Shows a store's achievement figures, actual against goal, for a date range, and reloads them
 * whenever the user picks a new start or end date. initView reads the store id and sets the range
 * to the first and last day of the current month. onCreate then wires the clicks and sends the
 * first request, and both steps need the views and dates that initView sets. Each picker writes
 * into its own Calendar and the matching cache string. request sends the cached range, ordered, to
 * the server and fills the figure labels from the first returned record.
 */
package com.example.zrzr.CatOnTheCloud.activity.zongjian.lookmlsyj;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.StoreListActivity;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.lookmlsyj.LookAllMlsYjResBean;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBack;
import com.example.zrzr.CatOnTheCloud.utils.T;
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

public class LookAllMlsYjActivity extends BaseActivity {
    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private LinearLayout llStarttime;
    private LinearLayout llEndtime;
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
    /**
     * Calendars behind the two pickers; each picker opens at and writes into its own one, so a
     * reopened picker shows the last day chosen there.
     */
    private Calendar showDateStart;
    private Calendar showDateEnd;
    /**
     * The range as yyyy-MM-dd text, which is the only form request reads; the date labels are set
     * from these after each successful load.
     */
    private String cacheStart;
    private String cacheEnd;
    private TextView tvStarttime;
    private TextView tvEndtime;
    /**
     * Store id from the MD_ID extra, sent as storeid; it is 0 when the extra is absent.
     */
    private int mMdId;

    /*
    * 查看所有美容师业绩
    **/


    @Override
    protected int setLayoutID() {
        return R.layout.activity_look_all_mls_yj;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindListeners();
        request();
    }

    @Override
    public void initView() throws Exception {
        mMdId = getIntent().getIntExtra("MD_ID", 0);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo = (ImageView) findViewById(R.id.iv_title_info);
        llStarttime = (LinearLayout) findViewById(R.id.ll_starttime);
        llEndtime = (LinearLayout) findViewById(R.id.ll_endtime);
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

        // The range defaults to the current month: the start moves to day 1 and the end to the
        // month's actual last day, e.g. day 30 in a 30-day month, or 28 or 29 in February, since
        // getActualMaximum allows for leap years.
        showDateStart = Calendar.getInstance();
        showDateStart.set(Calendar.DAY_OF_MONTH,1);

        showDateEnd = Calendar.getInstance();
        showDateEnd.set(showDateEnd.DAY_OF_MONTH, showDateEnd.getActualMaximum(showDateEnd.DAY_OF_MONTH));

        // These cached strings are what the first request sends.
        cacheStart = DateFormat.format("yyyy-MM-dd",showDateStart).toString();
        cacheEnd = DateFormat.format("yyyy-MM-dd", showDateEnd).toString();

        tvStarttime.setText(cacheStart);
        tvEndtime.setText(cacheEnd);
    }

    private void bindListeners() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        llStarttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 1 marks the start picker; showDataPick treats any other value as the
                // end picker.
                showDataPick(showDateStart, tvStarttime, 1);
            }
        });

        llEndtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDataPick(showDateEnd, tvEndtime, 2);
            }
        });
    }

    /*
    * 显示日期时间选择器
    * */
    private void showDataPick(final Calendar showDate, final TextView textView, final int position) {
        // The dialog opens on the Calendar's current day; MONTH is zero-based both in Calendar and
        // in the dialog, so it passes through unchanged.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Only year, month and day are set, so the Calendar keeps its time of day, which
                // the yyyy-MM-dd format drops anyway.
                showDate.set(Calendar.YEAR, year);
                showDate.set(Calendar.MONTH, monthOfYear);
                showDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                L.e("当前选择的时间" + DateFormat.format("yyyy-MM-dd", showDate));
                String cache = DateFormat.format("yyyy-MM-dd",showDate).toString();
                if(position == 1) {
                    cacheStart = cache;
                }else{
                    cacheEnd = cache;
                }
                // The date labels are not updated here; request sets them from the caches only
                // when the server reports success, so a failed load leaves the old text on screen.
                request();
            }
        },showDate.get(Calendar.YEAR),showDate.get(Calendar.MONTH),showDate.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Sends the cached range with the earlier date as start. For example, a start of day 20 and an
     * end of day 10 of one month are sent as start=day 10 and end=day 20, while the caches and
     * labels keep the order the user chose.
     */
    private void request() {
        String fromStr = cacheStart;
        String toStr = cacheEnd;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Date from = sdf.parse(cacheStart);
            Date to = sdf.parse(cacheEnd);
            if(from.after(to)){
                fromStr = cacheEnd;
                toStr = cacheStart;
            }

        } catch (ParseException e) {
            // If either string fails to parse, the range is sent as cached, without reordering.
            e.printStackTrace();
        }

        // Tagged with this Activity, so the request can be cancelled by that tag.
        OkGo.get("http://api.example/mobileapi/MeiLShi/GetStoreMLSAchievement")
                .tag(this)
                .params("storeid",mMdId)
                .params("start",fromStr)
                .params("end",toStr)
                .execute(new CustomCallBack<LookAllMlsYjResBean>(this){
                    @Override
                    public void onSuccess(LookAllMlsYjResBean achievementEntity, Call call, Response response) {
                        // An unsuccessful result only shows the server's message; the figures and
                        // date labels stay as they were.
                        if(achievementEntity.isSuccess()){
                            tvStarttime.setText(cacheStart);
                            tvEndtime.setText(cacheEnd);
                            List<LookAllMlsYjResBean.DataBean> data = achievementEntity.getData();
                            // Only the first record is used; an empty list leaves all figure
                            // labels unchanged.
                            LookAllMlsYjResBean.DataBean dataBean = data.isEmpty() ? null : data.get(0);
                            if(dataBean!=null) {
                                String formatReal = "实际:%s元";
                                String formatGoal = "目标:%s元";
                                // Each amount goes through BigDecimal and Utils.doubleShow with 2,
                                // then into the 实际 (actual) or 目标 (goal) template ending in 元;
                                // these four lines fill the actual labels, and the next four fill
                                // the goal labels.
                                tvYjSj.setText(String.format(formatReal, Utils.doubleShow(new BigDecimal(dataBean.getRealachievement()),2)));
                                tvTcSj.setText(String.format(formatReal, Utils.doubleShow(new BigDecimal(dataBean.getRealpackage()),2)));
                                tvCpSj.setText(String.format(formatReal, Utils.doubleShow(new BigDecimal(dataBean.getRealproduct()),2)));
                                tvTkSj.setText(String.format(formatReal, Utils.doubleShow(new BigDecimal(dataBean.getBuygroupreal()),2)));

                                tvYjJh.setText(String.format(formatGoal, Utils.doubleShow(new BigDecimal(dataBean.getGoalachievement()),2)));
                                tvTcJh.setText(String.format(formatGoal, Utils.doubleShow(new BigDecimal(dataBean.getGoalpackage()),2)));
                                tvCpJh.setText(String.format(formatGoal, Utils.doubleShow(new BigDecimal(dataBean.getGoalproduct()),2)));
                                tvTkJh.setText(String.format(formatGoal, Utils.doubleShow(new BigDecimal(dataBean.getBuygroupgoal()),2)));
                            }
                        }else{
                            T.showShort(LookAllMlsYjActivity.this, "" + achievementEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Shown after the base callback's own error handling has run.
                        Toast.makeText(LookAllMlsYjActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });

    }


}
