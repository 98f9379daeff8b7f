/*
 * Binds the single RoundedImageView of the item_sera_banner layout, whose root must be a
 * FrameLayout. inflate creates the tree and delegates to bind, which looks up the image by id and
 * throws a NullPointerException naming the id if it is absent.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;
import com.cyririx.lib.views.rounded.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSeraBannerBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundedImageView seraBannerIv;

    private ItemSeraBannerBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView seraBannerIv) {
        this.rootView = rootView;
        this.seraBannerIv = seraBannerIv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSeraBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSeraBannerBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the root itself is returned; when the flag is true
        // it is then added to parent, which must not be null.
        View root = inflater.inflate(R.layout.item_sera_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSeraBannerBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, id is always sera_banner_iv when the error path runs.
        missingId: {
            id = R.id.sera_banner_iv;
            RoundedImageView seraBannerIv = ViewBindings.findChildViewById(rootView, id);
            if (seraBannerIv == null) {
                break missingId;
            }

            return new ItemSeraBannerBinding((FrameLayout) rootView, seraBannerIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
