/*
 * Binds a content text and a title text from the coins dialog layout. The layout is always
 * inflated into a caller-supplied parent. bind then looks up both texts under the given view and
 * keeps that view, uncast, as the root. A missing text ends binding with an exception naming its
 * resource.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class DialogGetCoinsBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView titleTv;

    private DialogGetCoinsBinding(
            @NonNull View rootView,

            @NonNull TextView contentTv,

            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static DialogGetCoinsBinding bind(@NonNull View view) {
        // Assigned only on a miss, before breaking out, so the exception path always has the
        // failing id.
        int id;
        missingId: {
            TextView contentTv = ViewBindings.findChildViewById(view, R.id.contentTv);
            if (contentTv == null) {
                id = R.id.contentTv;
                break missingId;
            }

            TextView titleTv = ViewBindings.findChildViewById(view, R.id.titleTv);
            if (titleTv == null) {
                id = R.id.titleTv;
                break missingId;
            }

            // The view is stored without a cast, so any View type is accepted as the root; after
            // inflate it is the parent itself.
            return new DialogGetCoinsBinding(view, contentTv, titleTv);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout is inflated straight into the parent, which then serves as the root
    @NonNull
    public static DialogGetCoinsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The NonNull annotation is not enforced at runtime, so this check raises
        // NullPointerException before inflate runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the inflated views to parent;
        // bind(parent) then searches the parent's subtree for the two texts.
        inflater.inflate(R.layout.dialog_get_coins, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
