/*
 * Morning-report submission screen that gathers the report text, the current time, a located
 * address and a chosen store, then posts them to the server. initView registers for EventBus,
 * starts a once-per-second clock on the shared Handler and requests a single AMap location fix.
 * onLocationChanged fills the address and coordinates, and onMessageEvent sets the store id and
 * name. The submit click validates the form and calls commitSum, which reports success or failure
 * through delayed runnables on the same Handler. onDestroy removes those runnables, unregisters
 * from EventBus and destroys the location client.
 */
package com.example.zrzr.CatOnTheCloud.fragment.dudao;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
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
import com.example.zrzr.CatOnTheCloud.activity.dudao.StoreListActivity;
import com.example.zrzr.CatOnTheCloud.base.AppContext;
import com.example.zrzr.CatOnTheCloud.entity.ResultNoproblemEntity;
import com.example.zrzr.CatOnTheCloud.eventbeans.MessageEvent;
import com.example.zrzr.CatOnTheCloud.fragment.BaseFragment;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.hss01248.dialog.StyledDialog;
import com.lzy.okgo.OkGo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sj.mblog.L;

public class MorningPaperFragment extends BaseFragment implements AMapLocationListener {
    private LinearLayout llBack;
    private TextView tvTitle;
    private ImageView ivTitleInfo;
    private EditText etInputpaper;
    private RelativeLayout rlSubmit;
    private TextView tvSubmitTime;
    private TextView tvSubmitAddress;
    private RelativeLayout rlZbChoosemd;
    private TextView tv_storename;
    /**
     * Created with no explicit Looper, so it binds to the thread that constructs the fragment; the
     * clock and result runnables all run there and update views from it.
     */
    private Handler handler = new Handler();
    /**
     * Reposts itself every 1000 ms, so a single post in initView keeps the time label current
     * until onDestroy removes it; a tick at 8:05:09 shows "08:05:09".
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mCurDate = new Date(System.currentTimeMillis());
            String format = mFormatter.format(mCurDate);
            tvSubmitTime.setText(format);
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Success path, run 600 ms after the response: it shows a toast and closes the host activity.
     * isAdded() skips finish() if the fragment was detached during the delay.
     */
    private Runnable mRunnable1 = new Runnable() {
        @Override
        public void run() {
            T.showShort(getContext(), "提交成功");
            if (isAdded())
                getActivity().finish();
        }
    };

    /**
     * Failure path: only a toast, so the screen stays open and the user can submit again.
     */
    private Runnable mRunnable2 = new Runnable() {
        @Override
        public void run() {
            T.showShort(getContext(), "提交失败");
        }
    };

