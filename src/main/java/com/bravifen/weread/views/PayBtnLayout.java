/*
 * A pay button container that switches between a plain state and a discount state. In the discount
 * state a line and a discount label appear and the button area pulses.
 */
package com.bravifen.weread.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.bravifen.weread.R;
import com.bravifen.weread.databinding.LayoutPayBtnBinding;
import com.cyririx.lib.views.container.LinearContainer;

public class PayBtnLayout extends  LinearContainer{

    private final Context mContext;
    private LayoutPayBtnBinding mBinding;

    public PayBtnLayout(Context context) {
        this(context, null);
    }

    public PayBtnLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mBinding = LayoutPayBtnBinding.inflate(LayoutInflater.from(mContext), this);
    }

    private void showScale() {
        try {
            // Scales between 90% and 100% around the button centre: type 1 is RELATIVE_TO_SELF
            // with pivot 0.5. Repeat mode 2 is REVERSE, so the button grows and shrinks every 400
            // ms without end.
            Animation animation = new ScaleAnimation(0.9F, 1.0F, 0.9F, 1.0F, 1, 0.5F, 1, 0.5F);
            animation.setDuration(400L);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(2);
            mBinding.btnLay.setAnimation(animation);
            animation.start();
        } catch (OutOfMemoryError | Exception e) {
        }
    }

    /**
     * Any i above 0 selects the discount state: 8 shows R.string.new_first_discount and any other
     * positive value shows R.string.new_discount. Zero or below restores 18sp text and hides the
     * line and the discount label.
     */
    public void setBtn(int i) {
        if (i > 0) {
            mBinding.btnTv.setTextColor(Color.parseColor("#FFFFFF"));
            mBinding.btnTv.setTextSize(15.0F);
            if (i == 8) {
                mBinding.discountTv.setText(R.string.new_first_discount);
            } else {
                mBinding.discountTv.setText(R.string.new_discount);
            }
            mBinding.lineV.setVisibility(View.VISIBLE);
            mBinding.discountTv.setVisibility(View.VISIBLE);
            showScale();
        } else {
            mBinding.btnTv.setTextColor(Color.parseColor("#FFFFFF"));
            mBinding.btnTv.setTextSize(18.0F);
            mBinding.lineV.setVisibility(View.GONE);
            mBinding.discountTv.setVisibility(View.GONE);
        }
    }

}
