/*
 * Wraps the activity_bind layout, whose root is a LinearLayout. inflate builds the tree and bind
 * collects eleven required children into final typed fields: two EditTexts, a RelativeLayout, an
 * ImageView and seven TextViews. Instances come only from bind, after all eleven lookups succeed.
 * Otherwise the first child absent in lookup order is reported by resource name in a
 * NullPointerException.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravifen.weread.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBindBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after its cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anQuanTipsTv;

  @NonNull
  public final TextView anQuanTv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView btn;

  @NonNull
  public final EditText miMaEt;

  @NonNull
  public final TextView miMaTv;

  /**
   * A RelativeLayout found by id below the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final EditText zhangHuEt;

  @NonNull
  public final TextView zhangHuTipsTv;

  @NonNull
  public final TextView zhangHuTv;

  private ActivityBindBinding(@NonNull LinearLayout rootView, @NonNull TextView anQuanTipsTv,
      @NonNull TextView anQuanTv, @NonNull ImageView backBtn, @NonNull TextView btn,
      @NonNull EditText miMaEt, @NonNull TextView miMaTv, @NonNull RelativeLayout titleLay,
      @NonNull TextView titleTv, @NonNull EditText zhangHuEt, @NonNull TextView zhangHuTipsTv,
      @NonNull TextView zhangHuTv) {
    this.rootView = rootView;
    this.anQuanTipsTv = anQuanTipsTv;
    this.anQuanTv = anQuanTv;
    this.backBtn = backBtn;
    this.btn = btn;
    this.miMaEt = miMaEt;
    this.miMaTv = miMaTv;
    this.titleLay = titleLay;
    this.titleTv = titleTv;
    this.zhangHuEt = zhangHuEt;
    this.zhangHuTipsTv = zhangHuTipsTv;
    this.zhangHuTv = zhangHuTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, so the root receives no container
   * layout params.
   */
  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done afterwards through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before every lookup so that, after any break out of this block, it still holds
    // the id that failed. Only the return at the end of the block avoids the exception that
    // follows.
    missingId: {
      id = R.id.anQuanTipsTv;
      TextView anQuanTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (anQuanTipsTv == null) {
        break missingId;
      }

      id = R.id.anQuanTv;
      TextView anQuanTv = ViewBindings.findChildViewById(rootView, id);
      if (anQuanTv == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // btn is declared as a TextView, so the view carrying this id must be a TextView or a
      // subclass, or the assignment from the generic lookup throws ClassCastException.
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.miMaEt;
      EditText miMaEt = ViewBindings.findChildViewById(rootView, id);
      if (miMaEt == null) {
        break missingId;
      }

      id = R.id.miMaTv;
      TextView miMaTv = ViewBindings.findChildViewById(rootView, id);
      if (miMaTv == null) {
        break missingId;
      }

      id = R.id.titleLay;
      RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.zhangHuEt;
      EditText zhangHuEt = ViewBindings.findChildViewById(rootView, id);
      if (zhangHuEt == null) {
        break missingId;
      }

      id = R.id.zhangHuTipsTv;
      TextView zhangHuTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (zhangHuTipsTv == null) {
        break missingId;
      }

      id = R.id.zhangHuTv;
      TextView zhangHuTv = ViewBindings.findChildViewById(rootView, id);
      if (zhangHuTv == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root that is not a
      // LinearLayout therefore throws ClassCastException rather than the missing-view error.
      return new ActivityBindBinding((LinearLayout) rootView, anQuanTipsTv, anQuanTv, backBtn, btn,
          miMaEt, miMaTv, titleLay, titleTv, zhangHuEt, zhangHuTipsTv, zhangHuTv);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // miMaEt is absent but the five lookups before it succeeded, the message names the miMaEt id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
