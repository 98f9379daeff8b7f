/*
 * Gives typed access to the item_auto_book layout: its root FrameLayout plus the cover and tag
 * image views under it. Both inflate methods end in bind, and bind looks up every child by ID
 * before it calls the private constructor, so a returned binding never holds a null field.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.rounded.RoundedImageView;

public final class ItemAutoBookBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the given root to that class; a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final ImageView bookTagIv;

  private ItemAutoBookBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView bookCoverIv,
      @NonNull ImageView bookTagIv) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.bookTagIv = bookTagIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false, so parent only supplies layout parameters;
   * attaching is done afterwards by addView, which needs a non-null parent when attachToParent is
   * true.
   */
  @NonNull
  public static ItemAutoBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auto_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoBookBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_tag_iv;
      ImageView bookTagIv = ViewBindings.findChildViewById(rootView, id);
      if (bookTagIv == null) {
        break missingId;
      }

      return new ItemAutoBookBinding((FrameLayout) rootView, bookCoverIv, bookTagIv);
    }
    // id still holds the last ID tried, so the message names the first missing child, for example
    // book_tag_iv when the cover was found but the tag was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
