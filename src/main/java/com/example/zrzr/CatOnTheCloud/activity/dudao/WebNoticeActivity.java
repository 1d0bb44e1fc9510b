/*
 * Shows a title and either a web page or an HTML string, taken from a Serializable Dummy in the
 * "dummy" intent extra. initView reads the extra and sets up the WebView, its settings and the
 * back button. onCreate then uses the Dummy after super.onCreate: a url of "none" renders content
 * as HTML, and any other url is loaded. Clicked links are loaded into the same WebView through
 * loadUrl.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;

import java.io.Serializable;

/**
 * web进行详情查看的界面
 */

public class WebNoticeActivity extends BaseActivity {
    private TextView textTitle;
    private WebView webView;
    private Dummy dummy;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dummy is assigned only in initView, so this relies on initView having run during
        // super.onCreate. A null dummy leaves the title and page empty.
        if (dummy != null) {
            textTitle.setText(dummy.getTitle());
            if (!"none".equals(dummy.getUrl())) {
                loadUrl(dummy.getUrl());
            } else {
                // The HTML comes from setContent, because the Dummy constructor leaves content
                // null.
                webView.loadDataWithBaseURL(null, dummy.getContent(), "text/html", "UTF-8",null);
            }
        }
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_webnotice;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() throws Exception {
        this.dummy = (Dummy) getIntent().getSerializableExtra("dummy");

        textTitle = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.iv_title_info).setVisibility(View.GONE);
        webView = (WebView) findViewById(R.id.webView);

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every link inside this WebView
                // instead of handing it to another app.
                loadUrl(url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    loadUrl(request.getUrl().toString());
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, request);
                }
            }
        });
        WebSettings settings = webView.getSettings();
        // JavaScript is on and file URLs may be opened, but pages loaded from file URLs are not
        // allowed to read other files or cross-origin content.
        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setDefaultTextEncodingName("utf-8");
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 传递的实例
     */
    public static class Dummy implements Serializable {
        private String title;
        private String url;
        private String content;

        public Dummy(String title, String url) {
            this.title = title;
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
