/*
 * Binds R.layout.activity_task_more. The inflate overloads build the tree, and bind resolves three
 * required children, pageStatus, recyclerview and titleLay, before constructing the binding around
 * the RelativeLayout root. A missing child makes bind throw NullPointerException naming the first
 * absent id instead of returning a binding.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.bravifen.weread.views.PageStatusLayout;
import com.bravifen.weread.views.TitleLayout;

public final class ActivityTaskMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TitleLayout titleLay;

  private ActivityTaskMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull PageStatusLayout pageStatus, @NonNull RecyclerView recyclerview,
      @NonNull TitleLayout titleLay) {
    this.rootView = rootView;
    this.pageStatus = pageStatus;
    this.recyclerview = recyclerview;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root. When attachToParent is
    // true, that root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_task_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskMoreBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that failed to resolve.
    int id;
    // Checks pageStatus, then recyclerview, then titleLay, and breaks out at the first null. If
    // recyclerview and titleLay are both missing, the message names recyclerview.
    missingId: {
      id = R.id.pageStatus;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.titleLay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups, so a non-RelativeLayout root throws
      // ClassCastException rather than the missing-view error.
      return new ActivityTaskMoreBinding((RelativeLayout) rootView, pageStatus, recyclerview,
          titleLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
