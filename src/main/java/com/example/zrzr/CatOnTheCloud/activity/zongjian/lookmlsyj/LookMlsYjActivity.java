/*
 * Shows a daily work report, one day at a time, for the staff member whose id arrives as the
 * MLS_ID extra. initView finds the views, sets mCalendar to today's date, shows that date and
 * requests it before binding the clicks. The previous and next labels move mCalendar by one day.
 * printCalendar then copies its fields into mYear, mMonth and mDay and onto the date button, and
 * the request is sent for that day. Each response fills six rows of today, running total and
 * target figures through bindUIView, and onDestroy cancels any request still carrying the mlsYj
 * tag.
 */
package com.example.zrzr.CatOnTheCloud.activity.zongjian.lookmlsyj;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.lookmlsyj.GetMlsWorkRiBaoResponseBean;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBack;
import com.hss01248.dialog.StyledDialog;
import com.lzy.okgo.OkGo;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

public class LookMlsYjActivity extends BaseActivity {
    private LinearLayout llBack;
    private TextView tvTitle;
    private Button mBtnWorkReportTime;
    private TextView mTvWorkReportYesterday;
    private TextView mTvWorkReportTomorrow;
    private TextView mTvWorkReportCostToday;
    private TextView mTvWorkReportCostEnd;
    private TextView mTvWorkReportCostTarget;
    private TextView mTvWorkReportCashToday;
    private TextView mTvWorkReportCashEnd;
    private TextView mTvWorkReportCashTarget;
    private TextView mTvWordRecordTcToday;
    private TextView mTvWordRecordTcEnd;
    private TextView mTvWordRecordTcTarget;
    private TextView mTvWordRecordKxToday;
    private TextView mTvWordRecordKxEnd;
    private TextView mTvWordRecordKxTarget;
    private TextView mTvWordRecordCpToday;
    private TextView mTvWordRecordCpEnd;
    private TextView mTvWordRecordCpTarget;
    private TextView mTvWordRecordPtToday;
    private TextView mTvWordRecordPtEnd;
    private TextView mTvWordRecordPtTarget;
    /**
     * Id sent as mlsid and kept as text; a missing MLS_ID extra gives "0".
     */
    private String mMlsId;
    /**
     * The day on display; the yesterday and tomorrow handlers step it, and mYear, mMonth and mDay
     * mirror it after each step.
     */
    private Calendar mCalendar;
    /**
     * Set only by printCalendar, so they stay 0 until the first step; mMonth is 1-based.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_look_mls_yj;
    }

    @Override
    public void initView() throws Exception {
        mMlsId = ""+getIntent().getIntExtra("MLS_ID",0);
        fidView();
        // Today is formatted and then parsed back, which sets mCalendar to midnight of today; if
        // parsing fails, mCalendar keeps the current time, which still falls on the same day.
        String currentTime = ""+getSystemCurrentTime("yyyy-MM-dd");
        mCalendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Date dt = sdf.parse(currentTime);
            mCalendar.setTime(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The first request sends a zero-padded yyyy-MM-dd date, while later steps send the
        // unpadded form built from mYear, mMonth and mDay.
        mBtnWorkReportTime.setText(currentTime);
        sendGetWorkRecordTongJiRequest(mMlsId, currentTime);
        // Listeners are attached after fidView because they use the views it looks up.
        initListener();
    }

    private void fidView() {
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);

        mBtnWorkReportTime = (Button) findViewById(R.id.btn_workReportTime);
        mTvWorkReportYesterday = (TextView) findViewById(R.id.tv_workReportYesterday);
        mTvWorkReportTomorrow = (TextView) findViewById(R.id.tv_workReportTomorrow);
        mTvWorkReportCostToday = (TextView) findViewById(R.id.tv_workReportCostToday);
        mTvWorkReportCostEnd = (TextView) findViewById(R.id.tv_workReportCostEnd);
        mTvWorkReportCostTarget = (TextView) findViewById(R.id.tv_workReportCostTarget);
        mTvWorkReportCashToday = (TextView) findViewById(R.id.tv_workReportCashToday);
        mTvWorkReportCashEnd = (TextView) findViewById(R.id.tv_workReportCashEnd);
        mTvWorkReportCashTarget = (TextView) findViewById(R.id.tv_workReportCashTarget);
        mTvWordRecordTcToday = (TextView) findViewById(R.id.tv_wordRecordTcToday);
        mTvWordRecordTcEnd = (TextView) findViewById(R.id.tv_wordRecordTcEnd);
        mTvWordRecordTcTarget = (TextView) findViewById(R.id.tv_wordRecordTcTarget);
        mTvWordRecordKxToday = (TextView) findViewById(R.id.tv_wordRecordKxToday);
        mTvWordRecordKxEnd = (TextView) findViewById(R.id.tv_wordRecordKxEnd);
        mTvWordRecordKxTarget = (TextView) findViewById(R.id.tv_wordRecordKxTarget);
        mTvWordRecordCpToday = (TextView) findViewById(R.id.tv_wordRecordCpToday);
        mTvWordRecordCpEnd = (TextView) findViewById(R.id.tv_wordRecordCpEnd);
        mTvWordRecordCpTarget = (TextView) findViewById(R.id.tv_wordRecordCpTarget);
        mTvWordRecordPtToday = (TextView) findViewById(R.id.tv_wordRecordPtToday);
        mTvWordRecordPtEnd = (TextView) findViewById(R.id.tv_wordRecordPtEnd);
        mTvWordRecordPtTarget = (TextView) findViewById(R.id.tv_wordRecordPtTarget);


        tvTitle.setText("美疗师业绩");
    }

    private void initListener() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvWorkReportYesterday.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // add, unlike roll, carries into month and year, so stepping back from the 1st of
                // a month gives the last day of the previous month, and from the first day of a
                // year gives the last day of the year before.
                mCalendar.add(Calendar.DAY_OF_YEAR, -1);
                printCalendar(mCalendar);
                // Sends the date built by printCalendar; e.g. month index 2 and day 5 give Y-3-5,
                // with no leading zeros.
                sendGetWorkRecordTongJiRequest(mMlsId,mYear + "-" + mMonth + "-" + mDay);
            }
        });

        mTvWorkReportTomorrow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same steps as the previous-day handler, one day forward.
                mCalendar.add(Calendar.DAY_OF_YEAR, 1);
                printCalendar(mCalendar);
                sendGetWorkRecordTongJiRequest(mMlsId,mYear + "-" + mMonth + "-" + mDay);
            }
        });
    }
    private void sendGetWorkRecordTongJiRequest(String mlsId, String startTime) {
        // Each request opens a loading dialog, and onSuccess and onError both dismiss it, so every
        // response closes the dialog.
        StyledDialog.buildLoading().setActivity(this).show();
        // Tagged mlsYj so onDestroy can cancel it; strtimes carries the single day to report.
        OkGo.get("http://api.example/mobileapi/MeiLShi/GetMygongzuoribao")
                .tag("mlsYj")
                .params("mlsid",mlsId)
                .params("strtimes",startTime)
                .execute(new CustomCallBack<GetMlsWorkRiBaoResponseBean>(this) {
                    @Override
                    public void onSuccess(GetMlsWorkRiBaoResponseBean getMlsWorkRiBaoResponseBean, Call call, Response response) {
                        StyledDialog.dismissLoading(LookMlsYjActivity.this);
                        // A result that is not a success still fills the screen from its data;
                        // one without data is reported.
                        if(getMlsWorkRiBaoResponseBean.isSuccess()){
                            bindUIView(getMlsWorkRiBaoResponseBean);
                        }else if(getMlsWorkRiBaoResponseBean.getData() != null){
                            bindUIView(getMlsWorkRiBaoResponseBean);
                        }else{
                            // Reached only when the result is not a success and carries no data.
                            Toast.makeText(LookMlsYjActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        StyledDialog.dismissLoading(LookMlsYjActivity.this);
                        Toast.makeText(LookMlsYjActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

   /**
    * Formats with exactly two decimals and the default half-even rounding; 1234.5 gives "1234.50"
    * and 3 gives "3.00", and the decimal separator follows the default locale.
    */
   private String doubleToString(double num) {
        return new DecimalFormat("0.00").format(num);
    }
    /**
     * Reads every figure from getData() first, then writes six rows of three labels, each row in
     * today, total, target order.
     */
    private void bindUIView(GetMlsWorkRiBaoResponseBean dataBean) {
        double xiaohaomubiao = dataBean.getData().getConsumpttarget();//消耗目标
        double xhtotal = dataBean.getData().getConsumpttotal();       //消耗总额
        double jrxhtotal = dataBean.getData().getConsumpttoday();     //今日消耗
        double xjmubiao = dataBean.getData().getCashtarget();//现金目标
        double zhijietotalprice = dataBean.getData().getCashtotal();       //销售总额
        double jinritotalprice = dataBean.getData().getCashtoday();     //今日销售额
        // Targets for the Tc, Kx and Cp rows, read from getPackagetarget, getCardtarget and
        // getProducttarget.
        double cashpricetc = dataBean.getData().getPackagetarget();
        double cashpricekx = dataBean.getData().getCardtarget();
        double cashpricecp = dataBean.getData().getProducttarget();

        double tctotal = dataBean.getData().getPackagetotal();
        // The Kx running total comes from getSjkxtotal, and its today value comes from
        // getTodaykxtotal.
        double kxtotal = dataBean.getData().getSjkxtotal();
        double cptotal = dataBean.getData().getProducttotal();

        double jrtcjine = dataBean.getData().getPackagetoday();//今日套餐金额
        double jrt_kxtc = dataBean.getData().getTodaykxtotal();
        double jrcpjine = dataBean.getData().getProducttoday();

        double buygrouptoday = dataBean.getData().getBuygrouptoday();
        double buygrouptarget = dataBean.getData().getBuygrouptarget();
        double buygrouptotal = dataBean.getData().getBuygrouptotal();

        int jrhfkhywc = dataBean.getData().getVistcomplete();//今日回访客户已完成
        int jrhfkhwwc = dataBean.getData().getVistuncomplete();//今日回访客户未完成
        int jrjlgzwc = dataBean.getData().getWriteworktodaycomplete();//今日记录工作完成
        int jrjlgzwwc = dataBean.getData().getWriteworktodayuncomplete();//今日记录工作未完成
        int jrtxkhwc = dataBean.getData().getRemidtodaycomplete();//今日提醒客户完成
        int jrtxkhwwc = dataBean.getData().getRemidtodayuncomplete();//今日提醒客户未完成

        int completeTotal = jrhfkhywc + jrjlgzwc + jrtxkhwc;
        int uncompleteTotal = jrhfkhwwc + jrjlgzwwc + jrtxkhwwc;

        mTvWorkReportCostToday.setText(""+doubleToString(jrxhtotal));
        mTvWorkReportCostEnd.setText(""+doubleToString(xhtotal));
        mTvWorkReportCostTarget.setText(""+doubleToString(xiaohaomubiao));

        mTvWorkReportCashToday.setText(""+doubleToString(jinritotalprice));
        mTvWorkReportCashEnd.setText(""+doubleToString(zhijietotalprice));
        mTvWorkReportCashTarget.setText(""+doubleToString(xjmubiao));

        mTvWordRecordTcToday.setText(""+doubleToString(jrtcjine));
        mTvWordRecordTcEnd.setText(""+doubleToString(tctotal));
        mTvWordRecordTcTarget.setText(""+doubleToString(cashpricetc));

        mTvWordRecordKxToday.setText(""+doubleToString(jrt_kxtc));
        mTvWordRecordKxEnd.setText(""+doubleToString(kxtotal));
        mTvWordRecordKxTarget.setText(""+doubleToString(cashpricekx));

        mTvWordRecordCpToday.setText(""+doubleToString(jrcpjine));
        mTvWordRecordCpEnd.setText(""+doubleToString(cptotal));
        mTvWordRecordCpTarget.setText(""+doubleToString(cashpricecp));

        // The Pt row is filled from the three buygroup fields.
        mTvWordRecordPtToday.setText(""+doubleToString(buygrouptoday));
        mTvWordRecordPtEnd.setText(""+doubleToString(buygrouptotal));
        mTvWordRecordPtTarget.setText(""+doubleToString(buygrouptarget));
    }

    /**
     * Copies the Calendar into mYear, mMonth and mDay, adding 1 because Calendar.MONTH counts from
     * 0, and shows the same unpadded date on the button.
     */
    public void printCalendar(Calendar cl){
        mYear = cl.get(Calendar.YEAR);
        mMonth = cl.get(Calendar.MONTH)+1;
        mDay = cl.get(Calendar.DATE);
        mBtnWorkReportTime.setText(mYear + "-" + mMonth + "-" + mDay);
    }
    /**
     * Formats the current system time with the given android.text.format.DateFormat pattern;
     * initView passes yyyy-MM-dd.
     */
    public String getSystemCurrentTime(String formatStr){
        long sysTime = System.currentTimeMillis();
        return "" +  DateFormat.format(formatStr,sysTime);
    }

    @Override
    protected void onDestroy() {
        // Cancels any request still tagged mlsYj before the base teardown runs.
        OkGo.getInstance().cancelTag("mlsYj");
        super.onDestroy();
    }
}
