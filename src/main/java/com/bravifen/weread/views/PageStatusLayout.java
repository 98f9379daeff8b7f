/*
 * An overlay that covers a page with one of several status displays: a spinning loading icon, an
 * error with a retry button, an empty notice, a plain message, or a GIF placeholder. Each state
 * method sets the texts and visibility of the bound child views and then shows the layout, and
 * hide resets it. isLoading is true only after loading() and until another state method or hide
 * runs. Elevation is raised to 12 only by loading and loadPage and is dropped to 0 by hide.
 */
package com.bravifen.weread.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bravifen.weread.R;
import com.bravifen.weread.databinding.LayoutPageStatusBinding;

public class PageStatusLayout extends RelativeLayout {

    private Context mContext;
    private LayoutPageStatusBinding mBinding;
    private Animation animation;
    private boolean isLoading = false;

    public PageStatusLayout(Context context) {
        this(context, null);
    }

    public PageStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mBinding = LayoutPageStatusBinding.inflate(LayoutInflater.from(mContext), this);
        // Loaded once and reused by every loading call.
        animation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_around_center_point);
        // Starts hidden until a state method is called.
        hide();
    }

    /**
     * 隐藏页面状态
     */
    public void hide() {
        isLoading = false;
        setElevation(0);
        setVisibility(GONE);
    }

    public boolean isLoading(){
        return isLoading;
    }

    public boolean isShow() {
        return getVisibility() == View.VISIBLE;
    }

    public void loading() {
        loading(0);
    }

    public void loading(int bg) {
        // Raising elevation lifts the overlay above its sibling views, so the spinner covers the
        // page content.
        setElevation(12.0F);
        isLoading = true;
        // bg is tried first as a drawable resource, where 0 clears the background. If that throws,
        // the same int is used as a color.
        try {
            mBinding.loadingLay.setBackgroundResource(bg);
        } catch (Exception e) {
            mBinding.loadingLay.setBackgroundColor(bg);
        }
        mBinding.loadingIv.setImageResource(R.mipmap.network_loading);
        mBinding.loadingIv.startAnimation(animation);
        mBinding.iv.setVisibility(GONE);
        mBinding.loadingLay.setVisibility(VISIBLE);
        mBinding.tv1.setVisibility(GONE);
        mBinding.tv2.setVisibility(GONE);
        mBinding.btn.setVisibility(GONE);
        mBinding.lay.setBackgroundColor(Color.TRANSPARENT);
        setVisibility(VISIBLE);
    }

    public void error(OnClickListener onClickListener) {
        // -1 is the ARGB int 0xFFFFFFFF, so the default background is opaque white.
        error(-1, onClickListener);
    }

    /**
     * Elevation is not changed here, so it keeps whatever an earlier loading or loadPage set.
     */
    public void error(int backgroundColor, OnClickListener onClickListener) {
        isLoading = false;
        mBinding.iv.setImageResource(R.mipmap.page_err);
        mBinding.tv1.setText(R.string.andr_redundant_error_tip);
        mBinding.tv1.setTextColor(Color.parseColor("#333333"));
        mBinding.tv1.setTextSize(16.0F);
        mBinding.tv1.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        mBinding.tv2.setText(R.string.andr_try_again);
        mBinding.tv2.setTextColor(Color.parseColor("#333333"));
        mBinding.tv2.setTextSize(14.0F);
        mBinding.btn.setText(R.string.andr_refresh_1);
        // The caller's listener handles the retry and replaces any listener set before.
        mBinding.btn.setOnClickListener(onClickListener);
        mBinding.iv.setVisibility(VISIBLE);
        mBinding.loadingLay.setVisibility(GONE);
        mBinding.tv1.setVisibility(VISIBLE);
        mBinding.tv2.setVisibility(VISIBLE);
        mBinding.btn.setVisibility(VISIBLE);
        mBinding.lay.setBackgroundColor(backgroundColor);
        setVisibility(VISIBLE);
    }

    public void empty() {
        empty(-1);
    }

    public void empty(int backgroundColor) {
        isLoading = false;
        mBinding.iv.setImageResource(R.mipmap.page_err);
        mBinding.tv1.setText(R.string.andr_nothing);
        mBinding.tv1.setTextColor(Color.parseColor("#999999"));
        mBinding.tv1.setTextSize(15.0F);
        mBinding.tv1.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
        mBinding.iv.setVisibility(VISIBLE);
        mBinding.loadingLay.setVisibility(GONE);
        mBinding.tv1.setVisibility(VISIBLE);
        mBinding.tv2.setVisibility(GONE);
        mBinding.btn.setVisibility(GONE);
        mBinding.lay.setBackgroundColor(backgroundColor);
        setVisibility(VISIBLE);
    }

    public void exception(String str) {
        exception(-1, str);
    }

    public void exception(int backgroundColor, String str) {
        isLoading = false;
        mBinding.tv1.setText(str);
        mBinding.tv1.setTextColor(Color.parseColor("#999999"));
        mBinding.tv1.setTextSize(15.0F);
        mBinding.tv1.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
        // Unlike error and empty, the image is hidden here and only the caller's text is shown.
        mBinding.iv.setVisibility(GONE);
        mBinding.loadingLay.setVisibility(GONE);
        mBinding.tv1.setVisibility(VISIBLE);
        mBinding.tv2.setVisibility(GONE);
        mBinding.btn.setVisibility(GONE);
        mBinding.lay.setBackgroundColor(backgroundColor);
        setVisibility(VISIBLE);
    }

    public void loadPage(int backgroundColor) {
        loadPage(backgroundColor, false);
    }

    public void loadPage(int backgroundColor, boolean showTips) {
        setElevation(12.0F);
        isLoading = false;
        // Glide decodes the resource as an animated GIF into iv. isLoading stays false here even
        // though a loading image is shown.
        Glide.with(mContext).asGif().load(R.mipmap.page_loading).into(mBinding.iv);
        mBinding.tv1.setText(R.string.andr_rational);
        mBinding.tv1.setTextColor(Color.parseColor("#999999"));
        mBinding.tv1.setTextSize(15.0F);
        mBinding.tv1.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
        mBinding.iv.setVisibility(VISIBLE);
        mBinding.loadingLay.setVisibility(GONE);
        // tv1 always gets its text, but it is shown only when showTips is true.
        if (showTips) {
            mBinding.tv1.setVisibility(View.VISIBLE);
        } else {
            mBinding.tv1.setVisibility(View.GONE);
        }
        mBinding.tv2.setVisibility(GONE);
        mBinding.btn.setVisibility(GONE);
        mBinding.lay.setBackgroundColor(backgroundColor);
        setVisibility(VISIBLE);
    }

}
