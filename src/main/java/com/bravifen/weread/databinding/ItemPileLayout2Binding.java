/*
 * Wraps the item_pile_layout2 layout: a FrameLayout root with two image views, one for the cover
 * and one for the shade. The inflate overloads build the view and pass it to bind. bind requires
 * both children and throws, naming the missing id, if either is absent. Every field of a returned
 * binding therefore refers to a live view in the same tree.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class ItemPileLayout2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView bookCoverIv;
    @NonNull
    public final ImageView bookShadeIv;

    /**
     * Reached only from bind, after both image views were found.
     */
    private ItemPileLayout2Binding(@NonNull FrameLayout rootView, @NonNull ImageView bookCoverIv,
            @NonNull ImageView bookShadeIv) {
        this.rootView = rootView;
        this.bookCoverIv = bookCoverIv;
        this.bookShadeIv = bookShadeIv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPileLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root keeps only its own layout
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPileLayout2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching keeps the FrameLayout as the returned
        // view while taking layout params from the parent.
        View root = inflater.inflate(R.layout.item_pile_layout2, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPileLayout2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // If book_cover_iv is missing, book_shade_iv is never searched and the error reports
        // book_cover_iv.
        missingId: {
            id = R.id.book_cover_iv;
            ImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
            if (bookCoverIv == null) {
                break missingId;
            }

            id = R.id.book_shade_iv;
            ImageView bookShadeIv = ViewBindings.findChildViewById(rootView, id);
            if (bookShadeIv == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other root type makes this cast throw.
            return new ItemPileLayout2Binding((FrameLayout) rootView, bookCoverIv, bookShadeIv);
        }
        // Resolves the last id tried into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
