/*
 * Shows one consumption plan from the schedule. It reads the schedule entry passed in the intent
 * and fills the header text views from it. It then asks the server for the plan's details and
 * fills a list and the total amount. initView fixes the order: title, list adapter, header fields,
 * then the network request, whose result arrives on the main thread into mAdapter and the total
 * label. The request's Subscription is kept so onDestroy can cancel it. The two icons hand the
 * displayed phone number to Constant.sendMessage or Constant.callTelphone.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.lookricheng;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthnocomplete.NoCompleteCostPlanRvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.entity.addNew.lookricheng.GetRiChengResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.monthnocomplete.GetBenYueWeiWanchengResponseBean;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LookScheduleCostPlanActivity extends BaseActivity {

    @BindView(R.id.custom_costOrderLookScheduleTitle)
    MyCustomTitle mCustomCostOrderLookScheduleTitle;
    @BindView(R.id.tv_costPlanLookScheduleNum)
    TextView mTvCostPlanLookScheduleNum;
    @BindView(R.id.tv_costOrderLookScheduleCustomerName)
    TextView mTvCostOrderLookScheduleCustomerName;
    @BindView(R.id.img_costOrderLookScheduleMessage)
    ImageView mImgCostOrderLookScheduleMessage;
    @BindView(R.id.img_costOrderLookSchedulePhone)
    ImageView mImgCostOrderLookSchedulePhone;
    @BindView(R.id.tv_costOrderLookScheduleCustomerPhoneNum)
    TextView mTvCostOrderLookScheduleCustomerPhoneNum;
    @BindView(R.id.rl_costOrderLookScheduleSendMessage)
    RelativeLayout mRlCostOrderLookScheduleSendMessage;
    @BindView(R.id.tv_costLookScheduleOrderTime)
    TextView mTvCostLookScheduleOrderTime;
    @BindView(R.id.tv_costOrderLookScheduleServiceKind)
    TextView mTvCostOrderLookScheduleServiceKind;
    @BindView(R.id.rv_lookScheduleCostPlan)
    RecyclerView mRvLookScheduleCostPlan;
    @BindView(R.id.tv_cashLookSchedulePlanMoneySum)
    TextView mTvCashLookSchedulePlanMoneySum;
    /**
     * Created in setRvAdpater and filled only by the response callback, with the first plan's item
     * list.
     */
    private NoCompleteCostPlanRvAdapter mAdapter;
    /**
     * Held so onDestroy can cancel a request that is still running; it stays null until
     * sendGetXHOrderInfoDataRequest runs.
     */
    private Subscription mSubscription;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_look_schedule_cost_plan;
    }

    @Override
    public void initView() throws Exception {
        Intent intent = getIntent();
        // The caller must put a GetRiChengResponseBean.DataBean under the key DATA_BEAN. Its plan
        // order number is shown in the header and also used as the request key.
        GetRiChengResponseBean.DataBean dataBean = (GetRiChengResponseBean.DataBean) intent.getSerializableExtra("DATA_BEAN");
        String planorder = dataBean.getPlanorder();

        setCustomTitle();
        // The adapter has to be attached before the request is sent, because the response callback
        // writes into mAdapter.
        setRvAdpater();
        bindView(dataBean);
        sendGetXHOrderInfoDataRequest(planorder);
    }

    private void setCustomTitle() {
        // Sets the title to the consumption plan sheet heading; the back button just finishes the
        // activity.
        mCustomCostOrderLookScheduleTitle
                .setTitleText("消耗计划单")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    private void setRvAdpater() {
        mAdapter = new NoCompleteCostPlanRvAdapter(this);
        mRvLookScheduleCostPlan.setLayoutManager(new LinearLayoutManager(this));
        mRvLookScheduleCostPlan.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRvLookScheduleCostPlan.setAdapter(mAdapter);
    }

    private void bindView(GetRiChengResponseBean.DataBean dataBean) {
        String mXiaohorderno = dataBean.getPlanorder();
        String khuserid = dataBean.getKhuserid();
        String uname = dataBean.getUname();
        String telphone = dataBean.getTelphone();
        String plandate = dataBean.getPlandate();
        String yytype = dataBean.getType();
        // Each field is set only when non-empty, so a missing or blank value leaves that text view
        // with whatever text the layout gives it.
        if (!TextUtils.isEmpty(mXiaohorderno)) {
            mTvCostPlanLookScheduleNum.setText(mXiaohorderno);
        }

        if (!TextUtils.isEmpty(uname)) {
            mTvCostOrderLookScheduleCustomerName.setText(uname);
        }

        if (!TextUtils.isEmpty(telphone)) {
            mTvCostOrderLookScheduleCustomerPhoneNum.setText(telphone);
        }

        if (!TextUtils.isEmpty(plandate)) {
            mTvCostLookScheduleOrderTime.setText(plandate);
        }

        if (!TextUtils.isEmpty(yytype)) {
            mTvCostOrderLookScheduleServiceKind.setText(yytype);
        }

    }

    private void sendGetXHOrderInfoDataRequest(String xhOrder) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetBenYueWeiWanchengResponseBean> getbenYueweiWanchengInfoObservable = apiService.getBenYueWeiWanChengInfo(xhOrder);
        // The request runs on the IO scheduler, and its result or error is observed on the main
        // thread. That is what lets both callbacks touch views and show a toast.
        mSubscription = getbenYueweiWanchengInfoObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetBenYueWeiWanchengResponseBean>() {
                    @Override
                    public void call(GetBenYueWeiWanchengResponseBean getBenYueWeiWanchengResponseBean) {
                        // Only a successful response with at least one data entry updates the
                        // screen. The isEmpty check guards the get(0) calls below, and any later
                        // entries are ignored.
                        if (getBenYueWeiWanchengResponseBean.isSuccess()
                                && !getBenYueWeiWanchengResponseBean.getData().isEmpty()) {
                            double totaljiage = getBenYueWeiWanchengResponseBean.getData().get(0).getTotalprice();
                            mAdapter.setTclistBeanList(getBenYueWeiWanchengResponseBean.getData().get(0).getJhtclisttemp());
                            // The double is concatenated as is, so a totalprice of 1280 shows as
                            // 总计金额：1280.0元, meaning a total amount of 1280.0 yuan.
                            mTvCashLookSchedulePlanMoneySum.setText("总计金额："+totaljiage+"元");
                        }

                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error from the request ends up here and only shows a network-error
                        // toast; the header data filled by bindView stays on screen.
                        Toast.makeText(LookScheduleCostPlanActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops a late response or error from updating views or
        // showing a toast for a finished activity.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick({R.id.img_costOrderLookScheduleMessage, R.id.img_costOrderLookSchedulePhone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_costOrderLookScheduleMessage:
                String phone = mTvCostOrderLookScheduleCustomerPhoneNum.getText().toString();
                // Only the number comes from the screen; the second argument is passed as an empty
                // string.
                Constant.sendMessage(phone, "", this);
                break;
            case R.id.img_costOrderLookSchedulePhone:
                String callNumber = mTvCostOrderLookScheduleCustomerPhoneNum.getText().toString();
                Constant.callTelphone(callNumber, this);
                break;
        }
    }
}
