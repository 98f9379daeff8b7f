/*
 * Overlay that covers its parent in one of two shown states: a static page image on a
 * caller-chosen background color, or a spinning indicator on a transparent background. Both show
 * methods raise the elevation so the overlay draws above its siblings, and hide() drops the
 * elevation back to zero and clears the loading flag.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.cyririx.lib.R;
import com.cyririx.lib.databinding.LayoutSeraPageStatusBinding;

public class SeraPageStatusLayout extends RelativeLayout {

    private Context mContext;
    private LayoutSeraPageStatusBinding mBinding;
    /**
     * True only between loading(...) and the next loadPage(...) or hide(); visibility alone does
     * not tell the two shown states apart.
     */
    private boolean isLoading = false;
    private Animation animation;

    public SeraPageStatusLayout(Context context) {
        this(context, null);
    }

    public SeraPageStatusLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mBinding = LayoutSeraPageStatusBinding.inflate(LayoutInflater.from(context), this);

        animation = AnimationUtils.loadAnimation(context, R.anim.animation_loading);

        // Starts out GONE, so the overlay appears only after a loadPage or loading call.
        hide();
    }

    public boolean isLoading() {
        return this.isLoading;
    }

    public boolean isShow() {
        return this.getVisibility() == VISIBLE;
    }

    public void hide() {
        this.isLoading = false;
        setElevation(0f);
        this.setVisibility(GONE);
    }

    public void loadPage(@ColorInt int color) {
        loadPage(color, false);
    }


    public void loadPage(@ColorInt int color, boolean showBackBtn) {
        setElevation(12.0f);
        isLoading = false;
        // Glide puts the mipmap into iv, then iv is shown and loadingLay hidden, so only the
        // static image state is visible.
        Glide.with(mContext).asDrawable().load(R.mipmap.page_loading).into(mBinding.iv);
        mBinding.iv.setVisibility(VISIBLE);
        mBinding.loadingLay.setVisibility(GONE);
        mBinding.lay.setBackgroundColor(color);

        this.setVisibility(VISIBLE);
    }

    public void loading() {

        loading(0);

    }

    // id is tried as a drawable resource first, then used as a color
    public void loading(int id) {
        setElevation(12.0f);
        this.isLoading = true;

        // setBackgroundResource throws when id names no resource, and that failure sends the same
        // int to setBackgroundColor instead.
        try {
            mBinding.loadingLay.setBackgroundResource(id);
        } catch (Exception e) {
            mBinding.loadingLay.setBackgroundColor(id);
        }

        mBinding.loadingIv.setImageResource(R.drawable.circle_loading);
        mBinding.loadingIv.startAnimation(animation);
        mBinding.iv.setVisibility(GONE);
        mBinding.loadingLay.setVisibility(VISIBLE);
        // The outer lay is made transparent so only loadingLay's background shows, replacing any
        // color left by loadPage.
        mBinding.lay.setBackgroundColor(Color.TRANSPARENT);
        this.setVisibility(VISIBLE);
    }



}
