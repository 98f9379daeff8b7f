/*
 * A loading spinner: an inflated layout holds a background container (bg) and an image (iv). setBg
 * and setIv style them using dp values converted to pixels. start() rotates the image from 0 to
 * 360 degrees every 1200 ms, repeating forever. Detaching cancels a running rotation and flags it,
 * and the next attach starts it again.
 */
package com.cyririx.lib.views.icon;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.cyririx.lib.databinding.LayoutLoadingBinding;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.views.container.FrameContainer;

/**
 * 描述：     加载圈图
 */
public class SeraLoading extends FrameLayout {
    private final Context mContext;
    private final LayoutLoadingBinding mBinding;
    private ObjectAnimator mAnimator;
    private boolean mResumeOnAttach;

    public SeraLoading(Context context){
        this(context, null);
    }

    public SeraLoading(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        mBinding = LayoutLoadingBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setBg(int conerDp, String bgColor, int borderWidth, String borderColor, int padding){
        // One converted radius is used for all four corners.
        int coner = Screen.get().dpToPxInt(conerDp);
        FrameContainer bg = mBinding.bg;
        bg.setCorner(coner, coner, coner, coner);
        mBinding.bg.setColor(bgColor);
        // The border is applied only for positive widths. The width is passed on as given, unlike
        // the corner and padding, which are converted from dp.
        if(borderWidth > 0){
            mBinding.bg.setBorder(borderWidth, borderColor);
        }
        padding = Screen.get().dpToPxInt(padding);
        mBinding.bg.setPadding(padding, padding, padding, padding);
    }

    public void setIv(int wh, String color){
        // The cast requires iv's layout params to be FrameLayout.LayoutParams. The dp size is
        // applied to both sides, keeping the image square.
        FrameLayout.LayoutParams params  = (FrameLayout.LayoutParams) mBinding.iv.getLayoutParams();
        params.width = Screen.get().dpToPxInt(wh);
        params.height = Screen.get().dpToPxInt(wh);
        mBinding.iv.setLayoutParams(params);
        // The tint goes onto iv's current drawable, so iv must already have one.
        mBinding.iv.getDrawable().setTint(Color.parseColor(color));
    }

    /**
     * Each call cancels the previous infinite animator before building a new one, so only one
     * rotation runs on the view.
     */
    public void start(){
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.iv, "rotation", 0f, 360f);
        mAnimator = animator;
        animator.setDuration(1200);
        // A linear interpolator keeps the speed constant across each 360-degree wrap, so the
        // repeats join without easing.
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is cleared before start(), so each detach causes at most one restart.
        if (mResumeOnAttach) {
            mResumeOnAttach = false;
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The flag is set only when a rotation was running, so a spinner that was never started
        // does not start on attach.
        if (mAnimator != null && mAnimator.isStarted()) {
            mAnimator.cancel();
            mResumeOnAttach = true;
        }
    }
}
