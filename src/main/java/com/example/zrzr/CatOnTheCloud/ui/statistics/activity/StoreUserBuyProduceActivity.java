/*
 * Shows a paged list of records for one product within a date range, fetched from the store
 * statistics API using the user, product and type ids from the launching intent. initView reads
 * those extras, fills the two date labels, sets up the list and requests the first page. After
 * that, pull-to-refresh, load-more, the retry button and both date pickers call
 * sendGetStoreProduct_ProductPeopList, reading the dates back from the labels. The shared mPage
 * counter decides which page each call asks for, and the callback uses the request's own page
 * number to choose between replacing and appending rows in mDataBeanList, which the adapter
 * shares. The title's right icon opens a search screen with the same ids and the current dates.
 */
package com.example.zrzr.CatOnTheCloud.ui.statistics.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.ui.statistics.adapter.StoreUserBuyProduceRvAdapter;
import com.example.zrzr.CatOnTheCloud.ui.statistics.bean.GetStoreProduct_ProductPeopListResBean;
import com.example.zrzr.CatOnTheCloud.utils.DatePickerUtils;
import com.example.zrzr.CatOnTheCloud.widget.LoadingView;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class StoreUserBuyProduceActivity extends BaseActivity {

    @BindView(R.id.custom_userBuyCountTitle)
    MyCustomTitle mCustomUserBuyCountTitle;
    @BindView(R.id.img_sdsStartDt)
    ImageView mImgSdsStartDt;
    @BindView(R.id.tv_sdsStartDt)
    TextView mTvSdsStartDt;
    @BindView(R.id.tv_sdsEndDt)
    TextView mTvSdsEndDt;
    @BindView(R.id.img_sdsEndDt)
    ImageView mImgSdsEndDt;
    @BindView(R.id.rv_userTagSearch)
    XRecyclerView mRvUserTagSearch;
    @BindView(R.id.loading)
    LoadingView mLoading;

    /**
     * Ids read once from the launching intent, each defaulting to 0 when its extra is absent;
     * every request and the search screen reuse them unchanged.
     */
    private int mUserId;
    private int mPid;
    private String mEndDt;
    private int mPtype;
    /**
     * Initial range from the intent. After initView the labels, not these fields, supply the dates
     * for requests, so picking a new date never updates them.
     */
    private String mStartDt;
    private StoreUserBuyProduceRvAdapter mAdapter;
    /**
     * One list instance handed to the adapter and then cleared or extended in place: a page 1
     * response replaces its contents, later pages append to it.
     */
    private List<GetStoreProduct_ProductPeopListResBean.DataBean> mDataBeanList = new ArrayList<>();
    /**
     * Page size sent with every request.
     */
    private final int mLimit = 20;
    /**
     * Page of the most recent request, counted from 1. Refresh, retry and date picks set it to 1,
     * load-more raises it, and a failed load-more steps it back.
     */
    private int mPage = 1;


    @Override
    protected int setLayoutID() {
        return R.layout.activity_store_user_buy_produce;
    }

    @Override
    public void initView() {
        //接收传递过来的参数
        mUserId = getIntent().getIntExtra("userid", 0);
        mPid = getIntent().getIntExtra("PID_KEY", 0);
        mPtype = getIntent().getIntExtra("VISIT_TYPE_KEY", 0);
        // May be null when the extra is missing; the label then shows empty text and an empty
        // string is sent as the date.
        mStartDt = getIntent().getStringExtra("START_TIME");
        mEndDt = getIntent().getStringExtra("END_TIME");
        String pname = getIntent().getStringExtra("P_NAME");
        configLoading();
        setCustomTitle(pname);
        mTvSdsStartDt.setText(mStartDt);
        mTvSdsEndDt.setText(mEndDt);
        // The adapter receives the same list reference, so later clear and addAll calls show up
        // once setNewData is called.
        mAdapter = new StoreUserBuyProduceRvAdapter(this, mDataBeanList);
        //配置XRecyclerview
        mRvUserTagSearch.setRefreshProgressStyle(17);
        mRvUserTagSearch.setLoadingMoreProgressStyle(12);
        mRvUserTagSearch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvUserTagSearch.setAdapter(mAdapter);
        // The loading widget is registered as the list's empty view, so its empty, error and
        // no-network states appear while there are no rows.
        mRvUserTagSearch.setEmptyView(mLoading);
        intListener();
        // The first load reads the dates back from the labels just filled, so it uses the range
        // from the intent.
        sendGetStoreProduct_ProductPeopList(mUserId, mPid, mPtype, mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString(),
                "", mPage, mLimit);
    }

    private void setCustomTitle(String pname) {
        //设置自定义Title
        mCustomUserBuyCountTitle.setTitleText(pname).setRightImage(0, true, R.drawable.shape)
                .setImageRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击搜索触发
                        Intent intent = new Intent(StoreUserBuyProduceActivity.this, StoreUserStatisticsSearchActivity.class);
                        intent.putExtra("PID_KEY", mPid);
                        intent.putExtra("VISIT_TYPE_KEY", mPtype);
                        intent.putExtra("userid", mUserId);
                        intent.putExtra("START_TIME", mTvSdsStartDt.getText().toString());
                        intent.putExtra("END_TIME", mTvSdsEndDt.getText().toString());
                        startActivity(intent);
                    }
                });
    }

    private void intListener() {
        //下拉刷新监听
        mRvUserTagSearch.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1, which makes the response replace the list.
                mPage = 1;
                sendGetStoreProduct_ProductPeopList(mUserId, mPid, mPtype, mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString(),
                        "", mPage, mLimit);
            }

            @Override
            public void onLoadMore() {
                // Advances before the request; the request's page number is what decides append
                // versus replace. A failed request steps it back.
                mPage = mPage + 1;
                sendGetStoreProduct_ProductPeopList(mUserId, mPid, mPtype, mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString(),
                        "", mPage, mLimit);
            }
        });
    }


    private void configLoading() {
        mLoading.withLoadedEmptyText(getResources().getString(R.string.withLoadedEmptyText))
                .withEmptyIco(R.drawable.empty_data)
                .withBtnEmptyText("")
                .withLoadedErrorText(getResources().getString(R.string.withLoadedErrorText))
                .withErrorIco(R.mipmap.loadingview_error_icon)
                .withBtnErrorText(getResources().getString(R.string.withBtnErrorText))
                .withLoadedNoNetText(getResources().getString(R.string.withLoadedNoNetText))
                .withNoNetIco(R.mipmap.loadingview_no_net_icon)
                .withBtnNoNetText(getResources().getString(R.string.withBtnNoNetText))
                .withLoadingText(getResources().getString(R.string.withLoadingText))
                .withLoadingIco(R.drawable.loading_animation)
                .withOnRetryListener(new LoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        //重新加载事件
                        mPage = 1;
                        // Retry restarts from page 1 whichever page failed.
                        sendGetStoreProduct_ProductPeopList(mUserId, mPid, mPtype, mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString(),
                                "", mPage, mLimit);
                    }
                }).build();
        // Starts in the empty state until the first response arrives.
        mLoading.setState(LoadingView.LoadingState.STATE_EMPTY);
    }

    /**
     * Fetches one page and applies it to the list. Callers in this class always pass an empty
     * search word. page is final so both callbacks act on the page this request asked for, even if
     * another gesture has moved mPage before the response arrives.
     */
    private void sendGetStoreProduct_ProductPeopList(int userid, int pid, int ptype, String startdt, String enddt
            , String sward, final int page, int limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetStoreProduct_ProductPeopListResBean> observable = apiService.getStoreProduct_ProductPeopList(userid, pid, ptype,
                startdt, enddt, sward, page, limit);
        // The network call runs on the io scheduler, and both callbacks run on the main thread,
        // where the views and the list may be touched.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetStoreProduct_ProductPeopListResBean>() {
                    @Override
                    public void call(GetStoreProduct_ProductPeopListResBean bean) {
                        // Both indicators are stopped whichever gesture started the request, since
                        // the callback does not know which one it was.
                        mRvUserTagSearch.refreshComplete();
                        mRvUserTagSearch.loadMoreComplete();
                        if (bean.isSuccess()) {
                            // An empty page 1 clears the list and shows the empty state, while an
                            // empty later page leaves both the list and mPage alone. For example,
                            // after three full pages a page 4 reply with no data adds nothing and
                            // mPage stays 4.
                            if (bean.getData() == null || bean.getData().size() == 0) {
                                if (page == 1) {
                                    mDataBeanList.clear();
                                    mLoading.setState(LoadingView.LoadingState.STATE_EMPTY);
                                }
                            } else {
                                // Page 1 replaces the rows; later pages append after the rows
                                // already shown.
                                if (page == 1) {
                                    mDataBeanList.clear();
                                }
                                mDataBeanList.addAll(bean.getData());
                            }
                        } else {
                            // A reply flagged unsuccessful is handled like an empty one: only page
                            // 1 clears the list and shows the empty state.
                            if (page == 1) {
                                mDataBeanList.clear();
                                mLoading.setState(LoadingView.LoadingState.STATE_EMPTY);
                            }

                        }
                        // Runs on every successful reply, even when nothing changed, passing the
                        // same shared list.
                        mAdapter.setNewData(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Undoes the load-more increment only if no other request has reset or
                        // advanced mPage since. Example: page 3 fails while mPage is still 3, so
                        // mPage returns to 2 and the next load-more asks for 3 again; if a refresh
                        // set it to 1 in the meantime, it stays 1. A page 1 failure never changes
                        // it.
                        if (page > 1 && mPage == page) {
                            mPage = page - 1;
                        }
                        try {
                            // The reply can arrive after the activity is finishing or its views
                            // have been cleared, so the views are touched only while the activity
                            // is live. Every error, whatever its cause, shows the no-network
                            // state.
                            if (null != mRvUserTagSearch && !isFinishing()) {
                                mRvUserTagSearch.refreshComplete();
                                mRvUserTagSearch.loadMoreComplete();
                                mLoading.setState(LoadingView.LoadingState.STATE_NO_NET);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick({R.id.img_sdsStartDt, R.id.tv_sdsStartDt, R.id.tv_sdsEndDt, R.id.img_sdsEndDt})
    public void onViewClicked(View view) {
        // Both start controls open the same picker, and both end controls open the same picker.
        switch (view.getId()) {
            case R.id.img_sdsStartDt:
            case R.id.tv_sdsStartDt:
                //记得关闭软键盘
                Constant.hideSoftInput(this);
                //选择时间
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new DatePickerUtils.OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        // The pattern gives a four-digit year with a zero-padded month and day
                        // joined by hyphens, the form the labels hold and the requests send.
                        String dateStr = "" + DateFormat.format("yyyy-MM-dd", date);
                        mTvSdsStartDt.setText(dateStr);
                        // Reset once a date is chosen, so the query starts from page one and
                        // replaces the list.
                        mPage = 1;
                        sendGetStoreProduct_ProductPeopList(mUserId, mPid, mPtype, mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString(),
                                "", mPage, mLimit);
                    }
                });
                break;
            case R.id.tv_sdsEndDt:
            case R.id.img_sdsEndDt:
                Constant.hideSoftInput(this);
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new DatePickerUtils.OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        String dateStr = "" + DateFormat.format("yyyy-MM-dd", date);
                        mTvSdsEndDt.setText(dateStr);
                        // Same reset as the start picker: a new end date reloads from page 1 and
                        // replaces the list.
                        mPage = 1;
                        sendGetStoreProduct_ProductPeopList(mUserId, mPid, mPtype, mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString(),
                                "", mPage, mLimit);
                    }
                });
                break;
        }
    }

    //获取月初时间
    private String getMonthStartTime(String format) {
        // Formats the current system time with the caller's DateFormat pattern.
        long sysTime = System.currentTimeMillis();
        return "" + DateFormat.format(format, sysTime);
    }
}