    private Date mCurDate;
    private SimpleDateFormat mFormatter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_morningpaper;
    }

    @Override
    public void initView(View view) throws Exception {
        // Must come before any store choice is made, because mdid and the store label change only
        // through onMessageEvent; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The formatter has to exist before handler.post(mRunnable) below, because the first tick
        // runs immediately and uses it.
        mFormatter = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        mCurDate = new Date(System.currentTimeMillis());

        llBack = (LinearLayout) view.findViewById(R.id.ll_back);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        ivTitleInfo = (ImageView) view.findViewById(R.id.iv_title_info);
        etInputpaper = (EditText) view.findViewById(R.id.et_inputpaper);
        rlSubmit = (RelativeLayout) view.findViewById(R.id.rl_submit);
        tvSubmitTime = (TextView) view.findViewById(R.id.tv_submit_time);
        tvSubmitAddress = (TextView) view.findViewById(R.id.tv_submit_address);
        rlZbChoosemd = (RelativeLayout) view.findViewById(R.id.rl_zb_choosemd);
        tv_storename = (TextView) view.findViewById(R.id.tv_storename);

        tvTitle.setText("早报");
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });


        // Posted without delay so the time shows at once instead of after the first second.
        handler.post(mRunnable);
        initMap();

        rlZbChoosemd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected store does not come back through this intent; mdid changes only
                // when a MessageEvent arrives.
                Intent intent = new Intent(getActivity(), StoreListActivity.class);
                intent.putExtra("tag", "7");
                startActivity(intent);
            }
        });

        rlSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: empty report text first, then a store not chosen (mdid
                // still ""). Only when both pass is the loading dialog shown and the request sent.
                // Whitespace-only text passes the first check.
                if (etInputpaper.getText().toString().equals(""))
                    T.showShort(AppContext.mContext, "请输入早报内容");
                else if(mdid.equals(""))
                    T.showShort(AppContext.mContext, "请选择门店");
                else {
                    StyledDialog.buildLoading("提交中")
                            .setActivity(getActivity())
                            .show();
                    commitSum();
                }
            }
        });
    }

    /**
     * Builds the POST form from the current screen state. A missing stored userid becomes "-1",
     * coordinates are "0.0" if no location fix has arrived yet, and tjtype is always "0". The
     * fragment is the request tag.
     */
    private void commitSum() {
        OkGo.<ResultNoproblemEntity>post("http://api.example/ymmyapi/DDZJ/AddJrzb")
                .tag(this)
                .params("userid", SPUtils.get(AppContext.mContext, "userid", -1).toString())
                .params("zbcontent", etInputpaper.getText().toString())
                .params("tjaddress", tvSubmitAddress.getText().toString())
                .params("mdid", mdid)
                .params("lon", lng + "")
                .params("lat", lat + "")
                .params("tjtype", "0")
                .execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(getContext()) {
                    @Override
                    public void onSuccess(ResultNoproblemEntity resultModel, Call call, Response response) {
                        // The loading dialog opened by the submit click is dismissed in both
                        // callbacks so it cannot stay on screen.
                        StyledDialog.dismissLoading(getActivity());
                        // The result is shown after 600 ms through a named runnable, which lets
                        // onDestroy cancel it if the fragment is destroyed first.
                        if (resultModel.isSuccess())
                            handler.postDelayed(mRunnable1, 600);
                        else
                            handler.postDelayed(mRunnable2, 600);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        StyledDialog.dismissLoading(getActivity());
                    }
                });
    }

    private AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    private String mdid = "";

    /**
     * Requests one high-accuracy fix that includes address fields. With setOnceLocation(true), the
     * result is delivered to onLocationChanged through the listener set here.
     */
    private void initMap() {
        mlocationClient = new AMapLocationClient(getContext());
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(true);
        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void getData() throws Exception {
    }

    @Override
    public void onDestroy() {
        // All three runnables are removed so that none of them touches views or the activity after
        // destruction.
        handler.removeCallbacks(mRunnable);
        handler.removeCallbacks(mRunnable2);
        handler.removeCallbacks(mRunnable1);
        EventBus.getDefault().unregister(this);
        mlocationClient.onDestroy();
        super.onDestroy();
    }

    /**
     * Both coordinates stay 0.0 until a fix with error code 0 arrives.
     */
    private double lat;
    private double lng;

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Only error code 0 updates the fields; any other code is logged, and the previous
            // address and coordinates remain.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功，记录坐标并显示地址
                amapLocation.getLocationType();//获取当前定位结果来源
                lat = amapLocation.getLatitude();
                lng = amapLocation.getLongitude();
                // City, district, street and street number are joined with no separators; this
                // label text is also what commitSum sends as tjaddress.
                tvSubmitAddress.setText(amapLocation.getCity() + amapLocation.getDistrict()
                        + amapLocation.getStreet() + amapLocation.getStreetNum());
            } else {
                //ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Delivered on the main thread so the label can be set directly; each event replaces the
     * previous store choice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent mEvent) {
        L.e("eventbus:" + mEvent.getMdId());
        mdid = mEvent.getMdId();
        tv_storename.setText(mEvent.getMdName());
    }
}
