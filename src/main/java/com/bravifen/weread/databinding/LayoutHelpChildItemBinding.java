/*
 * Binds the help child item layout, whose root must be a RelativeLayout, to two text views and a
 * line view. Unlike the bindings that inflate into a parent, inflate here creates a standalone
 * view, attaches it only when asked, and binds that new view. bind searches for the three children
 * and casts the root once all are found.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravifen.weread.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHelpChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView childItemTv1;

  @NonNull
  public final TextView childItemTv2;

  @NonNull
  public final View lineChildB;

  private LayoutHelpChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView childItemTv1, @NonNull TextView childItemTv2, @NonNull View lineChildB) {
    this.rootView = rootView;
    this.childItemTv1 = childItemTv1;
    this.childItemTv2 = childItemTv2;
    this.lineChildB = lineChildB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the new root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpChildItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the new root rather than
    // parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_help_child_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpChildItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // A break leaves id set to the view that was not found, because each step assigns it before
    // searching.
    missingId: {
      id = R.id.child_item_tv1;
      TextView childItemTv1 = ViewBindings.findChildViewById(rootView, id);
      if (childItemTv1 == null) {
        break missingId;
      }

      id = R.id.child_item_tv2;
      TextView childItemTv2 = ViewBindings.findChildViewById(rootView, id);
      if (childItemTv2 == null) {
        break missingId;
      }

      id = R.id.line_child_b;
      View lineChildB = ViewBindings.findChildViewById(rootView, id);
      if (lineChildB == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, so a root that is not a
      // RelativeLayout fails here with a ClassCastException rather than the missing-view message.
      return new LayoutHelpChildItemBinding((RelativeLayout) rootView, childItemTv1, childItemTv2,
          lineChildB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
