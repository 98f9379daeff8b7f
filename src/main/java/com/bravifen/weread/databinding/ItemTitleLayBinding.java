/*
 * Wraps the item_title_lay layout, which has a RelativeLayout root and a single text view. inflate
 * builds the layout and delegates to bind. bind finds that text view and throws, naming its id, if
 * it is absent.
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

public final class ItemTitleLayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvItemText;

    /**
     * Only bind calls this, after confirming that the text view exists.
     */
    private ItemTitleLayBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvItemText) {
        this.rootView = rootView;
        this.tvItemText = tvItemText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTitleLayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and takes only its own layout
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTitleLayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the RelativeLayout itself; any attaching is
        // done next.
        View root = inflater.inflate(R.layout.item_title_lay, parent, false);
        // Requires parent to be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTitleLayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // With only one lookup, the only id this block can report is R.id.tv_item_text.
        missingId: {
            id = R.id.tv_item_text;
            TextView tvItemText = ViewBindings.findChildViewById(rootView, id);
            if (tvItemText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a RelativeLayout.
            return new ItemTitleLayBinding((RelativeLayout) rootView, tvItemText);
        }
        // Turns tv_item_text's numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
