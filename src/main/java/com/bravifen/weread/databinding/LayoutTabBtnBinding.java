/*
 * Binds the tab button layout's day button, two text views and selection view for typed access.
 * The only inflate path requires a parent and attaches the layout to it, so the binding's root is
 * that parent container rather than a view created from the layout. bind then resolves the four
 * children by id in a fixed order and throws, naming the first one that is missing.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravifen.weread.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding for layout_tab_btn.xml — replaces findViewById calls.
 */
public final class LayoutTabBtnBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout dayBtn;

    @NonNull
    public final TextView dayTv1;

    @NonNull
    public final TextView dayTv2;

    @NonNull
    public final View selectV;

    private LayoutTabBtnBinding(
            @NonNull View rootView,
            @NonNull ConstraintLayout dayBtn,
            @NonNull TextView dayTv1,
            @NonNull TextView dayTv2,
            @NonNull View selectV) {
        this.rootView = rootView;
        this.dayBtn = dayBtn;
        this.dayTv1 = dayTv1;
        this.dayTv2 = dayTv2;
        this.selectV = selectV;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTabBtnBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull android.view.ViewGroup parent) {
        // @NonNull is not checked at runtime, so this explicit check gives a clear message instead
        // of a failure deeper in inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout to parent and returns parent itself, so
        // bind searches within the container and getRoot later returns it.
        android.view.View root = inflater.inflate(R.layout.layout_tab_btn, parent);
        return bind(root);
    }

    @NonNull
    public static LayoutTabBtnBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup; after a break it still holds the id that failed.
        int id;
        miss:
        {
            id = R.id.dayBtn;
            ConstraintLayout dayBtn = ViewBindings.findChildViewById(rootView, id);
            if (dayBtn == null) {
                break miss;
            }
            id = R.id.dayTv1;
            TextView dayTv1 = ViewBindings.findChildViewById(rootView, id);
            if (dayTv1 == null) {
                break miss;
            }
            id = R.id.dayTv2;
            TextView dayTv2 = ViewBindings.findChildViewById(rootView, id);
            if (dayTv2 == null) {
                break miss;
            }
            id = R.id.selectV;
            View selectV = ViewBindings.findChildViewById(rootView, id);
            if (selectV == null) {
                break miss;
            }
            // All four lookups succeeded, so every field is set and non-null.
            return new LayoutTabBtnBinding(rootView, dayBtn, dayTv1, dayTv2, selectV);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(resName));
    }
}
