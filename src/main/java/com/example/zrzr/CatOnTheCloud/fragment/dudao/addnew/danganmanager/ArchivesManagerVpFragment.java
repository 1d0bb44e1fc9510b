/*
 * Shows a paged list of a store's customers in a pull-to-refresh RecyclerView, fetched through
 * Retrofit and RxJava for the store id passed in the arguments. configView reads the arguments,
 * builds the adapter and asks for page 1. Pull gestures post messages to mHandler, which shows a
 * loading dialog, sets mPage1 and calls sendRequestData. The reply fills mDataBeenList, which the
 * adapter shows and the row click handlers index into. The page counter is kept in step with what
 * was actually loaded: it steps back whenever a later page fails.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.danganmanager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager.ArchivesCustomerDetailActivity;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.danganmanager.ArchivesManagerRvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseFragment;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn.GetCustomerListBean;
import com.example.zrzr.CatOnTheCloud.listener.OnRvItemClickListener;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.hss01248.dialog.StyledDialog;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ArchivesManagerVpFragment extends BaseFragment implements OnRvItemClickListener, BasePullLayout.OnPullCallBackListener {

    @BindView(R.id.tv_archivesManagerCount)
    TextView mTvArchivesManagerCount;
    @BindView(R.id.spl_archivesManager)
    PullLayout mSplArchivesManager;
    @BindView(R.id.rv_archivesManager)
    RecyclerView mRvArchivesManager;

    // for Adapter
    private ArchivesManagerRvAdapter mRvAdapter;
    /**
     * Read from the arguments and only passed on to the adapter's constructor.
     */
    private int mType;
    /**
     * List shared with the adapter; positions given to the click handlers index straight into it.
     */
    private List<GetCustomerListBean.DataBean> mDataBeenList;
    /**
     * Page number, counted from 1, sent with each request; it is set to 1 on refresh, raised on
     * load-more and lowered again when that page fails.
     */
    private int mPage1 = 1;
    /**
     * Page size; each request asks for at most this many customers.
     */
    private int mLimit1 = 20;

    private int mMdId;
    /**
     * Runs on the thread that creates the fragment and serves three messages: 0 ends a failed
     * request, 1 starts a refresh and 2 starts a load-more.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Sent only by the request's error callback; it closes the dialog, shows a network
                // error toast and stops the pull animation.
                case 0:
                    StyledDialog.dismissLoading(getActivity());
                    Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    mSplArchivesManager.finishPull();
                    break;
                case 1:
                    StyledDialog.buildLoading().setActivity(getActivity()).show();
                    // A refresh always starts again from the first page, so the reply replaces the
                    // list rather than adding to it.
                    mPage1 = 1;
                    sendRequestData();
                    break;
                case 2:
                    StyledDialog.buildLoading().setActivity(getActivity()).show();
                    // Load-more requests the next page; for example, after page 2 has loaded this
                    // asks for page 3.
                    mPage1++;
                    sendRequestData();
                    break;
            }
        }
    };

    public static ArchivesManagerVpFragment newInstance(int mdId, int type) {

        Bundle args = new Bundle();
        // These keys must match the ones configView reads back.
        args.putInt("MD_ID", mdId);
        args.putInt("ACTIVITY_TO_FRAGMENT_KEY", type);
        ArchivesManagerVpFragment fragment = new ArchivesManagerVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void configView() {
        // Falls back to store id 0 if the argument is absent.
        mMdId = getArguments().getInt("MD_ID", 0);
        mType = getArguments().getInt("ACTIVITY_TO_FRAGMENT_KEY");

        mDataBeenList = new ArrayList<>();
        // Turns on pull-up so that onLoad can fire and fetch later pages.
        mSplArchivesManager.setPullUpEnable(true);
        mSplArchivesManager.setOnPullListener(this);
        setRecycleView();

        // The first load goes out without a loading dialog; the reply's dismissLoading call is
        // then harmless.
        sendRequestData();

    }

    /**
     * Runs the call on an IO thread and handles the result on the main thread, where it changes
     * the list and the pull state.
     */
    public void sendGetMenDianKeHuListRequest(int mdId, String page, String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetCustomerListBean> observable = apiService.getMendianKehuList(mdId, page, limit);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<GetCustomerListBean>() {
                    @Override
                    public void call(GetCustomerListBean getCustomerListBean) {
                        StyledDialog.dismissLoading(getActivity());
                        mSplArchivesManager.finishPull();
                        // The request has finished, so the loading dialog and pull animation are
                        // closed before the result is checked.
                        if (getCustomerListBean.isSuccess()) {
                            // Page 1 replaces the list and later pages add to it; after two pages
                            // of 20 the list holds 40, and a refresh brings it back to the first
                            // 20.
                            if (mPage1 == 1) {
                                mDataBeenList.clear();
                            }
                            mDataBeenList.addAll(getCustomerListBean.getData());
                        } else if (mPage1 > 1) {
                            mPage1--;
                        }
                        // The adapter is refreshed on both success and failure.
                        mRvAdapter.setCustomerList(mDataBeenList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Applies the same step-back as an unsuccessful reply, then lets message 0
                        // close the UI.
                        if (mPage1 > 1) {
                            mPage1--;
                        }
                        mHandler.sendEmptyMessage(0);
                    }
                });
    }

    private void sendRequestData() {
        // Page and size go out as strings, such as "1" and "20".
        sendGetMenDianKeHuListRequest(mMdId, "" + mPage1, "" + mLimit1);
    }

    private void setRecycleView() {

        // Passes this fragment to the adapter as its item listener, so the adapter calls
        // setRvItemOnClickListener for its rows.
        mRvAdapter = new ArchivesManagerRvAdapter(getContext(), this , mType);
        mRvArchivesManager.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvArchivesManager.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRvArchivesManager.setAdapter(mRvAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vp_archives_manager;
    }

    // Adapter 监听点击事件
    @Override
    public void setRvItemOnClickListener(View itemView, View[] view, final int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),ArchivesCustomerDetailActivity.class);
                // Opens the customer detail screen with the row's user id under "KH_ID".
                intent.putExtra("KH_ID",mDataBeenList.get(position).getUserid());
                startActivity(intent);
            }
        });
        // The first child view dials the row's phone number and the second opens a message to it
        // with an empty body.
        view[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String telphone = mDataBeenList.get(position).getTelphone();
                Constant.callTelphone(telphone, getActivity());
            }
        });
        view[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String telphone = mDataBeenList.get(position).getTelphone();
                Constant.sendMessage(telphone, "", getActivity());
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Closes any loading dialog left by a pending request before the view goes away.
        StyledDialog.dismissLoading(getActivity());
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Pull-down refresh goes through the handler as message 1.
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void onLoad() {
        // Pull-up load-more goes through the handler as message 2.
        mHandler.sendEmptyMessage(2);
    }
}
