/*
 * Inflates view_loading into itself and binds its views, then shows either the loading area or the
 * finished area. Each with... call only stores a text, an icon or the retry listener and returns
 * the view for chaining. build and setState read those stored values at the moment they run. The
 * loading state fills the loading area and starts its icon when that icon is an animation. The
 * other three states share one finished area, filled by showOver with their own text, icon and
 * button text. Tapping the button forwards to the retry listener if one was set.
 */
package com.example.zrzr.CatOnTheCloud.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zrzr.CatOnTheCloud.R;

/**
 * Loading / empty / error / no-network placeholder for a list. Configure it with the with...
 * builder calls and build(), then switch with setState; the button calls the retry listener.
 */
public class LoadingView extends FrameLayout {

    @BindView(R.id.ll_over)
    LinearLayout ll_over;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.tv_loaded)
    TextView tv_loaded;
    @BindView(R.id.tv_loading)
    TextView tv_loading;
    @BindView(R.id.btn_loaded)
    TextView btn_loaded;
    @BindView(R.id.iv_loading)
    ImageView iv_loading;
    @BindView(R.id.iv_loaded)
    ImageView iv_loaded;

    /**
     * Each state's texts start empty and its icons start at 0 until a with... call sets them. An
     * icon left at 0 shows no image, and an empty button text keeps that state's button hidden.
     */
    private String mLoadedEmptyText = "";
    private int mEmptyIco;
    private String mBtnEmptyText = "";
    private String mLoadedErrorText = "";
    private int mErrorIco;
    private String mBtnErrorText = "";
    private String mLoadedNoNetText = "";
    private int mNoNetIco;
    private String mBtnNoNetText = "";
    private String mLoadingText = "";
    private int mLoadingIco;
    /**
     * null until withOnRetryListener is called, in which case a tap does nothing.
     */
    private OnRetryListener mOnRetryListener;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the inflated layout as this view's child, which
        // ButterKnife.bind(this) then searches for the annotated ids. Binding before inflating
        // would find nothing.
        LayoutInflater.from(context).inflate(R.layout.view_loading, this, true);
        ButterKnife.bind(this);
    }

    /**
     * The with... setters do not touch the views, so a change made while a state is already
     * showing appears only after the next setState.
     */
    public LoadingView withLoadedEmptyText(String text) {
        mLoadedEmptyText = text;
        return this;
    }

    public LoadingView withEmptyIco(int resId) {
        mEmptyIco = resId;
        return this;
    }

    public LoadingView withBtnEmptyText(String text) {
        mBtnEmptyText = text;
        return this;
    }

    public LoadingView withLoadedErrorText(String text) {
        mLoadedErrorText = text;
        return this;
    }

    public LoadingView withErrorIco(int resId) {
        mErrorIco = resId;
        return this;
    }

    public LoadingView withBtnErrorText(String text) {
        mBtnErrorText = text;
        return this;
    }

    public LoadingView withLoadedNoNetText(String text) {
        mLoadedNoNetText = text;
        return this;
    }

    public LoadingView withNoNetIco(int resId) {
        mNoNetIco = resId;
        return this;
    }

    public LoadingView withBtnNoNetText(String text) {
        mBtnNoNetText = text;
        return this;
    }

    public LoadingView withLoadingText(String text) {
        mLoadingText = text;
        return this;
    }

    public LoadingView withLoadingIco(int resId) {
        mLoadingIco = resId;
        return this;
    }

    public LoadingView withOnRetryListener(OnRetryListener listener) {
        mOnRetryListener = listener;
        return this;
    }

    /**
     * Ends the builder calls and shows the loading state.
     */
    public LoadingView build() {
        setState(LoadingState.STATE_LOADING);
        return this;
    }

    /**
     * Each call re-reads the stored values, so it can be called again both to switch state and to
     * show changed settings.
     */
    public void setState(LoadingState state) {
        switch (state) {
            case STATE_LOADING:
                // The two areas are always toggled together, so exactly one is visible after any
                // state change.
                ll_loading.setVisibility(VISIBLE);
                ll_over.setVisibility(GONE);
                tv_loading.setText(mLoadingText);
                iv_loading.setImageResource(mLoadingIco);
                // The drawable is read back from the ImageView so that an animation-list icon gets
                // started. Any other drawable is shown as it is.
                Drawable drawable = iv_loading.getDrawable();
                if (drawable instanceof AnimationDrawable) {
                    ((AnimationDrawable) drawable).start();
                }
                break;
            case STATE_EMPTY:
                // Empty, error and no-network differ only in which stored text, icon and button
                // text they pass on.
                showOver(mLoadedEmptyText, mEmptyIco, mBtnEmptyText);
                break;
            case STATE_ERROR:
                showOver(mLoadedErrorText, mErrorIco, mBtnErrorText);
                break;
            case STATE_NO_NET:
                showOver(mLoadedNoNetText, mNoNetIco, mBtnNoNetText);
                break;
        }
    }

    /**
     * Shows the finished area with its text, icon and button; an empty button text hides the button.
     */
    private void showOver(String text, int ico, String btnText) {
        ll_loading.setVisibility(GONE);
        ll_over.setVisibility(VISIBLE);
        tv_loaded.setText(text);
        iv_loaded.setImageResource(ico);
        btn_loaded.setText(btnText);
        // For example, after withBtnErrorText("重试") the error state shows a 重试 button, while an
        // empty state without button text shows none.
        btn_loaded.setVisibility(TextUtils.isEmpty(btnText) ? GONE : VISIBLE);
    }

    /**
     * Bound by ButterKnife.bind in the constructor. The button is visible only in a finished state
     * that has button text, so only a tap there reaches this.
     */
    @OnClick(R.id.btn_loaded)
    void onClick() {
        if (mOnRetryListener != null) {
            mOnRetryListener.onRetry();
        }
    }

    /**
     * STATE_LOADING uses the loading area, and the other three use the shared finished area.
     */
    public enum LoadingState {
        STATE_LOADING, STATE_EMPTY, STATE_ERROR, STATE_NO_NET
    }

    public interface OnRetryListener {
        void onRetry();
    }
}
