/*
 * Shows a list of stores in a RecyclerView and chooses which of three store endpoints to load
 * from. The choice depends on the stored user type, the launch "tag" and the derived mNewTag.
 * initView reads the intent extras and the stored type, then wires the views and the search box.
 * getLocationInfo fills ddid, and initMap then requests one AMap location fix whose callback makes
 * the first load. Pull-to-refresh and load-more post a delayed message to mhandler, which repeats
 * the same endpoint choice. Each load replaces the shared list in place, and onDestroy cancels
 * pending messages and requests.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.StoreListAdapterAnother;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.GetStoreList_ddzj;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.Utils;
import com.lzy.okgo.OkGo;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import sj.mblog.L;

//门店列表
public class StoreListActivity extends BaseActivity implements BasePullLayout.OnPullCallBackListener {
    /**
     * Set by getLocationInfo: the intent's "ddid" extra unless the logged-in user type is 2, in
     * which case the stored "userid". It is sent as "userid" by getDataByQj, and being static it
     * is shared by every instance.
     */
    public static String ddid = "";
    /**
     * Read from the launch intent. A value of "2" hides search and, for type-2 users, selects
     * getDataByQj; "5", "3" and "lookMlsYj" are folded into mNewTag as "2".
     */
    public static String tag;
    public static String start;
    public static String end;
    /**
     * Points at the most recently created instance; onDestroy clears it only when it still refers
     * to the instance being destroyed, so a newer screen keeps its reference.
     */
    public static StoreListActivity activity;
    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivStoreSearch;
    private PullLayout pullLayoutStorelist;
    private RecyclerView recycleviewStorelist;
    private RelativeLayout mRlSearchInput;
    private RelativeLayout mRlStoreTitle;
    private Button mBtnSearchOrCancel;
    private EditText mEtSearchInput;
    private List<GetStoreList_ddzj.DataBean> list = new ArrayList<>();
    private StoreListAdapterAnother adapter;
    private LinearLayoutManager manager;
    /**
     * Becomes "2" when tag is "5", "3" or "lookMlsYj", so those tags take the same path as tag "2"
     * in the location callback and mhandler.
     */
    private String mNewTag = "";
    private AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * "0" when the stored usertype is "2", otherwise "1", which includes the case where nothing is
     * stored and the default -1 is read.
     */
    private String usertype = "";
    /**
     * Stays 0.0 until the first successful location fix. A pull to refresh before that fix sends
     * 0.0 as the coordinate to getData or getDataByQj.
     */
    private double lat;
    private double lng;
    /**
     * Reset by onRefresh and incremented by onLoad. Every loader clears the list and refills it,
     * so load-more replaces rows rather than appending them.
     */
    private int page = 1;
    /**
     * The stored "usertype" as a string, read with 0 as the default. The value "8" hides search
     * and routes every load to getDataByProxy.
     */
    public static String mUsertype;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_storelist;
    }

    @Override
    public void initView() throws Exception {
        // These extras go into static fields first because the location callback and mhandler read
        // tag later, outside initView.
        tag = getIntent().getStringExtra("tag");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        L.e("此时传进来的tag:" + tag);

        activity = this;

        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        rlTitleRight = findViewById(R.id.rl_title_right);
        ivStoreSearch = findViewById(R.id.iv_titleStoreList);
        pullLayoutStorelist = findViewById(R.id.pullLayout_storelist);
        recycleviewStorelist = findViewById(R.id.recycleview_storelist);
        mRlSearchInput = findViewById(R.id.rl_search);
        mRlStoreTitle = findViewById(R.id.rl_storeTitle);
        mBtnSearchOrCancel = findViewById(R.id.btn_SearchOrCancel);
        mEtSearchInput = findViewById(R.id.et_searchInput);

        // A type of "8" is checked as a string here, while the location callback and mhandler
        // parse the same preference as an int to test for 2.
        mUsertype = SPUtils.get(this, "usertype", 0).toString();
        if (mUsertype.equals("8")) {
            //代理商隐藏搜索按钮
            ivStoreSearch.setVisibility(View.INVISIBLE);
        }

        // Maps several launch tags onto one behaviour through mNewTag, so later branches only need
        // to test for "2".
        if ("5".equals(tag) || "3".equals(tag)||"lookMlsYj".equals(tag)) {
            mNewTag = "2";
        }

        // Search is hidden for tag-2 views as well as for user type "8".
        if ("2".equals(tag) || "2".equals(mNewTag)) {
            ivStoreSearch.setVisibility(View.INVISIBLE);
        }
        //配置布局管理器
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleviewStorelist.setLayoutManager(manager);
        //添加监听器
        pullLayoutStorelist.setOnPullListener(this);

        tvTitle.setText("门店列表");
        //返回按钮
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //初始化适配器
        adapter = new StoreListAdapterAnother(list, this);
        recycleviewStorelist.setAdapter(adapter);
        //添加分割线
        recycleviewStorelist.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        //获取定位
        getLocationInfo();
        initMap();

        //搜索按钮
        ivStoreSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置输入框可见
                mRlSearchInput.setVisibility(View.VISIBLE);
            }
        });
        mEtSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button label doubles as state: non-empty text shows "确定" (confirm) and empty
                // text shows "取消" (cancel). The click handler decides what to do by comparing this
                // label.
                if (!TextUtils.isEmpty(s.toString())) {
                    mBtnSearchOrCancel.setText("确定");
                } else {
                    mBtnSearchOrCancel.setText("取消");
                }
            }
        });
        mBtnSearchOrCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches hide the input and use getData, the all-stores endpoint, whatever
                // the tag. Cancel sends an empty filter; confirm sends the trimmed text, e.g. "
                // abc " is sent as likestr "abc".
                String isCancel = mBtnSearchOrCancel.getText().toString();
                String likeStr = mEtSearchInput.getText().toString().trim();
                if ("取消".equals(isCancel)) {
                    mRlSearchInput.setVisibility(View.GONE);
                    getData("");
                }
                if ("确定".equals(isCancel)) {
                    mRlSearchInput.setVisibility(View.GONE);
                    getData(likeStr);
                }
            }
        });
    }

    private void inputAnimator(View view) {
        // Grows the view from 20% to full size with the pivot at its bottom-right corner (1.0, 1.0
        // relative to itself).
        ScaleAnimation mAutoLoginAnimation = new ScaleAnimation(0.2f, 1.0f, 0.2f, 1.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        mAutoLoginAnimation.setDuration(800);
        mAutoLoginAnimation.setRepeatCount(0);
        //动画完成之后不回到原始状态
        mAutoLoginAnimation.setFillAfter(true);
        view.startAnimation(mAutoLoginAnimation);
        mAutoLoginAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animation.cancel();
            }
        });
    }

    /**
     * 高德地图定位初始化---高德地图
     */
    private void initMap() {
        //初始化定位客户端
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        // With once-location set, the client delivers a single fix, so the callback triggers
        // exactly one initial load.
        mLocationOption.setOnceLocation(true);
        //设置定位回调监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // Endpoint choice: type "8" uses getDataByProxy; stored type 2 with tag or mNewTag
                // "2" uses getDataByQj; stored type 2 otherwise uses getData(""); every other type
                // uses getDataByQj. mhandler repeats this same table.
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        amapLocation.getLocationType();//获取当前定位结果来源
                        lat = amapLocation.getLatitude();//获取纬度
                        lng = amapLocation.getLongitude();//获取经度

                        if (!mUsertype.equals("8")) {
                            // The preference is concatenated to a string and parsed, so a
                            // non-numeric stored value would throw NumberFormatException inside
                            // the callback.
                            if (Integer.parseInt(SPUtils.get(StoreListActivity.this, "usertype", 0) + "") == 2) {
                                if ("2".equals(StoreListActivity.tag) || "2".equals(mNewTag)) {
                                    getDataByQj();
                                } else {
                                    getData("");
                                }
                            } else {
                                getDataByQj();
                            }
                        } else {
                            getDataByProxy();
                        }


                    } else {
                        //定位失败
                        Log.e("AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                        // An agent's list needs no position; others are told that locating failed.
                        if (mUsertype.equals("8")) {
                            getDataByProxy();
                        } else {
                            com.example.zrzr.CatOnTheCloud.utils.T.showShort(StoreListActivity.this, "定位失败");
                        }
                    }
                }
            }
        });
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Interval in milliseconds between fixes; the location mode and interval are set before
        // the option is handed to the client below.
        mLocationOption.setInterval(2000);
        //将配置好的定位参数传给定位客户端
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * 获取ddid和用户类型
     */
    private void getLocationInfo() {
        //获取上个页面传过来的
        if (Utils.getUserType(this) != 2) {
            // Taken from the launching intent, so ddid is null when that extra is absent.
            ddid = getIntent().getStringExtra("ddid");
        } else {
            //若登陆的为店代,则获取自己的id
            ddid = SPUtils.get(this, "userid", -1).toString();
        }

        // Read with -1 as the default, so a missing type maps usertype to "1".
        String type = SPUtils.get(this, "usertype", -1).toString();
        L.e("此时的类型为：" + type);
        if (type.equals("2")) {
            usertype = "0";
        } else {
            usertype = "1";
        }

    }

    /**
     * 根据当前位置和搜索框输入信息获取门店列表信息
     */
    private void getData(String likeStr) {
        // POSTs coordinates and a filter string. On success with non-null data it replaces the
        // list; a null data leaves the old rows. A failure flag shows the server message as a
        // toast.
        OkGo.<GetStoreList_ddzj>post("http://www.store-service.example/api/DDZJ/GetStoreList_dd_All")
                .tag(this)
                .params("lon", lng)
                .params("lat", lat)
                .params("likestr", likeStr)
                .execute(new CustomCallBackNoLoading<GetStoreList_ddzj>(StoreListActivity.this) {
                    @Override
                    public void onSuccess(GetStoreList_ddzj storeListEntity, Call call, Response response) {
                        // Ends the pull animation first so it stops even when the result is a
                        // failure.
                        pullLayoutStorelist.finishPull();
                        if (storeListEntity.isSuccess()) {
                            if (storeListEntity.getData() != null) {
                                list.clear();
                                list.addAll(storeListEntity.getData());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            com.example.zrzr.CatOnTheCloud.utils.T.showShort(StoreListActivity.this, storeListEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        pullLayoutStorelist.finishPull();
                    }
                });
    }

    /**
     * 根据ddid和当前位置获取门店列表
     */
    private void getDataByQj() {
        // GETs stores for ddid near the current coordinates, sending the doubles as strings. Its
        // result handling matches getData.
        OkGo.<GetStoreList_ddzj>get("http://www.store-service.example/api/DDZJ/GetStoreList_dd")
                .tag(this)
                .params("userid", ddid)
                .params("lon", String.valueOf(lng))
                .params("lat", String.valueOf(lat))
                .execute(new CustomCallBackNoLoading<GetStoreList_ddzj>(StoreListActivity.this) {
                    @Override
                    public void onSuccess(GetStoreList_ddzj storeListEntity, Call call, Response response) {
                        pullLayoutStorelist.finishPull();
                        if (storeListEntity.isSuccess()) {
                            if (storeListEntity.getData() != null) {
                                list.clear();
                                list.addAll(storeListEntity.getData());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            com.example.zrzr.CatOnTheCloud.utils.T.showShort(StoreListActivity.this, storeListEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        pullLayoutStorelist.finishPull();
                    }
                });
    }

    /**
     * 根据用户id获取门店列表
     */
    private void getDataByProxy() {
        // Needs no location: it sends the logged-in user's id with usertype fixed at 2 and asks
        // for page 1 with a limit of 1000, so a single call returns up to 1000 stores.
        OkGo.<GetStoreList_ddzj>get("http://www.store-service.example/api/DDZJ/GetStoreListByUserid")
                .tag(this)
                .params("userid", SPUtils.get(this, "userid", 0).toString())
                .params("usertype", 2)
                .params("page", 1)
                .params("limit", 1000)
                .execute(new CustomCallBackNoLoading<GetStoreList_ddzj>(StoreListActivity.this) {
                    @Override
                    public void onSuccess(GetStoreList_ddzj storeListEntity, Call call, Response response) {
                        pullLayoutStorelist.finishPull();
                        if (storeListEntity.isSuccess()) {
                            if (storeListEntity.getData() != null) {
                                list.clear();
                                list.addAll(storeListEntity.getData());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            com.example.zrzr.CatOnTheCloud.utils.T.showShort(StoreListActivity.this, storeListEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // The superclass handles the error itself; finishPull is still needed so
                        // the pull indicator does not keep spinning.
                        super.onError(call, response, e);
                        pullLayoutStorelist.finishPull();
                    }
                });
    }


    @Override
    public void onRefresh() {
        // The reload is delayed 1000 ms through mhandler rather than started at once.
        page = 1;
        mhandler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    public void onLoad() {
        // Shares message 1 with onRefresh, so load-more refetches and replaces the list exactly as
        // a refresh does.
        page++;
        mhandler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * 延迟加载handler
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 1 is acted on; it applies the same endpoint choice as the location
            // callback, using whatever coordinates were last stored.
            if (msg.what == 1) {
                if (!mUsertype.equals("8")) {
                    if (Integer.parseInt(SPUtils.get(StoreListActivity.this, "usertype", 0) + "") == 2) {
                        if ("2".equals(tag) || "2".equals(mNewTag)) {
                            getDataByQj();
                        } else {
                            getData("");
                        }
                    } else {
                        getDataByQj();
                    }
                } else {
                    getDataByProxy();
                }


            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any delayed reload still queued and cancels in-flight requests tagged with this
        // activity, so no callback touches the views after destruction.
        mhandler.removeCallbacksAndMessages(null);
        OkGo.getInstance().cancelTag(this);
        // Clears the static reference only if no newer instance has replaced it.
        if (activity == this) {
            activity = null;
        }
        //销毁时需要调用
        mlocationClient.onDestroy();
    }
}
