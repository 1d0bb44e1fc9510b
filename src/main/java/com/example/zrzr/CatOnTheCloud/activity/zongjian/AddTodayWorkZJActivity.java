/*
 * Lets the user write a daily work log and submit it together with where they are. initView wires
 * the back, submit and history buttons and starts a one-shot AMap location request.
 * onLocationChanged stores latitude, longitude and an address string in fields that commitWork
 * later reads when it posts the log. On a successful post the screen opens CheckWorkZJActivity and
 * closes itself, and onDestroy releases the location client.
 */
package com.example.zrzr.CatOnTheCloud.activity.zongjian;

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
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.Response;

public class AddTodayWorkZJActivity extends BaseActivity implements AMapLocationListener {
    private LinearLayout llBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleRight;
    private ImageView ivTitleInfo;
    private EditText etInputworkcontent;
    private Button btCommitWork;
    private Button btCheckWork;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_addtodayworkzj;
    }

    @Override
    public void initView() throws Exception {
        llBack= (LinearLayout) findViewById(R.id.ll_back);
        tvTitle= (TextView) findViewById(R.id.tv_title);
        rlTitleRight= (RelativeLayout) findViewById(R.id.rl_title_right);
        ivTitleInfo= (ImageView) findViewById(R.id.iv_title_info);
        etInputworkcontent= (EditText) findViewById(R.id.et_inputworkcontent);
        btCommitWork= (Button) findViewById(R.id.bt_commit_work);
        btCheckWork= (Button) findViewById(R.id.bt_check_work);

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("今日日志");

        btCommitWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an exactly empty string is rejected; text made only of spaces passes this
                // check and is submitted.
                if (etInputworkcontent.getText().toString().equals("")){
                    T.showShort(AddTodayWorkZJActivity.this,"日志不能为空");
                }else {
                    commitWork();
                }
            }
        });

        btCheckWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the log history list without submitting anything.
                startActy(CheckWorkZJActivity.class);
            }
        });
        //初始化位置
        initMap();
    }

    /*提交日志*/
    private void commitWork() {
        // Posts the log as form parameters: the stored userid (read with -1 as the default and
        // turned into text), the typed content, and the last location held in address, lng and
        // lat. If no fix has arrived yet, the coordinates are still 0.0 and the address keeps its
        // initial value.
        OkGo.<ResultNoproblemEntity>post("http://www.service.example/ymmyapi/DDZJ/AddJrnote")
                .tag(this)
                .params("userid", SPUtils.get(AppContext.mContext, "userid", -1).toString())
                .params("zbcontent",etInputworkcontent.getText().toString())
                .params("tjaddress",address)
                .params("lon",lng+"")
                .params("lat",lat+"")
                .execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(this){
                    @Override
                    public void onSuccess(ResultNoproblemEntity resultNoproblemEntity, Call call, Response response) {
                        // Both outcomes show the server message, but only success opens the
                        // history screen and finishes this one, so a failed post leaves the typed
                        // text in place for another try.
                        if (resultNoproblemEntity.isSuccess()){
                            T.showShort(AddTodayWorkZJActivity.this,resultNoproblemEntity.getMsg());
                            startActy(CheckWorkZJActivity.class);
                            finish();
                        }else {
                            T.showShort(AddTodayWorkZJActivity.this,resultNoproblemEntity.getMsg());
                        }
                    }
                });
    }

    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    //声明AMapLocationClient类对象
    private AMapLocationClient mlocationClient;

    /**
     * Written by onLocationChanged on a successful fix and read by commitWork; both stay at 0.0
     * until then.
     */
    private double lat;
    private double lng;
    private String address = "";

    /*初始化定位*/
    private void initMap() {
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setNeedAddress(true);//这不写得不到地址信息
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        // Asks for a single fix rather than continuous updates.
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // Results arrive through onLocationChanged because this activity was registered as the
        // listener above.
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 marks a usable fix; any other code leaves the previous lat, lng and
            // address untouched and only logs the error.
            if (amapLocation.getErrorCode() == 0) {
                amapLocation.getLocationType();
                lat = amapLocation.getLatitude();
                lng = amapLocation.getLongitude();
                // The address is a plain concatenation of city, district, street and street number
                // with no separators between them.
                address = amapLocation.getCity() + amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum();
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client created in initMap.
        mlocationClient.onDestroy();
    }
}
