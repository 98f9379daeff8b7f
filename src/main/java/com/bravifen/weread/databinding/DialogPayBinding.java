/*
 * Binds dialog_pay, a RelativeLayout root with cancel_btn, goods_7_tv, pay_recyclerview and
 * to_kefu. inflate inflates the layout without attaching, adds it to a parent only on request, and
 * hands the root to bind. bind finds the four views in that order and builds the binding, or
 * throws a NullPointerException naming the first missing id.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class DialogPayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView cancelBtn;

    /**
     * Named from the id goods_7_tv: underscores are dropped and the following character is
     * capitalised, so the digit stays in the field name.
     */
    @NonNull
    public final TextView goods7Tv;

    @NonNull
    public final RecyclerView payRecyclerview;

    @NonNull
    public final TextView toKefu;

    private DialogPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelBtn,
            @NonNull TextView goods7Tv, @NonNull RecyclerView payRecyclerview,
            @NonNull TextView toKefu) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.goods7Tv = goods7Tv;
        this.payRecyclerview = payRecyclerview;
        this.toKefu = toKefu;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_pay, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.cancel_btn;
            ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            // Example: if goods_7_tv were absent, the break leaves id equal to R.id.goods_7_tv,
            // the message ends with that id's full resource name, and pay_recyclerview and to_kefu
            // are never searched.
            id = R.id.goods_7_tv;
            TextView goods7Tv = ViewBindings.findChildViewById(rootView, id);
            if (goods7Tv == null) {
                break missingId;
            }

            id = R.id.pay_recyclerview;
            RecyclerView payRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (payRecyclerview == null) {
                break missingId;
            }

            id = R.id.to_kefu;
            TextView toKefu = ViewBindings.findChildViewById(rootView, id);
            if (toKefu == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, otherwise the cast throws ClassCastException
            // after all four lookups have passed.
            return new DialogPayBinding((RelativeLayout) rootView, cancelBtn, goods7Tv, payRecyclerview, toKefu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
