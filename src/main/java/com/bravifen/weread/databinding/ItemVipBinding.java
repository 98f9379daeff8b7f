/*
 * Wraps the item_vip layout: a RelativeLayout root with one image view and one text view. inflate
 * hands the inflated root to bind. bind requires both children, looked up in order, before it
 * builds the binding. A missing child produces a NullPointerException that names its id.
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

public final class ItemVipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView itemVipIv;
    @NonNull
    public final TextView itemVipTv;

    /**
     * Called only by bind, after both children were found, so neither field is null.
     */
    private ItemVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemVipIv,
            @NonNull TextView itemVipTv) {
        this.rootView = rootView;
        this.itemVipIv = itemVipIv;
        this.itemVipTv = itemVipTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, leaving the view unattached and without a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params but is not attached to here, so the result is the item's
        // own root.
        View root = inflater.inflate(R.layout.item_vip, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // If item_vip_iv is absent, item_vip_tv is never checked and the error names item_vip_iv.
        missingId: {
            id = R.id.item_vip_iv;
            ImageView itemVipIv = ViewBindings.findChildViewById(rootView, id);
            if (itemVipIv == null) {
                break missingId;
            }

            id = R.id.item_vip_tv;
            TextView itemVipTv = ViewBindings.findChildViewById(rootView, id);
            if (itemVipTv == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout; another root type throws here.
            return new ItemVipBinding((RelativeLayout) rootView, itemVipIv, itemVipTv);
        }
        // Resolves the last id tried into its resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
