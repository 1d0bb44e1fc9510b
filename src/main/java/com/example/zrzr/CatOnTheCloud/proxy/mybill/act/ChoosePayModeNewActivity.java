/*
 * Loads the available withdrawal methods, shows only the enabled ones, and sends a tap to the
 * matching withdrawal screen along with the amount this screen received in its intent. configViews
 * registers with EventBus, reads the amount, builds the list and fires the request. The reply
 * fills mDataBeanList, which both the adapter and the click handler index by position. onDestroy
 * unregisters from EventBus, pairing with the register in configViews so a finished screen
 * receives no further events.
 */
package com.example.zrzr.CatOnTheCloud.proxy.mybill.act;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.Base2Activity;
import com.example.zrzr.CatOnTheCloud.eventbeans.ChooseTiXianCardEvent;
import com.example.zrzr.CatOnTheCloud.listener.OnRvItemClickListener;
import com.example.zrzr.CatOnTheCloud.proxy.mybill.adapter.ChoosePayModeNewRvAdapter;
import com.example.zrzr.CatOnTheCloud.proxy.mybill.bean.GetCashWayListResBean;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;
import com.hss01248.dialog.StyledDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 选择提现方式
 */
public class ChoosePayModeNewActivity extends Base2Activity implements OnRvItemClickListener {

    @BindView(R.id.custom_payModeTitleNew)
    MyCustomTitle mCustomPayModeTitle;
    @BindView(R.id.rv_payMode)
    RecyclerView mRvPayMode;
    private ChoosePayModeNewRvAdapter mAdapter;
    private List<GetCashWayListResBean.DataBean> mDataBeanList;
    /**
     * Withdrawal amount from the launching intent, or 0 if the extra is absent. It is only passed
     * on to the next screen.
     */
    private double mTixianJinE;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_pay_mode_new;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void configViews() {
        addActivity(this);
        EventBus.getDefault().register(this);
        mDataBeanList = new ArrayList<>();
        Intent intent = getIntent();
        mTixianJinE = intent.getDoubleExtra("MY_TIXIAO_JIN_E", 0);
        setCustomTitle();
        setRvAdapter();
        sendGetCashWayListReq();
    }

    private void setCustomTitle() {
        mCustomPayModeTitle.setTitleText("选择提现方式")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    private void setRvAdapter() {
        mAdapter = new ChoosePayModeNewRvAdapter(this, this);
        mRvPayMode.setLayoutManager(new LinearLayoutManager(this));
        mRvPayMode.setAdapter(mAdapter);
    }

    private void sendGetCashWayListReq() {
        // The loading dialog is shown before the call and dismissed in both the success and the
        // error callback. The request runs on the io scheduler and results arrive on the main
        // thread, so the list and the toasts are touched only there.
        StyledDialog.buildLoading().setActivity(this).show();
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetCashWayListResBean> observable = apiService.getCashWayList();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetCashWayListResBean>() {
                    @Override
                    public void call(GetCashWayListResBean getCashWayListResBean) {
                        StyledDialog.dismissLoading(ChoosePayModeNewActivity.this);
                        if (getCashWayListResBean.isSuccess()) {
                            // Only filtered entries are added. On a failed reply the server
                            // message is shown, and the adapter is still refreshed with whatever
                            // the list already holds.
                            mDataBeanList.addAll(splitDataBeanList(getCashWayListResBean.getData()));
                        } else {
                            Toast.makeText(ChoosePayModeNewActivity.this, getCashWayListResBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        StyledDialog.dismissLoading(ChoosePayModeNewActivity.this);
                        Toast.makeText(ChoosePayModeNewActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Keeps the entries whose val is exactly "1", in their original order. For vals "1", "0", "1"
     * it keeps the first and the third. An entry with a null val throws.
     */
    private List<GetCashWayListResBean.DataBean> splitDataBeanList(List<GetCashWayListResBean.DataBean> dataBeanList) {
        List<GetCashWayListResBean.DataBean> dataBeen = new ArrayList<>();
        for (int i = 0; i < dataBeanList.size(); i++) {
            GetCashWayListResBean.DataBean dataBean = dataBeanList.get(i);
            if (dataBean.getVal().equals("1")) {
                dataBeen.add(dataBean);
            }
        }
        return dataBeen;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseBankCardEvent(ChooseTiXianCardEvent event) {
        // Closes this screen only when the received card event carries the finish flag. Other
        // events of this type are ignored.
        if (event.isFinish()) {
            finish();
        }
    }

    @Override
    public void setRvItemOnClickListener(View itemView, View[] view, final int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断提现方式
                if (selectedModeId(position) != -1) {
                    if (selectedModeId(position) != 1) {
                        Intent intent = new Intent(ChoosePayModeNewActivity.this, TiXianActivity.class);
                        intent.putExtra("PAY_KEY", selectedModeId(position));
                        intent.putExtra("MY_TIXIAO_JIN_E", mTixianJinE);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(ChoosePayModeNewActivity.this, TiXianAlipayActivity.class);
                        intent.putExtra("MY_TIXIAO_JIN_E", mTixianJinE);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(ChoosePayModeNewActivity.this, "失败，请返回重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Maps a row's name to a method id: "bankcardopen" gives 0, "alipayopen" gives 1, "wxpayopen"
     * gives 2, and anything else gives -1. It reads the list afresh on each call, and the click
     * handler calls it up to three times per tap.
     */
    private int selectedModeId(int position) {
        int id = -1;
        GetCashWayListResBean.DataBean dataBean = mDataBeanList.get(position);
        switch (dataBean.getName()) {
            case "bankcardopen":
                id = 0;
                break;
            case "alipayopen":
                id = 1;
                break;
            case "wxpayopen":
                id = 2;
                break;
        }
        return id;
    }
}
