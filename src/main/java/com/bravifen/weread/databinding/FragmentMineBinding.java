/*
 * Binds the views of the fragment_mine layout to typed, final fields, so callers can reach them
 * without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, which always end in bind, or pass an already inflated tree to bind directly. bind looks
 * up all 23 child views in a fixed order. The private constructor runs only once every lookup has
 * returned a view, so a built binding never holds a null field. If any view is missing, the first
 * one found missing aborts the binding with a NullPointerException that names its resource.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.bravifen.weread.views.MineItemBtn;
import com.cyririx.lib.views.CircleImageView;
import com.cyririx.lib.views.container.ConstraintContainer;
import com.cyririx.lib.views.container.TextContainer;

/**
 * Holds one reference per looked-up view plus the root. All are final, so they keep pointing at
 * the views found during bind for the life of the binding.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed root to LinearLayout
   * after all lookups, so a layout whose top element is another class passes every lookup and only
   * then fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintContainer coinsLay;

  @NonNull
  public final MineItemBtn itemAuthorCenterLay;

  @NonNull
  public final MineItemBtn itemBillingLay;

  @NonNull
  public final MineItemBtn itemBindLay;

  @NonNull
  public final MineItemBtn itemFaqLay;

  @NonNull
  public final MineItemBtn itemHisLay;

  @NonNull
  public final MineItemBtn itemInviteLay;

  @NonNull
  public final MineItemBtn itemMissionLay;

  @NonNull
  public final MineItemBtn itemSetLay;

  @NonNull
  public final TextView myCoins;

  @NonNull
  public final ImageView svipIv;

  @NonNull
  public final ConstraintContainer svipLay;

  @NonNull
  public final TextView svipTimeTv;

  @NonNull
  public final TextView svipTipsTv;

  @NonNull
  public final ImageView toCopy;

  @NonNull
  public final TextContainer toPayBtn;

  @NonNull
  public final CircleImageView userAvatarIv;

  @NonNull
  public final TextView userIdTv;

  @NonNull
  public final LinearLayout userInfoLay;

  @NonNull
  public final ImageView userLevelIv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final View viewHon;

  @NonNull
  public final ImageView walletIconIv;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ConstraintContainer coinsLay,
      @NonNull MineItemBtn itemAuthorCenterLay, @NonNull MineItemBtn itemBillingLay,
      @NonNull MineItemBtn itemBindLay, @NonNull MineItemBtn itemFaqLay,
      @NonNull MineItemBtn itemHisLay, @NonNull MineItemBtn itemInviteLay,
      @NonNull MineItemBtn itemMissionLay, @NonNull MineItemBtn itemSetLay,
      @NonNull TextView myCoins, @NonNull ImageView svipIv, @NonNull ConstraintContainer svipLay,
      @NonNull TextView svipTimeTv, @NonNull TextView svipTipsTv, @NonNull ImageView toCopy,
      @NonNull TextContainer toPayBtn, @NonNull CircleImageView userAvatarIv,
      @NonNull TextView userIdTv, @NonNull LinearLayout userInfoLay,
      @NonNull ImageView userLevelIv, @NonNull TextView userNameTv, @NonNull View viewHon,
      @NonNull ImageView walletIconIv) {
    this.rootView = rootView;
    this.coinsLay = coinsLay;
    this.itemAuthorCenterLay = itemAuthorCenterLay;
    this.itemBillingLay = itemBillingLay;
    this.itemBindLay = itemBindLay;
    this.itemFaqLay = itemFaqLay;
    this.itemHisLay = itemHisLay;
    this.itemInviteLay = itemInviteLay;
    this.itemMissionLay = itemMissionLay;
    this.itemSetLay = itemSetLay;
    this.myCoins = myCoins;
    this.svipIv = svipIv;
    this.svipLay = svipLay;
    this.svipTimeTv = svipTimeTv;
    this.svipTipsTv = svipTipsTv;
    this.toCopy = toCopy;
    this.toPayBtn = toPayBtn;
    this.userAvatarIv = userAvatarIv;
    this.userIdTv = userIdTv;
    this.userInfoLay = userInfoLay;
    this.userLevelIv = userLevelIv;
    this.userNameTv = userNameTv;
    this.viewHon = viewHon;
    this.walletIconIv = walletIconIv;
  }

  /**
   * Returns the same LinearLayout that was passed to bind; every other field sits somewhere below
   * it in the tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater derive layout params from
    // parent without adding the view. bind then receives the layout root itself; with attach true
    // the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true the parent must be
    // non-null, because addView is called on it directly before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both finds the children and throws if any is missing, so a binding returned from either
    // inflate method is always complete.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All lookups sit inside this labeled block. A null result breaks out of it, which skips the
    // return and falls through to the throw, with id still holding the resource that failed.
    missingId: {
      id = R.id.coins_lay;
      // findChildViewById searches the children of rootView, not rootView itself. The result is
      // cast on assignment, so a view of another class under this id fails with a
      // ClassCastException rather than returning null.
      ConstraintContainer coinsLay = ViewBindings.findChildViewById(rootView, R.id.coins_lay);
      if (coinsLay == null) {
        break missingId;
      }

      id = R.id.item_author_center_lay;
      MineItemBtn itemAuthorCenterLay = ViewBindings.findChildViewById(rootView, R.id.item_author_center_lay);
      if (itemAuthorCenterLay == null) {
        break missingId;
      }

      id = R.id.item_billing_lay;
      MineItemBtn itemBillingLay = ViewBindings.findChildViewById(rootView, R.id.item_billing_lay);
      if (itemBillingLay == null) {
        break missingId;
      }

      id = R.id.item_bind_lay;
      MineItemBtn itemBindLay = ViewBindings.findChildViewById(rootView, R.id.item_bind_lay);
      if (itemBindLay == null) {
        break missingId;
      }

      id = R.id.item_faq_lay;
      MineItemBtn itemFaqLay = ViewBindings.findChildViewById(rootView, R.id.item_faq_lay);
      if (itemFaqLay == null) {
        break missingId;
      }

      id = R.id.item_his_lay;
      MineItemBtn itemHisLay = ViewBindings.findChildViewById(rootView, R.id.item_his_lay);
      if (itemHisLay == null) {
        break missingId;
      }

      id = R.id.item_invite_lay;
      MineItemBtn itemInviteLay = ViewBindings.findChildViewById(rootView, R.id.item_invite_lay);
      if (itemInviteLay == null) {
        break missingId;
      }

      id = R.id.item_mission_lay;
      MineItemBtn itemMissionLay = ViewBindings.findChildViewById(rootView, R.id.item_mission_lay);
      if (itemMissionLay == null) {
        break missingId;
      }

      id = R.id.item_set_lay;
      MineItemBtn itemSetLay = ViewBindings.findChildViewById(rootView, R.id.item_set_lay);
      if (itemSetLay == null) {
        break missingId;
      }

      id = R.id.my_coins;
      TextView myCoins = ViewBindings.findChildViewById(rootView, R.id.my_coins);
      if (myCoins == null) {
        break missingId;
      }

      id = R.id.svip_iv;
      ImageView svipIv = ViewBindings.findChildViewById(rootView, R.id.svip_iv);
      if (svipIv == null) {
        break missingId;
      }

      id = R.id.svip_lay;
      ConstraintContainer svipLay = ViewBindings.findChildViewById(rootView, R.id.svip_lay);
      if (svipLay == null) {
        break missingId;
      }

      id = R.id.svip_time_tv;
      TextView svipTimeTv = ViewBindings.findChildViewById(rootView, R.id.svip_time_tv);
      if (svipTimeTv == null) {
        break missingId;
      }

      id = R.id.svip_tips_tv;
      TextView svipTipsTv = ViewBindings.findChildViewById(rootView, R.id.svip_tips_tv);
      if (svipTipsTv == null) {
        break missingId;
      }

      id = R.id.to_copy;
      ImageView toCopy = ViewBindings.findChildViewById(rootView, R.id.to_copy);
      if (toCopy == null) {
        break missingId;
      }

      id = R.id.to_pay_btn;
      TextContainer toPayBtn = ViewBindings.findChildViewById(rootView, R.id.to_pay_btn);
      if (toPayBtn == null) {
        break missingId;
      }

      id = R.id.user_avatar_iv;
      CircleImageView userAvatarIv = ViewBindings.findChildViewById(rootView, R.id.user_avatar_iv);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.user_id_tv;
      TextView userIdTv = ViewBindings.findChildViewById(rootView, R.id.user_id_tv);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.user_info_lay;
      LinearLayout userInfoLay = ViewBindings.findChildViewById(rootView, R.id.user_info_lay);
      if (userInfoLay == null) {
        break missingId;
      }

      id = R.id.user_level_iv;
      ImageView userLevelIv = ViewBindings.findChildViewById(rootView, R.id.user_level_iv);
      if (userLevelIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, R.id.user_name_tv);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.view_hon;
      // Passes the local id, which was set to R.id.view_hon on the line before, so this lookup
      // uses the same resource as the others. The field is typed View, so any widget class under
      // this id is accepted.
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      id = R.id.wallet_icon_iv;
      ImageView walletIconIv = ViewBindings.findChildViewById(rootView, R.id.wallet_icon_iv);
      if (walletIconIv == null) {
        break missingId;
      }

      // Reached only when all 23 lookups have succeeded. Lookups run in alphabetical id order, so
      // if both my_coins and user_id_tv are missing, only my_coins is reported.
      return new FragmentMineBinding((LinearLayout) rootView, coinsLay, itemAuthorCenterLay,
          itemBillingLay, itemBindLay, itemFaqLay, itemHisLay, itemInviteLay, itemMissionLay,
          itemSetLay, myCoins, svipIv, svipLay, svipTimeTv, svipTipsTv, toCopy, toPayBtn,
          userAvatarIv, userIdTv, userInfoLay, userLevelIv, userNameTv, viewHon, walletIconIv);
    }
    // getResourceName turns the numeric id into the package:type/entry form. For example, when the
    // first lookup fails the name ends in id/coins_lay, so the message shows the layout id rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partial binding, means a gap in the layout surfaces at
    // inflate or bind time, not on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
