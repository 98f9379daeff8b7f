/*
 * Binds the brief text and more icon of layout_book_brief, whose views are inflated straight into
 * a caller's parent. Unlike the detached item layouts, the parent itself becomes the binding's
 * root, and bind searches under it.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class LayoutBookBriefBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bookBriefTv;

  @NonNull
  public final ImageView briefMoreIv;

  private LayoutBookBriefBinding(@NonNull View rootView, @NonNull TextView bookBriefTv,
      @NonNull ImageView briefMoreIv) {
    this.rootView = rootView;
    this.bookBriefTv = bookBriefTv;
    this.briefMoreIv = briefMoreIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookBriefBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent, so this check fails early with the message
    // "parent" instead of inside inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is given
    // parent rather than a separate layout root.
    inflater.inflate(R.layout.layout_book_brief, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBookBriefBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bookBriefTv;
      TextView bookBriefTv = ViewBindings.findChildViewById(rootView, id);
      if (bookBriefTv == null) {
        break missingId;
      }

      id = R.id.briefMoreIv;
      ImageView briefMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (briefMoreIv == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, so any ViewGroup holding both
      // children is accepted.
      return new LayoutBookBriefBinding(rootView, bookBriefTv, briefMoreIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
