/*
 * Binds the six child views of the fragment_viewed layout, whose top element is a
 * ConstraintLayout, to final fields. Both inflate methods end in bind, which looks the views up by
 * id in alphabetical order and builds the binding only if every one is found. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class FragmentViewedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final FrameLayout otherLay;

  @NonNull
  public final SwipeRefreshLayout refreshLay;

  @NonNull
  public final NestedScrollView scrollLay;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final RecyclerView viewedList;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private FragmentViewedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView editBtn,
      @NonNull FrameLayout otherLay, @NonNull SwipeRefreshLayout refreshLay,
      @NonNull NestedScrollView scrollLay, @NonNull ViewFlipper viewFlipper,
      @NonNull RecyclerView viewedList) {
    this.rootView = rootView;
    this.editBtn = editBtn;
    this.otherLay = otherLay;
    this.refreshLay = refreshLay;
    this.scrollLay = scrollLay;
    this.viewFlipper = viewFlipper;
    this.viewedList = viewedList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so bind receives the layout root and not parent.
    // With attachToParent true, the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_viewed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw, skipping the return, with id naming the
    // view that failed. For example, if only viewFlipper is absent, the first four lookups pass
    // and the message names viewFlipper.
    missingId: {
      id = R.id.edit_btn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, R.id.edit_btn);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.other_lay;
      FrameLayout otherLay = ViewBindings.findChildViewById(rootView, R.id.other_lay);
      if (otherLay == null) {
        break missingId;
      }

      id = R.id.refresh_lay;
      SwipeRefreshLayout refreshLay = ViewBindings.findChildViewById(rootView, R.id.refresh_lay);
      if (refreshLay == null) {
        break missingId;
      }

      id = R.id.scroll_lay;
      NestedScrollView scrollLay = ViewBindings.findChildViewById(rootView, R.id.scroll_lay);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, R.id.viewFlipper);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.viewed_list;
      RecyclerView viewedList = ViewBindings.findChildViewById(rootView, R.id.viewed_list);
      if (viewedList == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root fails
      // here with a ClassCastException, even though all six lookups passed.
      return new FragmentViewedBinding((ConstraintLayout) rootView, editBtn, otherLay, refreshLay,
          scrollLay, viewFlipper, viewedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
