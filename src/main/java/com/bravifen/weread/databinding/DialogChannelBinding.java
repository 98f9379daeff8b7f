/*
 * Binds the channel dialog layout, with a close image, a title, a RecyclerView list and a text
 * action, to typed fields on a FrameLayout root. inflate creates the tree and hands it to bind.
 * bind resolves the four children in order and builds the binding only if all are found. A missing
 * child ends binding with an exception naming its resource.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class DialogChannelBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView cancelBtn;

    @NonNull
    public final TextView dialogTitleTv;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView toKefu;

    private DialogChannelBinding(
            @NonNull FrameLayout rootView,

            @NonNull ImageView cancelBtn,

            @NonNull TextView dialogTitleTv,

            @NonNull RecyclerView rv,

            @NonNull TextView toKefu) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.dialogTitleTv = dialogTitleTv;
        this.rv = rv;
        this.toKefu = toKefu;
    }

    @NonNull
    public static DialogChannelBinding bind(@NonNull View view) {
        // Set just before each break, so it holds the first id not found whenever the code after
        // the block runs.
        int id;
        missingId: {
            // The result is cast to ImageView on assignment; a view of another class under
            // cancelBtn throws ClassCastException.
            ImageView cancelBtn = ViewBindings.findChildViewById(view, R.id.cancelBtn);
            if (cancelBtn == null) {
                id = R.id.cancelBtn;
                break missingId;
            }

            TextView dialogTitleTv = ViewBindings.findChildViewById(view, R.id.dialogTitleTv);
            if (dialogTitleTv == null) {
                id = R.id.dialogTitleTv;
                break missingId;
            }

            // Only the RecyclerView itself is bound; bind gives it no adapter or layout manager,
            // so callers must set those before it shows items.
            RecyclerView rv = ViewBindings.findChildViewById(view, R.id.rv);
            if (rv == null) {
                id = R.id.rv;
                break missingId;
            }

            TextView toKefu = ViewBindings.findChildViewById(view, R.id.toKefu);
            if (toKefu == null) {
                id = R.id.toKefu;
                break missingId;
            }

            // Requires a FrameLayout root; another root type throws ClassCastException here, after
            // all lookups have succeeded.
            return new DialogChannelBinding((FrameLayout) view, cancelBtn, dialogTitleTv, rv,
                    toKefu);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; with attachToParent true, a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.dialog_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        // Returns the FrameLayout root that was passed to bind.
        return rootView;
    }
}
