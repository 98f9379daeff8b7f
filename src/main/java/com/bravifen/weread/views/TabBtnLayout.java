/*
 * Wraps an inflated tab-button layout whose label is styled as selected or unselected. Callers set
 * the label with setText, then switch styles with select and unselect; these recolour only the
 * visible label and show or hide the selection marker.
 */
package com.bravifen.weread.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bravifen.weread.databinding.LayoutTabBtnBinding;

public class TabBtnLayout extends FrameLayout {

    private final Context mContext;
    private final LayoutTabBtnBinding mBinding;

    public TabBtnLayout(Context context) {
        this(context, null);
    }

    public TabBtnLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the parent attaches the inflated views directly under this FrameLayout.
        mBinding = LayoutTabBtnBinding.inflate(LayoutInflater.from(context), this);
        mContext = context;
    }

    public void select() {
        mBinding.dayTv2.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        mBinding.dayTv2.setTextColor(Color.parseColor("#333333"));
        // The float setTextSize overload is in sp, so 15 scales with the user's font setting.
        mBinding.dayTv2.setTextSize(15);
        mBinding.selectV.setVisibility(VISIBLE);
    }

    public void unselect() {
        mBinding.dayTv2.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
        mBinding.dayTv2.setTextColor(Color.parseColor("#999999"));
        mBinding.dayTv2.setTextSize(15);
        mBinding.selectV.setVisibility(INVISIBLE);
    }

    public void setText(String text) {
        mBinding.dayTv1.setText(text);
        mBinding.dayTv1.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        mBinding.dayTv1.setTextColor(Color.parseColor("#333333"));
        mBinding.dayTv1.setTextSize(15);
        // INVISIBLE, unlike GONE, keeps dayTv1's measured size, so its bold copy of the same text
        // still takes layout space.
        mBinding.dayTv1.setVisibility(INVISIBLE);
        mBinding.dayTv2.setText(text);
    }
}
