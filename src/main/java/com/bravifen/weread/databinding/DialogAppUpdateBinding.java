/*
 * Binds the update dialog layout to typed fields: an image close button, an update action text,
 * and title, content and two further text views. inflate creates the views from the layout and
 * passes the root to bind. bind resolves the six children in a fixed order and builds the binding
 * through the private constructor. The first missing child stops binding with an exception naming
 * its resource.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class DialogAppUpdateBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView cancelBtn;

    @NonNull
    public final TextView updateAppBtn;

    @NonNull
    public final TextView updateContentTv;

    @NonNull
    public final TextView updateITv;

    @NonNull
    public final TextView updateTitleTv;

    @NonNull
    public final TextView updateVTv;

    private DialogAppUpdateBinding(
            @NonNull RelativeLayout rootView,

            @NonNull ImageView cancelBtn,

            @NonNull TextView updateAppBtn,

            @NonNull TextView updateContentTv,

            @NonNull TextView updateITv,

            @NonNull TextView updateTitleTv,

            @NonNull TextView updateVTv) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.updateAppBtn = updateAppBtn;
        this.updateContentTv = updateContentTv;
        this.updateITv = updateITv;
        this.updateTitleTv = updateTitleTv;
        this.updateVTv = updateVTv;
    }

    @NonNull
    public static DialogAppUpdateBinding bind(@NonNull View view) {
        // Gets a value only when a lookup misses, just before break, so the exception path always
        // has the failing id.
        int id;
        missingId: {
            // findChildViewById is generic, so the found view is cast to ImageView on assignment;
            // a view of another class under cancelBtn throws ClassCastException rather than the
            // missing-view exception.
            ImageView cancelBtn = ViewBindings.findChildViewById(view, R.id.cancelBtn);
            if (cancelBtn == null) {
                id = R.id.cancelBtn;
                break missingId;
            }

            TextView updateAppBtn = ViewBindings.findChildViewById(view, R.id.updateAppBtn);
            if (updateAppBtn == null) {
                id = R.id.updateAppBtn;
                break missingId;
            }

            TextView updateContentTv = ViewBindings.findChildViewById(view, R.id.updateContentTv);
            if (updateContentTv == null) {
                id = R.id.updateContentTv;
                break missingId;
            }

            TextView updateITv = ViewBindings.findChildViewById(view, R.id.updateITv);
            if (updateITv == null) {
                id = R.id.updateITv;
                break missingId;
            }

            TextView updateTitleTv = ViewBindings.findChildViewById(view, R.id.updateTitleTv);
            if (updateTitleTv == null) {
                id = R.id.updateTitleTv;
                break missingId;
            }

            // Six lookups run in sequence and stop at the first miss: if only updateVTv is absent,
            // the five earlier lookups succeed, id becomes R.id.updateVTv, and the message names
            // it.
            TextView updateVTv = ViewBindings.findChildViewById(view, R.id.updateVTv);
            if (updateVTv == null) {
                id = R.id.updateVTv;
                break missingId;
            }

            // Requires a RelativeLayout root; another root class throws ClassCastException here,
            // after all six lookups have succeeded.
            return new DialogAppUpdateBinding((RelativeLayout) view, cancelBtn, updateAppBtn,
                    updateContentTv, updateITv, updateTitleTv, updateVTv);
        }
        // getResourceName turns the int id into its full resource name, so the message shows a
        // readable view name instead of a number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params without attaching;
        // with attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // The same RelativeLayout that bind received.
        return rootView;
    }
}
