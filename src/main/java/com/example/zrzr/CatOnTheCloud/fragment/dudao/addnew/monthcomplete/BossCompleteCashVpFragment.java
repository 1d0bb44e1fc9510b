/*
 * Lists finished cash orders between a start and an end date for the given id and type, fetched
 * page by page through Retrofit and RxJava into a PullToRefreshListView. configView fills both
 * date labels from the arguments and asks for page 1. Pull-down, pull-up and picking either date
 * all call the same request method. Each request reads its dates back from the two labels, so the
 * labels are the only place the current range is kept. Replies are added to mDataBeanList, which
 * feeds the adapter and the row click handler. mPage steps back whenever a later page fails.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.monthcomplete;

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
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthcomplete.CompleteOrderListCashFragmentLvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseFragment;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.GetCurrentMonthCashCompleteBean;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.utils.DatePickerUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossCompleteCashVpFragment extends BaseFragment {

    @BindView(R.id.tv_completeOrderListCashStartTime)
    TextView mTvCompleteOrderListCashStartTime;
    @BindView(R.id.img_completeOrderListCashStartTime)
    ImageView mImgCompleteOrderListCashStartTime;
    @BindView(R.id.tv_completeOrderListCashFinishTime)
    TextView mTvCompleteOrderListCashFinishTime;
    @BindView(R.id.img_completeOrderListCashFinishTime)
    ImageView mImgCompleteOrderListCashFinishTime;
    @BindView(R.id.tv_completeOrderListCashCount)
    TextView mTvCompleteOrderListCashCount;
    @BindView(R.id.lv_completeOrderListCash)
    PullToRefreshListView mLvCompleteOrderListCash;

    /**
     * Filled from the "MD_ID" argument and sent as the first request parameter.
     */
    private int mMlsId;
    /**
     * Page number, counted from 1; reset to 1 on pull-down or a date change, raised on pull-up and
     * lowered when that page fails.
     */
    private int mPage = 1;
    private int mLimit = 20;
    private int mType;

    // 本月已完成现金单列表
    private List<GetCurrentMonthCashCompleteBean.DataBean> mDataBeanList;
    private CompleteOrderListCashFragmentLvAdapter mAdapter;

    /**
     * The argument keys here must match the ones configView reads back.
     */
    public static BossCompleteCashVpFragment newInstance(String startTime,String endTime,int mdId,int type) {

        Bundle args = new Bundle();
        args.putString("START_TIME",startTime);
        args.putString("END_TIME",endTime);
        args.putInt("MD_ID",mdId);
        args.putInt("MLS_TYPE",type);
        BossCompleteCashVpFragment fragment = new BossCompleteCashVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complete_cash_vp;
    }


    @Override
    protected void configView() {
        String startTime = getArguments().getString("START_TIME");
        String endTime = getArguments().getString("END_TIME");
        mMlsId = getArguments().getInt("MD_ID");
        mType = getArguments().getInt("MLS_TYPE");
        // The labels now hold the date range; all later requests read it back from them.
        mTvCompleteOrderListCashStartTime.setText(startTime);
        mTvCompleteOrderListCashFinishTime.setText(endTime);

        mDataBeanList = new ArrayList<>();
        mAdapter = new CompleteOrderListCashFragmentLvAdapter(getContext());
        mLvCompleteOrderListCash.setAdapter(mAdapter);
        // The first request goes out before the pull and click listeners are set; its reply
        // arrives later on the main thread.
        sendGetBenYueYiWanchengCashOrderRequest(""+mMlsId,startTime,endTime,""+mPage,""+mLimit,mType);

        setPtrListView();
        setLvItemClickListener();
    }

    private void setPtrListView() {
        mLvCompleteOrderListCash.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        mLvCompleteOrderListCash.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // BOTH enables pull-down to refresh and pull-up to fetch the next page.
        mLvCompleteOrderListCash.setMode(PullToRefreshBase.Mode.BOTH);
        mLvCompleteOrderListCash.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 1;
                // Clearing before the request means the page 1 reply starts a new list instead of
                // adding to the old rows.
                mDataBeanList.clear();
                sendGetBenYueYiWanchengCashOrderRequest(""+mMlsId,mTvCompleteOrderListCashStartTime.getText().toString(),
                        mTvCompleteOrderListCashFinishTime.getText().toString(),""+mPage,""+mLimit,mType);
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Asks for the next page; for example, after page 2 this requests page 3 with the
                // same dates.
                mPage++;
                sendGetBenYueYiWanchengCashOrderRequest(""+mMlsId,mTvCompleteOrderListCashStartTime.getText().toString(),
                        mTvCompleteOrderListCashFinishTime.getText().toString(),""+mPage,""+mLimit,mType);
            }
        });
    }

    private void setLvItemClickListener() {
        mLvCompleteOrderListCash.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), CompleteCashOrderActivity.class);
                // The list shows a header row at position 0, so row position 1 is index 0 in
                // mDataBeanList.
                intent.putExtra("CASH_ORDER",mDataBeanList.get(position-1).getXiaohorderno());
                intent.putExtra("KH_ID",mDataBeanList.get(position-1).getKhuserid());
                startActivity(intent);
            }
        });
    }

    /**
     * 获取本月已完成现金单列表
     */
    private void sendGetBenYueYiWanchengCashOrderRequest(String mlsId, String start, String end, String page, String limit, int type) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetCurrentMonthCashCompleteBean> observable = apiService.getBenYueYiWanChengCashDan_Boss(mlsId,start,end,page,limit,type);
        // Runs the call on an IO thread and handles the result on the main thread.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<GetCurrentMonthCashCompleteBean>() {
                    @Override
                    public void call(GetCurrentMonthCashCompleteBean getCurrentMonthCashCompleteBean) {
                        // The pull animation is stopped on every reply, whether or not it
                        // succeeded.
                        mLvCompleteOrderListCash.onRefreshComplete();
                        if (getCurrentMonthCashCompleteBean.isSuccess()) {
                            mDataBeanList.addAll(getCurrentMonthCashCompleteBean.getData());
                        } else if (mPage == 1) {
                            Toast.makeText(getActivity(), "暂无订单", Toast.LENGTH_SHORT).show();
                        } else {
                            mPage--;
                            Toast.makeText(getActivity(), "没有更多订单了", Toast.LENGTH_SHORT).show();
                        }
                        // The adapter is refreshed on success and on both failure branches.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mLvCompleteOrderListCash.onRefreshComplete();
                        // A failed call on a later page rolls the counter back, so page 4 failing
                        // leaves it at 3.
                        if (mPage > 1) {
                            mPage--;
                        }
                        // The toast shows the error's message text.
                        Toast.makeText(getActivity(), "网络请求失败：" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    // 选择时间
    @OnClick({R.id.img_completeOrderListCashStartTime, R.id.tv_completeOrderListCashStartTime,
            R.id.tv_completeOrderListCashFinishTime, R.id.img_completeOrderListCashFinishTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_completeOrderListCashStartTime:
            case R.id.tv_completeOrderListCashStartTime:
                DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new DatePickerUtils.OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        mPage = 1;
                        mDataBeanList.clear();
                        // Formats the picked day as a four-digit year, a two-digit month and a
                        // two-digit day joined by hyphens, which is the text the request then
                        // sends.
                        String dateStr = "" + DateFormat.format("yyyy-MM-dd", date);
                        mTvCompleteOrderListCashStartTime.setText(dateStr);
                        // The start label has just been set, so the request uses the new start
                        // date and the end date already shown.
                        sendGetBenYueYiWanchengCashOrderRequest(""+mMlsId,mTvCompleteOrderListCashStartTime.getText().toString(),
                                mTvCompleteOrderListCashFinishTime.getText().toString(),""+mPage,""+mLimit,mType);
                    }
                });
                break;
            case R.id.tv_completeOrderListCashFinishTime:
            case R.id.img_completeOrderListCashFinishTime:
                DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new DatePickerUtils.OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        // Does the same as the start date, but writes the picked day into the end
                        // label before reloading from page 1.
                        mPage = 1;
                        mDataBeanList.clear();
                        String dateStr = "" + DateFormat.format("yyyy-MM-dd", date);
                        mTvCompleteOrderListCashFinishTime.setText(dateStr);
                        sendGetBenYueYiWanchengCashOrderRequest(""+mMlsId,mTvCompleteOrderListCashStartTime.getText().toString(),
                                mTvCompleteOrderListCashFinishTime.getText().toString(),""+mPage,""+mLimit,mType);
                    }
                });
                break;
        }

    }
}
