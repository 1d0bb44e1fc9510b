/*
 * Shows a feedback form with a back link and a submit button, and posts the entered text with the
 * stored user id to the server. The submit handler disables the button, checks the text and sends
 * the request through OkGo. The response callbacks then either close the screen on success, show
 * the server's message, or pass the error to the base callback. The button is enabled again on
 * each of these outcomes.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.ResultNoproblemEntity;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

public class YJFKActivity extends BaseActivity {
    private ImageView ivTitleInfo;
    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private EditText editText;
    private Button btSubmit;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_yjfk;
    }

    @Override
    public void initView() throws Exception {
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo = (ImageView) findViewById(R.id.iv_title_info);
        btSubmit = (Button) findViewById(R.id.bt_submit);
        editText = (EditText) findViewById(R.id.edit);

        tvTitle.setText("意见反馈");

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Disabled first so repeated taps cannot send duplicate feedback while a request
                // is pending; the empty-text return, onSuccess and onError each turn it back on.
                v.setEnabled(false);
                String content = editText.getText().toString();
                // TextUtils.isEmpty is true only for null or zero length, so text made only of
                // spaces passes this check and is sent.
                if (TextUtils.isEmpty(content)) {
                    T.showShort(YJFKActivity.this, "请输入意见反馈内容");
                    v.setEnabled(true);
                    return;
                }
                // Tagged with this activity so OkGo can cancel it by tag; the user id is turned
                // into a string, with -1 passed as the default for the stored value.
                OkGo.post("http://www.catcloud.example/ymmyapi/user/Addyjfk")
                        .tag(YJFKActivity.this)
                        .params("userid", "" + SPUtils.get(YJFKActivity.this, "userid", -1))
                        .params("fkcontent", content)
                        .execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(YJFKActivity.this) {
                            @Override
                            public void onSuccess(ResultNoproblemEntity resultNoproblemEntity, Call call, Response response) {
                                // Only a success flag closes the screen; otherwise the server's
                                // message is shown and the user stays on the form to edit and
                                // retry.
                                if (resultNoproblemEntity.isSuccess()){
                                    T.showShort(YJFKActivity.this, "提交意见反馈成功");
                                    finish();
                                }else {
                                    T.showShort(YJFKActivity.this, resultNoproblemEntity.getMsg());
                                }
                                btSubmit.setEnabled(true);
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                btSubmit.setEnabled(true);
                            }
                        });
            }
        });
    }
}
