/*
 * Binds R.layout.activity_pay, whose root must be a RelativeLayout containing one required child
 * with id pageStatus. inflate builds the tree and hands it to bind, which looks up that child and
 * either builds the binding or throws, naming the id.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.bravifen.weread.views.PageStatusLayout;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageStatusLayout pageStatus;

  private ActivityPayBinding(@NonNull RelativeLayout rootView, @NonNull PageStatusLayout pageStatus) {
    this.rootView = rootView;
    this.pageStatus = pageStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that failed to resolve.
    int id;
    // With only one lookup, a failed bind can only report pageStatus, giving a message that ends
    // in id/pageStatus.
    missingId: {
      id = R.id.pageStatus;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after the child lookup, so a wrong root type with
      // pageStatus present produces ClassCastException rather than the missing-view message.
      return new ActivityPayBinding((RelativeLayout) rootView, pageStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
