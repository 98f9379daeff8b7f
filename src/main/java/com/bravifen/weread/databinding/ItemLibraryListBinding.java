/*
 * Binds the item_library_list layout, whose root is a ConstraintLayout, to nine required children:
 * the same ids and types as the grid item binding plus a book_read_date_tv TextView. Either
 * inflate overload inflates the layout and passes the root to bind, which is also the entry point
 * for a root inflated elsewhere. bind looks the ids up one after another and builds the binding
 * only when every lookup returns a view; the first null ends the search and the exception names
 * that id. The binding holds no mutable state.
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

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.container.ViewContainer;
import com.cyririx.lib.views.rounded.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLibraryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adTagIv;

  @NonNull
  public final TextView bookChapterStatusTv;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextView bookReadDateTv;

  @NonNull
  public final ImageView mediaTagIv;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final ViewContainer shadeIv;

  @NonNull
  public final TextContainer updateTagTv;

  /**
   * Private: the only caller is bind, which has already checked every argument for null.
   */
  private ItemLibraryListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adTagIv,
      @NonNull TextView bookChapterStatusTv, @NonNull RoundedImageView bookCoverIv,
      @NonNull TextView bookNameTv, @NonNull TextView bookReadDateTv,
      @NonNull ImageView mediaTagIv, @NonNull ImageView selectIv, @NonNull ViewContainer shadeIv,
      @NonNull TextContainer updateTagTv) {
    this.rootView = rootView;
    this.adTagIv = adTagIv;
    this.bookChapterStatusTv = bookChapterStatusTv;
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
    this.bookReadDateTv = bookReadDateTv;
    this.mediaTagIv = mediaTagIv;
    this.selectIv = selectIv;
    this.shadeIv = shadeIv;
    this.updateTagTv = updateTagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, so bind receives it whether
    // or not it is attached afterwards; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_library_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Lookup order decides the message: book_read_date_tv is checked fifth, so if it and
    // update_tag_tv are both missing, only book_read_date_tv is reported.
    missingId: {
      id = R.id.ad_tag_iv;
      ImageView adTagIv = ViewBindings.findChildViewById(rootView, id);
      if (adTagIv == null) {
        break missingId;
      }

      id = R.id.book_chapter_status_tv;
      TextView bookChapterStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (bookChapterStatusTv == null) {
        break missingId;
      }

      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.book_read_date_tv;
      TextView bookReadDateTv = ViewBindings.findChildViewById(rootView, id);
      if (bookReadDateTv == null) {
        break missingId;
      }

      id = R.id.media_tag_iv;
      ImageView mediaTagIv = ViewBindings.findChildViewById(rootView, id);
      if (mediaTagIv == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.shade_iv;
      ViewContainer shadeIv = ViewBindings.findChildViewById(rootView, id);
      if (shadeIv == null) {
        break missingId;
      }

      id = R.id.update_tag_tv;
      TextContainer updateTagTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTagTv == null) {
        break missingId;
      }

      // Arguments follow constructor order; the cast needs a ConstraintLayout root.
      return new ItemLibraryListBinding((ConstraintLayout) rootView, adTagIv, bookChapterStatusTv,
          bookCoverIv, bookNameTv, bookReadDateTv, mediaTagIv, selectIv, shadeIv, updateTagTv);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
