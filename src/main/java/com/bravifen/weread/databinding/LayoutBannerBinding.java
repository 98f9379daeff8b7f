/*
 * Binds the banner layout, whose root is itself a RoundedImageView, so bannerIv and the root are
 * one object. Both inflate variants build the view and pass it to bind, which only casts it and
 * does no child lookup.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravifen.weread.R;
import com.cyririx.lib.views.rounded.RoundedImageView;

import androidx.viewbinding.ViewBinding;

public final class LayoutBannerBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView bannerIv;

  private LayoutBannerBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView bannerIv) {
    this.rootView = rootView;
    this.bannerIv = bannerIv;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes the call return the layout's own root, while a non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_banner, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so binding a view that is not a RoundedImageView fails with
    // ClassCastException.
    RoundedImageView bannerIv = (RoundedImageView) rootView;

    return new LayoutBannerBinding((RoundedImageView) rootView, bannerIv);
  }
}
