/*
 * A FrameLayout that inflates LayoutDiscoverBannerBinding into itself and keeps the binding and
 * the context. setData takes a list of FocusBean and only reads its size. A null list or any
 * exception is ignored, and nothing from the data reaches the views.
 */
package com.bravifen.weread.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bravifen.weread.databinding.LayoutDiscoverBannerBinding;
import com.cyririx.lib.model.FocusBean;

import java.util.List;

public class DiscoverBannerLayout extends FrameLayout {
    private final LayoutDiscoverBannerBinding mBinding;
    private final Context mContext;

    public DiscoverBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutDiscoverBannerBinding.inflate(LayoutInflater.from(context), this);
        mContext = context;
    }

    public DiscoverBannerLayout(Context context) {
        this(context, null);
    }

    public void setData(List<FocusBean> data) {
        if (data != null) {
            try {
                data.size();
            } catch (Exception ignore) {
            }
        }
    }
}
