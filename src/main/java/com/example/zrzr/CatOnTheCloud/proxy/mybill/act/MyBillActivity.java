/*
 * Shows the current user's bill list page by page, plus the amount that can be withdrawn. Two
 * Retrofit/RxJava requests do the loading: they run on the io scheduler and deliver results on the
 * main thread. configViews reads the user id, wires the adapter and pull-to-refresh, then fires
 * both requests. Pulling down resets to page 1 and reloads both; pulling up asks for the next
 * page. mPage is shared by the listeners and the response callbacks, which roll it back when a
 * later page fails. A MyBillEvent arriving over EventBus can finish the screen or switch the bill
 * type and reload from page 1.
 */
package com.example.zrzr.CatOnTheCloud.proxy.mybill.act;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.Base2Activity;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.eventbeans.MyBillEvent;
import com.example.zrzr.CatOnTheCloud.proxy.mybill.adapter.MyBillLvAdapter;
import com.example.zrzr.CatOnTheCloud.proxy.mybill.bean.GetMyTotalXianJinResponseBean;
import com.example.zrzr.CatOnTheCloud.proxy.mybill.bean.GetMyZhangdanResponseBean;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.widget.EmptyDataView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 我的账单页面
 */

public class MyBillActivity extends Base2Activity {


    @BindView(R.id.img_myBillBack)
    ImageView mImgMyBillBack;
    @BindView(R.id.tv_myBillData)
    TextView mTvMyBillData;
    @BindView(R.id.tv_myBillAllDetailed)
    TextView mTvMyBillAllDetailed;
    PullToRefreshListView mLvMyBillDetailed;
    @BindView(R.id.tv_myBillKeTiXian)
    TextView mTvMyBillKeTiXian;
    @BindView(R.id.tv_myBillYuE)
    TextView mTvMyBillYuE;
    @BindView(R.id.tv_myBillGetMoney)
    TextView mTvMyBillGetMoney;
    @BindView(R.id.btn_myBillGetMoney)
    Button mBtnMyBillGetMoney;

    private MyBillLvAdapter mAdapter;

    /**
     * Rows gathered across pages; cleared when page 1 succeeds or the type changes, and handed
     * whole to the adapter after every response.
     */
    private List<GetMyZhangdanResponseBean.DataBean> mDataBeanList;
    private int mMlsID;
    /**
     * Page to request next, starting at 1; each page asks for mLimit (20) rows of bill type mType
     * (3 by default, and onBillEvent maps type 0 back to 3).
     */
    private int mPage = 1;
    private int mLimit = 20;
    private int mType = 3;
    /**
     * Withdrawable income from the last successful total request; stays 0.00 until then, which
     * makes the withdraw button show the low-balance toast.
     */
    private double tixianJinE = 0.00;
    /**
     * Filled from the total response alongside the income.
     */
    private int mIsCash = -100;
    private String mCanNotCashMsg = "";

