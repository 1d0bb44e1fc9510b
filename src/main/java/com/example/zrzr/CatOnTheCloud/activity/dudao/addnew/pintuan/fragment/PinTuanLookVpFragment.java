/*
 * Lists the entries of one group-buy state, page by page, in a pull-to-refresh list, fetching each
 * page through the ApiService from RetrofitAPIManager. configView reads the arguments set by
 * newInstance, wires the adapter and pull callbacks, then fetches page 1. Pull-down and pull-up
 * post messages to mHandler, which resets or advances mPage and fetches again. Each result either
 * replaces or extends mDataBeenList before it goes to the adapter. Errors undo the page advance
 * and post a message that ends the pull and shows a toast.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.adapter.PinTuanLookListRvAdapter;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.bean.GetMlsUserPGListResBean;
import com.example.zrzr.CatOnTheCloud.base.BaseFragment;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PinTuanLookVpFragment extends BaseFragment {

    @BindView(R.id.rv_pintuanList)
    RecyclerView mRvPintuanList;
    @BindView(R.id.spl_pintuanList)
    PullLayout mSplPintuanList;
    private int mState;
    private PinTuanLookListRvAdapter mAdapter;
    private List<GetMlsUserPGListResBean.DataBean> mDataBeenList = new ArrayList<>();
    private int mPage = 1;
    /**
     * Page size sent with every request.
     */
    private final  int mLimit = 20;
    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment. Message
     * 0 ends the pull and shows a toast, 1 restarts at page 1, and 2 requests the next page.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    mSplPintuanList.finishPull();
                    // The toast is skipped once the activity is gone or destroyed, since the error
                    // can arrive after the screen has closed.
                    if(getActivity() != null && !getActivity().isDestroyed()){
                        if(!getActivity().isDestroyed()){
                            Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 1:
                    mPage = 1;
                    // Sends an empty name, like the first fetch, so refresh and load-more run the
                    // same query apart from the page.
                    sendGetPinTuanUserList(mMlsId,mStoreId,mIds,"",mState,mPage,mLimit);
                    break;

                case 2:
                    // The page is advanced before the request; both the unsuccessful-response path
                    // and the error path step it back, so a failed load-more retries the same
                    // page.
                    mPage ++;
                    sendGetPinTuanUserList(mMlsId,mStoreId,mIds,"",mState,mPage,mLimit);
                    break;
            }
        }
    };
    private int mIds;
    private int mMlsId;
    private int mStoreId = 0;

    public PinTuanLookVpFragment() {
    }

    /**
     * These keys must match the ones configView reads; for example, newInstance(3, ...) makes the
     * fragment request state 3.
     */
    public static PinTuanLookVpFragment newInstance(int state, int ids, boolean isCheckAll, int mlsId, int storeId) {
        Bundle args = new Bundle();
        args.putInt("STATE_KEY",state);
        args.putInt("AID_KEY",ids);
        args.putBoolean("IS_CHECK_ALL",isCheckAll);
        args.putInt("MLS_ID",mlsId);
        args.putInt("MD_ID",storeId);
        PinTuanLookVpFragment fragment = new PinTuanLookVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pin_tuan_look;
    }

    @Override
    protected void configView() {
        mState = getArguments().getInt("STATE_KEY");
        mIds = getArguments().getInt("AID_KEY");
        boolean isCheckAll = getArguments().getBoolean("IS_CHECK_ALL");
        mMlsId = getArguments().getInt("MLS_ID");
        mStoreId = getArguments().getInt("MD_ID");
        // The adapter and pull listener are set before the first request, so its result has an
        // adapter to fill.
        setPtrLvAdapter();
        setSPLPullListener();
        // Only one of the two ids stays nonzero: check-all zeroes the mlsId and keeps the store
        // id, otherwise the store id is zeroed. For example, isCheckAll true with mlsId 5 and
        // storeId 9 queries (0, 9).
        if(isCheckAll){
            mMlsId = 0;
        }else {
            mStoreId = 0;
        }
        sendGetPinTuanUserList(mMlsId,mStoreId,mIds,"",mState,mPage,mLimit);
    }

    private void setPtrLvAdapter() {
        mAdapter = new PinTuanLookListRvAdapter(getContext());
        mRvPintuanList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        mRvPintuanList.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));
        mRvPintuanList.setAdapter(mAdapter);
    }
    private void setSPLPullListener() {
        mSplPintuanList.setOnPullListener(new BasePullLayout.OnPullCallBackListener() {
            @Override
            public void onRefresh() {
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void onLoad() {
                mHandler.sendEmptyMessage(2);
            }
        });
    }


    /**
     * 获取拼团列表
     */
    private void sendGetPinTuanUserList(int mlsId, int mdId, int gId, String gName, int state, int page, int limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMlsUserPGListResBean> observable = apiService.getMlsUserPgListList(mlsId, mdId, gId, gName, state, page, limit);
        // The request runs on the io scheduler, and both callbacks run on the main thread because
        // they touch views and the adapter.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMlsUserPGListResBean>() {
                    @Override
                    public void call(GetMlsUserPGListResBean getMlsUserPGListResBean) {
                        mSplPintuanList.finishPull();
                        boolean success = getMlsUserPGListResBean.isSuccess();
                        if (success) {
                            // Page 1 replaces the collected list and later pages append, so the
                            // adapter always gets every entry loaded so far; after pages 1 and 2
                            // at 20 each, it holds up to 40.
                            if(mPage == 1) {
                                mDataBeenList.clear();
                            }
                            mDataBeenList.addAll(getMlsUserPGListResBean.getData());
                        } else if (mPage > 1) {
                            mPage--;
                        }
                        mAdapter.setDataBeanList(mDataBeenList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error path rolls back the page the same way; the pull is finished by
                        // the handler's case 0 rather than here.
                        if (mPage > 1) {
                            mPage--;
                        }
                        mHandler.sendEmptyMessage(0);
                    }
                });
    }


}
