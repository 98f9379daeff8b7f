/*
 * Binds the activity_new_pay layout to typed view references. inflate builds the view tree and
 * hands its top view to bind. bind looks up twenty-one required children by id in a fixed order
 * and passes them to the private constructor, with the root cast to FrameLayout. The result holds
 * only final references fixed at construction, so callers read views through its public fields and
 * getRoot instead of repeated findViewById calls.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.weread.R;
import com.bravifen.weread.views.PageStatusLayout;
import com.bravifen.weread.views.PayBtnLayout;
import com.bravifen.weread.views.PayChannelLayout;
import com.cyririx.lib.views.SvipBanner;
import com.cyririx.lib.views.container.RelativeContainer;
import com.cyririx.lib.views.container.TextContainer;

import perfect.planet.views.PopupAndFloatingLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewPayBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot; bind casts it
   * to FrameLayout, so a layout whose top view is another class cannot produce an instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final RelativeContainer dialogRootLay;

  @NonNull
  public final RelativeLayout discountCountdown;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final ImageView imgDiscountLabel;

  @NonNull
  public final PageStatusLayout pageStatus;

  /**
   * payChannel and payChannel2 come from the distinct ids pay_channel and pay_channel2, so each
   * field refers to its own view and a change made to one is not applied to the other.
   */
  @NonNull
  public final PayChannelLayout payChannel;

  @NonNull
  public final PayChannelLayout payChannel2;

  @NonNull
  public final FrameLayout payChannelDialog;

  @NonNull
  public final PopupAndFloatingLayout popupAndFloatingFrame;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final LinearLayout rootLay;

  @NonNull
  public final NestedScrollView scLayout;

  /**
   * Like the pay channels, submitBtn and submitBtn2 are two separate PayBtnLayout views bound from
   * submit_btn and submit_btn2; code that updates both must touch each field.
   */
  @NonNull
  public final PayBtnLayout submitBtn;

  @NonNull
  public final PayBtnLayout submitBtn2;

  @NonNull
  public final SvipBanner svipBtn;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final TextView toKefu;

  @NonNull
  public final TextContainer tvDiscountCountdown;

  /**
   * Bound as a plain View from R.id.view, so only View members are reachable through this field
   * without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView viewAllBtn;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup before
   * calling here; the constructor only stores each reference.
   */
  private ActivityNewPayBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull RelativeContainer dialogRootLay, @NonNull RelativeLayout discountCountdown,
      @NonNull RecyclerView goodsRv, @NonNull ImageView imgDiscountLabel,
      @NonNull PageStatusLayout pageStatus, @NonNull PayChannelLayout payChannel,
      @NonNull PayChannelLayout payChannel2, @NonNull FrameLayout payChannelDialog,
      @NonNull PopupAndFloatingLayout popupAndFloatingFrame, @NonNull TextView productTv,
      @NonNull LinearLayout rootLay, @NonNull NestedScrollView scLayout,
      @NonNull PayBtnLayout submitBtn, @NonNull PayBtnLayout submitBtn2,
      @NonNull SvipBanner svipBtn, @NonNull RelativeLayout titleLay, @NonNull TextView toKefu,
      @NonNull TextContainer tvDiscountCountdown, @NonNull View view,
      @NonNull TextView viewAllBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dialogRootLay = dialogRootLay;
    this.discountCountdown = discountCountdown;
    this.goodsRv = goodsRv;
    this.imgDiscountLabel = imgDiscountLabel;
    this.pageStatus = pageStatus;
    this.payChannel = payChannel;
    this.payChannel2 = payChannel2;
    this.payChannelDialog = payChannelDialog;
    this.popupAndFloatingFrame = popupAndFloatingFrame;
    this.productTv = productTv;
    this.rootLay = rootLay;
    this.scLayout = scLayout;
    this.submitBtn = submitBtn;
    this.submitBtn2 = submitBtn2;
    this.svipBtn = svipBtn;
    this.titleLay = titleLay;
    this.toKefu = toKefu;
    this.tvDiscountCountdown = tvDiscountCountdown;
    this.view = view;
    this.viewAllBtn = viewAllBtn;
  }

  /**
   * Overrides ViewBinding's root accessor with the narrower FrameLayout type, so callers get the
   * layout's top view without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityNewPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when a parent is given. The parent only supplies layout
    // params, and attaching is done below. Inflating with attach set to true would return the
    // parent, but bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_new_pay, parent, false);
    // With attachToParent true the parent must be non-null, since a null parent would throw at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose subtree holds all the listed ids, not only on a view
   * produced by inflate above.
   */
  @NonNull
  public static ActivityNewPayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call to the error path with
    // id still holding the id just tried. For example, if goodsRv is absent, cancel_btn through
    // discount_countdown succeed and id ends as R.id.goodsRv. A later missing view is not reported
    // until this one exists.
    missingId: {
      // Each id is assigned before its lookup rather than inline, because the error path after the
      // block reads it once the break has left the block.
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_root_lay;
      RelativeContainer dialogRootLay = ViewBindings.findChildViewById(rootView, id);
      if (dialogRootLay == null) {
        break missingId;
      }

      id = R.id.discount_countdown;
      RelativeLayout discountCountdown = ViewBindings.findChildViewById(rootView, id);
      if (discountCountdown == null) {
        break missingId;
      }

      id = R.id.goodsRv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.img_discount_label;
      ImageView imgDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscountLabel == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.pay_channel;
      PayChannelLayout payChannel = ViewBindings.findChildViewById(rootView, id);
      if (payChannel == null) {
        break missingId;
      }

      id = R.id.pay_channel2;
      PayChannelLayout payChannel2 = ViewBindings.findChildViewById(rootView, id);
      if (payChannel2 == null) {
        break missingId;
      }

      id = R.id.pay_channel_dialog;
      FrameLayout payChannelDialog = ViewBindings.findChildViewById(rootView, id);
      if (payChannelDialog == null) {
        break missingId;
      }

      id = R.id.popup_and_floating_frame;
      PopupAndFloatingLayout popupAndFloatingFrame = ViewBindings.findChildViewById(rootView, id);
      if (popupAndFloatingFrame == null) {
        break missingId;
      }

      id = R.id.product_tv;
      TextView productTv = ViewBindings.findChildViewById(rootView, id);
      if (productTv == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // view of another class under R.id.rootLay throws ClassCastException here instead of
      // reaching the null check; the year-pay binding reads the same id as a RelativeLayout.
      id = R.id.rootLay;
      LinearLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.sc_layout;
      NestedScrollView scLayout = ViewBindings.findChildViewById(rootView, id);
      if (scLayout == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      PayBtnLayout submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn2;
      PayBtnLayout submitBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn2 == null) {
        break missingId;
      }

      id = R.id.svip_btn;
      SvipBanner svipBtn = ViewBindings.findChildViewById(rootView, id);
      if (svipBtn == null) {
        break missingId;
      }

      id = R.id.title_lay;
      RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.to_kefu;
      TextView toKefu = ViewBindings.findChildViewById(rootView, id);
      if (toKefu == null) {
        break missingId;
      }

      id = R.id.tv_discount_countdown;
      TextContainer tvDiscountCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCountdown == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_all_btn;
      TextView viewAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBtn == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The FrameLayout cast is the
      // last check and throws ClassCastException if the top view is some other class.
      return new ActivityNewPayBinding((FrameLayout) rootView, cancelBtn, dialogRootLay,
          discountCountdown, goodsRv, imgDiscountLabel, pageStatus, payChannel, payChannel2,
          payChannelDialog, popupAndFloatingFrame, productTv, rootLay, scLayout, submitBtn,
          submitBtn2, svipBtn, titleLay, toKefu, tvDiscountCountdown, view, viewAllBtn);
    }
    // getResourceName returns the package:type/entry form, so a missing cancel_btn gives a message
    // ending in id/cancel_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
