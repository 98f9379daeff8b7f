/*
 * Binds the help group item layout, which must have a RelativeLayout root, to an image view, a
 * text view and two line views. inflate builds a new root, optionally adds it to the given parent
 * and hands it to bind. bind searches for the four children in declaration order and throws with
 * the name of the first missing id, and the root is cast only after all four are found.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravifen.weread.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHelpGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemNameRIv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final View lineGroupB;

  @NonNull
  public final View lineGroupT;

  private LayoutHelpGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemNameRIv, @NonNull TextView itemNameTv, @NonNull View lineGroupB,
      @NonNull View lineGroupT) {
    this.rootView = rootView;
    this.itemNameRIv = itemNameRIv;
    this.itemNameTv = itemNameTv;
    this.lineGroupB = lineGroupB;
    this.lineGroupT = lineGroupT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false here so the inflater returns the new root; attaching, if requested,
    // is done separately below.
    View root = inflater.inflate(R.layout.layout_help_group_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpGroupItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // id tracks the view currently being searched, so after a break it names the first absent
    // child; e.g. if only line_group_t is missing, the first three lookups pass and the message
    // names line_group_t.
    missingId: {
      id = R.id.item_name_r_iv;
      ImageView itemNameRIv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameRIv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.line_group_b;
      View lineGroupB = ViewBindings.findChildViewById(rootView, id);
      if (lineGroupB == null) {
        break missingId;
      }

      id = R.id.line_group_t;
      View lineGroupT = ViewBindings.findChildViewById(rootView, id);
      if (lineGroupT == null) {
        break missingId;
      }

      // A root of any other type than RelativeLayout fails here with a ClassCastException, after
      // the children were all found.
      return new LayoutHelpGroupItemBinding((RelativeLayout) rootView, itemNameRIv, itemNameTv,
          lineGroupB, lineGroupT);
    }
    // Looks up the resource name of the failing id so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
