/*
 * Holds typed references to the eleven required views of the activity_main layout, with a
 * RelativeLayout root. Among them are a ViewPager2, a HomeTabLayout, a ConstraintLayout bottom
 * area with a Guideline, LastReadBook, OperateBook, PermissionsLayout, a PopupAndFloatingLayout
 * and a TextContainer. Both inflate overloads end in bind. bind looks up each id in order and
 * builds the binding only when every lookup succeeds; otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bravifen.weread.R;
import com.bravifen.weread.views.HomeTabLayout;
import com.bravifen.weread.views.LastReadBook;
import com.bravifen.weread.views.OperateBook;
import com.bravifen.weread.views.PermissionsLayout;
import com.cyririx.lib.views.container.TextContainer;

import perfect.planet.views.PopupAndFloatingLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dotIv;

  /**
   * A Guideline is a view too, so it must also be present in the layout, or bind fails even though
   * it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final HomeTabLayout homeTab;

  @NonNull
  public final LastReadBook lastReadBook;

  @NonNull
  public final ConstraintLayout layBottom;

  /**
   * Typed ImageView here, so a plain View with id line in this layout would fail the typed
   * assignment in bind.
   */
  @NonNull
  public final ImageView line;

  @NonNull
  public final OperateBook operateLay;

  @NonNull
  public final PermissionsLayout permissionsLay;

  @NonNull
  public final PopupAndFloatingLayout popupAndFloatingFrame;

  @NonNull
  public final TextContainer toastTv;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after confirming that every view exists.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dotIv,
      @NonNull Guideline guideline, @NonNull HomeTabLayout homeTab,
      @NonNull LastReadBook lastReadBook, @NonNull ConstraintLayout layBottom,
      @NonNull ImageView line, @NonNull OperateBook operateLay,
      @NonNull PermissionsLayout permissionsLay,
      @NonNull PopupAndFloatingLayout popupAndFloatingFrame, @NonNull TextContainer toastTv,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotIv = dotIv;
    this.guideline = guideline;
    this.homeTab = homeTab;
    this.lastReadBook = lastReadBook;
    this.layBottom = layBottom;
    this.line = line;
    this.operateLay = operateLay;
    this.permissionsLay = permissionsLay;
    this.popupAndFloatingFrame = popupAndFloatingFrame;
    this.toastTv = toastTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind needs.
    // Attaching happens by hand just below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent in this branch, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Lookup order fixes which id is reported. If guideline and viewPager are both absent, dotIv
      // is found, guideline breaks out, and the error names guideline.
      id = R.id.dotIv;
      ImageView dotIv = ViewBindings.findChildViewById(rootView, id);
      if (dotIv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.homeTab;
      HomeTabLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.lastReadBook;
      LastReadBook lastReadBook = ViewBindings.findChildViewById(rootView, id);
      if (lastReadBook == null) {
        break missingId;
      }

      id = R.id.layBottom;
      ConstraintLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.operateLay;
      OperateBook operateLay = ViewBindings.findChildViewById(rootView, id);
      if (operateLay == null) {
        break missingId;
      }

      id = R.id.permissionsLay;
      PermissionsLayout permissionsLay = ViewBindings.findChildViewById(rootView, id);
      if (permissionsLay == null) {
        break missingId;
      }

      // This view's type comes from a separate package; the lookup and null check work the same as
      // for the other views.
      id = R.id.popupAndFloatingFrame;
      PopupAndFloatingLayout popupAndFloatingFrame = ViewBindings.findChildViewById(rootView, id);
      if (popupAndFloatingFrame == null) {
        break missingId;
      }

      id = R.id.toastTv;
      TextContainer toastTv = ViewBindings.findChildViewById(rootView, id);
      if (toastTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, dotIv, guideline, homeTab,
          lastReadBook, layBottom, line, operateLay, permissionsLay, popupAndFloatingFrame, toastTv,
          viewPager);
    }
    // Runs only after a break, so id is the lookup that returned null. It is converted to its full
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
