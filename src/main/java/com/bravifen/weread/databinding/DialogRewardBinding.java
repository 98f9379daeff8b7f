/*
 * Wraps the dialog_reward layout so callers get its views as typed fields instead of doing their
 * own lookups. inflate builds the tree and passes it to bind, and bind can also be called alone on
 * a tree built elsewhere. bind checks twenty-four child IDs in a fixed order and reuses the
 * FrameLayout root as one more field, then passes everything to the private constructor. A
 * returned binding therefore holds every view, or bind has thrown for the first one it could not
 * find.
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
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The six button slots share one pattern: a LinearContainer (btnNLay) plus an ImageView (btnNIv)
   * and a TextView (btnNTv), numbered 1 to 6.
   */
  @NonNull
  public final ImageView btn1Iv;

  @NonNull
  public final LinearContainer btn1Lay;

  @NonNull
  public final TextView btn1Tv;

  @NonNull
  public final ImageView btn2Iv;

  @NonNull
  public final LinearContainer btn2Lay;

  @NonNull
  public final TextView btn2Tv;

  @NonNull
  public final ImageView btn3Iv;

  @NonNull
  public final LinearContainer btn3Lay;

  @NonNull
  public final TextView btn3Tv;

  @NonNull
  public final ImageView btn4Iv;

  @NonNull
  public final LinearContainer btn4Lay;

  @NonNull
  public final TextView btn4Tv;

  @NonNull
  public final ImageView btn5Iv;

  @NonNull
  public final LinearContainer btn5Lay;

  @NonNull
  public final TextView btn5Tv;

  @NonNull
  public final ImageView btn6Iv;

  @NonNull
  public final LinearContainer btn6Lay;

  @NonNull
  public final TextView btn6Tv;

  /**
   * confirmBtn and payCoinsBtn are both TextContainer views, while payLay and rootLay are
   * LinearContainer groups found by ID like the button slots.
   */
  @NonNull
  public final TextContainer confirmBtn;

  @NonNull
  public final TextView mineCoins;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextContainer payCoinsBtn;

  @NonNull
  public final LinearContainer payLay;

  /**
   * This field refers to the same object as rootView. bind fills it with the root itself, not a
   * child lookup.
   */
  @NonNull
  public final FrameLayout readUnlockLayout;

  @NonNull
  public final LinearContainer rootLay;

  /**
   * Only bind calls this. The argument order must match the field list, because several adjacent
   * parameters share a type, such as the six ImageView, TextView and LinearContainer triples, and
   * swapping two would still compile.
   */
  private DialogRewardBinding(@NonNull FrameLayout rootView, @NonNull ImageView btn1Iv,
      @NonNull LinearContainer btn1Lay, @NonNull TextView btn1Tv, @NonNull ImageView btn2Iv,
      @NonNull LinearContainer btn2Lay, @NonNull TextView btn2Tv, @NonNull ImageView btn3Iv,
      @NonNull LinearContainer btn3Lay, @NonNull TextView btn3Tv, @NonNull ImageView btn4Iv,
      @NonNull LinearContainer btn4Lay, @NonNull TextView btn4Tv, @NonNull ImageView btn5Iv,
      @NonNull LinearContainer btn5Lay, @NonNull TextView btn5Tv, @NonNull ImageView btn6Iv,
      @NonNull LinearContainer btn6Lay, @NonNull TextView btn6Tv,
      @NonNull TextContainer confirmBtn, @NonNull TextView mineCoins, @NonNull TextView nameTv,
      @NonNull TextContainer payCoinsBtn, @NonNull LinearContainer payLay,
      @NonNull FrameLayout readUnlockLayout, @NonNull LinearContainer rootLay) {
    this.rootView = rootView;
    this.btn1Iv = btn1Iv;
    this.btn1Lay = btn1Lay;
    this.btn1Tv = btn1Tv;
    this.btn2Iv = btn2Iv;
    this.btn2Lay = btn2Lay;
    this.btn2Tv = btn2Tv;
    this.btn3Iv = btn3Iv;
    this.btn3Lay = btn3Lay;
    this.btn3Tv = btn3Tv;
    this.btn4Iv = btn4Iv;
    this.btn4Lay = btn4Lay;
    this.btn4Tv = btn4Tv;
    this.btn5Iv = btn5Iv;
    this.btn5Lay = btn5Lay;
    this.btn5Tv = btn5Tv;
    this.btn6Iv = btn6Iv;
    this.btn6Lay = btn6Lay;
    this.btn6Tv = btn6Tv;
    this.confirmBtn = confirmBtn;
    this.mineCoins = mineCoins;
    this.nameTv = nameTv;
    this.payCoinsBtn = payCoinsBtn;
    this.payLay = payLay;
    this.readUnlockLayout = readUnlockLayout;
    this.rootLay = rootLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the layout's own root rather
    // than parent. Attaching is then done by hand, and parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // IDs are tried slot by slot, image, then layout, then text, for buttons 1 through 6, then
      // the remaining views in name order. The first null stops the search.
      id = R.id.btn1_iv;
      ImageView btn1Iv = ViewBindings.findChildViewById(rootView, id);
      if (btn1Iv == null) {
        break missingId;
      }

      id = R.id.btn1_lay;
      LinearContainer btn1Lay = ViewBindings.findChildViewById(rootView, id);
      if (btn1Lay == null) {
        break missingId;
      }

      id = R.id.btn1_tv;
      TextView btn1Tv = ViewBindings.findChildViewById(rootView, id);
      if (btn1Tv == null) {
        break missingId;
      }

      id = R.id.btn2_iv;
      ImageView btn2Iv = ViewBindings.findChildViewById(rootView, id);
      if (btn2Iv == null) {
        break missingId;
      }

      id = R.id.btn2_lay;
      LinearContainer btn2Lay = ViewBindings.findChildViewById(rootView, id);
      if (btn2Lay == null) {
        break missingId;
      }

      id = R.id.btn2_tv;
      TextView btn2Tv = ViewBindings.findChildViewById(rootView, id);
      if (btn2Tv == null) {
        break missingId;
      }

      id = R.id.btn3_iv;
      ImageView btn3Iv = ViewBindings.findChildViewById(rootView, id);
      if (btn3Iv == null) {
        break missingId;
      }

      id = R.id.btn3_lay;
      LinearContainer btn3Lay = ViewBindings.findChildViewById(rootView, id);
      if (btn3Lay == null) {
        break missingId;
      }

      id = R.id.btn3_tv;
      TextView btn3Tv = ViewBindings.findChildViewById(rootView, id);
      if (btn3Tv == null) {
        break missingId;
      }

      id = R.id.btn4_iv;
      ImageView btn4Iv = ViewBindings.findChildViewById(rootView, id);
      if (btn4Iv == null) {
        break missingId;
      }

      id = R.id.btn4_lay;
      LinearContainer btn4Lay = ViewBindings.findChildViewById(rootView, id);
      if (btn4Lay == null) {
        break missingId;
      }

      id = R.id.btn4_tv;
      TextView btn4Tv = ViewBindings.findChildViewById(rootView, id);
      if (btn4Tv == null) {
        break missingId;
      }

      id = R.id.btn5_iv;
      ImageView btn5Iv = ViewBindings.findChildViewById(rootView, id);
      if (btn5Iv == null) {
        break missingId;
      }

      id = R.id.btn5_lay;
      LinearContainer btn5Lay = ViewBindings.findChildViewById(rootView, id);
      if (btn5Lay == null) {
        break missingId;
      }

      id = R.id.btn5_tv;
      TextView btn5Tv = ViewBindings.findChildViewById(rootView, id);
      if (btn5Tv == null) {
        break missingId;
      }

      id = R.id.btn6_iv;
      ImageView btn6Iv = ViewBindings.findChildViewById(rootView, id);
      if (btn6Iv == null) {
        break missingId;
      }

      id = R.id.btn6_lay;
      LinearContainer btn6Lay = ViewBindings.findChildViewById(rootView, id);
      if (btn6Lay == null) {
        break missingId;
      }

      id = R.id.btn6_tv;
      TextView btn6Tv = ViewBindings.findChildViewById(rootView, id);
      if (btn6Tv == null) {
        break missingId;
      }

      // From here on, the views outside the six button slots are looked up.
      id = R.id.confirm_btn;
      TextContainer confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.mine_coins;
      TextView mineCoins = ViewBindings.findChildViewById(rootView, id);
      if (mineCoins == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.pay_coins_btn;
      TextContainer payCoinsBtn = ViewBindings.findChildViewById(rootView, id);
      if (payCoinsBtn == null) {
        break missingId;
      }

      id = R.id.pay_lay;
      LinearContainer payLay = ViewBindings.findChildViewById(rootView, id);
      if (payLay == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, never rootView itself, so a root carrying
      // this ID could never be found that way. The root is taken as it is, and id is left
      // unchanged at this step.
      FrameLayout readUnlockLayout = (FrameLayout) rootView;

      // Because the step above never sets id, a missing root_lay is the next possible failure
      // after pay_lay. If root_lay is absent, id holds R.id.root_lay when the block is left.
      id = R.id.root_lay;
      LinearContainer rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      // Both the first and the next-to-last arguments are the same root cast to FrameLayout. A
      // root of any other type throws ClassCastException at the earlier cast for readUnlockLayout.
      return new DialogRewardBinding((FrameLayout) rootView, btn1Iv, btn1Lay, btn1Tv, btn2Iv,
          btn2Lay, btn2Tv, btn3Iv, btn3Lay, btn3Tv, btn4Iv, btn4Lay, btn4Tv, btn5Iv, btn5Lay,
          btn5Tv, btn6Iv, btn6Lay, btn6Tv, confirmBtn, mineCoins, nameTv, payCoinsBtn, payLay,
          readUnlockLayout, rootLay);
    }
    // Example: if btn1 through btn3 are complete but btn4_iv is absent, id holds R.id.btn4_iv, and
    // the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
