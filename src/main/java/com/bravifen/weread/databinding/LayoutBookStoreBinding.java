/*
 * Binds the book store section, which is inflated straight into a caller-supplied parent so the
 * binding's root is that parent. inflate attaches the layout and then calls bind on the parent,
 * which finds a ConstraintContainer, two RecyclerViews, three ImageViews, a TextView and a plain
 * View by ID, throwing for the first one not found.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.ConstraintContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBookStoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintContainer booksLay;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final ImageView seeAllBtn;

  @NonNull
  public final ImageView tag1Iv;

  @NonNull
  public final ImageView tag2Iv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View vLine;

  private LayoutBookStoreBinding(@NonNull View rootView,
      @NonNull ConstraintContainer booksLay, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2, @NonNull ImageView seeAllBtn, @NonNull ImageView tag1Iv,
      @NonNull ImageView tag2Iv, @NonNull TextView titleTv, @NonNull View vLine) {
    this.rootView = rootView;
    this.booksLay = booksLay;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.seeAllBtn = seeAllBtn;
    this.tag1Iv = tag1Iv;
    this.tag2Iv = tag2Iv;
    this.titleTv = titleTv;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookStoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This layout needs a parent, since it is added to it and the parent becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent; its return value is unused because bind
    // searches parent directly.
    inflater.inflate(R.layout.layout_book_store, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBookStoreBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error after the block names the view that was missing.
    int id;
    missingId: {
      id = R.id.booksLay;
      ConstraintContainer booksLay = ViewBindings.findChildViewById(rootView, id);
      if (booksLay == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.seeAllBtn;
      ImageView seeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeAllBtn == null) {
        break missingId;
      }

      id = R.id.tag1Iv;
      ImageView tag1Iv = ViewBindings.findChildViewById(rootView, id);
      if (tag1Iv == null) {
        break missingId;
      }

      id = R.id.tag2Iv;
      ImageView tag2Iv = ViewBindings.findChildViewById(rootView, id);
      if (tag2Iv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vLine;
      // vLine is looked up as a plain View, so any view type with that ID satisfies it.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any parent type works, unlike bindings whose root type
      // is fixed.
      return new LayoutBookStoreBinding(rootView, booksLay, rv1, rv2, seeAllBtn, tag1Iv, tag2Iv,
          titleTv, vLine);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
