/*
 * Shows one order under review and lets the reviewer reject or approve it. initView reads the
 * order number, state and customer id from the intent, then fetches the order and fills the views
 * from its first data element. Reject sends the shared review request with -1, and approve sends
 * it with 1 or 2 depending on the switch. An approval then needs a push request to succeed before
 * the screen closes. Each button is disabled while its request is out, and failures re-enable it
 * through the result handlers or through mHandler message 0.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.shenhe;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.shenhe.CashPlanTaoCanLvNewAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.entity.NormalResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.CreateCashOrderBean;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.widget.CustomListView;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;
import com.hss01248.dialog.StyledDialog;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 订单详细界面
 */
public class ShenheOrderDetailActivity extends BaseActivity {


    @BindView(R.id.custom_oneKeyCashOrderTitle)
    MyCustomTitle mCustomOneKeyCashOrderTitle;
    @BindView(R.id.tv_cashPlanOrderNo)
    TextView mTvCashPlanOrderNo;
    @BindView(R.id.tv_cashOrderCustomerName)
    TextView mTvCashOrderCustomerName;
    @BindView(R.id.img_cashOrderMessage)
    ImageView mImgCashOrderMessage;
    @BindView(R.id.img_costOrderPhone)
    ImageView mImgCashOrderPhone;
    @BindView(R.id.tv_costOrderCustomerPhoneNum)
    TextView mTvCashOrderCustomerPhoneNum;
    @BindView(R.id.lv_tcOrderShow)
    CustomListView mLvTcOrderShow;
    @BindView(R.id.lv_kxOrderShow)
    CustomListView mLvKxOrderShow;
    @BindView(R.id.lv_cpOrderShow)
    CustomListView mLvCpOrderShow;
    @BindView(R.id.tv_cashPlanMoneySum)
    TextView mTvCashPlanMoneySum;
    @BindView(R.id.btn_oneKeyCashOrderSend)
    Button mBtnOneKeyCashOrderSend;
    @BindView(R.id.btn_juJue)
    Button mBtnShenHeJujue;
    @BindView(R.id.img_cashPlanOverDue)
    ImageView mImgCashPlanOverDue;
    @BindView(R.id.tv_cashOrderTime)
    TextView mTvCashOrderTime;
    @BindView(R.id.sbtn)
    SwitchButton mSBtn;

