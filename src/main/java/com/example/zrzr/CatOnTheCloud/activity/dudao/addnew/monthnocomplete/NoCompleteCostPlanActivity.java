/*
 * Shows one unfinished cost plan. Header fields come from a bean passed in the launching intent;
 * the item list and total come from a network request keyed by the order number. initView reads
 * the extras and shows the overdue badge when flagged. It then sets the title and the list
 * adapter, fills the header and starts the request. Results are delivered on the main thread and
 * fed into the adapter. The request's subscription is kept so onDestroy can cancel it. The message
 * and phone icons text or call the phone number shown on screen.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.monthnocomplete;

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
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.nocomplete.GetCurrentMonthNoCompleteCostResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.monthnocomplete.GetBenYueWeiWanchengResponseBean;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NoCompleteCostPlanActivity extends BaseActivity {
    @BindView(R.id.custom_noCompleteCostPlanTitle)
    MyCustomTitle mCustomNoCompleteCostPlanTitle;
    @BindView(R.id.img_noCompleteCostPlanOverdue)
    ImageView mImgNoCompleteCostPlanOverdue;
    @BindView(R.id.tv_noCompleteCostPlanNum)
    TextView mTvNoCompleteCostPlanNum;
    @BindView(R.id.tv_noCompleteCostPlanCustomerName)
    TextView mTvNoCompleteCostPlanCustomerName;
    @BindView(R.id.img_noCompleteCostPlanMessage)
    ImageView mImgNoCompleteCostPlanMessage;
    @BindView(R.id.img_noCompleteCostPlanPhone)
    ImageView mImgNoCompleteCostPlanPhone;
    @BindView(R.id.tv_noCompleteCostPlanCustomerPhoneNum)
    TextView mTvNoCompleteCostPlanCustomerPhoneNum;
    @BindView(R.id.rl_noCompleteCostPlanSendMessage)
    RelativeLayout mRlNoCompleteCostPlanSendMessage;
    @BindView(R.id.tv_noCompleteCostOrderTime)
    TextView mTvNoCompleteCostOrderTime;
    @BindView(R.id.tv_noCompleteCostPlanServiceKind)
    TextView mTvNoCompleteCostPlanServiceKind;
    @BindView(R.id.rv_noCompleteCostPlan)
    RecyclerView mRvNoCompleteCostPlan;
    @BindView(R.id.tv_noCompleteCostPlanMoneySum)
    TextView mTvNoCompleteCostPlanMoneySum;
    /**
     * Order number taken from the COST_ORDER extra and used as the request key.
     */
    private String mXhCostOrderNo;
    /**
     * Value 1 shows the overdue badge; -1 means the extra was absent.
     */
    private int mIsOverdue;
    /**
     * Holds the plan rows; the request's success callback fills it, so it must be created before
     * the request starts.
     */
    private NoCompleteCostPlanRvAdapter mAdapter;
    /**
     * The running request; onDestroy cancels it so a late response cannot touch the views of a
     * finished screen.
     */
    private Subscription mSubscription;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_no_complete_cost_plan;
    }

    @Override
    public void initView() throws Exception {
        Intent intent = getIntent();
        mXhCostOrderNo = intent.getStringExtra("COST_ORDER");
        // With no IS_OVERDUE extra the value is -1, which is treated the same as any value other
        // than 1.
        mIsOverdue = intent.getIntExtra("IS_OVERDUE", -1);
        // Header data arrives as a Serializable extra under DATA_BEAN; bindView reads it directly,
        // so callers are expected to supply it.
        GetCurrentMonthNoCompleteCostResponseBean.DataBean data = (GetCurrentMonthNoCompleteCostResponseBean.DataBean) intent.getSerializableExtra("DATA_BEAN");
        // Only 1 reveals the badge. This code never hides it, so in every other case the badge
        // keeps the visibility set in the layout.
        if (mIsOverdue == 1) {
            mImgNoCompleteCostPlanOverdue.setVisibility(View.VISIBLE);
        }
        setCustomTitle();
        // The adapter is set up before the request is sent, because the callback writes into
        // mAdapter.
        setRvAdapter();
        bindView(data);
        sendGetXHOrderInfoDataRequest(mXhCostOrderNo);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops callbacks from running after the activity is gone. The null check
        // covers a destroy that happens before initView reached the request.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void setCustomTitle() {
        // The back button only closes this screen.
        mCustomNoCompleteCostPlanTitle.setTitleText("消耗计划单")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    private void setRvAdapter() {
        mAdapter = new NoCompleteCostPlanRvAdapter(this);
        mRvNoCompleteCostPlan.setLayoutManager(new LinearLayoutManager(this));
        // Vertical dividers match the vertical linear layout manager.
        mRvNoCompleteCostPlan.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRvNoCompleteCostPlan.setAdapter(mAdapter);
    }

    private void sendGetXHOrderInfoDataRequest(String xhOrder) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetBenYueWeiWanchengResponseBean> observable = apiService.getBenYueWeiWanChengInfo(xhOrder);
        // The network call runs on the io scheduler and results are delivered on the main thread,
        // because the callback updates views.
        mSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetBenYueWeiWanchengResponseBean>() {
                    @Override
                    public void call(GetBenYueWeiWanchengResponseBean bean) {
                        // Only the first data entry is used. A failed response or an empty list
                        // leaves the list and total unchanged. For example, a totalprice of 1280.0
                        // is shown as 总计金额：1280.0元, because plain double concatenation keeps the
                        // trailing .0.
                        if (bean.isSuccess() && !bean.getData().isEmpty()) {
                            double totaljiage = bean.getData().get(0).getTotalprice();
                            mAdapter.setTclistBeanList(bean.getData().get(0).getJhtclisttemp());
                            mTvNoCompleteCostPlanMoneySum.setText("总计金额：" + totaljiage + "元");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Every error ends up here and shows the same short toast; the screen
                        // keeps whatever it already showed.
                        Toast.makeText(NoCompleteCostPlanActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void bindView(GetCurrentMonthNoCompleteCostResponseBean.DataBean data) {
        // Each header field is written only when it is non-empty, so a missing value leaves that
        // view's text as laid out.
        String xhorderno = data.getXiaohorderno();
        String uname = data.getUname();
        String telphone = data.getTelphone();
        String yytype = data.getYytype();
        String yytime = data.getYytime();
        if (!TextUtils.isEmpty(yytype)) {
            mTvNoCompleteCostPlanServiceKind.setText(yytype);
        }
        if (!TextUtils.isEmpty(yytime)) {
            mTvNoCompleteCostOrderTime.setText(yytime);
        }
        if (!TextUtils.isEmpty(xhorderno)) {
            mTvNoCompleteCostPlanNum.setText(xhorderno);
        }
        if (!TextUtils.isEmpty(uname)) {
            mTvNoCompleteCostPlanCustomerName.setText(uname);
        }
        if (!TextUtils.isEmpty(telphone)) {
            mTvNoCompleteCostPlanCustomerPhoneNum.setText(telphone);
        }
    }

    @OnClick({R.id.img_noCompleteCostPlanMessage, R.id.img_noCompleteCostPlanPhone})
    public void onViewClicked(View view) {
        // Both icons read the number back from the phone text view rather than from the bean, so
        // they act on what bindView displayed. When that text is empty, neither does anything.
        switch (view.getId()) {
            case R.id.img_noCompleteCostPlanMessage:    //发送短信。
                String telphone = mTvNoCompleteCostPlanCustomerPhoneNum.getText().toString();
                if (!TextUtils.isEmpty(telphone)) {
                    Constant.sendMessage(telphone, "", this);
                }
                break;
            case R.id.img_noCompleteCostPlanPhone:  //打电话。
                String telphone1 = mTvNoCompleteCostPlanCustomerPhoneNum.getText().toString();
                if (!TextUtils.isEmpty(telphone1)) {
                    Constant.callTelphone(telphone1, this);
                }
                break;
        }
    }
}
