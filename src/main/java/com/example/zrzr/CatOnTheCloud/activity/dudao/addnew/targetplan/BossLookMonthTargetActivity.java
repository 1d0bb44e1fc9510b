/*
 * Shows a boss the monthly figures for one year and month, either for a whole store or for one
 * staff member, depending on the IS_CHECK_ALL intent extra. initView reads the intent extras and
 * builds the year tabs. It marks January as selected, then calls initNetWorkByType, which fixes
 * mType and starts the request. Later taps on a year tab or a month label update mYear or mMonth
 * and repeat the same request with the same id and type. In personal mode a second request fills a
 * profile card whose phone text feeds the SMS and call buttons. Both requests keep their
 * Subscription, so a newer call cancels the older one and onDestroy cancels whatever is still
 * running.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.targetplan;

import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.entity.addNew.employeedaily.MLSInfoBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.targetplan.GetLookMonthActionPlanResponseBean;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 老板查看月度目标（全部或个人）
 */
public class BossLookMonthTargetActivity extends BaseActivity {

    /**
     * Title bar whose back button only finishes this activity, as wired in setCustomTitle.
     */
    @BindView(R.id.custom_bossLookMonthTargetTitle)
    MyCustomTitle mCustomBossLookMonthTargetTitle;

    /**
     * Twelve month labels. Exactly one is in the selected state at a time: onClick clears all
     * twelve through setTvMonthSelect before selecting the tapped one.
     */
    @BindView(R.id.tv_bossLookMonthTargetMonth1)
    TextView mTvBossLookMonthTargetMonth1;
    @BindView(R.id.tv_bossLookMonthTargetMonth2)
    TextView mTvBossLookMonthTargetMonth2;
    @BindView(R.id.tv_bossLookMonthTargetMonth3)
    TextView mTvBossLookMonthTargetMonth3;
    @BindView(R.id.tv_bossLookMonthTargetMonth4)
    TextView mTvBossLookMonthTargetMonth4;
    @BindView(R.id.tv_bossLookMonthTargetMonth5)
    TextView mTvBossLookMonthTargetMonth5;
    @BindView(R.id.tv_bossLookMonthTargetMonth6)
    TextView mTvBossLookMonthTargetMonth6;
    @BindView(R.id.tv_bossLookMonthTargetMonth7)
    TextView mTvBossLookMonthTargetMonth7;
    @BindView(R.id.tv_bossLookMonthTargetMonth8)
    TextView mTvBossLookMonthTargetMonth8;
    @BindView(R.id.tv_bossLookMonthTargetMonth9)
    TextView mTvBossLookMonthTargetMonth9;
    @BindView(R.id.tv_bossLookMonthTargetMonth10)
    TextView mTvBossLookMonthTargetMonth10;
    @BindView(R.id.tv_bossLookMonthTargetMonth11)
    TextView mTvBossLookMonthTargetMonth11;
    @BindView(R.id.tv_bossLookMonthTargetMonth12)
    TextView mTvBossLookMonthTargetMonth12;

    /**
     * Only one of these two panels is visible. initNetWorkByType shows the store panel in all mode
     * and the profile panel in personal mode, and it reapplies this on every month tap.
     */
    @BindView(R.id.rl_bossLookMonthTarget1)//全部
    RelativeLayout mRlBossLookMonthTarget1;
    @BindView(R.id.rl_bossLookMonthTarget2)//个人
    RelativeLayout mRlBossLookMonthTarget2;

