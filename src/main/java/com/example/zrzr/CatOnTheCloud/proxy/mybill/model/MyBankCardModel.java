/*
 * Fetches a user's bank card list and deletes a bank card through the Retrofit ApiService, running
 * each request on RxJava's io scheduler and delivering the result on the Android main thread. Each
 * method subscribes once and hands the outcome to the listener passed in: the list call uses
 * onSuccess and onError, the delete call uses onSuccess2 and onError2, so one presenter can
 * implement both listener interfaces without the callbacks colliding.
 */
package com.example.zrzr.CatOnTheCloud.proxy.mybill.model;

import com.example.zrzr.CatOnTheCloud.base.BasePresenter;
import com.example.zrzr.CatOnTheCloud.base.BasePresenter2;
import com.example.zrzr.CatOnTheCloud.entity.NormalResponseBean;
import com.example.zrzr.CatOnTheCloud.proxy.mybill.bean.MyBankBean;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyBankCardModel {
    /**
     * 获取用户银行卡列表信息
     */

    public void getBankCardData( int accountid,  String page,  String limit,
                                final BasePresenter<MyBankBean> listener){
        // The model holds no fields, so nothing is kept between requests and each call stands on
        // its own.
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<MyBankBean> responseBodyObservable = apiService.getMybanklist(accountid, page, limit);
        // subscribeOn moves the network call off the main thread, and observeOn brings both
        // callbacks back onto it so listeners can update views directly.
        responseBodyObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MyBankBean>() {
                    @Override
                    public void call(MyBankBean myBankBean) {
                        listener.onSuccess(myBankBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures from the request arrive here instead of onSuccess.
                        listener.onError(throwable);
                    }
                });
    }

    /**
     * 删除用户银行卡
     */
    public void deleteBankCard( int accountCodeId,  int itemId,
                                 final BasePresenter2<NormalResponseBean> listener){
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        // The card is identified only by the two ids, and there is no paging for deletion.
        Observable<NormalResponseBean> responseBodyObservable = apiService.deleteForMyBankCard(accountCodeId, itemId);
        responseBodyObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        // The second listener's methods are used so a presenter implementing both
                        // interfaces can tell a delete result from a list result.
                        listener.onSuccess2(normalResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onError2(throwable);
                    }
                });
    }
}
