/*
 * Screen for requesting a withdrawal to an Alipay account. configViews fills in the name, account
 * and available balance from SPUtils and the launching intent, and limits the amount field to two
 * decimals. Pressing confirm validates the input and then chains two network calls: it first saves
 * the Alipay name and account, and only on success submits the withdrawal request. When that
 * request succeeds, the screen posts MyBillEvent and ChooseTiXianCardEvent with finish set and
 * closes. The confirm button stays unclickable while a submission is in flight and is re-enabled
 * on each failure path.
 */
package com.example.zrzr.CatOnTheCloud.proxy.mybill.act;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TiXianAlipayActivity extends Base2Activity {

    @BindView(R.id.custom_tiXianTitle)
    MyCustomTitle mCustomTiXianTitle;
    @BindView(R.id.img_payModeIcon)
    ImageView mImgPayModeIcon;
    @BindView(R.id.tv_payModeName)
    TextView mTvPayModeName;
    @BindView(R.id.et_alipayName)
    EditText mEtAlipayName;
    @BindView(R.id.et_alipayAccount)
    EditText mEtAlipayAccount;
    @BindView(R.id.rl_chooseBankCard)
    RelativeLayout mRlChooseBankCard;
    @BindView(R.id.et_inputTiXian)
    EditText mEtInputTiXian;
    @BindView(R.id.tv_keTiXianJinE)
    TextView mTvKeTiXianJinE;
    @BindView(R.id.tv_tiXianAll)
    TextView mTvTiXianAll;
    @BindView(R.id.et_tiXianInputVerification)
    EditText mEtTiXianInputVerification;
    @BindView(R.id.btn_tiXianSendVerification)
    Button mBtnTiXianSendVerification;
    @BindView(R.id.btn_tiXianOk)
    Button mBtnTiXianOk;
    /**
     * Available balance passed by the launcher under MY_TIXIAO_JIN_E, or -1 when the extra is
     * absent; it is the upper bound for a request.
     */
    private double mTixianJinE;
    /**
     * User id read from the SPUtils key userid; it is sent as a string to both endpoints.
     */
    private int mMlsId;
    /**
     * Amount parsed in onClick and read again in sendPostUpdateAlipayInfo's success callback,
     * carrying the validated value across the asynchronous step.
     */
    private double mPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ti_xian_alipay;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        String alipayAccount = SPUtils.get(this, "ALIPAY_ACCOUNT_KEY", "").toString();
        String alipayName = SPUtils.get(this, "ALIPAY_NAME_KEY", "").toString();
        // Integer.parseInt throws NumberFormatException if the stored value does not read as an
        // int; with nothing stored, the default 0 yields an id of 0.
        mMlsId = Integer.parseInt(SPUtils.get(this, "userid", 0).toString());
        mTixianJinE = getIntent().getDoubleExtra("MY_TIXIAO_JIN_E", -1);
        // Concatenating the double shows a whole amount with a trailing .0, e.g. 100 displays as
        // 100.0.
        mTvKeTiXianJinE.setText("可提现金额：" + mTixianJinE);
        mEtAlipayAccount.setText(alipayAccount);
        mEtAlipayName.setText(alipayName);
        setCustomTitle();
        setEditTextInputListener();
    }

    /**
     * 监听输入框小数点
     */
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
                //删除“.”后面超过2位后的数据
                String temp = s.toString();
                // Example: typing 12.345 gives length 6 and posDot 2, so 6-2-1 = 3 decimals, and
                // delete(5, 6) removes the final 5, leaving 12.34.
                int posDot = temp.indexOf(".");
                // With no dot (-1) or a dot at index 0, the text is left unchanged.
                if (posDot <= 0) return;
                if ((temp.length() - posDot - 1) > 2) {
                    // Only one character is removed per pass; editing s fires this watcher again,
                    // so a longer pasted tail is trimmed one character at a time until two
                    // decimals remain.
                    s.delete(posDot + 3, posDot + 4);
                }

            }
        });
    }

    private void setCustomTitle() {
        mCustomTiXianTitle.setTitleText("提现")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * The loading dialog is shown by sendPostUpdateAlipayInfo before this call and dismissed here
     * in both the success and the error callback.
     */
    private void sendAddSQ(String mlsId, String price, int yhkId) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.addSQ_agent(mlsId, price, yhkId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        StyledDialog.dismissLoading(TiXianAlipayActivity.this);
                        // Both events are posted before finish() so their subscribers receive
                        // finish=true as this screen closes; a false isSuccess only re-enables the
                        // button and shows a toast so the user can retry.
                        if (normalResponseBean.isSuccess()) {
                            Toast.makeText(TiXianAlipayActivity.this, "申请提现成功，敬请等待···", Toast.LENGTH_SHORT).show();
                            MyBillEvent event = new MyBillEvent();
                            event.setFinish(true);
                            ChooseTiXianCardEvent event1 = new ChooseTiXianCardEvent();
                            event1.setFinish(true);
                            EventBus.getDefault().post(event);
                            EventBus.getDefault().post(event1);
                            finish();
                        } else {
                            mBtnTiXianOk.setClickable(true);
                            Toast.makeText(TiXianAlipayActivity.this, "提交申请提现失败，请重试···", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        StyledDialog.dismissLoading(TiXianAlipayActivity.this);
                        mBtnTiXianOk.setClickable(true);
                        Toast.makeText(TiXianAlipayActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * First step of a submission; sendAddSQ runs only after this update reports success.
     */
    private void sendPostUpdateAlipayInfo(String account, String name, String userId) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.updateAlipay(account, name, userId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        if (normalResponseBean.isSuccess()) {
                            StyledDialog.buildLoading("提现申请中···").setActivity(TiXianAlipayActivity.this).show();
                            // mPrice is the amount validated in onClick; -200 is passed unchanged
                            // as yhkId.
                            sendAddSQ(mMlsId + "", mPrice + "", -200);
                        } else {
                            mBtnTiXianOk.setClickable(true);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mBtnTiXianOk.setClickable(true);
                        Log.e("mars", "TiXianAlipayActivity -丨- call: ", throwable);
                        Toast.makeText(TiXianAlipayActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnClick({R.id.tv_tiXianAll, R.id.btn_tiXianOk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tiXianAll:
                // When the balance is zero or the default -1, the amount field is left alone and a
                // toast is shown instead.
                if (mTixianJinE > 0)
                    mEtInputTiXian.setText(mTixianJinE + "");
                else
                    showToast("余额不足");
                break;
            case R.id.btn_tiXianOk:
                // Disabled first so a second press cannot start another chain of requests; each
                // branch below that does not reach sendPostUpdateAlipayInfo re-enables it.
                mBtnTiXianOk.setClickable(false);
                String account = mEtAlipayAccount.getText().toString().trim();
                String name = mEtAlipayName.getText().toString().trim();
                String price = mEtInputTiXian.getText().toString().trim();
                try {
                    // Parsing runs before the account and name checks, so a blank or non-numeric
                    // amount throws NumberFormatException and lands in the catch below whatever
                    // the other fields hold.
                    mPrice = Double.parseDouble(price);
                    if (TextUtils.isEmpty(account) || TextUtils.isEmpty(name)) {
                        mBtnTiXianOk.setClickable(true);
                        Toast.makeText(this, "请输入正确的支付宝姓名及账号", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(price)) {
                        mBtnTiXianOk.setClickable(true);
                        Toast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
                    } else if (mPrice <= 0) {
                        mBtnTiXianOk.setClickable(true);
                        Toast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
                    } else if (mPrice > mTixianJinE) {
                        mBtnTiXianOk.setClickable(true);
                        Toast.makeText(this, "余额不足", Toast.LENGTH_SHORT).show();
                    } else {
                        // Only fully valid input reaches the network; the button then stays
                        // disabled until a callback re-enables it or the screen finishes.
                        sendPostUpdateAlipayInfo(account, name, mMlsId + "");
                    }
                } catch (NumberFormatException e) {
                    mBtnTiXianOk.setClickable(true);
                    Toast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
