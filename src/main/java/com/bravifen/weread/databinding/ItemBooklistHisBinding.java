/*
 * Binds the item_booklist_his row, exposing a nested book cover binding, the name, readProLayTv
 * and updateProTv texts, and an inner lay container under a RelativeLayout root. inflate builds
 * the tree detached and calls bind. bind wraps the cover container in LayoutBookCoverBinding, then
 * looks up the four remaining children in order, and throws for the first ID that is absent.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class ItemBooklistHisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field holds the binding produced by LayoutBookCoverBinding.bind on the book_cover_lay
   * child, not the child View itself.
   */
  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final TextView readProLayTv;

  @NonNull
  public final TextView updateProTv;

  private ItemBooklistHisBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBookCoverBinding bookCoverLay, @NonNull TextView bookNameTv,
      @NonNull RelativeLayout lay, @NonNull TextView readProLayTv,
      @NonNull TextView updateProTv) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookNameTv = bookNameTv;
    this.lay = lay;
    this.readProLayTv = readProLayTv;
    this.updateProTv = updateProTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBooklistHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBooklistHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, and the parent only supplies layout params. When
    // attachToParent is true, a non-null parent is then required for addView.
    View root = inflater.inflate(R.layout.item_booklist_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBooklistHisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.book_cover_lay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // Wrapping happens right after the container is found and before the other checks. A missing
      // book_cover_lay is therefore reported ahead of every other missing ID.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      // lay is a RelativeLayout found under the root by ID and is a separate object from the root,
      // even though both have the same type.
      id = R.id.lay;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.read_pro_lay_tv;
      TextView readProLayTv = ViewBindings.findChildViewById(rootView, id);
      if (readProLayTv == null) {
        break missingId;
      }

      id = R.id.update_pro_tv;
      TextView updateProTv = ViewBindings.findChildViewById(rootView, id);
      if (updateProTv == null) {
        break missingId;
      }

      // Only the binding built from the cover container reaches the constructor. The raw View
      // found under book_cover_lay is not stored anywhere.
      return new ItemBooklistHisBinding((RelativeLayout) rootView, binding_bookCoverLay, bookNameTv,
          lay, readProLayTv, updateProTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