    @BindView(R.id.img_bossLookMonthTargetHeader)
    ImageView mImgBossLookMonthTargetHeader;
    @BindView(R.id.tv_bossLookMonthTargetName)
    TextView mTvBossLookMonthTargetName;
    @BindView(R.id.tv_bossLookMonthTargetZhiWei)
    TextView mTvBossLookMonthTargetZhiWei;
    @BindView(R.id.img_bossLookMonthTargetPhone)
    ImageView mImgBossLookMonthTargetPhone;
    @BindView(R.id.img_bossLookMonthTargetMessage)
    ImageView mImgBossLookMonthTargetMessage;
    /**
     * Holds the number that both the SMS and call buttons read at tap time. If the profile has no
     * phone, bindUserBaseInfo never overwrites it and the buttons get whatever text the layout
     * gives it.
     */
    @BindView(R.id.tv_bossLookMonthTargetPhoneNum)
    TextView mTvBossLookMonthTargetPhoneNum;
    @BindView(R.id.tv_bossLookMonthTargetServiceTimes)
    TextView mTvBossLookMonthTargetServiceTimes;
    @BindView(R.id.img_bossLookMonthTargetIcon)
    ImageView mImgBossLookMonthTargetIcon;

    /**
     * Year tabs built from a string array. A title is expected to end in exactly one suffix
     * character, because onTabSelected strips the last character to get the year.
     */
    @BindView(R.id.tl_bossLookMonthTargetTab)
    TabLayout mTlBossLookMonthTargetTab;

    /**
     * These four fields show the figures from the first data entry of the plan response, written
     * by bindUIView.
     */
    @BindView(R.id.tv_bossMonthPlanCost)//消耗金额
    TextView mTvBossMonthPlanCost;
    @BindView(R.id.tv_bossMonthPlanCash)//现金
    TextView mTvBossMonthPlanCash;
    @BindView(R.id.tv_bossMonthPlanTc)
    TextView mTvBossMonthPlanTc;
    @BindView(R.id.tv_bossMonthPlanCp)
    TextView mTvBossMonthPlanCp;

    private String mYear;//默认当前年
    private String mMonth = "01";//默认一月
    /**
     * Tab titles loaded once in setTabLayoutTab. They are kept only for building and matching the
     * tabs.
     */
    private String[] mTabTextArray;
    /**
     * Store id from the MD_ID extra, -1 when absent. It is sent as the query id only when mType is
     * 1.
     */
    private int mMdId;
    /**
     * Read once in initView from IS_CHECK_ALL, false by default. It fixes the mode for the whole
     * life of the activity.
     */
    private boolean mIsCheckALl;
    private int mType = -1;//类型  (0个人,1=> 全部)

    /**
     * From the MLS_ID extra, -1 when absent. In personal mode it is both the profile id and the
     * query id.
     */
    private int mMlsId;//美疗师的id

