/*
 * Wraps the item_reader_chapter layout, rooted in a RelativeLayout, and exposes the chapter name,
 * a state icon, state text, an inner layout and an upload date text. Creation goes through
 * inflate, which delegates to bind, or through bind directly on a view that is already inflated.
 * bind checks all five children in turn and builds the binding only when every one is present.
 * When one is absent it throws a NullPointerException naming that id.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class ItemReaderChapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView chapterNameTv;
    @NonNull
    public final ImageView chapterStateIv;
    @NonNull
    public final TextView chapterStateTv;
    /**
     * A RelativeLayout found by id among the root's children; it is a separate view from rootView.
     */
    @NonNull
    public final RelativeLayout rLay;
    @NonNull
    public final TextView uploadDateTv;

    /**
     * Called only from bind, whose lookups guarantee that each argument is non-null.
     */
    private ItemReaderChapterBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView chapterNameTv, @NonNull ImageView chapterStateIv,
            @NonNull TextView chapterStateTv, @NonNull RelativeLayout rLay,
            @NonNull TextView uploadDateTv) {
        this.rootView = rootView;
        this.chapterNameTv = chapterNameTv;
        this.chapterStateIv = chapterStateIv;
        this.chapterStateTv = chapterStateTv;
        this.rLay = rLay;
        this.uploadDateTv = uploadDateTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The outer RelativeLayout, which is not the same view as rLay.
        return rootView;
    }

    @NonNull
    public static ItemReaderChapterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root is neither attached nor given a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReaderChapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is added to it further down, if at
        // all, so bind always gets the item's own root.
        View root = inflater.inflate(R.layout.item_reader_chapter, parent, false);
        // parent must not be null when this branch runs, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReaderChapterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // The five lookups run in a fixed order; for example, a missing chapter_state_tv stops the
        // search after two successes and leaves id at R.id.chapter_state_tv.
        missingId: {
            id = R.id.chapter_name_tv;
            TextView chapterNameTv = ViewBindings.findChildViewById(rootView, id);
            if (chapterNameTv == null) {
                break missingId;
            }

            id = R.id.chapter_state_iv;
            ImageView chapterStateIv = ViewBindings.findChildViewById(rootView, id);
            if (chapterStateIv == null) {
                break missingId;
            }

            id = R.id.chapter_state_tv;
            TextView chapterStateTv = ViewBindings.findChildViewById(rootView, id);
            if (chapterStateTv == null) {
                break missingId;
            }

            // The type is inferred from the declared variable, so a view under r_lay that is not a
            // RelativeLayout throws ClassCastException here instead of breaking.
            id = R.id.r_lay;
            RelativeLayout rLay = ViewBindings.findChildViewById(rootView, id);
            if (rLay == null) {
                break missingId;
            }

            id = R.id.upload_date_tv;
            TextView uploadDateTv = ViewBindings.findChildViewById(rootView, id);
            if (uploadDateTv == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout; a different root type throws ClassCastException.
            return new ItemReaderChapterBinding((RelativeLayout) rootView, chapterNameTv,
                    chapterStateIv, chapterStateTv, rLay, uploadDateTv);
        }
        // Resolves the stored id into its resource name, so the error tells which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
