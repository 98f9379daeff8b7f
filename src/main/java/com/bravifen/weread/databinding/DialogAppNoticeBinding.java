/*
 * Binds the notice dialog layout, made of an image close button, a title, an info text and an OK
 * text, to typed fields. inflate creates the views from the layout and passes the root to bind.
 * bind resolves the four children in a fixed order and builds the binding through the private
 * constructor. A missing child ends binding with an exception naming its resource.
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

public final class DialogAppNoticeBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView cancelBtn;

    @NonNull
    public final TextView infoTv;

    @NonNull
    public final TextView okBtn;

    @NonNull
    public final TextView titleTv;

    private DialogAppNoticeBinding(
            @NonNull RelativeLayout rootView,

            @NonNull ImageView cancelBtn,

            @NonNull TextView infoTv,

            @NonNull TextView okBtn,

            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.infoTv = infoTv;
        this.okBtn = okBtn;
        this.titleTv = titleTv;
    }

    @NonNull
    public static DialogAppNoticeBinding bind(@NonNull View view) {
        // Set only on a miss before breaking out of the block, so the exception code below always
        // has the failing id.
        int id;
        missingId: {
            // The result is cast to ImageView on assignment; if the view under cancelBtn is of
            // another class, the call throws ClassCastException instead of the missing-view
            // exception.
            ImageView cancelBtn = ViewBindings.findChildViewById(view, R.id.cancelBtn);
            if (cancelBtn == null) {
                id = R.id.cancelBtn;
                break missingId;
            }

            TextView infoTv = ViewBindings.findChildViewById(view, R.id.infoTv);
            if (infoTv == null) {
                id = R.id.infoTv;
                break missingId;
            }

            TextView okBtn = ViewBindings.findChildViewById(view, R.id.okBtn);
            if (okBtn == null) {
                id = R.id.okBtn;
                break missingId;
            }

            // Order decides the reported id: if both okBtn and titleTv are absent, okBtn is
            // checked first, so the message names okBtn and this lookup never runs.
            TextView titleTv = ViewBindings.findChildViewById(view, R.id.titleTv);
            if (titleTv == null) {
                id = R.id.titleTv;
                break missingId;
            }

            // The root is cast to RelativeLayout; another root type throws ClassCastException
            // here.
            return new DialogAppNoticeBinding((RelativeLayout) view, cancelBtn, infoTv, okBtn,
                    titleTv);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogAppNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false means parent only supplies layout params; with attachToParent true, a
        // null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.dialog_app_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
