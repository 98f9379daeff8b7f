/*
 * Binds the item_discover layout: a FrameLayout root with a cover image, a description, a label
 * and a name view. inflate passes the new root to bind, which finds the four children by id in
 * turn and throws at the first one that is absent. The root is exposed twice, through getRoot and
 * through rootLay, and both refer to the same object.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.bravifen.weread.views.RoundCornerImageView;

public final class ItemDiscoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundCornerImageView bookCoverIv;

  @NonNull
  public final TextView bookDescriptionTv;

  @NonNull
  public final TextView bookLabelTv;

  @NonNull
  public final TextView bookNameTv;

  /**
   * Not found by a lookup; bind sets it to the root view itself.
   */
  @NonNull
  public final FrameLayout rootLay;

  private ItemDiscoverBinding(@NonNull FrameLayout rootView,
      @NonNull RoundCornerImageView bookCoverIv, @NonNull TextView bookDescriptionTv,
      @NonNull TextView bookLabelTv, @NonNull TextView bookNameTv,
      @NonNull FrameLayout rootLay) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.bookDescriptionTv = bookDescriptionTv;
    this.bookLabelTv = bookLabelTv;
    this.bookNameTv = bookNameTv;
    this.rootLay = rootLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root pointing at the layout root, not the parent. Attachment, if
    // requested, follows through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. If book_label_tv is missing after the first two succeed, id
    // stays R.id.book_label_tv and the exception names it.
    missingId: {
      id = R.id.book_cover_iv;
      RoundCornerImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_description_tv;
      TextView bookDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (bookDescriptionTv == null) {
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

      // The root needs no lookup, so this step cannot reach the throw. It only casts, and it
      // throws ClassCastException if the root is not a FrameLayout.
      FrameLayout rootLay = (FrameLayout) rootView;

      // The same root is passed twice, once as the private rootView and once as the public
      // rootLay.
      return new ItemDiscoverBinding((FrameLayout) rootView, bookCoverIv, bookDescriptionTv,
          bookLabelTv, bookNameTv, rootLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
