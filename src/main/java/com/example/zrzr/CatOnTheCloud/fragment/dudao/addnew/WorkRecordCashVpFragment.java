/*
 * Lists cash records for one user and time inside a pager page, loaded page by page from one of
 * two endpoints picked by the type argument. configView reads the arguments and sets up the list
 * and its pull-to-refresh listener. It then requests page 1 at once, without waiting for the page
 * to become visible. Both request methods append successful replies to mDataBeanList and give the
 * whole list to the adapter. Pull-down restarts at page 1 and pull-up requests the next page.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.employeedaily.WorkCashVpFragmentLvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseFragment;
import com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily.GetGongzuoRiBaoXianjindanResponseBean;
import com.example.zrzr.CatOnTheCloud.listener.OnRvItemClickListener;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WorkRecordCashVpFragment extends BaseFragment implements OnRvItemClickListener {

    @BindView(R.id.lv_workReportVpFragment)
    PullToRefreshListView mLvWorkReportVpFragment;
    /**
     * A value of 0 or 1 selects the endpoint; with the key absent, getInt returns 0, so the first
     * endpoint is used.
     */
    private int mType;
    private WorkCashVpFragmentLvAdapter mRvAdapter;
    /**
     * Next page to request, starting at 1; the error handlers lower it after a failed pull-up.
     */
    private int mPage = 1;
    private int mLimit = 20;
    private List<GetGongzuoRiBaoXianjindanResponseBean.DataBean> mDataBeanList;
    /**
     * Kept as an int and turned into text with + "" each time a request is built.
     */
    private int mMlsId;
    private String mTime;
    /**
     * Only the most recent request's subscription is kept, because every request overwrites it.
     */
    private Subscription mSubscription;

    public static WorkRecordCashVpFragment newInstance(int position, String time, int mlsId) {
        Bundle args = new Bundle();
        args.putInt("CHOOSE_MODE_TYPE", position);
        args.putString("START_TIME", time);
        args.putInt("userid", mlsId);
        WorkRecordCashVpFragment fragment = new WorkRecordCashVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cost_and_cash_vp;
    }

    @Override
    protected void configView() {
        mType = getArguments().getInt("CHOOSE_MODE_TYPE");
        mMlsId = getArguments().getInt("userid");
        mTime = getArguments().getString("START_TIME");
        // The list has to exist before the first request, whose reply appends to it.
        mDataBeanList = new ArrayList<>();
        setRvAdapter();
        setLvRefresh();
        // Requests page 1 right away; a type other than 0 or 1 sends nothing and leaves the list
        // empty.
        if (mType == 0) {
            sendGetGongzuoribaoxianjindanRequest(mMlsId + "", mTime, mTime, mPage + "", mLimit + "");
        } else if (mType == 1) {
            sendGetGongzuoribaoxianjindanjihuadanRequest(mMlsId + "", mTime, mTime, mPage + "", mLimit + "");
        }
    }

    private void setLvRefresh() {
        mLvWorkReportVpFragment.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Restarting at page 1 and clearing first makes the reply replace the rows instead
                // of extending them.
                mPage = 1;
                mDataBeanList.clear();
                if (mType == 0) {
                    sendGetGongzuoribaoxianjindanRequest(mMlsId + "", mTime, mTime, mPage + "", mLimit + "");
                } else if (mType == 1) {
                    sendGetGongzuoribaoxianjindanjihuadanRequest(mMlsId + "", mTime, mTime, mPage + "", mLimit + "");
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before sending; a request that fails steps it back.
                mPage = mPage + 1;
                if (mType == 0) {
                    sendGetGongzuoribaoxianjindanRequest(mMlsId + "", mTime, mTime, mPage + "", mLimit + "");
                } else if (mType == 1) {
                    sendGetGongzuoribaoxianjindanjihuadanRequest(mMlsId + "", mTime, mTime, mPage + "", mLimit + "");
                }
            }
        });
    }

    /**
     * Sets the pull labels, enables both pull directions and attaches the adapter.
     */
    private void setRvAdapter() {
        mLvWorkReportVpFragment.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        mLvWorkReportVpFragment.setMode(PullToRefreshBase.Mode.BOTH);
        mLvWorkReportVpFragment.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");

        mRvAdapter = new WorkCashVpFragmentLvAdapter(getContext());
        mLvWorkReportVpFragment.setAdapter(mRvAdapter);
    }

    @Override
    public void setRvItemOnClickListener(View item, View view[], int position) {
    }


    /**
     * 工作日报 - 现金单的请求
     */
    private void sendGetGongzuoribaoxianjindanRequest(String mlsId, String startTime, String endTime, String page, String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        // mTime is sent as both start and end time, and page and limit are sent as strings such as
        // "2" and "20".
        final Observable<GetGongzuoRiBaoXianjindanResponseBean> observable = apiService.getGongzuoribaoxianjindan(mlsId, startTime, endTime, page, limit);
        mSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetGongzuoRiBaoXianjindanResponseBean>() {
                    @Override
                    public void call(GetGongzuoRiBaoXianjindanResponseBean dataBean) {
                        // Ends the pull animation before looking at the reply, so a new pull can
                        // begin.
                        mLvWorkReportVpFragment.onRefreshComplete();
                        // An unsuccessful reply appends nothing and leaves mPage unchanged.
                        if (dataBean.isSuccess()) {
                            mDataBeanList.addAll(dataBean.getData());
                        }
                        // Hands over the whole accumulated list on either outcome.
                        mRvAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mLvWorkReportVpFragment.onRefreshComplete();
                        // On page 1 there is nothing to undo; after a failed pull-up from 2 to 3,
                        // this brings mPage back to 2.
                        if (mPage > 1) {
                            mPage--;
                        }
                        // A toast is shown; the list is left unchanged.
                        Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * 工作日报 - 现金计划单的请求
     */
    private void sendGetGongzuoribaoxianjindanjihuadanRequest(String mlsId, String startTime, String endTime, String page, String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        // Takes the same parameters and reply type as the request above, and calls a different
        // endpoint.
        final Observable<GetGongzuoRiBaoXianjindanResponseBean> observable = apiService.getGongzuoribaoxianjindanjihuadan(mlsId, startTime, endTime, page, limit);
        mSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetGongzuoRiBaoXianjindanResponseBean>() {
                    @Override
                    public void call(GetGongzuoRiBaoXianjindanResponseBean getGongzuoRiBaoXianjindanResponseBean) {
                        // Ends the pull animation first, whatever the reply holds.
                        mLvWorkReportVpFragment.onRefreshComplete();
                        if (getGongzuoRiBaoXianjindanResponseBean.isSuccess()) {
                            mDataBeanList.addAll(getGongzuoRiBaoXianjindanResponseBean.getData());
                        }
                        mRvAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mLvWorkReportVpFragment.onRefreshComplete();
                        // Undoes a failed pull-up's increment, but never goes below page 1.
                        if (mPage > 1) {
                            mPage--;
                        }
                        Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // A reply that comes after the views are unbound is dropped.
        if (mSubscription != null) {
            // Only the latest request is cancelled; a null value means no request was ever made.
            mSubscription.unsubscribe();
        }
        super.onDestroyView();
    }
}
