/*
 * Shows a performance ranking list fetched from the server for the ids, type and date range passed
 * in the BUNDLE_KEY bundle. initView reads the extras, sets up the list, and picks one of two
 * requests by TYPE_KEY: 0 for the per-item ranking, anything else for the total. Both requests run
 * on an IO thread and deliver on the main thread. A success fills the adapter. A failed reply or
 * an error puts an empty-data layout into mLlParent.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate.adapter.YejiPaiHangRvAdapter;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate.bean.YeJiPaiHangResBean;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;
import com.zhy.autolayout.AutoLinearLayout;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class YeJiPaiHangActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_ph)
    RecyclerView mRvPh;
    private YejiPaiHangRvAdapter mAdapter;
    /**
     * Only the per-item request's subscription is stored here, which is what onDestroy stops.
     */
    private Subscription mPaiHangSubscription;
    @BindView(R.id.ll_parent)
    AutoLinearLayout mLlParent;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_ye_ji_pai_hang;
    }

    @Override
    public void initView() throws Exception {
        // The intent must carry a BUNDLE_KEY bundle, as YeJiPHConditionSelectionActivity's query
        // buttons provide. INT_KEY and TYPE_KEY default to 0 when absent, and missing strings come
        // back null.
        int type = getIntent().getBundleExtra("BUNDLE_KEY").getInt("INT_KEY", 0);
        String pids = getIntent().getBundleExtra("BUNDLE_KEY").getString("PID_KEY");
        int subType = getIntent().getBundleExtra("BUNDLE_KEY").getInt("TYPE_KEY");
        String time1 = getIntent().getBundleExtra("BUNDLE_KEY").getString("START_TIME");
        String time2 = getIntent().getBundleExtra("BUNDLE_KEY").getString("END_TIME");
        String qyjlIds = getIntent().getStringExtra("userid");
        boolean isAll = getIntent().getBooleanExtra("BOOLEAN_KEY",false);
        mRefreshLayout.setRefreshHeader(new FalsifyHeader(mContext));
        mRefreshLayout.setRefreshFooter(new FalsifyFooter(mContext));
        // The adapter must exist before either request starts, since their callbacks write to it.
        configAdapater();
        if (subType == 0) {
            sendPaiHang(pids, qyjlIds, type, time1, time2);
        } else {
            //查询全部时 id 传 0
            qyjlIds = isAll ? "0":qyjlIds;
            sendTotalPaiHang(qyjlIds, time1, time2);
        }
    }


    private void configAdapater() {
        mAdapter = new YejiPaiHangRvAdapter();
        mRvPh.setLayoutManager(new LinearLayoutManager(mContext));
        mRvPh.setAdapter(mAdapter);
    }

    private void sendPaiHang(String pids, String qyjlIds, int type, String time1, String time2) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<YeJiPaiHangResBean> observable = apiService.paihang(pids, qyjlIds, type, time1, time2);
        mPaiHangSubscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<YeJiPaiHangResBean>() {
            @Override
            public void call(YeJiPaiHangResBean yeJiPaiHangResBean) {
                // A reply not marked successful gets the empty layout and its data is not read.
                if (yeJiPaiHangResBean.isSuccess()) {
                    mAdapter.setNewData(yeJiPaiHangResBean.getData());
                } else {
                    mAdapter.setEmptyView(R.layout.empty_data_view, mLlParent);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Network or parsing failures show a toast and the same empty layout.
                T.showShort(mContext, "网络访问错误，请检查网络设置");
                mAdapter.setEmptyView(R.layout.empty_data_view, mLlParent);
            }
        });
    }

    /**
     * 获取总业绩排行
     */
    private void sendTotalPaiHang(String qyjlIds, String time1, String time2) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<YeJiPaiHangResBean> observable = apiService.totalPaiHang(qyjlIds, time1, time2);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<YeJiPaiHangResBean>() {
            @Override
            public void call(YeJiPaiHangResBean yeJiPaiHangResBean) {
                if (yeJiPaiHangResBean.isSuccess()) {
                    mAdapter.setNewData(yeJiPaiHangResBean.getData());
                } else {
                    mAdapter.setEmptyView(R.layout.empty_data_view, mLlParent);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                T.showShort(mContext, "网络访问错误，请检查网络设置");
                mAdapter.setEmptyView(R.layout.empty_data_view, mLlParent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super keeps a late per-item reply from reaching the adapter of a
        // destroyed screen.
        if (mPaiHangSubscription != null) {
            mPaiHangSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
