/*
 * Binds a tips dialog layout with a button text and a tips text to typed fields; the root
 * RelativeLayout also serves as dialogLay. inflate builds the tree and passes it to bind. bind
 * looks up the two texts by id, takes the root directly for dialogLay, and builds the binding
 * through the private constructor. A missing text ends binding with an exception naming its
 * resource.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class DialogJieyueTipsBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dialogBtnTv;

    @NonNull
    public final RelativeLayout dialogLay;

    @NonNull
    public final TextView dialogTipsTv;

    private DialogJieyueTipsBinding(
            @NonNull RelativeLayout rootView,

            @NonNull TextView dialogBtnTv,

            @NonNull RelativeLayout dialogLay,

            @NonNull TextView dialogTipsTv) {
        this.rootView = rootView;
        this.dialogBtnTv = dialogBtnTv;
        this.dialogLay = dialogLay;
        this.dialogTipsTv = dialogTipsTv;
    }

    @NonNull
    public static DialogJieyueTipsBinding bind(@NonNull View view) {
        // Set before each break, so it always names the view that was not found.
        int id;
        missingId: {
            // If dialogBtnTv is missing, binding stops here and dialogTipsTv is never searched.
            TextView dialogBtnTv = ViewBindings.findChildViewById(view, R.id.dialogBtnTv);
            if (dialogBtnTv == null) {
                id = R.id.dialogBtnTv;
                break missingId;
            }

            // The root view itself is the dialogLay layout
            RelativeLayout dialogLay = (RelativeLayout) view;

            // The root cast just before this runs first, so a root that is not a RelativeLayout
            // throws ClassCastException before this lookup happens.
            TextView dialogTipsTv = ViewBindings.findChildViewById(view, R.id.dialogTipsTv);
            if (dialogTipsTv == null) {
                id = R.id.dialogTipsTv;
                break missingId;
            }

            // rootView and dialogLay are the same object, since both come from the same view.
            return new DialogJieyueTipsBinding((RelativeLayout) view, dialogBtnTv, dialogLay, dialogTipsTv);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogJieyueTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogJieyueTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; with attachToParent true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_jieyue_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the same object as dialogLay.
        return rootView;
    }
}