    @Override
    protected void configViews() {
        addActivity(this);
        mLvMyBillDetailed = (PullToRefreshListView) findViewById(R.id.lv_myBillDetailed);
        EventBus.getDefault().register(this);
        // Concatenating with "" turns whatever SPUtils returns (default 0) into a string before
        // parsing, so a stored non-numeric value would throw NumberFormatException here.
        mMlsID = Integer.parseInt("" + SPUtils.get(this, "userid", 0));

        mDataBeanList = new ArrayList<>();
        mTvMyBillData.setText(Constant.getSystemCurrentTime("yyyy-MM"));

        setLvAdapter();
        setLvRefresh();

        // The two requests are independent, and their responses may arrive in either order.
        sendGetMyZhangDanRequest("" + mMlsID, "" + mPage, "" + mLimit, mType);
        sendGetMyTotalXianJinRequest("" + mMlsID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bill;
    }

    private void setLvAdapter() {
        mAdapter = new MyBillLvAdapter(this);
        mLvMyBillDetailed.setAdapter(mAdapter);
    }

    private void setLvRefresh() {
        mLvMyBillDetailed.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        mLvMyBillDetailed.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // BOTH enables pull-down (refresh) and pull-up (load more) on the same list.
        mLvMyBillDetailed.setMode(PullToRefreshBase.Mode.BOTH);
        mLvMyBillDetailed.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Back to page 1 so the success callback clears the list before adding fresh rows.
                mPage = 1;
                sendGetMyTotalXianJinRequest("" + mMlsID);
                sendGetMyZhangDanRequest("" + mMlsID, "" + mPage, "" + mLimit, mType);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the request; the callbacks undo it on failure, e.g.
                // 2 becomes 3, page 3 fails, and mPage returns to 2 so the next pull-up retries
                // page 3.
                mPage += 1;
                sendGetMyZhangDanRequest("" + mMlsID, "" + mPage, "" + mLimit, mType);
            }
        });
    }

    /**
     * page is final and kept as the string that was sent, so the callbacks can compare it with
     * mPage as it stands when the response arrives.
     */
    private void sendGetMyZhangDanRequest(String userId, final String page, String limit, int type) {

        Log.i("mars", "MyBillActivity -丨- sendGetMyZhangDanRequest: " + mType);
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMyZhangdanResponseBean> observable = apiService.getMyZhangdan(userId, page, limit, type);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMyZhangdanResponseBean>() {
                    @Override
                    public void call(GetMyZhangdanResponseBean getMyZhangdanResponseBean) {
                        // Hides the refresh header/footer on every response, successful or not.
                        mLvMyBillDetailed.onRefreshComplete();
                        if (getMyZhangdanResponseBean.isSuccess()) {
                            // Checks the field at response time, not the page this request
                            // carried.
                            if (mPage == 1) {
                                mDataBeanList.clear();
                            }
                            mDataBeanList.addAll(getMyZhangdanResponseBean.getData());
                        } else {
                            // A refused first page shows an empty view; a refused later page rolls
                            // mPage back only if no newer page has been requested since.
                            if (page.equals("1")) {
                                mLvMyBillDetailed.setEmptyView(new EmptyDataView(mContext));
                            } else if (page.equals("" + mPage)) {
                                mPage -= 1;
                            }
                        }
                        // Runs on failure too, so the adapter is reset to the current list either
                        // way.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Same rollback rule as a refused response: page 1 is never decremented
                        // below 1.
                        if (!page.equals("1") && page.equals("" + mPage)) {
                            mPage -= 1;
                        }
                        try {
                            mLvMyBillDetailed.onRefreshComplete();
                            Toast.makeText(MyBillActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void sendGetMyTotalXianJinRequest(String userId) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMyTotalXianJinResponseBean> observable = apiService.getMyTotalXinJin(userId);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMyTotalXianJinResponseBean>() {
                    @Override
                    public void call(GetMyTotalXianJinResponseBean bean) {
                        if (bean.isSuccess()) {
                            // Uses only the first entry of the data list as the income.
                            double income = bean.getData().get(0).getIncome();
                            mTvMyBillGetMoney.setText("" + income);
                            tixianJinE = income;
                            mIsCash = bean.getIsCash();
                            mCanNotCashMsg = bean.getMsg();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        try {
                            Toast.makeText(MyBillActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    @OnClick({R.id.img_myBillBack, R.id.btn_myBillGetMoney, R.id.tv_myBillAllDetailed, R.id.img_myBillAllDetailed,
            R.id.tv_myBillKeTiXian, R.id.tv_myBillYuE})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_myBillBack:
                finish();
                break;
            case R.id.btn_myBillGetMoney:

                // The amount travels as a double extra under "MY_TIXIAO_JIN_E", the same key
                // TiXianActivity reads.
                if (tixianJinE > 0) {
                    Intent intent = new Intent(this, ChoosePayModeNewActivity.class);
                    intent.putExtra("MY_TIXIAO_JIN_E", tixianJinE);
                    startActivity(intent);
                } else {
                    showToast("余额不足");
                }

                break;
            //点击文字或者图片都进入页面
            case R.id.img_myBillAllDetailed:
            case R.id.tv_myBillAllDetailed:
                Intent intent = new Intent(this, ImmediatelyGetMoneyActivity.class);
                startActivity(intent);
                break;


        }
    }


    /**
     * Delivered on the main thread, so it can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBillEvent(MyBillEvent event) {
        // finish() does not return here; the reset and reload below still run.
        if (event.isFinish()) {
            finish();
        }
        mType = event.getType();
        mTvMyBillAllDetailed.setText(event.getMiaoshu());
        mPage = 1;
        mDataBeanList.clear();
        // Type 0 is sent as 3, the same default as mType's initial value.
        if (mType == 0) {
            mType = 3;
        }
        sendGetMyZhangDanRequest("" + mMlsID, "" + mPage, "" + mLimit, mType);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
