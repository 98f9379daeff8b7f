/*
 * Collects the four views of layout_pay_btn into final fields of a binding that does not change
 * after it is built. Two of the four are library container types. inflate attaches the layout's
 * content to the given parent and binds that parent. bind searches for btn_lay, btn_tv,
 * discount_tv and line_v in turn and stops at the first absent one, naming it in a
 * NullPointerException.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.ViewContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPayBtnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearContainer btnLay;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final ViewContainer lineV;

  /**
   * Only bind calls this constructor, once each argument has passed its null check.
   */
  private LayoutPayBtnBinding(@NonNull View rootView, @NonNull LinearContainer btnLay,
      @NonNull TextView btnTv, @NonNull TextView discountTv, @NonNull ViewContainer lineV) {
    this.rootView = rootView;
    this.btnLay = btnLay;
    this.btnTv = btnTv;
    this.discountTv = discountTv;
    this.lineV = lineV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws before the inflater runs, so a null parent never reaches inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adding the content directly to parent leaves the layout's own top view out of the result.
    // The search that follows runs under parent.
    inflater.inflate(R.layout.layout_pay_btn, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPayBtnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the id currently being searched, so after a break the message refers to the
    // view that was missing.
    missingId: {
      id = R.id.btn_lay;
      LinearContainer btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.btn_tv;
      TextView btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.line_v;
      // A view with id line_v that is not a ViewContainer fails with ClassCastException here, not
      // with the missing-view error below.
      ViewContainer lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      return new LayoutPayBtnBinding(rootView, btnLay, btnTv, discountTv, lineV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
