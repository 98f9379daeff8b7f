/*
 * Holds three child views of the layout_load_more_data layout, found by id. There is no detached
 * inflate: the layout is inflated straight into the given parent and that parent is bound, so the
 * stored root is the caller's ViewGroup, not a new view. bind fetches the three children in a
 * fixed order and throws at the first absent one.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class LayoutLoadMoreDataBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout footViewLayout;

  @NonNull
  public final ImageView loadDataErrorLoadingIv;

  @NonNull
  public final RelativeLayout loadMoreDataLoadingLayout;

  private LayoutLoadMoreDataBinding(@NonNull View rootView,
      @NonNull RelativeLayout footViewLayout, @NonNull ImageView loadDataErrorLoadingIv,
      @NonNull RelativeLayout loadMoreDataLoadingLayout) {
    this.rootView = rootView;
    this.footViewLayout = footViewLayout;
    this.loadDataErrorLoadingIv = loadDataErrorLoadingIv;
    this.loadMoreDataLoadingLayout = loadMoreDataLoadingLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null parent, this overload of inflate attaches the inflated content to the
    // parent. That is why bind gets the parent rather than the returned view.
    inflater.inflate(R.layout.layout_load_more_data, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLoadMoreDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.foot_view_layout;
      RelativeLayout footViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (footViewLayout == null) {
        break missingId;
      }

      id = R.id.load_data_error_loading_iv;
      ImageView loadDataErrorLoadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadDataErrorLoadingIv == null) {
        break missingId;
      }

      id = R.id.load_more_data_loading_layout;
      RelativeLayout loadMoreDataLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreDataLoadingLayout == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so no cast is made and any view holding the three
      // children binds.
      return new LayoutLoadMoreDataBinding(rootView, footViewLayout, loadDataErrorLoadingIv,
          loadMoreDataLoadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
