/*
 * Fragment base that turns visibility hints and resume calls into three hooks: firstResumeVisible
 * the first time the fragment is both resumed and visible, resumeVisible on later such moments,
 * and pauseVisible when it is hidden or paused. Hint changes act only after the first onResume;
 * before that, onResume itself fires the hooks.
 */
package com.cyririx.lib.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

public abstract class LazyFragment<T extends ViewBinding> extends BaseFragment<T> {
    private boolean isFirstVisible = true;
    /**
     * Set on the first onResume and never cleared, so later hint changes while paused still fire
     * hooks.
     */
    private boolean isResumed;
    private final String TAG = getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isResumed){
            if (isVisibleToUser) {
                if (isFirstVisible) {
                    isFirstVisible = false;
                    firstResumeVisible();
                } else {
                    resumeVisible();
                }
            } else {
                pauseVisible();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        if (getUserVisibleHint()) {
            if (isFirstVisible) {
                isFirstVisible = false;
                firstResumeVisible();
            } else {
                resumeVisible();
            }
        }
    }

    public abstract void resumeVisible();

    public abstract void pauseVisible();

    public abstract void firstResumeVisible();
 }
