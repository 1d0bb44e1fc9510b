/*
 * Lets the user enter a remark name for a friend and posts it to the server. initView finds the
 * views and attaches listeners. It then reads the current user's id from SPUtils, defaulting to
 * -1, and the userid and phone extras sent by FriendDetialActivity. Saving posts the current user
 * id, the friend's phone and the trimmed text. Success returns to MainActivity, while empty input,
 * a failure flag or a network error leave the page and make the button clickable again.
 */
package com.example.zrzr.CatOnTheCloud.activity.message;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.zrzr.CatOnTheCloud.MainActivity;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.ResultNoproblemEntity;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBack;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class ModifyBeiZhuActivity extends BaseActivity {
    private LinearLayout llBack;
    private TextView tvTitle;
    private EditText mEtAddBeiZhuName;
    private Button mBtnModifyBeiZhu;
    /**
     * Holds -1 when no id is stored, and in that case is sent as "-1".
     */
    private int mDdId;
    private String mKhid;
    private String phone;

    @Override
    public int setLayoutID() {
        return R.layout.activity_modify_bei_zhu;
    }

    @Override
    public void initView() throws Exception {
        fidView();
        onViewClicked();
        mDdId = (int) SPUtils.get(this, "userid", -1);
        mKhid = getIntent().getStringExtra("userid");
        phone = getIntent().getStringExtra("phone");
    }

    private void fidView() {
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        mEtAddBeiZhuName = (EditText) findViewById(R.id.et_addBeiZhuName);
        mBtnModifyBeiZhu = (Button) findViewById(R.id.btn_modifyBeiZhu);
        tvTitle.setText("备注信息");
    }

    public void onViewClicked() {

        mBtnModifyBeiZhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button first blocks a double submit. Every path that stays on this
                // page makes it clickable again.
                mBtnModifyBeiZhu.setClickable(false);
                String beizhuName = mEtAddBeiZhuName.getText().toString().trim();
                if(!TextUtils.isEmpty(beizhuName)){
                    // The friend is identified by the phone extra, not the userid extra.
                    sendPostUpdateBeiZhu(getPostBodyMap(mDdId+"",phone,beizhuName));
                }else{
                    mBtnModifyBeiZhu.setClickable(true);
                    Toast.makeText(ModifyBeiZhuActivity.this, "备注名不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * 访问服务器，请求更新好友备注信息
     * @param map 请求参数
     */
    private void sendPostUpdateBeiZhu(Map<String, String> map) {
        OkGo.post("http://www.app.example/api/user/AddBeizhu")
                .tag(this)
                .params(map)
                .execute(new CustomCallBack<ResultNoproblemEntity>(this) {
                    @Override
                    public void onSuccess(ResultNoproblemEntity bean, Call call, Response response) {
                        if(bean.isSuccess()){

                            Toast.makeText(ModifyBeiZhuActivity.this, "添加备注成功", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(ModifyBeiZhuActivity.this,MainActivity.class);
                            // With CLEAR_TOP, an existing MainActivity in the task is brought
                            // forward and the pages above it are removed, including the friend
                            // detail page.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }else{
                            mBtnModifyBeiZhu.setClickable(true);
                            Toast.makeText(ModifyBeiZhuActivity.this, "添加备注失败，请重试···", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        mBtnModifyBeiZhu.setClickable(true);
                        Toast.makeText(ModifyBeiZhuActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * 添加用户参数
     * @param curuserid 当前用户ID
     * @param telphone 要添加备注的用户电话
     * @param beizhuname 给该用户添加的备注名
     */
    private Map<String, String> getPostBodyMap(String curuserid, String telphone, String beizhuname) {
        // Builds the form fields as curuserid, telphone and reamk. The remark text goes under
        // reamk.
        HashMap<String, String> map = new HashMap<>();
        map.put("curuserid",curuserid);
        map.put("telphone",telphone);
        map.put("reamk",beizhuname);
        return map;
    }

}
