/*
 * Holds typed references to the sixteen required views of the activity_login layout, whose root
 * must be a LinearLayout. The views include two LinearContainer sign-in buttons with their labels,
 * an image used as a checkbox with its row and text, a skip button, a page status view, a
 * NestedScrollView and a SeraToast. inflate creates the layout and passes its root to bind. bind
 * resolves every id in a fixed order and returns a binding only if all sixteen exist; otherwise it
 * throws naming the first id that is absent.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.bravifen.weread.views.PageStatusLayout;
import com.cyririx.lib.views.SeraToast;
import com.cyririx.lib.views.container.LinearContainer;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers can use it as a LinearLayout directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountBtn;

  @NonNull
  public final ImageView appLogin;

  @NonNull
  public final LinearContainer facebookBtn;

  @NonNull
  public final TextView facebookTv;

  @NonNull
  public final LinearContainer googleBtn;

  @NonNull
  public final TextView googleTv;

  @NonNull
  public final ImageView lastLoginTag;

  @NonNull
  public final TextView loginTips;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final ImageView priCb;

  @NonNull
  public final LinearLayout priLay;

  @NonNull
  public final TextView priTv;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final NestedScrollView sw;

  @NonNull
  public final SeraToast toast;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView accountBtn,
      @NonNull ImageView appLogin, @NonNull LinearContainer facebookBtn,
      @NonNull TextView facebookTv, @NonNull LinearContainer googleBtn,
      @NonNull TextView googleTv, @NonNull ImageView lastLoginTag, @NonNull TextView loginTips,
      @NonNull PageStatusLayout pageStatus, @NonNull ImageView priCb, @NonNull LinearLayout priLay,
      @NonNull TextView priTv, @NonNull TextView skipBtn, @NonNull NestedScrollView sw,
      @NonNull SeraToast toast) {
    this.rootView = rootView;
    this.accountBtn = accountBtn;
    this.appLogin = appLogin;
    this.facebookBtn = facebookBtn;
    this.facebookTv = facebookTv;
    this.googleBtn = googleBtn;
    this.googleTv = googleTv;
    this.lastLoginTag = lastLoginTag;
    this.loginTips = loginTips;
    this.pageStatus = pageStatus;
    this.priCb = priCb;
    this.priLay = priLay;
    this.priTv = priTv;
    this.skipBtn = skipBtn;
    this.sw = sw;
    this.toast = toast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because inflate would otherwise
    // return parent instead of the layout root that bind needs. parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must not be null when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Views are checked in this sequence, so the error reports the earliest absent one. If
      // googleTv and skipBtn are both missing, the first five lookups succeed, googleTv breaks
      // out, and skipBtn is never looked up.
      id = R.id.accountBtn;
      TextView accountBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountBtn == null) {
        break missingId;
      }

      id = R.id.appLogin;
      ImageView appLogin = ViewBindings.findChildViewById(rootView, id);
      if (appLogin == null) {
        break missingId;
      }

      id = R.id.facebookBtn;
      LinearContainer facebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.facebookTv;
      TextView facebookTv = ViewBindings.findChildViewById(rootView, id);
      if (facebookTv == null) {
        break missingId;
      }

      id = R.id.googleBtn;
      LinearContainer googleBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleBtn == null) {
        break missingId;
      }

      id = R.id.googleTv;
      TextView googleTv = ViewBindings.findChildViewById(rootView, id);
      if (googleTv == null) {
        break missingId;
      }

      // The resource id is last_login_tag while the field is lastLoginTag; an error for this view
      // shows the resource name, not the field name.
      id = R.id.last_login_tag;
      ImageView lastLoginTag = ViewBindings.findChildViewById(rootView, id);
      if (lastLoginTag == null) {
        break missingId;
      }

      id = R.id.loginTips;
      TextView loginTips = ViewBindings.findChildViewById(rootView, id);
      if (loginTips == null) {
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

      id = R.id.skipBtn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.sw;
      NestedScrollView sw = ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all sixteen views were found.
      id = R.id.toast;
      SeraToast toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the layout root is not a LinearLayout, even though
      // every child resolved.
      return new ActivityLoginBinding((LinearLayout) rootView, accountBtn, appLogin, facebookBtn,
          facebookTv, googleBtn, googleTv, lastLoginTag, loginTips, pageStatus, priCb, priLay, priTv,
          skipBtn, sw, toast);
    }
    // Only reached via break, with id holding the failed lookup. getResourceName expands it to the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
