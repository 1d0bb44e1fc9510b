/*
 * Shows the customers to be reminded from an employee's daily work report. initView reads the user
 * id, a START_TIME value and a completion state from the launching Intent. It then sets up the
 * title, the adapter and the pull-to-refresh listener, and fires the first request. Each request
 * runs on the io scheduler and delivers on the main thread, where the results are appended to
 * mDataBeanList and that list is handed to the adapter. A pull clears the shared list before
 * refetching, so each refresh replaces the rows rather than adding to them.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.employeedaily;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.employeedaily.WorkRemindKhLvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily.GetMyTiXingKeHuGongZuoRiBaoBean;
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

public class WorkRemindCustomerActivity extends BaseActivity {
    @BindView(R.id.custom_workRemindCustomerTitle)
    MyCustomTitle mCustomWorkRemindCustomerTitle;
    @BindView(R.id.tv_workRemindCustomerCount)
    TextView mTvWorkRemindCustomerCount;
    @BindView(R.id.lv_workRemindCustomer)
    PullToRefreshListView mLvWorkRemindCustomer;
    /**
     * Rows handed to the adapter; emptied on every pull and refilled by the success callback, so
     * it holds one response at a time.
     */
    private List<GetMyTiXingKeHuGongZuoRiBaoBean.DataBean> mDataBeanList;
    private WorkRemindKhLvAdapter mAdapter;
    private String mMlsID;
    private String mTime;

    /**
     * Completion state from the Intent, -1 when the extra is absent; it is given both to the
     * adapter and to every request.
     */
    private int mState;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_work_remind_customer;
    }

    @Override
    public void initView() throws Exception {
        mMlsID = getIntent().getStringExtra("userid");
        // This single START_TIME extra supplies both time arguments of each request, the start and
        // the end.
        mTime = getIntent().getStringExtra("START_TIME");
        mState = getIntent().getIntExtra("STATE_IS_COMPELTE_KEY", -1);
        // Created before the listener and callbacks below run, since they all use this same
        // instance.
        mDataBeanList = new ArrayList<>();
        //设置自定义标题
        setCustomerTitle();

        //设置lv
        setPtrLvAdapter();
        //给listview设置ptr上拉下拉刷新
        setPtrLvRefresh();

        sendGetMyTiXingKeHuGongZuoRiBaoBean(mMlsID, mTime, mTime, mState);
    }

    /**
     * 设置lv的adapter
     */
    private void setPtrLvAdapter() {
        // The adapter gets mState and is built before the first response arrives, so the success
        // callback always has an adapter to feed.
        mAdapter = new WorkRemindKhLvAdapter(this, mState);
        mLvWorkRemindCustomer.setAdapter(mAdapter);
    }


    /**
     * 给listview设置ptr上拉下拉刷新
     */
    private void setPtrLvRefresh() {
        mLvWorkRemindCustomer.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Clearing first makes the refetch replace the rows; without it each pull would
                // append another copy of the same data.
                mDataBeanList.clear();
                sendGetMyTiXingKeHuGongZuoRiBaoBean(mMlsID, mTime, mTime, mState);
            }
        });
    }

    /**
     * 设置自定义标题
     */
    private void setCustomerTitle() {
        mCustomWorkRemindCustomerTitle.setTitleText("提醒客户").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Requests the list with time and time1 as the two time arguments and compelteKey as the
     * state. On success it appends the data; on a false success flag it shows a no-data toast. In
     * both cases it then pushes the list to the adapter.
     */
    private void sendGetMyTiXingKeHuGongZuoRiBaoBean(String mlsId, String time, String time1, int compelteKey) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMyTiXingKeHuGongZuoRiBaoBean> observeable = apiService.getMytixingkehugongzuoribao(mlsId, time, time1, compelteKey);
        observeable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMyTiXingKeHuGongZuoRiBaoBean>() {
                    @Override
                    public void call(GetMyTiXingKeHuGongZuoRiBaoBean getMyTiXingKeHuGongZuoRiBaoBean) {
                        // Ends the refresh indicator on every success-path outcome, including the
                        // first load, where no pull started it.
                        mLvWorkRemindCustomer.onRefreshComplete();
                        if (getMyTiXingKeHuGongZuoRiBaoBean.isSuccess()) {
                            mDataBeanList.addAll(getMyTiXingKeHuGongZuoRiBaoBean.getData());
                        } else {
                            Toast.makeText(WorkRemindCustomerActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                        // Runs even when success is false, so after a pull has cleared the list
                        // the screen shows no rows instead of the old ones.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error path also ends the refresh indicator but does not touch the
                        // list or the adapter.
                        mLvWorkRemindCustomer.onRefreshComplete();
                        Toast.makeText(WorkRemindCustomerActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
