/*
 * Wraps the reward screen layout in typed final view fields, so callers need no findViewById or
 * casts of their own. Both inflate overloads end in bind. bind looks up each of nine required
 * child views in alphabetical id order and calls the private constructor only after all of them
 * are found. The lay_urge child is wrapped by LayoutUrgeBinding.bind, so its inner views are
 * reached through layUrge. A missing view makes bind throw rather than return a partly filled
 * binding.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravifen.weread.R;
import com.bravifen.weread.views.PageStatusLayout;
import com.bravifen.weread.views.TitleLayout;
import com.cyririx.lib.views.AvatarLayout;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRewardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is typed FrameLayout because bind casts the inflated root to
   * that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding built from the lay_urge view, not the view itself.
   */
  @NonNull
  public final LayoutUrgeBinding layUrge;

  @NonNull
  public final FrameLayout myRewardLay;

  @NonNull
  public final TextView myRewardRankTv;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AvatarLayout rewardUserAvatar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleLayout titleLay;

  @NonNull
  public final TextContainer upRankTv;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so none of the public
   * fields is ever null.
   */
  private ActivityRewardBinding(@NonNull FrameLayout rootView, @NonNull LayoutUrgeBinding layUrge,
      @NonNull FrameLayout myRewardLay, @NonNull TextView myRewardRankTv,
      @NonNull PageStatusLayout pageStatus, @NonNull RecyclerView recyclerView,
      @NonNull AvatarLayout rewardUserAvatar, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TitleLayout titleLay, @NonNull TextContainer upRankTv) {
    this.rootView = rootView;
    this.layUrge = layUrge;
    this.myRewardLay = myRewardLay;
    this.myRewardRankTv = myRewardRankTv;
    this.pageStatus = pageStatus;
    this.recyclerView = recyclerView;
    this.rewardUserAvatar = rewardUserAvatar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLay = titleLay;
    this.upRankTv = upRankTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout params are generated from it, but false for attaching, so the view
    // is attached at most once, by the addView below; attachToParent true with a null parent fails
    // there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The labelled block ends at the first failed lookup, so the return inside it is reached only
    // when all nine views exist.
    missingId: {
      id = R.id.lay_urge;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type on assignment, so a view with this id but another class throws ClassCastException
      // instead of breaking out.
      View layUrge = ViewBindings.findChildViewById(rootView, id);
      if (layUrge == null) {
        break missingId;
      }
      LayoutUrgeBinding binding_layUrge = LayoutUrgeBinding.bind(layUrge);

      id = R.id.my_reward_lay;
      FrameLayout myRewardLay = ViewBindings.findChildViewById(rootView, id);
      if (myRewardLay == null) {
        break missingId;
      }

      id = R.id.my_reward_rank_tv;
      TextView myRewardRankTv = ViewBindings.findChildViewById(rootView, id);
      if (myRewardRankTv == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reward_user_avatar;
      AvatarLayout rewardUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rewardUserAvatar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.up_rank_tv;
      TextContainer upRankTv = ViewBindings.findChildViewById(rootView, id);
      if (upRankTv == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout; any other root class throws
      // ClassCastException here even though every lookup passed.
      return new ActivityRewardBinding((FrameLayout) rootView, binding_layUrge, myRewardLay,
          myRewardRankTv, pageStatus, recyclerView, rewardUserAvatar, swipeRefreshLayout, titleLay,
          upRankTv);
    }
    // Reached only by a break, so id still holds the lookup that failed. For example, if both
    // page_status and up_rank_tv are absent, the search stops at page_status and the message names
    // only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
