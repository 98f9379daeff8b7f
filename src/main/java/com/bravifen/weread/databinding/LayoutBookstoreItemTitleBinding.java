/*
 * Binds the bookstore item title, inflated straight into a caller-supplied parent that then serves
 * as the binding's root. inflate attaches the layout and passes the parent to bind, which looks up
 * the see-all button, tag image and title by ID and throws naming the first one absent.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravifen.weread.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBookstoreItemTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView seeAllBtn;

  @NonNull
  public final ImageView tagIv;

  @NonNull
  public final TextView titleTv;

  private LayoutBookstoreItemTitleBinding(@NonNull View rootView,
      @NonNull ImageView seeAllBtn, @NonNull ImageView tagIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.seeAllBtn = seeAllBtn;
    this.tagIv = tagIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookstoreItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent makes the three views descendants of parent, so bind can search parent
    // for them.
    inflater.inflate(R.layout.layout_bookstore_item_title, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBookstoreItemTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run seeAllBtn, tagIv, titleTv; if tagIv is missing, titleTv is never searched and
    // the message names tagIv.
    missingId: {
      id = R.id.seeAllBtn;
      ImageView seeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeAllBtn == null) {
        break missingId;
      }

      id = R.id.tagIv;
      ImageView tagIv = ViewBindings.findChildViewById(rootView, id);
      if (tagIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new LayoutBookstoreItemTitleBinding(rootView, seeAllBtn, tagIv, titleTv);
    }
    // Reached only when a lookup breaks out; the message carries the resource name of the last ID
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
