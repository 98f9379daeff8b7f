/*
 * Wraps a layout whose root is a single ImageView, so the binding needs no child lookups: bind
 * casts the view and uses it as both rootView and bsAdIv. The inflate overloads inflate
 * R.layout.layout_bs_filpper_child2 unattached, optionally add it to the parent, and then call
 * bind.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bravifen.weread.R;

public final class LayoutBsFilpperChild2Binding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView bsAdIv;

    private LayoutBsFilpperChild2Binding(
            @NonNull ImageView rootView, 
            @NonNull ImageView bsAdIv) {
        this.rootView = rootView;
        this.bsAdIv = bsAdIv;
    }

    @NonNull
    public static LayoutBsFilpperChild2Binding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // bsAdIv and rootView are the same instance, and a root that is not an ImageView fails
        // here with a ClassCastException.
        ImageView bsAdIv = (ImageView)view;
        return new LayoutBsFilpperChild2Binding((ImageView) view, bsAdIv);
    }

    @NonNull
    public static LayoutBsFilpperChild2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBsFilpperChild2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_bs_filpper_child2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ImageView getRoot() {
        return rootView;
    }
}
