/*
 * Wraps the six views of the book_cover layout as typed final fields: a cover image, a shade, two
 * tag icons and two tag texts. inflate adds the layout under a caller's parent and then hands that
 * parent to bind, so the parent becomes the root. bind looks up each required id beneath the root
 * in a fixed order, and either builds the binding or throws naming the first id it could not find.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.R;
import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.rounded.RoundedImageView;

public final class BookCoverBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RoundedImageView coverIv;

    @NonNull
    public final ImageView shadeIv;

    @NonNull
    public final ImageView tag1Iv;

    @NonNull
    public final TextContainer tag1Tv;

    @NonNull
    public final ImageView tag2Iv;

    @NonNull
    public final TextContainer tag2Tv;

    /**
     * Private, so instances only come from bind, which has already checked that every view is
     * non-null; the fields never change afterwards.
     */
    private BookCoverBinding(@NonNull View rootView, @NonNull RoundedImageView coverIv,
            @NonNull ImageView shadeIv, @NonNull ImageView tag1Iv, @NonNull TextContainer tag1Tv,
            @NonNull ImageView tag2Iv, @NonNull TextContainer tag2Tv) {
        this.rootView = rootView;
        this.coverIv = coverIv;
        this.shadeIv = shadeIv;
        this.tag1Iv = tag1Iv;
        this.tag1Tv = tag1Tv;
        this.tag2Iv = tag2Iv;
        this.tag2Tv = tag2Tv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link BookCoverBinding#getRoot()} and adds it to {@code parent}.
     */
    @NonNull
    public static BookCoverBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is only a compile-time hint, so a null parent is rejected here before
        // inflating; otherwise nothing would be attached and bind would receive null.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this overload attaches the inflated views to parent, which is what
        // lets bind find them by searching beneath parent.
        inflater.inflate(R.layout.book_cover, parent);
        return bind(parent);
    }

    /**
     * Binds the provided {@code rootView} to a new instance of {@link BookCoverBinding}.
     *
     * @throws NullPointerException if {@code rootView} is null.
     */
    @NonNull
    public static BookCoverBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.cover_iv;
            // findChildViewById searches the children of rootView and skips rootView itself. Its
            // generic result is cast to RoundedImageView, so a view of another class under this id
            // fails with ClassCastException rather than reaching the break.
            RoundedImageView coverIv = ViewBindings.findChildViewById(rootView, id);
            if (coverIv == null) {
                break missingId;
            }

            id = R.id.shade_iv;
            ImageView shadeIv = ViewBindings.findChildViewById(rootView, id);
            if (shadeIv == null) {
                break missingId;
            }

            id = R.id.tag_1_iv;
            ImageView tag1Iv = ViewBindings.findChildViewById(rootView, id);
            if (tag1Iv == null) {
                break missingId;
            }

            id = R.id.tag_1_tv;
            TextContainer tag1Tv = ViewBindings.findChildViewById(rootView, id);
            if (tag1Tv == null) {
                break missingId;
            }

            id = R.id.tag_2_iv;
            ImageView tag2Iv = ViewBindings.findChildViewById(rootView, id);
            if (tag2Iv == null) {
                break missingId;
            }

            id = R.id.tag_2_tv;
            TextContainer tag2Tv = ViewBindings.findChildViewById(rootView, id);
            if (tag2Tv == null) {
                break missingId;
            }

            return new BookCoverBinding(rootView, coverIv, shadeIv, tag1Iv, tag1Tv, tag2Iv, tag2Tv);
        }
        // id still holds the last id tried: with cover_iv found but shade_iv absent, it is
        // R.id.shade_iv. getResourceName turns that id into its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
