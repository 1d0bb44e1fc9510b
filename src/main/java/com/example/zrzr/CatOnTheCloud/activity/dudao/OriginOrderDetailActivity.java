/*
 * Shows one order's details (customer name, phone, date, service type, total and the list of
 * service items) and, optionally, the customer's evaluation of that order. The first four
 * characters of the order number choose one of two back ends. Orders starting with CXXH go through
 * a Retrofit/RxJava service into list2 and adapter2. All other orders go through an OkGo GET into
 * list and adapter. initView creates only the adapter that matches the prefix, so each fetch path
 * touches only its own list/adapter pair. Both paths store the customer phone in phone, which the
 * call and SMS buttons read, and when launched with fromNotice set a separate request fills the
 * evaluation block.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.Service2Adapter;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.ServiceAdapter;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.StoreListAdapterAnother;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.CommentServiceEntity;
import com.example.zrzr.CatOnTheCloud.entity.OriginOrderEntity;
import com.example.zrzr.CatOnTheCloud.entity.addNew.tongzhi.GetKxXhOrderInfoResBean;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBack;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.example.zrzr.CatOnTheCloud.utils.Utils;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.lzy.okgo.OkGo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OriginOrderDetailActivity extends BaseActivity{
    /**
     * Service items for orders without the CXXH prefix; request() refills it and adapter renders
     * it, so adapter is null for CXXH orders.
     */
    private List<OriginOrderEntity.DataBean.TclistBean> list=new ArrayList<>();
    private ServiceAdapter adapter;

    private TextView textOrderNo;
    private TextView textName;
    private TextView textPhone;
    private TextView textDate;
    private TextView textServiceType;
    private TextView textTotal;

    private View buttonCall;
    private View buttonSms;

    /**
     * Read from the "orderno" extra; its first four characters decide the adapter in initView and
     * the fetch path in onCreate.
     */
    private String orderNo;
    /**
     * Empty until a detail response arrives, so tapping call or SMS before then does nothing.
     */
    private String phone;

    /**
     * Only created for CXXH orders; sendGetKxXhOrderDetial is the only method that uses it, which
     * is why it may stay null otherwise.
     */
    private Service2Adapter adapter2;
    private List<GetKxXhOrderInfoResBean.DataBean.KxtclistBean> list2 = new ArrayList<>();
    private String ddid;

    private View extraLayout;
    private TextView textNameOfMls;
    private TextView textComment;
    private TextView textCommentOfSkill;
    private TextView textCommentOfAttitude;

    /**
     * Controls two things together: whether the evaluation block is visible and whether
     * requestComment runs.
     */
    private boolean fromNotice;

    /**
     * Kept so onDestroy can unsubscribe and stop the Rx callback from writing into views of a
     * destroyed activity.
     */
    private Subscription orderSubscription;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_originorder;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // bindListeners and the orderNo check below use buttonCall and orderNo, so initView must
        // already have assigned them by the time super.onCreate returns.
        super.onCreate(savedInstanceState);
        bindListeners();

        // A null or empty order number skips both detail fetches; a non-empty one still needs at
        // least four characters for substring(0, 4).
        if (!TextUtils.isEmpty(orderNo)) {
            String substring = orderNo.substring(0, 4);
            // Example: "CXXH" followed by digits goes to the Retrofit path and fills adapter2; any
            // other prefix goes to request() and fills adapter, matching what initView set up.
            if ("CXXH".equals(substring)){
                sendGetKxXhOrderDetial(orderNo);
            }else {
                request();
            }
        }

        // Runs independently of the detail fetch, so the two responses may arrive in either order
        // and each only writes its own views.
        if (fromNotice){
            requestComment();
        }
    }

    @Override
    protected void onDestroy() {
        // Null when the order took the OkGo path or had an empty number, hence the check before
        // unsubscribing.
        if (orderSubscription != null) {
            orderSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void initView() throws Exception {
        // All three extras are read here, before any use; a missing "fromNotice" defaults to
        // false, hiding the evaluation block.
        orderNo = getIntent().getStringExtra("orderno");
        ddid = getIntent().getStringExtra("ddid");
        fromNotice = getIntent().getBooleanExtra("fromNotice", false);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("客户评价详情");
        View ivTitleInfo = findViewById(R.id.iv_title_info);
        ivTitleInfo.setVisibility(View.GONE);
        textOrderNo = findViewById(R.id.order_no);
        textName = findViewById(R.id.name);
        textPhone = findViewById(R.id.phone);
        textDate = findViewById(R.id.date);
        textServiceType = findViewById(R.id.service_type);
        textTotal = findViewById(R.id.total);
        buttonCall = findViewById(R.id.call);
        buttonSms = findViewById(R.id.sms);
        RecyclerView listService = findViewById(R.id.list);
        listService.setHasFixedSize(true);
        listService.setNestedScrollingEnabled(false);
        listService.setLayoutManager(new LinearLayoutManager(this));
        // Unlike onCreate, this substring has no emptiness check, so the "orderno" extra must be
        // non-null with at least four characters for the screen to start.
        String substring = orderNo.substring(0, 4);
        if ("CXXH".equals(substring)){
            adapter2 = new Service2Adapter(list2, this);
            listService.setAdapter(adapter2);
        }else {
            adapter = new ServiceAdapter(list, this);
            listService.setAdapter(adapter);
        }

        extraLayout = findViewById(R.id.extra);
        // Visibility is fixed at startup; the views inside are still filled by both detail paths
        // even when hidden.
        extraLayout.setVisibility(fromNotice?View.VISIBLE:View.GONE);
        textNameOfMls = findViewById(R.id.mls);
        textCommentOfAttitude = findViewById(R.id.attitude);
        textCommentOfSkill = findViewById(R.id.skill);
        textComment = findViewById(R.id.comment);
        // Assigns the field declared at the bottom of the class; requestComment writes to it.
        textMulti = findViewById(R.id.multi);

    }

    /**
     * Must run after initView, because buttonCall and buttonSms are only assigned there.
     */
    private void bindListeners() {
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        buttonCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // phone is only set by a successful detail response, so the dialog appears only
                // after that.
                if (!TextUtils.isEmpty(phone)) {
                    StyledDialog.buildIosAlert("提示", "拨打电话 ", new MyDialogListener() {
                        @Override public void onFirst() {
                            // Only the dialog's first button acts; the second just dismisses.
                            StoreListAdapterAnother.callTelphone(phone, OriginOrderDetailActivity.this);
                        }

                        @Override public void onSecond() {
                        }
                    }).setActivity(OriginOrderDetailActivity.this)
                            .show();
                }
            }
        });
        buttonSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(phone)) {
                    StyledDialog.buildIosAlert("提示", "发送短信 ", new MyDialogListener() {
                        @Override public void onFirst() {
                            // Opens the SMS flow for the stored phone with an empty message body.
                            StoreListAdapterAnother.sendMessage(phone, "", OriginOrderDetailActivity.this);
                        }

                        @Override public void onSecond() {

                        }
                    }).setActivity(OriginOrderDetailActivity.this)
                            .show();
                }
            }
        });
    }

    /**
     * Detail fetch for orders without the CXXH prefix; it fills the shared header views and
     * replaces list wholesale.
     */
    private void request() {
        OkGo.get("http://api.server.example/ymmyapi/MeiLShi/GetXHOrderInfoData")
                .tag(this)
                .params("xhorderno", orderNo)
                .execute(new CustomCallBack<OriginOrderEntity>(this) {
                    @Override
                    public void onSuccess(OriginOrderEntity entity, Call call, Response response) {
                        // No else branch: an unsuccessful response leaves the screen unchanged and
                        // shows no message.
                        if (entity.isSuccess()) {
                            OriginOrderEntity.DataBean item = entity.getData();
                            textOrderNo.setText(orderNo);
                            textName.setText(item.getUname());
                            textPhone.setText(item.getTelphone());
                            phone = item.getTelphone();
                            // Slashes in the appointment time become dashes for display.
                            textDate.setText(item.getYytime().replaceAll("/", "-"));
                            textServiceType.setText(item.getYytypestr());
                            // The total is passed to Utils.doubleShow as a BigDecimal with 2 as
                            // the second argument, then wrapped in the total label and 元 suffix.
                            textTotal.setText("总计金额：" + Utils.doubleShow(BigDecimal.valueOf(item.getTotaljiage()), 2) + "元");
                            list.clear();
                            list.addAll(item.getTclist());
                            // adapter is non-null here because initView created it for every order
                            // number not starting with CXXH.
                            adapter.notifyDataSetChanged();
                            // Fills the staff name in the evaluation block even when fromNotice is
                            // false and the block is hidden.
                            textNameOfMls.setText(item.getMlsname());
                        }
                    }
                });
    }

    /**
     * Detail fetch for CXXH orders; unlike request() it shows the server message on failure and a
     * network toast on any error.
     */
    private void sendGetKxXhOrderDetial(final String orderno) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetKxXhOrderInfoResBean> observable = apiService.getKxXhOrderInfoList(orderno);
        // The call runs on the IO scheduler and the result is delivered on the main thread, which
        // is required because the callback writes to views.
        orderSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetKxXhOrderInfoResBean>() {
                    @Override
                    public void call(GetKxXhOrderInfoResBean bean) {
                       if (bean.isSuccess()) {
                           // Only the first element of the data list is used, so a successful
                           // response must carry at least one entry.
                           GetKxXhOrderInfoResBean.DataBean item = (GetKxXhOrderInfoResBean.DataBean)bean.getData().get(0);
                           textOrderNo.setText(orderno);
                           textName.setText(item.getUseruname());
                           textPhone.setText(item.getUsertel());
                           phone = item.getUsertel();
                           textDate.setText(item.getOpentime().replaceAll("/", "-"));
                           // Same formatting as request(), but the amount comes from getTotalprice
                           // and no service type is shown on this path.
                           textTotal.setText("总计金额：" + Utils.doubleShow(BigDecimal.valueOf(item.getTotalprice()), 2) + "元");
                           list2.clear();
                           list2.addAll(item.getKxtclist());
                           adapter2.notifyDataSetChanged();
                           textNameOfMls.setText(item.getMlsname());
                       } else {
                          T.showShort(OriginOrderDetailActivity.this,bean.getMsg());
                       }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error reported to this callback produces the same generic network
                        // message.
                        T.showShort(OriginOrderDetailActivity.this,"网络访问错误，请检查网络设置");
                    }
                });
    }

    /**
     * Loads the evaluation of the order by orderNo; only called when fromNotice is true, so the
     * views it fills are visible.
     */
    private void requestComment() {
        OkGo.get("http://api.server.example/ymmyapi/Boss/Getpjservices_boss")
                .tag(this)
                .params("orderno",orderNo)
                .execute(new CustomCallBackNoLoading<CommentServiceEntity>(this) {
                    @Override
                    public void onSuccess(CommentServiceEntity entity, Call call, Response response) {
                        if (entity.isSuccess()) {
                            // An empty or missing data list leaves the evaluation views blank
                            // without any message.
                            if (entity.getData() != null && !entity.getData().isEmpty()){
                                CommentServiceEntity.DataBean bean = entity.getData().get(0);
                                if (bean != null) {
                                    textCommentOfAttitude.setText(ObjectionHandleOrderActivity.getCommentLevel(bean.getFuwutaidu()));
                                    textCommentOfSkill.setText(ObjectionHandleOrderActivity.getCommentLevel(bean.getZhuanyejineng()));
                                    // The overall rating is derived from the attitude and skill
                                    // values together, each also shown separately above.
                                    textMulti.setText(ObjectionHandleOrderActivity.getMultipleCommentLevel(bean.getFuwutaidu()+ bean.getZhuanyejineng()));
                                    textComment.setText(bean.getPjcontent());
                                }
                            }
                        }else {
                            T.showShort(OriginOrderDetailActivity.this,entity.getMsg());
                        }
                    }
                });
    }

    /**
     * Declared here rather than with the other views, but assigned in initView like them.
     */
    private TextView textMulti;
}
