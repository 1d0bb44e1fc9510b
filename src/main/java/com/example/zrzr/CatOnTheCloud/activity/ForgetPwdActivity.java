/*
 * Runs the password-reset screen. The user requests an SMS code for a phone number, then submits
 * the code with a new password entered twice. The code button starts a 60-second countdown on a
 * Timer whose task posts each tick to the UI thread and re-enables the button when it ends, while
 * sendSmsCode stores the response message in mCode. The confirm button checks phone length, that
 * the passwords match and that the entered code equals mCode; only then does sendForketPassWord
 * call the update endpoint, which on success clears the saved password values and closes the
 * screen.
 */
package com.example.zrzr.CatOnTheCloud.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.AppContext;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.ResultNoproblemEntity;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.lzy.okgo.OkGo;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

public class ForgetPwdActivity extends BaseActivity {

    private LinearLayout llBack;
    private TextView tvTitle;
    private EditText etForgetpwdPhone;
    private EditText etForgetpwdYzm;
    private Button btForgetYzm;
    private EditText etForgetpwdPwdone;
    private EditText etForgetpwdPwdtwo;
    private Button btForgetpwdSure;
    /**
     * Holds the message from the last successful code request. It stays empty until one arrives,
     * and the confirm check rejects any input while it is empty.
     */
    private String mCode = "";
    /**
     * Owned by the countdown: reassigned on each code request, and cancelled when the count drops
     * below zero or the activity is destroyed.
     */
    private Timer mTimer = new Timer();
    /**
     * Seconds left, reset to 60 before each schedule. run decrements before displaying, so the
     * first tick shows "59(s)" and the tick at 59 s shows "0(s)". The tick at 60 s reaches -1 and
     * switches the button to "重试".
     */
    private int mTimerCount = 60;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_forgetpwd;
    }

    @Override
    public void initView() throws Exception {
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        etForgetpwdPhone = (EditText) findViewById(R.id.et_forgetpwd_phone);
        etForgetpwdYzm = (EditText) findViewById(R.id.et_forgetpwd_yzm);
        btForgetYzm = (Button) findViewById(R.id.bt_forget_yzm);
        etForgetpwdPwdone = (EditText) findViewById(R.id.et_forgetpwd_pwdone);
        etForgetpwdPwdtwo = (EditText) findViewById(R.id.et_forgetpwd_pwdtwo);
        btForgetpwdSure = (Button) findViewById(R.id.bt_forgetpwd_sure);
        tvTitle.setText("忘记密码");

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btForgetpwdSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled while a check or request is pending. Every failing branch below and
                // both network failure paths turn it back on, while a successful reset finishes
                // the activity.
                btForgetpwdSure.setClickable(false);
                final String phone = etForgetpwdPhone.getText().toString().trim();
                String pwd1 = etForgetpwdPwdone.getText().toString().trim();
                String pwd2 = etForgetpwdPwdtwo.getText().toString().trim();
                String code = etForgetpwdYzm.getText().toString().trim();
                // Only the length is checked, so any trimmed entry of 11 or more characters
                // passes; a 10-character entry shows the phone-number toast.
                if (phone.length() >= 11) {
                    if (pwd1.equals(pwd2)) {
                        // The code must be non-empty and equal to mCode. If no code request has
                        // succeeded, mCode is "" and the check fails whatever was typed.
                        if (!code.isEmpty() && code.equals(mCode) && !mCode.isEmpty()) {
                            sendForketPassWord(phone, pwd1);
                        } else {
                            btForgetpwdSure.setClickable(true);
                            Toast.makeText(ForgetPwdActivity.this, "验证码输入错误", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        btForgetpwdSure.setClickable(true);
                        Toast.makeText(ForgetPwdActivity.this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    btForgetpwdSure.setClickable(true);
                    Toast.makeText(ForgetPwdActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btForgetYzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays disabled until the countdown drops below zero or the phone check below
                // fails.
                btForgetYzm.setClickable(false);
                String phone = etForgetpwdPhone.getText().toString().trim();
                if (!phone.isEmpty() && phone.length() >= 11) {
                    // 每次重新开始倒计时，已取消的 Timer 和已调度的 TimerTask 不能再次使用
                    mTimer.cancel();
                    task.cancel();
                    mTimer = new Timer();
                    mTimerCount = 60;
                    task = newCountdownTask();
                    // Delay 0 and period 1000 ms make the first tick fire at once and later ticks
                    // one second apart.
                    mTimer.schedule(task, 0, 1000);
                    // The request is sent after the countdown has started, so a failed request
                    // still leaves the button locked until the count ends.
                    sendSmsCode(phone);
                } else {
                    Toast.makeText(ForgetPwdActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    btForgetYzm.setClickable(true);
                }
            }
        });
    }

    /**
     * This field initializer runs before initView, so the cancel calls in the click handler and in
     * onDestroy always have a task, even before the first request.
     */
    TimerTask task = newCountdownTask();

    /*
    * 验证码按钮的倒计时
    * */
    private TimerTask newCountdownTask() {
        return new TimerTask() {
            @Override
            public void run() {
                // Timer runs its tasks on a background thread, so the tick body is posted to the
                // UI thread. As a result, mTimerCount and the button are only changed there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mTimerCount--;
                        btForgetYzm.setText(mTimerCount + "(s)");
                        // Fires on the 61st tick, when the count goes from 0 to -1. The "-1(s)"
                        // text is replaced with "重试" in the same pass.
                        if (mTimerCount < 0) {
                            mTimer.cancel();
                            btForgetYzm.setText("重试");
                            btForgetYzm.setBackgroundResource(R.drawable.button_share_shape);
                            btForgetYzm.setClickable(true);
                        }
                    }
                });

            }
        };
    }


    /*
    * 根据手机号发送验证码
    * */
    private void sendSmsCode(final String phone) {
        // Tagged with the activity; the phone goes in "telphone", and "type" is fixed at 1.
        OkGo.<ResultNoproblemEntity>get("http://www.app.example/api/user/GetRegisterSMSCode")
                .tag(this)
                .params("telphone", phone)
                .params("type", 1)
                .execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(this) {
                    @Override
                    public void onSuccess(ResultNoproblemEntity resultNoproblemEntity, Call call, Response response) {
                        if (!resultNoproblemEntity.isSuccess()) {
                            T.showShort(ForgetPwdActivity.this, "获取验证码失败");
                        } else {
                            // On success the response message is kept as the expected code for the
                            // confirm check.
                            mCode = resultNoproblemEntity.getMsg();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Toast.makeText(ForgetPwdActivity.this, "验证码获取失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /*
    * 验证成功之后调用忘记密码的方法设置密码
    * */
    private void sendForketPassWord(String phone, String newPassword) {
        // Sends the phone under "telephone" and the first password field as "pass".
        OkGo.<ResultNoproblemEntity>get("http://www.app.example/api/user/UpdateUserPass")
                .tag(this)
                .params("telephone", phone)
                .params("pass", newPassword)
                .execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(this) {
                    @Override
                    public void onSuccess(ResultNoproblemEntity resultNoproblemEntity, Call call, Response response) {
                        if (resultNoproblemEntity.isSuccess()) {
                            T.showShort(ForgetPwdActivity.this, "修改成功");
                            // Clearing both values makes LoginActivity's cached-password check
                            // come out empty, so it will not auto-login with the old password.
                            SPUtils.put(AppContext.mContext, "psd", "");
                            SPUtils.put(AppContext.mContext, "pwd_plain", "");
                            finish();
                        } else {
                            btForgetpwdSure.setClickable(true);
                            T.showShort(ForgetPwdActivity.this, resultNoproblemEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        btForgetpwdSure.setClickable(true);
                        Toast.makeText(ForgetPwdActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Cancels pending ticks so no more countdown updates are posted once the activity is gone.
        mTimer.cancel();
        task.cancel();
        super.onDestroy();
    }
}
