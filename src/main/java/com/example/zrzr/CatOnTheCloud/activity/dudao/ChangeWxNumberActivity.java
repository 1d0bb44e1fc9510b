/*
 * Lets the user change their WeChat number. The title-bar area acts as a save button: it rejects
 * empty input, sends the new number with the stored user id to the update endpoint, and on success
 * posts a MyInfoEvent on the default EventBus before closing.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.ResultNoproblemEntity;
import com.example.zrzr.CatOnTheCloud.eventbeans.MyInfoEvent;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class ChangeWxNumberActivity extends BaseActivity {

    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    /**
     * Typed as a TextView, unlike the ImageView of the same name elsewhere, because here it shows
     * the "保存" save label.
     */
    private TextView ivTitleInfo;
    private EditText etWx;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_changewxnumber;
    }

    @Override
    public void initView() throws Exception {
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        rlTitleRight = findViewById(R.id.rl_title_right);
        ivTitleInfo = findViewById(R.id.iv_title_info);
        etWx = findViewById(R.id.et_wx);

        ivTitleInfo.setText("保存");
        tvTitle.setText("修改微信号");

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rlTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty string is rejected, so input made only of spaces is still
                // sent.
                if (etWx.getText().toString().equals("")) {
                    T.showShort(ChangeWxNumberActivity.this, "新微信号不能为空");
                } else {
                    changeWx();
                }
            }
        });
    }

    /**
     * 修改微信号
     */
    private void changeWx() {
        // Read once and captured by the callback, so the event carries the same value that was
        // sent even if the field changes while the request is in flight.
        String wx_changed = etWx.getText().toString();
        OkGo.<ResultNoproblemEntity>get("http://api.catcloud.example/ymmyapi/user/updateWxno")
                .tag(this)
                .params("wxno", wx_changed)
                .params("userid", SPUtils.get(this, "userid", -1).toString())
                .execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(this) {
                    @Override
                    public void onSuccess(ResultNoproblemEntity resultNoproblemEntity, Call call, Response response) {
                        if (resultNoproblemEntity.isSuccess()) {
                            T.showShort(ChangeWxNumberActivity.this, "修改成功");
                            // Subscribers to MyInfoEvent receive the new number together with the
                            // code 0 before this screen finishes.
                            EventBus.getDefault().post(new MyInfoEvent(0, wx_changed));
                            finish();
                        } else {
                            // On failure the server's message is shown and the screen stays open
                            // for another try.
                            T.showShort(ChangeWxNumberActivity.this, resultNoproblemEntity.getMsg());
                        }
                    }
                });
    }
}
