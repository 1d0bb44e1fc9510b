/*
 * Shows one staff member's daily report for a chosen day. It covers sales figures (consumption,
 * cash, package, card, product and group-buy), each with today, running total and target, and
 * counts of completed and uncompleted records, visits and reminders. initView reads the member ID
 * and a yyyy-MM-dd date from the launching intent and seeds mCalendar. It then fires two
 * independent Rx requests, one for the report and one for the member's profile, and each result is
 * bound to the views on the main thread. The previous and next controls move mCalendar by one day,
 * copy it into mYear, mMonth and mDay through printCalendar, and request the report again. The day
 * shown on mBtnWorkReportTime is also the START_TIME handed to every detail screen the click
 * handler opens.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.employeedaily;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily.GetMyWorkRiBaoResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily.MLSInfoBean;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossEmployeeReportActivity extends BaseActivity {

    @BindView(R.id.custom_bossEmployeeDaily)
    MyCustomTitle mCustomBossEmployeeDaily;
    @BindView(R.id.btn_workReportTime)
    Button mBtnWorkReportTime;
    @BindView(R.id.tv_workReportYesterday)
    TextView mTvWorkReportYesterday;
    @BindView(R.id.tv_workReportTomorrow)
    TextView mTvWorkReportTomorrow;
    @BindView(R.id.tv_workReportNoComplete)
    TextView mTvWorkReportNoComplete;
    @BindView(R.id.rl_workJiLuRecord)
    RelativeLayout mRlWorkJiLuRecord;
    @BindView(R.id.tv_workReportRecordCount)
    TextView mTvWorkReportRecordCount;
    @BindView(R.id.rl_workReportVisit)
    RelativeLayout mRlWorkReportVisit;
    @BindView(R.id.tv_workReportVisitCount)
    TextView mTvWorkReportVisitCount;
    @BindView(R.id.rl_workReportRemind)
    RelativeLayout mRlWorkReportRemind;
    @BindView(R.id.tv_workReportRemindCount)
    TextView mTvWorkReportRemindCount;
    @BindView(R.id.img_workReportYeJi)
    ImageView mImgWorkReportYeJi;
    @BindView(R.id.tv_workReportComplete)
    TextView mTvWorkReportComplete;
    @BindView(R.id.rl_workReportRecordNoComplete)
    RelativeLayout mRlWorkReportRecordNoComplete;
    @BindView(R.id.tv_workReportNoCompleteRecordCount)
    TextView mTvWorkReportNoCompleteRecordCount;
    @BindView(R.id.rl_workReportVisitNoComplete)
    RelativeLayout mRlWorkReportVisitNoComplete;
    @BindView(R.id.tv_workReportNoCompleteVisitCount)
    TextView mTvWorkReportNoCompleteVisitCount;
    @BindView(R.id.rl_workReportRemindNoComplete)
    RelativeLayout mRlWorkReportRemindNoComplete;
    @BindView(R.id.tv_workReportNoCompleteRemindCount)
    TextView mTvWorkReportNoCompleteRemindCount;
    @BindView(R.id.img_bossEmployeeUImage)
    CircleImageView mImgBossEmployeeUImage;
    @BindView(R.id.tv_bossEmployeeUName)
    TextView mTvBossEmployeeUName;
    @BindView(R.id.tv_bossEmployeeUserType)
    TextView mTvBossEmployeeUserType;
    @BindView(R.id.img_bossEmployeePhone)
    ImageView mImgBossEmployeePhone;
    /**
     * Holds the phone number that the call and message buttons read back, so those buttons act on
     * whatever text this view shows at click time.
     */
    @BindView(R.id.tv_bossEmployeePhoneNum)
    TextView mTvBossEmployeePhoneNum;
    @BindView(R.id.tv_bossEmployeeFwcount)
    TextView mTvBossEmpployeeFwCount;
    @BindView(R.id.img_bossEmployeeMessage)
    ImageView mImgBossEmployeeMessage;
    @BindView(R.id.ll_workReportCost)
    LinearLayout mLlWorkReportCost;
    @BindView(R.id.tv_workReportCostToday)
    TextView mTvWorkReportCostToday;
    @BindView(R.id.tv_workReportCostEnd)
    TextView mTvWorkReportCostEnd;
    @BindView(R.id.tv_workReportCostTarget)
    TextView mTvWorkReportCostTarget;
    @BindView(R.id.ll_workReportCash)
    LinearLayout mLlWorkReportCash;
    @BindView(R.id.tv_workReportCashToday)
    TextView mTvWorkReportCashToday;
    @BindView(R.id.tv_workReportCashEnd)
    TextView mTvWorkReportCashEnd;
    @BindView(R.id.tv_workReportCashTarget)
    TextView mTvWorkReportCashTarget;
    @BindView(R.id.tv_wordRecordTcToday)
    TextView mTvWordRecordTcToday;
    @BindView(R.id.tv_wordRecordTcEnd)
    TextView mTvWordRecordTcEnd;
    @BindView(R.id.tv_wordRecordTcTarget)
    TextView mTvWordRecordTcTarget;
    @BindView(R.id.tv_wordRecordKxToday)
    TextView mTvWordRecordKxToday;
    @BindView(R.id.tv_wordRecordKxEnd)
    TextView mTvWordRecordKxEnd;
    @BindView(R.id.tv_wordRecordKxTarget)
    TextView mTvWordRecordKxTarget;
    @BindView(R.id.tv_wordRecordCpToday)
    TextView mTvWordRecordCpToday;
    @BindView(R.id.tv_wordRecordCpEnd)
    TextView mTvWordRecordCpEnd;
    @BindView(R.id.tv_wordRecordCpTarget)
    TextView mTvWordRecordCpTarget;
    @BindView(R.id.tv_ptToday)
    TextView mTvPtToday;
    @BindView(R.id.tv_ptEnd)
    TextView mTvPtEnd;
    @BindView(R.id.tv_ptMb)
    TextView mTvPtMb;


    /**
     * The day the report currently shows. It starts at the intent's date, or at the current time
     * if parsing fails, and moves one day at a time through the previous and next controls.
     */
    private Calendar mCalendar;
    /**
     * Year, 1-based month and day of mCalendar. Only printCalendar refreshes them, so they stay 0
     * until the first day change; the day-change branches call printCalendar before reading them.
     */
    private long mYear;
    private long mMonth;
    private long mDay;
    /**
     * The member whose report and profile are loaded; it is -1 when the intent carries no int
     * "userid" extra.
     */
    private int mMlsId;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_boss_employee_daily;
    }

    @Override
    public void initView() throws Exception {
        setCustomTitle();
        // The ID arrives here as an int extra, but every screen launched from this one receives it
        // as a String built with "" + mMlsId.
        mMlsId = getIntent().getIntExtra("userid", -1);
        String dateStr = getIntent().getStringExtra("DATE_STR_KEY");
        mCalendar = Calendar.getInstance();
        // Parses the incoming date string; a fixed locale keeps the parse independent of the
        // device's language settings.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        try {
            Date dt = sdf.parse(dateStr);
            mCalendar.setTime(dt);
        } catch (ParseException e) {
            // A date that does not match yyyy-MM-dd is only logged. mCalendar keeps the current
            // time, while the button and the first request still use the raw string.
            e.printStackTrace();
        }
        // The button shows the intent's string verbatim, so the caller's zero padding stays until
        // the first day change reformats it.
        mBtnWorkReportTime.setText(dateStr);
        // The report and profile requests run side by side, and neither waits for the other. Their
        // results may arrive in either order, which does no harm because they write to different
        // views.
        sendGetMygongzuoribao_boss(mMlsId, dateStr, 0);
        sendGetUserInfo(mMlsId);
    }


    private void setCustomTitle() {
        // The back arrow only closes this screen; nothing is returned to the caller.
        mCustomBossEmployeeDaily.setTitleText("员工日报")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * One handler serves all the tappable views. Each branch does one of three things: acts on the
     * displayed phone number, changes the day, or opens a detail list for the current day and
     * member.
     */
    @OnClick({R.id.img_bossEmployeeMessage, R.id.img_bossEmployeePhone, R.id.ll_workReportCost,
            R.id.ll_workReportCash, R.id.tv_workReportYesterday, R.id.tv_workReportTomorrow,
            R.id.rl_workJiLuRecord, R.id.rl_workReportRemind, R.id.rl_workReportVisit,
            R.id.rl_workReportRecordNoComplete, R.id.rl_workReportVisitNoComplete, R.id.rl_workReportRemindNoComplete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bossEmployeeMessage:
                // The number is read from the view. This code sets that view only once the profile
                // arrives with a non-empty phone, so before then the message and call actions use
                // the view's existing text.
                String phoneNum = mTvBossEmployeePhoneNum.getText().toString().trim();
                Constant.sendMessage(phoneNum, "", this);
                break;
            case R.id.img_bossEmployeePhone:
                String phone = mTvBossEmployeePhoneNum.getText().toString().trim();
                Constant.callTelphone(phone, this);
                break;
            case R.id.tv_workReportYesterday:
                // Calendar.add carries across month and year ends; for example, stepping back from
                // day 1 of a month gives the last day of the previous month.
                mCalendar.add(Calendar.DAY_OF_YEAR, -1);
                // printCalendar must run before the request so that mYear, mMonth and mDay hold
                // the new day rather than the old one.
                printCalendar(mCalendar);
                // This date is built without zero padding, so month 3 and day 5 give "-3-5",
                // unlike the yyyy-MM-dd string used on the first load.
                sendGetMygongzuoribao_boss(mMlsId, mYear + "-" + mMonth + "-" + mDay, 0);
                break;
            // Mirrors the previous-day branch, one day forward; no upper bound is applied, so
            // future days can be requested.
            case R.id.tv_workReportTomorrow:
                mCalendar.add(Calendar.DAY_OF_YEAR, 1);
                printCalendar(mCalendar);
                sendGetMygongzuoribao_boss(mMlsId, mYear + "-" + mMonth + "-" + mDay, 0);
                break;
            case R.id.ll_workReportCost:
                // The cost and cash lists each get a title string under KEY_COST_OR_CASH, plus the
                // member ID and the day shown on the button.
                Intent intentCost = new Intent(this, WorkRecordCostListActivity.class);
                intentCost.putExtra("KEY_COST_OR_CASH", "消耗列表");
                intentCost.putExtra("userid", "" + mMlsId);
                // START_TIME is taken from the button text, so it carries whichever format the day
                // was last shown in.
                intentCost.putExtra("START_TIME", mBtnWorkReportTime.getText().toString());
                startActivity(intentCost);
                break;
            case R.id.ll_workReportCash:
                Intent intentCash = new Intent(this, WorkRecordCashListActivity.class);
                intentCash.putExtra("KEY_COST_OR_CASH", "现金列表");
                intentCash.putExtra("userid", "" + mMlsId);
                intentCash.putExtra("START_TIME", mBtnWorkReportTime.getText().toString());
                startActivity(intentCash);
                break;
            case R.id.rl_workJiLuRecord://已完成工作记录
                Intent intent1 = new Intent(this, WorkJiLuActivity.class);
                intent1.putExtra("START_TIME", mBtnWorkReportTime.getText().toString());
                intent1.putExtra("userid", "" + mMlsId);
                // STATE_IS_COMPELTE_KEY 1 selects completed items, matching the completed row that
                // was tapped. The uncompleted rows below pass 0 to the same three activities.
                intent1.putExtra("STATE_IS_COMPELTE_KEY", 1);
                startActivity(intent1);
                break;
            case R.id.rl_workReportVisit:
                Intent intent2 = new Intent(this, WorkVisitCustomerActivity.class);
                intent2.putExtra("START_TIME", mBtnWorkReportTime.getText().toString());
                intent2.putExtra("STATE_IS_COMPELTE_KEY", 1);
                intent2.putExtra("userid", "" + mMlsId);
                startActivity(intent2);
                break;
            case R.id.rl_workReportRemind:
                Intent intent3 = new Intent(this, WorkRemindCustomerActivity.class);
                intent3.putExtra("START_TIME", mBtnWorkReportTime.getText().toString());
                intent3.putExtra("STATE_IS_COMPELTE_KEY", 1);
                intent3.putExtra("userid", "" + mMlsId);
                startActivity(intent3);
                break;
            // Opens the same screen as the completed record row; only the state flag differs (0
            // here).
            case R.id.rl_workReportRecordNoComplete://未完成工作记录
                Intent intent4 = new Intent(this, WorkJiLuActivity.class);
                intent4.putExtra("START_TIME", mBtnWorkReportTime.getText().toString());
                intent4.putExtra("STATE_IS_COMPELTE_KEY", 0);
                intent4.putExtra("userid", "" + mMlsId);
                startActivity(intent4);
                break;
            case R.id.rl_workReportVisitNoComplete:
                Intent intent5 = new Intent(this, WorkVisitCustomerActivity.class);
                intent5.putExtra("START_TIME", mBtnWorkReportTime.getText().toString());
                intent5.putExtra("STATE_IS_COMPELTE_KEY", 0);
                intent5.putExtra("userid", "" + mMlsId);
                startActivity(intent5);
                break;
            case R.id.rl_workReportRemindNoComplete:
                Intent intent6 = new Intent(this, WorkRemindCustomerActivity.class);
                intent6.putExtra("START_TIME", mBtnWorkReportTime.getText().toString());
                intent6.putExtra("STATE_IS_COMPELTE_KEY", 0);
                intent6.putExtra("userid", "" + mMlsId);
                startActivity(intent6);
                break;
        }
    }

    /**
     * Copies mCalendar's fields into mYear, mMonth and mDay and shows them. Calendar.MONTH is
     * zero-based, so 1 is added; for example, a MONTH of 0 displays as 1.
     */
    public void printCalendar(Calendar cl) {
        mYear = cl.get(Calendar.YEAR);
        mMonth = cl.get(Calendar.MONTH) + 1;
        // Calendar.DATE is the day of the month, not the day of the year.
        mDay = cl.get(Calendar.DATE);
        // The fields are joined without padding, so single-digit months and days stay one digit.
        mBtnWorkReportTime.setText(mYear + "-" + mMonth + "-" + mDay);
    }

    /**
     * Loads the member profile on an IO thread and binds it on the main thread. Failures,
     * including an exception thrown while binding, reach the error action, which only shows a
     * toast.
     */
    public void sendGetUserInfo(int userId) {
        Observable<MLSInfoBean> observable;
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        observable = apiService.getMLSInfo(userId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MLSInfoBean>() {
                    @Override
                    public void call(MLSInfoBean mlsInfoBean) {
                        // Binding runs after observeOn has switched to the main thread, which the
                        // views require.
                        bindMlsInfoUi(mlsInfoBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The same toast appears whatever the cause of the failure, and there is
                        // no retry.
                        Toast.makeText(BossEmployeeReportActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 请求员工日报
     */
    private void sendGetMygongzuoribao_boss(int mlsid, String todaytimes, int type) {
        Observable<GetMyWorkRiBaoResponseBean> observable;
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        // The member ID is sent as a string, together with the day string exactly as the caller
        // built it.
        observable = apiService.getMyWorkTiBao(mlsid + "", todaytimes);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMyWorkRiBaoResponseBean>() {
                    @Override
                    public void call(GetMyWorkRiBaoResponseBean bossEmployeeDailyResBean) {
                        // A response marked unsuccessful still redraws every field, but from a
                        // freshly constructed bean rather than from the server's data.
                        if (bossEmployeeDailyResBean.isSuccess()) {
                            bindUIView(bossEmployeeDailyResBean);
                        } else {
                            bindUIView(new GetMyWorkRiBaoResponseBean());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any failure of the report request leaves the previously bound figures on
                        // screen and only shows this toast.
                        Toast.makeText(BossEmployeeReportActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 绑定mls员工信息
     */
    private void bindMlsInfoUi(MLSInfoBean bean) {
        // Only the first entry of the data list is used.
        MLSInfoBean.DataBean dataBean = bean.getData().get(0);
        String uname = dataBean.getUname();
        String usertypestr = dataBean.getUsertypestr();
        String uimage = dataBean.getUimage();
        String telphone = dataBean.getTelphone();
        int fwcount = dataBean.getFwcount();

        // An empty profile field leaves the view's existing text unchanged rather than blanking
        // it.
        if (!TextUtils.isEmpty(uname)) {
            mTvBossEmployeeUName.setText(uname);
        }
        if (!TextUtils.isEmpty(usertypestr)) {
            mTvBossEmployeeUserType.setText(usertypestr);
        }
        if (!TextUtils.isEmpty(uimage)) {
            Glide.with(this)
                    .load(uimage)
                    .into(mImgBossEmployeeUImage);
        }
        if (!TextUtils.isEmpty(telphone)) {
            mTvBossEmployeePhoneNum.setText(telphone);
        }
        // The service count is always written; for example, 12 gives "总服务次数：12次".
        mTvBossEmpployeeFwCount.setText("总服务次数：" + fwcount + "次");
    }

    /**
     * 绑定员工日报信息
     */
    private void bindUIView(GetMyWorkRiBaoResponseBean bean) {
        // Every figure below is written, so a successful call replaces everything the previous day
        // showed.
        GetMyWorkRiBaoResponseBean.DataBean dataBean = bean.getData();
        double consumpttoday = dataBean.getConsumpttoday();
        double consumpttotal = dataBean.getConsumpttotal();
        double consumpttarget = dataBean.getConsumpttarget();
        double cashtoday = dataBean.getCashtoday();
        double cashtotal = dataBean.getCashtotal();
        double cashtarget = dataBean.getCashtarget();
        // Amounts are doubles shown through string concatenation, so 12 displays as "12.0" and 1.5
        // as "1.5", with no rounding or currency formatting.
        double packagetoday = dataBean.getPackagetoday();//套餐业绩
        double packagetotal = dataBean.getPackagetotal();
        double packagetarget = dataBean.getPackagetarget();
        double producttoday = dataBean.getProducttoday();//产品业绩
        double producttotal = dataBean.getProducttotal();
        double producttarget = dataBean.getProducttarget();
        double cardtoday = dataBean.getCardtoday();//卡项业绩
        double cardtotal = dataBean.getCardtotal();
        double cardtarget = dataBean.getCardtarget();
        double buygrouptoday = dataBean.getBuygrouptoday();//团购业绩
        double buygrouptotal = dataBean.getBuygrouptotal();
        double buygrouptarget = dataBean.getBuygrouptarget();

        //团购
        mTvPtToday.setText(buygrouptoday + "");
        // Group-buy figures go to the pt views in the order today, running total, target, the same
        // order each row below uses.
        mTvPtEnd.setText(buygrouptotal + "");
        mTvPtMb.setText(buygrouptarget + "");

        //cost
        mTvWorkReportCostToday.setText(consumpttoday + "");
        mTvWorkReportCostEnd.setText(consumpttotal + "");
        mTvWorkReportCostTarget.setText(consumpttarget + "");

        //现金
        mTvWorkReportCashToday.setText(cashtoday + "");
        mTvWorkReportCashEnd.setText(cashtotal + "");
        mTvWorkReportCashTarget.setText(cashtarget + "");

        //套餐业绩
        mTvWordRecordTcToday.setText(packagetoday + "");
        mTvWordRecordTcEnd.setText(packagetotal + "");
        mTvWordRecordTcTarget.setText(packagetarget + "");
        //卡项
        mTvWordRecordKxToday.setText(cardtoday+"");
        mTvWordRecordKxEnd.setText(cardtotal+"");
        mTvWordRecordKxTarget.setText(cardtarget+"");
        //产品
        mTvWordRecordCpToday.setText(producttoday+"");
        mTvWordRecordCpEnd.setText(producttotal+"");
        mTvWordRecordCpTarget.setText(producttarget+"");


        // Counts for the three kinds of work item, each split into completed and uncompleted.
        int vistcomplete = dataBean.getVistcomplete();
        int writeworktodaycomplete = dataBean.getWriteworktodaycomplete();
        int remidtodaycomplete = dataBean.getRemidtodaycomplete();
        int vistuncomplete = dataBean.getVistuncomplete();
        int writeworktodayuncomplete = dataBean.getWriteworktodayuncomplete();
        int remidtodayuncomplete = dataBean.getRemidtodayuncomplete();

        // The header totals add up the three kinds; for example, 2 visits, 1 record and 3
        // reminders completed show "已完成工作(6项)".
        int completeCount = vistcomplete + writeworktodaycomplete + remidtodaycomplete;
        int noCompleteCount = vistuncomplete + writeworktodayuncomplete + remidtodayuncomplete;

        // Each count goes to the row whose click opens the matching detail screen in
        // onViewClicked.
        mTvWorkReportRecordCount.setText(writeworktodaycomplete + "");
        mTvWorkReportVisitCount.setText(vistcomplete + "");
        mTvWorkReportRemindCount.setText(remidtodaycomplete + "");
        mTvWorkReportNoCompleteRecordCount.setText(writeworktodayuncomplete + "");
        mTvWorkReportNoCompleteVisitCount.setText(vistuncomplete + "");
        mTvWorkReportNoCompleteRemindCount.setText(remidtodayuncomplete + "");
        mTvWorkReportComplete.setText("已完成工作(" + completeCount + "项)");
        mTvWorkReportNoComplete.setText("未完成工作(" + noCompleteCount + "项)");
    }

}
