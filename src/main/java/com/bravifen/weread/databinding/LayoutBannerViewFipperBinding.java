/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the binding's root is
 * that parent rather than a new view. inflate adds the layout to the parent and then calls bind on
 * the parent, which finds the ViewFlipper among its descendants.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;

import com.bravifen.weread.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBannerViewFipperBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewFlipper viewFlipper;

  private LayoutBannerViewFipperBinding(@NonNull View rootView,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerViewFipperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, which is why bind receives parent
    // rather than a detached view.
    inflater.inflate(R.layout.layout_banner_view_fipper, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBannerViewFipperBinding bind(@NonNull View rootView) {
    ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, R.id.viewFlipper);
    if (viewFlipper == null) {
      // The resource name is looked up only to build the error message for the missing
      // ViewFlipper.
      String missingId = rootView.getResources().getResourceName(R.id.viewFlipper);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutBannerViewFipperBinding(rootView, viewFlipper);
  }
}
