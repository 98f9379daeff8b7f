/*
 * Binds the item_tips_off layout: a FrameLayout root with one TextContainer under the tv ID.
 * inflate builds the tree and hands its root to bind, which throws an exception naming tv if that
 * child is absent.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.TextContainer;

public final class ItemTipsOffBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextContainer tv;

  private ItemTipsOffBinding(@NonNull FrameLayout rootView, @NonNull TextContainer tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipsOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root itself for bind. A true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_tips_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipsOffBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, break out to the error below.
    int id;
    missingId: {
      id = R.id.tv;
      // The generic lookup is unchecked: if the view under tv is not a TextContainer, this
      // assignment throws ClassCastException rather than breaking to the missing-ID error.
      TextContainer tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemTipsOffBinding((FrameLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
