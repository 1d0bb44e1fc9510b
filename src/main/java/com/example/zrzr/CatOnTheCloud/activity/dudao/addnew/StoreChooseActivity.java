/*
 * Shows a list of stores for one user id and opens one of several screens for the store that is
 * tapped. initView reads the user id from SPUtils, or from the DD_ID extra when Utils.getUserType
 * is 3, and the MD_TAG extra, then wires the views and starts a one-shot AMap location request.
 * The location callback stores lat and lng in fields and sends the first store-list request. Pull
 * refresh and load more both post message 1 to mhandler, which repeats the same request a second
 * later with the stored coordinates. Each successful response replaces list, which the adapter and
 * the click handlers share by position.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager.ArchivesManagerActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.employeedaily.BossMenDianReportActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.lookricheng.BossLookMdScheduleActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.monthcomplete.BossMonthCompleteActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.monthnocomplete.BossMonthNoCompleteActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.targetplan.BossTargetPlanCustomerListActivity;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.StoreChooseAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.entity.GetStoreList_ddzj;
import com.example.zrzr.CatOnTheCloud.listener.OnRvItemClickListener;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.ui.kucun.KuCunActivity;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.example.zrzr.CatOnTheCloud.utils.Utils;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.lzy.okgo.OkGo;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class StoreChooseActivity extends BaseActivity implements BasePullLayout.OnPullCallBackListener, OnRvItemClickListener {

    /**
     * Holds the stores from the latest successful response; the click handlers index it by the
     * adapter position, so it must stay in the order given to mAdapter.setList.
     */
    private List<GetStoreList_ddzj.DataBean> list = new ArrayList<>();

    /**
     * Chooses which screen a tapped item opens, 0 to 7; it is -1 when MD_TAG is absent, which
     * matches no case of the switch.
     */
    private int mTag;
    /**
     * Sent as the userid parameter of every store-list request.
     */
    private String mDdId = "";
    private StoreChooseAdapter mAdapter;


    private PullLayout mPlStoreList;
    private RecyclerView mRvStoreList;
    private MyCustomTitle mCustomStoreList;

    //定位相关定义
    private AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Read by mhandler when it repeats the request, so a refresh uses the last fix and does not
     * locate again.
     */
    private double lat;
    private double lng;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_store_choose;
    }

    @Override
    public void initView() throws Exception {
        // SPUtils.get is called with a default of 0 and joined to an empty string, so a stored id
        // 12 becomes "12"; a null result gives the empty string.
        mDdId = SPUtils.get(this, "userid", 0) == null ? "" : SPUtils.get(this, "userid", 0) + "";
        mTag = getIntent().getIntExtra("MD_TAG",-1);

        //用户类型为3时,从Intent重新获取id
        if (Utils.getUserType(this) == 3) {
            // getStringExtra returns null when DD_ID is missing, and that value replaces the id
            // read above.
            mDdId = getIntent().getStringExtra("DD_ID");
        }

        // The activity is both the context and the OnRvItemClickListener, so the adapter calls
        // setRvItemOnClickListener below for each row.
        mAdapter = new StoreChooseAdapter(this, this);

        // findView must run before setCustomTitle and configRv, which use the views it looks up;
        // initMap runs last, so the adapter is attached before any response can arrive.
        findView();
        setCustomTitle();
        configRv();
        initMap();
    }

    private void findView() {
        mCustomStoreList = findViewById(R.id.custom_StoreChoose);
        mPlStoreList = findViewById(R.id.pl_storelist);
        mRvStoreList = findViewById(R.id.rv_storelist);
    }

    private void setCustomTitle() {
        mCustomStoreList.setTitleText("门店列表")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    private void configRv() {
        // This activity receives onRefresh and onLoad from the pull layout.
        mPlStoreList.setOnPullListener(this);
        mRvStoreList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvStoreList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRvStoreList.setAdapter(mAdapter);
    }

    /**
     * Builds a single high-accuracy location request; its callback is the only path that sends the
     * first store-list request, so the list stays empty until a fix arrives.
     */
    private void initMap() {

        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        //声明定位回调监听器
        AMapLocationListener mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // A null location is ignored with no request and no message.
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。

                        //定位类型
                        int locationType = amapLocation.getLocationType();

                        lat = amapLocation.getLatitude();

                        lng = amapLocation.getLongitude();

                        // The first load of the list happens here. If locating fails, no request
                        // is sent and the user is told so; a later pull refresh sends lat and lng
                        // as 0.0, their field defaults.
                        sendGetStoreListByQuJing(lat, lng);

                    } else {
                        //定位失败报错
                        Log.e("AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                        T.showShort(StoreChooseActivity.this, "定位失败");
                    }
                }
            }
        };
        mlocationClient.setLocationListener(mLocationListener);
        mLocationOption.setNeedAddress(true); //设置为true，表示返回地址信息
        // With once-location set, the callback and so the first request happen once for each
        // activity instance.
        mLocationOption.setOnceLocation(true); //设置为true,只定位一次
        //高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);//设置定位间隔
        mlocationClient.setLocationOption(mLocationOption);//给定位客户端对象设置定位参数
        mlocationClient.startLocation();//启动定位
    }


    /**
     * 获取到地理位置之后  再获取门店列表
     */
    private void sendGetStoreListByQuJing(double lat, double lng) {
        // Tagged with the activity so OkGo can find the request by tag; the coordinates go as
        // decimal strings through String.valueOf, lon before lat, so a lat of 0.0 is sent as
        // "0.0".
        OkGo.get("http://www.store-service.example/api/DDZJ/GetStoreList_dd")
                .tag(this)
                .params("userid", mDdId)
                .params("lon", String.valueOf(lng))
                .params("lat", String.valueOf(lat))
                .execute(new CustomCallBackNoLoading<GetStoreList_ddzj>(this) {
                    @Override
                    public void onSuccess(GetStoreList_ddzj storeListEntity, Call call, Response response) {
                        // The pull indicator is stopped first, whatever the response holds, and
                        // onError below stops it as well.
                        mPlStoreList.finishPull();
                        if (storeListEntity.isSuccess()) {
                            // A successful response with null data leaves the previous list on
                            // screen.
                            if (storeListEntity.getData() != null) {
                                // Clearing before addAll replaces the contents instead of
                                // appending, so repeated refreshes show one copy of each store.
                                list.clear();
                                list.addAll(storeListEntity.getData());
                                mAdapter.setList(list);
                            }
                        } else {
                            // A failed response keeps the current list and shows the server's
                            // message.
                            T.showShort(StoreChooseActivity.this, storeListEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // The base callback's error handling runs before the pull indicator is
                        // stopped.
                        super.onError(call, response, e);
                        mPlStoreList.finishPull();
                    }
                });
    }

    /**
     * Both pull directions run the same reload; load more fetches the whole list again, not a next
     * page.
     */
    @Override
    public void onRefresh() {
        mhandler.sendEmptyMessageDelayed(1,1000);
    }

    @Override
    public void onLoad() {
        // The one-second delay goes through mhandler, whose message 1 repeats the request with the
        // stored lat and lng.
        mhandler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    protected void onDestroy() {
        // The location client is released before super.onDestroy; the null check covers an
        // initView that failed before initMap ran.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Created with the thread of the field initializer, so delayed reloads run on that thread;
     * only what 1 is acted on.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                sendGetStoreListByQuJing(lat, lng);
            }
        }
    };

    /**
     * Called by the adapter for each row with the row view, its button array and the position;
     * view[0] is the call button and view[1] the SMS button. Each listener captures the position
     * and reads list at click time, so it sees the stores of the latest response.
     */
    @Override
    public void setRvItemOnClickListener(View itemView, View[] view, int position) {

        //item点击事件
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check guards the list access below.
                if (!list.isEmpty()) {
                    Intent intent = new Intent();
                    // Cases 0 to 6 pass the store id as MD_ID, and case 6 also passes
                    // VISIT_TYPE_KEY 1; case 7 instead passes the store's user id under userid.
                    switch (mTag){
                        case 0:
                            //门店日报
                            intent.setClass(StoreChooseActivity.this, BossMenDianReportActivity.class);
                            intent.putExtra("MD_ID", list.get(position).getStoreid());
                            break;
                        case 1:
                            //门店完成
                            intent.setClass(StoreChooseActivity.this, BossMonthCompleteActivity.class);
                            intent.putExtra("MD_ID", list.get(position).getStoreid());
                            break;
                        case 2:
                            //门店未完成
                            intent.setClass(StoreChooseActivity.this, BossMonthNoCompleteActivity.class);
                            intent.putExtra("MD_ID", list.get(position).getStoreid());
                            break;
                            case 3:
                                //档案管理
                                intent.setClass(StoreChooseActivity.this, ArchivesManagerActivity.class);
                                intent.putExtra("MD_ID", list.get(position).getStoreid());
                                break;
                        case 4:
                            //目标计划 客户列表
                            intent.setClass(StoreChooseActivity.this, BossTargetPlanCustomerListActivity.class);
                            intent.putExtra("MD_ID", list.get(position).getStoreid());
                            break;
                        case 5:
                            //查看行程表
                            intent.setClass(StoreChooseActivity.this, BossLookMdScheduleActivity.class);
                            intent.putExtra("MD_ID", list.get(position).getStoreid());
                            break;
                        case 6:
                            //员工列表
                            intent.setClass(StoreChooseActivity.this, BossEmployeeListActivity.class);
                            intent.putExtra("MD_ID", list.get(position).getStoreid());
                            intent.putExtra("VISIT_TYPE_KEY", 1);
                            break;
                        case 7:
                            //库存
                                intent.setClass(StoreChooseActivity.this, KuCunActivity.class);
                                intent.putExtra("userid", list.get(position).getUserid());
                                break;

                    }
                    startActivity(intent);
                }
            }
        });

        //拨打电话按钮
        view[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!list.isEmpty()) {
                    // Dialing happens only in onFirst; onSecond does nothing.
                    StyledDialog.buildIosAlert("提示", "拨打电话 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            //拨打电话
                            Constant.callTelphone(list.get(position).getPhone(), StoreChooseActivity.this);
                        }

                        @Override
                        public void onSecond() {

                        }
                    }).setActivity(StoreChooseActivity.this).show();
                }
            }
        });

        //发送短信按钮
        view[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!list.isEmpty()) {
                    StyledDialog.buildIosAlert("提示", "发送短信 ", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            //发送短信
                            Constant.sendMessage(list.get(position).getPhone(), "", StoreChooseActivity.this);

                        }

                        @Override
                        public void onSecond() {
                        }
                    }).setActivity(StoreChooseActivity.this).show();
                }
            }
        });
    }
}
