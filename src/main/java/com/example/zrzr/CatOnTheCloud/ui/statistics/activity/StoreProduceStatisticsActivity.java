/*
 * Shows per-product statistics for one user over a date range and lets the user change the range,
 * pull to refresh, open a search screen or open a product's detail screen. The user id comes from
 * the launching intent. The start and end dates live only as the text of two TextViews, which
 * every request and every outgoing intent reads. Each request goes through sendGetStoreProduceRes,
 * whose callback refills the list shared with the adapter and shows or hides the RecyclerView.
 */
package com.example.zrzr.CatOnTheCloud.ui.statistics.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.ui.statistics.adapter.StoreProduceRvAdapter;
import com.example.zrzr.CatOnTheCloud.ui.statistics.bean.BossStoreProduceListResBean;
import com.example.zrzr.CatOnTheCloud.utils.DatePickerUtils;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 商品统计界面
 */
public class StoreProduceStatisticsActivity extends BaseActivity {

    @BindView(R.id.custom_SdsTitle)
    MyCustomTitle mCustomSdsTitle;
    @BindView(R.id.rv_sds)
    RecyclerView mRvSds;
    @BindView(R.id.srl_sds)
    SwipeRefreshLayout mSrlSds;
    @BindView(R.id.img_sdsStartDt)
    ImageView mImgSdsStartDt;
    @BindView(R.id.tv_sdsStartDt)
    TextView mTvSdsStartDt;
    @BindView(R.id.tv_sdsEndDt)
    TextView mTvSdsEndDt;
    @BindView(R.id.img_sdsEndDt)
    ImageView mImgSdsEndDt;
    @BindView(R.id.emptyData)
    FrameLayout mEmptyData;

