/*
 * Swipe-to-reveal row built on ViewDragHelper. Touches go to the helper, which drags either child
 * within the menu width and shifts the other child by the same amount. On release the row settles
 * fully open or fully closed, and computeScroll drives that settling frame by frame. mOffset lets
 * a later layout pass keep the row where the drag left it.
 */
package com.example.zrzr.CatOnTheCloud.customview;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Row that slides sideways to reveal a menu: the first child is the content, the second the menu
 * laid out to its right. Dragging left past half the menu width opens it, otherwise it closes.
 */
public class SwipeLayout extends FrameLayout {
    private ViewDragHelper mDragHelper;
    private View mContentView;
    private View mMenuView;
    /**
     * Left edge of the content: 0 when closed and minus the menu width when open.
     */
    private int mOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContentView = getChildAt(0);
        mMenuView = getChildAt(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = mContentView.getMeasuredWidth();
        // The menu sits right after the content's right edge, so both share one offset. E.g. with
        // content 300 wide, menu 120 and offset -120, content spans -120..180 and the menu
        // 180..300.
        mContentView.layout(mOffset, 0, mOffset + width, mContentView.getMeasuredHeight());
        mMenuView.layout(mOffset + width, 0, mOffset + width + mMenuView.getMeasuredWidth(),
                mMenuView.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    /**
     * Returns true so the layout keeps receiving the rest of the gesture after ACTION_DOWN.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == mContentView || child == mMenuView;
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            // Once a drag starts, the parent is stopped from taking over the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return mMenuView.getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int menuWidth = mMenuView.getWidth();
            if (child == mContentView) {
                // Content moves between 0 and -menuWidth; e.g. with a menu 120 wide, a drag to
                // -150 is clamped to -120.
                return Math.max(-menuWidth, Math.min(0, left));
            }
            int contentWidth = mContentView.getWidth();
            // The menu stays between contentWidth - menuWidth (open) and contentWidth (closed).
            return Math.max(contentWidth - menuWidth, Math.min(contentWidth, left));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (changedView == mContentView) {
                // Shifting the other child by the same dx keeps the two edges joined.
                mMenuView.offsetLeftAndRight(dx);
            } else {
                mContentView.offsetLeftAndRight(dx);
            }
            mOffset = mContentView.getLeft();
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Opens when the content is past half the menu. E.g. with a menu 120 wide, left -70 is
            // below -60, so the row slides to -120, while -50 slides back to 0. Velocity is not
            // considered.
            boolean open = mContentView.getLeft() < -mMenuView.getWidth() / 2;
            mDragHelper.smoothSlideViewTo(mContentView, open ? -mMenuView.getWidth() : 0, 0);
            ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
        }
    }
}
