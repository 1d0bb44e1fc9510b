/*
 * Title bar view that inflates custom_title into itself, finds its parts, reads the title text
 * from XML attributes, and by default makes both back controls finish the hosting Activity. The
 * constructor steps depend on order: the views must be found before the attribute title is
 * applied, and the default back handlers are set last. Public setters return this, so calls can be
 * chained, and setBackOnClickListener replaces the default back behaviour. The right image gets
 * its click listener only if it is already visible.
 */
package com.example.zrzr.CatOnTheCloud.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.R;

public class MyCustomTitle extends RelativeLayout {
    private View mCustomTitleView;
    private ImageView mImgCustomBack;
    private TextView mTvCustomBack;
    private TextView mTvCustomTitle;
    private ImageView mImgRightCustom;
    private RelativeLayout mRlCustomTitle;
    private String mTitleText = "";

    public MyCustomTitle(Context context) {
        this(context,null);
    }

    public MyCustomTitle(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyCustomTitle(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true, inflate returns this layout, so the later lookups search the
        // inflated children.
        mCustomTitleView = LayoutInflater.from(context).inflate(R.layout.custom_title, this, true);
        //初始化view
        initView();
        //获取属性值
        getAttrs(context, attrs);
        //设置标题
        setTitleText(mTitleText);
        //回退事件
        setBackOnClickListener(context);
    }

    private void getAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.myCustomTitleView);
        // Index 0 is the first attribute of the myCustomTitleView styleable; the result is null
        // when the attribute is not set.
        mTitleText = ta.getString(0);
        // The TypedArray must be recycled after use, so it is released as soon as the single value
        // is read.
        ta.recycle();
    }

    /**
     * 初始化view
     */
    private void initView() {
        mImgCustomBack = (ImageView) mCustomTitleView.findViewById(R.id.img_personalBack);
        mTvCustomBack = (TextView) mCustomTitleView.findViewById(R.id.tv_customBack);
        mTvCustomTitle = (TextView) mCustomTitleView.findViewById(R.id.tv_customTitle);
        mImgRightCustom = (ImageView) mCustomTitleView.findViewById(R.id.img_rightCustom);

        mRlCustomTitle = (RelativeLayout) mCustomTitleView.findViewById(R.id.rl_customTitle);
    }

    /**
     * 设置标题的背景色
     *
     * @param color
     */
    public void setTitleBackgroundColor(int color) {
        mRlCustomTitle.setBackgroundColor(color);
    }

    public MyCustomTitle setTitleText(String titleText) {
        mTvCustomTitle.setText(titleText);
        return this;
    }

    /**
     * visibility takes a View constant such as View.VISIBLE or View.GONE, and imgID is a drawable
     * resource.
     */
    public MyCustomTitle setRightImage(int visibility, boolean clickable, @DrawableRes int imgID) {
        mImgRightCustom.setVisibility(visibility);
        mImgRightCustom.setClickable(clickable);
        mImgRightCustom.setImageResource(imgID);
        return this;
    }

    public MyCustomTitle setBackOnClickListener(View.OnClickListener listener) {
        mTvCustomBack.setOnClickListener(listener);
        mImgCustomBack.setOnClickListener(listener);
        return this;
    }

    /**
     * Requires the view's context to be an Activity; with any other context a tap throws
     * ClassCastException.
     */
    private void setBackOnClickListener(final Context context) {
        mTvCustomBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
            }
        });
        mImgCustomBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
            }
        });
    }

    /**
     * Both back controls get the same visibility value.
     */
    public MyCustomTitle setBackVisitGone(int visibility) {
        mTvCustomBack.setVisibility(visibility);
        mImgCustomBack.setVisibility(visibility);
        return this;
    }
    /**
     * Does nothing unless the right image is already VISIBLE, so call setRightImage with
     * View.VISIBLE first.
     */
    public MyCustomTitle setImageRightOnClickListener(OnClickListener listener) {
        if (mImgRightCustom.getVisibility() == View.VISIBLE) {
            mImgRightCustom.setOnClickListener(listener);
        }
        return this;
    }
}
