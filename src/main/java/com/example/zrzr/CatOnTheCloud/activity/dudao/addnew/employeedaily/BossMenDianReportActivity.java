/*
 * Shows one store's daily report for a boss: two expandable lists of staff reports, split into
 * completed and not completed, and a grid of today, cumulative and target figures for six business
 * categories. initView reads the store id from the launching Intent, wires both list adapters and
 * their child-click handlers, sets mCalendar to today and fires two independent Retrofit/RxJava
 * requests for that date. The yesterday and tomorrow links shift mCalendar by one day, rewrite the
 * date button and repeat both requests. The date button's text is the shared date state that
 * tapped staff entries pass on to the detail screen.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.employeedaily;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.employeedaily.BossEmployeesDailyLvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily.BossEmployeeDailyResBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily.GetBossMendianReportResBean;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.widget.CustomExpandableListView;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossMenDianReportActivity extends BaseActivity {

    /**
     * Holds the day being viewed; onViewClicked moves it by whole days, so it must be set in
     * initView before either link can be clicked.
     */
    private Calendar mCalendar;

    private List<GetBossMendianReportResBean.DataBean> mCompleteList = new ArrayList<>();//已完成日报的数据
    private List<GetBossMendianReportResBean.DataBean> mNoCompleteList = new ArrayList<>();//未完成日报的数据
    private BossEmployeesDailyLvAdapter mCompleteAdapter;
    private BossEmployeesDailyLvAdapter mNoCompleteAdater;
    /**
     * Store id read once from the "MD_ID" extra; it is 0 when the extra is absent, and that 0 is
     * still sent to both requests.
     */
    private int mMdId;
    @BindView(R.id.custom_bossEmployeeDaily)
    MyCustomTitle mCustomBossEmployeeDaily;
    @BindView(R.id.btn_workReportTime)
    Button mBtnWorkReportTime;
    @BindView(R.id.tv_workReportNoComplete)
    TextView mTvWorkReportNoComplete;
    @BindView(R.id.tv_workReportComplete)
    TextView mTvWorkReportComplete;
    @BindView(R.id.tv_workReportCashTarget)
    TextView mTvWorkReportCashTarget;
    @BindView(R.id.tv_workReportCashEnd)
    TextView mTvWorkReportCashEnd;
    @BindView(R.id.tv_workReportCashToday)
    TextView mTvWorkReportCashToday;
    @BindView(R.id.tv_workReportCostTarget)
    TextView mTvWorkReportCostTarget;
    @BindView(R.id.tv_workReportCostEnd)
    TextView mTvWorkReportCostEnd;
    @BindView(R.id.tv_workReportCostToday)
    TextView mTvWorkReportCostToday;
    @BindView(R.id.tv_wordRecordTcTarget)
    TextView mTvWordRecordTcTarget;
    @BindView(R.id.tv_wordRecordKxTarget)
    TextView mTvWordRecordKxTarget;
    @BindView(R.id.tv_wordRecordCpTarget)
    TextView mTvWordRecordCpTarget;
    @BindView(R.id.tv_wordRecordTcEnd)
    TextView mTvWordRecordTcEnd;
    @BindView(R.id.tv_wordRecordKxEnd)
    TextView mTvWordRecordKxEnd;
    @BindView(R.id.tv_wordRecordCpEnd)
    TextView mTvWordRecordCpEnd;
    @BindView(R.id.tv_wordRecordTcToday)
    TextView mTvWordRecordTcToday;
    @BindView(R.id.tv_wordRecordKxToday)
    TextView mTvWordRecordKxToday;
    @BindView(R.id.tv_wordRecordCpToday)
    TextView mTvWordRecordCpToday;
    @BindView(R.id.tv_wordRecordPtToday)
    TextView mTvWordRecordPtToday;
    @BindView(R.id.tv_wordRecordPtJiezhi)
    TextView mTvWordRecordPtJiezhi;
    @BindView(R.id.tv_wordRecordPtMb)
    TextView mTvWordRecordPtMb;
    @BindView(R.id.lv_bossMenDianReportComplete)
    CustomExpandableListView mLvBossMenDianReportComplete;
    @BindView(R.id.lv_bossMenDianReportNoComplete)
    CustomExpandableListView mLvBossMenDianReportNoComplete;
    @BindView(R.id.tv_workReportYesterday)
    TextView mTvWorkReportYesterday;
    @BindView(R.id.tv_workReportTomorrow)
    TextView mTvWorkReportTomorrow;
    @BindView(R.id.img_workReportYeJi)
    ImageView mImgWorkReportYeJi;
    /**
     * Year, 1-based month and day of the shown date, written only by printCalendar and read right
     * after by onViewClicked to build the request date string.
     */
    private long mYear;
    private long mMonth;
    private long mDay;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_boss_men_dian_report;
    }

    /**
     * Adapters and listeners are attached before any request is sent, so a response arriving on
     * the main thread always finds both adapters ready.
     */
    @Override
    public void initView() throws Exception {
        mMdId = getIntent().getIntExtra("MD_ID", 0);//得到门店ID

        setCustomTitle();
        setElvAdapter();
        setElvChildClickListener();
        //得到系统时间
        String currentTime = "" + Constant.getSystemCurrentTime("yyyy-MM-dd");
        //获得日历对象.
        mCalendar = Calendar.getInstance();
        // The date is formatted and then parsed back to seed the calendar. If parsing fails,
        // mCalendar keeps the current instant from Calendar.getInstance(), so day shifting still
        // works from now.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date dt = null;//如果格式一样 能把字符串转化为Date
        try {
            dt = sdf.parse(currentTime);
            mCalendar.setTime(dt);//设置日历时间
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The button shows the zero-padded "yyyy-MM-dd" form here, while printCalendar later
        // writes month and day without padding.
        mBtnWorkReportTime.setText(currentTime);

        //发送请求，得到门店员工已完成的和未完成的日报信息
        sendGetMendianRibao_boss("" + mMdId, currentTime);

        //发送请求，得到老板端的业绩数据
        sendGetMygongzuoribao_boss(mMdId, currentTime, 1);
    }

    /**
     * Sets the title text and makes the title's back action close this screen.
     */
    private void setCustomTitle() {
        mCustomBossEmployeeDaily.setTitleText("员工日报").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 设置已完成、未完成两个ExpandableListView对应的Adapter
     */
    private void setElvAdapter() {
        // Each list gets its own adapter instance, built with a different drawable and boolean
        // flag; the completed list uses the true flag.
        mCompleteAdapter = new BossEmployeesDailyLvAdapter(this, R.drawable.groupyes, true);
        mNoCompleteAdater = new BossEmployeesDailyLvAdapter(this, R.drawable.groupmess, false);
        mLvBossMenDianReportComplete.setAdapter(mCompleteAdapter);
        mLvBossMenDianReportNoComplete.setAdapter(mNoCompleteAdater);
        // Removing the default group indicator leaves group rows without the platform's expand
        // arrow.
        mLvBossMenDianReportNoComplete.setGroupIndicator(null);//设置组标志无
        mLvBossMenDianReportComplete.setGroupIndicator(null);//设置组标志无
    }

    /**
     * 设置两个ExpandableListView的子项点击事件
     */
    private void setElvChildClickListener() {
        // Both handlers open the same staff detail screen and return true so the click counts as
        // handled; they differ only in which list supplies the user.
        mLvBossMenDianReportComplete.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The date is read from the button at click time, so the detail screen gets
                // whatever day is currently shown, not the day the list was loaded for.
                String s = mBtnWorkReportTime.getText().toString().trim();


                Intent intent = new Intent(BossMenDianReportActivity.this, BossEmployeeReportActivity.class);
                // The entry is picked by childPosition alone; groupPosition is not used to choose
                // the item.
                int userId = mCompleteList.get(childPosition).getUserid();
                intent.putExtra("userid", userId);
                intent.putExtra("DATE_STR_KEY", s);
                startActivity(intent);
                return true;
            }
        });
        // Same flow as the completed list, but the user id is looked up in mNoCompleteList.
        mLvBossMenDianReportNoComplete.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                String s = mBtnWorkReportTime.getText().toString().trim();
                Intent intent = new Intent(BossMenDianReportActivity.this, BossEmployeeReportActivity.class);
                int userId = mNoCompleteList.get(childPosition).getUserid();
                intent.putExtra("userid", userId);
                intent.putExtra("DATE_STR_KEY", s);
                startActivity(intent);
                return true;
            }
        });


    }

    /**
     * Copies the calendar's fields into mYear, mMonth and mDay and shows them as "year-month-day".
     * Because Calendar months start at 0, a MONTH of 0 is stored as 1.
     */
    public void printCalendar(Calendar cl) {
        mYear = cl.get(Calendar.YEAR);
        mMonth = cl.get(Calendar.MONTH) + 1; //Calendar对象默认一月为0,所以在显示的时候加1显示
        mDay = cl.get(Calendar.DAY_OF_MONTH);
        mBtnWorkReportTime.setText(mYear + "-" + mMonth + "-" + mDay);
    }


    /**
     * Handles only the yesterday and tomorrow links. Each click changes the shared calendar, so
     * repeated clicks accumulate: three yesterday clicks show the day three days back.
     */
    @OnClick({R.id.tv_workReportYesterday, R.id.tv_workReportTomorrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_workReportYesterday://昨天
                // Calendar.add adjusts larger fields too, so stepping back from the first day of a
                // year lands on the last day of the previous year.
                mCalendar.add(Calendar.DAY_OF_YEAR, -1);
                printCalendar(mCalendar);

                // Both requests use the unpadded date built from the fields just set by
                // printCalendar, so they must run after it.
                sendGetMygongzuoribao_boss(mMdId,mYear+"-"+mMonth+"-"+mDay,1);
                sendGetMendianRibao_boss("" + mMdId, mYear+"-"+mMonth+"-"+mDay);
                break;
            case R.id.tv_workReportTomorrow://明天
                mCalendar.add(Calendar.DAY_OF_YEAR, 1);
                printCalendar(mCalendar);

                sendGetMygongzuoribao_boss(mMdId,mYear+"-"+mMonth+"-"+mDay,1);
                sendGetMendianRibao_boss("" + mMdId, mYear+"-"+mMonth+"-"+mDay);
                break;
        }
    }

    /**
     * 发送网络数据，得到老板端需要的数据
     *
     * @param mlsid
     * @param todaytimes
     */
    private void sendGetMygongzuoribao_boss(int mlsid, String todaytimes, int type) {

        // Log line for checking the store id, date and type sent with the performance request.
        Log.i("mars", "BossMenDianReportActivity -丨- mlsid= " + mlsid + "  todaytimes=" + todaytimes +"  type="+type);
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<BossEmployeeDailyResBean> observable = apiService.getMygongzuoRibao_boss("" + mlsid, todaytimes, type);
        // The request runs on the io scheduler and the callback on the main thread, which lets
        // bindUIView and resetUiView touch views directly.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BossEmployeeDailyResBean>() {
                    @Override
                    public void call(BossEmployeeDailyResBean bossEmployeeDailyResBean) {
                        // On an unsuccessful response the figures are set back to zero text
                        // instead of keeping the previous day's numbers.
                        if (bossEmployeeDailyResBean.isSuccess()) {
                            bindUIView(bossEmployeeDailyResBean);
                        } else {
                            resetUiView();

                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a network error the figures already shown are left unchanged; only a
                        // log entry and a toast appear.
                        Log.e("mars", "BossMenDianReportActivity -丨- call: ", throwable);
                        Toast.makeText(BossMenDianReportActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * 获取门店员工日报
     *
     * @param mlsid
     * @param todaytimes
     */
    private void sendGetMendianRibao_boss(String mlsid, String todaytimes) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        // This request runs independently of the performance request, so the lists and the figures
        // can update in either order.
        Observable<GetBossMendianReportResBean> observable = apiService.getgzrbboss_Boss(mlsid, todaytimes);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetBossMendianReportResBean>() {
                    @Override
                    public void call(GetBossMendianReportResBean getBossMendianReportResBean) {
                        //判断是否成功
                        if (getBossMendianReportResBean.isSuccess()) {
                            //成功,解析数据，并封装起来.
                            List<GetBossMendianReportResBean.DataBean> dataBeanList_mByx = getBossMendianReportResBean.getData();//得到数据
                            // On success, the whole list is replaced by splitting the returned
                            // entries by type.
                            setSplitListLvData(dataBeanList_mByx);//把分好类的数据设置给ElistView
                        } else {
                            //没有数据，则清空集合
                            mCompleteList.clear();
                            mNoCompleteList.clear();
                            // The cleared lists are handed back to the adapters so both views show
                            // no entries for the new date.
                            mCompleteAdapter.setDataBeanList(mCompleteList);
                            mNoCompleteAdater.setDataBeanList(mNoCompleteList);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Unlike the performance request, the error is not logged, and the lists
                        // keep their previous contents.
                        Toast.makeText(BossMenDianReportActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 按分好类的数据设置给Listview
     *
     * @param dataBeanList_mByx
     */
    private void setSplitListLvData(List<GetBossMendianReportResBean.DataBean> dataBeanList_mByx) {
        //先清空集合内容
        mCompleteList.clear();
        // Both lists are emptied first so entries from an earlier date never mix with the new
        // response.
        mNoCompleteList.clear();

        //遍历 把数据区分别放入两个集合内
        for (int i = 0; i < dataBeanList_mByx.size(); i++) {
            GetBossMendianReportResBean.DataBean dataBean = dataBeanList_mByx.get(i);
            // Only type 1 counts as completed; any other value, including 0 or an unknown type,
            // goes into the not-completed list. For types [1, 0, 1], two entries go to
            // mCompleteList and one to mNoCompleteList.
            if (dataBean.getType() == 1) {//1为已完成
                mCompleteList.add(dataBean);//把当前的dataBean对象，添加到集合内
            } else {
                mNoCompleteList.add(dataBean);
            }
        }
        //设置给两个adater
        mCompleteAdapter.setDataBeanList(mCompleteList);
        // The same list objects are passed again after every request, so each adapter always
        // receives the field lists owned by this activity.
        mNoCompleteAdater.setDataBeanList(mNoCompleteList);
    }




    /**
     * Double转String,保留小数点后两位
     *
     * @param num
     * @return
     */
    private String doubleToString(double num) {
        //使用0.00不足位补0，#.##仅保留有效位
        return new DecimalFormat("0.00").format(num);
    }
    /**
     * 绑定布局
     * @param bean
     */
    private void bindUIView(BossEmployeeDailyResBean bean) {

        // Each of the six categories has today, cumulative and target values. Every value goes
        // through doubleToString, which uses the pattern "0.00" to always show two decimals: 5
        // shows as "5.00" and 3.456 as "3.46".
        BossEmployeeDailyResBean.DataBean dataBean = bean.getData();

        double consumpttoday = dataBean.getConsumpttoday();
        double consumpttotal = dataBean.getConsumpttotal();
        double consumpttarget = dataBean.getConsumpttarget();

        double cashtoday = dataBean.getCashtoday();
        double cashtotal = dataBean.getCashtotal();
        double cashtarget = dataBean.getCashtarget();

        double packagetoday = dataBean.getPackagetoday();
        double packagetotal = dataBean.getPackagetotal();
        double packagetarget = dataBean.getPackagetarget();

        double producttoday = dataBean.getProducttoday();
        double producttotal = dataBean.getProducttotal();
        double producttarget = dataBean.getProducttarget();

        double cardtoday = dataBean.getCardtoday();
        double cardtotal = dataBean.getCardtotal();
        double cardtarget = dataBean.getCardtarget();

        double buygrouptoday = dataBean.getBuygrouptoday();
        double buygrouptotal = dataBean.getBuygrouptotal();
        double buygrouptarget = dataBean.getBuygrouptarget();

        // The empty string prefix only turns the result into text for setText; the formatted value
        // itself is unchanged.
        mTvWordRecordPtToday.setText(""+ doubleToString(buygrouptoday));
        mTvWordRecordPtJiezhi.setText(""+ doubleToString(buygrouptotal));
        mTvWordRecordPtMb.setText(""+ doubleToString(buygrouptarget));

        mTvWorkReportCostToday.setText(""+ doubleToString(consumpttoday));
        mTvWorkReportCostEnd.setText(""+ doubleToString(consumpttotal));
        mTvWorkReportCostTarget.setText(""+ doubleToString(consumpttarget));

        mTvWorkReportCashToday.setText(""+ doubleToString(cashtoday));
        mTvWorkReportCashEnd.setText(""+ doubleToString(cashtotal));
        mTvWorkReportCashTarget.setText(""+ doubleToString(cashtarget));

        mTvWordRecordTcToday.setText(""+ doubleToString(packagetoday));
        mTvWordRecordTcEnd.setText(""+ doubleToString(packagetotal));
        mTvWordRecordTcTarget.setText(""+ doubleToString(packagetarget));

        mTvWordRecordKxToday.setText(""+ doubleToString(cardtoday));
        mTvWordRecordKxEnd.setText(""+ doubleToString(cardtotal));
        mTvWordRecordKxTarget.setText(""+ doubleToString(cardtarget));

        mTvWordRecordCpToday.setText(""+ doubleToString(producttoday));
        mTvWordRecordCpEnd.setText(""+ doubleToString(producttotal));
        mTvWordRecordCpTarget.setText(""+ doubleToString(producttarget));



    }

    /**
     * 请求不成功时展示默认值
     */
    private void resetUiView() {
        // Reset values are written as "0.0", one decimal place, unlike the two-decimal text that
        // bindUIView produces for a real zero.
        mTvWorkReportCostToday.setText("0.0");
        mTvWorkReportCostEnd.setText("0.0");
        mTvWorkReportCostTarget.setText("0.0");

        mTvWorkReportCashToday.setText("0.0");
        mTvWorkReportCashEnd.setText("0.0");
        mTvWorkReportCashTarget.setText("0.0");

        mTvWordRecordTcToday.setText("0.0");
        mTvWordRecordTcEnd.setText("0.0");
        mTvWordRecordTcTarget.setText("0.0");

        mTvWordRecordKxToday.setText("0.0");
        mTvWordRecordKxEnd.setText("0.0");
        mTvWordRecordKxTarget.setText("0.0");

        mTvWordRecordCpToday.setText("0.0");
        mTvWordRecordCpEnd.setText("0.0");
        mTvWordRecordCpTarget.setText("0.0");

        // All eighteen figure views are reset, the same set that bindUIView fills, so no value
        // from an earlier date stays on screen.
        mTvWordRecordPtToday.setText("0.0");
        mTvWordRecordPtJiezhi.setText("0.0");
        mTvWordRecordPtMb.setText("0.0");
    }

}
