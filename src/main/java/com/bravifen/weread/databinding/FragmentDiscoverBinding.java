/*
 * Gives typed access to the views of the fragment_discover layout. The inflate methods build the
 * tree from that layout and pass its root to bind, which finds each required descendant by id and
 * throws on the first one absent; bind may also be called on a tree inflated elsewhere. The root
 * is reused as refreshLay rather than looked up.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.weread.R;
import com.bravifen.weread.views.VerticalSwipeRefreshLayout;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDiscoverBinding implements ViewBinding {
  /**
   * Same object as refreshLay; getRoot returns it.
   */
  @NonNull
  private final VerticalSwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout dataLay;

  @NonNull
  public final LinearLayout otherLay;

  @NonNull
  public final TextContainer refreshBtn;

  @NonNull
  public final VerticalSwipeRefreshLayout refreshLay;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scLayout;

  private FragmentDiscoverBinding(@NonNull VerticalSwipeRefreshLayout rootView,
      @NonNull LinearLayout dataLay, @NonNull LinearLayout otherLay,
      @NonNull TextContainer refreshBtn, @NonNull VerticalSwipeRefreshLayout refreshLay,
      @NonNull RecyclerView rv, @NonNull NestedScrollView scLayout) {
    this.rootView = rootView;
    this.dataLay = dataLay;
    this.otherLay = otherLay;
    this.refreshBtn = refreshBtn;
    this.refreshLay = refreshLay;
    this.rv = rv;
    this.scLayout = scLayout;
  }

  @Override
  @NonNull
  public VerticalSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by hand afterwards so bind
    // still receives the layout root instead of the parent. Passing true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view: if
    // other_lay is absent, data_lay passes, id holds R.id.other_lay, and the message ends with
    // id/other_lay.
    missingId: {
      id = R.id.data_lay;
      LinearLayout dataLay = ViewBindings.findChildViewById(rootView, id);
      if (dataLay == null) {
        break missingId;
      }

      id = R.id.other_lay;
      LinearLayout otherLay = ViewBindings.findChildViewById(rootView, id);
      if (otherLay == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      TextContainer refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      // Not searched for: the root is this view, and the cast throws ClassCastException if the
      // root is some other type.
      VerticalSwipeRefreshLayout refreshLay = (VerticalSwipeRefreshLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sc_layout;
      NestedScrollView scLayout = ViewBindings.findChildViewById(rootView, id);
      if (scLayout == null) {
        break missingId;
      }

      return new FragmentDiscoverBinding((VerticalSwipeRefreshLayout) rootView, dataLay, otherLay,
          refreshBtn, refreshLay, rv, scLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
