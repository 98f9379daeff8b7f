/*
 * Binds R.layout.activity_task. The two inflate overloads build the tree and pass its root to
 * bind, which looks up 17 required children by id in a fixed order. It then hands them to the
 * private constructor along with the root cast to RelativeLayout. Unlike the other children, the
 * view found under readTimeTaskTv is not stored directly: it is passed to
 * ItemTaskReadtimeLayBinding.bind, and the resulting nested binding is what the field holds. Any
 * absent child makes bind throw NullPointerException naming the first missing id.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.bravifen.weread.views.PageStatusLayout;

public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView dayLayChoose;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final PageStatusLayout pageStatus;

  /**
   * Holds a binding object, not a view; callers reach the views of that part of the screen through
   * its fields. It is built from the view found under R.id.readTimeTaskTv.
   */
  @NonNull
  public final ItemTaskReadtimeLayBinding readTimeTaskTv;

  @NonNull
  public final SwipeRefreshLayout scrollLay;

  @NonNull
  public final TextView signinCbTv;

  @NonNull
  public final TextView signinDayTv;

  @NonNull
  public final RelativeLayout taskLayout;

  @NonNull
  public final RecyclerView taskRv;

  @NonNull
  public final TextView timeMoreBtnTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tips3;

  @NonNull
  public final TextView tips4;

  @NonNull
  public final TextView tips5;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final TextView titleNameTv;

  /**
   * Only bind calls this, after every lookup and the nested bind have succeeded. The parameter
   * order must match the argument list in bind. Several neighbours share the TextView type
   * (timeTv, tips3, tips4, tips5), so swapping two of them would compile but would bind the wrong
   * views.
   */
  private ActivityTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull RecyclerView dayLayChoose, @NonNull LinearLayout lay1,
      @NonNull PageStatusLayout pageStatus, @NonNull ItemTaskReadtimeLayBinding readTimeTaskTv,
      @NonNull SwipeRefreshLayout scrollLay, @NonNull TextView signinCbTv,
      @NonNull TextView signinDayTv, @NonNull RelativeLayout taskLayout,
      @NonNull RecyclerView taskRv, @NonNull TextView timeMoreBtnTv, @NonNull TextView timeTv,
      @NonNull TextView tips3, @NonNull TextView tips4, @NonNull TextView tips5,
      @NonNull RelativeLayout titleLay, @NonNull TextView titleNameTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dayLayChoose = dayLayChoose;
    this.lay1 = lay1;
    this.pageStatus = pageStatus;
    this.readTimeTaskTv = readTimeTaskTv;
    this.scrollLay = scrollLay;
    this.signinCbTv = signinCbTv;
    this.signinDayTv = signinDayTv;
    this.taskLayout = taskLayout;
    this.taskRv = taskRv;
    this.timeMoreBtnTv = timeMoreBtnTv;
    this.timeTv = timeTv;
    this.tips3 = tips3;
    this.tips4 = tips4;
    this.tips5 = tips5;
    this.titleLay = titleLay;
    this.titleNameTv = titleNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root rather than parent; if
    // attachToParent is true, the addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups use ViewBindings.findChildViewById, which yields null for an absent id. Each null
   * breaks out of the labeled block with id still naming that view, so the first missing view in
   * field order is the one reported.
   */
  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that failed to resolve.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dayLayChoose;
      RecyclerView dayLayChoose = ViewBindings.findChildViewById(rootView, id);
      if (dayLayChoose == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.pageStatus;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.readTimeTaskTv;
      // Looked up as a plain View, so no type is enforced at this step; whatever class the view
      // has is passed whole to the nested binding.
      View readTimeTaskTv = ViewBindings.findChildViewById(rootView, id);
      if (readTimeTaskTv == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if the nested bind throws, that error surfaces ahead
      // of a missing scrollLay or any later view.
      ItemTaskReadtimeLayBinding binding_readTimeTaskTv = ItemTaskReadtimeLayBinding.bind(readTimeTaskTv);

      id = R.id.scrollLay;
      SwipeRefreshLayout scrollLay = ViewBindings.findChildViewById(rootView, id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.signinCbTv;
      TextView signinCbTv = ViewBindings.findChildViewById(rootView, id);
      if (signinCbTv == null) {
        break missingId;
      }

      id = R.id.signinDayTv;
      TextView signinDayTv = ViewBindings.findChildViewById(rootView, id);
      if (signinDayTv == null) {
        break missingId;
      }

      id = R.id.taskLayout;
      RelativeLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.taskRv;
      RecyclerView taskRv = ViewBindings.findChildViewById(rootView, id);
      if (taskRv == null) {
        break missingId;
      }

      id = R.id.timeMoreBtnTv;
      TextView timeMoreBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (timeMoreBtnTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tips3;
      TextView tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.tips4;
      TextView tips4 = ViewBindings.findChildViewById(rootView, id);
      if (tips4 == null) {
        break missingId;
      }

      id = R.id.tips5;
      TextView tips5 = ViewBindings.findChildViewById(rootView, id);
      if (tips5 == null) {
        break missingId;
      }

      id = R.id.titleLay;
      RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.titleNameTv;
      TextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root must itself be a RelativeLayout;
      // otherwise the cast throws ClassCastException even though every child was found.
      return new ActivityTaskBinding((RelativeLayout) rootView, backBtn, dayLayChoose, lay1,
          pageStatus, binding_readTimeTaskTv, scrollLay, signinCbTv, signinDayTv, taskLayout,
          taskRv, timeMoreBtnTv, timeTv, tips3, tips4, tips5, titleLay, titleNameTv);
    }
    // Turns the failed id into its package-qualified name. For example, with everything up to
    // tips3 present and tips4 absent, the message ends in id/tips4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
