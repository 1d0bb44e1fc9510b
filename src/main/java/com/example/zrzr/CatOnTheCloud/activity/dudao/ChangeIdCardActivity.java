/*
 * Lets the user enter a new ID-card number and save it to the server. initView binds the views and
 * sets the title and a save label. The back row closes the screen. The title-bar right area checks
 * that the field is not empty and then calls changeIdCard. That method sends a GET request with
 * the number and the stored user id. On success it posts a MyInfoEvent so other listeners can
 * update, then closes; on failure it shows the server's message.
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

/**
 * 修改身份证号
 */
public class ChangeIdCardActivity extends BaseActivity{
    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private TextView ivTitleInfo;
    private EditText etIdCard;
    @Override
    protected int setLayoutID() {
        return R.layout.activity_changeidcard;
    }

    @Override
    public void initView() throws Exception {
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo = (TextView) findViewById(R.id.iv_title_info);
        etIdCard = (EditText) findViewById(R.id.et_wx);
        ivTitleInfo.setText("保存");
        tvTitle.setText("修改身份证号");

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only an empty field is rejected here; any other text, whatever its length or format,
        // goes straight to the request.
        rlTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etIdCard.getText().toString().equals("")){
                    T.showShort(ChangeIdCardActivity.this,"新身份证号不能为空");
                    return;
                }
                changeIdCard();
            }
        });
    }

    /**
     * 修改身份证号
     */
    private void changeIdCard() {
        // The text is read once into a final local, so the request parameter and the value later
        // posted in the event are the same, even if the field changes while the request runs.
        final String idCard = etIdCard.getText().toString();
        OkGo.get("http://www.app.example/ymmyapi/user/updateIdcard")
                .tag(this)
                .params("idcard", idCard)
                .params("userid", SPUtils.get(this, "userid", -1).toString())
                .execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(ChangeIdCardActivity.this) {
                    @Override
                    public void onSuccess(ResultNoproblemEntity resultNoproblemEntity, Call call, Response response) {
                        if (resultNoproblemEntity.isSuccess()) {
                            T.showShort(ChangeIdCardActivity.this,"修改成功");
                            // Kind 1 marks the ID-card change for subscribers of MyInfoEvent; the
                            // screen finishes only after the event has been posted.
                            EventBus.getDefault().post(new MyInfoEvent(1, idCard));
                            finish();
                        } else {
                            T.showShort(ChangeIdCardActivity.this, resultNoproblemEntity.getMsg());
                        }
                    }
                });
    }
}
