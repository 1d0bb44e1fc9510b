/*
 * Collects a written summary tied to a chosen store and the device location, then posts it to the
 * server. The store id and name come back from StoreListActivity through onActivityResult with
 * request code 1. Coordinates and a short address come from a one-shot AMap location, which is
 * started in initView and again by the relocate row. Both buttons run the same checks and call
 * CommitSomething, which differs only in the type value. CommitSomething reads whatever store and
 * location fields hold at that moment, so a submit made before any fix arrives sends an empty
 * address and 0.0 coordinates. On success the screen closes.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.example.zrzr.CatOnTheCloud.base.AppContext;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.ResultNoproblemEntity;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TodaySumActivity extends BaseActivity implements AMapLocationListener {

    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private RelativeLayout rlChoosemd;
    private TextView tvJrzjMd;
    private EditText etInputworkpaper;
    private Button btTijiaorizhi;
    private Button btLidianzongjie;
    private RelativeLayout mRlZjLoacation;
    private TextView mTvZjAddress;
    /**
     * Empty until a store is picked, and both submit handlers refuse to send while it is empty.
     * onActivityResult fills it with the returned int id turned into a string.
     */
    private String mdid = "";
    private String mdname = "";
    private AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Built in onLocationChanged from city, district, street and street number only, so it can
     * differ from the full address shown in mTvZjAddress.
     */
    private String address = "";
    private double lng;
    private double lat;
    /**
     * Kept so onDestroy can cancel a submit that is still in flight.
     */
    private Subscription mCommitSubscription;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_todaysum;
    }

    @Override
    public void initView() throws Exception {
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        rlTitleRight = findViewById(R.id.rl_title_right);
        ivTitleInfo = findViewById(R.id.iv_title_info);
        rlChoosemd = findViewById(R.id.rl_choosemd);
        tvJrzjMd = findViewById(R.id.tv_jrzj_md);
        etInputworkpaper = findViewById(R.id.et_inputworkpaper);
        btTijiaorizhi = findViewById(R.id.bt_tijiaorizhi);
        btLidianzongjie = findViewById(R.id.bt_lidianzongjie);
        mRlZjLoacation = findViewById(R.id.rl_zongjieLocation);//重新定位
        mTvZjAddress = findViewById(R.id.tv_zongjieLocation);

        tvTitle.setText("今日总结");
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The client and the option are created once here. initMap, on both the first call and
        // every relocate click, reconfigures and restarts these same objects.
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        initMap();

        //选择门店
        rlChoosemd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TodaySumActivity.this, StoreListActivity.class);
                intent.putExtra("tag", "1");
                // Request code 1 is the value onActivityResult checks before reading the store id
                // and name.
                startActivityForResult(intent, 1);
            }
        });

        //重新定位
        mRlZjLoacation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click reapplies the option and starts a new one-shot fix. A successful fix
                // overwrites lat, lng and address.
                initMap();
            }
        });
        //提交日志
        btTijiaorizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //等于1时是提交日志，等于2时为立店总结
                String type = "1";
                // The store is checked first and the text second, so only one toast appears even
                // when both are missing.
                if (TextUtils.isEmpty(mdid)) {
                    T.showShort(TodaySumActivity.this, "请选择门店");
                } else {
                    if (etInputworkpaper.getText().toString().equals("")) {
                        T.showShort(TodaySumActivity.this, "请填写内容");
                    } else {
                        CommitSomething(type);
                    }
                }
            }
        });
        //立店总结
        btLidianzongjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //等于1时是提交日志，等于2时为立店总结
                String type = "2";
                if (mdid.equals("")) {
                    T.showShort(TodaySumActivity.this, "请选择门店");
                } else {
                    if (etInputworkpaper.getText().toString().equals("")) {
                        T.showShort(TodaySumActivity.this, "请填写内容");
                    } else {
                        CommitSomething(type);
                    }
                }
            }
        });
    }

    private void CommitSomething(String type) {
        // The stored user id is read with a default of -1 and turned into a string, so a missing
        // id is sent as "-1".
        String userid = SPUtils.get(AppContext.mContext, "userid", -1) + "";
        String storename = mdname;
        Observable<ResultNoproblemEntity> observable = RetrofitAPIManager.provideClientApi().addJrzb(userid,
                etInputworkpaper.getText().toString(), address, mdid,
                storename, lng, lat, type, 0);
        // The request runs on the io scheduler and its result is delivered on the main thread.
        // This lets the callbacks show toasts and call finish on the UI thread.
        mCommitSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultNoproblemEntity>() {
                    @Override
                    public void call(ResultNoproblemEntity bean) {
                        // Only a success flag closes the screen. Otherwise the server's message is
                        // shown and the text stays in place so the user can submit again.
                        if (bean.isSuccess()) {
                            T.showShort(TodaySumActivity.this, "提交成功");
                            finish();
                        } else {
                            T.showShort(TodaySumActivity.this, bean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network or parsing failures end up here. The screen stays open and the
                        // error text is shown.
                        showToast("服务器返回错误：" + throwable.getMessage());
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check guards against a result sent without data. For example, a returned extra
        // id of 12 sets mdid to "12". A missing id gives "-1", which is non-empty and so passes
        // the submit check.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            mdid = data.getIntExtra("id", -1) + "";
            mdname = data.getStringExtra("name");
            tvJrzjMd.setText(mdname);
        }

    }


    /**
     * setOnceLocation(true) makes each startLocation deliver a single fix. The option must be
     * fully set and passed to setLocationOption before startLocation so that the run uses these
     * settings.
     */
    private void initMap() {
        //设置定位属性，定位一次
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(true);
        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2 * 1000);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null result is ignored, and a non-zero error code is only logged. In both cases lat,
        // lng and address keep their earlier values.
        if (null != amapLocation) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                int locationType = amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果
                lat = amapLocation.getLatitude();//获取纬度
                lng = amapLocation.getLongitude();//获取经度
                String address1 = amapLocation.getAddress();
                Log.i("mars", "TodaySumActivity -丨- onLocationChanged: " + address1);
                mTvZjAddress.setText(address1);
                // The parts are joined with no separators. City "A", district "B", street "C" and
                // number "5" give "ABC5".
                address = amapLocation.getCity() + amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum();
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁定位客户端。
        mlocationClient.onDestroy();
        if (mCommitSubscription != null && !mCommitSubscription.isUnsubscribed()) {
            mCommitSubscription.unsubscribe();
        }
    }
}
