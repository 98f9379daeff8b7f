/*
 * Wraps one inflated item_home_rank layout, whose root is a FrameLayout, together with seven child
 * views found by id, so callers reach them as typed final fields instead of repeated lookups.
 * Creation runs one way: either inflate overload builds the view tree and hands its root to bind,
 * and bind looks up every child and calls the private constructor only when all are found;
 * otherwise it throws naming the first missing id. Instances hold no other state and never change
 * their references after construction.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.ConstraintContainer;
import com.cyririx.lib.views.rounded.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView bgIv;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final ConstraintContainer rootLay;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView titleTv;

  private ItemHomeRankBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView bgIv,
      @NonNull ImageView leftIv, @NonNull ImageView moreBtn, @NonNull ImageView rightIv,
      @NonNull ConstraintContainer rootLay, @NonNull RecyclerView rv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.leftIv = leftIv;
    this.moreBtn = moreBtn;
    this.rightIv = rightIv;
    this.rootLay = rootLay;
    this.rv = rv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received, the same object on every call.
    return rootView;
  }

  @NonNull
  public static ItemHomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use it for the root's layout params without
    // adding the root, so bind always gets the layout's own root; attaching happens separately
    // below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRankBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Lookups run in this fixed order, so if both left_iv and rv are absent the error names
    // left_iv only; findChildViewById returns null when nothing under rootView carries the id.
    missingId: {
      id = R.id.bg_iv;
      RoundedImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.left_iv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.root_lay;
      ConstraintContainer rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; a root of another type makes bind fail with
      // ClassCastException even after all lookups succeed.
      return new ItemHomeRankBinding((FrameLayout) rootView, bgIv, leftIv, moreBtn, rightIv,
          rootLay, rv, titleTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
