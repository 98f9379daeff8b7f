/*
 * Wraps the activity_book_list layout under a ConstraintLayout root. inflate builds the tree, and
 * bind finds seven required children by id, among them a SwipeRefreshLayout, a RecyclerView and a
 * TextContainer, then returns them as final fields. All seven must be found; otherwise bind throws
 * a NullPointerException naming the first absent id in lookup order.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBookListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind casts
   * the passed root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout otherLay;

  /**
   * The view with this id must be a TextContainer from the shared library package, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextContainer refreshBtn;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView titleTv;

  private ActivityBookListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull View line, @NonNull LinearLayout otherLay, @NonNull TextContainer refreshBtn,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.line = line;
    this.otherLay = otherLay;
    this.refreshBtn = refreshBtn;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root is neither attached nor given parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting a non-null parent shape the
    // layout params. The manual addView below requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in declaration order, backBtn through titleTv. Any null breaks out with id
    // still set to that view, so the error reports the earliest absent one.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.otherLay;
      LinearLayout otherLay = ViewBindings.findChildViewById(rootView, id);
      if (otherLay == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      TextContainer refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after all seven lookups, so a wrong root type
      // surfaces only once every child was found.
      return new ActivityBookListBinding((ConstraintLayout) rootView, backBtn, line, otherLay,
          refreshBtn, refreshLayout, rv, titleTv);
    }
    // getResourceName converts the numeric id left by the failed step into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
