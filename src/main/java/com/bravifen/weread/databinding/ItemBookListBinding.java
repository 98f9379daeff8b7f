/*
 * Gives typed access to the item_book_list layout: a FrameLayout root holding an inner
 * ConstraintLayout, the cover, name, content and shade views, and three TextContainer labels. bind
 * is the single place where children are resolved, and both inflate overloads route through it. It
 * checks the eight child IDs in a fixed order and builds the object only once all are found, so no
 * public field is ever null.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.rounded.RoundedImageView;

public final class ItemBookListBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bookContentTv;

  @NonNull
  public final RoundedImageView bookCoverIv;

  /**
   * bookLabel1Tv, bookLabel2Tv and bookTagTv are TextContainer views despite the Tv suffix, so
   * they offer that class's API rather than a plain TextView's.
   */
  @NonNull
  public final TextContainer bookLabel1Tv;

  @NonNull
  public final TextContainer bookLabel2Tv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final ImageView bookShadeIv;

  @NonNull
  public final TextContainer bookTagTv;

  /**
   * A ConstraintLayout inside the FrameLayout root; it is found by ID like the other children, not
   * taken as the root.
   */
  @NonNull
  public final ConstraintLayout lay;

  private ItemBookListBinding(@NonNull FrameLayout rootView, @NonNull TextView bookContentTv,
      @NonNull RoundedImageView bookCoverIv, @NonNull TextContainer bookLabel1Tv,
      @NonNull TextContainer bookLabel2Tv, @NonNull TextView bookNameTv,
      @NonNull ImageView bookShadeIv, @NonNull TextContainer bookTagTv,
      @NonNull ConstraintLayout lay) {
    this.rootView = rootView;
    this.bookContentTv = bookContentTv;
    this.bookCoverIv = bookCoverIv;
    this.bookLabel1Tv = bookLabel1Tv;
    this.bookLabel2Tv = bookLabel2Tv;
    this.bookNameTv = bookNameTv;
    this.bookShadeIv = bookShadeIv;
    this.bookTagTv = bookTagTv;
    this.lay = lay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent.
   */
  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached; when attachToParent is true, the root is added to
   * parent afterwards by addView, so parent must not be null in that case.
   */
  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookListBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    // With eight lookups in a row, id is reassigned before each one; whichever fails first is what
    // the exception reports.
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

      id = R.id.book_label1_tv;
      TextContainer bookLabel1Tv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabel1Tv == null) {
        break missingId;
      }

      id = R.id.book_label2_tv;
      TextContainer bookLabel2Tv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabel2Tv == null) {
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

      id = R.id.book_tag_tv;
      TextContainer bookTagTv = ViewBindings.findChildViewById(rootView, id);
      if (bookTagTv == null) {
        break missingId;
      }

      // Looked up last, so a layout missing both the cover and lay reports only book_cover_iv.
      id = R.id.lay;
      ConstraintLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root type fails here with a ClassCastException.
      return new ItemBookListBinding((FrameLayout) rootView, bookContentTv, bookCoverIv,
          bookLabel1Tv, bookLabel2Tv, bookNameTv, bookShadeIv, bookTagTv, lay);
    }
    // getResourceName maps the failing int ID back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
