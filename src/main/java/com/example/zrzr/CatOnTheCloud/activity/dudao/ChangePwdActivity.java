/*
 * Resets the account password after SMS verification. onCreate runs the base setup, then binds the
 * listeners on the views found in initView, and prefills the phone from stored "phonenum". The
 * verify button asks the server for a code, stores it in code and starts a 60-second countdown
 * driven by a Handler and a self-reposting Runnable. The submit button checks the phone length,
 * the code and the two password fields, then sends the update. On success it clears the stored
 * password values and returns to login. onDestroy removes the pending countdown callback.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.LoginActivity;
import com.example.zrzr.CatOnTheCloud.base.AppContext;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.ResultNoproblemEntity;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.lzy.okgo.OkGo;

import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 修改密码
 */
public class ChangePwdActivity extends BaseActivity {
    /**
     * Created with the no-argument constructor while the activity is built, so the countdown
     * runnable it posts runs on that thread's looper and may update views.
     */
    private Handler handler = new Handler();
    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private EditText etPhonenumber;
    private EditText etYzm;
    private EditText etNewpwd;
    private EditText etNewpwdagain;
    private Button btVerify;
    private Button btSubmit;
    /**
     * Seconds left on the verify button; set to 60 by startCountDown and decremented once per
     * runnable run.
     */
    private int countDown;
    private String phone;
    /**
     * Code returned by a successful verify request; it stays null until then, and submit rejects a
     * null or empty value.
     */
    private String code;
    private String localPhone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindListeners dereferences the view fields, so it must run after super.onCreate, by
        // which point initView has assigned them in this flow.
        bindListeners();
        String phone = SPUtils.get(this, "phonenum", "") + "";
        if (!TextUtils.isEmpty(phone)) {
            etPhonenumber.setText(phone);
        }

    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_changepwd;
    }

    @Override
    public void initView() throws Exception {
        localPhone = SPUtils.get(this, "phonenum", "") + "";
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo = (ImageView) findViewById(R.id.iv_title_info);
        etPhonenumber = (EditText) findViewById(R.id.et_phonenumber);
        etYzm = (EditText) findViewById(R.id.et_yzm);
        etNewpwd = (EditText) findViewById(R.id.et_newpwd);
        etNewpwdagain = (EditText) findViewById(R.id.et_newpwdagain);
        btVerify = (Button) findViewById(R.id.verify);
        btSubmit = (Button) findViewById(R.id.bt_submit);
        tvTitle.setText("修改密码");


    }


    /**
     * Registers all click handlers; it is called from onCreate instead of initView.
     */
    private void bindListeners() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        btVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phone = etPhonenumber.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    T.showShort(ChangePwdActivity.this, "请输入手机号");
                } else if (phone.length() < 11) {
                    T.showShort(ChangePwdActivity.this, "请输入正确的手机号");
                } else {
                    // Disabling before the request blocks repeated taps; each failure path below
                    // re-enables it, and success leaves it disabled until the countdown ends.
                    btVerify.setEnabled(false);
                    OkGo.get("http://www.app.example/ymmyapi/user/GetRegisterSMSCode")
                            .tag(ChangePwdActivity.this)
                            .params("telphone", phone)
                            .params("type", 1)
                            .execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(ChangePwdActivity.this) {
                                @Override
                                public void onSuccess(ResultNoproblemEntity resultNoproblemEntity, Call call, Response response) {
                                    if (!resultNoproblemEntity.isSuccess()) {
                                        T.showShort(ChangePwdActivity.this, "获取验证码失败");
                                        btVerify.setText("获取验证码");
                                        btVerify.setEnabled(true);
                                    } else {
                                        // The server's message is kept as the expected code and
                                        // the countdown starts only on success, so a failed
                                        // request never locks the button.
                                        code = resultNoproblemEntity.getMsg();
                                        startCountDown();
                                    }
                                }

                                // Network or parse errors restore the button after the base class
                                // handling, matching the unsuccessful-result branch.
                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    btVerify.setText("获取验证码");
                                    btVerify.setEnabled(true);
                                }
                            });
                }
            }
        });
        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phone = etPhonenumber.getText().toString();
                if (phone.length() < 11) {
                    T.showShort(ChangePwdActivity.this, "请输入正确的手机号");
                    return;
                }
                // The entered code must equal the stored one exactly. Unlike the phone-change
                // screen, the code is not tied to the number it was requested for.
                if (TextUtils.isEmpty(code) || !TextUtils.equals(code, etYzm.getText().toString())) {
                    T.showShort(ChangePwdActivity.this, "验证码不正确");
                    return;
                }
                String pwd = etNewpwd.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    T.showShort(ChangePwdActivity.this, "新密码不能为空");
                } else if (!TextUtils.equals(pwd, etNewpwdagain.getText().toString())) {
                    T.showShort(ChangePwdActivity.this, "两次输入密码不一致");
                } else {

                    OkGo.get("http://www.app.example/ymmyapi/user/UpdateUserPass")
                            .tag(ChangePwdActivity.this)
                            .params("telephone", phone)
                            .params("pass", pwd)
                            .execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(ChangePwdActivity.this) {
                                @Override
                                public void onSuccess(ResultNoproblemEntity resultNoproblemEntity, Call call, Response response) {
                                    if (resultNoproblemEntity.isSuccess()) {
                                        T.showShort(ChangePwdActivity.this, "修改成功");
                                        // Both stored password entries are overwritten with empty
                                        // strings before leaving, so the old password is no longer
                                        // kept locally.
                                        SPUtils.put(AppContext.mContext, "pwd_plain", "");
                                        SPUtils.put(AppContext.mContext, "psd", "");
                                        startActy(LoginActivity.class);
                                        AppContext.getInstance().exit();//清掉所有界面
                                    } else {
                                        T.showShort(ChangePwdActivity.this, resultNoproblemEntity.getMsg());
                                    }
                                }


                            });
                }
            }
        });
    }

    /**
     * Shows 60 at once and schedules the first tick one second later.
     */
    private void startCountDown() {
        countDown = 60;
        btVerify.setText(String.format(Locale.CHINA, "%d秒后重试", countDown));
        handler.postDelayed(countDownRunnable, 1000);

    }

    /**
     * Each run lowers the count and reposts itself while it is above zero. Trace: 60 at start, 59
     * after one second, and so on down to 0 after 60 seconds; the run at 61 seconds finds 0 and
     * restores the button.
     */
    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            if (countDown > 0) {
                countDown--;
                if (btVerify != null) {
                    btVerify.setText(String.format(Locale.CHINA, "%d秒后重试", countDown));
                }
                handler.postDelayed(countDownRunnable, 1000);
            } else {
                // Unlike the decrement branch, this does not check btVerify for null before
                // restoring the label and enabling the button.
                btVerify.setText("获取验证码");
                btVerify.setEnabled(true);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Removing the pending runnable stops the countdown from touching views after the screen
        // is destroyed.
        handler.removeCallbacks(countDownRunnable);
        super.onDestroy();
    }

}
