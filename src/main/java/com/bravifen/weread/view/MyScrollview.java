/*
 * A ScrollView that takes a touch gesture for itself only when the finger moves more vertically
 * than sideways, leaving sideways drags to its children. It also reports each change in vertical
 * scroll offset to an optional listener. onInterceptTouchEvent compares each event's position with
 * the previous one, which is kept in mLastXIntercept and mLastYIntercept.
 */
package com.bravifen.weread.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class MyScrollview extends ScrollView {
    private OnScrollListener mOnScrollListener;
    private int mTouchSlop;
    private float mLastXIntercept = 0;
    private float mLastYIntercept = 0;
    private int downX;
    private int downY;
    public MyScrollview(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);

        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }

    public MyScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        boolean intercepted = false;
        float x = ev.getX();
        float y = ev.getY();
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            // The down event goes to ScrollView so it can record where the gesture starts, but
            // false is returned so children still receive the gesture.
            case MotionEvent.ACTION_DOWN:
                super.onInterceptTouchEvent(ev);
                intercepted = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas are taken from the previous event, not from the down point: moving from
                // (100, 200) to (103, 215) gives 3 and 15, so the scroll view intercepts; equal
                // deltas, such as no movement at all, are left to children.
                float deltaX = x - mLastXIntercept;
                float deltaY = y - mLastYIntercept;
                if (Math.abs(deltaX) < Math.abs(deltaY)) {
                    intercepted = true;
                } else {
                    intercepted = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                intercepted = false;
                break;
        }
        // Stored after every action, down included, so the first move is compared against the
        // touch-down position.
        mLastXIntercept = x;
        mLastYIntercept = y;
        return intercepted;

    }
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Passes t, the new vertical scroll offset, to the listener; with no listener set, only
        // ScrollView handles the change.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollListener!=null){
            mOnScrollListener.onScroll(t);
        }
    }

    /*
     * 设置滚动接口
     */
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.mOnScrollListener = onScrollListener;
    }
    /*
     * 滚动的回调接口
     */
    public interface OnScrollListener {
        /*
         * 回调方法， 返回MyScrollView滚动的Y方向距离
         */
        public void onScroll(int scrollY);
    }
}
