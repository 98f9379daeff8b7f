/*
 * Wraps the item_task_readtime_lay layout, a RelativeLayout root holding three text views for a
 * button label, content and title. Creation runs through inflate into bind, or straight through
 * bind. bind finds all three text views by id before any binding is built. If one is missing it
 * throws a NullPointerException naming that id, so fields are never null.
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

public final class ItemTaskReadtimeLayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * A TextView, even though its id suggests a button; the lookup requires that type.
     */
    @NonNull
    public final TextView tvItemBtn;
    @NonNull
    public final TextView tvItemContent;
    @NonNull
    public final TextView tvItemTitle;

    /**
     * Reached only from bind, once all three text views have been found.
     */
    private ItemTaskReadtimeLayBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvItemBtn,
            @NonNull TextView tvItemContent, @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.tvItemBtn = tvItemBtn;
        this.tvItemContent = tvItemContent;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskReadtimeLayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the caller attaches getRoot() and supplies layout params itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskReadtimeLayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's root instead of the parent, which
        // keeps bind's cast and lookups on the right view.
        View root = inflater.inflate(R.layout.item_task_readtime_lay, parent, false);
        // A null parent together with a true flag is not allowed, because addView is called on the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskReadtimeLayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Searches tv_item_btn, then tv_item_content, then tv_item_title; if the second is absent,
        // id stays at R.id.tv_item_content.
        missingId: {
            id = R.id.tv_item_btn;
            TextView tvItemBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBtn == null) {
                break missingId;
            }

            id = R.id.tv_item_content;
            TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
            if (tvItemContent == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new ItemTaskReadtimeLayBinding((RelativeLayout) rootView, tvItemBtn,
                    tvItemContent, tvItemTitle);
        }
        // Resolves the id that failed into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
