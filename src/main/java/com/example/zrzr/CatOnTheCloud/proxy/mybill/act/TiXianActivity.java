/*
 * Withdrawal form. It reads the available amount and a pay-method key from the launching Intent
 * and sets the method's icon and labels. It keeps the amount input to two decimals, validates it
 * and submits a withdrawal request. For bank cards, the chosen card arrives as a
 * ChooseTiXianCardEvent that sets mBId, which submission requires. On success it posts finish
 * events for MyBillEvent and ChooseTiXianCardEvent subscribers and closes itself. The submit
 * button is made unclickable while a request is in flight and made clickable again on any failure.
 */
package com.example.zrzr.CatOnTheCloud.proxy.mybill.act;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.Base2Activity;
import com.example.zrzr.CatOnTheCloud.entity.NormalResponseBean;
import com.example.zrzr.CatOnTheCloud.eventbeans.ChooseTiXianCardEvent;
import com.example.zrzr.CatOnTheCloud.eventbeans.MyBillEvent;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;
import com.hss01248.dialog.StyledDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 提现页面
 */

public class TiXianActivity extends Base2Activity {


    @BindView(R.id.custom_tiXianTitle)
    MyCustomTitle mCustomTiXianTitle;
    @BindView(R.id.img_payModeIcon)
    ImageView mImgPayModeIcon;
    @BindView(R.id.tv_payModeName)
    TextView mTvPayModeName;
    @BindView(R.id.tv_payModeAccount)
    TextView mTvPayModeAccount;
    @BindView(R.id.rl_chooseBankCard)
    RelativeLayout mRlChooseBankCard;
    @BindView(R.id.tv_keTiXianJinE)
    TextView mTvKeTiXianJinE;
    @BindView(R.id.tv_tiXianAll)
    TextView mTvTiXianAll;
    @BindView(R.id.et_inputTiXian)
    EditText mEtInputTiXian;
    @BindView(R.id.et_tiXianInputVerification)
    EditText mEtTiXianInputVerification;
    @BindView(R.id.btn_tiXianSendVerification)
    Button mBtnTiXianSendVerification;
    @BindView(R.id.btn_tiXianOk)
    Button mBtnTiXianOk;


    /**
     * Key 0 is bank card, 1 Alipay, 2 WeChat, as in setUIInfoByKey; -1 when the extra is absent.
     */
    private int mPayKey;
    /**
     * Defaults to -1 when the extra is missing, so any positive input then fails the balance
     * check.
     */
    private double mTixianJinE;
    private int mMlsId;
    /**
     * -1 means no card chosen yet; onChooseBankCardEvent sets the real id.
     */
    private int mBId = -1;

    @Override
    protected void configViews() {
        addActivity(this);
        EventBus.getDefault().register(this);
        mMlsId = Integer.parseInt("" + SPUtils.get(this, "userid", 0));
        mTixianJinE = getIntent().getDoubleExtra("MY_TIXIAO_JIN_E", -1);
        mPayKey = getIntent().getIntExtra("PAY_KEY", -1);
        // Shows the raw double, e.g. 12.5 becomes "可提现金额：12.5".
        mTvKeTiXianJinE.setText("可提现金额：" + mTixianJinE);

        setCustomTitle();
        setUIInfoByKey(mPayKey);
        setEditTextInputListener();

    }

