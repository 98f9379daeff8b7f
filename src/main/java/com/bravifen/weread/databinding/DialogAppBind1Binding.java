/*
 * Binds the dialog_app_bind1 layout, whose top view is a RelativeContainer holding info_tv and
 * ok_btn. inflate inflates the layout detached, adds it to the parent only when attachToParent is
 * true, and hands the root to bind. bind looks up both TextViews by id and throws a
 * NullPointerException naming the first one not found.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.RelativeContainer;

public final class DialogAppBind1Binding implements ViewBinding {
    @NonNull
    private final RelativeContainer rootView;

    @NonNull
    public final TextView infoTv;

    @NonNull
    public final TextView okBtn;

    /**
     * Holds the same object as rootView, because bind takes it from the root itself; getRoot and
     * rootLay return one instance.
     */
    @NonNull
    public final RelativeContainer rootLay;

    private DialogAppBind1Binding(@NonNull RelativeContainer rootView, @NonNull TextView infoTv,
            @NonNull TextView okBtn, @NonNull RelativeContainer rootLay) {
        this.rootView = rootView;
        this.infoTv = infoTv;
        this.okBtn = okBtn;
        this.rootLay = rootLay;
    }

    @Override
    @NonNull
    public RelativeContainer getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppBind1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppBind1Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_app_bind1, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppBind1Binding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        missingId: {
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

            // Taken from the root by a cast rather than a lookup, so no missing-id check covers
            // it. A root of another type throws ClassCastException here, after both lookups have
            // passed.
            RelativeContainer rootLay = (RelativeContainer) rootView;

            return new DialogAppBind1Binding((RelativeContainer) rootView, infoTv, okBtn, rootLay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
