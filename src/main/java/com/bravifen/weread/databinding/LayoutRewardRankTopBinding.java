/*
 * Holds the five views of layout_reward_rank_top under a FrameLayout root. inflate creates the
 * layout's own root, using parent only during inflation, optionally adds that root to parent, and
 * then binds the new root. The one-argument form inflates with no parent and attaches nowhere.
 * bind finds each child in order and casts the root to FrameLayout before building the binding.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravifen.weread.R;
import com.cyririx.lib.views.AvatarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRewardRankTopBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot can return the layout root without a cast. bind performs the
   * cast once.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView userAvatarBgIv;

  @NonNull
  public final AvatarLayout userAvatarLay;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userRankNoTv;

  @NonNull
  public final TextView userRewardCoinsTv;

  private LayoutRewardRankTopBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView userAvatarBgIv, @NonNull AvatarLayout userAvatarLay,
      @NonNull TextView userNameTv, @NonNull TextView userRankNoTv,
      @NonNull TextView userRewardCoinsTv) {
    this.rootView = rootView;
    this.userAvatarBgIv = userAvatarBgIv;
    this.userAvatarLay = userAvatarLay;
    this.userNameTv = userNameTv;
    this.userRankNoTv = userRankNoTv;
    this.userRewardCoinsTv = userRewardCoinsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardRankTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied and the view is not
    // attached. The caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardRankTopBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root rather than
    // parent. Passing parent still lets the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.layout_reward_rank_top, parent, false);
    // Attaching is done by hand after inflation. attachToParent true with a null parent throws
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the new root, so getRoot is the inflated FrameLayout, not parent.
    return bind(root);
  }

  @NonNull
  public static LayoutRewardRankTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is set before its lookup, so after a break, for example at user_name_tv, the message
    // names that id and skips the two later ones.
    missingId: {
      id = R.id.user_avatar_bg_iv;
      ImageView userAvatarBgIv = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarBgIv == null) {
        break missingId;
      }

      id = R.id.user_avatar_lay;
      AvatarLayout userAvatarLay = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarLay == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_rank_no_tv;
      TextView userRankNoTv = ViewBindings.findChildViewById(rootView, id);
      if (userRankNoTv == null) {
        break missingId;
      }

      id = R.id.user_reward_coins_tv;
      TextView userRewardCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (userRewardCoinsTv == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new LayoutRewardRankTopBinding((FrameLayout) rootView, userAvatarBgIv, userAvatarLay,
          userNameTv, userRankNoTv, userRewardCoinsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