    private void setEditTextInputListener() {
        mEtInputTiXian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                //删除多余输入的字（不会显示出来）
                int posDot = temp.indexOf(".");
                if (posDot > 0) {
                    if (temp.length() - posDot - 1 > 2) {
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ti_xian;
    }

    private void setCustomTitle() {
        mCustomTiXianTitle.setTitleText("提现").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * [业务]
     * 0：银行卡 1：支付宝 2：微信
     *
     * @param payKey 支付方式
     */
    private void setUIInfoByKey(int payKey) {
        // Card mode only changes the icon and leaves the card row clickable; Alipay and WeChat
        // disable the row. Any other key keeps the layout defaults.
        switch (payKey) {
            case 0:
                mImgPayModeIcon.setImageResource(R.drawable.settlement_checkstand_nocradpay);
                break;
            case 1:
                mImgPayModeIcon.setImageResource(R.drawable.payment_lzhifubao_logo);
                mRlChooseBankCard.setClickable(false);
                mTvPayModeName.setText("支付宝名称");
                break;
            case 2:
                mImgPayModeIcon.setImageResource(R.drawable.settlement_checkstand_weixin);
                mTvPayModeName.setText("微信提现");
                mTvPayModeAccount.setVisibility(View.INVISIBLE);
                mRlChooseBankCard.setClickable(false);
                break;
        }
    }

    /**
     * yhkId is the chosen card id, or -100 on the WeChat path.
     */
    private void sendAddSQ(String mlsId, String price, int yhkId) {
        // The loading dialog is dismissed in both the result and the error callback.
        StyledDialog.buildLoading().setActivity(this).show();
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.addSQ_agent(mlsId, price, yhkId);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        StyledDialog.dismissLoading(TiXianActivity.this);
                        if (normalResponseBean.isSuccess()) {
                            showToastCenter("申请提现成功，敬请等待···");
                            MyBillEvent event1 = new MyBillEvent();
                            event1.setFinish(true);
                            ChooseTiXianCardEvent event2 = new ChooseTiXianCardEvent();
                            event2.setFinish(true);
                            // Unregistering first keeps this activity's own onChooseBankCardEvent
                            // from receiving event2.
                            EventBus.getDefault().unregister(TiXianActivity.this);
                            EventBus.getDefault().post(event1);
                            EventBus.getDefault().post(event2);
                            finish();
                        } else {
                            // A refused request makes the button clickable again so the user can
                            // retry.
                            mBtnTiXianOk.setClickable(true);
                            showToastCenter(normalResponseBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        StyledDialog.dismissLoading(TiXianActivity.this);
                        mBtnTiXianOk.setClickable(true);
                        showToast("网络访问错误，请检查网络设置");
                    }
                });
    }

    @OnClick({R.id.rl_chooseBankCard, R.id.tv_tiXianAll, R.id.btn_tiXianSendVerification, R.id.btn_tiXianOk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_chooseBankCard:
                Intent intent = new Intent(this, ChooseBankCardActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_tiXianAll:
                if (mTixianJinE > 0) {
                    // Fills in the full amount; the input watcher then trims it to two decimals.
                    mEtInputTiXian.setText("" + mTixianJinE);
                } else {
                    showToast("余额不足");
                }
                break;
            case R.id.btn_tiXianSendVerification:

                break;
            case R.id.btn_tiXianOk:
                String preInputMoney = mEtInputTiXian.getText().toString().trim();
                double toCashMoney;
                try {
                    // Parsing comes before the empty check, so empty input throws and reaches the
                    // catch, which shows the same prompt.
                    toCashMoney = Double.parseDouble(preInputMoney);
                    if (!TextUtils.isEmpty(preInputMoney) && toCashMoney > 0) {
                        // For example, 30 against 25.5 available shows "余额不足".
                        if (toCashMoney <= mTixianJinE) {
                            if (mPayKey == 0) {
                                // 银行卡
                                if (mBId != -1) {
                                    mBtnTiXianOk.setClickable(false);
                                    sendAddSQ("" + mMlsId, "" + toCashMoney, mBId);
                                } else {
                                    showToast("请选择银行卡");
                                }
                            } else {
                                // Only key 2 submits in this branch; any other non-zero key sends
                                // nothing and shows no message.
                                if (mPayKey == 2) {
                                    // 微信
                                    mBtnTiXianOk.setClickable(false);
                                    // The WeChat path passes -100 in place of a card id.
                                    sendAddSQ("" + mMlsId, "" + toCashMoney, -100);
                                }
                            }
                        } else {
                            showToast("余额不足");
                        }
                    } else {
                        showToast("请输入提现金额");
                    }
                } catch (NumberFormatException e) {
                    showToast("请输入提现金额");
                }
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseBankCardEvent(ChooseTiXianCardEvent event) {
        String cardName = event.getCardName();
        String cardNo = event.getCardNo();
        mBId = event.getbId();
        // Takes the last four characters as the card tail; a card number shorter than four
        // characters throws StringIndexOutOfBoundsException.
        String subCardNo = cardNo.substring(cardNo.length() - 4, cardNo.length());
        mTvPayModeAccount.setText("尾号 " + subCardNo);
        mTvPayModeName.setText(cardName);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
