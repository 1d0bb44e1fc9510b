/*
 * Shows the unfinished part of this month's targets for a store or one of its employees, and lets
 * the user change the date range or the person. initView registers with EventBus, sets the range
 * to the first through the last day of the current month, and fetches statistics for the store
 * from the intent. Each change of start date, end date or chosen employee updates the shared
 * fields mStartTime, mEndTime, mMdId and mType and fetches again. A successful response fills six
 * balance-and-target rows from its first data entry. The employee choice arrives as a
 * BossChooseEvent on the main thread, and onDestroy unregisters the subscription.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.monthnocomplete;

import android.content.Intent;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.BossEmployeeListActivity;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.GetMyMdMlsListResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.nocomplete.GetBenYueMlsTongjiResponseBean;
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

/**
 * 老板端 本月未完成
 */

public class BossMonthNoCompleteActivity extends BaseActivity {
    @BindView(R.id.custom_currentMonthNoCompleteBoss)
    MyCustomTitle mCustomCurrentMonthNoCompleteBoss;
    @BindView(R.id.tv_currentMonthNoCompleteTimeBoss)
    TextView mTvCurrentMonthNoCompleteTimeBoss;
    @BindView(R.id.img_currentMonthNoCompleteTimeBoss)
    ImageView mImgCurrentMonthNoCompleteTimeBoss;
    @BindView(R.id.tv_currentMonthNoCompleteFinishTimeBoss)
    TextView mTvCurrentMonthNoCompleteFinishTimeBoss;
    @BindView(R.id.img_currentMonthNoCompleteFinishTimeBoss)
    ImageView mImgCurrentMonthNoCompleteFinishTimeBoss;
    @BindView(R.id.tv_currentMonthNoCompleteLookOrderBoss)
    TextView mTvCurrentMonthNoCompleteLookOrderBoss;
    @BindView(R.id.tv_bossNoCompleteCostYe)
    TextView mTvBossNoCompleteCostYue;
    @BindView(R.id.tv_bossNoCompleteCostMb)
    TextView mTvBossNoCompleteCostMb;
    @BindView(R.id.tv_bossNoCompleteCashYue)
    TextView mTvBossNoCompleteCashYue;
    @BindView(R.id.tv_bossNoCompleteCashMb)
    TextView mTvBossNoCompleteCashMb;
    @BindView(R.id.tv_bossNoCompleteTcYue)
    TextView mTvBossNoCompleteTcYue;
    @BindView(R.id.tv_bossNoCompleteTcMb)
    TextView mTvBossNoCompleteTcMb;
    @BindView(R.id.tv_bossNoCompleteKxYue)
    TextView mTvBossNoCompleteKxYue;
    @BindView(R.id.tv_bossNoCompleteKxMb)
    TextView mTvBossNoCompleteKxMb;
    @BindView(R.id.tv_bossNoCompleteCpYue)
    TextView mTvBossNoCompleteCpYue;
    @BindView(R.id.tv_bossNoCompleteCpMb)
    TextView mTvBossNoCompleteCpMb;
    @BindView(R.id.tv_bossNoCompletepintuanYuE)
    TextView mTvBossNoCompletepintuanYuE;
    @BindView(R.id.tv_bossNoCompletepintuanMb)
    TextView mTvBossNoCompletepintuanMb;
    @BindView(R.id.tv_bossEmployeeList)
    TextView mTvBossEmployeeList;
    /**
     * Start and end of the queried range in yyyy-MM-dd form. Each is also shown in its time text
     * view and is only ever replaced together with that text.
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * The id sent to the server: the store id from the intent while mType is 1, or the chosen
     * employee's user id while mType is 0.
     */
    private int mMdId;
    private int mType = 1;//0员工 1门店

    @Override
    protected int setLayoutID() {
        return R.layout.activity_boss_month_no_complete;
    }

    @Override
    public void initView() throws Exception {
        //注册EventBus
        EventBus.getDefault().register(this);

        // A missing extra gives 0, which is then sent as the store id unchanged.
        mMdId = getIntent().getIntExtra("MD_ID", 0);
        // Appends "-01" to the current year and month, which gives the first day of the month in
        // the same yyyy-MM-dd form as the end date.
        mStartTime = Constant.getSystemCurrentTime("yyyy-MM") + "-01";
        mEndTime = Constant.getMonthEndTime("yyyy-MM-dd");
        mTvCurrentMonthNoCompleteTimeBoss.setText(mStartTime);
        mTvCurrentMonthNoCompleteFinishTimeBoss.setText(mEndTime);
        setCustomTitle();
        // The first fetch always uses store mode, because mType starts at 1.
        sendGetMyMlsByWwcTj(mMdId + "", mStartTime, mEndTime, mType);
    }

