/*
 * Binds the exit dialog layout to typed fields: two button texts, a title and a content text, a
 * divider view and the root LinearLayout. inflate creates the view tree and hands it to bind. bind
 * finds each required child by id in a fixed order and, if all are present, builds the binding
 * through the private constructor. The first missing view ends binding with an exception naming
 * its resource.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class DialogAppExitBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final TextView dialogContentTv;

    @NonNull
    public final TextView dialogTitleTv;

    @NonNull
    public final View lineH;

    @NonNull
    public final LinearLayout rootLay;

    private DialogAppExitBinding(
            @NonNull LinearLayout rootView,

            @NonNull TextView cancelBtn,

            @NonNull TextView confirmBtn,

            @NonNull TextView dialogContentTv,

            @NonNull TextView dialogTitleTv,

            @NonNull View lineH,

            @NonNull LinearLayout rootLay) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.dialogContentTv = dialogContentTv;
        this.dialogTitleTv = dialogTitleTv;
        this.lineH = lineH;
        this.rootLay = rootLay;
    }

    @NonNull
    public static DialogAppExitBinding bind(@NonNull View view) {
        // Records which lookup failed; the labeled block is exited by break only after a miss, so
        // code past the block always has id set.
        int id;
        missingId: {
            // findChildViewById is generic, so each result is cast to the declared type on
            // assignment; a view of another class under that id throws ClassCastException rather
            // than the missing-view exception.
            TextView cancelBtn = ViewBindings.findChildViewById(view, R.id.cancelBtn);
            if (cancelBtn == null) {
                id = R.id.cancelBtn;
                break missingId;
            }

            TextView confirmBtn = ViewBindings.findChildViewById(view, R.id.confirmBtn);
            if (confirmBtn == null) {
                id = R.id.confirmBtn;
                break missingId;
            }

            TextView dialogContentTv = ViewBindings.findChildViewById(view, R.id.dialogContentTv);
            if (dialogContentTv == null) {
                id = R.id.dialogContentTv;
                break missingId;
            }

            TextView dialogTitleTv = ViewBindings.findChildViewById(view, R.id.dialogTitleTv);
            if (dialogTitleTv == null) {
                id = R.id.dialogTitleTv;
                break missingId;
            }

            // lineH is declared as plain View, so a view of any class carrying this id satisfies
            // the lookup.
            View lineH = ViewBindings.findChildViewById(view, R.id.lineH);
            if (lineH == null) {
                id = R.id.lineH;
                break missingId;
            }

            // The root view itself is the rootLay layout
            LinearLayout rootLay = (LinearLayout) view;

            // findChildViewById searches only below view, so the root is taken directly; rootView
            // and rootLay end up as the same object, and a root that is not a LinearLayout fails
            // with ClassCastException.
            return new DialogAppExitBinding((LinearLayout) view, cancelBtn, confirmBtn,
                    dialogContentTv, dialogTitleTv, lineH, rootLay);
        }
        // The label and this local share a name, but Java keeps labels and variables in separate
        // namespaces; getResourceName turns the int id into its full resource name for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogAppExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply layout params;
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_app_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
