/*
 * Binds the fragment_task layout, whose top element is a FrameLayout, to 29 typed fields, among
 * them two RecyclerViews, a SwipeRefreshLayout and a NestedScrollView. The two inflate methods
 * create the view tree and pass its root to bind. bind looks each child up by id in alphabetical
 * order and builds the binding through the private constructor only when none is missing. A
 * missing child stops binding at the first gap and raises a NullPointerException naming that
 * resource, so no partly filled binding is ever returned.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.bravifen.weread.views.GuideLayout;
import com.bravifen.weread.views.ReceiveLayout;
import com.bravifen.weread.views.RulesLayout;
import com.cyririx.lib.views.PSL;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.RelativeContainer;
import com.cyririx.lib.views.container.TextContainer;

import perfect.planet.views.ReadTimeLayout;
import perfect.planet.views.SignInLayout;

/**
 * Field names follow the ids in camel case: userCoins_tv maps to userCoinsTv and sign_in_btn to
 * signInBtn. This helps match each field to its lookup in bind.
 */
public final class FragmentTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to FrameLayout only after all lookups, so a
   * root of another class passes every lookup and then fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView coinsTv;

  @NonNull
  public final LinearLayout dataLay;

  @NonNull
  public final RulesLayout dialogLay;

  @NonNull
  public final GuideLayout guideLay;

  @NonNull
  public final LinearLayout lay0;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final RelativeContainer lay2;

  @NonNull
  public final LinearContainer lay3;

  @NonNull
  public final PSL psl;

  @NonNull
  public final TextContainer readBtn;

  @NonNull
  public final ImageView readRuleBtn;

  @NonNull
  public final ReadTimeLayout readTimeLay;

  @NonNull
  public final TextView readTitle;

  @NonNull
  public final ReceiveLayout receiveLay;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final NestedScrollView scrollLay;

  @NonNull
  public final TextContainer signInBtn;

  @NonNull
  public final TextView signInDayTv;

  @NonNull
  public final SignInLayout signInLay;

  @NonNull
  public final ImageView signInRuleBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout tagLay;

  @NonNull
  public final RecyclerView taskRv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView userCoinsTv;

  @NonNull
  public final RecyclerView vipRv;

  @NonNull
  public final RelativeLayout vipTaskLay;

  @NonNull
  public final LinearLayout vipTipsLay;

  @NonNull
  public final TextView vipTv;

  /**
   * Called only from bind, after all 29 lookups have returned views. Many parameters share a type
   * (seven TextViews, four LinearLayouts, and pairs of RecyclerViews, ImageViews and
   * TextContainers), so only argument position keeps them apart. Swapping two in the call would
   * compile but bind the wrong views.
   */
  private FragmentTaskBinding(@NonNull FrameLayout rootView, @NonNull TextView coinsTv,
      @NonNull LinearLayout dataLay, @NonNull RulesLayout dialogLay, @NonNull GuideLayout guideLay,
      @NonNull LinearLayout lay0, @NonNull LinearLayout lay1, @NonNull RelativeContainer lay2,
      @NonNull LinearContainer lay3, @NonNull PSL psl, @NonNull TextContainer readBtn,
      @NonNull ImageView readRuleBtn, @NonNull ReadTimeLayout readTimeLay,
      @NonNull TextView readTitle, @NonNull ReceiveLayout receiveLay, @NonNull TextView rewardTv,
      @NonNull NestedScrollView scrollLay, @NonNull TextContainer signInBtn,
      @NonNull TextView signInDayTv, @NonNull SignInLayout signInLay,
      @NonNull ImageView signInRuleBtn, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FrameLayout tagLay, @NonNull RecyclerView taskRv, @NonNull TextView unitTv,
      @NonNull TextView userCoinsTv, @NonNull RecyclerView vipRv,
      @NonNull RelativeLayout vipTaskLay, @NonNull LinearLayout vipTipsLay,
      @NonNull TextView vipTv) {
    this.rootView = rootView;
    this.coinsTv = coinsTv;
    this.dataLay = dataLay;
    this.dialogLay = dialogLay;
    this.guideLay = guideLay;
    this.lay0 = lay0;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.psl = psl;
    this.readBtn = readBtn;
    this.readRuleBtn = readRuleBtn;
    this.readTimeLay = readTimeLay;
    this.readTitle = readTitle;
    this.receiveLay = receiveLay;
    this.rewardTv = rewardTv;
    this.scrollLay = scrollLay;
    this.signInBtn = signInBtn;
    this.signInDayTv = signInDayTv;
    this.signInLay = signInLay;
    this.signInRuleBtn = signInRuleBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tagLay = tagLay;
    this.taskRv = taskRv;
    this.unitTv = unitTv;
    this.userCoinsTv = userCoinsTv;
    this.vipRv = vipRv;
    this.vipTaskLay = vipTaskLay;
    this.vipTipsLay = vipTipsLay;
    this.vipTv = vipTv;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use container methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root carries no container layout params until
   * something adds it to a parent.
   */
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params derived from parent,
    // while the returned view stays the layout's own root. bind needs that root; with attach true
    // the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    // Attaches by hand. If attachToParent is true and parent is null, this addView call throws a
    // NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup must succeed for control to reach the return at the end of this block. A break
    // lands just after the block, with id holding the resource that failed.
    missingId: {
      id = R.id.coins_tv;
      // Lookups search beneath rootView and never match rootView itself. Each result is cast to
      // its declared type on assignment, so a wrong widget class throws rather than yielding null.
      TextView coinsTv = ViewBindings.findChildViewById(rootView, R.id.coins_tv);
      if (coinsTv == null) {
        break missingId;
      }

      id = R.id.data_lay;
      LinearLayout dataLay = ViewBindings.findChildViewById(rootView, R.id.data_lay);
      if (dataLay == null) {
        break missingId;
      }

      id = R.id.dialog_lay;
      RulesLayout dialogLay = ViewBindings.findChildViewById(rootView, R.id.dialog_lay);
      if (dialogLay == null) {
        break missingId;
      }

      id = R.id.guide_lay;
      GuideLayout guideLay = ViewBindings.findChildViewById(rootView, R.id.guide_lay);
      if (guideLay == null) {
        break missingId;
      }

      id = R.id.lay0;
      LinearLayout lay0 = ViewBindings.findChildViewById(rootView, R.id.lay0);
      if (lay0 == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, R.id.lay1);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      RelativeContainer lay2 = ViewBindings.findChildViewById(rootView, R.id.lay2);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay3;
      LinearContainer lay3 = ViewBindings.findChildViewById(rootView, R.id.lay3);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.psl;
      PSL psl = ViewBindings.findChildViewById(rootView, R.id.psl);
      if (psl == null) {
        break missingId;
      }

      id = R.id.read_btn;
      TextContainer readBtn = ViewBindings.findChildViewById(rootView, R.id.read_btn);
      if (readBtn == null) {
        break missingId;
      }

      id = R.id.read_rule_btn;
      ImageView readRuleBtn = ViewBindings.findChildViewById(rootView, R.id.read_rule_btn);
      if (readRuleBtn == null) {
        break missingId;
      }

      id = R.id.read_time_lay;
      ReadTimeLayout readTimeLay = ViewBindings.findChildViewById(rootView, R.id.read_time_lay);
      if (readTimeLay == null) {
        break missingId;
      }

      id = R.id.read_title;
      TextView readTitle = ViewBindings.findChildViewById(rootView, R.id.read_title);
      if (readTitle == null) {
        break missingId;
      }

      id = R.id.receive_lay;
      ReceiveLayout receiveLay = ViewBindings.findChildViewById(rootView, R.id.receive_lay);
      if (receiveLay == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, R.id.reward_tv);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.scroll_lay;
      NestedScrollView scrollLay = ViewBindings.findChildViewById(rootView, R.id.scroll_lay);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      TextContainer signInBtn = ViewBindings.findChildViewById(rootView, R.id.sign_in_btn);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.sign_in_day_tv;
      TextView signInDayTv = ViewBindings.findChildViewById(rootView, R.id.sign_in_day_tv);
      if (signInDayTv == null) {
        break missingId;
      }

      id = R.id.sign_in_lay;
      SignInLayout signInLay = ViewBindings.findChildViewById(rootView, R.id.sign_in_lay);
      if (signInLay == null) {
        break missingId;
      }

      id = R.id.sign_in_rule_btn;
      ImageView signInRuleBtn = ViewBindings.findChildViewById(rootView, R.id.sign_in_rule_btn);
      if (signInRuleBtn == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tag_lay;
      FrameLayout tagLay = ViewBindings.findChildViewById(rootView, R.id.tag_lay);
      if (tagLay == null) {
        break missingId;
      }

      id = R.id.task_rv;
      RecyclerView taskRv = ViewBindings.findChildViewById(rootView, R.id.task_rv);
      if (taskRv == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, R.id.unit_tv);
      if (unitTv == null) {
        break missingId;
      }

      // This id mixes case, unlike its neighbours, and is used exactly as declared. Writing
      // user_coins_tv in the layout would not match this lookup.
      id = R.id.userCoins_tv;
      TextView userCoinsTv = ViewBindings.findChildViewById(rootView, R.id.userCoins_tv);
      if (userCoinsTv == null) {
        break missingId;
      }

      id = R.id.vip_rv;
      RecyclerView vipRv = ViewBindings.findChildViewById(rootView, R.id.vip_rv);
      if (vipRv == null) {
        break missingId;
      }

      id = R.id.vip_task_lay;
      RelativeLayout vipTaskLay = ViewBindings.findChildViewById(rootView, R.id.vip_task_lay);
      if (vipTaskLay == null) {
        break missingId;
      }

      id = R.id.vip_tips_lay;
      LinearLayout vipTipsLay = ViewBindings.findChildViewById(rootView, R.id.vip_tips_lay);
      if (vipTipsLay == null) {
        break missingId;
      }

      id = R.id.vip_tv;
      TextView vipTv = ViewBindings.findChildViewById(rootView, R.id.vip_tv);
      if (vipTv == null) {
        break missingId;
      }

      // Runs only when no lookup broke out. Checks go from coins_tv to vip_tv, so a layout lacking
      // both lay2 and vip_rv reports lay2 and never checks vip_rv.
      return new FragmentTaskBinding((FrameLayout) rootView, coinsTv, dataLay, dialogLay, guideLay,
          lay0, lay1, lay2, lay3, psl, readBtn, readRuleBtn, readTimeLay, readTitle, receiveLay,
          rewardTv, scrollLay, signInBtn, signInDayTv, signInLay, signInRuleBtn, swipeRefreshLayout,
          tagLay, taskRv, unitTv, userCoinsTv, vipRv, vipTaskLay, vipTipsLay, vipTv);
    }
    // Converts the failed numeric id into its full resource name, so the message shows an entry
    // such as read_btn instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which is what keeps every field non-null in any binding
    // that exists. Only the first missing view is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
