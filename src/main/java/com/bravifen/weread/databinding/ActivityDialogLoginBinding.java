/*
 * Binds the activity_dialog_login layout the same way. inflate builds the tree and hands its root
 * to bind, which requires every listed child, reports the first missing one by resource name, and
 * otherwise fills the final public fields through the private constructor. getRoot returns the
 * FrameLayout the layout was inflated into, and bind relies on that root really being a
 * FrameLayout.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.bravifen.weread.views.PageStatusLayout;
import com.cyririx.lib.views.SeraToast;
import com.cyririx.lib.views.container.ConstraintContainer;
import com.cyririx.lib.views.container.RelativeContainer;
import com.cyririx.lib.views.container.TextContainer;

/**
 * Fields are assigned once and never change. closeBtn has the same FrameLayout type as the root
 * but is a separate child found by its own ID, not the root itself.
 */
public final class ActivityDialogLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accountBtn;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final ConstraintContainer facebookBtn;

  @NonNull
  public final TextView facebookTv;

  @NonNull
  public final ConstraintContainer googleBtn;

  @NonNull
  public final TextView googleTv;

  @NonNull
  public final TextContainer lastLoginTag;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final ImageView priCb;

  @NonNull
  public final LinearLayout priLay;

  @NonNull
  public final TextView priTv;

  @NonNull
  public final RelativeContainer rootLay;

  @NonNull
  public final SeraToast toast;

  @NonNull
  public final TextView v2;

  @NonNull
  public final TextView v3;

  /**
   * The parameter list is positional and repeats the TextView and ConstraintContainer types, so it
   * must stay in step with the argument order at the end of bind.
   */
  private ActivityDialogLoginBinding(@NonNull FrameLayout rootView, @NonNull TextView accountBtn,
      @NonNull FrameLayout closeBtn, @NonNull ConstraintContainer facebookBtn,
      @NonNull TextView facebookTv, @NonNull ConstraintContainer googleBtn,
      @NonNull TextView googleTv, @NonNull TextContainer lastLoginTag,
      @NonNull PageStatusLayout pageStatus, @NonNull ImageView priCb, @NonNull LinearLayout priLay,
      @NonNull TextView priTv, @NonNull RelativeContainer rootLay, @NonNull SeraToast toast,
      @NonNull TextView v2, @NonNull TextView v3) {
    this.rootView = rootView;
    this.accountBtn = accountBtn;
    this.closeBtn = closeBtn;
    this.facebookBtn = facebookBtn;
    this.facebookTv = facebookTv;
    this.googleBtn = googleBtn;
    this.googleTv = googleTv;
    this.lastLoginTag = lastLoginTag;
    this.pageStatus = pageStatus;
    this.priCb = priCb;
    this.priLay = priLay;
    this.priTv = priTv;
    this.rootLay = rootLay;
    this.toast = toast;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the returned View is the layout root. Attaching, when
    // asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds any tree whose root is a FrameLayout and which contains each required ID, not only one
   * made by inflate.
   */
  @NonNull
  public static ActivityDialogLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the shared error path name the first absent
      // view. Reordering these steps changes which ID is reported when several views are missing.
      id = R.id.accountBtn;
      TextView accountBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.facebookBtn;
      ConstraintContainer facebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.facebookTv;
      TextView facebookTv = ViewBindings.findChildViewById(rootView, id);
      if (facebookTv == null) {
        break missingId;
      }

      id = R.id.googleBtn;
      ConstraintContainer googleBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleBtn == null) {
        break missingId;
      }

      id = R.id.googleTv;
      TextView googleTv = ViewBindings.findChildViewById(rootView, id);
      if (googleTv == null) {
        break missingId;
      }

      id = R.id.lastLoginTag;
      TextContainer lastLoginTag = ViewBindings.findChildViewById(rootView, id);
      if (lastLoginTag == null) {
        break missingId;
      }

      id = R.id.pageStatus;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.priCb;
      ImageView priCb = ViewBindings.findChildViewById(rootView, id);
      if (priCb == null) {
        break missingId;
      }

      id = R.id.priLay;
      LinearLayout priLay = ViewBindings.findChildViewById(rootView, id);
      if (priLay == null) {
        break missingId;
      }

      id = R.id.priTv;
      TextView priTv = ViewBindings.findChildViewById(rootView, id);
      if (priTv == null) {
        break missingId;
      }

      id = R.id.rootLay;
      RelativeContainer rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.toast;
      SeraToast toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.v2;
      TextView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      TextView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The FrameLayout cast throws ClassCastException if
      // the root is of another type.
      return new ActivityDialogLoginBinding((FrameLayout) rootView, accountBtn, closeBtn,
          facebookBtn, facebookTv, googleBtn, googleTv, lastLoginTag, pageStatus, priCb, priLay,
          priTv, rootLay, toast, v2, v3);
    }
    // For example, a layout that contains every earlier view but lacks toast gives a message
    // ending in id/toast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
