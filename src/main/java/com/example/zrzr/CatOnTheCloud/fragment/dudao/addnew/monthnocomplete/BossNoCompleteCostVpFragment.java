/*
 * Shows a paged, pull-to-refresh list of unfinished cost orders for one id and a start/end date
 * range, fetched from a remote API. newInstance packs the id, type and dates into the fragment
 * arguments, and configView reads them back, fills the two date labels, wires the list and
 * requests page 1. Pull-down, pull-up and both date pickers all funnel into
 * sendCurrentMonthNoCompleteCostRequest, which reads the dates back from the labels. They share
 * mPage and mDataBeanList, which the response callbacks extend or roll back before handing the
 * whole list to the adapter. Tapping a row opens a detail screen for that row's bean.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.monthnocomplete;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.monthnocomplete.NoCompleteCostPlanActivity;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthnocomplete.NoCompletePlanListCostFragmentLvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseFragment;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.nocomplete.GetCurrentMonthNoCompleteCostResponseBean;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.utils.DatePickerUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossNoCompleteCostVpFragment extends BaseFragment {

    @BindView(R.id.img_noCompletePlanListCostStartTime)
    ImageView mImgNoCompletePlanListCostStartTime;
    @BindView(R.id.tv_noCompletePlanListCostStartTime)
    TextView mTvNoCompletePlanListCostStartTime;
    @BindView(R.id.tv_noCompletePlanListCostFinishTime)
    TextView mTvNoCompletePlanListCostFinishTime;
    @BindView(R.id.img_noCompletePlanListCostFinishTime)
    ImageView mImgNoCompletePlanListCostFinishTime;
    @BindView(R.id.tv_noCompletePlanListCostCount)
    TextView mTvNoCompletePlanListCostCount;
    @BindView(R.id.lv_noCompletePlanListCost)
    PullToRefreshListView mLvNoCompletePlanListCost;

    private NoCompletePlanListCostFragmentLvAdapter mAdapter;
    /**
     * One-based number of the page last requested; the callbacks roll it back when that page
     * yields nothing or fails.
     */
    private int mPage = 1;
    /**
     * Page size sent with every request; nothing here changes it.
     */
    private int mLimit = 20;
    private int mType;
    private String mMlsId;
    private String mStartTime;
    private String mEndTime;

    /**
     * Every row loaded so far across pages, in arrival order; a list view position minus one
     * indexes into it.
     */
    private List<GetCurrentMonthNoCompleteCostResponseBean.DataBean> mDataBeanList;


    /**
     * These keys must match the ones read in configView; the id travels as an int and becomes a
     * string only there.
     */
    public static BossNoCompleteCostVpFragment newInstance(String startTime, String endTime, int mdId, int type){
        Bundle args = new Bundle();
        args.putString("START_TIME", startTime);
        args.putString("END_TIME", endTime);
        args.putInt("MD_ID", mdId);
        args.putInt("MLS_TYPE", type);
        BossNoCompleteCostVpFragment fragment = new BossNoCompleteCostVpFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_no_complete_cost_vp;
    }

    @Override
    protected void configView() {
        mDataBeanList = new ArrayList<>();

        // Turned into a string for the API, so 15 becomes "15"; a missing key yields "0" because
        // getInt defaults to zero.
        mMlsId = getArguments().getInt("MD_ID") + "";

        // Falls back to -1 when the caller supplied no type.
        mType = getArguments().getInt("MLS_TYPE", -1);

        mStartTime = getArguments().getString("START_TIME");
        mEndTime = getArguments().getString("END_TIME");
        mTvNoCompletePlanListCostStartTime.setText(mStartTime);
        mTvNoCompletePlanListCostFinishTime.setText(mEndTime);

        // The adapter is created before the first request, so the response callback always finds
        // mAdapter set.
        setPtrLvAdapter();
        setLvItemClickListener();
        setLvRefresh();
        // The dates are read from the labels rather than the fields, so every later request uses
        // whatever the pickers last wrote there.
        sendCurrentMonthNoCompleteCostRequest(mMlsId,mTvNoCompletePlanListCostStartTime.getText().toString(),mTvNoCompletePlanListCostFinishTime.getText().toString() ,mPage + "",mLimit + "",mType);
    }

    private void setPtrLvAdapter(){
        mAdapter = new NoCompletePlanListCostFragmentLvAdapter(getContext());
        mLvNoCompletePlanListCost.setAdapter(mAdapter);
    }

    private void setLvRefresh(){
        //设置下拉刷新提示语
        mLvNoCompletePlanListCost.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        //设置模式为同时支持上下拉
        mLvNoCompletePlanListCost.setMode(PullToRefreshBase.Mode.BOTH);
        //设置松开后的刷新提示语
        mLvNoCompletePlanListCost.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        //为ListView添加刷新监听
        mLvNoCompletePlanListCost.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override//下拉时执行的方法
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Restarting at page 1 with an emptied list makes the response replace the rows
                // instead of appending to them.
                mPage = 1;
                mDataBeanList.clear();
                sendCurrentMonthNoCompleteCostRequest(mMlsId,mTvNoCompletePlanListCostStartTime.getText().toString(),mTvNoCompletePlanListCostFinishTime.getText().toString() ,mPage + "",mLimit + "",mType);
            }

            @Override//上拉时执行的方法
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The counter advances before the request. If that page brings nothing or fails,
                // the callbacks step it back, so a failed page 3 leaves mPage at 2 and the next
                // pull-up asks for page 3 again.
                mPage ++;
                sendCurrentMonthNoCompleteCostRequest(mMlsId,mTvNoCompletePlanListCostStartTime.getText().toString(),mTvNoCompletePlanListCostFinishTime.getText().toString() ,mPage + "",mLimit + "",mType);
            }
        });
    }

    private void setLvItemClickListener(){
        mLvNoCompletePlanListCost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(),NoCompleteCostPlanActivity.class);
                // One is subtracted because the list view counts one row ahead of the data, so
                // position 1 maps to index 0. The order number and the sfgq value are also sent as
                // separate extras beside the whole bean.
                intent.putExtra("DATA_BEAN", (Serializable) mDataBeanList.get(position - 1));
                intent.putExtra("COST_ORDER",mDataBeanList.get(position - 1).getXiaohorderno());
                intent.putExtra("IS_OVERDUE",mDataBeanList.get(position - 1).getSfgq());
                startActivity(intent);
            }
        });
    }


    /**
     * page and limit arrive already as strings, for example "2" and "20".
     */
    private void sendCurrentMonthNoCompleteCostRequest(String mlsId , String startTime , String endTime, String page ,String limit , int type){
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetCurrentMonthNoCompleteCostResponseBean> observable = apiService.getCurrentMonthNoCompleteCost_boss(mlsId, startTime,endTime, page ,limit, type);
        // The call runs on an I/O thread, and the result comes back on the main thread so the
        // callbacks can touch views.
        observable.subscribeOn(Schedulers.io()) .observeOn(AndroidSchedulers.mainThread())//结果返回...
                .subscribe(new Action1<GetCurrentMonthNoCompleteCostResponseBean>() {
                    @Override
                    public void call(GetCurrentMonthNoCompleteCostResponseBean getCurrentMonthNoCompleteCostResponseBean) {
                        // The refresh indicator is stopped first, whatever the outcome.
                        mLvNoCompletePlanListCost.onRefreshComplete();
                        if (getCurrentMonthNoCompleteCostResponseBean.isSuccess()) {
                            // Rows are appended so paging grows the list; every path that starts
                            // over clears it beforehand.
                            mDataBeanList.addAll(getCurrentMonthNoCompleteCostResponseBean.getData());
                        } else {
                            // An unsuccessful page 1 means nothing matches the range. On a later
                            // page it means the end was passed, so the page counter is undone.
                            if(mPage == 1){
                                Toast.makeText(getActivity(), "暂无订单", Toast.LENGTH_SHORT).show();
                            }else{
                                mPage--;
                                Toast.makeText(getActivity(), "没有更多订单了", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // The full list is pushed in both branches, so an unsuccessful page 1
                        // after a clear also empties the rows shown.
                        mAdapter.setDataBeanList(mDataBeanList);


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mLvNoCompletePlanListCost.onRefreshComplete();
                        // Only pages above 1 are rolled back, so the counter never drops below 1.
                        if (mPage > 1) {
                            mPage--;
                        }
                        // A refresh or a new date has emptied the list; the rows shown go too.
                        mAdapter.setDataBeanList(mDataBeanList);
                        Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The start-date label and icon share one branch, and the end-date pair shares the other.
     */
    @OnClick({R.id.img_noCompletePlanListCostStartTime, R.id.tv_noCompletePlanListCostStartTime, R.id.tv_noCompletePlanListCostFinishTime, R.id.img_noCompletePlanListCostFinishTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_noCompletePlanListCostStartTime:
            case R.id.tv_noCompletePlanListCostStartTime:
                DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new DatePickerUtils.OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date o) {
                        // The picked date is formatted as yyyy-MM-dd, the form the label shows and
                        // the request sends.
                        CharSequence charSequence  = DateFormat.format("yyyy-MM-dd", o);
                        String dateStr = charSequence + "";
                        mTvNoCompletePlanListCostStartTime.setText(dateStr);
                        // A new start date restarts the listing from page 1 with an empty list.
                        mDataBeanList.clear();
                        mPage = 1;
                        sendCurrentMonthNoCompleteCostRequest(mMlsId,mTvNoCompletePlanListCostStartTime.getText().toString(),mTvNoCompletePlanListCostFinishTime.getText().toString() ,mPage + "",mLimit + "",mType);
                    }
                });
                break;
            case R.id.tv_noCompletePlanListCostFinishTime:
            case R.id.img_noCompletePlanListCostFinishTime:
                DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new DatePickerUtils.OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date o) {
                        CharSequence charSequence  = DateFormat.format("yyyy-MM-dd", o);
                        String dateStr = charSequence + "";
                        mTvNoCompletePlanListCostFinishTime.setText(dateStr);
                        // A new end date resets the list and page exactly as a new start date
                        // does.
                        mDataBeanList.clear();
                        mPage = 1;
                        sendCurrentMonthNoCompleteCostRequest(mMlsId,mTvNoCompletePlanListCostStartTime.getText().toString(),mTvNoCompletePlanListCostFinishTime.getText().toString() ,mPage + "",mLimit + "",mType);
                    }
                });
                break;
        }
    }
}
