/*
 * Gives typed access to the views of the layout_home_page_floating layout, which are found once
 * and then held in final fields. Callers either inflate the layout into a parent through inflate,
 * which then binds against that parent, or pass a hierarchy they already have to bind. bind looks
 * up twenty-one view IDs in a fixed order and builds the binding only when every lookup succeeds.
 * The first ID that is not found stops the search, and its name goes into the exception message.
 * The binding holds no other state, and its view references never change after construction.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind can create instances because the constructor is private, so every field in an existing
 * binding is already known to be non-null.
 */
public final class LayoutHomePageFloatingBinding implements ViewBinding {
  /**
   * The view the lookups ran under; after inflate this is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Each field is typed by the class its ID is expected to have; a view of another class under the
   * same ID makes bind fail with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final TextView countdownName;

  @NonNull
  public final RelativeLayout couponContent;

  @NonNull
  public final FrameLayout couponDialog;

  @NonNull
  public final ImageView couponDialogClose;

  @NonNull
  public final ImageView couponDialogIv;

  @NonNull
  public final FrameLayout couponFloat;

  @NonNull
  public final ImageView couponFloatClose;

  @NonNull
  public final ImageView couponFloatIv;

  @NonNull
  public final TextView couponFloatTime;

  @NonNull
  public final FrameLayout couponFrame;

  @NonNull
  public final FrameLayout dialog;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final FrameLayout dialogFrame;

  @NonNull
  public final ImageView dialogIv;

  @NonNull
  public final ImageView floatClose;

  @NonNull
  public final ImageView floatIv;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final FrameLayout p1Float;

  @NonNull
  public final TextContainer tvH;

  @NonNull
  public final TextContainer tvM;

  @NonNull
  public final TextContainer tvS;

  /**
   * Receives each view after bind has checked it for null, in the same order as the fields, and
   * stores it without further checks.
   */
  private LayoutHomePageFloatingBinding(@NonNull View rootView, @NonNull TextView countdownName,
      @NonNull RelativeLayout couponContent, @NonNull FrameLayout couponDialog,
      @NonNull ImageView couponDialogClose, @NonNull ImageView couponDialogIv,
      @NonNull FrameLayout couponFloat, @NonNull ImageView couponFloatClose,
      @NonNull ImageView couponFloatIv, @NonNull TextView couponFloatTime,
      @NonNull FrameLayout couponFrame, @NonNull FrameLayout dialog, @NonNull ImageView dialogClose,
      @NonNull FrameLayout dialogFrame, @NonNull ImageView dialogIv, @NonNull ImageView floatClose,
      @NonNull ImageView floatIv, @NonNull LinearLayout llCountdown, @NonNull FrameLayout p1Float,
      @NonNull TextContainer tvH, @NonNull TextContainer tvM, @NonNull TextContainer tvS) {
    this.rootView = rootView;
    this.countdownName = countdownName;
    this.couponContent = couponContent;
    this.couponDialog = couponDialog;
    this.couponDialogClose = couponDialogClose;
    this.couponDialogIv = couponDialogIv;
    this.couponFloat = couponFloat;
    this.couponFloatClose = couponFloatClose;
    this.couponFloatIv = couponFloatIv;
    this.couponFloatTime = couponFloatTime;
    this.couponFrame = couponFrame;
    this.dialog = dialog;
    this.dialogClose = dialogClose;
    this.dialogFrame = dialogFrame;
    this.dialogIv = dialogIv;
    this.floatClose = floatClose;
    this.floatIv = floatIv;
    this.llCountdown = llCountdown;
    this.p1Float = p1Float;
    this.tvH = tvH;
    this.tvM = tvM;
    this.tvS = tvS;
  }

