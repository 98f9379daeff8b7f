/*
 * Binds the item_library_grid layout, whose root is a ConstraintLayout, to eight required children
 * declared as three ImageViews, two TextViews, a RoundedImageView, a ViewContainer and a
 * TextContainer. Inflation and binding form one path: inflate creates the tree, optionally adds it
 * to a parent, and hands the root to bind. bind resolves each id in the order the fields are
 * declared and throws a NullPointerException carrying the resource name of the first id it cannot
 * find, so a partly matching layout never yields a binding. All references are final and fixed at
 * construction.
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

public final class ItemLibraryGridBinding implements ViewBinding {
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
  public final ImageView mediaTagIv;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final ViewContainer shadeIv;

  @NonNull
  public final TextContainer updateTagTv;

  private ItemLibraryGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adTagIv,
      @NonNull TextView bookChapterStatusTv, @NonNull RoundedImageView bookCoverIv,
      @NonNull TextView bookNameTv, @NonNull ImageView mediaTagIv, @NonNull ImageView selectIv,
      @NonNull ViewContainer shadeIv, @NonNull TextContainer updateTagTv) {
    this.rootView = rootView;
    this.adTagIv = adTagIv;
    this.bookChapterStatusTv = bookChapterStatusTv;
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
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
  public static ItemLibraryGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is added to it below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_library_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryGridBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Example: with select_iv and shade_iv both absent, the first five lookups succeed, the sixth
    // breaks out and the message names select_iv, so the absence of shade_iv shows only once
    // select_iv is present again.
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

      // The cast needs a ConstraintLayout root; it runs only after all eight children are found.
      return new ItemLibraryGridBinding((ConstraintLayout) rootView, adTagIv, bookChapterStatusTv,
          bookCoverIv, bookNameTv, mediaTagIv, selectIv, shadeIv, updateTagTv);
    }
    // getResourceName converts the numeric id to its package:type/entry name, so the message
    // identifies the view by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
