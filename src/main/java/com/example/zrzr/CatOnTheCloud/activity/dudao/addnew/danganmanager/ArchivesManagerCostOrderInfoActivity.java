/*
 * Shows one order, fetched by the order number passed in the "COST_ORDER" intent extra, together
 * with a log text for the same order. initView sets up the title and the list adapter first, then
 * fires two independent RxJava requests. The order request's success callback fills the header
 * views through bindView and gives the order's item list to mAdapter. The getrizhi request writes
 * its text into the last TextView. Both run on the IO scheduler and deliver on the main thread,
 * and the message and phone icons read back the number that bindView wrote.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.addNew.monthcomplete.OneKeyCostPlanRvAdapter;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.constant.Constant;
import com.example.zrzr.CatOnTheCloud.entity.addNew.currentmonth.CreateCostOrderBean;
import com.example.zrzr.CatOnTheCloud.entity.addNew.dangAn.RiZhiRecordActivityBeans;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ArchivesManagerCostOrderInfoActivity extends BaseActivity {

    @BindView(R.id.custom_archivesManagerCostOrderTitle)
    MyCustomTitle mCustomArchivesManagerCostOrderTitle;
    @BindView(R.id.tv_archivesManagerCostOrderNum)
    TextView mTvArchivesManagerCostOrderNum;
    @BindView(R.id.tv_archivesManagerCostOrderKhName)
    TextView mTvArchivesManagerCostOrderKhName;
    @BindView(R.id.img_archivesManagerCostOrderMessage)
    ImageView mImgArchivesManagerCostOrderMessage;
    @BindView(R.id.img_archivesManagerCostOrderPhone)
    ImageView mImgArchivesManagerCostOrderPhone;
    @BindView(R.id.tv_archivesManagerCostOrderPhoneNum)
    TextView mTvArchivesManagerCostOrderPhoneNum;
    @BindView(R.id.rl_archivesManagerCostOrderSendMessage)
    RelativeLayout mRlArchivesManagerCostOrderSendMessage;
    @BindView(R.id.tv_archivesManagerCostOrderTime)
    TextView mTvArchivesManagerCostOrderTime;
    @BindView(R.id.tv_archivesManagerCostOrderServiceKind)
    TextView mTvArchivesManagerCostOrderServiceKind;
    @BindView(R.id.rv_archivesManagerCostOrder)
    RecyclerView mRvArchivesManagerCostOrder;
    @BindView(R.id.tv_archivesManagerCostOrderMoneySum)
    TextView mTvArchivesManagerCostOrderMoneySum;
    @BindView(R.id.tv_archivesManagerCostOrderHuliRizhi)
    TextView mTvArchivesManagerCostOrderHuliRizhi;
    /**
     * Created in setRvAdpater before any request is sent, so the order callback can always pass
     * its item list to it.
     */
    private OneKeyCostPlanRvAdapter mAdapter;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_archives_manager_cost_order_info;
    }

    @Override
    public void initView() throws Exception {
        // Null when the extra is absent; it is passed unchanged to both requests.
        String costOrderNo = getIntent().getStringExtra("COST_ORDER");

        setCustomTitle();
        setRvAdpater();
        // Must come after setRvAdpater, because this request's success callback calls
        // mAdapter.setTclistBeanList.
        sendGetXHOrderInfoDataRequest(costOrderNo);
        // Independent of the order request; the two callbacks may arrive in either order because
        // each touches only its own views.
        sendGetHuLiRiZhiRequest(costOrderNo);
    }

    private void setCustomTitle() {
        // setTitleText returns the title view, which allows the chained call; the back control
        // just finishes this activity.
        mCustomArchivesManagerCostOrderTitle.setTitleText("消耗订单").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setRvAdpater() {
        mAdapter = new OneKeyCostPlanRvAdapter(this);
        mRvArchivesManagerCostOrder.setLayoutManager(new LinearLayoutManager(this));
        mRvArchivesManagerCostOrder.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRvArchivesManagerCostOrder.setAdapter(mAdapter);
    }

    /**
     * Each text field is written only when non-empty, so a null or blank value leaves the text the
     * layout already shows.
     */
    private void bindView(CreateCostOrderBean costOrderBean) {
        CreateCostOrderBean.DataBean dataBean = costOrderBean.getData();

        String xhorderno = dataBean.getXhorderno();
        String uname = dataBean.getUname();
        String telphone = dataBean.getTelphone();
        int totaljiage = dataBean.getTotaljiage();
        String yytime = dataBean.getYytime();
        String yytypestr = dataBean.getYytypestr();

        if (!TextUtils.isEmpty(xhorderno)) {
            mTvArchivesManagerCostOrderNum.setText(xhorderno);
        }


        if (!TextUtils.isEmpty(uname)) {
            mTvArchivesManagerCostOrderKhName.setText(uname);
        }

        if (!TextUtils.isEmpty(telphone)) {
            mTvArchivesManagerCostOrderPhoneNum.setText(telphone);
        }

        if (!TextUtils.isEmpty(yytime)) {
            mTvArchivesManagerCostOrderTime.setText(yytime);
        }
        if (!TextUtils.isEmpty(yytypestr)) {
            mTvArchivesManagerCostOrderServiceKind.setText(yytypestr);
        }

        // The total is a primitive int and is always written: totaljiage 150 gives "总计金额：150元",
        // and 0 gives "总计金额：0元".
        mTvArchivesManagerCostOrderMoneySum.setText("总计金额：" + totaljiage + "元");

    }

    /**
     * A success flag leads to the header and list being filled. A false flag shows a failure toast
     * and leaves the views untouched. A transport error is logged under the tag "mars" and shown
     * as a network toast.
     */
    private void sendGetXHOrderInfoDataRequest(String xhOrder) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<CreateCostOrderBean> observable = apiService.getXHOrderInfoData(xhOrder);
        // subscribeOn moves the HTTP call off the main thread; observeOn is required because the
        // callbacks update views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CreateCostOrderBean>() {
                    @Override
                    public void call(CreateCostOrderBean costOrderBean) {
                        if (costOrderBean.isSuccess()) {
                            bindView(costOrderBean);
                            // Replaces the adapter's rows with the order's tclist.
                            mAdapter.setTclistBeanList(costOrderBean.getData().getTclist());
                        } else {
                            Toast.makeText(ArchivesManagerCostOrderInfoActivity.this, "获取消耗订单失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("mars", "call: " + throwable.getMessage(), throwable);
                        Toast.makeText(ArchivesManagerCostOrderInfoActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Fetches the log entries for this order and displays only the content of the first one; when
     * the server reports failure the view shows "无".
     */
    private void sendGetHuLiRiZhiRequest(String xhOrder) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<RiZhiRecordActivityBeans> observable = apiService.getrizhi(xhOrder);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RiZhiRecordActivityBeans>() {
            @Override
            public void call(RiZhiRecordActivityBeans riZhiRecordActivityBeans) {
                if (riZhiRecordActivityBeans.isSuccess()) {
                    RiZhiRecordActivityBeans.DataBean dataBean = riZhiRecordActivityBeans.getData().get(0);
                    String rzcontent = dataBean.getRzcontent();
                    mTvArchivesManagerCostOrderHuliRizhi.setText(rzcontent);
                } else {
                    mTvArchivesManagerCostOrderHuliRizhi.setText("无");
                }

            }
        }, new Action1<Throwable>() {
            // Unlike the order request, this error path only shows a toast and does not log the
            // exception.
            @Override
            public void call(Throwable throwable) {
                Toast.makeText(ArchivesManagerCostOrderInfoActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Both icons share this handler. The number comes from the displayed text, so it stays empty
     * until bindView has written a telephone value, and a click then does nothing.
     */
    @OnClick({R.id.img_archivesManagerCostOrderMessage, R.id.img_archivesManagerCostOrderPhone})
    public void onViewClicked(View view) {
        String phone = mTvArchivesManagerCostOrderPhoneNum.getText().toString().trim();
        switch (view.getId()) {
            case R.id.img_archivesManagerCostOrderMessage:
                if (!TextUtils.isEmpty(phone)){
                    // The second argument passed to Constant.sendMessage is always an empty
                    // string.
                    Constant.sendMessage(phone,"",this);
                }
                break;
            case R.id.img_archivesManagerCostOrderPhone:
                if (!TextUtils.isEmpty(phone)){
                    Constant.callTelphone(phone,this);
                }
                break;
        }
    }
}
