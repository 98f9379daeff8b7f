/*
 * Binds the mine item layout's icon image, next image and title text to typed fields. inflate adds
 * the layout into a non-null parent and binds that parent as the root, and bind searches for the
 * three children in order, throwing with the first missing id's name.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravifen.weread.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMineItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView itemIconIv;

  @NonNull
  public final ImageView itemNextIv;

  @NonNull
  public final TextView itemTitleTv;

  private LayoutMineItemBinding(@NonNull View rootView, @NonNull ImageView itemIconIv,
      @NonNull ImageView itemNextIv, @NonNull TextView itemTitleTv) {
    this.rootView = rootView;
    this.itemIconIv = itemIconIv;
    this.itemNextIv = itemNextIv;
    this.itemTitleTv = itemTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" because the children need a container to
    // go into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the children into parent; repeated calls on one parent add duplicates.
    inflater.inflate(R.layout.layout_mine_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMineItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Each search sets id first, so after a break id names the missing child; if item_next_iv is
    // absent, the message names it and item_title_tv is not searched.
    missingId: {
      id = R.id.item_icon_iv;
      ImageView itemIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIconIv == null) {
        break missingId;
      }

      id = R.id.item_next_iv;
      ImageView itemNextIv = ViewBindings.findChildViewById(rootView, id);
      if (itemNextIv == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      // Reached only when all three views exist.
      return new LayoutMineItemBinding((View) rootView, itemIconIv, itemNextIv, itemTitleTv);
    }
    // Maps the missing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
