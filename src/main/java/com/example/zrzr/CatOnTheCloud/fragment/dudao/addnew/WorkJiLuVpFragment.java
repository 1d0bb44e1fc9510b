/*
 * Shows a list of daily work records inside a pager page, loaded page by page from one of two
 * endpoints chosen by the position argument. newInstance stores the arguments. setUserVisibleHint
 * reads them back and, when the page becomes visible, resets to page 1 and sends the first
 * request. configView attaches the adapter and the pull-to-refresh listener, where pull-down
 * restarts at page 1 and pull-up asks for the next page. Each successful reply is appended to
 * mDataBeanList and the whole list is handed to the adapter. mPage, mDataBeanList and
 * mSubscription are shared by the listeners, the request methods and onDestroyView.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew;

import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.employeedaily.WorkRecordVpFragmentLvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseFragment;
import com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily.GetGongZuoRiBaoJiLuGongzuoXjResponseBean;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hss01248.dialog.StyledDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WorkJiLuVpFragment extends BaseFragment {

    @BindView(R.id.tv_workRecordCount)
    TextView mTvWorkRecordCount;
    @BindView(R.id.lv_workRecord)
    PullToRefreshListView mLvWorkRecord;
    /**
     * Selects the endpoint: 0 or 1 from the arguments, or -1 if the key is absent; any other value
     * makes the visibility hook and both refresh handlers send nothing.
     */
    private int mPosition;
    private String mTime;
    /**
     * Passed to the adapter when it is built and as the last parameter of both requests.
     */
    private int mState;
    /**
     * Collects the rows of every page loaded since the last reset; it is recreated on each
     * visibility change and cleared on pull-down.
     */
    private List<GetGongZuoRiBaoJiLuGongzuoXjResponseBean.DataBean> mDataBeanList;
    /**
     * Page number sent to the server, starting at 1; pull-up raises it before sending and the
     * failure paths lower it again.
     */
    private int mPage = 1;
    private final int mLimit = 20;
    private String mMlsId;
    private WorkRecordVpFragmentLvAdapter mAdapter;
    /**
     * Holds only the latest request's subscription, because each request method overwrites it;
     * onDestroyView cancels that one.
     */
    private Subscription mSubscription;

    /**
     * Stores the arguments under the keys that setUserVisibleHint reads back; position 0 selects
     * sendGetgongzuorizhixiaohaojilugongzuoRequest and 1 selects
     * sendMyGongzuoribaojilugongzuoxianjinRequest.
     */
    public static WorkJiLuVpFragment newInstance(int position, String mTime, int compeltState, int mlsId) {
        Bundle args = new Bundle();
        args.putInt("CHOOSE_MODE_TYPE", position);
        args.putString("START_TIME", mTime);
        args.putInt("STATE_IS_COMPELTE_KEY", compeltState);
        args.putInt("userid", mlsId);
        WorkJiLuVpFragment fragment = new WorkJiLuVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_record;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs on every visibility change, visible or not. It rereads the arguments, replaces
        // mDataBeanList with a new empty list and starts again at page 1.
        mPosition = getArguments().getInt("CHOOSE_MODE_TYPE", -1);
        mTime = getArguments().getString("START_TIME");
        mState = getArguments().getInt("STATE_IS_COMPELTE_KEY", -1);
        // Concatenating with "" turns the int id into the string the API takes; a missing key
        // gives "-1".
        mMlsId = getArguments().getInt("userid", -1) + "";
        mDataBeanList = new ArrayList<>();
        mPage = 1;
        if (isVisibleToUser) {
            if (mPosition == 0) {
                // mTime goes out as both start and end time, and page and limit go out as strings
                // such as "1" and "20".
                sendGetgongzuorizhixiaohaojilugongzuoRequest(mMlsId, mTime, mTime, mPage + "", mLimit + "");
            } else if (mPosition == 1) {
                sendMyGongzuoribaojilugongzuoxianjinRequest(mMlsId, mTime, mTime, mPage + "", mLimit + "");
            }
        }
    }

    @Override
    protected void configView() {
        setPtrLvAdapter();
        setPtrRefresh();
    }

    private void setPtrLvAdapter() {
        // The adapter gets the mState value that is current when configView runs.
        mAdapter = new WorkRecordVpFragmentLvAdapter(getContext(), mState);
        mLvWorkRecord.setAdapter(mAdapter);
    }

    private void setPtrRefresh() {
        mLvWorkRecord.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        // BOTH enables pull-down and pull-up, which drive the two callbacks of the listener below.
        mLvWorkRecord.setMode(PullToRefreshBase.Mode.BOTH);
        mLvWorkRecord.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        mLvWorkRecord.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting and clearing before the request makes the reply replace the shown rows
                // instead of adding to them.
                mPage = 1;
                mDataBeanList.clear();
                if (mPosition == 0) {
                    sendGetgongzuorizhixiaohaojilugongzuoRequest(mMlsId, mTime, mTime, mPage + "", mLimit + "");
                } else if (mPosition == 1) {
                    sendMyGongzuoribaojilugongzuoxianjinRequest(mMlsId, mTime, mTime, mPage + "", mLimit + "");
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before sending; a failed request steps it back.
                mPage = mPage + 1;
                if (mPosition == 0) {
                    sendGetgongzuorizhixiaohaojilugongzuoRequest(mMlsId, mTime, mTime, mPage + "", mLimit + "");
                } else if (mPosition == 1) {
                    sendMyGongzuoribaojilugongzuoxianjinRequest(mMlsId, mTime, mTime, mPage + "", mLimit + "");
                }
            }
        });
    }

    /**
     * 工作日报记录 - 现金 的请求
     */
    private void sendMyGongzuoribaojilugongzuoxianjinRequest(String mlsId, String startTime, String endTime, String page, String limit) {
        //显示加载圈圈
        StyledDialog.buildLoading().setActivity(getActivity()).show();

        ApiService apiService = RetrofitAPIManager.provideClientApi();
        // Takes the same parameters as the other request method and calls a different endpoint;
        // the call runs on the io scheduler and its callbacks run on the main thread.
        final Observable<GetGongZuoRiBaoJiLuGongzuoXjResponseBean> observable = apiService.myGongzuoribaojilugongzuoxianjin(mlsId, startTime, endTime, page, limit, mState);
        mSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetGongZuoRiBaoJiLuGongzuoXjResponseBean>() {
                    @Override
                    public void call(GetGongZuoRiBaoJiLuGongzuoXjResponseBean getGongZuoRiBaoJiLuGongzuoXjResponseBean) {
                        //隐藏加载的圈圈
                        StyledDialog.dismissLoading(getActivity());
                        // Ends the pull animation whatever the reply says, so the list can be
                        // pulled again.
                        mLvWorkRecord.onRefreshComplete();
                        if (getGongZuoRiBaoJiLuGongzuoXjResponseBean.isSuccess()) {
                            mDataBeanList.addAll(getGongZuoRiBaoJiLuGongzuoXjResponseBean.getData());
                        } else {
                            // On an unsuccessful reply, page 1 means there is nothing to show, and
                            // a later page means the end was passed. For example, at page 3 a
                            // pull-up sends 4, the reply is unsuccessful, and mPage returns to 3
                            // for the next pull.
                            if (mPage == 1) {
                                Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                            } else {
                                mPage--;
                                Toast.makeText(getActivity(), "无更多数据", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // The accumulated list is handed over on both outcomes, so an unsuccessful
                        // reply still redraws the rows already loaded.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        //隐藏加载的圈圈
                        StyledDialog.dismissLoading(getActivity());
                        mLvWorkRecord.onRefreshComplete();
                        // A network error on page 1 keeps mPage at 1; on a later page it undoes
                        // the pull-up increment, e.g. 4 back to 3.
                        if (mPage > 1) {
                            mPage--;
                        }
                        Log.e("mars", "call: " + throwable.getMessage(), throwable);
                        Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 工作日志消耗记录 的请求
     */
    private void sendGetgongzuorizhixiaohaojilugongzuoRequest(String mlsId, String startTime, String endTime, String page, String limit) {
        //显示加载圈圈
        StyledDialog.buildLoading().setActivity(getActivity()).show();
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        final Observable<GetGongZuoRiBaoJiLuGongzuoXjResponseBean> observable = apiService.getgongzuorizhixiaohaojilugongzuo(mlsId, startTime, endTime, page, limit, mState);
        mSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetGongZuoRiBaoJiLuGongzuoXjResponseBean>() {
                    @Override
                    public void call(GetGongZuoRiBaoJiLuGongzuoXjResponseBean getGongZuoRiBaoJiLuGongzuoXjResponseBean) {
                        //隐藏加载的圈圈
                        StyledDialog.dismissLoading(getActivity());
                        mLvWorkRecord.onRefreshComplete();
                        // An unsuccessful reply here adds nothing, shows no toast and leaves mPage
                        // as it is.
                        if (getGongZuoRiBaoJiLuGongzuoXjResponseBean.isSuccess()) {
                            mDataBeanList.addAll(getGongZuoRiBaoJiLuGongzuoXjResponseBean.getData());
                        }
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        //隐藏加载的圈圈
                        StyledDialog.dismissLoading(getActivity());
                        mLvWorkRecord.onRefreshComplete();
                        if (mPage > 1) {
                            mPage--;
                        }
                        Log.e("mars", "call: " + throwable.getMessage(), throwable);
                        Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Stops any pull animation still showing when the view is torn down, and drops a reply
        // that comes after that.
        mLvWorkRecord.onRefreshComplete();
        // mSubscription is still null if no request was ever sent, for example when the page never
        // became visible.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroyView();
    }
}
