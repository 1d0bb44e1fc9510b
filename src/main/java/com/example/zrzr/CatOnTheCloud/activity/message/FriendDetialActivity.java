/*
 * Shows a friend's profile, looked up by the phone number passed in the phonenum extra. initView
 * finds the views, attaches listeners and sends a GET request with that number. On a successful
 * response, bindUserInfo fills in the name, phone and avatar and stores the user id and phone
 * returned by the server. The remark row opens ModifyBeiZhuActivity with those two values, and
 * shows a toast instead until a non-empty user id is set.
 */
package com.example.zrzr.CatOnTheCloud.activity.message;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.LoginEntity;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBack;
import com.lzy.okgo.OkGo;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 朋友详细资料页面
 */
public class FriendDetialActivity extends BaseActivity {

    private LinearLayout mLlBack;
    private TextView mTvTitle;
    private ImageView mIvTitleInfo;
    private CircleImageView mImgFriendDetailHeader;
    private TextView mTvFriendDetailName;
    private TextView mTvFriendDetailTelphone;
    private TextView mTvFriendDetailBeiZhu;
    private RelativeLayout mRlFriendDetailModifyBeiZhu;
    private Button mBtnFriendDetailSendMessage;
    private String mChatUserPhone;
    /**
     * This is the number returned by the server, as distinct from mChatUserPhone taken from the
     * intent. This one is passed on to the remark page.
     */
    private String phone;
    /**
     * Starts empty so the remark row can tell whether the lookup has succeeded. bindUserInfo fills
     * it.
     */
    private String mUserid="";

    @Override
    protected int setLayoutID() {
        return R.layout.activity_friend_detial;
    }

    @Override
    public void initView() throws Exception {
        // setListener attaches to fields that fidView assigns, so fidView must run first.
        fidView();
        setListener();
        //获取传递过来的好友电话号码
        mChatUserPhone = getIntent().getStringExtra("phonenum");
        //访问网络，显示用户信息
        sendGetUserInfoForTel(mChatUserPhone);
    }

    /**
     * 点击事件
     */
    private void setListener() {
        mRlFriendDetailModifyBeiZhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(mUserid)){
                    Intent intent = new Intent(FriendDetialActivity.this,ModifyBeiZhuActivity.class);
                    intent.putExtra("userid",mUserid);
                    intent.putExtra("phone",phone);
                    startActivity(intent);
                }else{
                    Toast.makeText(FriendDetialActivity.this, "读取好友信息失败", Toast.LENGTH_SHORT).show();
                }

            }
        });

        mLlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * 找到当前页面所有的控件id
     */
    private void fidView() {
        mLlBack = (LinearLayout) findViewById(R.id.ll_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mIvTitleInfo = (ImageView) findViewById(R.id.iv_title_info);
        mImgFriendDetailHeader = (CircleImageView) findViewById(R.id.img_friendDetailHeader);
        mTvFriendDetailName = (TextView) findViewById(R.id.tv_friendDetailName);
        mTvFriendDetailTelphone = (TextView) findViewById(R.id.tv_friendDetailTelphone);
        mTvFriendDetailBeiZhu = (TextView) findViewById(R.id.tv_friendDetailBeiZhu);
        mRlFriendDetailModifyBeiZhu = (RelativeLayout) findViewById(R.id.rl_friendDetailModifyBeiZhu);
        mBtnFriendDetailSendMessage = (Button) findViewById(R.id.btn_friendDetailSendMessage);
        mTvTitle.setText("详细资料");
    }

    /**
     * 根据传递过来的电话号码，访问网络，查询用户详细信息
     * @param telphone 好友电话号码
     */
    private void sendGetUserInfoForTel(String telphone) {
        // The request is tagged with this activity so OkGo can cancel it by tag.
        OkGo.get("http://www.app.example/api/user/GetUserinfoForTel")
                .tag(this)
                .params("telphone",telphone)
                .execute(new CustomCallBack<LoginEntity>(this) {
                    @Override
                    public void onSuccess(LoginEntity loginEntity, Call call, Response response) {
                        // A response with a false success flag is dropped silently, which leaves
                        // mUserid empty and the remark row refusing.
                        if(loginEntity.isSuccess()){
                            bindUserInfo(loginEntity);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Toast.makeText(FriendDetialActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        // The base callback is still called after the toast so its own error
                        // handling runs.
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * 绑定数据到界面上
     * @param userLoginBean 查询到的用户信息
     */
    private void bindUserInfo(LoginEntity userLoginBean) {
        // Only the first record is used, so the data list must hold at least one entry.
        LoginEntity.DataBean dataBean = userLoginBean.getData().get(0);
        String uname = dataBean.getUname();
        String littleimg = dataBean.getLittleimg();
        // Concatenating with an empty string turns the id into text for the intent extra.
        mUserid = dataBean.getUserid()+"";
        phone = dataBean.getTelphone();
        // Each view is set only when its value is non-empty, so a missing field keeps what the
        // layout already shows.
        if(!TextUtils.isEmpty(mChatUserPhone))
        mTvFriendDetailTelphone.setText(mChatUserPhone);
        if(!TextUtils.isEmpty(uname))
        mTvFriendDetailName.setText(uname);
        if(!TextUtils.isEmpty(littleimg))
        Glide.with(this).load(littleimg).into(mImgFriendDetailHeader);

    }
}
