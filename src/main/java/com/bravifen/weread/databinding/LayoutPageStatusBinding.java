/*
 * Binds the seven views of layout_page_status to final fields, each found by id under a root view.
 * inflate merges the layout into a caller-supplied parent and binds against that parent. bind
 * checks btn, iv, lay, loadingIv, loadingLay, tv1 and tv2 in that order and throws on the first
 * one missing, so a binding never holds a null field.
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

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPageStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextContainer btn;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final RelativeLayout loadingLay;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private and reached only from bind, after each argument has been found.
   */
  private LayoutPageStatusBinding(@NonNull View rootView, @NonNull TextContainer btn,
      @NonNull ImageView iv, @NonNull LinearLayout lay, @NonNull ImageView loadingIv,
      @NonNull RelativeLayout loadingLay, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btn = btn;
    this.iv = iv;
    this.lay = lay;
    this.loadingIv = loadingIv;
    this.loadingLay = loadingLay;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused before inflating, since the content is attached into it and it then
    // serves as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching directly to parent leaves the inflater's return value unused. The views are found
    // again by id in bind.
    inflater.inflate(R.layout.layout_page_status, parent);
    // The parent, not a view from the layout, becomes rootView, so getRoot returns the caller's
    // own group.
    return bind(parent);
  }

  @NonNull
  public static LayoutPageStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order decides the error reported. If lay is absent, id ends as R.id.lay even when
    // later views are also missing, since only the first failure is reported.
    missingId: {
      id = R.id.btn;
      TextContainer btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.loading_iv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.loading_lay;
      RelativeLayout loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // All seven lookups passed, so the constructor receives no nulls.
      return new LayoutPageStatusBinding(rootView, btn, iv, lay, loadingIv, loadingLay, tv1, tv2);
    }
    // The resource name gives the message a readable id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
