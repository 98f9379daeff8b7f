/*
 * Binds dialog_fb_login, a FrameLayout root holding a TextContainer with id confirm_btn and a
 * LinearContainer with id lay. inflate inflates detached, attaches to a supplied parent only when
 * asked, and passes the root to bind. bind finds both views or throws a NullPointerException
 * naming the first missing id.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.TextContainer;

public final class DialogFbLoginBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextContainer confirmBtn;

    @NonNull
    public final LinearContainer lay;

    private DialogFbLoginBinding(@NonNull FrameLayout rootView, @NonNull TextContainer confirmBtn,
            @NonNull LinearContainer lay) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.lay = lay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFbLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFbLoginBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fb_login, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFbLoginBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.confirm_btn;
            TextContainer confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            // Reached only if confirm_btn was found, so a layout missing both views reports
            // confirm_btn.
            id = R.id.lay;
            LinearContainer lay = ViewBindings.findChildViewById(rootView, id);
            if (lay == null) {
                break missingId;
            }

            // The cast needs a FrameLayout root; if the top view's type changes, this throws
            // ClassCastException after both lookups have already passed.
            return new DialogFbLoginBinding((FrameLayout) rootView, confirmBtn, lay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
