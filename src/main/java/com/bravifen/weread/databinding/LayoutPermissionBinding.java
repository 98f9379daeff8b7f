/*
 * Gives typed access to the five views of layout_permission: cancelBtn, confirmBtn, quanXianLay,
 * rootLay and tv. inflate places the layout inside a caller's parent and binds from there, while
 * bind alone checks the views and constructs the binding. Here cancelBtn is a plain TextView,
 * while the cancel_btn id in layout_operate_book binds to a TextContainer, so each binding's types
 * follow its own layout.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPermissionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as TextView. A view with id cancel_btn of an unrelated class would fail the cast in
   * bind.
   */
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextContainer confirmBtn;

  @NonNull
  public final LinearContainer quanXianLay;

  @NonNull
  public final FrameLayout rootLay;

  @NonNull
  public final TextView tv;

  private LayoutPermissionBinding(@NonNull View rootView, @NonNull TextView cancelBtn,
      @NonNull TextContainer confirmBtn, @NonNull LinearContainer quanXianLay,
      @NonNull FrameLayout rootLay, @NonNull TextView tv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.quanXianLay = quanXianLay;
    this.rootLay = rootLay;
    this.tv = tv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because parent is both the attach target and the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached straight into parent, so the binding returned below has parent as
    // its root.
    inflater.inflate(R.layout.layout_permission, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are tried in alphabetical field order, and the first null ends the search.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextContainer confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.quan_xian_lay;
      LinearContainer quanXianLay = ViewBindings.findChildViewById(rootView, id);
      if (quanXianLay == null) {
        break missingId;
      }

      id = R.id.root_lay;
      FrameLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Constructed only once every lookup has returned a view.
      return new LayoutPermissionBinding(rootView, cancelBtn, confirmBtn, quanXianLay, rootLay, tv);
    }
    // Resolving the name here means that a layout lacking quan_xian_lay, for example, reports that
    // resource name in the message rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
