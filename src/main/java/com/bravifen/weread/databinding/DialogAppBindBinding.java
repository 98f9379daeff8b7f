/*
 * Binds the dialog_app_bind layout: a RelativeLayout root containing cancel_btn, info_tv, ok_btn,
 * root_lay and title_tv. inflate always inflates detached, attaches to the given parent only on
 * request, then passes the root to bind. bind looks the five views up in that order and stops at
 * the first absent one, throwing a NullPointerException with its resource name. On success the
 * private constructor stores them, with the root cast to RelativeLayout.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.RelativeContainer;

public final class DialogAppBindBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView cancelBtn;

    @NonNull
    public final TextView infoTv;

    @NonNull
    public final TextView okBtn;

    /**
     * Unlike in DialogAppBind1Binding, root_lay here is a view found by id below the root, so
     * rootLay and getRoot can return different views.
     */
    @NonNull
    public final RelativeContainer rootLay;

    @NonNull
    public final TextView titleTv;

    private DialogAppBindBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelBtn,
            @NonNull TextView infoTv, @NonNull TextView okBtn, @NonNull RelativeContainer rootLay,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.infoTv = infoTv;
        this.okBtn = okBtn;
        this.rootLay = rootLay;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppBindBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, only shapes the root's layout params here. Attaching happens below,
        // so bind always gets the inflated root and not the parent.
        View root = inflater.inflate(R.layout.dialog_app_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppBindBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.cancel_btn;
            ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.info_tv;
            TextView infoTv = ViewBindings.findChildViewById(rootView, id);
            if (infoTv == null) {
                break missingId;
            }

            id = R.id.ok_btn;
            TextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            // If the layout lacks root_lay, the error names root_lay, even if the title_tv lookup
            // would also have failed.
            id = R.id.root_lay;
            RelativeContainer rootLay = ViewBindings.findChildViewById(rootView, id);
            if (rootLay == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, otherwise the cast throws ClassCastException
            // after all five lookups have passed.
            return new DialogAppBindBinding((RelativeLayout) rootView, cancelBtn, infoTv, okBtn,
                    rootLay, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
