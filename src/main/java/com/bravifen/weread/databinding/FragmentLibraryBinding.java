/*
 * Gives typed access to the views of the fragment_library layout, whose root is a
 * ConstraintLayout. The inflate methods build the tree and pass its root to bind, which finds all
 * eight required descendants by id and throws on the first one missing; bind can also wrap a tree
 * inflated elsewhere. The SwipeRefreshLayout here is a descendant found by id, not the root.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editBtn;

  /**
   * Two separate RecyclerViews, libraryGrid and libraryList, both required by bind.
   */
  @NonNull
  public final RecyclerView libraryGrid;

  @NonNull
  public final RecyclerView libraryList;

  @NonNull
  public final ImageView modeBtn;

  @NonNull
  public final LinearLayout otherLay;

  /**
   * Found by id as a descendant; the root is a plain ConstraintLayout.
   */
  @NonNull
  public final SwipeRefreshLayout scrollLay;

  @NonNull
  public final TextContainer toDiscoveryTv;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private: only bind calls it, after confirming every view exists.
   */
  private FragmentLibraryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView editBtn,
      @NonNull RecyclerView libraryGrid, @NonNull RecyclerView libraryList,
      @NonNull ImageView modeBtn, @NonNull LinearLayout otherLay,
      @NonNull SwipeRefreshLayout scrollLay, @NonNull TextContainer toDiscoveryTv,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.editBtn = editBtn;
    this.libraryGrid = libraryGrid;
    this.libraryList = libraryList;
    this.modeBtn = modeBtn;
    this.otherLay = otherLay;
    this.scrollLay = scrollLay;
    this.toDiscoveryTv = toDiscoveryTv;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root, no parent to resolve layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent,
    // which bind needs; the root is then added by hand, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before looking it up, so a break reaches the throw with id set to
    // the missing view; if library_list is absent, edit_btn and library_grid pass and the error
    // names library_list.
    missingId: {
      id = R.id.edit_btn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.library_grid;
      RecyclerView libraryGrid = ViewBindings.findChildViewById(rootView, id);
      if (libraryGrid == null) {
        break missingId;
      }

      id = R.id.library_list;
      RecyclerView libraryList = ViewBindings.findChildViewById(rootView, id);
      if (libraryList == null) {
        break missingId;
      }

      id = R.id.mode_btn;
      ImageView modeBtn = ViewBindings.findChildViewById(rootView, id);
      if (modeBtn == null) {
        break missingId;
      }

      id = R.id.other_lay;
      LinearLayout otherLay = ViewBindings.findChildViewById(rootView, id);
      if (otherLay == null) {
        break missingId;
      }

      id = R.id.scroll_lay;
      SwipeRefreshLayout scrollLay = ViewBindings.findChildViewById(rootView, id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.to_discovery_tv;
      TextContainer toDiscoveryTv = ViewBindings.findChildViewById(rootView, id);
      if (toDiscoveryTv == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout, even when
      // all eight lookups succeeded.
      return new FragmentLibraryBinding((ConstraintLayout) rootView, editBtn, libraryGrid,
          libraryList, modeBtn, otherLay, scrollLay, toDiscoveryTv, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
