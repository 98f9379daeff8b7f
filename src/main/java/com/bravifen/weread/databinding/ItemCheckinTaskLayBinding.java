/*
 * Binds the item_checkin_task_lay layout: a RelativeLayout root holding a LinearLayout background,
 * two ImageViews and a TextView. The inflate overloads inflate without attaching, add the root to
 * parent only when asked, then call bind. bind checks the four ids in order (item_bg_lay, item_iv,
 * item_iv_1, item_tv) and throws for the first one missing, so a returned instance never has a
 * null field.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class ItemCheckinTaskLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemBgLay;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final ImageView itemIv1;

  @NonNull
  public final TextView itemTv;

  private ItemCheckinTaskLayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemBgLay, @NonNull ImageView itemIv, @NonNull ImageView itemIv1,
      @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemBgLay = itemBgLay;
    this.itemIv = itemIv;
    this.itemIv1 = itemIv1;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckinTaskLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckinTaskLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_checkin_task_lay, parent, false);
    // This branch needs a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckinTaskLayBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search lets the single error path after the block report the exact
    // view that failed. For example, a layout lacking only item_iv_1 breaks on the third lookup,
    // and the message names item_iv_1.
    missingId: {
      id = R.id.item_bg_lay;
      LinearLayout itemBgLay = ViewBindings.findChildViewById(rootView, id);
      if (itemBgLay == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_iv_1;
      // The id item_iv_1 is held in the field itemIv1. It is a second ImageView, separate from
      // itemIv.
      ImageView itemIv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemIv1 == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a RelativeLayout.
      return new ItemCheckinTaskLayBinding((RelativeLayout) rootView, itemBgLay, itemIv, itemIv1,
          itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
