/*
 * Binds the two views of the layout_loading layout, a FrameContainer and an ImageView, into final
 * fields. inflate attaches the layout to the given parent and binds against that parent. bind can
 * also be called directly on any hierarchy that holds both IDs, and it throws with the name of the
 * first ID it cannot find.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;
import com.cyririx.lib.views.container.FrameContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameContainer bg;

  @NonNull
  public final ImageView iv;

  private LayoutLoadingBinding(@NonNull View rootView, @NonNull FrameContainer bg,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.bg = bg;
    this.iv = iv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so parent is checked explicitly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      FrameContainer bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new LayoutLoadingBinding(rootView, bg, iv);
    }
    // id still holds the lookup that failed; if both views are missing, only bg is named because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
