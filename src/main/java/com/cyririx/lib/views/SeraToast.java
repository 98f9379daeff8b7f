/*
 * Toast-like view that starts hidden, takes its text from setToast, and on show() stays visible
 * until a Timer callback hides it again.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.StringRes;

import com.cyririx.lib.databinding.SeraToastBinding;
import com.cyririx.lib.utils.Timer;

public class SeraToast extends FrameLayout {

    private Context mContext;
    private final SeraToastBinding mBinding;

    public SeraToast(Context context) {
        this(context, null);
    }

    public SeraToast(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mBinding = SeraToastBinding.inflate(LayoutInflater.from(context), this);
        this.setVisibility(GONE);
    }

    public void setToast(String text) {
        mBinding.toastTv.setText(text);
    }

    public void setToast(@StringRes int res) {
        mBinding.toastTv.setText(res);
    }


    public void show() {
        // A second show() while the toast is visible does nothing, so no extra Timer is started.
        if (this.getVisibility() == VISIBLE) {
            return;
        }
        new Timer().start(3, time -> {

            // The callback ignores positive times and hides the toast once the reported time
            // reaches zero or below.
            if (time > 0) {
                return;
            }
            this.setVisibility(GONE);
        });
        this.setVisibility(VISIBLE);
    }

}
