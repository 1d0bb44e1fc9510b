/*
 * Shows one day's records for one person in a pull-to-refresh list, fetched page by page from one
 * of two endpoints chosen by the type passed to newInstance. newInstance packs the type, date and
 * person id into the fragment's arguments, and configView reads them back, sets up the list and
 * adapter, and asks for page 1. Pulling down restarts at page 1 with an emptied list, and pulling
 * up asks for the next page. Each successful reply appends its rows to mDataBeanList, and the
 * whole list is then handed to the adapter, which calls back into setRvItemOnClickListener to wire
 * each row's two buttons to that row's phone number.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.employeedaily.WorkCostVpFragmentLvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseFragment;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily.GetGongZuoRiBaoXhDanResponseBean;
import com.example.zrzr.CatOnTheCloud.listener.OnRvItemClickListener;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WorkRecordCostVpFragment extends BaseFragment implements OnRvItemClickListener {
    @BindView(R.id.lv_workReportVpFragment)
    PullToRefreshListView mLvWorkReportVpFragment;
    private WorkCostVpFragmentLvAdapter mRvAdapter;
    /**
     * Holds every page loaded since the last pull-down; the adapter is always given this same
     * list, and row clicks index into it by position.
     */
    private List<GetGongZuoRiBaoXhDanResponseBean.DataBean> mDataBeanList;
    /**
     * 1-based page number sent with each request; it moves up before a pull-up request and back
     * down if that request fails.
     */
    private int mPage = 1;
    private int mLimit = 20;
    /**
     * 0 selects the consumption-order endpoint and 1 the plan endpoint; any other value sends no
     * request, so the list stays empty.
     */
    private int mType;
    private int mMlsId;
    /**
     * Sent as both start and end time, so each request covers just this one date.
     */
    private String mTime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cost_and_cash_vp;
    }

    /**
     * The argument keys written here must match the ones configView reads back.
     */
    public static WorkRecordCostVpFragment newInstance(int type, String time, int mlsid) {
        Bundle args = new Bundle();
        args.putInt("CHOOSE_MODE_TYPE", type);
        args.putString("START_TIME", time);
        args.putInt("userid", mlsid);
        WorkRecordCostVpFragment fragment = new WorkRecordCostVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void configView() {
        //type 0 请求消耗单，type 1 请求消耗单计划
        mType = getArguments().getInt("CHOOSE_MODE_TYPE");
        mMlsId = getArguments().getInt("userid");
        mTime = getArguments().getString("START_TIME");
        // The list must exist before the refresh listener or any reply touches it, so it is
        // created before the list view is set up.
        mDataBeanList = new ArrayList<>();
        setRvAdapter();
        setLvRefresh();
        if (mType == 0) {
            // Numbers go out as strings, e.g. page 1 and limit 20 become "1" and "20".
            sendGetgongzuorizhixiaohaodanRequest("" + mMlsId, mTime, mTime, "" + mPage, "" + mLimit);
        } else if (mType == 1) {
            sendGetgongzuorizhixiaohaodanjihuaRequest("" + mMlsId, mTime, mTime, "" + mPage, "" + mLimit);
        }
    }

    //下拉刷新和上拉加载
    private void setLvRefresh() {
        mLvWorkReportVpFragment.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 1;
                // Emptying the list and showing it at once drops the old rows before page 1
                // arrives, so the new rows are not appended after stale ones.
                mDataBeanList.clear();
                mRvAdapter.setDataBeanList(mDataBeanList);
                if (mType == 0) {
                    sendGetgongzuorizhixiaohaodanRequest("" + mMlsId, mTime, mTime, "" + mPage, "" + mLimit);
                } else if (mType == 1) {
                    sendGetgongzuorizhixiaohaodanjihuaRequest("" + mMlsId, mTime, mTime, "" + mPage, "" + mLimit);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: with pages 1 and 2 loaded this asks for page 3; if that fails the error
                // handler sets mPage back to 2, so the next pull-up asks for 3 again.
                mPage++;
                if (mType == 0) {
                    sendGetgongzuorizhixiaohaodanRequest("" + mMlsId, mTime, mTime, "" + mPage, "" + mLimit);
                } else if (mType == 1) {
                    sendGetgongzuorizhixiaohaodanjihuaRequest("" + mMlsId, mTime, mTime, "" + mPage, "" + mLimit);
                }
            }
        });
    }


    private void setRvAdapter() {
        mLvWorkReportVpFragment.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        // BOTH enables pull-down and pull-up, which OnRefreshListener2 routes to the two methods
        // set in setLvRefresh.
        mLvWorkReportVpFragment.setMode(PullToRefreshBase.Mode.BOTH);
        //设置刷新文本格式
        mLvWorkReportVpFragment.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");

        // Passing this makes the adapter report each row's views to setRvItemOnClickListener.
        mRvAdapter = new WorkCostVpFragmentLvAdapter(getContext(), this);
        mLvWorkReportVpFragment.setAdapter(mRvAdapter);
    }

    //员工日报的消耗单请求
    private void sendGetgongzuorizhixiaohaodanRequest(String mlsId, String startTime, String endTime, String page, String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetGongZuoRiBaoXhDanResponseBean> observable = apiService.getgongzuorizhixiaohaodan(mlsId, startTime, endTime, page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetGongZuoRiBaoXhDanResponseBean>() {
                    @Override
                    public void call(GetGongZuoRiBaoXhDanResponseBean dataBean) {
                        //刷新完成
                        mLvWorkReportVpFragment.onRefreshComplete();
                        // A reply whose success flag is false adds nothing, but the adapter is
                        // still handed the list below.
                        if (dataBean.isSuccess()) {
                            mDataBeanList.addAll(dataBean.getData());
                        }
                        mRvAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        //刷新完成
                        mLvWorkReportVpFragment.onRefreshComplete();
                        // Page 1 is the floor, so a failed first load or pull-down retries page 1.
                        if (mPage > 1) {
                            mPage--;
                        }
                        Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //员工日报的消耗单计划请求
    private void sendGetgongzuorizhixiaohaodanjihuaRequest(String mlsId, String startTime, String endTime, String page, String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetGongZuoRiBaoXhDanResponseBean> observable = apiService.getgongzuorizhixiaohaodanjihua(mlsId, startTime, endTime, page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetGongZuoRiBaoXhDanResponseBean>() {
                    @Override
                    public void call(GetGongZuoRiBaoXhDanResponseBean getGongzuoRiBaoXianjindanResponseBean) {
                        //刷新完成
                        mLvWorkReportVpFragment.onRefreshComplete();
                        if (getGongzuoRiBaoXianjindanResponseBean.isSuccess()) {
                            mDataBeanList.addAll(getGongzuoRiBaoXianjindanResponseBean.getData());
                        }
                        mRvAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        //刷新完成
                        mLvWorkReportVpFragment.onRefreshComplete();
                        if (mPage > 1) {
                            mPage--;
                        }
                        Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void setRvItemOnClickListener(View itemView, View[] view, final int position) {
        view[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String telphone = mDataBeanList.get(position).getTelphone();
                Constant.callTelphone(telphone, getActivity());
            }
        });

        view[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String telphone = mDataBeanList.get(position).getTelphone();
                // The row's number is passed to Constant.sendMessage with an empty body.
                Constant.sendMessage(telphone, "", getActivity());
            }
        });
    }
}
