/*
 * Wraps the layout_listen_read_tip layout, whose root is a LinearLayout and which exposes no child
 * views. The inflate overloads create the root and pass it to bind, which only checks it and wraps
 * it.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import perfect.planet.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutListenReadTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutListenReadTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListenReadTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListenReadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater. addView below attaches only when asked, and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_listen_read_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListenReadTipBinding bind(@NonNull View rootView) {
    // With no ids to look up, a null root is the only failure bind checks for explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws a ClassCastException.
    return new LayoutListenReadTipBinding((LinearLayout) rootView);
  }
}