  /**
   * Returns the view passed to bind; after inflate that is the caller's parent, which may hold
   * children besides this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToRoot flag here, so the layout is always added to parent.
   */
  @NonNull
  public static LayoutHomePageFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with an exception
    // naming the argument instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent, so the
    // lookups in bind must run against parent.
    inflater.inflate(R.layout.layout_home_page_floating, parent);
    return bind(parent);
  }

  /**
   * Works for any hierarchy that holds all twenty-one IDs below rootView, not only one built by
   * inflate.
   */
  @NonNull
  public static LayoutHomePageFloatingBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup failed.
    int id;
    // Each lookup either assigns a local or breaks out of this block, so reaching the return means
    // every view was found.
    missingId: {
      id = R.id.countdown_name;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches.
      TextView countdownName = ViewBindings.findChildViewById(rootView, id);
      if (countdownName == null) {
        break missingId;
      }

      id = R.id.coupon_content;
      RelativeLayout couponContent = ViewBindings.findChildViewById(rootView, id);
      if (couponContent == null) {
        break missingId;
      }

      // The order of these checks decides which ID is reported: if both coupon_dialog and dialog
      // were absent, the search stops here and only coupon_dialog appears in the message.
      id = R.id.coupon_dialog;
      FrameLayout couponDialog = ViewBindings.findChildViewById(rootView, id);
      if (couponDialog == null) {
        break missingId;
      }

      id = R.id.coupon_dialog_close;
      ImageView couponDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (couponDialogClose == null) {
        break missingId;
      }

      id = R.id.coupon_dialog_iv;
      ImageView couponDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (couponDialogIv == null) {
        break missingId;
      }

      id = R.id.coupon_float;
      FrameLayout couponFloat = ViewBindings.findChildViewById(rootView, id);
      if (couponFloat == null) {
        break missingId;
      }

      id = R.id.coupon_float_close;
      ImageView couponFloatClose = ViewBindings.findChildViewById(rootView, id);
      if (couponFloatClose == null) {
        break missingId;
      }

      id = R.id.coupon_float_iv;
      ImageView couponFloatIv = ViewBindings.findChildViewById(rootView, id);
      if (couponFloatIv == null) {
        break missingId;
      }

      id = R.id.coupon_float_time;
      TextView couponFloatTime = ViewBindings.findChildViewById(rootView, id);
      if (couponFloatTime == null) {
        break missingId;
      }

      id = R.id.coupon_frame;
      FrameLayout couponFrame = ViewBindings.findChildViewById(rootView, id);
      if (couponFrame == null) {
        break missingId;
      }

      id = R.id.dialog;
      FrameLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_frame;
      FrameLayout dialogFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogFrame == null) {
        break missingId;
      }

      id = R.id.dialog_iv;
      ImageView dialogIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogIv == null) {
        break missingId;
      }

      id = R.id.float_close;
      ImageView floatClose = ViewBindings.findChildViewById(rootView, id);
      if (floatClose == null) {
        break missingId;
      }

      id = R.id.float_iv;
      ImageView floatIv = ViewBindings.findChildViewById(rootView, id);
      if (floatIv == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.p1_float;
      FrameLayout p1Float = ViewBindings.findChildViewById(rootView, id);
      if (p1Float == null) {
        break missingId;
      }

      id = R.id.tv_h;
      TextContainer tvH = ViewBindings.findChildViewById(rootView, id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextContainer tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextContainer tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      // Reached only once every local above is non-null; the arguments follow the constructor's
      // parameter order.
      return new LayoutHomePageFloatingBinding(rootView, countdownName, couponContent, couponDialog,
          couponDialogClose, couponDialogIv, couponFloat, couponFloatClose, couponFloatIv,
          couponFloatTime, couponFrame, dialog, dialogClose, dialogFrame, dialogIv, floatClose,
          floatIv, llCountdown, p1Float, tvH, tvM, tvS);
    }
    // Reached only through a break; getResourceName turns the failing ID into its full
    // package:type/entry name, for example one ending in id/tv_s when tv_s was the only missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, rather than later through a field that would
    // otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
