/*
 * Binds the four views of layout_sera_page_status to typed final fields: an image, a linear
 * container, and a loading image with its relative container. inflate places the layout under a
 * given parent and reuses bind on that parent, so both entry points share one lookup-and-validate
 * path. That path either returns a complete binding or throws.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.R;

public final class LayoutSeraPageStatusBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final LinearLayout lay;

    @NonNull
    public final ImageView loadingIv;

    @NonNull
    public final RelativeLayout loadingLay;

    private LayoutSeraPageStatusBinding(@NonNull View rootView, @NonNull ImageView iv,
            @NonNull LinearLayout lay, @NonNull ImageView loadingIv,
            @NonNull RelativeLayout loadingLay) {
        this.rootView = rootView;
        this.iv = iv;
        this.lay = lay;
        this.loadingIv = loadingIv;
        this.loadingLay = loadingLay;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link LayoutSeraPageStatusBinding#getRoot()} and adds it to {@code parent}.
     */
    @NonNull
    public static LayoutSeraPageStatusBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching must happen here, before bind, because bind only searches views that are
        // already under parent.
        inflater.inflate(R.layout.layout_sera_page_status, parent);
        return bind(parent);
    }

    /**
     * Binds the provided {@code rootView} to a new instance of {@link
     * LayoutSeraPageStatusBinding}.
     *
     * @throws NullPointerException if {@code rootView} is null.
     */
    @NonNull
    public static LayoutSeraPageStatusBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Ids are tried in the order iv, lay, loading_iv, loading_lay; because the order is fixed,
        // when several are missing only the earliest appears in the message.
        missingId: {
            id = R.id.iv;
            // The generic result is cast to ImageView on assignment, so a different view class
            // under R.id.iv would throw ClassCastException instead of reaching the break.
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.lay;
            LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
            if (lay == null) {
                break missingId;
            }

            id = R.id.loading_iv;
            ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
            if (loadingIv == null) {
                break missingId;
            }

            id = R.id.loading_lay;
            RelativeLayout loadingLay = ViewBindings.findChildViewById(rootView, id);
            if (loadingLay == null) {
                break missingId;
            }

            return new LayoutSeraPageStatusBinding(rootView, iv, lay, loadingIv, loadingLay);
        }
        // id is only ever assigned one of the R.id constants above, so its name is looked up from
        // the same resources that define the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
