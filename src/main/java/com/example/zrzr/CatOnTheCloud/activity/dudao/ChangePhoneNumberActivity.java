/*
 * Changes the account phone number in two server round trips. The code button validates the
 * entered number and calls getYZM. getYZM keeps the server's message as the expected code and
 * records the number it was sent for. The confirm button checks the code against both saved values
 * and requires a password, then calls changeYPhonenum. That method sends the new number, the
 * stored old number and the password. On success it saves the new number, posts a MyInfoEvent,
 * opens the login screen and calls AppContext exit. The two fields msg and yzmPhone link the two
 * steps, so a code must be requested before confirm can pass.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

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
import com.example.zrzr.CatOnTheCloud.eventbeans.MyInfoEvent;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.CheckPhoneUtis;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改手机号
 */
public class ChangePhoneNumberActivity extends BaseActivity {
    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private EditText etChangephonenumPsd, etChangephonenumPhone, etChangephonenumYzm;
    private Button btForgetYzm,btForgetpwdSure;
    /**
     * Expected code and the number it was requested for. Both start empty and are set only by a
     * successful getYZM response.
     */
    private String msg = "";
    private String yzmPhone = "";
    @Override
    protected int setLayoutID() {
        return R.layout.activity_changephonenumber;
    }

    @Override
    public void initView() throws Exception {
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo = (ImageView) findViewById(R.id.iv_title_info);
        etChangephonenumPsd = (EditText) findViewById(R.id.et_changephonenum_psd);
        etChangephonenumPhone = (EditText) findViewById(R.id.et_changephonenum_phone);
        etChangephonenumYzm = (EditText) findViewById(R.id.et_changephonenum_yzm);
        btForgetYzm = (Button) findViewById(R.id.bt_forget_yzm);
        btForgetpwdSure = (Button) findViewById(R.id.bt_forgetpwd_sure);
        tvTitle.setText("修改手机号码");

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btForgetYzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etChangephonenumPhone.getText().toString().equals("")) {
                    T.showShort(ChangePhoneNumberActivity.this, "手机号码不能为空");
                    return;
                }
                // The format check runs only after the empty check, so an empty field shows the
                // empty message rather than the format one.
                if (!CheckPhoneUtis.isCelPhoneNumber(etChangephonenumPhone.getText().toString())) {
                    T.showShort(ChangePhoneNumberActivity.this, "手机号码格式不对");
                    return;
                }
                getYZM();
            }
        });
        btForgetpwdSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etChangephonenumPhone.getText().toString().equals("")) {
                    T.showShort(ChangePhoneNumberActivity.this, "手机号码不能为空");
                    return;
                }
                if (etChangephonenumYzm.getText().toString().equals("")) {
                    T.showShort(ChangePhoneNumberActivity.this, "验证码不能为空");
                    return;
                }
                // The code and the phone must both match what getYZM stored. For example, after
                // requesting a code for number A and then editing the field to B, yzmPhone is
                // still A, so confirm is rejected until a new code is requested for B.
                if (!etChangephonenumYzm.getText().toString().equals(msg)
                        || !etChangephonenumPhone.getText().toString().equals(yzmPhone)) {
                    T.showShort(ChangePhoneNumberActivity.this, "验证码不正确");
                    return;
                }
                // The password is checked last, so with several fields wrong only the first
                // failing check's message appears.
                if (etChangephonenumPsd.getText().toString().equals("")) {
                    T.showShort(ChangePhoneNumberActivity.this, "密码不能为空");
                    return;
                }
                changeYPhonenum();
            }
        });
    }

    /**
     * 修改手机号
     */
    private void changeYPhonenum() {
        // The new number is held in a final local so the value saved to preferences and posted in
        // the event is the one that was sent.
        final String phone = etChangephonenumPhone.getText().toString();
        String password = etChangephonenumPsd.getText().toString();
        OkGo.get("http://www.app.example/ymmyapi/DDZJ/UpdateuserTelephone")
                .tag(this)
                .params("telphone", phone)
                .params("oldphone", SPUtils.get(this, "phonenum", "").toString())
                .params("password", password)
                .execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(ChangePhoneNumberActivity.this) {
                    @Override
                    public void onSuccess(ResultNoproblemEntity resultNoproblemEntity, Call call, Response response) {
                        if (resultNoproblemEntity.isSuccess()) {
                            T.showShort(ChangePhoneNumberActivity.this,"修改成功");
                            // The stored number is updated before the login screen opens, so later
                            // reads of "phonenum" see the new value.
                            SPUtils.put(ChangePhoneNumberActivity.this, "phonenum", phone);
                            // Kind 2 marks a phone change for MyInfoEvent subscribers, as opposed
                            // to kind 1 used for the ID-card change.
                            EventBus.getDefault().post(new MyInfoEvent(2, phone));
                            // The login screen is started before AppContext exit is called.
                            startActy(LoginActivity.class);
                            AppContext.getInstance().exit();
                        } else {
                            T.showShort(ChangePhoneNumberActivity.this, resultNoproblemEntity.getMsg());
                        }
                    }
                });


    }


    /**
     * 获取验证码
     */
    private void getYZM() {
        // The requested number is captured before the call so yzmPhone records the number actually
        // sent, not whatever the field holds when the response arrives.
        final String yzmTel = etChangephonenumPhone.getText().toString();
        OkGo.get("http://www.app.example/ymmyapi/user/GetRegisterSMSCode")
                .tag(this)
                .params("telphone", etChangephonenumPhone.getText().toString())
                .params("type", "1")
                .execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(ChangePhoneNumberActivity.this) {
                    @Override
                    public void onSuccess(ResultNoproblemEntity resultNoproblemEntity, Call call, Response response) {
                        if (resultNoproblemEntity.isSuccess()) {
                            // On success the server's message text is taken as the code to compare
                            // against. On failure msg and yzmPhone keep their earlier values.
                            msg = resultNoproblemEntity.getMsg();
                            yzmPhone = yzmTel;
                        } else {
                            T.showShort(ChangePhoneNumberActivity.this, resultNoproblemEntity.getMsg());
                        }
                    }
                });

    }



}
