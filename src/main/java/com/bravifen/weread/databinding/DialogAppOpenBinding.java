/*
 * Binds a dialog layout holding three button texts and a tips text to typed fields on a
 * RelativeLayout root. inflate builds the tree from the layout resource and delegates to bind.
 * bind finds each child by id in order and builds the binding once all four are found. If one is
 * missing, binding ends with an exception that names its resource.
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

public final class DialogAppOpenBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btn1;

    @NonNull
    public final TextView btn2;

    @NonNull
    public final TextView btn3;

    @NonNull
    public final TextView tips;

    private DialogAppOpenBinding(
            @NonNull RelativeLayout rootView,

            @NonNull TextView btn1,

            @NonNull TextView btn2,

            @NonNull TextView btn3,

            @NonNull TextView tips) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.tips = tips;
    }

    @NonNull
    public static DialogAppOpenBinding bind(@NonNull View view) {
        // Assigned just before each break, so it always names the first view not found when
        // control reaches the code after the block.
        int id;
        missingId: {
            TextView btn1 = ViewBindings.findChildViewById(view, R.id.btn1);
            if (btn1 == null) {
                id = R.id.btn1;
                break missingId;
            }

            TextView btn2 = ViewBindings.findChildViewById(view, R.id.btn2);
            if (btn2 == null) {
                id = R.id.btn2;
                break missingId;
            }

            TextView btn3 = ViewBindings.findChildViewById(view, R.id.btn3);
            if (btn3 == null) {
                id = R.id.btn3;
                break missingId;
            }

            // Example: with btn1 to btn3 present and tips absent, all three earlier lookups
            // succeed, id becomes R.id.tips, and the message names tips.
            TextView tips = ViewBindings.findChildViewById(view, R.id.tips);
            if (tips == null) {
                id = R.id.tips;
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other type throws ClassCastException.
            return new DialogAppOpenBinding((RelativeLayout) view, btn1, btn2, btn3, tips);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogAppOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; when attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_app_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the same view that was passed to bind.
        return rootView;
    }
}
