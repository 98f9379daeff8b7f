/*
 * Turns AppBarLayout offset changes, which reach it through onOffsetChanged, into three states,
 * and calls onStateChanged only when the new state differs from the last one.
 */
package com.cyririx.lib.views;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 功能描述： AppBarLayout 折叠和展开状态监听器
 */

public abstract class AppBarStateChangeListener {

    public enum State {
        EXPANDED,  //展开
        COLLAPSED, //折叠
        IDLE //中间某种形态
    }

    /**
     * Starts as IDLE, so a first offset at either end fires a callback, but a first offset in the
     * middle of the range does not.
     */
    private State mCurrentState = State.IDLE;

    /**
     * An offset of zero is expanded, a full scroll range is collapsed, anything else is idle.
     */
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            mCurrentState = State.EXPANDED;
        } else {
            // Offsets are negative as the bar collapses, which is why the absolute value is used;
            // with a scroll range of 300, -300 counts as collapsed and -150 as idle.
            if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED);
                }
                mCurrentState = State.COLLAPSED;
            } else {
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE);
                }
                mCurrentState = State.IDLE;
            }
        }
    }

    //执行状态变化的方法
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
