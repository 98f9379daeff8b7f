/*
 * Binds the comment specification dialog layout, with cancel and confirm texts, an info text and
 * an inner LinearLayout, to typed fields on a RelativeLayout root. inflate builds the views from
 * the layout resource and passes the root to bind. bind resolves the four children in a fixed
 * order and builds the binding when all are present. If one is missing, binding ends with an
 * exception naming its resource.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class DialogCommentSpecificationBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final TextView infoTv;

    @NonNull
    public final LinearLayout lay;

    private DialogCommentSpecificationBinding(
            @NonNull RelativeLayout rootView,

            @NonNull TextView cancelBtn,

            @NonNull TextView confirmBtn,

            @NonNull TextView infoTv,

            @NonNull LinearLayout lay) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.infoTv = infoTv;
        this.lay = lay;
    }

    @NonNull
    public static DialogCommentSpecificationBinding bind(@NonNull View view) {
        // Holds the first id that was not found; break leaves the block only after it is set.
        int id;
        missingId: {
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

            // Example: if cancelBtn and confirmBtn are found but infoTv is not, id becomes
            // R.id.infoTv, the lay lookup is skipped, and the message names infoTv.
            TextView infoTv = ViewBindings.findChildViewById(view, R.id.infoTv);
            if (infoTv == null) {
                id = R.id.infoTv;
                break missingId;
            }

            // lay is a descendant found by lookup, not the root, so it is a separate object from
            // rootView; a view of another class under this id throws ClassCastException on
            // assignment.
            LinearLayout lay = ViewBindings.findChildViewById(view, R.id.lay);
            if (lay == null) {
                id = R.id.lay;
                break missingId;
            }

            // The root is cast to RelativeLayout; another root class throws ClassCastException
            // here.
            return new DialogCommentSpecificationBinding((RelativeLayout) view, cancelBtn,
                    confirmBtn, infoTv, lay);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogCommentSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommentSpecificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false means parent only supplies layout params; attachToParent true
        // requires a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_comment_specification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind received.
        return rootView;
    }
}
