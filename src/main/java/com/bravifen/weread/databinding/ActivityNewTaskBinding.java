/*
 * Holds typed references to the views of R.layout.activity_new_task, so callers reach them without
 * doing their own id lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind resolves each of the 31 required children by id in a fixed order,
 * then passes them to the private constructor along with the root cast to FrameLayout. Every field
 * is final and set once, so a binding describes one view tree for its whole life. If any child is
 * absent, bind throws rather than returning a partly filled binding.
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
 * Implements ViewBinding so generic code can accept any binding and call getRoot. Because the
 * constructor is private, the only ways to get an instance are the static inflate and bind
 * factories.
 */
public final class ActivityNewTaskBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the narrower FrameLayout type; bind
   * fills it by casting the view it was given.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below matches one required id, and once bind succeeds none of them is null,
   * so callers need no null checks.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView coinsTv;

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
  public final LinearLayout titleLay;

  @NonNull
  public final TextView titleTv;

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
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already a
   * non-null view of the declared type. The argument order in bind must match this parameter list:
   * swapping two same-typed arguments, such as titleTv and unitTv, would still compile but would
   * point the fields at the wrong views.
   */
  private ActivityNewTaskBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView coinsTv, @NonNull RulesLayout dialogLay, @NonNull GuideLayout guideLay,
      @NonNull LinearLayout lay0, @NonNull LinearLayout lay1, @NonNull RelativeContainer lay2,
      @NonNull LinearContainer lay3, @NonNull PSL psl, @NonNull TextContainer readBtn,
      @NonNull ImageView readRuleBtn, @NonNull ReadTimeLayout readTimeLay,
      @NonNull TextView readTitle, @NonNull ReceiveLayout receiveLay, @NonNull TextView rewardTv,
      @NonNull NestedScrollView scrollLay, @NonNull TextContainer signInBtn,
      @NonNull TextView signInDayTv, @NonNull SignInLayout signInLay,
      @NonNull ImageView signInRuleBtn, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FrameLayout tagLay, @NonNull RecyclerView taskRv, @NonNull LinearLayout titleLay,
      @NonNull TextView titleTv, @NonNull TextView unitTv, @NonNull TextView userCoinsTv,
      @NonNull RecyclerView vipRv, @NonNull RelativeLayout vipTaskLay,
      @NonNull LinearLayout vipTipsLay, @NonNull TextView vipTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.coinsTv = coinsTv;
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
    this.titleLay = titleLay;
    this.titleTv = titleTv;
    this.unitTv = unitTv;
    this.userCoinsTv = userCoinsTv;
    this.vipRv = vipRv;
    this.vipTaskLay = vipTaskLay;
    this.vipTipsLay = vipTipsLay;
    this.vipTv = vipTv;
  }

  /**
   * Returns the same root that bind received, so adding it to or removing it from a container
   * changes the live tree that the fields point into.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a parent. The caller
   * must add getRoot to a window or container itself.
   */
  @NonNull
  public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; if attachToParent is true and parent is
   * null, the addView call throws NullPointerException.
   */
  @NonNull
  public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than parent. A non-null parent still supplies layout params for that root, and the
    // addView below does the actual attaching.
    View root = inflater.inflate(R.layout.activity_new_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so when a child is missing the exception comes only after root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a FrameLayout and that contains every id below, including a
   * tree inflated elsewhere. ViewBindings.findChildViewById returns null when an id is absent
   * instead of throwing, which is what the checks below rely on.
   */
  @NonNull
  public static ActivityNewTaskBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that failed to resolve.
    int id;
    // The labeled block acts as a jump: each failed lookup breaks out with id still naming that
    // view, and only the return at the end leaves the method normally. Lookups run in field order,
    // so when several views are missing only the first is reported; for example, with both lay2
    // and vipTv absent the error names lay2.
    missingId: {
      id = R.id.backBtn;
      // The generic return type is inferred from the local variable, so a view that has this id
      // but a different class fails here with ClassCastException rather than with the missing-view
      // error.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.coinsTv;
      TextView coinsTv = ViewBindings.findChildViewById(rootView, id);
      if (coinsTv == null) {
        break missingId;
      }

      id = R.id.dialogLay;
      RulesLayout dialogLay = ViewBindings.findChildViewById(rootView, id);
      if (dialogLay == null) {
        break missingId;
      }

      id = R.id.guideLay;
      GuideLayout guideLay = ViewBindings.findChildViewById(rootView, id);
      if (guideLay == null) {
        break missingId;
      }

      id = R.id.lay0;
      LinearLayout lay0 = ViewBindings.findChildViewById(rootView, id);
      if (lay0 == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      RelativeContainer lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay3;
      LinearContainer lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.psl;
      PSL psl = ViewBindings.findChildViewById(rootView, id);
      if (psl == null) {
        break missingId;
      }

      id = R.id.readBtn;
      TextContainer readBtn = ViewBindings.findChildViewById(rootView, id);
      if (readBtn == null) {
        break missingId;
      }

      id = R.id.readRuleBtn;
      ImageView readRuleBtn = ViewBindings.findChildViewById(rootView, id);
      if (readRuleBtn == null) {
        break missingId;
      }

      id = R.id.readTimeLay;
      ReadTimeLayout readTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (readTimeLay == null) {
        break missingId;
      }

      id = R.id.readTitle;
      TextView readTitle = ViewBindings.findChildViewById(rootView, id);
      if (readTitle == null) {
        break missingId;
      }

      id = R.id.receiveLay;
      ReceiveLayout receiveLay = ViewBindings.findChildViewById(rootView, id);
      if (receiveLay == null) {
        break missingId;
      }

      id = R.id.rewardTv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.scrollLay;
      NestedScrollView scrollLay = ViewBindings.findChildViewById(rootView, id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.signInBtn;
      TextContainer signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.signInDayTv;
      TextView signInDayTv = ViewBindings.findChildViewById(rootView, id);
      if (signInDayTv == null) {
        break missingId;
      }

      id = R.id.signInLay;
      SignInLayout signInLay = ViewBindings.findChildViewById(rootView, id);
      if (signInLay == null) {
        break missingId;
      }

      id = R.id.signInRuleBtn;
      ImageView signInRuleBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInRuleBtn == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tagLay;
      FrameLayout tagLay = ViewBindings.findChildViewById(rootView, id);
      if (tagLay == null) {
        break missingId;
      }

      id = R.id.taskRv;
      RecyclerView taskRv = ViewBindings.findChildViewById(rootView, id);
      if (taskRv == null) {
        break missingId;
      }

      id = R.id.titleLay;
      LinearLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unitTv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.userCoinsTv;
      TextView userCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (userCoinsTv == null) {
        break missingId;
      }

      id = R.id.vipRv;
      RecyclerView vipRv = ViewBindings.findChildViewById(rootView, id);
      if (vipRv == null) {
        break missingId;
      }

      id = R.id.vipTaskLay;
      RelativeLayout vipTaskLay = ViewBindings.findChildViewById(rootView, id);
      if (vipTaskLay == null) {
        break missingId;
      }

      id = R.id.vipTipsLay;
      LinearLayout vipTipsLay = ViewBindings.findChildViewById(rootView, id);
      if (vipTipsLay == null) {
        break missingId;
      }

      id = R.id.vipTv;
      TextView vipTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTv == null) {
        break missingId;
      }

      // Reached only when all 31 lookups have succeeded. The cast still requires the root itself
      // to be a FrameLayout; otherwise it throws ClassCastException even though every child was
      // found.
      return new ActivityNewTaskBinding((FrameLayout) rootView, backBtn, coinsTv, dialogLay,
          guideLay, lay0, lay1, lay2, lay3, psl, readBtn, readRuleBtn, readTimeLay, readTitle,
          receiveLay, rewardTv, scrollLay, signInBtn, signInDayTv, signInLay, signInRuleBtn,
          swipeRefreshLayout, tagLay, taskRv, titleLay, titleTv, unitTv, userCoinsTv, vipRv,
          vipTaskLay, vipTipsLay, vipTv);
    }
    // getResourceName turns the int id into its package-qualified name. For example, if backBtn is
    // found but coinsTv is not, id holds R.id.coinsTv and the message ends in id/coinsTv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind, so callers never
    // receive a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
