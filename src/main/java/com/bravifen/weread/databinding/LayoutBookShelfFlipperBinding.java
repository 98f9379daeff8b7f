/*
 * Wraps an inflated layout_book_shelf_flipper layout, giving typed access to a RoundedImageView, a
 * TextContainer, three TextViews and two ImageViews. The root is inflated detached, attached to
 * parent only when asked, and passed to bind. bind needs all seven children and a FrameLayout root
 * before the private constructor stores them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.rounded.RoundedImageView;

public final class LayoutBookShelfFlipperBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower FrameLayout type, which bind's cast guarantees.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextContainer bookLabelTv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextView bookTagTv;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView labelTv;

  /**
   * Private, so instances come only from bind, with every child already found.
   */
  private LayoutBookShelfFlipperBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView bookCoverIv, @NonNull TextContainer bookLabelTv,
      @NonNull TextView bookNameTv, @NonNull TextView bookTagTv, @NonNull ImageView iconLeft,
      @NonNull ImageView iconRight, @NonNull TextView labelTv) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.bookLabelTv = bookLabelTv;
    this.bookNameTv = bookNameTv;
    this.bookTagTv = bookTagTv;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.labelTv = labelTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookShelfFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookShelfFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root, not parent; parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.layout_book_shelf_flipper, parent, false);
    if (attachToParent) {
      // Attaching is a separate step so that bind always receives the layout root; a true flag
      // with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookShelfFlipperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The first of the seven lookups that returns null breaks out with id still naming it. For
    // example, if only iconRight is missing, the earlier lookups succeed, the thrown message names
    // iconRight, and labelTv is never searched.
    missingId: {
      id = R.id.bookCoverIv;
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.bookLabelTv;
      TextContainer bookLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabelTv == null) {
        break missingId;
      }

      id = R.id.bookNameTv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.bookTagTv;
      TextView bookTagTv = ViewBindings.findChildViewById(rootView, id);
      if (bookTagTv == null) {
        break missingId;
      }

      id = R.id.iconLeft;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.iconRight;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      return new LayoutBookShelfFlipperBinding((FrameLayout) rootView, bookCoverIv, bookLabelTv,
          bookNameTv, bookTagTv, iconLeft, iconRight, labelTv);
    }
    // getResourceName returns the full package:type/entry name, so the message carries a readable
    // name rather than the bare id number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
