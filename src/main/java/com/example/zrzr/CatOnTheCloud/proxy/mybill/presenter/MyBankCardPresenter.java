/*
 * Connects a bank-card screen to MyBankCardModel: the two send methods start a request with this
 * presenter as the listener. The model's callbacks are then passed on unchanged to the matching
 * view, list results to the first view and delete results to the second.
 */
package com.example.zrzr.CatOnTheCloud.proxy.mybill.presenter;

import com.example.zrzr.CatOnTheCloud.base.BasePresenter;
import com.example.zrzr.CatOnTheCloud.base.BasePresenter2;
import com.example.zrzr.CatOnTheCloud.base.BaseView;
import com.example.zrzr.CatOnTheCloud.base.BaseView2;
import com.example.zrzr.CatOnTheCloud.entity.NormalResponseBean;
import com.example.zrzr.CatOnTheCloud.proxy.mybill.bean.MyBankBean;
import com.example.zrzr.CatOnTheCloud.proxy.mybill.model.MyBankCardModel;

public class MyBankCardPresenter implements BasePresenter<MyBankBean>,
        BasePresenter2<NormalResponseBean>{
    private BaseView<MyBankBean> mBaseView;
    private BaseView2<NormalResponseBean> mBaseView2;
    private MyBankCardModel mBankCardModel;

    /**
     * The same object may be passed for both views when one screen shows the list and also handles
     * deletion.
     */
    public MyBankCardPresenter(BaseView<MyBankBean> baseView, BaseView2<NormalResponseBean>baseView2){
        mBaseView = baseView;
        mBaseView2 = baseView2;
        mBankCardModel = new MyBankCardModel();
    }

    public void sendGetBankCardRequest(int accountid, String page, String limit){
        // Results come back later on the main thread through onSuccess or onError below.
        mBankCardModel.getBankCardData(accountid, page, limit, this);
    }

    public void sendDeleteBankCardRequest( int accountCodeId,  int itemId) {
        mBankCardModel.deleteBankCard(accountCodeId, itemId, this);
    }

    @Override
    public void onSuccess( MyBankBean myBankBean){
        mBaseView.showSuccess(myBankBean);
    }
    @Override
    public void onError( Throwable e){
        mBaseView.showError(e);
    }

    @Override
    public void onSuccess2( NormalResponseBean normalResponseBean){
        mBaseView2.showSuccess2(normalResponseBean);
    }
    @Override
    public void onError2( Throwable e){
        mBaseView2.showError2(e);
    }
}
