/*
 * A LinearLayout that inflates LayoutBannerViewFipperBinding into itself when it is built and
 * keeps the binding and the context; the one-argument constructor passes null attributes to the
 * two-argument one.
 */
package com.bravifen.weread.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bravifen.weread.databinding.LayoutBannerViewFipperBinding;

public class BannerViewFlipperLayout extends LinearLayout {
    private final Context mContext;
    private final LayoutBannerViewFipperBinding mBinding;


    @SuppressLint("ClickableViewAccessibility")
    public BannerViewFlipperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the parent attaches the inflated views directly as children of this
        // layout.
        mBinding = LayoutBannerViewFipperBinding.inflate(LayoutInflater.from(context), this);
        mContext = context;

    }


    public BannerViewFlipperLayout(Context context) {
        this(context, null);
    }


}
