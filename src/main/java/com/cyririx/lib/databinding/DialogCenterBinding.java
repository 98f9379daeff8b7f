/*
 * Gives typed access to the four RelativeLayout children of the dialog_center layout, whose root
 * must be a FrameLayout. The inflate methods build the view tree and pass its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind resolves each child id in a fixed
 * order and throws a NullPointerException naming the first absent one, so a binding object exists
 * only when every field is non-null.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCenterBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout bottomLay;

    @NonNull
    public final RelativeLayout leftLay;

    @NonNull
    public final RelativeLayout rightLay;

    @NonNull
    public final RelativeLayout topLay;

    /**
     * Private, so instances come only from bind after every child has been found.
     */
    private DialogCenterBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout bottomLay, @NonNull RelativeLayout leftLay, @NonNull RelativeLayout rightLay, @NonNull RelativeLayout topLay) {
        this.rootView = rootView;
        this.bottomLay = bottomLay;
        this.leftLay = leftLay;
        this.rightLay = rightLay;
        this.topLay = topLay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCenterBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the root afterwards; with attachToParent true, parent
        // must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCenterBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump straight to the error path, with id
        // still holding the id that was missing.
        missingId: {
            id = R.id.bottom_lay;
            RelativeLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
            if (bottomLay == null) {
                break missingId;
            }

            id = R.id.left_lay;
            RelativeLayout leftLay = ViewBindings.findChildViewById(rootView, id);
            if (leftLay == null) {
                break missingId;
            }

            id = R.id.right_lay;
            RelativeLayout rightLay = ViewBindings.findChildViewById(rootView, id);
            if (rightLay == null) {
                break missingId;
            }

            id = R.id.top_lay;
            RelativeLayout topLay = ViewBindings.findChildViewById(rootView, id);
            if (topLay == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound view is not a FrameLayout.
            return new DialogCenterBinding((FrameLayout) rootView, bottomLay, leftLay, rightLay,
                    topLay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
