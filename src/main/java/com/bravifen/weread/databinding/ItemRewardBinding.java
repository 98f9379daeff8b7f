/*
 * Binds the item_reward layout, whose root is a RelativeLayout, to typed fields. inflate builds
 * the tree and hands the root to bind, which finds ten children by ID. The three reward_rank_top
 * slots are each bound again through LayoutRewardRankTopBinding.bind, so the result exposes them
 * as nested bindings rather than raw views. bind checks children in a fixed order and throws on
 * the first one it cannot find.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.AvatarLayout;

public final class ItemRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView rewardCoinsTv;

  @NonNull
  public final RelativeLayout rewardRankLay;

  /**
   * Nested binding for the first slot, built by binding the view found under reward_rank_top1_lay;
   * the slot's own child views are reached through this object.
   */
  @NonNull
  public final LayoutRewardRankTopBinding rewardRankTop1Lay;

  @NonNull
  public final LayoutRewardRankTopBinding rewardRankTop2Lay;

  @NonNull
  public final LayoutRewardRankTopBinding rewardRankTop3Lay;

  @NonNull
  public final LinearLayout rewardRankTopLay;

  @NonNull
  public final AvatarLayout rewardUserAvatarLay;

  @NonNull
  public final TextView rewardUserNameTv;

  @NonNull
  public final TextView rewardUserRankNoTv;

  private ItemRewardBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView rewardCoinsTv, @NonNull RelativeLayout rewardRankLay,
      @NonNull LayoutRewardRankTopBinding rewardRankTop1Lay,
      @NonNull LayoutRewardRankTopBinding rewardRankTop2Lay,
      @NonNull LayoutRewardRankTopBinding rewardRankTop3Lay,
      @NonNull LinearLayout rewardRankTopLay, @NonNull AvatarLayout rewardUserAvatarLay,
      @NonNull TextView rewardUserNameTv, @NonNull TextView rewardUserRankNoTv) {
    this.rootView = rootView;
    this.line = line;
    this.rewardCoinsTv = rewardCoinsTv;
    this.rewardRankLay = rewardRankLay;
    this.rewardRankTop1Lay = rewardRankTop1Lay;
    this.rewardRankTop2Lay = rewardRankTop2Lay;
    this.rewardRankTop3Lay = rewardRankTop3Lay;
    this.rewardRankTopLay = rewardRankTopLay;
    this.rewardUserAvatarLay = rewardUserAvatarLay;
    this.rewardUserNameTv = rewardUserNameTv;
    this.rewardUserRankNoTv = rewardUserRankNoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root rather than parent. Attaching
    // by hand afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // A failed lookup breaks out with id naming the missing child. For example, if line and
    // reward_coins_tv are found but reward_rank_lay is not, the exception names reward_rank_lay
    // and no rank-top slot is bound.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.reward_coins_tv;
      TextView rewardCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardCoinsTv == null) {
        break missingId;
      }

      id = R.id.reward_rank_lay;
      RelativeLayout rewardRankLay = ViewBindings.findChildViewById(rootView, id);
      if (rewardRankLay == null) {
        break missingId;
      }

      id = R.id.reward_rank_top1_lay;
      // Held as a plain View because only its nested binding is kept, not the raw view.
      View rewardRankTop1Lay = ViewBindings.findChildViewById(rootView, id);
      if (rewardRankTop1Lay == null) {
        break missingId;
      }
      // The slot is bound as soon as it is found, before the later IDs are checked. Anything the
      // nested bind throws leaves this method at once, without reaching the missing-ID message
      // below.
      LayoutRewardRankTopBinding binding_rewardRankTop1Lay = LayoutRewardRankTopBinding.bind(rewardRankTop1Lay);

      id = R.id.reward_rank_top2_lay;
      View rewardRankTop2Lay = ViewBindings.findChildViewById(rootView, id);
      if (rewardRankTop2Lay == null) {
        break missingId;
      }
      // The second slot is bound the same way. If this step fails, the first slot's binding is
      // already built but is dropped along with the exception.
      LayoutRewardRankTopBinding binding_rewardRankTop2Lay = LayoutRewardRankTopBinding.bind(rewardRankTop2Lay);

      id = R.id.reward_rank_top3_lay;
      View rewardRankTop3Lay = ViewBindings.findChildViewById(rootView, id);
      if (rewardRankTop3Lay == null) {
        break missingId;
      }
      LayoutRewardRankTopBinding binding_rewardRankTop3Lay = LayoutRewardRankTopBinding.bind(rewardRankTop3Lay);

      id = R.id.reward_rank_top_lay;
      LinearLayout rewardRankTopLay = ViewBindings.findChildViewById(rootView, id);
      if (rewardRankTopLay == null) {
        break missingId;
      }

      id = R.id.reward_user_avatar_lay;
      AvatarLayout rewardUserAvatarLay = ViewBindings.findChildViewById(rootView, id);
      if (rewardUserAvatarLay == null) {
        break missingId;
      }

      id = R.id.reward_user_name_tv;
      TextView rewardUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardUserNameTv == null) {
        break missingId;
      }

      id = R.id.reward_user_rank_no_tv;
      TextView rewardUserRankNoTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardUserRankNoTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout. The constructor
      // receives the three nested bindings, not the slot views.
      return new ItemRewardBinding((RelativeLayout) rootView, line, rewardCoinsTv, rewardRankLay,
          binding_rewardRankTop1Lay, binding_rewardRankTop2Lay, binding_rewardRankTop3Lay,
          rewardRankTopLay, rewardUserAvatarLay, rewardUserNameTv, rewardUserRankNoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
