/*
 * Holds typed references to the views of the item_category_book layout, a RelativeLayout root with
 * eight required child views. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each child by id and throws at the first one that is absent; otherwise it
 * returns a binding whose fields point at the found views.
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
import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.rounded.RoundedImageView;

/**
 * Instances come only from bind, so every field is non-null once the object exists.
 */
public final class ItemCategoryBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookContentTv;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextView bookInfoTv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final ImageView bookShadeIv;

  @NonNull
  public final ImageView bookStarIv;

  @NonNull
  public final TextContainer bookTagTv;

  @NonNull
  public final RelativeLayout lay;

  /**
   * Stores the views found by bind without checking them; the null checks happen in bind before
   * this call is reached.
   */
  private ItemCategoryBookBinding(@NonNull RelativeLayout rootView, @NonNull TextView bookContentTv,
      @NonNull RoundedImageView bookCoverIv, @NonNull TextView bookInfoTv,
      @NonNull TextView bookNameTv, @NonNull ImageView bookShadeIv, @NonNull ImageView bookStarIv,
      @NonNull TextContainer bookTagTv, @NonNull RelativeLayout lay) {
    this.rootView = rootView;
    this.bookContentTv = bookContentTv;
    this.bookCoverIv = bookCoverIv;
    this.bookInfoTv = bookInfoTv;
    this.bookNameTv = bookNameTv;
    this.bookShadeIv = bookShadeIv;
    this.bookStarIv = bookStarIv;
    this.bookTagTv = bookTagTv;
    this.lay = lay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to bind, typed as RelativeLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static ItemCategoryBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent; a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_category_book, parent, false);
    // Attaching after inflation keeps bind working on the layout root in both cases; a true flag
    // needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup jumps past the return to the throw below, with id still holding the id that
    // failed. For example, if book_info_tv is absent, the first two lookups pass and the message
    // names book_info_tv.
    missingId: {
      id = R.id.book_content_tv;
      TextView bookContentTv = ViewBindings.findChildViewById(rootView, id);
      if (bookContentTv == null) {
        break missingId;
      }

      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_info_tv;
      TextView bookInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (bookInfoTv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.book_shade_iv;
      ImageView bookShadeIv = ViewBindings.findChildViewById(rootView, id);
      if (bookShadeIv == null) {
        break missingId;
      }

      id = R.id.book_star_iv;
      ImageView bookStarIv = ViewBindings.findChildViewById(rootView, id);
      if (bookStarIv == null) {
        break missingId;
      }

      id = R.id.book_tag_tv;
      TextContainer bookTagTv = ViewBindings.findChildViewById(rootView, id);
      if (bookTagTv == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException here,
      // even after every lookup has passed.
      return new ItemCategoryBookBinding((RelativeLayout) rootView, bookContentTv, bookCoverIv,
          bookInfoTv, bookNameTv, bookShadeIv, bookStarIv, bookTagTv, lay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
