/*
 * Shows a store list for the user to pick from and opens a different screen depending on the
 * caller's "tag" extra. initView reads the extras and stored preferences, then starts a single
 * location fix. The location callback chooses one of two store-list requests based on the stored
 * user type, and each successful response appends rows to list and installs a new adapter. The
 * select-all toggle sets check flags on those rows and fills or clears the adapter's static
 * listEntities, which NextStep then reads to pick a single-store or multi-store destination.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.BossEmployeeListActivity;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.CheckTargetPlanAdapterAnother;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.GetStoreList_ddzj;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.ui.statistics.activity.StoreProduceStatisticsActivity;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.example.zrzr.CatOnTheCloud.utils.Utils;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CheckTargetPlanActivity extends BaseActivity {
    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private RecyclerView recycleviewStore;
    private LinearLayout llChoose;
    public ImageView ivChoose;
    private Button btSure;
    /**
     * Rebuilt by NextStep as the concatenated names of the checked rows; it only serves as a
     * "nothing selected" test when it stays empty.
     */
    private String pj = "";
    /**
     * Public mirror of the select-all icon state; chooseAll() flips it on each tap.
     */
    public boolean chooseAll = false;
    private CheckTargetPlanAdapterAnother adapter;
    /**
     * Set by getLocationInfo, sent as "userid" to GetStoreList_dd, and forwarded to the next
     * screen.
     */
    private String ddid = "";
    /**
     * "0" when the stored "type" is "2", otherwise "1"; it is computed once in getLocationInfo.
     */
    private String usertype = "";
    /**
     * Store rows shown by the adapter; each successful response appends to it rather than
     * replacing it.
     */
    private List<GetStoreList_ddzj.DataBean> list = new ArrayList<>();
    /**
     * Both stay 0.0 until a location fix succeeds, and getData sends them as "lat"/"lon".
     */
    private double lat, lng;
    /**
     * Period bounds taken from the launching intent and passed through unchanged to
     * ThisMonthYejiActivity.
     */
    private String start,end;
    /**
     * Static copy of the stored user type as a string; "8" switches both the request used and
     * which id is forwarded as the boss id.
     */
    public static String mUsertype;
    public static CheckTargetPlanActivity activity;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_checktargetplan;
    }

    @Override
    public void initView() throws Exception {
        activity = this;
        // SPUtils.get falls back to 0, so an unset preference becomes "0" and takes the non-"8"
        // paths.
        mUsertype = SPUtils.get(this, "usertype", 0).toString();
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        rlTitleRight = findViewById(R.id.rl_title_right);
        ivTitleInfo = findViewById(R.id.iv_title_info);
        recycleviewStore = findViewById(R.id.recycleview_store);
        llChoose = findViewById(R.id.ll_choose);
        ivChoose = findViewById(R.id.iv_choose);
        btSure = findViewById(R.id.bt_sure);

        tvTitle.setText("门店列表");

        // Must run before initMap, because a location fix can trigger getData, which sends ddid.
        getLocationInfo();

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recycleviewStore.setLayoutManager(new LinearLayoutManager(this));

        llChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                chooseAll();

            }
        });
        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NextStep();

            }
        });

        // Started last, so the listener can rely on mUsertype and ddid already being set.
        initMap();
    }

    private AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    private void initMap() {
        //初始化client
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setNeedAddress(true);
        // Only a single fix is requested, so the store list is normally loaded once per screen.
        mLocationOption.setOnceLocation(true);
        //设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    // An error code of 0 means the fix succeeded and the coordinates are valid.
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        amapLocation.getLocationType();//获取当前定位结果来源
                        lat = amapLocation.getLatitude();//获取纬度
                        lng = amapLocation.getLongitude();//获取经度
                        // Users of any type other than "8" load stores by their coordinates; type
                        // "8" uses the proxy request, which sends no coordinates.
                        if(!mUsertype.equals("8")){
                            getData();
                        }else{
                            getDataByProxy();
                        }
                    } else {
                        Log.e("AmapError","location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                        // Type "8" can still load its list after a failed fix, since
                        // getDataByProxy needs no coordinates; the other types only get a toast
                        // and no list.
                        if (mUsertype.equals("8")) {
                            getDataByProxy();
                        } else {
                            T.showShort(CheckTargetPlanActivity.this, "定位失败");
                        }
                    }
                }
            }
        });
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //开始定位
        mlocationClient.startLocation();
    }

    /**
     * Confirms the selection and routes by the "tag" extra: "16", "17" and "7" each open a
     * different screen, and any other tag does nothing.
     */
    private void NextStep() {
        pj = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).ischeck()) {
                pj = pj + list.get(i).getUname();
            }
        }
        // An empty pj means no row is checked, so the user is asked to select a store.
        if (pj.equals("")) {
            T.showShort(CheckTargetPlanActivity.this, "请选择门店");
        } else {
            if ("16".equals(getIntent().getStringExtra("tag"))) {
                Intent intent = new Intent(this, CheckOneOfStoreActivity.class);
                intent.putExtra("ddid", ddid);
                startActivity(intent);
            } else if ("17".equals(getIntent().getStringExtra("tag"))) {
                Intent intent = new Intent(this, ThisMonthYejiActivity.class);
                // When exactly one store is selected, that store's details are forwarded; any
                // other count sends the "multi" flag and the caller's ddName instead.
                if(CheckTargetPlanAdapterAnother.listEntities.size() == 1){
                    GetStoreList_ddzj.DataBean dataBean = CheckTargetPlanAdapterAnother.listEntities.get(0);
                    intent.putExtra("id", dataBean.getStoreid());
                    // For user type "8" the boss id comes from getBossid, otherwise from
                    // getUserid.
                    if(mUsertype.equals("8")){
                        intent.putExtra("bossId", dataBean.getBossid());
                    }else{
                        intent.putExtra("bossId", dataBean.getUserid());
                    }
                    intent.putExtra("img", dataBean.getSimage());
                    intent.putExtra("name", dataBean.getUname());
                    intent.putExtra("storeName", dataBean.getStorename());
                    intent.putExtra("phone", dataBean.getPhone());
                }else{
                    intent.putExtra("multi",true);
                    intent.putExtra("ddName", getIntent().getStringExtra("ddName"));
                }
                intent.putExtra("start", start);
                intent.putExtra("end", end);
                intent.putExtra("ddid", ddid);
                startActivity(intent);
            }else if("7".equals(getIntent().getStringExtra("tag"))){
                if(CheckTargetPlanAdapterAnother.listEntities.size() == 1){
                    GetStoreList_ddzj.DataBean dataBean = CheckTargetPlanAdapterAnother.listEntities.get(0);
                    Intent intent = new Intent(CheckTargetPlanActivity.this, BossEmployeeListActivity.class);
                    intent.putExtra("MD_ID", dataBean.getStoreid());
                    if(mUsertype.equals("8")){
                        // parseInt throws NumberFormatException if the id string is not numeric.
                        intent.putExtra("userid", Integer.parseInt(dataBean.getBossid()));
                    }else{
                        intent.putExtra("userid", Integer.parseInt(dataBean.getUserid()));
                    }
                    intent.putExtra("VISIT_TYPE_KEY", 2);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(this, StoreProduceStatisticsActivity.class);
                    intent.putExtra("userid", Integer.parseInt(ddid));
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Toggles select-all. Selecting copies every row into the adapter's static listEntities and
     * checks each row, while deselecting unchecks all rows and clears that list.
     */
    private void chooseAll() {
        if (chooseAll) {
            ivChoose.setImageResource(R.mipmap.wxz);
            chooseAll = false;
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIscheck(false);
            }
            CheckTargetPlanAdapterAnother.listEntities.clear();
        } else {
            ivChoose.setImageResource(R.mipmap.xz);
            chooseAll = true;
            CheckTargetPlanAdapterAnother.listEntities.addAll(list);
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIscheck(true);
            }
        }
        // the adapter only exists once the store list has loaded
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void getLocationInfo() {
        // A user type of 2 uses its own stored userid as ddid, and any other type uses the "ddid"
        // extra passed by the caller.
        int i = Utils.getUserType(this);
        ddid = i != 2 ? getIntent().getStringExtra("ddid") : SPUtils.get(this, "userid", 0).toString() + "";
        if (SPUtils.get(this, "type", "").toString().equals("2")) {
            usertype = "0";
        } else {
            usertype = "1";
        }
    }

    /**
     * Requests stores by ddid and current coordinates. A successful, non-null response appends the
     * rows and attaches a fresh adapter, and any other outcome leaves the list unchanged.
     */
    private void getData() {
        OkGo.get("http://www.storeapi.example/ymmyapi/DDZJ/GetStoreList_dd")
                .tag(this)
                .params("userid", ddid)
                .params("lon", String.valueOf(lng))
                .params("lat", String.valueOf(lat))
                .execute(new CustomCallBackNoLoading<GetStoreList_ddzj>(this) {
                    @Override
                    public void onSuccess(GetStoreList_ddzj s, Call call, Response response) {
                        if (s.isSuccess()) {
                            if (s.getData() != null) {
                                list.addAll(s.getData());

                                adapter = new CheckTargetPlanAdapterAnother(list, CheckTargetPlanActivity.this);
                                recycleviewStore.setAdapter(adapter);
                            }
                        }
                    }
                });
    }

    /**
     * Requests the stored user's stores with usertype 2 as one page of up to 1000 rows, so at most
     * 1000 stores appear.
     */
    private void getDataByProxy() {
        OkGo.get("http://www.storeapi.example/ymmyapi/DDZJ/GetStoreListByUserid")
                .tag(this)
                .params("userid", SPUtils.get(CheckTargetPlanActivity.this, "userid", 0).toString())
                .params("usertype", 2)
                .params("page", 1)
                .params("limit", 1000)
                .execute(new CustomCallBackNoLoading<GetStoreList_ddzj>(this) {

                    @Override
                    public void onSuccess(GetStoreList_ddzj s, Call call, Response response) {
                        if (s.isSuccess()) {
                            if (s.getData() != null) {
                                list.addAll(s.getData());

                                adapter = new CheckTargetPlanAdapterAnother(list, CheckTargetPlanActivity.this);
                                recycleviewStore.setAdapter(adapter);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Delegates to the base callback, and the list simply stays empty.
                        super.onError(call, response, e);
                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client created in initMap.
        mlocationClient.onDestroy();
    }
}
