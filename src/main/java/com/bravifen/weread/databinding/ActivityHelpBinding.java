/*
 * Gives typed access to the activity_help layout: a RelativeLayout root and seven required
 * children. inflate creates the tree from the layout and hands it to bind. bind resolves each
 * child by id, stopping at the first one absent, and either builds the holder or throws with that
 * id's resource name.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravifen.weread.R;
import com.bravifen.weread.views.PageStatusLayout;
import com.bravifen.weread.views.TitleLayout;
import com.cyririx.lib.views.container.LinearContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleLayout titleLay;

  @NonNull
  public final LinearContainer toFeedback;

  @NonNull
  public final LinearContainer toKefu;

  private ActivityHelpBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLay,
      @NonNull ExpandableListView expandableListView, @NonNull PageStatusLayout pageStatus,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TitleLayout titleLay,
      @NonNull LinearContainer toFeedback, @NonNull LinearContainer toKefu) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.expandableListView = expandableListView;
    this.pageStatus = pageStatus;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLay = titleLay;
    this.toFeedback = toFeedback;
    this.toKefu = toKefu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than parent,
    // which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path below knows which view was absent.
    int id;
    // Any break out of this labeled block skips the constructor and lands on the throw.
    missingId: {
      id = R.id.bottom_lay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.pageStatus;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.to_feedback;
      LinearContainer toFeedback = ViewBindings.findChildViewById(rootView, id);
      if (toFeedback == null) {
        break missingId;
      }

      id = R.id.to_kefu;
      LinearContainer toKefu = ViewBindings.findChildViewById(rootView, id);
      if (toKefu == null) {
        break missingId;
      }

      return new ActivityHelpBinding((RelativeLayout) rootView, bottomLay, expandableListView,
          pageStatus, swipeRefreshLayout, titleLay, toFeedback, toKefu);
    }
    // Example: with bottom_lay through to_feedback all present and to_kefu absent, the last break
    // leaves id at R.id.to_kefu, so getResourceName yields a name ending in id/to_kefu and the
    // NullPointerException message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
