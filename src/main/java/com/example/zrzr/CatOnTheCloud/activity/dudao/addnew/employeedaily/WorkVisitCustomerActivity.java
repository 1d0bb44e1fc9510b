/*
 * Shows the customers due a return visit from an employee's daily work report. It follows the same
 * flow as the reminder screen: Intent extras give the user id, a START_TIME value and a completion
 * state. Each request runs on the io scheduler with results delivered on the main thread, and rows
 * collect in mDataBeanList before going to the adapter. A pull clears the list and refetches. Here
 * the first request is sent before the adapter and refresh listener exist, and onDestroy ends any
 * refresh still showing.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.employeedaily;

import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.employeedaily.WorkVisitKhLvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily.HuiFangKehuGongzuoRibaoListBean;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WorkVisitCustomerActivity extends BaseActivity {
    @BindView(R.id.custom_workVisitCustomerTitle)
    MyCustomTitle mCustomWorkVisitCustomerTitle;
    @BindView(R.id.tv_workVisitCustomerCount)
    TextView mTvWorkVisitCustomerCount;
    @BindView(R.id.lv_workVisitCustomer)
    PullToRefreshListView mLvWorkVisitCustomer;
    /**
     * Holds one response at a time: emptied on each pull, refilled by the success callback.
     */
    private List<HuiFangKehuGongzuoRibaoListBean.DataBean> mDataBeanList;
    private WorkVisitKhLvAdapter mAdapter;
    /**
     * -1 when the Intent lacks the state extra; passed to the adapter and to every request.
     */
    private int mState;
    private String mTime;
    private String mMlsId;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_work_visit_contomer;
    }

    @Override
    public void initView() throws Exception {

        // This one value is later passed as both time arguments of each request.
        mTime = getIntent().getStringExtra("START_TIME");
        mState = getIntent().getIntExtra("STATE_IS_COMPELTE_KEY", -1);
        mMlsId = getIntent().getStringExtra("userid");
        mDataBeanList = new ArrayList<>();

        //设置自定义标题
        setCustomerTitle();

        //请求数据
        sendHuifangkehugongzuoribaolistRequest(mMlsId, mTime, mTime, mState);

        // The success callback calls mAdapter, so the response, which is posted to the main
        // thread, must not be handled before this line has run; keep the two in the same
        // main-thread pass.
        setLvAdapter();

        setPtrRefresh();

    }

    private void setLvAdapter() {
        mAdapter = new WorkVisitKhLvAdapter(this, mState);
        mLvWorkVisitCustomer.setAdapter(mAdapter);
    }

    private void setPtrRefresh() {
        // Sets custom pull and release labels on the refresh header; the reminder screen leaves
        // these unset.
        mLvWorkVisitCustomer.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        mLvWorkVisitCustomer.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        mLvWorkVisitCustomer.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Clearing before the refetch makes a pull replace the rows instead of appending a
                // duplicate set.
                mDataBeanList.clear();
                sendHuifangkehugongzuoribaolistRequest(mMlsId, mTime, mTime, mState);
            }
        });
    }


    /**
     * 设置自定义标题
     */
    private void setCustomerTitle() {
        mCustomWorkVisitCustomerTitle.setTitleText("回访客户").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Requests the list for mlsId with time and time1 as the two time arguments and state as the
     * completion state. Success data is appended to mDataBeanList; a false flag shows a no-data
     * toast; the adapter then gets the list either way.
     */
    private void sendHuifangkehugongzuoribaolistRequest(String mlsId, String time, String time1, int state) {
        // Traces the four request arguments under the tag mars.
        Log.i("mars", "WorkVisitCustomerActivity -丨- : " + mlsId +"--"+ time +"--"+ time1 +"--"+ state);
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<HuiFangKehuGongzuoRibaoListBean> observable = apiService.huifangkehugongzuoribaolist(mlsId, time, time1, state);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HuiFangKehuGongzuoRibaoListBean>() {
                    @Override
                    public void call(HuiFangKehuGongzuoRibaoListBean huiFangKehuGongzuoRibaoListBean) {
                        mLvWorkVisitCustomer.onRefreshComplete();
                        if (huiFangKehuGongzuoRibaoListBean.isSuccess()) {
                            mDataBeanList.addAll(huiFangKehuGongzuoRibaoListBean.getData());
                        } else {
                            Toast.makeText(WorkVisitCustomerActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                        // Also runs on a false success flag, so a refresh that finds no data
                        // leaves the list empty on screen.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(WorkVisitCustomerActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        // The field can be null once the binding's unbind has cleared it, so the
                        // check avoids dereferencing a released view.
                        if (mLvWorkVisitCustomer != null) {
                            mLvWorkVisitCustomer.onRefreshComplete();
                        }

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Ends any refresh still in progress before the superclass teardown runs.
        mLvWorkVisitCustomer.onRefreshComplete();
        super.onDestroy();
    }
}
