/*
 * Wraps an inflated item_user_benefit_book layout in typed references to its four child views.
 * Both inflate overloads end in bind, which finds the children in a fixed order. It then either
 * builds the binding through the private constructor or throws a NullPointerException naming the
 * first absent id.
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
import com.cyririx.lib.views.container.FrameContainer;
import com.cyririx.lib.views.container.ViewContainer;

public final class ItemUserBenefitBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BookCover bookCover;

  @NonNull
  public final FrameContainer bookCoverLay;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final ViewContainer bookSelectedV;

  /**
   * Private, so bind is the only route to an instance, and every field comes from a non-null
   * lookup.
   */
  private ItemUserBenefitBookBinding(@NonNull RelativeLayout rootView,
      @NonNull BookCover bookCover, @NonNull FrameContainer bookCoverLay,
      @NonNull TextView bookNameTv, @NonNull ViewContainer bookSelectedV) {
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.bookCoverLay = bookCoverLay;
    this.bookNameTv = bookNameTv;
    this.bookSelectedV = bookSelectedV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBenefitBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBenefitBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and inflate
    // returns the layout root rather than parent. Attaching happens below, and attachToParent true
    // with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.item_user_benefit_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBenefitBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out to the throw with id still set. For example, if bookCover is found
    // but bookCoverLay is not, the message ends with the resource name of bookCoverLay and
    // bookNameTv is never checked.
    missingId: {
      id = R.id.bookCover;
      BookCover bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.bookCoverLay;
      FrameContainer bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }

      id = R.id.bookNameTv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.bookSelectedV;
      ViewContainer bookSelectedV = ViewBindings.findChildViewById(rootView, id);
      if (bookSelectedV == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException here,
      // after every child was found.
      return new ItemUserBenefitBookBinding((RelativeLayout) rootView, bookCover, bookCoverLay,
          bookNameTv, bookSelectedV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
