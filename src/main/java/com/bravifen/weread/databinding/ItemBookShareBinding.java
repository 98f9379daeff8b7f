/*
 * Gives typed access to the item_book_share layout: a FrameLayout root with a cover image and a
 * select button image. The inflate overloads create the tree and pass it to bind. bind resolves
 * both children and constructs the binding only when each is present.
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

public final class ItemBookShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView bookCoverIv;

  /**
   * Typed as ImageView, so select state has to be shown through that view's image or state APIs.
   */
  @NonNull
  public final ImageView selectBtn;

  private ItemBookShareBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView bookCoverIv, @NonNull ImageView selectBtn) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.selectBtn = selectBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, without a parent.
   */
  @NonNull
  public static ItemBookShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is never left to the inflater; when requested it is done by parent.addView, which
   * needs a non-null parent.
   */
  @NonNull
  public static ItemBookShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookShareBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The cover is checked before the select button, so when both are missing the message names
      // book_cover_iv.
      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.select_btn;
      ImageView selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      // Casting to FrameLayout assumes the layout's root has that type.
      return new ItemBookShareBinding((FrameLayout) rootView, bookCoverIv, selectBtn);
    }
    // id holds the ID whose lookup returned null, and getResourceName turns it into a readable
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
