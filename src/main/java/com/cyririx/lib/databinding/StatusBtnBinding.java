/*
 * Binds the four views of the status_btn layout, a LinearContainer, an ImageView, a ProgressBar
 * and a TextView, to final fields. inflate attaches the layout to the parent and binds against it.
 * bind looks the IDs up in the order btn, iv, pb, tv and throws a NullPointerException naming the
 * first one missing.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;
import com.cyririx.lib.views.container.LinearContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatusBtnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearContainer btn;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tv;

  private StatusBtnBinding(@NonNull View rootView, @NonNull LinearContainer btn,
      @NonNull ImageView iv, @NonNull ProgressBar pb, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btn = btn;
    this.iv = iv;
    this.pb = pb;
    this.tv = tv;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind, which after inflate is the caller's parent rather than btn.
    return rootView;
  }

  @NonNull
  public static StatusBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull does not reject null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.status_btn, parent);
    return bind(parent);
  }

  @NonNull
  public static StatusBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search beneath rootView, so btn is only found as a descendant, never as rootView
      // itself.
      id = R.id.btn;
      LinearContainer btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new StatusBtnBinding(rootView, btn, iv, pb, tv);
    }
    // When iv and tv are both absent, the message names iv, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
