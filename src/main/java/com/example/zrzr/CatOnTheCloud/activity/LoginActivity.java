/*
 * Signs a user in with a phone number and password. initView fills the fields from the stored
 * "phonenum" and "pwd_plain" values and records whether both exist. When BaseActivity reports its
 * permission check, actionAfterPermissionChecked logs in automatically if they do. Login validates
 * the input, shows a loading dialog and calls the login endpoint. For accepted user types it
 * stores the profile fields, reports device info, broadcasts "notification_about" and registers
 * the push alias and tag, then opens MainActivity and closes itself.
 */
package com.example.zrzr.CatOnTheCloud.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.support.v4.util.ArraySet;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.jpush.android.api.JPushInterface;

import com.example.zrzr.CatOnTheCloud.MainActivity;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.AppContext;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.LoginEntity;
import com.example.zrzr.CatOnTheCloud.entity.ResultNoproblemEntity;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.example.zrzr.CatOnTheCloud.utils.Utils;
import com.hss01248.dialog.StyledDialog;
import com.lzy.okgo.OkGo;

import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

public class LoginActivity extends BaseActivity {

    private EditText etLoginPhone;
    private EditText etLoginPwd;
    private Button btLogin;
    private LinearLayout llLoginForgetpwd;
    /**
     * Set in initView and read in actionAfterPermissionChecked, so auto-login depends on initView
     * having run first.
     */
    private boolean hasCachePhone;
    private boolean hasCachePwd;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() throws Exception {
        // Concatenating with "" turns whatever stored object comes back into a String, giving ""
        // for the default.
        String phoneCache = "" + SPUtils.get(this, "phonenum", "");
        String pwdCache = "" + SPUtils.get(this, "pwd_plain", "");
        etLoginPhone = (EditText) findViewById(R.id.et_login_phone);
        etLoginPwd = (EditText) findViewById(R.id.et_login_pwd);
        btLogin = (Button) findViewById(R.id.bt_login);
        llLoginForgetpwd = (LinearLayout) findViewById(R.id.ll_login_forgetpwd);

        hasCachePhone = !TextUtils.isEmpty(phoneCache);
        hasCachePwd = !TextUtils.isEmpty(pwdCache);
        // Focus goes to the first field still needing input. With a cached password, the cursor is
        // placed at its end.
        if (hasCachePhone) {
            etLoginPhone.setText(phoneCache);
            if (hasCachePwd) {
                etLoginPwd.setText(pwdCache);
                etLoginPwd.requestFocus();
                etLoginPwd.setSelection(pwdCache.length());
            } else {
                etLoginPwd.requestFocus();
            }
        } else {
            etLoginPhone.requestFocus();
        }
        btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Login();
            }
        });
        llLoginForgetpwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ForgetPwdActivity.class));
            }
        });
    }

    @Override
    protected void actionAfterPermissionChecked(boolean hasPermission) {
        super.actionAfterPermissionChecked(hasPermission);
        // Logs in automatically only when both values were cached; if either is missing, the form
        // waits for manual entry.
        if (hasCachePhone && hasCachePwd) {
            Login();
        }
    }

    private void Login() {
        String phonenum = etLoginPhone.getText().toString();
        String psd = etLoginPwd.getText().toString();
        // Only length is checked, and neither field is trimmed, so a 10-character phone shows the
        // first toast and an empty password the second.
        if (phonenum.length() < 11) {
            T.showShort(this, "请输入正确的手机号");
        } else if (TextUtils.isEmpty(psd)) {
            T.showShort(this, "密码不能为空");
        } else {
            // The dialog is dismissed in both onSuccess and onError.
            StyledDialog.buildLoading("登录中").setActivity(LoginActivity.this).show();
            OkGo.<LoginEntity>get("http://www.app.example/api/user/GetLogin")
                    .tag(LoginActivity.this)
                    .params("telphone", phonenum)
                    .params("pass", psd)
                    .execute(new CustomCallBackNoLoading<LoginEntity>(LoginActivity.this) {
                        @Override
                        public void onSuccess(LoginEntity loginEntity, Call call, Response response) {
                            StyledDialog.dismissLoading(LoginActivity.this);
                            if (loginEntity.isSuccess()) {
                                // The first record of data is read, so a successful response must
                                // carry at least one. Only user types 2, 3 and 8 are let in; any
                                // other type gets the "用户名或密码错误" snackbar even though the server
                                // reported success.
                                if (loginEntity.getData().get(0).getUsertype() == 2 || loginEntity.getData().get(0).getUsertype() == 3 || loginEntity.getData().get(0).getUsertype() == 8) {
                                    // MainActivity later compares this stored value with "8" to
                                    // choose its first and third pages.
                                    SPUtils.put(AppContext.mContext, "usertype", loginEntity.getData().get(0).getUsertype());
                                    SPUtils.put(AppContext.mContext, "userid", loginEntity.getData().get(0).getUserid());
                                    String imgUrl = loginEntity.getData().get(0).getLittleimg();
                                    // Relative image paths get the upload base prepended, so
                                    // "a.jpg" becomes base + "a.jpg", while values starting with
                                    // "http" are stored as is.
                                    if (!imgUrl.startsWith("http")) {
                                        imgUrl = "http://203.0.113.10:8080/Upload/" + imgUrl;
                                    }
                                    SPUtils.put(AppContext.mContext, "img", imgUrl);
                                    SPUtils.put(AppContext.mContext, "phonenum", loginEntity.getData().get(0).getTelphone());
                                    SPUtils.put(AppContext.mContext, "name", loginEntity.getData().get(0).getUname());
                                    SPUtils.put(AppContext.mContext, "type", loginEntity.getData().get(0).getUsertypestr());
                                    SPUtils.put(AppContext.mContext, "psd", loginEntity.getData().get(0).getPassword());
                                    //在此缓存 店铺名称和支付宝账号和姓名
                                    SPUtils.put(AppContext.mContext, "STORE_NAME", loginEntity.getData().get(0).getStorename());
                                    SPUtils.put(AppContext.mContext, "ALIPAY_ACCOUNT_KEY", loginEntity.getData().get(0).getAliplayaccount());
                                    SPUtils.put(AppContext.mContext, "ALIPAY_NAME_KEY", loginEntity.getData().get(0).getAliplayname());
                                    // Stores the typed password; initView reads it back on the
                                    // next launch for auto-login, and ForgetPwdActivity clears it
                                    // after a reset.
                                    SPUtils.put(AppContext.mContext, "pwd_plain", psd);
                                    // Placed after "userid" is stored, because uploadDeviceInfo
                                    // reads the user id back from SPUtils.
                                    uploadDeviceInfo();
                                    sendBroadcast(new Intent("notification_about"));

                                    //推送相关设置
                                    String alias = ""+loginEntity.getData().get(0).getUserid();
                                    if(!TextUtils.isEmpty(alias)) {
                                        Set<String> tags = new ArraySet<>();
                                        tags.add(alias);
                                        // Push is resumed if it had been stopped, before the alias
                                        // and tags are set.
                                        if(JPushInterface.isPushStopped(LoginActivity.this)){
                                            JPushInterface.resumePush(LoginActivity.this);
                                        }
                                        JPushInterface.setAlias(LoginActivity.this, 213,alias);
                                        JPushInterface.setTags(LoginActivity.this, 271, tags);
                                    }
                                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                    finish();
                                } else {
                                    Snackbar.make(etLoginPwd, "用户名或密码错误", Snackbar.LENGTH_SHORT).show();
                                }
                            } else {
                                // A failure reported by the server is shown with the server's own
                                // message.
                                Snackbar.make(etLoginPwd, loginEntity.getMsg(), Snackbar.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // The parent's error handling runs first, then the loading dialog is
                            // closed.
                            super.onError(call, response, e);
                            StyledDialog.dismissLoading(LoginActivity.this);
                        }
                    });
        }
    }

    /**
     * Reports the OS release, the app version name and the stored user id, falling back to -1. The
     * response is ignored, and any throwable while building or sending is swallowed so the login
     * flow continues.
     */
    private void uploadDeviceInfo() {
        try {
            OkGo.<ResultNoproblemEntity>get("http://www.app.example/api/user/UpdateLoginInfo")
                    .tag(this)
                    .params("phoneVersion", "android-" + Build.VERSION.RELEASE)
                    .params("sysVersion", Utils.getVersionName(this))
                    .params("userid", "" + SPUtils.get(this, "userid", -1))
                    .execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(this) {
                        @Override
                        public void onSuccess(ResultNoproblemEntity normalResponseBean, Call call, Response response) {
                        }
                    });
        } catch (Throwable e) {
        }
    }

    /**
     * Shows the wrong-credentials toast when message.what is 0, and returns true so every message
     * counts as handled.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    T.showShort(LoginActivity.this, "用户名或密码错误");
                    break;
            }
            return true;
        }
    });
}
