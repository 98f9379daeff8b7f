/*
 * Gathers the seven views of layout_page into final fields: a loading image inside its own
 * container, another image, two text views, a button and a linear layout. inflate attaches the
 * layout to a caller's parent and binds against that parent, while bind can also be called on any
 * view tree that already holds these ids. Lookups run in a fixed order, and the first missing id
 * aborts the binding with a NullPointerException, so a partial binding is never returned.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.R;
import com.cyririx.lib.views.container.FrameContainer;
import com.cyririx.lib.views.container.TextContainer;

/**
 * Implements ViewBinding only through getRoot; every other view is reached through the public
 * fields.
 */
public final class LayoutPageBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextContainer pslBtn;

    @NonNull
    public final ImageView pslIv;

    @NonNull
    public final LinearLayout pslLay;

    @NonNull
    public final ImageView pslLoadingIv;

    @NonNull
    public final FrameContainer pslLoadingLay;

    @NonNull
    public final TextView pslTipsTv;

    @NonNull
    public final TextView pslTv;

    /**
     * bind has null-checked each argument before this runs, so every field can be used without a
     * null test.
     */
    private LayoutPageBinding(@NonNull View rootView, @NonNull TextContainer pslBtn,
            @NonNull ImageView pslIv, @NonNull LinearLayout pslLay, @NonNull ImageView pslLoadingIv,
            @NonNull FrameContainer pslLoadingLay, @NonNull TextView pslTipsTv,
            @NonNull TextView pslTv) {
        this.rootView = rootView;
        this.pslBtn = pslBtn;
        this.pslIv = pslIv;
        this.pslLay = pslLay;
        this.pslLoadingIv = pslLoadingIv;
        this.pslLoadingLay = pslLoadingLay;
        this.pslTipsTv = pslTipsTv;
        this.pslTv = pslTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link LayoutPageBinding#getRoot()} and adds it to {@code parent}.
     */
    @NonNull
    public static LayoutPageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Without this check, LayoutInflater would accept a null root without attaching anything,
        // and bind would then fail with a less specific error.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_page, parent);
        return bind(parent);
    }

    /**
     * Binds the provided {@code rootView} to a new instance of {@link LayoutPageBinding}.
     *
     * @throws NullPointerException if {@code rootView} is null.
     */
    @NonNull
    public static LayoutPageBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.psl_btn;
            // The children of rootView are searched in index order, so if rootView is a parent
            // that already held other children, a matching id in an earlier child is returned
            // first. A rootView that is not a ViewGroup has no children, so this first lookup
            // fails and psl_btn is reported.
            TextContainer pslBtn = ViewBindings.findChildViewById(rootView, id);
            if (pslBtn == null) {
                break missingId;
            }

            id = R.id.psl_iv;
            ImageView pslIv = ViewBindings.findChildViewById(rootView, id);
            if (pslIv == null) {
                break missingId;
            }

            id = R.id.psl_lay;
            LinearLayout pslLay = ViewBindings.findChildViewById(rootView, id);
            if (pslLay == null) {
                break missingId;
            }

            id = R.id.psl_loading_iv;
            ImageView pslLoadingIv = ViewBindings.findChildViewById(rootView, id);
            if (pslLoadingIv == null) {
                break missingId;
            }

            id = R.id.psl_loading_lay;
            FrameContainer pslLoadingLay = ViewBindings.findChildViewById(rootView, id);
            if (pslLoadingLay == null) {
                break missingId;
            }

            id = R.id.psl_tips_tv;
            TextView pslTipsTv = ViewBindings.findChildViewById(rootView, id);
            if (pslTipsTv == null) {
                break missingId;
            }

            id = R.id.psl_tv;
            TextView pslTv = ViewBindings.findChildViewById(rootView, id);
            if (pslTv == null) {
                break missingId;
            }

            return new LayoutPageBinding(rootView, pslBtn, pslIv, pslLay, pslLoadingIv,
                    pslLoadingLay, pslTipsTv, pslTv);
        }
        // If psl_btn through psl_tips_tv are found but psl_tv is not, id is R.id.psl_tv here, and
        // the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
