/*
 * Shows one cash plan order. Its header is filled from a serialized DataBean passed in the intent.
 * Its line items are fetched by order number from the API on an IO thread and delivered on the
 * main thread. Only the first returned record is used: its item list goes to the Tc list adapter,
 * and its total goes to the sum label. The message and phone icons act on the phone number shown
 * on screen. The request's Subscription is kept so onDestroy can cancel it.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.monthnocomplete;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthcomplete.CashPlanCpLvAdapter;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthcomplete.CashPlanKxLvAdapter;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthnocomplete.NoCompleteCashJhOrderDetialTcLvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.nocomplete.GetCurrentMonthNoCompleteCashResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.monthnocomplete.BenYueWwcCashInfoResponseBean;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.widget.CustomListView;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NoCompleteCashPlanActivity extends BaseActivity {
    @BindView(R.id.custom_noCompleteCashPlanTitle)
    MyCustomTitle mCustomNoCompleteCashPlanTitle;
    @BindView(R.id.tv_noCompleteCashPlanNum)
    TextView mTvNoCompleteCashPlanNum;
    @BindView(R.id.rl_noCompleteCashPlanSendMessage)
    RelativeLayout mRlNoCompleteCashPlanSendMessage;
    @BindView(R.id.tv_noCompleteCashPlanCustomerName)
    TextView mTvNoCompleteCashPlanCustomerName;
    @BindView(R.id.tv_noCompleteCashPlanCustomerPhoneNum)
    TextView mTvNoCompleteCashPlanCustomerPhoneNum;
    @BindView(R.id.img_noCompleteCashPlanMessage)
    ImageView mImgNoCompleteCashPlanMessage;
    @BindView(R.id.img_noCompleteCashPlanPhone)
    ImageView mImgNoCompleteCashPlanPhone;
    @BindView(R.id.tv_noCompleteCashPlanTime)
    TextView mTvNoCompleteCashPlanTime;
    @BindView(R.id.img_noCompleteCashPlanOverdue)
    ImageView mImgNoCompleteCashPlanOverdue;
    @BindView(R.id.lv_noCompleteCashFragmentPlanTc)
    CustomListView mLvNoCompleteCashFragmentPlanTc;
    @BindView(R.id.lv_noCompleteCashFragmentPlanKx)
    CustomListView mLvNoCompleteCashFragmentPlanKx;
    @BindView(R.id.lv_noCompleteCashFragmentPlanCp)
    CustomListView mLvNoCompleteCashFragmentPlanCp;
    @BindView(R.id.tv_NoCompleteCashPlanMoneySum)
    TextView mTvNoCompleteCashPlanMoneySum;

    /**
     * Read from IS_OVERDUE. Only the value 1 shows the overdue badge; any other value, including
     * the default -1, leaves the badge as the layout sets it.
     */
    private int mIsOverdue;
    private String mCashOrderNum;
    private String mKhId;
    private NoCompleteCashJhOrderDetialTcLvAdapter mTcLvAdapter;
    private CashPlanKxLvAdapter mKxLvAdapter;
    private CashPlanCpLvAdapter mCpLvAdapter;
    /**
     * Held only so onDestroy can cancel the request that is still in flight.
     */
    private Subscription mSubscription;


    @Override
    protected int setLayoutID() {
        return R.layout.activity_no_complete_cash_plan;
    }

    @Override
    public void initView() throws Exception {
        mIsOverdue = getIntent().getIntExtra("IS_OVERDUE", -1);
        mCashOrderNum = getIntent().getStringExtra("CASH_ORDER");
        mKhId = getIntent().getStringExtra("KH_ID");
        // DATA_BEAN must be present. bindUIView dereferences it straight away, so a missing extra
        // throws NullPointerException during initView.
        GetCurrentMonthNoCompleteCashResponseBean.DataBean dataBean = (GetCurrentMonthNoCompleteCashResponseBean.DataBean) getIntent().getSerializableExtra("DATA_BEAN");

        if (mIsOverdue==1){
            mImgNoCompleteCashPlanOverdue.setVisibility(View.VISIBLE);
        }
        bindUIView(dataBean);
        setCustomTitle();
        // This must run before the request is sent, because the success callback writes into
        // mTcLvAdapter.
        setLvAdapter();
        sendGetBenYWwc_infoXj(mCashOrderNum);
    }

    private void setCustomTitle() {
        mCustomNoCompleteCashPlanTitle.setTitleText("现金计划单").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setLvAdapter() {
        mTcLvAdapter = new NoCompleteCashJhOrderDetialTcLvAdapter(this);
        mLvNoCompleteCashFragmentPlanTc.setAdapter(mTcLvAdapter);
    }

    /**
     * Makes one call to getBenYWwc_infoXj with the order number and fills the views from the
     * reply. If orderno is null, the null is passed to the service unchanged.
     */
    private void sendGetBenYWwc_infoXj(String orderno) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<BenYueWwcCashInfoResponseBean> observable = apiService.getBenYWwc_infoXj(orderno);
        // The request runs on the IO scheduler, and both callbacks run on the main thread, because
        // they change views.
        mSubscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BenYueWwcCashInfoResponseBean>() {
                    @Override
                    public void call(BenYueWwcCashInfoResponseBean benYueWwcCashInfoResponseBean) {
                        // The screen is updated only when the reply reports success and contains
                        // at least one record. Any other reply leaves the list and the total
                        // unchanged and shows no message.
                        if (benYueWwcCashInfoResponseBean.isSuccess()
                                && !benYueWwcCashInfoResponseBean.getData().isEmpty()){
                            // Only the first element of data is read.
                            mTcLvAdapter.setTclistBeen(benYueWwcCashInfoResponseBean.getData().get(0).getJhtclisttemp());
                            // Wraps the total in a prefix and a unit; for example, a totalprice of
                            // 120 shows as 总计金额：120元.
                            mTvNoCompleteCashPlanMoneySum.setText("总计金额："+benYueWwcCashInfoResponseBean.getData().get(0).getTotalprice()+"元");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error in the stream, from the network or from parsing the reply,
                        // shows this same short toast.
                        Toast.makeText(NoCompleteCashPlanActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a late reply from reaching views of an activity that has been
        // destroyed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Fills only the header fields; the item list and the total come later from the network
     * request.
     */
    private void bindUIView(GetCurrentMonthNoCompleteCashResponseBean.DataBean dataBean) {
        mTvNoCompleteCashPlanNum.setText(dataBean.getXiaohorderno());
        mTvNoCompleteCashPlanCustomerName.setText(dataBean.getUname());
        mTvNoCompleteCashPlanCustomerPhoneNum.setText(dataBean.getTelphone());
        mTvNoCompleteCashPlanTime.setText(dataBean.getYytime());
    }

    /**
     * Both icons read the number from the displayed text view and not from the DataBean. An empty
     * number means the action does nothing.
     */
    @OnClick({R.id.img_noCompleteCashPlanMessage, R.id.img_noCompleteCashPlanPhone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_noCompleteCashPlanMessage:
                String telphone1 = mTvNoCompleteCashPlanCustomerPhoneNum.getText().toString();
                if (!TextUtils.isEmpty(telphone1)){
                    Constant.sendMessage(telphone1, "", this);
                }

                break;
            case R.id.img_noCompleteCashPlanPhone:
                String telphone2 = mTvNoCompleteCashPlanCustomerPhoneNum.getText().toString();
                if (!TextUtils.isEmpty(telphone2)){
                    Constant.callTelphone(telphone2, this);
                }
               
                break;
        }
    }
}
