/*
 * Binds the activity_pay_year layout in the same way. inflate builds the tree and passes its top
 * view to bind, which looks up thirty-one required children by id in a fixed order and hands them,
 * with the root cast to FrameLayout, to the private constructor. Several ids, such as pay_channel,
 * page_status, title_lay and to_kefu, are also bound by the new-pay binding. Each lookup searches
 * only below the root it is given, so these shared ids never mix views between the two screens.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.weread.R;
import com.bravifen.weread.views.PageStatusLayout;
import com.bravifen.weread.views.PayChannelLayout;
import com.cyririx.lib.views.AutoPollRecyclerView;
import com.cyririx.lib.views.AvatarLayout;
import com.cyririx.lib.views.RatingBar;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPayYearBinding implements ViewBinding {
  /**
   * Top view of this layout, exposed through getRoot and required by bind to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * bookRv and commentsRv are both AutoPollRecyclerView and are bound from separate ids, so each
   * holds its own adapter and state apart from the plain RecyclerView rv.
   */
  @NonNull
  public final AutoPollRecyclerView bookRv;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final AutoPollRecyclerView commentsRv;

  @NonNull
  public final FrameLayout dialogLay;

  @NonNull
  public final TextView dialogTitleTv;

  /**
   * hLine and vLine are ConstraintLayout guidelines. They are required like any visible child, so
   * removing one from the layout makes bind fail even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline hLine;

  @NonNull
  public final PageStatusLayout pageStatus;

  /**
   * Here the pay buttons are TextContainer rather than the PayBtnLayout used on the new-pay
   * screen, so code shared by both screens cannot treat these fields as one type.
   */
  @NonNull
  public final TextContainer payBtn;

  @NonNull
  public final TextContainer payBtn2;

  @NonNull
  public final PayChannelLayout payChannel;

  @NonNull
  public final PayChannelLayout payChannel2;

  @NonNull
  public final FrameLayout payChannelDialog;

  /**
   * Same id as the new-pay screen's rootLay, but typed RelativeLayout here; each binding casts to
   * its own class.
   */
  @NonNull
  public final RelativeLayout rootLay;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RatingBar starRb;

  @NonNull
  public final TextView starTv;

  /**
   * The four benefit images are separate fields rather than an array, so code handling them
   * together must list all four.
   */
  @NonNull
  public final ImageView svipBenefits1;

  @NonNull
  public final ImageView svipBenefits2;

  @NonNull
  public final ImageView svipBenefits3;

  @NonNull
  public final ImageView svipBenefits4;

  @NonNull
  public final TextContainer svipPayTips;

  @NonNull
  public final TextContainer svipPayTips2;

  @NonNull
  public final TextView svipTipsTv;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final TextView toKefu;

  @NonNull
  public final AvatarLayout userHeadIv;

  @NonNull
  public final TextView userIdTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final Guideline vLine;

  @NonNull
  public final ImageView vipIv;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null; the
   * constructor only stores each reference.
   */
  private ActivityPayYearBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull AutoPollRecyclerView bookRv, @NonNull ImageView cancelBtn,
      @NonNull AutoPollRecyclerView commentsRv, @NonNull FrameLayout dialogLay,
      @NonNull TextView dialogTitleTv, @NonNull Guideline hLine, @NonNull PageStatusLayout pageStatus,
      @NonNull TextContainer payBtn, @NonNull TextContainer payBtn2, @NonNull PayChannelLayout payChannel,
      @NonNull PayChannelLayout payChannel2, @NonNull FrameLayout payChannelDialog,
      @NonNull RelativeLayout rootLay, @NonNull RecyclerView rv, @NonNull RatingBar starRb,
      @NonNull TextView starTv, @NonNull ImageView svipBenefits1, @NonNull ImageView svipBenefits2,
      @NonNull ImageView svipBenefits3, @NonNull ImageView svipBenefits4,
      @NonNull TextContainer svipPayTips, @NonNull TextContainer svipPayTips2,
      @NonNull TextView svipTipsTv, @NonNull RelativeLayout titleLay, @NonNull TextView toKefu,
      @NonNull AvatarLayout userHeadIv, @NonNull TextView userIdTv, @NonNull TextView userNameTv,
      @NonNull Guideline vLine, @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bookRv = bookRv;
    this.cancelBtn = cancelBtn;
    this.commentsRv = commentsRv;
    this.dialogLay = dialogLay;
    this.dialogTitleTv = dialogTitleTv;
    this.hLine = hLine;
    this.pageStatus = pageStatus;
    this.payBtn = payBtn;
    this.payBtn2 = payBtn2;
    this.payChannel = payChannel;
    this.payChannel2 = payChannel2;
    this.payChannelDialog = payChannelDialog;
    this.rootLay = rootLay;
    this.rv = rv;
    this.starRb = starRb;
    this.starTv = starTv;
    this.svipBenefits1 = svipBenefits1;
    this.svipBenefits2 = svipBenefits2;
    this.svipBenefits3 = svipBenefits3;
    this.svipBenefits4 = svipBenefits4;
    this.svipPayTips = svipPayTips;
    this.svipPayTips2 = svipPayTips2;
    this.svipTipsTv = svipTipsTv;
    this.titleLay = titleLay;
    this.toKefu = toKefu;
    this.userHeadIv = userHeadIv;
    this.userIdTv = userIdTv;
    this.userNameTv = userNameTv;
    this.vLine = vLine;
    this.vipIv = vipIv;
  }

  /**
   * Returns the FrameLayout given to bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout params are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static ActivityPayYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout's root, not the parent;
    // the parent, if any, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_pay_year, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view whose subtree has all thirty-one ids; the first id that is absent,
   * in the order below, is the only one reported.
   */
  @NonNull
  public static ActivityPayYearBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves id set to the lookup that failed. For example, if svipBenefits3 is absent,
    // the first nineteen lookups succeed, id stays R.id.svipBenefits3, and the message names it.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bookRv;
      AutoPollRecyclerView bookRv = ViewBindings.findChildViewById(rootView, id);
      if (bookRv == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.commentsRv;
      AutoPollRecyclerView commentsRv = ViewBindings.findChildViewById(rootView, id);
      if (commentsRv == null) {
        break missingId;
      }

      id = R.id.dialog_lay;
      FrameLayout dialogLay = ViewBindings.findChildViewById(rootView, id);
      if (dialogLay == null) {
        break missingId;
      }

      // The R.id constant must match the layout's id exactly, including its mixed case, as with
      // dialogTitle_tv here and user_Id_tv below.
      id = R.id.dialogTitle_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      // The guideline is found by the same child search, so it needs an id in the layout like any
      // other required view.
      id = R.id.hLine;
      Guideline hLine = ViewBindings.findChildViewById(rootView, id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextContainer payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_btn2;
      TextContainer payBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (payBtn2 == null) {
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

      // The generic lookup casts to RelativeLayout at this assignment, so a view of another class
      // under rootLay throws ClassCastException before the null check runs.
      id = R.id.rootLay;
      RelativeLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.star_rb;
      RatingBar starRb = ViewBindings.findChildViewById(rootView, id);
      if (starRb == null) {
        break missingId;
      }

      id = R.id.star_tv;
      TextView starTv = ViewBindings.findChildViewById(rootView, id);
      if (starTv == null) {
        break missingId;
      }

      id = R.id.svipBenefits1;
      ImageView svipBenefits1 = ViewBindings.findChildViewById(rootView, id);
      if (svipBenefits1 == null) {
        break missingId;
      }

      id = R.id.svipBenefits2;
      ImageView svipBenefits2 = ViewBindings.findChildViewById(rootView, id);
      if (svipBenefits2 == null) {
        break missingId;
      }

      id = R.id.svipBenefits3;
      ImageView svipBenefits3 = ViewBindings.findChildViewById(rootView, id);
      if (svipBenefits3 == null) {
        break missingId;
      }

      id = R.id.svipBenefits4;
      ImageView svipBenefits4 = ViewBindings.findChildViewById(rootView, id);
      if (svipBenefits4 == null) {
        break missingId;
      }

      id = R.id.svip_pay_tips;
      TextContainer svipPayTips = ViewBindings.findChildViewById(rootView, id);
      if (svipPayTips == null) {
        break missingId;
      }

      id = R.id.svip_pay_tips2;
      TextContainer svipPayTips2 = ViewBindings.findChildViewById(rootView, id);
      if (svipPayTips2 == null) {
        break missingId;
      }

      id = R.id.svip_tips_tv;
      TextView svipTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (svipTipsTv == null) {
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

      id = R.id.userHead_iv;
      AvatarLayout userHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.user_Id_tv;
      TextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.vLine;
      Guideline vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeed. The FrameLayout cast is the last check
      // and throws ClassCastException if the top view is another class.
      return new ActivityPayYearBinding((FrameLayout) rootView, backBtn, bookRv, cancelBtn,
          commentsRv, dialogLay, dialogTitleTv, hLine, pageStatus, payBtn, payBtn2, payChannel,
          payChannel2, payChannelDialog, rootLay, rv, starRb, starTv, svipBenefits1, svipBenefits2,
          svipBenefits3, svipBenefits4, svipPayTips, svipPayTips2, svipTipsTv, titleLay, toKefu,
          userHeadIv, userIdTv, userNameTv, vLine, vipIv);
    }
    // The message uses the package:type/entry name, so a missing vip_iv gives text ending in
    // id/vip_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
