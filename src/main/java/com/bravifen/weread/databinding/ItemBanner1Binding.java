/*
 * Binds the item_banner1 layout, exposing the RelativeLayout root a second time as bannerRootLay,
 * plus the one required bookstoresBannerImg image. inflate builds the tree and hands it to bind.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class ItemBanner1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerRootLay;

  @NonNull
  public final ImageView bookstoresBannerImg;

  private ItemBanner1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerRootLay, @NonNull ImageView bookstoresBannerImg) {
    this.rootView = rootView;
    this.bannerRootLay = bannerRootLay;
    this.bookstoresBannerImg = bookstoresBannerImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBanner1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBanner1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bannerRootLay is the root view, cast before any lookup. A root of another type throws
      // ClassCastException before the image check runs.
      RelativeLayout bannerRootLay = (RelativeLayout) rootView;

      // bookstores_banner_img is the only ID checked, so it is the only name the exception below
      // can carry.
      id = R.id.bookstores_banner_img;
      ImageView bookstoresBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bookstoresBannerImg == null) {
        break missingId;
      }

      return new ItemBanner1Binding((RelativeLayout) rootView, bannerRootLay, bookstoresBannerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
