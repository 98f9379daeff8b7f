/*
 * Holds typed references to the four views of layout_media_pop: a circular book cover, a play
 * button, and a close button with its container. Callers either inflate the layout into a parent
 * or bind an existing view tree. Both paths end in bind, which checks each view in turn and fails
 * fast, naming the first one that is absent.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.R;
import com.cyririx.lib.views.CircleImageView;

public final class LayoutMediaPopBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CircleImageView bookCoverIv;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final FrameLayout closeLay;

    @NonNull
    public final ImageView playerBtn;

    private LayoutMediaPopBinding(@NonNull View rootView, @NonNull CircleImageView bookCoverIv,
            @NonNull ImageView closeBtn, @NonNull FrameLayout closeLay,
            @NonNull ImageView playerBtn) {
        this.rootView = rootView;
        this.bookCoverIv = bookCoverIv;
        this.closeBtn = closeBtn;
        this.closeLay = closeLay;
        this.playerBtn = playerBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link LayoutMediaPopBinding#getRoot()} and adds it to {@code parent}.
     */
    @NonNull
    public static LayoutMediaPopBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Runtime guard for the @NonNull parameter; throwing here with the name "parent" is
        // clearer than a later failure inside bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_media_pop, parent);
        // The binding's root is parent itself, so getRoot returns the caller's container rather
        // than a freshly inflated view.
        return bind(parent);
    }

    /**
     * Binds the provided {@code rootView} to a new instance of {@link
     * LayoutMediaPopBinding}.
     *
     * @throws NullPointerException if {@code rootView} is null.
     */
    @NonNull
    public static LayoutMediaPopBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // In this labelled block each break jumps past the return to the error path below, so the
        // constructor only runs once all four lookups are non-null.
        missingId: {
            id = R.id.book_cover_iv;
            CircleImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
            if (bookCoverIv == null) {
                break missingId;
            }

            id = R.id.close_btn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.close_lay;
            FrameLayout closeLay = ViewBindings.findChildViewById(rootView, id);
            if (closeLay == null) {
                break missingId;
            }

            id = R.id.player_btn;
            ImageView playerBtn = ViewBindings.findChildViewById(rootView, id);
            if (playerBtn == null) {
                break missingId;
            }

            return new LayoutMediaPopBinding(rootView, bookCoverIv, closeBtn, closeLay, playerBtn);
        }
        // This is reached only through a break, and it throws a NullPointerException, matching the
        // documented contract of bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
