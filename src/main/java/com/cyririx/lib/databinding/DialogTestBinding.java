/*
 * Gives typed access to three TextViews and one plain View inside the dialog_test layout, whose
 * root must be a RelativeLayout. Either inflate method creates the tree and hands its root to
 * bind, or callers bind an existing tree directly. bind checks the four ids in order and throws a
 * NullPointerException carrying the resource name of the first one not found.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTestBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView copyBtn;

    @NonNull
    public final TextView tips;

    /**
     * Held only as View, so subtype-specific methods need a cast.
     */
    @NonNull
    public final View v;

    private DialogTestBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelBtn, @NonNull TextView copyBtn, @NonNull TextView tips, @NonNull View v) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.copyBtn = copyBtn;
        this.tips = tips;
        this.v = v;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTestBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView after inflating rather than by the inflater, so a
        // true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.dialog_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTestBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup reassigns id before searching, which is why the error message after the
        // block names exactly the view that broke out.
        missingId: {
            id = R.id.cancel_btn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.copy_btn;
            TextView copyBtn = ViewBindings.findChildViewById(rootView, id);
            if (copyBtn == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout fails with ClassCastException for any other root
            // type.
            return new DialogTestBinding((RelativeLayout) rootView, cancelBtn, copyBtn, tips, v);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
