/*
 * Binds the item_home_feed layout: a ConstraintLayout root with ten required children, among them
 * text views, a rounded cover image, a linear container, a text container, a dashed line view and
 * a linear layout. inflate builds the tree and passes the root to bind, which finds each child by
 * id in a fixed order. The first absent id ends the search with an exception; otherwise all ten
 * references go into a new binding.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.DashedLineView;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.rounded.RoundedImageView;

/**
 * Created only by bind, so every field is non-null once an instance exists.
 */
public final class ItemHomeFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookChapterTv;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextView bookDescriptionTv;

  @NonNull
  public final LinearContainer bookLabelLay;

  @NonNull
  public final TextView bookLabelTv;

  @NonNull
  public final TextView bookNameTv;

  /**
   * Typed as TextContainer; bookTagTv below is a separate TextView bound to a different id.
   */
  @NonNull
  public final TextContainer bookTagIv;

  @NonNull
  public final TextView bookTagTv;

  @NonNull
  public final DashedLineView line;

  @NonNull
  public final LinearLayout viLay;

  /**
   * Five arguments are plain TextViews, so their order must match the assignments below exactly;
   * the compiler would not catch a swap.
   */
  private ItemHomeFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookChapterTv, @NonNull RoundedImageView bookCoverIv,
      @NonNull TextView bookDescriptionTv, @NonNull LinearContainer bookLabelLay,
      @NonNull TextView bookLabelTv, @NonNull TextView bookNameTv,
      @NonNull TextContainer bookTagIv, @NonNull TextView bookTagTv,
      @NonNull DashedLineView line, @NonNull LinearLayout viLay) {
    this.rootView = rootView;
    this.bookChapterTv = bookChapterTv;
    this.bookCoverIv = bookCoverIv;
    this.bookDescriptionTv = bookDescriptionTv;
    this.bookLabelLay = bookLabelLay;
    this.bookLabelTv = bookLabelTv;
    this.bookNameTv = bookNameTv;
    this.bookTagIv = bookTagIv;
    this.bookTagTv = bookTagTv;
    this.line = line;
    this.viLay = viLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot false keeps the returned view the
    // layout root.
    View root = inflater.inflate(R.layout.item_home_feed, parent, false);
    // Attaching here needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Ten lookups run in order. If vi_lay is the only view missing, all nine before it succeed and
    // the message names vi_lay.
    missingId: {
      id = R.id.book_chapter_tv;
      TextView bookChapterTv = ViewBindings.findChildViewById(rootView, id);
      if (bookChapterTv == null) {
        break missingId;
      }

      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_description_tv;
      TextView bookDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (bookDescriptionTv == null) {
        break missingId;
      }

      id = R.id.book_label_lay;
      LinearContainer bookLabelLay = ViewBindings.findChildViewById(rootView, id);
      if (bookLabelLay == null) {
        break missingId;
      }

      id = R.id.book_label_tv;
      TextView bookLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabelTv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.book_tag_iv;
      TextContainer bookTagIv = ViewBindings.findChildViewById(rootView, id);
      if (bookTagIv == null) {
        break missingId;
      }

      id = R.id.book_tag_tv;
      TextView bookTagTv = ViewBindings.findChildViewById(rootView, id);
      if (bookTagTv == null) {
        break missingId;
      }

      id = R.id.line;
      DashedLineView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This is the last lookup, so a complete layout passes from here straight to the constructor
      // call.
      id = R.id.vi_lay;
      LinearLayout viLay = ViewBindings.findChildViewById(rootView, id);
      if (viLay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemHomeFeedBinding((ConstraintLayout) rootView, bookChapterTv, bookCoverIv,
          bookDescriptionTv, bookLabelLay, bookLabelTv, bookNameTv, bookTagIv, bookTagTv, line,
          viLay);
    }
    // Whichever view is absent, the exception type is NullPointerException; only the resource name
    // in the message tells the cases apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
