/*
 * Shows a label made of two stacked vector images and a text view taken from an inflated binding.
 * set tints the first image with a background color and the second with an outline color, then
 * puts in the text. show and hide toggle the whole view, and the constructor shows it at once.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cyririx.lib.R;
import com.cyririx.lib.databinding.RecommendLabelBinding;

public class RecommendLabel extends FrameLayout {

    private Context mContext;
    private final RecommendLabelBinding mBinding;

    public RecommendLabel(Context context) {
        this(context, null);
    }

    public RecommendLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        mBinding = RecommendLabelBinding.inflate(LayoutInflater.from(context), this);
        show();
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void set(String 背景色, String 描边色, String 内容) {
        mBinding.labelIv1.setImageResource(R.drawable.vector_recommend);
        // mutate gives this drawable its own state, so the tint does not spread to other uses of
        // the same vector resource; Color.parseColor throws IllegalArgumentException for strings
        // it does not recognize, such as a value not in #RRGGBB or #AARRGGBB form.
        mBinding.labelIv1.getDrawable().mutate().setTint(Color.parseColor(背景色));
        mBinding.labelIv2.setImageResource(R.drawable.vector_recommend_1);
        mBinding.labelIv2.getDrawable().mutate().setTint(Color.parseColor(描边色));
        mBinding.labelTv.setText(内容);
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}
