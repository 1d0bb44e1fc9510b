/*
 * Shows the detail of one cash-plan schedule entry. The entry arrives as the Serializable
 * "DATA_BEAN" extra set by BossLookMdScheduleActivity. Its header text fields are filled straight
 * from the entry. Its plan order number is then sent to the server, and the first record of the
 * answer supplies the package list and the total amount. The phone and message icons act on the
 * number currently shown in the phone text view.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.lookricheng;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthnocomplete.NoCompleteCashJhOrderDetialTcLvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.entity.addNew.lookricheng.GetRiChengResponseBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.monthnocomplete.BenYueWwcCashInfoResponseBean;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.widget.CustomListView;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LookScheduleCashPlanActivity extends BaseActivity {


    @BindView(R.id.custom_lookScheduleCashPlanTitle)
    MyCustomTitle mCustomLookScheduleCashPlanTitle;
    @BindView(R.id.tv_castPlanlookScheduleMlsName)
    TextView mTvCastPlanlookScheduleMlsName;
    @BindView(R.id.tv_castOrderlookScheduleCustomerTime)
    TextView mTvCastOrderlookScheduleCustomerTime;
    @BindView(R.id.tv_castPlanlookScheduleNum)
    TextView mTvCastPlanlookScheduleNum;
    @BindView(R.id.lv_lookScheduleTc)
    CustomListView mLvLookScheduleTc;
    @BindView(R.id.tv_cashPlanLookScheduleMoneySum)
    TextView mTvCashPlanLookScheduleMoneySum;
    @BindView(R.id.lv_lookScheduleCp)
    CustomListView mLvLookScheduleCp;
    @BindView(R.id.lv_lookScheduleKx)
    CustomListView mLvLookScheduleKx;
    @BindView(R.id.tv_castOrderlookScheduleCustomerName)
    TextView mTvCastOrderlookScheduleCustomerName;
    @BindView(R.id.img_castOrderlookSchedulePhone)
    ImageView mImgCastOrderlookSchedulePhone;
    @BindView(R.id.tv_castOrderlookScheduleCustomerPhoneNum)
    TextView mTvCastOrderlookScheduleCustomerPhoneNum;
    @BindView(R.id.img_castOrderlookScheduleMessage)
    ImageView mImgCastOrderlookScheduleMessage;
    @BindView(R.id.rl_cashPlanlookScheduleSendMessage)
    RelativeLayout mRlCashPlanlookScheduleSendMessage;

    /**
     * Created in setLvAdapter before the request is sent, so the response handler always finds it
     * set.
     */
    private NoCompleteCashJhOrderDetialTcLvAdapter mTcLvAdapter;


    @Override
    protected int setLayoutID() {
        return R.layout.activity_look_schedule_cash_plan;
    }

    @Override
    public void initView() throws Exception {
        //接收item的数据
        GetRiChengResponseBean.DataBean dataBean =
                (GetRiChengResponseBean.DataBean) getIntent().getSerializableExtra("DATA_BEAN");
        // The plan order number is read here because it is the key for the package request sent at
        // the end of initView.
        String planorder = dataBean.getPlanorder();
        //自定义标题
        setCustomTitle();
        //适配器
        setLvAdapter();
        //给界面控件添加信息
        bindUIView(dataBean);
        //网络请求 获取套餐列表 中间的大listview
        sendGetBenYWwc_infoXj(planorder);
    }

    /**
     * 自定义标题
     */
    private void setCustomTitle() {
        // The title's back action closes this screen, like the back views on the list screen.
        mCustomLookScheduleCashPlanTitle
                .setTitleText("现金计划单")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });


    }

    //适配器
    private void setLvAdapter() {
        mTcLvAdapter = new NoCompleteCashJhOrderDetialTcLvAdapter(this);
        mLvLookScheduleTc.setAdapter(mTcLvAdapter);
    }

    /**
     * 给界面控件添加信息
     *
     * @param dataBean 接收item的数据
     */
    private void bindUIView(GetRiChengResponseBean.DataBean dataBean) {
        String plandate = dataBean.getPlandate();
        String mlsname = dataBean.getMlsname();
        String planorder = dataBean.getPlanorder();
        String uname = dataBean.getUname();
        String telphone = dataBean.getTelphone();

        //判断是否为空，绑定数据
        if (!TextUtils.isEmpty(mlsname)) {
            mTvCastPlanlookScheduleMlsName.setText(mlsname);
        }
        if (!TextUtils.isEmpty(plandate)) {
            mTvCastOrderlookScheduleCustomerTime.setText(plandate);
        }
        if (!TextUtils.isEmpty(planorder)) {
            mTvCastPlanlookScheduleNum.setText(planorder);
        }
        if (!TextUtils.isEmpty(uname)) {
            mTvCastOrderlookScheduleCustomerName.setText(uname);
        }
        if (!TextUtils.isEmpty(telphone)) {
            mTvCastOrderlookScheduleCustomerPhoneNum.setText(telphone);
        }
    }

    /**
     * 网络请求 获取套餐列表 中间的大listview
     *
     * @param orderno
     */
    private void sendGetBenYWwc_infoXj(String orderno) {
        //获得映射关系
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        // The request sends only the plan order number; the other entry fields are used just for
        // display.
        Observable<BenYueWwcCashInfoResponseBean> observable = apiService.getBenYWwc_infoXj(orderno);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BenYueWwcCashInfoResponseBean>() {
                    @Override
                    public void call(BenYueWwcCashInfoResponseBean benYueWwcCashInfoResponseBean) {
                        // Only element 0 of data is used. On failure or an empty data list, the
                        // package list and total stay as they were. For example, a total price of
                        // 300 shows as "总计金额：300元".
                        if (benYueWwcCashInfoResponseBean.isSuccess()
                                && !benYueWwcCashInfoResponseBean.getData().isEmpty()) {
                            //设置适配器的数据
                            mTcLvAdapter.setTclistBeen(
                                    benYueWwcCashInfoResponseBean.getData().get(0).getJhtclisttemp());
                            //设置总计金额
                            mTvCashPlanLookScheduleMoneySum.setText("总计金额：" +
                                    benYueWwcCashInfoResponseBean.getData().get(0).getTotalprice()
                                    + "元");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An error only shows a toast; the header fields filled by bindUIView
                        // remain.
                        Toast.makeText(LookScheduleCashPlanActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();

                    }
                });
    }

    @OnClick({R.id.img_castOrderlookSchedulePhone, R.id.img_castOrderlookScheduleMessage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_castOrderlookSchedulePhone://打电话
                // The number comes from the text view, so it is whatever bindUIView wrote there.
                String telphone = mTvCastOrderlookScheduleCustomerPhoneNum.getText().toString();
                if (!TextUtils.isEmpty(telphone)) {
                    Constant.callTelphone(telphone, this);
                }

                break;
            case R.id.img_castOrderlookScheduleMessage: //发短信
                String phoneNum = mTvCastOrderlookScheduleCustomerPhoneNum.getText().toString();
                if (!TextUtils.isEmpty(phoneNum)) {
                    // The message is started with an empty body ("") for the given number.
                    Constant.sendMessage(phoneNum, "", this);
                }
                break;
        }
    }
}
