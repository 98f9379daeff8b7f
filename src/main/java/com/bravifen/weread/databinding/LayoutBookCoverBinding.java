/*
 * Wraps an inflated layout_book_cover layout in references to a RoundedImageView, two ImageViews
 * and a TextView. Inflation always yields a detached root first, which is attached to a parent
 * only on request. bind then requires all four children plus a RelativeLayout root.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.rounded.RoundedImageView;

public final class LayoutBookCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final ImageView bookShadeIv;

  @NonNull
  public final ImageView bookTagIv;

  @NonNull
  public final TextView bookTagTv;

  private LayoutBookCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView bookCoverIv, @NonNull ImageView bookShadeIv,
      @NonNull ImageView bookTagIv, @NonNull TextView bookTagTv) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.bookShadeIv = bookShadeIv;
    this.bookTagIv = bookTagIv;
    this.bookTagTv = bookTagTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and receives no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent's layout params apply to the root while
    // the root itself is still returned. Attaching waits for the flag check below.
    View root = inflater.inflate(R.layout.layout_book_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run bookCoverIv, bookShadeIv, bookTagIv, bookTagTv. With both tag views missing,
    // only bookTagIv is reported, because the first null breaks out immediately.
    missingId: {
      id = R.id.bookCoverIv;
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.bookShadeIv;
      ImageView bookShadeIv = ViewBindings.findChildViewById(rootView, id);
      if (bookShadeIv == null) {
        break missingId;
      }

      id = R.id.bookTagIv;
      ImageView bookTagIv = ViewBindings.findChildViewById(rootView, id);
      if (bookTagIv == null) {
        break missingId;
      }

      id = R.id.bookTagTv;
      TextView bookTagTv = ViewBindings.findChildViewById(rootView, id);
      if (bookTagTv == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed. A wrong root type with every child
      // present therefore surfaces as a ClassCastException, not the missing-view error.
      return new LayoutBookCoverBinding((RelativeLayout) rootView, bookCoverIv, bookShadeIv,
          bookTagIv, bookTagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