    /**
     * Customer id parsed from the KH_ID extra; it is used for the order lookup and as the push
     * target.
     */
    private int mKhId;
    /**
     * Order number from ORDER_KEY; it is sent with the fetch and the review request and becomes
     * the push click id.
     */
    private String mCashOrderNum;
    //新现金计划单的Adapter
    private CashPlanTaoCanLvNewAdapter mTcLvAdapter;
    /**
     * Total of the loaded order, shown in the sum text by bindUIView.
     */
    private double mTotalprice;
    private int mKhid;
    private List<CreateCashOrderBean.DataBean.TclistBean> mTclist;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_shenhe_order_detail;
    }

    @Override
    public void initView() throws Exception {
        setCustomTitle();
        try {
            mCashOrderNum = getIntent().getStringExtra("ORDER_KEY");
            // -2 is returned when STATE_KEY is absent; only a state of 0 makes this code show the
            // two action buttons.
            int stateTypeKey = getIntent().getIntExtra("STATE_KEY", -2);
            // Integer.parseInt throws NumberFormatException for a missing or non-numeric KH_ID.
            // Because the catch covers everything after it, showing the buttons, setting the
            // adapter, the loading dialog and the fetch are all skipped in that case.
            mKhId = Integer.parseInt(getIntent().getStringExtra("KH_ID"));
            if (stateTypeKey == 0) showView();
            // The adapter must exist before the fetch, because bindUIView hands it the package
            // list.
            setLvAdapter();
            // The loading dialog opened here is dismissed in both the success and the error
            // handler of the fetch.
            StyledDialog.buildLoading().setActivity(this).show();
            sendGetXhOrderInfoRequest(mKhId, mCashOrderNum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 状态为0时，显示审核驳回和一键开单按钮
     */
    private void showView() {
        mBtnOneKeyCashOrderSend.setVisibility(View.VISIBLE);
        mBtnShenHeJujue.setVisibility(View.VISIBLE);
    }

    private void setLvAdapter() {
        mTcLvAdapter = new CashPlanTaoCanLvNewAdapter(this);
        mLvTcOrderShow.setAdapter(mTcLvAdapter);
    }

    private void setCustomTitle() {
        mCustomOneKeyCashOrderTitle.setTitleText("订单详细")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    private void bindUIView(CreateCashOrderBean orderBean) {
        // Only the first element is used; the fetch handler calls this only after checking that
        // the data list is not empty.
        CreateCashOrderBean.DataBean dataBean = orderBean.getData().get(0);
        //套餐
        mTclist = dataBean.getTclist();
        //课程
        dataBean.getKxlist();
        //产品
        dataBean.getCplist();
        //用户id
        mKhid = dataBean.getKhid();
        // A null or empty package list hides that list, while the other two lists are hidden in
        // every case.
        if (mTclist != null && !mTclist.isEmpty()) {
            mTcLvAdapter.setTclistBeen(mTclist);
        } else {
            mLvTcOrderShow.setVisibility(View.GONE);
        }
        mLvKxOrderShow.setVisibility(View.GONE);
        mLvCpOrderShow.setVisibility(View.GONE);
        //设置总金额
        mTotalprice = dataBean.getTotalprice();
        // The double is concatenated as is, so a total of 300 shows as 总计金额：300.0元.
        mTvCashPlanMoneySum.setText("总计金额：" + mTotalprice + "元");
        mTvCashPlanOrderNo.setText(dataBean.getXhorderno());
        mTvCashOrderCustomerName.setText(dataBean.getUname());
        mTvCashOrderCustomerPhoneNum.setText(dataBean.getTelphone());
        mTvCashOrderTime.setText(dataBean.getYytime());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.img_cashOrderMessage, R.id.img_costOrderPhone, R.id.btn_juJue, R.id.btn_oneKeyCashOrderSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_cashOrderMessage:
                // Both contact icons read the number from the displayed text, so they act on what
                // bindUIView set, or on the layout's text if the fetch has not returned.
                String messagePhoneStr = mTvCashOrderCustomerPhoneNum.getText().toString().trim();
                Constant.sendMessage(messagePhoneStr, "", this);
                break;
            case R.id.img_costOrderPhone:
                //点开电话图标后，直接拨打电话
                String dialPhoneStr = mTvCashOrderCustomerPhoneNum.getText().toString().trim();
                Constant.callTelphone(dialPhoneStr, this);
                break;
            case R.id.btn_juJue:
                //需要属性锁定
                setClickable2(false);
                QjSfTongyi(mCashOrderNum, -1);
                break;
            case R.id.btn_oneKeyCashOrderSend:
                //需要属性锁定
                setClickable1(false);
                // The switch picks the approval code: checked sends 2 and unchecked sends 1, and
                // the result handler treats both as approval.
                if (mSBtn.isChecked()) {
                    QjSfTongyi(mCashOrderNum, 2);
                } else {
                    QjSfTongyi(mCashOrderNum, 1);
                }
                break;
        }
    }

    /**
     * 获取详细订单
     *
     * @param khId     客户id
     * @param xhNumber 订单号
     */
    private void sendGetXhOrderInfoRequest(int khId, String xhNumber) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<CreateCashOrderBean> observable = apiService.getCashorder_User(khId, xhNumber);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CreateCashOrderBean>() {
                    @Override
                    public void call(CreateCashOrderBean costOrderBean) {
                        StyledDialog.dismissLoading(ShenheOrderDetailActivity.this);
                        // A failed or empty response only closes the dialog and leaves the views
                        // unfilled.
                        if (costOrderBean.isSuccess() && !costOrderBean.getData().isEmpty()) {
                            bindUIView(costOrderBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        StyledDialog.dismissLoading(ShenheOrderDetailActivity.this);
                        // A network error reaches the user one second later as message 0, which
                        // re-enables the send button and shows a toast.
                        mHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                });
    }

    /****************************************是否通过审核***************************************/

    /**
     * 是否审核成功
     *
     * @param xhNumber 订单号
     * @param isCheck   1审核通过，-1不通过，2为通过
     */
    private void QjSfTongyi(String xhNumber, int isCheck) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.Ddsfty_New(xhNumber, isCheck);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        if (normalResponseBean.isSuccess()) {
                            // An approval is not finished here; the activity closes only when the
                            // push in sendPushdataRequest succeeds.
                            if (isCheck == 1 || isCheck == 2) {
                                //通过审核
                                sendPushdataRequest(getPushdataRequestMap(mKhId, "现金计划单", 11, mCashOrderNum));
                            } else if (isCheck == -1) {
                                showToast("已拒绝");
                                finish();
                            }
                        } else {
                            // When the server refuses, only the button of the action taken is
                            // re-enabled, and the server's message is shown.
                            if (isCheck == 1 || isCheck == 2) {
                                setClickable1(true);
                            } else if (isCheck == -1) {
                                setClickable2(true);
                            }
                            showToast(normalResponseBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a network error reject re-enables its own button here, while message
                        // 0 re-enables the send button for either action.
                        if (isCheck == -1) {
                            setClickable2(true);
                        }
                        mHandler.sendEmptyMessage(0);
                    }
                });
    }

    /**
     * 发送推送消息
     *
     * @param PUSH_MAP 推送请求参数
     */
    private void sendPushdataRequest(Map<String, String> PUSH_MAP) {
        // Uses the push client from RetrofitAPIManager rather than the regular one used for the
        // order requests.
        ApiService apiService = RetrofitAPIManager.provideClientApiPush();
        Observable<NormalResponseBean> observable = apiService.pushdata(PUSH_MAP);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        if (normalResponseBean.isSuccess()) {
                            showToast("通过审核");
                            finish();
                        } else {
                            // If the push fails after the review succeeded, the send button
                            // returns, and another tap sends the review request again before
                            // pushing.
                            setClickable1(true);
                            showToast("通过审核失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mHandler.sendEmptyMessage(0);
                    }
                });
    }

    /**
     * 生成发送给指定用户的推送请求参数
     */
    private Map<String, String> getPushdataRequestMap(int khId, String title, int type, String xhOrder) {
        Log.i("mars", "mars=== " + khId + "--" + title + "--" + type + "--" + xhOrder);
        // All values are strings: for khId 57 and type 11 the map holds tag "57", type "11",
        // updateid "57", the title as content and the order number as clickid.
        Map<String, String> PUSH_MAP = new HashMap<>();
        //用户KEY
        PUSH_MAP.put("tag", "" + khId);
        //推送内容
        PUSH_MAP.put("content", title);
        //推送类型
        PUSH_MAP.put("type", "" + type);
        //订单编号
        PUSH_MAP.put("clickid", xhOrder);
        //客户id
        PUSH_MAP.put("updateid", "" + khId);
        //推送到哪个app
        PUSH_MAP.put("app_key_sendcs", "YOUR_APP_KEY");
        PUSH_MAP.put("master_secret_sendcs", "YOUR_MASTER_SECRET");
        return PUSH_MAP;
    }

    /**
     * Setting both clickable and enabled makes the send button look and act disabled;
     * setClickable2 does the same for reject.
     */
    private void setClickable1(boolean clickable) {
        mBtnOneKeyCashOrderSend.setClickable(clickable);
        mBtnOneKeyCashOrderSend.setEnabled(clickable);
    }

    private void setClickable2(boolean clickable) {
        mBtnShenHeJujue.setClickable(clickable);
        mBtnShenHeJujue.setEnabled(clickable);
    }

    /**
     * The handler is created with the activity on the main thread, so message 0 from the Rx error
     * handlers, including the delayed one from the fetch, updates views there; other codes are
     * ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    setClickable1(true);
                    showToast("网络访问错误，请检查网络设置");
                    break;
                default:
                    break;
            }
        }
    };
}