    private void setCustomTitle() {
        mCustomCurrentMonthNoCompleteBoss.setTitleText("本月未完成")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BossMonthNoCompleteActivity.this.finish();
                    }
                });
    }

    @OnClick({R.id.rl_bossEmployeeListChoose, R.id.img_currentMonthNoCompleteTimeBoss, R.id.img_currentMonthNoCompleteFinishTimeBoss, R.id.tv_currentMonthNoCompleteTimeBoss, R.id.tv_currentMonthNoCompleteFinishTimeBoss, R.id.tv_currentMonthNoCompleteLookOrderBoss})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_bossEmployeeListChoose:
                Intent intent1 = new Intent(BossMonthNoCompleteActivity.this, BossEmployeeListActivity.class);
                // Passes the store id from the intent rather than mMdId, so the offered list
                // belongs to the store even after an employee has been chosen. The choice comes
                // back through onBossChooseMLsEvent.
                intent1.putExtra("MD_ID", getIntent().getIntExtra("MD_ID", 0));
                startActivity(intent1);
                break;
            case R.id.img_currentMonthNoCompleteTimeBoss:
            case R.id.tv_currentMonthNoCompleteTimeBoss:
                // The picked date replaces only the start, and the request reuses the current end
                // date; the two dates are not compared with each other.
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new DatePickerUtils.OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        // Android's DateFormat produces the same yyyy-MM-dd form that initView
                        // used, so the text and the request stay consistent.
                        String time = DateFormat.format("yyyy-MM-dd", date) + "";
                        mTvCurrentMonthNoCompleteTimeBoss.setText(time);
                        //联网请求查找
                        mStartTime = time;
                        sendGetMyMlsByWwcTj(mMdId + "", mStartTime, mEndTime, mType);
                    }
                });
                break;
            case R.id.tv_currentMonthNoCompleteFinishTimeBoss:
            case R.id.img_currentMonthNoCompleteFinishTimeBoss:
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new DatePickerUtils.OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        String time = DateFormat.format("yyyy-MM-dd", date) + "";
                        mTvCurrentMonthNoCompleteFinishTimeBoss.setText(time);
                        //联网请求查找
                        mEndTime = time;
                        sendGetMyMlsByWwcTj(mMdId + "", mStartTime, mEndTime, mType);
                    }
                });
                break;
            case R.id.tv_currentMonthNoCompleteLookOrderBoss:
                Intent intent = new Intent(BossMonthNoCompleteActivity.this, BossNoCompletePlanListActivity.class);
                // The dates are read from the text views, which always hold the same values as
                // mStartTime and mEndTime. The current id and type are passed as well, so the list
                // queries the same person and range.
                intent.putExtra("START_TIME", mTvCurrentMonthNoCompleteTimeBoss.getText().toString());
                intent.putExtra("END_TIME", mTvCurrentMonthNoCompleteFinishTimeBoss.getText().toString());
                intent.putExtra("MD_ID", mMdId);
                intent.putExtra("MLS_TYPE", mType);
                startActivity(intent);
                break;
        }
    }

    /**
     * 联网请求未完成目标数据
     *
     * @param mdid      门店id或员工id
     * @param starttime 开始时间
     * @param endtime   结束时间
     * @param type      0员工 1门店
     */
    private void sendGetMyMlsByWwcTj(String mdid, String starttime, String endtime, int type) {
        //开启加载进度条
        StyledDialog.buildLoading().setActivity(this).show();

        // The query runs on the io scheduler and its result is delivered on the main thread, which
        // the view updates in bindUIView require.
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetBenYueMlsTongjiResponseBean> observable = apiService.getMyMlsByywwcTj(mdid, starttime, endtime, type);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetBenYueMlsTongjiResponseBean>() {
                    @Override
                    public void call(GetBenYueMlsTongjiResponseBean getBenYueMlsTongjiResponseBean) {
                        // Both the success and the error callback dismiss the loading dialog. A
                        // response whose isSuccess is false closes the dialog but leaves the
                        // previous figures on screen.
                        StyledDialog.dismissLoading(BossMonthNoCompleteActivity.this);
                        if (getBenYueMlsTongjiResponseBean.isSuccess()) {
                            bindUIView(getBenYueMlsTongjiResponseBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        StyledDialog.dismissLoading(BossMonthNoCompleteActivity.this);
                        // On a network failure only a toast is shown, and the screen keeps the
                        // figures from the last successful response.
                        Toast.makeText(BossMonthNoCompleteActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 保留两位小数
     *
     * @param num
     * @return
     */
    private String doubleToString(double num) {
        // The pattern always prints two decimals, for example 5 gives "5.00" and 3.456 gives
        // "3.46".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(num);
    }

    private void bindUIView(GetBenYueMlsTongjiResponseBean getBenYueMlsTongjiResponseBean) {
        // Only the first entry of the data list is read; an empty list would throw here, because
        // List.get(0) rejects an empty list.
        GetBenYueMlsTongjiResponseBean.DataBean dataBean = getBenYueMlsTongjiResponseBean.getData().get(0);
        double xiaohaoshiji = dataBean.getXiaohaoshiji();
        double xiaohaoyue = dataBean.getXiaohaoyue();
        double xiaohaomubiao = dataBean.getXiaohaomubiao();
        double xjtotal = dataBean.getXjtotal();
        double sjxjtotal = dataBean.getSjxjtotal();
        double cashpricetc = dataBean.getCashpricetc();
        double sjtcshengyujiage = dataBean.getSjtcshengyujiage();
        double cashpricekx = dataBean.getCashpricekx();
        double sjkxjiage = dataBean.getSjkxjiage();
        double sjkxshengyujiage = dataBean.getSjkxshengyujiage();
        double cashpricecp = dataBean.getCashpricecp();
        double sjcpjiage = dataBean.getSjcpjiage();
        double sjspshengyujiage = dataBean.getSjspshengyujiage();
        double buygrouptarget = dataBean.getBuygrouptarget();
        double buygrouptotal = dataBean.getBuygrouptotal();
        double buygroupremains = dataBean.getBuygroupremains();

        //boss未完成课程
        mTvBossNoCompleteCostYue.setText("余额：" + doubleToString(xiaohaoyue) + "元");
        // Every row follows the same pattern: a balance line then a target line, each with two
        // decimals and the 元 suffix. For example, a balance of 12.5 shows as 余额：12.50元.
        mTvBossNoCompleteCostMb.setText("目标：" + doubleToString(xiaohaomubiao) + "元");

        //boss未完成实际现金/目标cash
        mTvBossNoCompleteCashYue.setText("余额：" + doubleToString(sjxjtotal) + "元");
        // In the cash row the balance comes from sjxjtotal and the target from xjtotal.
        mTvBossNoCompleteCashMb.setText("目标：" + doubleToString(xjtotal) + "元");

        //boss未完成套餐
        mTvBossNoCompleteTcYue.setText("余额：" + doubleToString(sjtcshengyujiage) + "元");
        mTvBossNoCompleteTcMb.setText("目标：" + doubleToString(cashpricetc) + "元");

        //boss未完成课耗
        mTvBossNoCompleteKxYue.setText("余额：" + doubleToString(sjkxshengyujiage) + "元");
        mTvBossNoCompleteKxMb.setText("目标：" + doubleToString(cashpricekx) + "元");

        //boss未完成产品
        mTvBossNoCompleteCpYue.setText("余额：" + doubleToString(sjspshengyujiage) + "元");
        mTvBossNoCompleteCpMb.setText("目标：" + doubleToString(cashpricecp) + "元");

        //boss未完成拼团
        mTvBossNoCompletepintuanYuE.setText("余额：" + doubleToString(buygroupremains) + "元");
        // In the group-buy row, buygroupremains is the balance and buygrouptarget is the target.
        mTvBossNoCompletepintuanMb.setText("目标：" + doubleToString(buygrouptarget) + "元");
    }

    /**
     * 员工选择事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBossChooseMLsEvent(BossChooseEvent chooseEvent) {
        // dataBean is dereferenced only when checkAll is false, so an all-employees event does not
        // need a bean.
        GetMyMdMlsListResponseBean.DataBean dataBean = chooseEvent.getDataBean();
        boolean checkAll = chooseEvent.isCheckAll();

        if (checkAll) {
            // Choosing all employees returns to store mode with the id from the intent, not the
            // previously chosen person's id.
            mMdId = getIntent().getIntExtra("MD_ID", 0);
            mType = 1;
            mTvBossEmployeeList.setText("全部员工");
        } else {
            mMdId = dataBean.getUserid();
            mType = 0;
            mTvBossEmployeeList.setText(dataBean.getUname());
        }
        Log.i("mars", "month-complete: " + mMdId + "==" + mType);
        // Refetches with the current date range, so the newly chosen person is shown for the same
        // period.
        sendGetMyMlsByWwcTj(mMdId + "", mStartTime, mEndTime, mType);
    }

    @Override
    protected void onDestroy() {
        //注销EventBus
        EventBus.getDefault().unregister(this);
        // Unregistering before super.onDestroy stops EventBus from holding this activity and from
        // delivering choice events to it after it is destroyed.
        super.onDestroy();
    }
}
