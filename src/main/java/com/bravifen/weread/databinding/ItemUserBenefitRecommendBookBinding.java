/*
 * Holds typed references to the cover and name views of an inflated
 * item_user_benefit_recommend_book layout. inflate creates the layout root and hands it to bind,
 * which requires both children and a RelativeLayout root before the private constructor runs.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.BookCover;

public final class ItemUserBenefitRecommendBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BookCover bookCover;

  @NonNull
  public final TextView bookNameTv;

  private ItemUserBenefitRecommendBookBinding(@NonNull RelativeLayout rootView,
      @NonNull BookCover bookCover, @NonNull TextView bookNameTv) {
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.bookNameTv = bookNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBenefitRecommendBookBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the returned root detached, with no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBenefitRecommendBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root even when
    // parent is given; only the addView below attaches it.
    View root = inflater.inflate(R.layout.item_user_benefit_recommend_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBenefitRecommendBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bookCover;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and yields null when rootView is not a ViewGroup.
      BookCover bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.bookNameTv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      return new ItemUserBenefitRecommendBookBinding((RelativeLayout) rootView, bookCover,
          bookNameTv);
    }
    // getResourceName gives the package:type/entry form, so a missing name view produces "Missing
    // required view with ID: " followed by the package name and id/bookNameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
