/*
 * Wraps the layout_banner2 layout: a LinearLayout root holding one RoundedImageView. inflate
 * passes the inflated root to bind. bind finds the image by id and throws, naming the id, if it is
 * missing, so imBanner is always set on a returned binding.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.rounded.RoundedImageView;

public final class LayoutBanner2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The RoundedImageView type comes from a separate library; bind needs the im_banner view to be
     * of that type.
     */
    @NonNull
    public final RoundedImageView imBanner;

    /**
     * Only reachable from bind, after the banner image was found.
     */
    private LayoutBanner2Binding(@NonNull LinearLayout rootView, @NonNull RoundedImageView imBanner
    ) {
        this.rootView = rootView;
        this.imBanner = imBanner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBanner2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBanner2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the LinearLayout as the returned view while still
        // applying the parent's layout params.
        View root = inflater.inflate(R.layout.layout_banner2, parent, false);
        // A true flag needs a non-null parent, because the root is added to it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBanner2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // The single lookup means a failure always reports R.id.im_banner.
        missingId: {
            id = R.id.im_banner;
            // The generic lookup casts to RoundedImageView; a plain view under this id throws
            // ClassCastException instead of being reported as missing.
            RoundedImageView imBanner = ViewBindings.findChildViewById(rootView, id);
            if (imBanner == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws.
            return new LayoutBanner2Binding((LinearLayout) rootView, imBanner);
        }
        // Converts the im_banner id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
