/*
 * Wraps the item_sign_in layout, whose root is a ConstraintLayout containing a guideline, three
 * image views and a text view. inflate creates the view and calls bind. bind finds the five
 * children in a fixed order and reuses the root itself as the relativeLayout field. Any missing
 * child ends in a NullPointerException that names its id, so a returned binding has every field
 * set.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class ItemSignInBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView itemBgIv;
    @NonNull
    public final ImageView itemIv;
    @NonNull
    public final ImageView itemStatusIv;
    @NonNull
    public final TextView itemTv;
    /**
     * This is the root view itself, not a child, so it is the same object that getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout relativeLayout;

    /**
     * Private, so an instance exists only after bind has confirmed all five children.
     */
    private ItemSignInBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
            @NonNull ImageView itemBgIv, @NonNull ImageView itemIv, @NonNull ImageView itemStatusIv,
            @NonNull TextView itemTv, @NonNull ConstraintLayout relativeLayout) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.itemBgIv = itemBgIv;
        this.itemIv = itemIv;
        this.itemStatusIv = itemStatusIv;
        this.itemTv = itemTv;
        this.relativeLayout = relativeLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is returned detached and without a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the ConstraintLayout itself, which bind
        // needs as its root.
        View root = inflater.inflate(R.layout.item_sign_in, parent, false);
        // Calling with attachToParent true and a null parent is not allowed, because addView is
        // called on the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSignInBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Only the five child lookups can break out of the block; the root needs no lookup.
        missingId: {
            id = R.id.guideline;
            // The guideline is looked up like any other child, so a layout without it fails here
            // even though it draws nothing.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.item_bg_iv;
            ImageView itemBgIv = ViewBindings.findChildViewById(rootView, id);
            if (itemBgIv == null) {
                break missingId;
            }

            id = R.id.item_iv;
            ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
            if (itemIv == null) {
                break missingId;
            }

            id = R.id.item_status_iv;
            ImageView itemStatusIv = ViewBindings.findChildViewById(rootView, id);
            if (itemStatusIv == null) {
                break missingId;
            }

            id = R.id.item_tv;
            TextView itemTv = ViewBindings.findChildViewById(rootView, id);
            if (itemTv == null) {
                break missingId;
            }

            // No id check is needed because this is rootView itself, already known to be non-null;
            // the cast fails only if the root is not a ConstraintLayout.
            ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

            // rootView and relativeLayout are passed as the same object.
            return new ItemSignInBinding((ConstraintLayout) rootView, guideline, itemBgIv, itemIv,
                    itemStatusIv, itemTv, relativeLayout);
        }
        // Reached only after a break, with id holding the first child id not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
