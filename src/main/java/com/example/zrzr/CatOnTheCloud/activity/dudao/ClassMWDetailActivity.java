/*
 * Shows one article, chosen by the "mwid" extra, and lets the user mark or unmark it as a
 * favourite. bindListeners reads buttonCollect, so it depends on initView having run during
 * super.onCreate, before request starts the detail load. The favourite button stays unclickable
 * until the detail response sets its real state. Each tap then flips the icon straight away,
 * disables the button while the add or cancel request runs, and undoes the flip if the server
 * reports failure or the request errors.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.ClassMWDetailEntity;
import com.example.zrzr.CatOnTheCloud.entity.ResultNoproblemEntity;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.lzy.okgo.OkGo;

import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

public class ClassMWDetailActivity extends BaseActivity {

    /**
     * Article id from the intent; -1 when the extra is missing, in which case request() sends
     * nothing.
     */
    private int mwid;
    private ImageView buttonCollect;
    /**
     * Current favourite state. It is seeded from the server's issc value and flipped
     * optimistically on each tap.
     */
    private boolean collect;

    private TextView textTitle;
    private TextView textTime;
    private WebView webView;
    private ImageView imageView;
    private TextView textReaders;
    private TextView textCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBundle(getIntent());
        bindListeners();
        request();
    }

    private void getBundle(Intent intent) {
        mwid = intent.getIntExtra("mwid", -1);
    }

    @Override
    public void initView() throws Exception {
        buttonCollect = findViewById(R.id.img_meiKeTangDetailCollect);
        // Kept unclickable until the detail response supplies the real favourite state, so a tap
        // cannot toggle an unknown value.
        buttonCollect.setClickable(false);
        textTitle = findViewById(R.id.tv_meiKeTangDetailMTitle);
        textTime = findViewById(R.id.tv_meiKeTangDetailTime);
        webView = findViewById(R.id.wv_meiKeTangDetailContent);
        imageView = findViewById(R.id.img_meiKeTangDetailPic);
        textReaders = findViewById(R.id.tv_meiKeTangDetailReadPerson);
        textCount = findViewById(R.id.tv_meiKeTangDetailReadCiShu);

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        // File and file-URL access are turned off for the view, while scripts in the article HTML
        // are allowed to run.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
    }

    private void bindListeners() {
        findViewById(R.id.banner_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        buttonCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks further taps until this request's callback restores clickability, so only
                // one toggle request is in flight.
                v.setClickable(false);
                collect = !collect;
                buttonCollect.setImageResource(collect ?
                        R.mipmap.collect_yes : R.mipmap.collect_no);
                // The path is endpoint/userid/mwid; for example, userid 12 and mwid 5 give
                // .../AddSCMyMw/12/5. An unset userid is sent as -1.
                String url = (collect ?
                        "http://www.storeapi.example/ymmyapi/MeiLShi/AddSCMyMw"
                        : "http://www.storeapi.example/ymmyapi/MeiLShi/CancelSCMyMw") +
                        "/" + SPUtils.get(ClassMWDetailActivity.this, "userid", -1) +
                        "/" + mwid;
                OkGo.<ResultNoproblemEntity>get(url)
                        .tag(ClassMWDetailActivity.this)
                        .execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(
                                ClassMWDetailActivity.this) {
                            @Override
                            public void onSuccess(ResultNoproblemEntity entity,
                                                  Call call, Response response) {
                                if (entity.isSuccess()) {
                                    T.showShort(ClassMWDetailActivity.this,
                                            collect ? "收藏成功" : "取消收藏成功");
                                } else {
                                    // The server rejected the change, so the state and icon are
                                    // flipped back to their values from before the tap.
                                    collect = !collect;
                                    buttonCollect.setImageResource(collect ?
                                            R.mipmap.collect_yes : R.mipmap.collect_no);
                                }

                                buttonCollect.setClickable(true);
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                // A transport error reverts the optimistic flip in the same way.
                                collect = !collect;
                                buttonCollect.setImageResource(collect ?
                                        R.mipmap.collect_yes : R.mipmap.collect_no);

                                buttonCollect.setClickable(true);
                            }
                        });
            }
        });
    }

    private void request() {
        // Negative ids (including the -1 default) skip the request and leave the screen unfilled.
        if (mwid >= 0) {
            OkGo.<ClassMWDetailEntity>get(
                    "http://www.storeapi.example/ymmyapi/MeiLShi/GetYmmxListinfo/" + mwid + "/" + SPUtils.get(this, "userid", -1))
                    .tag(this)
                    .execute(new CustomCallBackNoLoading<ClassMWDetailEntity>(this) {
                        @Override
                        public void onSuccess(ClassMWDetailEntity entity, Call call, Response response) {
                            if (entity.isSuccess()) {
                                if (entity.getData() != null && !entity.getData().isEmpty()) {
                                    // Only the first element of the data list is shown.
                                    ClassMWDetailEntity.DataBean dataBean = entity.getData().get(0);
                                    if (dataBean != null) {
                                        textTitle.setText(dataBean.getMtitle());
                                        textTime.setText(dataBean.getMtime());
                                        Glide.with(ClassMWDetailActivity.this)
                                                .load("http://203.0.113.10:8080/Upload/" + dataBean.getMimages())
                                                .into(imageView);
                                        // The HTML body is loaded from the response string with no
                                        // base URL.
                                        webView.loadDataWithBaseURL(null, dataBean.getMcontent(),
                                                "text/html", "UTF-8", null);
                                        List<ClassMWDetailEntity.DataBean.MusersBean> musersBeans = dataBean.getMusers();
                                        if (musersBeans != null) {
                                            String prefix = "本店阅读人： ";
                                            StringBuilder sb = new StringBuilder(prefix);
                                            for (ClassMWDetailEntity.DataBean.MusersBean user : musersBeans) {
                                                // The separator goes before every name except the
                                                // first: readers A and B give "本店阅读人： A、B".
                                                if (sb.length() > prefix.length()) {
                                                    sb.append("、");
                                                }
                                                sb.append(user.getUname());
                                            }
                                            textReaders.setText(sb.toString());
                                            // The first number is how many readers are listed, and
                                            // the second is the read count from the server.
                                            textCount.setText(String.format(Locale.CHINA,
                                                    "有%d人阅读过%d次",
                                                    musersBeans.size(), dataBean.getMyueducishu()));
                                        } else {
                                            textReaders.setText("本店阅读人： ");
                                            textCount.setText("有0人阅读过0次");
                                        }

                                        // Any nonzero issc counts as already collected.
                                        collect = dataBean.getIssc() != 0;
                                        buttonCollect.setImageResource(collect ?
                                                R.mipmap.collect_yes : R.mipmap.collect_no);
                                        buttonCollect.setClickable(true);
                                    }
                                }
                            } else {
                                // When the server reports failure, its message is shown and the
                                // favourite button stays disabled.
                                T.showShort(ClassMWDetailActivity.this, entity.getMsg());
                            }
                        }
                    });
        }
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_classmwdetail;
    }
}
