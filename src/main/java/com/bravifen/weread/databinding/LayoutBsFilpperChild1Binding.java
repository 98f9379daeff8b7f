/*
 * Wraps an inflated RelativeLayout and holds typed references to its two tip TextViews, plus the
 * root itself exposed as toVipLay. Both inflate overloads inflate
 * R.layout.layout_bs_filpper_child1 without attaching it, optionally add it to the parent, and
 * then pass the root to bind. bind resolves the children by ID and throws as soon as one is
 * absent.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class LayoutBsFilpperChild1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView bookshelfVipTips1Tv;

    @NonNull
    public final TextView bookshelfVipTips2Tv;

    /**
     * This is the same object as the root view, because bind casts the inflated root instead of
     * searching for a child.
     */
    @NonNull
    public final RelativeLayout toVipLay;

    private LayoutBsFilpperChild1Binding(
            @NonNull RelativeLayout rootView, 
            @NonNull TextView bookshelfVipTips1Tv, 
            @NonNull TextView bookshelfVipTips2Tv, 
            @NonNull RelativeLayout toVipLay) {
        this.rootView = rootView;
        this.bookshelfVipTips1Tv = bookshelfVipTips1Tv;
        this.bookshelfVipTips2Tv = bookshelfVipTips2Tv;
        this.toVipLay = toVipLay;
    }

    @NonNull
    public static LayoutBsFilpperChild1Binding bind(@NonNull View view) {
        // id always holds the last ID looked up, so when a lookup returns null the error message
        // names that view; e.g. if bookshelfVipTips1Tv is found but bookshelfVipTips2Tv is not,
        // the message reports R.id.bookshelfVipTips2Tv.
        int id;
        id = R.id.bookshelfVipTips1Tv;
        TextView bookshelfVipTips1Tv = (TextView)ViewBindings.findChildViewById(view, id);
        if (bookshelfVipTips1Tv != null) {
            id = R.id.bookshelfVipTips2Tv;
            TextView bookshelfVipTips2Tv = (TextView)ViewBindings.findChildViewById(view, id);
            if (bookshelfVipTips2Tv != null) {
                RelativeLayout toVipLay = (RelativeLayout)view;
                return new LayoutBsFilpperChild1Binding((RelativeLayout) view, bookshelfVipTips1Tv, bookshelfVipTips2Tv, toVipLay);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutBsFilpperChild1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBsFilpperChild1Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here even when attaching is requested, so parent only
        // supplies layout params and the addView below does the attaching.
        View root = inflater.inflate(R.layout.layout_bs_filpper_child1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
