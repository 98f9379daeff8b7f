/*
 * Wraps the item_label_booktype2 layout, whose root is a LinearContainer holding a count text, an
 * image and a name text. Both inflate overloads end in bind. bind finds the three children by id,
 * in a fixed order, before any instance is built. A missing child causes a NullPointerException
 * that names the id, so a returned binding never holds a null field.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.LinearContainer;

public final class ItemLabelBooktype2Binding implements ViewBinding {
    @NonNull
    private final LinearContainer rootView;
    @NonNull
    public final TextView bookCountTv;
    @NonNull
    public final ImageView labelIv;
    @NonNull
    public final TextView labelNameTv;

    /**
     * Only bind calls this, once all three children have been found, so the fields never hold a
     * null.
     */
    private ItemLabelBooktype2Binding(@NonNull LinearContainer rootView,
            @NonNull TextView bookCountTv, @NonNull ImageView labelIv, @NonNull TextView labelNameTv) {
        this.rootView = rootView;
        this.bookCountTv = bookCountTv;
        this.labelIv = labelIv;
        this.labelNameTv = labelNameTv;
    }

    @Override
    @NonNull
    public LinearContainer getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLabelBooktype2Binding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached view with no parent layout params; the caller attaches getRoot()
        // later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLabelBooktype2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here so the returned view is the layout root that bind expects;
        // attaching, when asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.item_label_booktype2, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLabelBooktype2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // The lookups run in the order book_count_tv, label_iv, label_name_tv, and the first one
        // absent decides the id that is reported.
        missingId: {
            id = R.id.book_count_tv;
            TextView bookCountTv = ViewBindings.findChildViewById(rootView, id);
            if (bookCountTv == null) {
                break missingId;
            }

            id = R.id.label_iv;
            ImageView labelIv = ViewBindings.findChildViewById(rootView, id);
            if (labelIv == null) {
                break missingId;
            }

            id = R.id.label_name_tv;
            TextView labelNameTv = ViewBindings.findChildViewById(rootView, id);
            if (labelNameTv == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearContainer or a subtype of it; otherwise
            // it throws ClassCastException.
            return new ItemLabelBooktype2Binding((LinearContainer) rootView, bookCountTv, labelIv,
                    labelNameTv);
        }
        // Turns the numeric id into its resource name, so the error reads as a name rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
