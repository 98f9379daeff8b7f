/*
 * Binds dialog_bookshelf_delete, a LinearLayout root with an ImageView, two TextContainer views
 * for cancel and confirm, a RecyclerView and a TextView. inflate inflates detached, attaches to
 * the parent only if asked, and passes the root to bind. bind checks btn, cancel_btn, confirm_btn,
 * rv and tv in that order and throws a NullPointerException naming the first id it cannot find.
 * The binding is built only when all five exist.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.TextContainer;

public final class DialogBookshelfDeleteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btn;

    /**
     * cancelBtn and confirmBtn share the type TextContainer, so only the constructor's argument
     * order keeps them apart; swapping them in bind would compile and bind each to the other's
     * view.
     */
    @NonNull
    public final TextContainer cancelBtn;

    @NonNull
    public final TextContainer confirmBtn;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tv;

    private DialogBookshelfDeleteBinding(@NonNull LinearLayout rootView, @NonNull ImageView btn,
            @NonNull TextContainer cancelBtn, @NonNull TextContainer confirmBtn,
            @NonNull RecyclerView rv, @NonNull TextView tv) {
        this.rootView = rootView;
        this.btn = btn;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.rv = rv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBookshelfDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBookshelfDeleteBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bookshelf_delete, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBookshelfDeleteBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // Example: a layout with btn and rv but no cancel_btn breaks at the second step, leaving
        // id equal to R.id.cancel_btn, so confirm_btn, rv and tv are never searched.
        missingId: {
            id = R.id.btn;
            ImageView btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.cancel_btn;
            TextContainer cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            TextContainer confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root and throws ClassCastException otherwise, even
            // after all lookups succeed.
            return new DialogBookshelfDeleteBinding((LinearLayout) rootView, btn, cancelBtn,
                    confirmBtn, rv, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
