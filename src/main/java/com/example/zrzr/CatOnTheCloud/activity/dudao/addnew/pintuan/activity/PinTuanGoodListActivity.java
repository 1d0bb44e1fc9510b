/*
 * Shows products for the store id from the Intent in a RecyclerView inside a PullLayout, fetching
 * pages of 20 and opening MlsLookPtStateListActivity for a tapped item. Pull-to-refresh and
 * load-more reach mHandler: refresh resets mPage to 1, load-more adds one, and each sends a
 * request tagged with that page. A response is applied only while its page still equals mPage, and
 * a failed load-more sets mPage back by one so the next pull retries the same page. mDataBeanList
 * is shared by the adapter, which shows it, and the click handler, which reads from it.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager.ArchivesSearchActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.adapter.PinTuanRvAdapter;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.bean.PinTuanListResBean;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.listener.OnItemClickListener;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;
import com.hss01248.dialog.StyledDialog;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PinTuanGoodListActivity extends BaseActivity implements OnItemClickListener<Integer>, BasePullLayout.OnPullCallBackListener {

    @BindView(R.id.custom_mlsLookPinTuan)
    MyCustomTitle mCustomMlsLookPinTuan;
    @BindView(R.id.rv_mlsLookPinTuan)
    RecyclerView mRvMlsLookPinTuan;
    @BindView(R.id.spl_mlsLookPinTuan)
    PullLayout mSplMlsLookPinTuan;
    /**
     * Store id from MD_ID, used as the product filter and forwarded to both follow-on screens.
     */
    private int mMdid;
    private boolean mIsCheckAll;
    private int mMlsId;
    /**
     * Page of the newest request, starting at 1; responses for any other page are dropped.
     */
    private int mPage = 1;
    private final int mLimit = 20;
    private PinTuanRvAdapter mAdapter;
    /**
     * Grows by appending pages and is cleared only when page 1 arrives.
     */
    private List<PinTuanListResBean.DataBean> mDataBeanList = new ArrayList<>();

    @Override
    protected int setLayoutID() {
        return R.layout.activity_pin_tuan_good_list;
    }

    @Override
    public void initView() throws Exception {
        mMdid = getIntent().getIntExtra("MD_ID", 0);
        mIsCheckAll = getIntent().getBooleanExtra("IS_CHECK_ALL", false);
        mMlsId = getIntent().getIntExtra("MLS_ID", 0);

        setCustomTitle();
        setRvAdapter();

        mSplMlsLookPinTuan.setOnPullListener(this);

        // First load with an empty search string; later loads come only from the pull callbacks.
        sendGetPGroupReq(mMdid, "", mPage, mLimit);
    }

    private void setCustomTitle() {
        mCustomMlsLookPinTuan
                .setTitleText("拼团商品")
                .setRightImage(0,true, R.drawable.shape)
                .setImageRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(PinTuanGoodListActivity.this, ArchivesSearchActivity.class);
                        // Mode 3 with no AID_KEY, unlike the state list, which sends mode 2 with
                        // its item id.
                        intent.putExtra("CHOOSE_MODE_TYPE", 3);
                        intent.putExtra("IS_CHECK_ALL", mIsCheckAll);
                        intent.putExtra("MLS_ID", mMlsId);
                        intent.putExtra("MD_ID", mMdid);
                        PinTuanGoodListActivity.this.startActivity(intent);
                    }
                })
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PinTuanGoodListActivity.this.finish();
                    }
                });
    }

    private void setRvAdapter() {
        // This activity is both the adapter's context and its item listener, so each item view
        // gets its click handler from onClick below.
        mAdapter = new PinTuanRvAdapter(this, this);
        mRvMlsLookPinTuan.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvMlsLookPinTuan.setAdapter(mAdapter);
    }

    /**
     * page is final so the callbacks can compare it with mPage when the reply arrives. If a
     * load-more (mPage 2) is overtaken by a refresh (mPage 1), the page 2 reply fails the check
     * and is neither added nor rolled back.
     */
    private void sendGetPGroupReq(int mdId, String likeStr, final int page, int limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<PinTuanListResBean> observable = apiService.getPGProductList(mdId, likeStr, page, limit);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PinTuanListResBean>() {
                    @Override
                    public void call(PinTuanListResBean pinTuanListResBean) {
                        StyledDialog.dismissLoading(PinTuanGoodListActivity.this);
                        mSplMlsLookPinTuan.finishPull();

                        // Page 1 replaces the list and later pages append, e.g. 20 items then a
                        // page 2 of 7 gives 27.
                        if (pinTuanListResBean.isSuccess() && page == mPage) {
                            if (page == 1) {
                                mDataBeanList.clear();
                            }
                            mDataBeanList.addAll(pinTuanListResBean.getData());
                        } else if (page == mPage && page > 1) {
                            mPage -= 1;
                        }
                        // Runs on every reply, even an ignored one, so the adapter always shows
                        // the current list.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error path gets the same rollback; hiding the dialog and ending the
                        // pull are left to message 0.
                        if (page == mPage && page > 1) {
                            mPage -= 1;
                        }
                        mHandler.sendEmptyMessage(0);
                    }
                });
    }

    // Called by the adapter for each item view; attaches the click handler that opens the state list
    @Override
    public void onClick(View view, final Integer integer) {
        // The listener reads mDataBeanList when tapped, so it opens the item now at that position;
        // the empty check stops a read from a list that a refresh has just cleared.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mDataBeanList.isEmpty()) {
                    PinTuanListResBean.DataBean dataBean = mDataBeanList.get(integer);
                    final int ids = dataBean.getIds();
                    Intent intent = new Intent(PinTuanGoodListActivity.this, MlsLookPtStateListActivity.class);
                    // The item's ids becomes AID_KEY, which the state list sends as its item id.
                    intent.putExtra("AID_KEY", ids);
                    intent.putExtra("IS_CHECK_ALL", mIsCheckAll);
                    intent.putExtra("MLS_ID", mMlsId);
                    intent.putExtra("MD_ID", mMdid);
                    PinTuanGoodListActivity.this.startActivity(intent);
                }
            }
        });
    }

    /**
     * Message 0 hides the loading dialog and ends the pull after an error, 1 refreshes from page
     * 1, and 2 loads the next page; 1 and 2 show a loading dialog that the reply or message 0
     * hides.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what) {
                case 0:
                    StyledDialog.dismissLoading(PinTuanGoodListActivity.this);
                    if (!isDestroyed() && !isDestroyed())
                        mSplMlsLookPinTuan.finishPull();
                    break;
                case 1:
                    StyledDialog.buildLoading()
                            .setActivity(PinTuanGoodListActivity.this)
                            .show();
                    // Reset before the request so responses for older pages are ignored.
                    mPage = 1;
                    sendGetPGroupReq(mMdid, "", mPage, mLimit);
                    break;
                case 2:
                    StyledDialog.buildLoading()
                            .setActivity(PinTuanGoodListActivity.this)
                            .show();
                    // Incremented before sending so the reply for this page passes the page ==
                    // mPage check.
                    mPage += 1;
                    sendGetPGroupReq(mMdid, "", mPage, mLimit);
                    break;
            }
        }
    };

    /**
     * Refresh and load both go through mHandler, so mPage changes and requests start from the main
     * thread's message queue.
     */
    @Override
    public void onRefresh() {
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void onLoad() {
        mHandler.sendEmptyMessage(2);
    }
}
