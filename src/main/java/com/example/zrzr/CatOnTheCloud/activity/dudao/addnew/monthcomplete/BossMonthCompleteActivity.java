/*
 * Shows a store's completed figures for a date range, as actual against target for six categories.
 * initView registers on the default EventBus, sets the range to the first through the last day of
 * the current month and fires the first request. The date pickers change one bound at a time and
 * query again. An employee event switches between the whole store (type 1 with the MD_ID extra)
 * and one employee (type 0 with that user's id), then queries again. Every query goes through
 * sendGetBossMonthComplete, whose success path fills the text views through bindUiView, and the
 * order-list button forwards the current range, id and type to BossCompleteOrderListActivity.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.monthcomplete;

import android.content.Intent;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.BossEmployeeListActivity;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.BossCurrentMonthCompleteResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.GetMyMdMlsListResponseBean;
import com.example.zrzr.CatOnTheCloud.eventbeans.BossChooseEvent;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.utils.DatePickerUtils;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;
import com.hss01248.dialog.StyledDialog;

import java.text.DecimalFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossMonthCompleteActivity extends BaseActivity {


    @BindView(R.id.custom_currentMonthCompleteBoss)
    MyCustomTitle mCustomCurrentMonthCompleteBoss;
    @BindView(R.id.tv_currentMonthCompleteTimeBoss)
    TextView mTvCurrentMonthCompleteTimeBoss;
    @BindView(R.id.img_currentMonthCompleteTimeBoss)
    ImageView mImgCurrentMonthCompleteTimeBoss;
    @BindView(R.id.tv_currentMonthCompleteFinishTimeBoss)
    TextView mTvCurrentMonthCompleteFinishTimeBoss;
    @BindView(R.id.img_currentMonthCompleteFinishTimeBoss)
    ImageView mImgCurrentMonthCompleteFinishTimeBoss;
    @BindView(R.id.tv_currentMonthCompleteLookOrderBoss)
    TextView mTvCurrentMonthCompleteLookOrderBoss;
    @BindView(R.id.tv_bossCompleteCostSj)
    TextView mTvBossCompleteCostSj;
    @BindView(R.id.tv_bossCompleteCostMb)
    TextView mTvBossCompleteCostMb;
    @BindView(R.id.tv_bossCompleteCashSj)
    TextView mTvBossCompleteCashSj;
    @BindView(R.id.tv_bossCompleteCashMb)
    TextView mTvBossCompleteCashMb;
    @BindView(R.id.tv_bossCompleteTcSj)
    TextView mTvBossCompleteTcSj;
    @BindView(R.id.tv_bossCompleteTcMb)
    TextView mTvBossCompleteTcMb;
    @BindView(R.id.tv_bossCompleteKxSj)
    TextView mTvBossCompleteKxSj;
    @BindView(R.id.tv_bossCompleteKxMb)
    TextView mTvBossCompleteKxMb;
    @BindView(R.id.tv_bossCompleteCpSj)
    TextView mTvBossCompleteCpSj;
    @BindView(R.id.tv_bossCompleteCpMb)
    TextView mTvBossCompleteCpMb;
    @BindView(R.id.tv_bossCompleteTuokeSj)
    TextView mTvBossCompleteTuokeSj;
    @BindView(R.id.tv_bossCompleteTuokeMb)
    TextView mTvBossCompleteTuokeMb;
    @BindView(R.id.rl_bossCompleteEmployeeListChoose)
    RelativeLayout mRlBossCompleteEmployeeListChoose;
    @BindView(R.id.tv_bossCompleteEmployeeListEmployee)
    TextView mTvBossCompleteEmployeeListEmployee;

    /**
     * Range bounds as yyyy-MM-dd strings, shared by the summary request and the order list. The
     * pickers replace them one at a time.
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * Holds the store id from the MD_ID extra, or a single employee's user id once an employee is
     * chosen. It is sent as the id argument of every request.
     */
    private int mMdId;
    /**
     * 1 means all employees of the store and 0 means one employee. It starts at 1 to match the
     * store-wide id that mMdId holds at first.
     */
    private int mType = 1;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_boss_month_complete;
    }

    @Override
    public void initView() throws Exception {
        // Registering lets onBossChooseMLsEvent receive choice events. It is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // A missing MD_ID extra falls back to 0, and that 0 is then sent as the id.
        mMdId = getIntent().getIntExtra("MD_ID", 0);
        // Appending -01 to the current year-month turns a yyyy-MM value into the first day of that
        // month in yyyy-MM-dd form.
        mStartTime = Constant.getSystemCurrentTime("yyyy-MM") + "-01";
        mEndTime = Constant.getMonthEndTime("yyyy-MM-dd");
        mTvCurrentMonthCompleteTimeBoss.setText(mStartTime);
        mTvCurrentMonthCompleteFinishTimeBoss.setText(mEndTime);
        // Concatenating with an empty string turns the int id into the String the API takes, so 15
        // becomes "15".
        sendGetBossMonthComplete(mMdId + "", mStartTime, mEndTime, mType);
        setCustomTitle();

    }

    private void setCustomTitle() {
        mCustomCurrentMonthCompleteBoss.setTitleText("本月已完成")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @OnClick({R.id.tv_currentMonthCompleteTimeBoss,
            R.id.tv_currentMonthCompleteFinishTimeBoss,
            R.id.img_currentMonthCompleteTimeBoss,
            R.id.img_currentMonthCompleteFinishTimeBoss,
            R.id.tv_currentMonthCompleteLookOrderBoss,
            R.id.rl_bossCompleteEmployeeListChoose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_bossCompleteEmployeeListChoose: {
                Intent intent = new Intent(this, BossEmployeeListActivity.class);
                // Passes the original MD_ID extra rather than mMdId, because mMdId may already
                // hold a single employee's user id. This way the employee list always gets the
                // store id.
                intent.putExtra("MD_ID", getIntent().getIntExtra("MD_ID", 0));
                startActivity(intent);
            }
            break;
            case R.id.img_currentMonthCompleteTimeBoss:
            case R.id.tv_currentMonthCompleteTimeBoss:
                // The start and end pickers differ only in which bound and label they set. Each
                // choice queries again with the other bound unchanged.
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new DatePickerUtils.OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        // DateFormat.format returns a CharSequence, and appending an empty string
                        // makes it a String in the same yyyy-MM-dd form as the initial bounds.
                        String time = DateFormat.format("yyyy-MM-dd", date) + "";
                        mTvCurrentMonthCompleteTimeBoss.setText(time);
                        mStartTime = time;
                        sendGetBossMonthComplete(mMdId + "", mStartTime, mEndTime, mType);
                    }
                });
                break;
            case R.id.tv_currentMonthCompleteFinishTimeBoss:
            case R.id.img_currentMonthCompleteFinishTimeBoss:
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new DatePickerUtils.OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        String time = DateFormat.format("yyyy-MM-dd", date) + "";
                        mTvCurrentMonthCompleteFinishTimeBoss.setText(time);
                        mEndTime = time;
                        sendGetBossMonthComplete(mMdId + "", mStartTime, mEndTime, mType);
                    }
                });
                break;
            case R.id.tv_currentMonthCompleteLookOrderBoss: {
                //订单列表
                Intent intent = new Intent(this, BossCompleteOrderListActivity.class);
                // Sends the current range, id and type, so the order list matches the employee and
                // dates the summary is showing.
                intent.putExtra("START_TIME", mStartTime);
                intent.putExtra("END_TIME", mEndTime);
                intent.putExtra("MD_ID", mMdId);
                intent.putExtra("MLS_TYPE", mType);
                startActivity(intent);
            }
            break;
            default:
                break;
        }
    }

    private void sendGetBossMonthComplete(String mlsId, String startTime, String endTime, int type) {
        // Each call opens a loading dialog, and both the success and the error callback dismiss
        // it.
        StyledDialog.buildLoading().setActivity(this).show();
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<BossCurrentMonthCompleteResponseBean> observable = apiService.getMyByywctj(mlsId, startTime, endTime, type);
        // The network call runs on the io scheduler and the callbacks run on the main thread,
        // which lets them update the views directly.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BossCurrentMonthCompleteResponseBean>() {
                    @Override
                    public void call(BossCurrentMonthCompleteResponseBean bossCurrentMonthCompleteResponseBean) {
                        StyledDialog.dismissLoading(BossMonthCompleteActivity.this);
                        // When the server reports failure, the dialog closes but the figures
                        // already on screen stay as they were and no message appears.
                        if (bossCurrentMonthCompleteResponseBean.isSuccess()) {
                            bindUiView(bossCurrentMonthCompleteResponseBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        StyledDialog.dismissLoading(BossMonthCompleteActivity.this);
                        // Any Throwable that reaches onError, whatever its cause, gets the same
                        // generic network toast.
                        Toast.makeText(BossMonthCompleteActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private String doubleToString(double num) {
        // The pattern 0.00 always gives two decimals and no grouping, so 1234.5 becomes 1234.50
        // and 3 becomes 3.00. The decimal separator follows the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(num);
    }

    private void bindUiView(BossCurrentMonthCompleteResponseBean bean) {
        // Reads six actual and target pairs from the data bean and writes each one as a labelled
        // two-decimal value with the currency suffix.
        BossCurrentMonthCompleteResponseBean.DataBean dataBean = bean.getData();

        //消耗
        double xhtotal = dataBean.getXhtotal();//实际消耗
        double xiaohaomubiao = dataBean.getXiaohaomubiao();//目标消耗

        //现金
        double xjmubiao = dataBean.getXjmubiao();//目标现金
        double realxjtotal = dataBean.getRealxjtotal();//实际现金

        //体次
        double tctotal = dataBean.getTctotal();//实际体次
        // The target for this category comes from cashpricetc, and the next two targets likewise
        // come from cashpricekx and cashpricecp.
        double cashpricetc = dataBean.getCashpricetc();//目标体次

        //疗程
        double kxtotal = dataBean.getKxtotal();//实际疗程
        double cashpricekx = dataBean.getCashpricekx();//目标疗程

        //产品
        double cptotal = dataBean.getCptotal();
        double cashpricecp = dataBean.getCashpricecp();

        //拓客
        double buygrouptotal = dataBean.getBuygrouptotal();
        double buygrouptarget = dataBean.getBuygrouptarget();

        //消耗 实际和目标
        mTvBossCompleteCostSj.setText("实际：" + doubleToString(xhtotal) + "元");//实际
        mTvBossCompleteCostMb.setText("目标：" + doubleToString(xiaohaomubiao) + "元");//目标

        //现金 实际和目标
        mTvBossCompleteCashSj.setText("实际：" + doubleToString(realxjtotal) + "元");
        mTvBossCompleteCashMb.setText("目标：" + doubleToString(xjmubiao) + "元");

        //体次 实际和目标
        mTvBossCompleteTcSj.setText("实际：" + doubleToString(tctotal) + "元");
        mTvBossCompleteTcMb.setText("目标：" + doubleToString(cashpricetc) + "元");

        //疗程 实际和目标
        mTvBossCompleteKxSj.setText("实际：" + doubleToString(kxtotal) + "元");
        mTvBossCompleteKxMb.setText("目标：" + doubleToString(cashpricekx) + "元");

        //产品 实际和目标
        mTvBossCompleteCpSj.setText("实际：" + doubleToString(cptotal) + "元");
        mTvBossCompleteCpMb.setText("目标：" + doubleToString(cashpricecp) + "元");

        //拓客 实际和目标
        mTvBossCompleteTuokeSj.setText("实际：" + doubleToString(buygrouptotal) + "元");
        mTvBossCompleteTuokeMb.setText("目标：" + doubleToString(buygrouptarget) + "元");
    }


    /**
     * Delivered on the main thread, so it can set the employee label directly before querying
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBossChooseMLsEvent(BossChooseEvent event) {
        GetMyMdMlsListResponseBean.DataBean dataBean = event.getDataBean();
        boolean checkAll = event.isCheckAll();
        // Choosing all restores the store id from the intent and type 1. dataBean is read only in
        // the single-employee branch.
        if (checkAll) {
            mMdId = getIntent().getIntExtra("MD_ID", 0);
            mType = 1;
            mTvBossCompleteEmployeeListEmployee.setText("全部员工");
        } else {
            // A single employee switches the query to that user's id with type 0, while the date
            // range stays the same.
            mMdId = dataBean.getUserid();
            mType = 0;
            mTvBossCompleteEmployeeListEmployee.setText(dataBean.getUname());
        }
        Log.i("mars", "month-complete: " + mMdId + "==" + mType);
        sendGetBossMonthComplete(mMdId + "", mStartTime, mEndTime, mType);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the bus from delivering events to this
        // destroyed activity and from holding a reference to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
