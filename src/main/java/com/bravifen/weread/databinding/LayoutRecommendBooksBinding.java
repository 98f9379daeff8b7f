/*
 * Binds the four views of layout_recommend_books (bookRv, refreshBtn, refreshIv and tipsTv) to
 * final fields. inflate writes the layout into a given parent and binds that parent. bind does a
 * fixed-order lookup and constructs the binding only when every view is present, so no field is
 * ever null afterward.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.weread.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRecommendBooksBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView bookRv;

  @NonNull
  public final FrameLayout refreshBtn;

  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final TextView tipsTv;

  /**
   * Stores the already-checked views. Only bind creates instances.
   */
  private LayoutRecommendBooksBinding(@NonNull View rootView, @NonNull RecyclerView bookRv,
      @NonNull FrameLayout refreshBtn, @NonNull ImageView refreshIv, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.bookRv = bookRv;
    this.refreshBtn = refreshBtn;
    this.refreshIv = refreshIv;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendBooksBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent despite the annotation, since Java callers can still pass one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_recommend_books, parent);
    // The attach and the binding use the same parent, so the fields refer to views now inside it
    // and getRoot returns parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutRecommendBooksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // book_rv is checked first. If several ids are missing, only the first failure in this order
      // is reported.
      id = R.id.book_rv;
      RecyclerView bookRv = ViewBindings.findChildViewById(rootView, id);
      if (bookRv == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      FrameLayout refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.refresh_iv;
      ImageView refreshIv = ViewBindings.findChildViewById(rootView, id);
      if (refreshIv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // Reaching here shows that each of the four lookups returned a view.
      return new LayoutRecommendBooksBinding(rootView, bookRv, refreshBtn, refreshIv, tipsTv);
    }
    // Turns the failing id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
