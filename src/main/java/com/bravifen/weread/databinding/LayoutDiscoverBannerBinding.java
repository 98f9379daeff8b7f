/*
 * Binds a banner layout with one required TextView. inflate adds the content of
 * R.layout.layout_discover_banner into the supplied parent and binds that parent, so getRoot
 * returns the parent itself and tv is searched beneath it.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class LayoutDiscoverBannerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tv;

    private LayoutDiscoverBannerBinding(
            @NonNull View rootView, 
            @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @NonNull
    public static LayoutDiscoverBannerBinding bind(@NonNull View view) {
        // With only one ID to look up, the error path reuses R.id.tv directly and needs no
        // separate id variable.
        TextView tv = (TextView)ViewBindings.findChildViewById(view, R.id.tv);
        if (tv == null) {
            String missingId = view.getResources().getResourceName(R.id.tv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LayoutDiscoverBannerBinding(view, tv);
    }

    @NonNull
    public static LayoutDiscoverBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_discover_banner, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
