/*
 * Shows the details of one finished cost order, identified by the COST_ORDER Intent extra.
 * initView sets the title and a RecyclerView with dividers and its adapter, then asks the server
 * for the order. The reply arrives on the main thread. A successful reply fills the header fields,
 * the total and the adapter's list, while a failed one only shows a toast. Unlike the cash order
 * screen, the reply carries a single data object rather than a list.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.monthcomplete;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthcomplete.OneKeyCostPlanRvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.CreateCostOrderBean;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 已完成的消耗订单
 */
public class CompleteCostOrderActivity extends BaseActivity {

    @BindView(R.id.custom_costOrderCompleteTitle)
    MyCustomTitle mCustomCostOrderCompleteTitle;
    @BindView(R.id.tv_costOrderCompleteOrderNum)
    TextView mTvCostOrderCompleteOrderNum;
    @BindView(R.id.tv_costOrderCompleteCustomerName)
    TextView mTvCostOrderCompleteCustomerName;
    @BindView(R.id.tv_costOrderCompleteCustomerPhoneNum)
    TextView mTvCostOrderCompleteCustomerPhoneNum;
    @BindView(R.id.img_costOrderCompleteMessage)
    ImageView mImgCostOrderCompleteMessage;
    @BindView(R.id.img_costOrderCompletePhone)
    ImageView mImgCostOrderCompletePhone;
    @BindView(R.id.fl_completeCostOrder1)
    FrameLayout mFlCompleteCostOrder1;
    @BindView(R.id.fl_completeCostOrder2)
    FrameLayout mFlCompleteCostOrder2;
    @BindView(R.id.fl_completeCostOrder3)
    FrameLayout mFlCompleteCostOrder3;
    @BindView(R.id.fl_completeCostOrder4)
    FrameLayout mFlCompleteCostOrder4;
    @BindView(R.id.fl_completeCostOrder5)
    FrameLayout mFlCompleteCostOrder5;
    @BindView(R.id.tv_costOrderCompleteTime)
    TextView mTvCostOrderCompleteTime;
    @BindView(R.id.rv_completeCostOrder)
    RecyclerView mRvCompleteCostOrder;
    @BindView(R.id.tv_cashCompletePlanMoneySum)
    TextView mTvCashCompletePlanMoneySum;
    @BindView(R.id.tv_costOrderCompleteServiceKind)
    TextView mTvCostOrderCompleteServiceKind;
    /**
     * The adapter is created in setRvAdpater before the request is sent, so the success callback
     * can always pass the plan list to it.
     */
    private OneKeyCostPlanRvAdapter mAdapter;
    /**
     * This order number from the Intent is the only key sent with the request.
     */
    private String mXhOrder;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_complete_cost_order;
    }

    @Override
    public void initView() throws Exception {
        // The order number is read first because the request sent at the end of initView depends
        // on it.
        mXhOrder = getIntent().getStringExtra("COST_ORDER");
        setCustomTitle();
        setRvAdpater();
        sendGetXHOrderInfoDataRequest(mXhOrder);
    }

    private void setCustomTitle() {
        mCustomCostOrderCompleteTitle.setTitleText("消耗订单")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    private void setRvAdpater() {
        mAdapter = new OneKeyCostPlanRvAdapter(this);
        mRvCompleteCostOrder.setLayoutManager(new LinearLayoutManager(this));
        // Adds a divider line between the rows of the vertical list.
        mRvCompleteCostOrder.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRvCompleteCostOrder.setAdapter(mAdapter);
    }

    /**
     * 将消耗订单的详情信息绑定到UI界面
     *
     * @param costOrderBean
     */
    private void bindView(CreateCostOrderBean costOrderBean) {
        // The reply holds one data object rather than a list, so its fields are read directly,
        // with no index.
        CreateCostOrderBean.DataBean dataBean = costOrderBean.getData();
        String xhorderno = dataBean.getXhorderno();
        String uname = dataBean.getUname();
        String telphone = dataBean.getTelphone();
        int totaljiage = dataBean.getTotaljiage();
        dataBean.getYytype();
        String yytypestr = dataBean.getYytypestr();//项目类别
        String yytime = dataBean.getYytime();//服务时间
        // Each text is written only when it is non-empty, so a null or empty value leaves the
        // layout's default text in place rather than blanking it.
        if (!TextUtils.isEmpty(yytypestr)) {
            mTvCostOrderCompleteServiceKind.setText(yytypestr);
        }
        if (!TextUtils.isEmpty(yytime)) {
            mTvCostOrderCompleteTime.setText(yytime);
        }
        if (!TextUtils.isEmpty(xhorderno)) {
            mTvCostOrderCompleteOrderNum.setText(xhorderno);
        }
        if (!TextUtils.isEmpty(uname)) {
            mTvCostOrderCompleteCustomerName.setText(uname);
        }
        if (!TextUtils.isEmpty(telphone)) {
            mTvCostOrderCompleteCustomerPhoneNum.setText(telphone);
        }
        // The total is an int and is always written, so a totaljiage of 0 shows as 总计金额：0元.
        mTvCashCompletePlanMoneySum.setText("总计金额：" + totaljiage + "元");
    }

    /**
     * 发送请求获取消耗订单的详情信息
     *
     * @param xhOrder
     */
    private void sendGetXHOrderInfoDataRequest(String xhOrder) {
        // The request runs on an IO thread. The callbacks are moved to the main thread because
        // both update views or show toasts.
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<CreateCostOrderBean> observable = apiService.getXHOrderInfoData(xhOrder);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CreateCostOrderBean>() {
                    @Override
                    public void call(CreateCostOrderBean costOrderBean) {
                        // Only the success flag is checked here. bindView runs before the adapter
                        // gets the plan list, and both read the same data object.
                        if (costOrderBean.isSuccess()) {
                            /**请求成功就顺便将消耗订单的信息绑定到UI界面*/
                            bindView(costOrderBean);
                            /**再设置消耗订单的计划列表*/
                            mAdapter.setTclistBeanList(costOrderBean.getData().getTclist());
                        } else {
                            Toast.makeText(CompleteCostOrderActivity.this, "获取消耗订单失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any request error, for example no connection, ends in this toast. The
                        // screen keeps its defaults and nothing is retried.
                        Toast.makeText(CompleteCostOrderActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
