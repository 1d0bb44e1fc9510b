/*
 * Searches a store's product statistics by name and date range and lists the results. Tapping a
 * row opens StoreUserBuyProduceActivity for that product, with the same user id and dates. The
 * typed text is kept in mLikeStr as it changes, and the dates live in the two date TextViews.
 * Every request, whether from the search button, a swipe refresh or a newly picked date, reads the
 * current values from those places. Responses arrive on the main thread and refill one list that
 * the adapter shares.
 */
package com.example.zrzr.CatOnTheCloud.ui.statistics.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.ui.statistics.adapter.StoreProduceRvAdapter;
import com.example.zrzr.CatOnTheCloud.ui.statistics.bean.BossStoreProduceListResBean;
import com.example.zrzr.CatOnTheCloud.utils.DatePickerUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class StoreProStatisticsSearchActivity extends BaseActivity {


    @BindView(R.id.img_searchBack)
    ImageView mImgSearchBack;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.fl_userTagSearch)
    FrameLayout mFlUserTagSearch;
    @BindView(R.id.ll_parent)
    LinearLayout mLlParent;
    @BindView(R.id.tv_sdsStartDt)
    TextView mTvSdsStartDt;
    @BindView(R.id.img_sdsStartDt)
    ImageView mImgSdsStartDt;
    @BindView(R.id.tv_sdsEndDt)
    TextView mTvSdsEndDt;
    @BindView(R.id.img_sdsEndDt)
    ImageView mImgSdsEndDt;
    @BindView(R.id.srl_sds)
    SwipeRefreshLayout mSrlSds;
    @BindView(R.id.rv_sds)
    RecyclerView mRvSds;
    /**
     * The same list instance is handed to the adapter and later to setNewData, so it is cleared
     * and refilled in place rather than replaced.
     */
    private List<BossStoreProduceListResBean.DataBean> mDataBeanList;
    private StoreProduceRvAdapter mAdapter;
    /**
     * Starts empty, so a search before any typing sends an empty name.
     */
    private String mLikeStr = "";
    private int mUserid;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_store_pro_statistics_search;
    }

    @Override
    public void initView() {
        // The user id arrives as an int extra; without one it is 0, and that value is sent with
        // every request.
        mUserid = getIntent().getIntExtra("userid", 0);
        initViews();
    }

    private void initViews() {

        mDataBeanList = new ArrayList<>();
        mAdapter = new StoreProduceRvAdapter(this, mDataBeanList);
        mRvSds.setHasFixedSize(true);
        mRvSds.setLayoutManager(new LinearLayoutManager(this));
        mRvSds.setAdapter(mAdapter);
        // The initial dates come unchanged from the launching intent and are sent as text. Dates
        // picked here are written as yyyy-MM-dd.
        mTvSdsStartDt.setText(getIntent().getStringExtra("START_TIME"));
        mTvSdsEndDt.setText(getIntent().getStringExtra("END_TIME"));

        mSrlSds.setColorSchemeResources(R.color.colorDeepMainTheme, R.color.colorMainTheme2, R.color.colorMainTheme3);
        mSrlSds.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSrlSds.setRefreshing(true);
                sendGetStoreProduceRes(mUserid, mLikeStr, mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString());
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s holds the whole new text, so mLikeStr always has the full field content, not
                // just the changed part.
                mLikeStr = s + "";
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is mDataBeanList, so position indexes the rows as they were
                // last shown.
                List<BossStoreProduceListResBean.DataBean> data = adapter.getData();
                int ptype = data.get(position).getPtype();
                int pid = data.get(position).getPid();
                String pname = data.get(position).getPname();
                Intent intent = new Intent(StoreProStatisticsSearchActivity.this, StoreUserBuyProduceActivity.class);
                intent.putExtra("PID_KEY", pid);
                intent.putExtra("VISIT_TYPE_KEY", ptype);
                intent.putExtra("P_NAME", pname);
                intent.putExtra("userid", mUserid);
                intent.putExtra("START_TIME", mTvSdsStartDt.getText().toString());
                intent.putExtra("END_TIME", mTvSdsEndDt.getText().toString());
                startActivity(intent);
            }
        });
    }

    private void sendGetStoreProduceRes(int userid, String pname, String startDt, String enddt) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<BossStoreProduceListResBean> observable = apiService.getStoreProduceList(userid, pname, startDt, enddt);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BossStoreProduceListResBean>() {
                    @Override
                    public void call(BossStoreProduceListResBean bean) {
                        mSrlSds.setRefreshing(false);
                        // The list is cleared before the success check. A reply with success false
                        // therefore empties the rows but leaves the RecyclerView's visibility as
                        // it was.
                        mDataBeanList.clear();
                        if (bean.isSuccess()) {
                            // Null data and an empty list both hide the RecyclerView.
                            if (bean.getData() == null || bean.getData().size() == 0) {
                                //显示没数据
                                mRvSds.setVisibility(View.GONE);
                            } else {
                                mRvSds.setVisibility(View.VISIBLE);
                                mDataBeanList.addAll(bean.getData());
                            }
                        }
                        // Called on every reply, including unsuccessful ones, so the adapter
                        // always shows the list as just cleared or refilled.
                        mAdapter.setNewData(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a failed request the RecyclerView is hidden but its rows are kept.
                        // Any exception from these view calls is printed instead of leaving the
                        // callback.
                        try {
                            mSrlSds.setRefreshing(false);
                            mRvSds.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick({R.id.img_searchBack, R.id.fl_userTagSearch, R.id.img_sdsStartDt, R.id.tv_sdsStartDt, R.id.tv_sdsEndDt, R.id.img_sdsEndDt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_searchBack://返回
                Constant.hideSoftInput(StoreProStatisticsSearchActivity.this);
                finish();
                break;
            // Searching hides the keyboard first and then uses mLikeStr and both date texts as
            // they currently stand.
            case R.id.fl_userTagSearch://搜索
                Constant.hideSoftInput(StoreProStatisticsSearchActivity.this);
                sendGetStoreProduceRes(mUserid, mLikeStr, mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString());
                break;
            case R.id.img_sdsStartDt:
            case R.id.tv_sdsStartDt://开始日期
                Constant.hideSoftInput(StoreProStatisticsSearchActivity.this);
                // The picked start date is written to its TextView before the request, which reads
                // it back from the view along with the unchanged end date. For example, the fifth
                // day of the third month becomes text ending in -03-05.
                DatePickerUtils.getInstance(StoreProStatisticsSearchActivity.this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new DatePickerUtils.OnObjectCallBack<Date>() {

                    @Override
                    public void onCallBack(Date date) {
                        final String dateStr = DateFormat.format("yyyy-MM-dd", date) + "";
                        mTvSdsStartDt.setText(dateStr);
                        // The spinner is turned on by hand because this request does not come from
                        // a swipe.
                        mSrlSds.setRefreshing(true);
                        sendGetStoreProduceRes(mUserid, mLikeStr, mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString());
                    }
                });
                break;
            // Works like the start date branch, but writes the picked date to the end TextView
            // instead.
            case R.id.tv_sdsEndDt:
            case R.id.img_sdsEndDt://结束日期
                Constant.hideSoftInput(StoreProStatisticsSearchActivity.this);
                DatePickerUtils.getInstance(StoreProStatisticsSearchActivity.this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new DatePickerUtils.OnObjectCallBack<Date>() {

                    @Override
                    public void onCallBack(Date date) {
                        final String dateStr = DateFormat.format("yyyy-MM-dd", date) + "";
                        mTvSdsEndDt.setText(dateStr);
                        mSrlSds.setRefreshing(true);
                        sendGetStoreProduceRes(mUserid, mLikeStr, mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString());
                    }
                });
                break;
        }
    }
}
