/*
 * Binds the activity_bookdetails layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up each required child by ID and builds the binding through the
 * private constructor. Because any missing child makes bind throw first, every public view field
 * is non-null once a binding exists.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bravifen.weread.R;

import perfect.planet.views.cvp.BannerCardViewPager;

public final class ActivityBookdetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BannerCardViewPager bookVp;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been found
   * in the tree.
   */
  private ActivityBookdetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull BannerCardViewPager bookVp,
      @NonNull ImageView moreBtn, @NonNull ImageView shareBtn, @NonNull TextView titleTv,
      @NonNull LinearLayout topLay, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bookVp = bookVp;
    this.moreBtn = moreBtn;
    this.shareBtn = shareBtn;
    this.titleTv = titleTv;
    this.topLay = topLay;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookdetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving parent but false lets the inflater take layout params from parent while this method
    // decides on attaching. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_bookdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookdetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's ID, so the code
    // after the block reports exactly which view was absent. Getting to the end returns instead.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, R.id.back_btn);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bookVp;
      BannerCardViewPager bookVp = ViewBindings.findChildViewById(rootView, R.id.bookVp);
      if (bookVp == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, R.id.more_btn);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, R.id.share_btn);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_lay;
      LinearLayout topLay = ViewBindings.findChildViewById(rootView, R.id.top_lay);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, R.id.vp);
      if (vp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityBookdetailsBinding((ConstraintLayout) rootView, backBtn, bookVp, moreBtn,
          shareBtn, titleTv, topLay, vp);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
