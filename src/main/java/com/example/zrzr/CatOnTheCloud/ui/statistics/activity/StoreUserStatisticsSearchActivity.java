/*
 * Shows a searchable, paged list of the users recorded against one product over a date range. The
 * user id, product id, type and initial dates come from the launching Intent. Every query goes
 * through sendGetStoreProduct_ProductPeopList, which reads the dates from the two date TextViews
 * and the keyword last typed. Pull-to-refresh, the search button, the retry button and each date
 * pick restart at page 1; load-more asks for the next page. The response handler rebuilds
 * mDataBeanList, which the adapter shares, and rolls mPage back when a later page fails.
 */
package com.example.zrzr.CatOnTheCloud.ui.statistics.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 商品用户进店统计搜索界面
 */

public class StoreUserStatisticsSearchActivity extends BaseActivity {

    @BindView(R.id.ll_parent)
    LinearLayout mLlParent;
    @BindView(R.id.img_searchBack)
    ImageView mImgSearchBack;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.fl_userTagSearch)
    FrameLayout mFlUserTagSearch;
    /**
     * When the adapter holds no rows, this list shows mLoading in its place as its empty view.
     */
    @BindView(R.id.rv_userTagSearch)
    XRecyclerView mRvUserTagSearch;
    @BindView(R.id.loading)
    LoadingView mLoading;
    @BindView(R.id.img_sdsStartDt)
    ImageView mImgSdsStartDt;
    @BindView(R.id.tv_sdsStartDt)
    TextView mTvSdsStartDt;
    @BindView(R.id.tv_sdsEndDt)
    TextView mTvSdsEndDt;
    @BindView(R.id.img_sdsEndDt)
    ImageView mImgSdsEndDt;

    /**
     * Built over mDataBeanList itself, so rows added to or cleared from that list reach the
     * adapter through setNewData.
     */
    private StoreUserBuyProduceRvAdapter mAdapter;
    /**
     * Rows from every page loaded so far, in request order; page-1 responses replace its contents
     * and later pages append to it.
     */
    private List<GetStoreProduct_ProductPeopListResBean.DataBean> mDataBeanList = new ArrayList<>();

    private int mPid;
    private int mPtype;
    /**
     * Initial start and end dates from the Intent; queries read the TextViews instead, so a date
     * picked later wins.
     */
    private String mStartDt;
    private String mEndDt;
    /**
     * Rows requested per page, sent as the limit on every query.
     */
    private final int mLimit = 20;
    /**
     * One-based page of the most recent request; load-more raises it before sending and failed
     * requests may lower it again.
     */
    private int mPage = 1;
    /**
     * Set on every keystroke in the search box, but only sent with the next query that something
     * else triggers.
     */
    private String mLikeStr = "";//模糊查询条件
    private int mUserId;


    @Override
    protected int setLayoutID() {
        return R.layout.activity_store_user_statistics_search;
    }

    @Override
    public void initView() {

        Intent intent = getIntent();
        // Any extra that is absent leaves its int at 0 and its date string at null.
        mUserId = intent.getIntExtra("userid", 0);
        mPid = intent.getIntExtra("PID_KEY", 0);
        mPtype = intent.getIntExtra("VISIT_TYPE_KEY", 0);
        mStartDt = intent.getStringExtra("START_TIME");
        mEndDt = intent.getStringExtra("END_TIME");

        // Done before the LoadingView becomes the list's empty view, so its texts, icons and retry
        // action are set by the time it appears.
        configLoading();

        mTvSdsStartDt.setText(mStartDt);
        mTvSdsEndDt.setText(mEndDt);

        mAdapter = new StoreUserBuyProduceRvAdapter(this, mDataBeanList);
        mRvUserTagSearch.setRefreshProgressStyle(17);
        mRvUserTagSearch.setLoadingMoreProgressStyle(12);
        mRvUserTagSearch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvUserTagSearch.setAdapter(mAdapter);
        mRvUserTagSearch.setEmptyView(mLoading);

        // No request is sent here, so the screen opens in the empty state until the user
        // refreshes, searches or picks a date.
        intListener();
    }

    private void intListener() {
        mRvUserTagSearch.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the response handler clear the old rows rather than append
                // to them.
                mPage = 1;

                sendGetStoreProduct_ProductPeopList(mUserId, mPid, mPtype, mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString(), mLikeStr, mPage, mLimit);


            }

            @Override
            public void onLoadMore() {
                // Raised before sending; if this page fails, the handler lowers it so the next
                // load-more asks for the same page again.
                mPage++;

                sendGetStoreProduct_ProductPeopList(mUserId, mPid, mPtype, mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString(), mLikeStr, mPage, mLimit);

            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Appending "" turns the CharSequence into a String; no search starts here.
                mLikeStr = s + "";
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Sets up the empty, error, no-network and loading views of mLoading, plus a retry action that
     * reloads from page 1.
     */
    private void configLoading() {
        mLoading
                .withLoadedEmptyText(getResources().getString(R.string.withLoadedEmptyText))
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
                        mPage = 1;

                        sendGetStoreProduct_ProductPeopList(mUserId, mPid, mPtype, mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString(), mLikeStr, mPage, mLimit);

                    }
                })
                .build();
        // Starts in the empty state, matching the empty list before any query runs.
        mLoading.setState(LoadingView.LoadingState.STATE_EMPTY);
    }

    /**
     * The lambdas capture page, the page this call asked for, so the handlers can compare it with
     * mPage, which a newer request may have changed meanwhile.
     */
    private void sendGetStoreProduct_ProductPeopList(int userid, int pid, int ptype, String startdt, String enddt, String sward, int page, int limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetStoreProduct_ProductPeopListResBean> observable = apiService.getStoreProduct_ProductPeopList(userid, pid, ptype, startdt, enddt, sward, page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetStoreProduct_ProductPeopListResBean>() {
                    @Override
                    public void call(GetStoreProduct_ProductPeopListResBean getStoreProduct_productPeopListResBean) {

                        // Both the refresh spinner and the load-more footer are stopped, whichever
                        // of them started this request.
                        mRvUserTagSearch.refreshComplete();
                        mRvUserTagSearch.loadMoreComplete();


                        if (getStoreProduct_productPeopListResBean.isSuccess()) {
                            if (getStoreProduct_productPeopListResBean.getData() == null || getStoreProduct_productPeopListResBean.getData().size() == 0) {

                                // An empty first page clears old rows and shows the empty state;
                                // an empty later page leaves the list as it is.
                                if (page == 1) {
                                    mDataBeanList.clear();
                                    mLoading.setState(LoadingView.LoadingState.STATE_EMPTY);
                                }
                            } else {
                                // Example: page 1 returns 20 rows and page 2 returns 5, so the
                                // list holds 25; a new page-1 response drops all 25 first.
                                if (page == 1) {
                                    mDataBeanList.clear();
                                }

                                mDataBeanList.addAll(getStoreProduct_productPeopListResBean.getData());
                            }
                        } else {

                            // When the server reports failure for page 1, the list is cleared. For
                            // a later page, mPage is lowered only if no newer request has changed
                            // it. For example, a failed page 3 with mPage still 3 leaves mPage at
                            // 2.
                            if (page == 1) {
                                mDataBeanList.clear();
                                mLoading.setState(LoadingView.LoadingState.STATE_EMPTY);
                            } else if (mPage == page) {
                                mPage--;
                            }
                        }


                        // Runs after every response that arrives here, with the same list
                        // instance, so the adapter shows whatever the branches above left in it.
                        mAdapter.setNewData(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The failure can arrive after the activity is finishing or its views are
                        // unbound, so views are touched only while it is still running. Every
                        // error shows the no-network state, and a failed later page is stepped back.
                        if (page > 1 && mPage == page) {
                            mPage--;
                        }
                        try {
                            if (mRvUserTagSearch != null && !isFinishing()) {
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


    /**
     * Handles clicks on all six views bound for this method; the view's id chooses the action.
     */
    @OnClick({R.id.img_searchBack, R.id.fl_userTagSearch, R.id.img_sdsStartDt, R.id.tv_sdsStartDt, R.id.tv_sdsEndDt, R.id.img_sdsEndDt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_searchBack:
                finish();
                break;

            case R.id.fl_userTagSearch:
                // The search button queries from page 1 with the stored keyword and the dates now
                // shown.
                mPage = 1;
                // The keyboard is hidden before the request, and before the date pickers open
                // below.
                Constant.hideSoftInput(this);
                sendGetStoreProduct_ProductPeopList(mUserId, mPid, mPtype, mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString(), mLikeStr, mPage, mLimit);
                break;

            case R.id.img_sdsStartDt:
            case R.id.tv_sdsStartDt:

                Constant.hideSoftInput(this);
                // The picker reports the chosen date later through this callback; cancelling it
                // sends no query.
                DatePickerUtils.getInstance(StoreUserStatisticsSearchActivity.this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new DatePickerUtils.OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date object) {
                        // Produces a four-digit year, two-digit month and two-digit day joined by
                        // hyphens, the same text later read back from the TextView as the query
                        // date.
                        String update_time = DateFormat.format("yyyy-MM-dd", object) + "";
                        mTvSdsStartDt.setText(update_time);
                        // The page is reset once a date is chosen, so the query that follows
                        // starts at page 1.
                        mPage = 1;

                        // The end date is read from its TextView, so it keeps whatever value was
                        // last shown there.
                        sendGetStoreProduct_ProductPeopList(mUserId, mPid, mPtype, mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString(), mLikeStr, mPage, mLimit);
                    }
                });

                break;

            case R.id.tv_sdsEndDt:
            case R.id.img_sdsEndDt:

                Constant.hideSoftInput(this);
                DatePickerUtils.getInstance(StoreUserStatisticsSearchActivity.this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new DatePickerUtils.OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date object) {
                        String update_time = DateFormat.format("yyyy-MM-dd", object) + "";
                        mTvSdsEndDt.setText(update_time);
                        // As with the start date, a new end date restarts the query at page 1.
                        mPage = 1;

                        sendGetStoreProduct_ProductPeopList(mUserId, mPid, mPtype, mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString(), mLikeStr, mPage, mLimit);
                    }
                });


                break;
        }
    }

    /**
     * Formats the current system time with the given pattern; the result is not moved to any
     * boundary of the month.
     */
    private String getMonthStartTime(String format) {
        long sysTime = System.currentTimeMillis();
        return DateFormat.format(format, sysTime) + "";
    }


}
