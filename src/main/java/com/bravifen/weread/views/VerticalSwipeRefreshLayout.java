package com.bravifen.weread.views;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The type Vertical swipe refresh layout.
 */
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {

    private int mDownY, mDownX, mTouchSlop;
    private View mScrollUpChild;

    /**
     * Instantiates a new Vertical swipe refresh layout.
     *
     * @param context the context
     */
    public VerticalSwipeRefreshLayout(Context context) {
        super(context);
        initRefreshLayout(context);
    }

    /**
     * Instantiates a new Vertical swipe refresh layout.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRefreshLayout(context);
    }

    private void initRefreshLayout(Context context) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean canChildScrollUp() {
        // When a scroll-up child is set, the pull gesture starts only once that view can no longer
        // scroll up, instead of asking the default child.
        if (mScrollUpChild != null) {
            return ViewCompat.canScrollVertically(mScrollUpChild, -1);
        }
        return super.canChildScrollUp();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down point is kept so each later move can be measured against where the
                // gesture began.
                mDownY = (int) ev.getY();
                mDownX = (int) ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                int dX = Math.abs(moveX - mDownX);
                int dY = Math.abs(moveY - mDownY);

                // Horizontal drags are left to the children
                if (dX < dY || dX <= dY) {
                } else {
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Sets scroll up child.
     *
     * @param scrollUpChild the scroll up child
     */
    public void setScrollUpChild(View scrollUpChild) {
        // The view given here replaces the default child in the canScrollVertically test; passing
        // null goes back to the superclass check.
        mScrollUpChild = scrollUpChild;
    }
}
