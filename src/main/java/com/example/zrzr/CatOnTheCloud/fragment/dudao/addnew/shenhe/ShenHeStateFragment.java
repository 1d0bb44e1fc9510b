/*
 * Shows a pull-to-refresh list of orders for one tab, fetched for the user id kept in SPUtils and
 * the tab position passed as the request type. onResume starts a fetch and onPause cancels it and
 * drops any queued handler messages. A pull (refresh or load) queues message 1 on mhandler, which
 * fetches again after a second. A failed fetch queues message 0, which stops the pull indicator
 * and shows a toast. A successful fetch replaces the list, and tapping a row opens
 * ShenheOrderDetailActivity for that row.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.shenhe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.shenhe.ShenheOrderDetailActivity;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.shenhe.QjShenHeOrderRvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseFragment;
import com.example.zrzr.CatOnTheCloud.entity.addNew.shenhe.QjGetShenHeOrderListResBean;
import com.example.zrzr.CatOnTheCloud.listener.OnRvItemClickListener;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ShenHeStateFragment extends BaseFragment implements BasePullLayout.OnPullCallBackListener, OnRvItemClickListener {
    @BindView(R.id.rv_shenHeOrderList)
    RecyclerView mRvShenHeOrderList;
    @BindView(R.id.pl_shenHeOrderList)
    PullLayout mPlShenHeOrderList;
    private String mQjId;
    private int mPosition;
    private QjShenHeOrderRvAdapter mAdapter;
    private List<QjGetShenHeOrderListResBean.DataBean> mDataBeanList = new ArrayList<>();
    private Subscription mSubscription;
    /**
     * Stores the position under "STATE_KEY". configView reads it back into mPosition, which is
     * sent as the API type and passed on to the detail screen.
     */
    public static ShenHeStateFragment newInstance(int position){
        Bundle args = new Bundle();
        ShenHeStateFragment fragment = new ShenHeStateFragment();
        args.putInt("STATE_KEY",position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the detail screen reloads the list.
        sendGetShenHeOrderList(mQjId,mPosition);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels an in-flight request so its callbacks do not touch the list while the fragment
        // is paused.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        // Drops any queued retry or error message, so nothing fires after pause.
        mhandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shen_he_state;
    }

    @Override
    protected void configView() {
        // Requires arguments set by newInstance; without them getArguments() is null and this
        // throws.
        mPosition = getArguments().getInt("STATE_KEY");
        // Reads userid with default 0 and turns it into text, so a stored 5 becomes "5". A null
        // result gives an empty string.
        mQjId = SPUtils.get(getContext(), "userid",0) == null ? "" : SPUtils.get(getContext(), "userid",0)+"";
        configRv();
    }

    private void configRv() {
        mPlShenHeOrderList.setOnPullListener(this);
        mRvShenHeOrderList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvShenHeOrderList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Passes this fragment as the adapter's OnRvItemClickListener.
        mAdapter = new QjShenHeOrderRvAdapter(getContext(),this);
        mRvShenHeOrderList.setAdapter(mAdapter);
    }

    private void sendGetShenHeOrderList(String qjId,int type) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<QjGetShenHeOrderListResBean> observable = apiService.getQjShenHeOrderList(qjId,type);
        // Drops the previous request so only the latest response fills the list.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        mSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<QjGetShenHeOrderListResBean>() {
                    @Override
                    public void call(QjGetShenHeOrderListResBean qjGetShenHeOrderListResBean) {
                        // Each response stops the pull indicator and clears the list before
                        // filling it. A non-success response therefore leaves the list empty.
                        mPlShenHeOrderList.finishPull();
                        mDataBeanList.clear();
                        if(qjGetShenHeOrderListResBean.isSuccess()){
                            mDataBeanList.addAll(qjGetShenHeOrderListResBean.getData());
                        }
                        // Hands the same mDataBeanList instance to the adapter each time.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On error, shows the toast through message 0 one second later instead of
                        // retrying.
                        mhandler.sendEmptyMessageDelayed(0,1000);
                    }
                });
    }
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 reports a failed fetch and message 1 starts a new fetch.
            switch (msg.what) {
                case 0:
                    mPlShenHeOrderList.finishPull();
                    Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    sendGetShenHeOrderList(mQjId,mPosition);
                    break;
            }
        }
    };
    @Override
    public void onRefresh() {
        // A refresh reloads the whole list after one second.
        mhandler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    public void onLoad() {
        // Load works the same as refresh: there is no paging, so it re-fetches the full list.
        mhandler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    public void setRvItemOnClickListener(View itemView, View[] views, int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the click when the list is empty. Otherwise it reads the row at the
                // position captured when the row was bound.
                if(!mDataBeanList.isEmpty()){
                    Intent intent= new Intent(getActivity(),ShenheOrderDetailActivity.class);
                    intent.putExtra("ORDER_KEY",mDataBeanList.get(position).getXhorderno());
                    intent.putExtra("KH_ID",mDataBeanList.get(position).getKhid());
                    intent.putExtra("STATE_KEY",mPosition);
                    startActivity(intent);
                }
            }
        });
    }
}