    /**
     * Handle of the latest plan request, kept so a new request or onDestroy can cancel it.
     */
    private Subscription mPlanSubscription;
    /**
     * Handle of the latest profile request, cancelled the same way as the plan request.
     */
    private Subscription mUserInfoSubscription;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_boss_look_month_target;
    }

    /**
     * The order of steps matters here. mYear must be set before setTabLayoutTab, because that
     * method matches tab titles against it. mType stays -1 until initNetWorkByType runs, but the
     * tab listener only fires on later user taps, so by then it is 0 or 1.
     */
    @Override
    public void initView() throws Exception {
        mYear = Constant.getSystemCurrentTime("yyyy");
        mMdId = getIntent().getIntExtra("MD_ID", -1);
        mMlsId = getIntent().getIntExtra("MLS_ID", -1);
        mIsCheckALl = getIntent().getBooleanExtra("IS_CHECK_ALL", false);//true=全部数据,false=个人的数据

        setCustomTitle();
        setTabLayoutTab();
        mTvBossLookMonthTargetMonth1.setSelected(true);//初始化,一月
        initNetWorkByType();

        Log.i("mars", "BossLookMonthTargetActivity -丨- configViews: " + mType + "==" + mMdId + "==" + mMlsId);
    }

    /**
     * Called from initView and from every month tap, so in personal mode each tap also re-requests
     * the profile. It also re-registers the two button listeners, and each new setOnClickListener
     * replaces the previous one. The month comes from mMonth and the year from mYear, so both must
     * already be current before this is called.
     */
    private void initNetWorkByType() {
        if (mIsCheckALl) {//所有人
            mRlBossLookMonthTarget2.setVisibility(View.GONE);
            mRlBossLookMonthTarget1.setVisibility(View.VISIBLE);
            mType = 1;
            sendGetKhPlanMonthPlan_Boss(mYear, mMonth, (mMdId + ""), mType);
        } else {//个人
            mRlBossLookMonthTarget1.setVisibility(View.GONE);
            mRlBossLookMonthTarget2.setVisibility(View.VISIBLE);
            mType = 0;
            sendGetUserInfo(mMlsId);//获取美疗师信息
            sendGetKhPlanMonthPlan_Boss(mYear, mMonth, (mMlsId + ""), mType);
            setViewListener();
        }
    }

    /**
     * Both handlers read the phone text when tapped rather than when registered. A profile that
     * arrives after registration is therefore still used.
     */
    private void setViewListener() {
        //短信
        mImgBossLookMonthTargetMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mTvBossLookMonthTargetPhoneNum.getText().toString();
                Constant.sendMessage(phone, "", BossLookMonthTargetActivity.this);
            }
        });
        //拨打手机
        mImgBossLookMonthTargetPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mTvBossLookMonthTargetPhoneNum.getText().toString();
                Constant.callTelphone(phone, BossLookMonthTargetActivity.this);
            }
        });
    }

    private void setCustomTitle() {
        mCustomBossLookMonthTargetTitle.setTitleText("查看月度目标").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The tabs are added and a year is selected before the listener is attached. Neither the first
     * tab's automatic selection nor the selection of the current year starts a request, which
     * leaves the first load to initNetWorkByType. If no title equals the current year plus the
     * suffix, nothing is selected explicitly and mYear keeps the system year.
     */
    private void setTabLayoutTab() {
        mTabTextArray = getResources().getStringArray(R.array.look_month_plan_title_array);
        mTlBossLookMonthTargetTab.setTabMode(TabLayout.MODE_SCROLLABLE);//设置可以滑动
        int i = 0;
        for (i = 0; i < mTabTextArray.length; i++) {
            mTlBossLookMonthTargetTab.addTab(mTlBossLookMonthTargetTab.newTab().setText(mTabTextArray[i]));
        }
        //默认选中当前年
        for (i = 0; i < mTabTextArray.length; i++) {
            TabLayout.Tab tab = mTlBossLookMonthTargetTab.getTabAt(i);
            if (tab.getText().toString().equals(mYear + "年")) {
                tab.select();
            }
        }

        mTlBossLookMonthTargetTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String tabTitle = tab.getText() + "";
                // For a five-character title whose last character is the suffix, substring(0, 4)
                // keeps the four year digits. A title with no suffix would lose its last digit.
                mYear = tabTitle.substring(0, tabTitle.length() - 1);
                // Repeats the request for the new year with the current mMonth. The id follows the
                // mode: the store id for type 1 and the staff id otherwise.
                if (mType == 1) {
                    sendGetKhPlanMonthPlan_Boss(mYear, mMonth, mMdId + "", mType);
                } else {
                    sendGetKhPlanMonthPlan_Boss(mYear, mMonth, mMlsId + "", mType);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @OnClick({R.id.tv_bossLookMonthTargetMonth1, R.id.tv_bossLookMonthTargetMonth2, R.id.tv_bossLookMonthTargetMonth3, R.id.tv_bossLookMonthTargetMonth4,
            R.id.tv_bossLookMonthTargetMonth5, R.id.tv_bossLookMonthTargetMonth6, R.id.tv_bossLookMonthTargetMonth7, R.id.tv_bossLookMonthTargetMonth8,
            R.id.tv_bossLookMonthTargetMonth9, R.id.tv_bossLookMonthTargetMonth10, R.id.tv_bossLookMonthTargetMonth11, R.id.tv_bossLookMonthTargetMonth12})
    public void onClick(View view) {
        setTvMonthSelect();
        switch (view.getId()) {
            case R.id.tv_bossLookMonthTargetMonth1:
                mMonth = "01";
                mTvBossLookMonthTargetMonth1.setSelected(true);
                initNetWorkByType();
                break;
            case R.id.tv_bossLookMonthTargetMonth2:
                mMonth = "02";
                mTvBossLookMonthTargetMonth2.setSelected(true);
                initNetWorkByType();
                break;
            case R.id.tv_bossLookMonthTargetMonth3:
                mMonth = "03";
                mTvBossLookMonthTargetMonth3.setSelected(true);
                initNetWorkByType();
                break;
            case R.id.tv_bossLookMonthTargetMonth4:
                mMonth = "04";
                mTvBossLookMonthTargetMonth4.setSelected(true);
                initNetWorkByType();
                break;
            case R.id.tv_bossLookMonthTargetMonth5:
                mMonth = "05";
                mTvBossLookMonthTargetMonth5.setSelected(true);
                initNetWorkByType();
                break;
            case R.id.tv_bossLookMonthTargetMonth6:
                mMonth = "06";
                mTvBossLookMonthTargetMonth6.setSelected(true);
                initNetWorkByType();
                break;
            case R.id.tv_bossLookMonthTargetMonth7:
                mMonth = "07";
                mTvBossLookMonthTargetMonth7.setSelected(true);
                initNetWorkByType();
                break;
            case R.id.tv_bossLookMonthTargetMonth8:
                mMonth = "08";
                mTvBossLookMonthTargetMonth8.setSelected(true);
                initNetWorkByType();
                break;
            case R.id.tv_bossLookMonthTargetMonth9:
                mMonth = "09";
                mTvBossLookMonthTargetMonth9.setSelected(true);
                initNetWorkByType();
                break;
            case R.id.tv_bossLookMonthTargetMonth10:
                mMonth = "10";
                mTvBossLookMonthTargetMonth10.setSelected(true);
                initNetWorkByType();
                break;
            case R.id.tv_bossLookMonthTargetMonth11:
                mMonth = "11";
                mTvBossLookMonthTargetMonth11.setSelected(true);
                initNetWorkByType();
                break;
            case R.id.tv_bossLookMonthTargetMonth12:
                mMonth = "12";
                mTvBossLookMonthTargetMonth12.setSelected(true);
                initNetWorkByType();
                break;

            default:
                break;
        }
    }

    /**
     * Clears the selected state of every month label so the caller can select exactly one.
     */
    private void setTvMonthSelect() {
        mTvBossLookMonthTargetMonth1.setSelected(false);
        mTvBossLookMonthTargetMonth2.setSelected(false);
        mTvBossLookMonthTargetMonth3.setSelected(false);
        mTvBossLookMonthTargetMonth4.setSelected(false);
        mTvBossLookMonthTargetMonth5.setSelected(false);
        mTvBossLookMonthTargetMonth6.setSelected(false);
        mTvBossLookMonthTargetMonth7.setSelected(false);
        mTvBossLookMonthTargetMonth8.setSelected(false);
        mTvBossLookMonthTargetMonth9.setSelected(false);
        mTvBossLookMonthTargetMonth10.setSelected(false);
        mTvBossLookMonthTargetMonth11.setSelected(false);
        mTvBossLookMonthTargetMonth12.setSelected(false);
    }

    /**
     * 根据 老板点击的时间获取数据展示给老板 (可能是全部,也可能是个人)
     */
    private void sendGetKhPlanMonthPlan_Boss(String year, String month, String mlsID, int type) {
        // The third argument carries either the store id or the staff id, converted to a String by
        // the callers. The type of 1 or 0 tells the server which kind of id it is.
        ApiService bossTargetApi = RetrofitAPIManager.provideClientApi();
        Observable<GetLookMonthActionPlanResponseBean> checkMonthUserActionBean = bossTargetApi.getKhMonthPlanLook_Boss(year, month, mlsID, type);
        // A new request cancels the previous one, so only the latest year and month reach the
        // figures.
        if (mPlanSubscription != null) {
            mPlanSubscription.unsubscribe();
        }
        // The network call runs on the IO scheduler, and the result is delivered on the Android
        // main thread so bindUIView can touch views.
        mPlanSubscription = checkMonthUserActionBean.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetLookMonthActionPlanResponseBean>() {
                    @Override
                    public void call(GetLookMonthActionPlanResponseBean getMonthPlanResponseBean) {
                        // A response that arrives but is not marked successful is ignored without
                        // any message, and the screen keeps the previous figures. Only a thrown
                        // error reaches the toast below.
                        if (getMonthPlanResponseBean.isSuccess()) {
                            bindUIView(getMonthPlanResponseBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(BossLookMonthTargetActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * 获取美疗师个人 信息
     */
    public void sendGetUserInfo(int mlsId) {
        // Mirrors the plan request: the previous profile request is cancelled, the fetch runs on
        // IO, and the result is delivered on the main thread.
        ApiService cardTypeApi = RetrofitAPIManager.provideClientApi();
        Observable<MLSInfoBean> outPersonalInfoBean = cardTypeApi.getMLSInfo(mlsId);
        if (mUserInfoSubscription != null) {
            mUserInfoSubscription.unsubscribe();
        }
        mUserInfoSubscription = outPersonalInfoBean.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MLSInfoBean>() {
                    @Override
                    public void call(MLSInfoBean mlsInfoBean) {
                        bindUserBaseInfo(mlsInfoBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(BossLookMonthTargetActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void bindUserBaseInfo(MLSInfoBean mlsInfoBean) {
        // Uses only the first entry of the data list, so the response is expected to hold at least
        // one entry.
        MLSInfoBean.DataBean dataBean = mlsInfoBean.getData().get(0);
        String realname = dataBean.getUname();//姓名
        String littleimg = dataBean.getUimage();
        String mobile = dataBean.getTelphone();//电话
        String jobname = dataBean.getUsertypestr();//职务
        int fwNum = dataBean.getFwcount();//总服务次数(服务次数)
        // Empty or null strings are skipped, so the earlier text or image stays in place. The
        // service count is written every time because it is an int.
        if (!TextUtils.isEmpty(realname)) {
            mTvBossLookMonthTargetName.setText(realname);
        }
        if (!TextUtils.isEmpty(littleimg)) {
            Glide.with(this).load(littleimg).into(mImgBossLookMonthTargetHeader);
        }
        if (!TextUtils.isEmpty(mobile)) {
            mTvBossLookMonthTargetPhoneNum.setText(mobile);
        }
        if (!TextUtils.isEmpty(jobname)) {
            mTvBossLookMonthTargetZhiWei.setText(jobname);
        }
        mTvBossLookMonthTargetServiceTimes.setText("总服务次数：" + fwNum + "次");
    }

    private void bindUIView(GetLookMonthActionPlanResponseBean getMonthPlanResponseBean) {
        // Like the profile, this uses only the first data entry.
        GetLookMonthActionPlanResponseBean.DataBean dataBean = getMonthPlanResponseBean.getData().get(0);
        double xjtotal = dataBean.getXjtotal();//现金
        double xiaohaojine = dataBean.getXiaohaojine();//消耗金额
        double xjtcjine = dataBean.getXjtcjine();
        double xjcpjine = dataBean.getXjcpjine();

        // Concatenating a double uses Java's default formatting. A value of 1500 shows as
        // "1500.0", and values of 10^7 or more switch to scientific form, so 12000000 shows as
        // "1.2E7".
        mTvBossMonthPlanCost.setText(xiaohaojine + "");
        mTvBossMonthPlanCash.setText(xjtotal + "");
        mTvBossMonthPlanTc.setText(xjtcjine + "");
        mTvBossMonthPlanCp.setText(xjcpjine + "");
    }

    /**
     * Cancelling both requests before super.onDestroy stops any late result from writing to views
     * of a destroyed activity or showing a toast for it.
     */
    @Override
    protected void onDestroy() {
        if (mPlanSubscription != null) {
            mPlanSubscription.unsubscribe();
        }
        if (mUserInfoSubscription != null) {
            mUserInfoSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
