/*
 * Binds the book description layout, a LinearLayout holding five TextViews. inflate builds the
 * layout detached, optionally adds it to the parent, then passes the root to bind, which resolves
 * every child by ID and either returns a complete binding or throws naming the first ID not found.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravifen.weread.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBookDescribeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookContentTv;

  @NonNull
  public final TextView bookLabel1Tv;

  @NonNull
  public final TextView bookLabel2Tv;

  @NonNull
  public final TextView bookLabelRTv;

  @NonNull
  public final TextView bookNameTv;

  private LayoutBookDescribeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookContentTv, @NonNull TextView bookLabel1Tv,
      @NonNull TextView bookLabel2Tv, @NonNull TextView bookLabelRTv,
      @NonNull TextView bookNameTv) {
    this.rootView = rootView;
    this.bookContentTv = bookContentTv;
    this.bookLabel1Tv = bookLabel1Tv;
    this.bookLabel2Tv = bookLabel2Tv;
    this.bookLabelRTv = bookLabelRTv;
    this.bookNameTv = bookNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookDescribeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookDescribeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; parent, if given, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_book_describe_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookDescribeInfoBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being searched, so when a lookup fails and breaks out of
    // the block, the message below names exactly that view.
    int id;
    // Lookups run in a fixed order and stop at the first missing view; for example, if
    // bookLabel2Tv is absent, bookLabelRTv and bookNameTv are never searched and the error names
    // bookLabel2Tv.
    missingId: {
      id = R.id.bookContentTv;
      TextView bookContentTv = ViewBindings.findChildViewById(rootView, id);
      if (bookContentTv == null) {
        break missingId;
      }

      id = R.id.bookLabel1Tv;
      TextView bookLabel1Tv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabel1Tv == null) {
        break missingId;
      }

      id = R.id.bookLabel2Tv;
      TextView bookLabel2Tv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabel2Tv == null) {
        break missingId;
      }

      id = R.id.bookLabelRTv;
      TextView bookLabelRTv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabelRTv == null) {
        break missingId;
      }

      id = R.id.bookNameTv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new LayoutBookDescribeInfoBinding((LinearLayout) rootView, bookContentTv,
          bookLabel1Tv, bookLabel2Tv, bookLabelRTv, bookNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
