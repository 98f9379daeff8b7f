/*
 * Wraps the item_task_lay layout: a RelativeLayout root with a title, content text, an icon, a
 * StatusBtn and an inner LinearLayout. The inflate overloads build the view and pass it to bind.
 * bind looks up the five children in a fixed order and constructs the binding only after all are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.StatusBtn;

public final class ItemTaskLayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView itemContent;
    @NonNull
    public final ImageView itemIcon;
    @NonNull
    public final TextView itemTitle;
    /**
     * The StatusBtn type comes from a separate library; bind requires the view with id status_btn
     * to be of that type.
     */
    @NonNull
    public final StatusBtn statusBtn;
    @NonNull
    public final LinearLayout taskContentLay;

    /**
     * Only bind calls this, passing views it has already checked for null.
     */
    private ItemTaskLayBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemContent,
            @NonNull ImageView itemIcon, @NonNull TextView itemTitle, @NonNull StatusBtn statusBtn,
            @NonNull LinearLayout taskContentLay) {
        this.rootView = rootView;
        this.itemContent = itemContent;
        this.itemIcon = itemIcon;
        this.itemTitle = itemTitle;
        this.statusBtn = statusBtn;
        this.taskContentLay = taskContentLay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskLayBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is left detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskLayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent informs layout params while attachToRoot stays false, so the returned view is
        // the item's own RelativeLayout.
        View root = inflater.inflate(R.layout.item_task_lay, parent, false);
        // When this flag is true, parent must be non-null, since the view is added to it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskLayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Five lookups in order; the first one that returns null decides which id is reported.
        missingId: {
            id = R.id.item_content;
            TextView itemContent = ViewBindings.findChildViewById(rootView, id);
            if (itemContent == null) {
                break missingId;
            }

            id = R.id.item_icon;
            ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.status_btn;
            // The generic lookup infers StatusBtn from the variable, so a view of another type
            // under this id throws ClassCastException rather than breaking out.
            StatusBtn statusBtn = ViewBindings.findChildViewById(rootView, id);
            if (statusBtn == null) {
                break missingId;
            }

            id = R.id.task_content_lay;
            LinearLayout taskContentLay = ViewBindings.findChildViewById(rootView, id);
            if (taskContentLay == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout throws if the layout's root has another type.
            return new ItemTaskLayBinding((RelativeLayout) rootView, itemContent, itemIcon,
                    itemTitle, statusBtn, taskContentLay);
        }
        // Turns the failing id into a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
