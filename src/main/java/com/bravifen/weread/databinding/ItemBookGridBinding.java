/*
 * Binds the item_book_grid layout, exposing a cover RoundedImageView from the com.cyririx
 * rounded-views package, a name TextView and a tag ImageView under a RelativeLayout root. inflate
 * creates the tree and hands it to bind. bind resolves the three children in order and throws
 * naming the first missing one.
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
import com.cyririx.lib.views.rounded.RoundedImageView;

public final class ItemBookGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final ImageView bookTagIv;

  private ItemBookGridBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView bookCoverIv, @NonNull TextView bookNameTv,
      @NonNull ImageView bookTagIv) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
    this.bookTagIv = bookTagIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.book_cover_iv;
      // findChildViewById is generic, so the declared RoundedImageView type becomes a cast on the
      // found view. If book_cover_iv names a view of another class, assignment throws
      // ClassCastException rather than the missing-view NullPointerException.
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.book_tag_iv;
      ImageView bookTagIv = ViewBindings.findChildViewById(rootView, id);
      if (bookTagIv == null) {
        break missingId;
      }

      // The three child arguments follow the constructor's parameter order. The root cast still
      // requires a RelativeLayout.
      return new ItemBookGridBinding((RelativeLayout) rootView, bookCoverIv, bookNameTv, bookTagIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