    /**
     * Backing list handed to the adapter; each response clears and refills this same instance.
     */
    private List<BossStoreProduceListResBean.DataBean> mDataBeanList;
    private StoreProduceRvAdapter mAdapter;
    /**
     * Read from the "userid" extra, 0 when missing; it is sent with every request and forwarded to
     * the search and detail screens.
     */
    private int mUserid;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_store_produce_statistics;
    }

    @Override
    public void initView() {
        mUserid = getIntent().getIntExtra("userid", 0);
        // initViews has to run before the first request: it creates the list and adapter the
        // response callback uses and writes the default dates that the request then reads back
        // from the text views.
        initViews();
        setCustomTitle();
        //第一次加载后台统计数据
        sendGetStoreProduceRes(mUserid,"",mTvSdsStartDt.getText().toString(),mTvSdsEndDt.getText().toString());
    }

    private void setCustomTitle() {
        //设置搜索按钮
        mCustomSdsTitle.setRightImage(0, true, R.drawable.shape).setImageRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen receives the dates as currently displayed plus the user id,
                // under the same extra keys the detail screen gets.
                Intent intent= new Intent(StoreProduceStatisticsActivity.this, StoreProStatisticsSearchActivity.class);
                intent.putExtra("START_TIME", mTvSdsStartDt.getText().toString());
                intent.putExtra("END_TIME", mTvSdsEndDt.getText().toString());
                intent.putExtra("userid", mUserid);
                startActivity(intent);
            }
        });
    }

    private void initViews() {
        mDataBeanList = new ArrayList<>();
        //设置adapter
        mAdapter = new StoreProduceRvAdapter(StoreProduceStatisticsActivity.this, mDataBeanList);
        // Rows are laid out vertically by a LinearLayoutManager.
        mRvSds.setHasFixedSize(true);
        mRvSds.setLayoutManager(new LinearLayoutManager(StoreProduceStatisticsActivity.this));
        mRvSds.setAdapter(mAdapter);
        //设置时间段
        mTvSdsStartDt.setText(getMonthStartTime("yyyy-MM") + "-01");
        // Both defaults come from the current system time via getMonthStartTime. The start is the
        // current year and month with "-01" appended, the first of the month. The end is today's
        // date. Both are in yyyy-MM-dd form, so the first load covers the month so far.
        mTvSdsEndDt.setText(getMonthStartTime("yyyy-MM-dd"));
        //设置刷新样式
        mSrlSds.setColorSchemeResources(R.color.colorDeepMainTheme,R.color.colorMainTheme2,R.color.colorMainTheme3);
        //设置刷新监听
        mSrlSds.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Pull-to-refresh repeats the request with an empty product name and whatever dates
            // are shown; either response callback stops the spinner.
            @Override
            public void onRefresh() {
                mSrlSds.setRefreshing(true);
                sendGetStoreProduceRes(mUserid,"",mTvSdsStartDt.getText().toString(),mTvSdsEndDt.getText().toString());
            }
        });
        //设置条目点击监听
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's current data at the tapped position; its pid,
                // ptype and pname, plus the user id and the displayed dates, go to the detail
                // screen.
                List<BossStoreProduceListResBean.DataBean> dataBeanList = adapter.getData();
                int visitType = dataBeanList.get(position).getPtype();
                int pid = dataBeanList.get(position).getPid();

                String pName = dataBeanList.get(position).getPname();
                Intent intent = new Intent(StoreProduceStatisticsActivity.this,StoreUserBuyProduceActivity.class);
                intent.putExtra("PID_KEY",pid);
                intent.putExtra("VISIT_TYPE_KEY", visitType);
                intent.putExtra("P_NAME",pName);
                intent.putExtra("userid", mUserid);
                intent.putExtra("START_TIME", mTvSdsStartDt.getText().toString());
                intent.putExtra("END_TIME", mTvSdsEndDt.getText().toString());
                startActivity(intent);
            }
        });
    }

    /**
     * 发送获取门店商品统计列表的请求
     */
    private void sendGetStoreProduceRes(int userid,String pname, String startDt,String endDt) {
        // Fetches product statistics for the user, name filter and date range; every caller in
        // this class passes an empty name. The call runs on the IO scheduler and its result is
        // delivered on the main thread, where the views are touched.
        final ApiService apiService = RetrofitAPIManager.provideClientApi();
        final Observable<BossStoreProduceListResBean> observable =
                apiService.getStoreProduceList(userid, pname, startDt, endDt);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<BossStoreProduceListResBean>() {
                            @Override
                            public void call(BossStoreProduceListResBean bossStoreProduceListResBean) {
                                mSrlSds.setRefreshing(false);
                                // Clearing before checking means an unsuccessful or empty response
                                // leaves the list empty instead of still showing the previous
                                // rows.
                                mDataBeanList.clear();
                                if (bossStoreProduceListResBean.isSuccess()){
                                    // Rows are shown only when the response reports success and
                                    // carries a non-empty list; a null list, an empty list and a
                                    // failed response all hide the RecyclerView.
                                    if (bossStoreProduceListResBean.getData() != null && bossStoreProduceListResBean.getData().size() != 0){
                                        mRvSds.setVisibility(View.VISIBLE);
                                        //加载数据
                                        mDataBeanList.addAll(bossStoreProduceListResBean.getData());
                                    }else {
                                        mRvSds.setVisibility(View.GONE);
                                    }
                                }else {
                                    mRvSds.setVisibility(View.GONE);
                                }
                                // Runs in every branch with the same list instance, so the adapter
                                // reflects either the cleared or the refilled contents.
                                mAdapter.setNewData(mDataBeanList);
                            }
                        },new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // On a network or parsing error the list is hidden, the spinner is
                                // stopped and the throwable's message is shown in a toast; any
                                // exception raised while doing so is caught and printed.
                                try {
                                    mRvSds.setVisibility(View.GONE);
                                    mSrlSds.setRefreshing(false);
                                    showToast("服务器异常("+throwable.getMessage()+")");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
    }


    /**
     * The start image and text share one branch, and the end image and text share another. Each
     * branch hides the keyboard and opens a year-month-day picker. It then writes the chosen date
     * into its text view, shows the spinner and requests again with both dates as displayed.
     */
    @OnClick({R.id.img_sdsStartDt, R.id.tv_sdsStartDt, R.id.tv_sdsEndDt, R.id.img_sdsEndDt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_sdsStartDt:
            case R.id.tv_sdsStartDt:
                //隐藏键盘
                Constant.hideSoftInput(StoreProduceStatisticsActivity.this);
                //设置时间
                DatePickerUtils.getInstance(StoreProduceStatisticsActivity.this)
                        .chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new DatePickerUtils.OnObjectCallBack<Date>() {
                            @Override
                            public void onCallBack(Date object) {
                                //设置时间
                                long date = object.getTime();
                                // DateFormat.format returns a CharSequence; prefixing "" turns it
                                // into a String in yyyy-MM-dd form, the same form the default
                                // dates use.
                                String PickerDate = "" + DateFormat.format("yyyy-MM-dd", date);
                                mTvSdsStartDt.setText(PickerDate);
                                //显示刷新动画
                                mSrlSds.setRefreshing(true);
                                //发送统计请求
                                sendGetStoreProduceRes(mUserid,"",mTvSdsStartDt.getText().toString(),
                                        mTvSdsEndDt.getText().toString());

                            }
                        });
                break;
            case R.id.img_sdsEndDt:
            case R.id.tv_sdsEndDt:
                //隐藏键盘
                Constant.hideSoftInput(StoreProduceStatisticsActivity.this);
                //设置时间
                DatePickerUtils.getInstance(StoreProduceStatisticsActivity.this)
                        .chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new DatePickerUtils.OnObjectCallBack<Date>() {
                            @Override
                            public void onCallBack(Date object) {
                                //设置时间
                                long time = object.getTime();
                                // Same conversion as the start branch, so both text views always
                                // hold yyyy-MM-dd strings when a request reads them.
                                String PickerDate = "" + DateFormat.format("yyyy-MM-dd", time);
                                mTvSdsEndDt.setText(PickerDate);
                                //显示刷新动画
                                mSrlSds.setRefreshing(true);
                                //发送统计请求
                                sendGetStoreProduceRes(mUserid,"",mTvSdsStartDt.getText().toString(),
                                        mTvSdsEndDt.getText().toString());

                            }
                        });
                break;
        }
    }

    /**
     * 按指定格式获取当前时间
     */
    private String getMonthStartTime(String setTimeFormat) {
        //1.获取系统时间
        long sysTime = System.currentTimeMillis();
        //2.设置时间格式
        return "" + DateFormat.format(setTimeFormat, sysTime);
    }
}
