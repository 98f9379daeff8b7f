/*
 * Gives typed access to the item_book_update layout: a ConstraintLayout root with an added-state
 * FrameContainer, a cover image, a label container, a name text view and an update image. Both
 * inflate methods create the view tree and pass it to bind. bind resolves the five children in
 * order and constructs the binding only when every one is present, throwing with the first missing
 * ID otherwise.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.FrameContainer;
import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.rounded.RoundedImageView;

public final class ItemBookUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameContainer child, distinct from the ConstraintLayout root, found by the added_lay ID.
   */
  @NonNull
  public final FrameContainer addedLay;

  @NonNull
  public final RoundedImageView bookCoverIv;

  /**
   * A TextContainer rather than a TextView, so text is set through that class.
   */
  @NonNull
  public final TextContainer bookLabelTv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final ImageView updateIv;

  private ItemBookUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameContainer addedLay, @NonNull RoundedImageView bookCoverIv,
      @NonNull TextContainer bookLabelTv, @NonNull TextView bookNameTv,
      @NonNull ImageView updateIv) {
    this.rootView = rootView;
    this.addedLay = addedLay;
    this.bookCoverIv = bookCoverIv;
    this.bookLabelTv = bookLabelTv;
    this.bookNameTv = bookNameTv;
    this.updateIv = updateIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static ItemBookUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout parameters during inflation; when attachToParent is true the root
   * is added by addView, so parent must then be non-null.
   */
  @NonNull
  public static ItemBookUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    // The order is added_lay, cover, label, name, update; the first null result breaks out with id
    // still set to that child's ID.
    missingId: {
      id = R.id.added_lay;
      FrameContainer addedLay = ViewBindings.findChildViewById(rootView, id);
      if (addedLay == null) {
        break missingId;
      }

      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_label_tv;
      TextContainer bookLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabelTv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      // Checked last, so a missing update_iv is reported only when the four earlier children are
      // all present.
      id = R.id.update_iv;
      ImageView updateIv = ViewBindings.findChildViewById(rootView, id);
      if (updateIv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type fails here.
      return new ItemBookUpdateBinding((ConstraintLayout) rootView, addedLay, bookCoverIv,
          bookLabelTv, bookNameTv, updateIv);
    }
    // Converts the failing int ID into its resource name so the exception names the layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
