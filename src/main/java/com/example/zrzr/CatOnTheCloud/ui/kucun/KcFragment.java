/*
 * Shows a page in a WebView whose address comes from the server. configView sets up the view, then
 * sendGetSkinAddress fetches a list of named address patterns off the main thread. Back on the
 * main thread, it loads the entry that matches the tab type, with the user id filled in. A swipe
 * refresh repeats the same fetch, and a loading dialog is shown while each page loads. The pending
 * request is dropped in onDestroyView, and the WebView is cleared and destroyed in onDestroy.
 */
package com.example.zrzr.CatOnTheCloud.ui.kucun;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.BaseFragment;
import com.example.zrzr.CatOnTheCloud.retrofit.ApiService;
import com.example.zrzr.CatOnTheCloud.retrofit.RetrofitAPIManager;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.hss01248.dialog.StyledDialog;

import java.text.MessageFormat;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class KcFragment extends BaseFragment {
    @BindView(R.id.wv_kc)
    WebView mWvKc;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefresh;
    /**
     * Holds the subscription of the latest request only; each refresh replaces it, and
     * onDestroyView cancels whichever one is current.
     */
    private Subscription mSubscription;

    /**
     * Stores the tab type and user id as arguments, which configView reads back. Type 0 selects
     * the entry named bossstoreproduct and type 1 selects bossstorepackage; any other type loads
     * no page.
     */
    public static KcFragment newInstance(int type, String userid) {
        Bundle args = new Bundle();
        KcFragment fragment = new KcFragment();
        args.putInt("type", type);
        args.putString("userid", userid);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_kc;
    }

    @Override
    protected void configView() {
        // Both values are captured as finals so the refresh listener and the response callback
        // reuse the values given at creation.
        final int type = getArguments().getInt("type");
        final String userid = getArguments().getString("userid");
        mWvKc.getSettings().setJavaScriptEnabled(true);
        mWvKc.setWebViewClient(new WebViewClient());
        mWvKc.setWebChromeClient(new WebChromeClient());
        mWvKc.getSettings().setDefaultTextEncodingName("UTF -8");
        mWvKc.getSettings().setAllowFileAccessFromFileURLs(true);
        mWvKc.getSettings().setAllowFileAccess(true);
        mWvKc.getSettings().setAppCacheEnabled(false);

        // This client replaces the plain one set above, since a WebView keeps one client at a
        // time. It shows the loading dialog when a page starts and dismisses it when the page
        // finishes.
        mWvKc.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                StyledDialog.dismissLoading(getActivity());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                StyledDialog.buildLoading().setActivity(getActivity()).show();
            }
        });

        // The first fetch runs as soon as the view is set up; later fetches come only from the
        // swipe gesture in initListener.
        sendGetSkinAddress(type, userid);
        initListener(type, userid);
    }

    private void initListener(final int type, final String userid) {
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sendGetSkinAddress(type, userid);
            }
        });
    }




    private void sendGetSkinAddress(final int type, final String userid) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetSkinAddressResBean> observable = apiService.getskinAddress();
        mSubscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetSkinAddressResBean>() {
                    @Override
                    public void call(GetSkinAddressResBean getSkinAddressResBean) {
                        // The spinner is stopped before any check, so it clears whether or not a
                        // page ends up loaded.
                        mRefresh.setRefreshing(false);
                        if (getSkinAddressResBean.isSuccess() && getSkinAddressResBean.getData() != null
                                && !getSkinAddressResBean.getData().isEmpty()) {
                            // Only the first entry's "able" flag is checked. A value of 0 shows
                            // the maintenance notice and loads no page; so does a reply without
                            // entries, through the else below.
                            if (getSkinAddressResBean.getData().get(0).getAble() == 0) {
                                T.showShort(getContext(), "维护中，敬请期待");
                            }else {
                                List<GetSkinAddressResBean.DataBean> beanList = getSkinAddressResBean.getData();
                                if (beanList != null) {
                                    // Each entry whose name matches has its val used as a
                                    // MessageFormat pattern, with the user id as argument {0}. For
                                    // example, a pattern ending in uid={0} with userid 42 gives a
                                    // URL ending in uid=42. If several entries match, each one
                                    // calls loadUrl in turn.
                                    if (type == 0) {
                                        for (int i = 0; i < beanList.size(); i++) {
                                            if ("bossstoreproduct".equals(beanList.get(i).getName())) {
                                                String url = MessageFormat.format(beanList.get(i).getVal(), userid);
                                                mWvKc.loadUrl(url);
                                            }
                                        }
                                    } else if (type == 1) {
                                        for (int i = 0; i < beanList.size(); i++) {
                                            if ("bossstorepackage".equals(beanList.get(i).getName())) {
                                                String url = MessageFormat.format(beanList.get(i).getVal(), userid);
                                                mWvKc.loadUrl(url);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            T.showShort(getContext(), "维护中，敬请期待");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }


    @Override
    public void onDestroyView() {
        // A reply that comes after the views are unbound is dropped.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is torn down here rather than in onDestroyView. Nulling the field after
        // destroy means a later pass through here skips the teardown.
        if (mWvKc != null) {
            mWvKc.clearCache(true);
            mWvKc.clearSslPreferences();
            mWvKc.removeAllViews();
            mWvKc.destroy();
            mWvKc = null;
        }
    }
}
