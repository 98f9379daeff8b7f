/*
 * Binds activity_open_screen, whose FrameLayout root must contain an ImageView bg_iv and a
 * TextContainer skipBtn. inflate builds the tree and passes its top view to bind, which looks up
 * bg_iv first and then skipBtn. The binding is built only if both are found; otherwise a
 * NullPointerException names the first id not found.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOpenScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextContainer skipBtn;

  private ActivityOpenScreenBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgIv,
      @NonNull TextContainer skipBtn) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.skipBtn = skipBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching happens on the next line so that
    // bind receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_open_screen, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      TextContainer skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout's top view is some other
      // class.
      return new ActivityOpenScreenBinding((FrameLayout) rootView, bgIv, skipBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
