/*
 * Shows one customer's account details. initView reads the remaining-package count and the
 * customer id KH_ID from the Intent, both defaulting to -1, then requests user info through
 * Retrofit with RxJava, running the request on an io thread and delivering the result on the main
 * thread. A successful response fills the text views from its first data entry, and a thrown error
 * shows a network toast.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn.GetUserInfoResponseBean;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AccountInfoActivity extends BaseActivity {

    /**
     * These fields are assigned by AccountInfoActivity_ViewBinding from these ids, so each id must
     * exist in activity_account_info.
     */
    @BindView(R.id.custom_accountInfoTitle)
    MyCustomTitle mCustomAccountInfoTitle;
    @BindView(R.id.tv_accountInfoUserName)
    TextView mTvAccountInfoUserName;
    @BindView(R.id.tv_accountInfoData)
    TextView mTvAccountInfoData;
    @BindView(R.id.img_accountInfoMessage)
    ImageView mImgAccountInfoMessage;
    @BindView(R.id.img_accountInfoPhone)
    ImageView mImgAccountInfoPhone;
    @BindView(R.id.tv_accountInfoPhoneNum)
    TextView mTvAccountInfoPhoneNum;
    @BindView(R.id.tv_accountInfoShengYuMoney)
    TextView mTvAccountInfoShengYuMoney;
    @BindView(R.id.tv_accountInfoShengYuGold)
    TextView mTvAccountInfoShengYuGold;
    @BindView(R.id.tv_accountInfoShengTaoCan)
    TextView mTvAccountInfoShengTaoCan;

    /**
     * Shown as is with 次 and never fetched, so "-1次" appears when TAOCAN_SHENGYU_COUNT_KEY is
     * missing.
     */
    private int mShengyuSum;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_account_info;
    }

    @Override
    public void initView() throws Exception {
        mShengyuSum = getIntent().getIntExtra("TAOCAN_SHENGYU_COUNT_KEY", -1);
        // When KH_ID is absent, -1 is sent to the server as the customer id.
        int khId = getIntent().getIntExtra("KH_ID", -1);//客户id
        setCustomTitle();


        sendGetUserInfo(khId);
    }

    private void setCustomTitle() {
        mCustomAccountInfoTitle.setTitleText("账户信息")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }


    //获取客户账户信息
    private void sendGetUserInfo(int khid) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetUserInfoResponseBean> observable = apiService.getuserinfo(khid);
        // subscribeOn io runs the request off the main thread, and observeOn mainThread brings the
        // result back so bindUiView can touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetUserInfoResponseBean>() {
                    @Override
                    public void call(GetUserInfoResponseBean getUserInfoResponseBean) {
                        // An unsuccessful response is dropped with no message; only a thrown error
                        // reaches the toast below.
                        if (getUserInfoResponseBean.isSuccess()) {
                            bindUiView(getUserInfoResponseBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(AccountInfoActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void bindUiView(GetUserInfoResponseBean bean) {

        // An empty data list leaves every view as the layout set it.
        if (bean.getData().isEmpty()) {
            return;
        }
        // Only the first entry is shown, even if the server returns more than one.
        GetUserInfoResponseBean.DataBean dataBean = bean.getData().get(0);

        String phoneNum = dataBean.getTelphone();
        String userName = dataBean.getUname();
        String liftTime = dataBean.getRegtime();
        String gold = dataBean.getJb();
        int money = dataBean.getTclist();

        // Null or empty strings keep each view's existing text, while money and the package count
        // are always set.
        if (!TextUtils.isEmpty(phoneNum)) {
            mTvAccountInfoPhoneNum.setText(phoneNum);
        }
        if (!TextUtils.isEmpty(userName)) {
            mTvAccountInfoUserName.setText(userName);
        }
        if (!TextUtils.isEmpty(liftTime)) {
            mTvAccountInfoData.setText(liftTime);
        }
        if (!TextUtils.isEmpty(gold)) {
            mTvAccountInfoShengYuGold.setText(gold + "个");
        }
        // money comes from the int getTclist and is shown with 元, so 300 gives "300元".
        mTvAccountInfoShengYuMoney.setText(money + "元");
        mTvAccountInfoShengTaoCan.setText(mShengyuSum + "次");

    }


}
