/*
 * Binds activity_init_gender, rooted at a NestedScrollView, to twelve required child views. The
 * children come in two parallel sets, b_ and g_, each made of an ImageView, a LinearLayout, a
 * second ImageView and a TextView, plus a Button and three TextViews. inflate builds the tree and
 * calls bind; bind resolves each id in order and throws on the first one absent.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.bravifen.weread.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInitGenderBinding implements ViewBinding {
  /**
   * bind casts its argument to NestedScrollView, so passing a root of another type raises
   * ClassCastException after all twelve lookups have succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bIv;

  @NonNull
  public final LinearLayout bLay;

  @NonNull
  public final ImageView bSIv;

  @NonNull
  public final TextView bTagTv;

  /**
   * Bound as a Button; the generic lookup in bind casts to this type, so a view with the
   * confirm_btn id that is not a Button fails with ClassCastException.
   */
  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ImageView gIv;

  @NonNull
  public final LinearLayout gLay;

  @NonNull
  public final ImageView gSIv;

  @NonNull
  public final TextView gTagTv;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips3;

  private ActivityInitGenderBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bIv,
      @NonNull LinearLayout bLay, @NonNull ImageView bSIv, @NonNull TextView bTagTv,
      @NonNull Button confirmBtn, @NonNull ImageView gIv, @NonNull LinearLayout gLay,
      @NonNull ImageView gSIv, @NonNull TextView gTagTv, @NonNull TextView tips1,
      @NonNull TextView tips2, @NonNull TextView tips3) {
    this.rootView = rootView;
    this.bIv = bIv;
    this.bLay = bLay;
    this.bSIv = bSIv;
    this.bTagTv = bTagTv;
    this.confirmBtn = confirmBtn;
    this.gIv = gIv;
    this.gLay = gLay;
    this.gSIv = gSIv;
    this.gTagTv = gTagTv;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView itself, typed more narrowly than the View declared by the
    // interface.
    return rootView;
  }

  @NonNull
  public static ActivityInitGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitGenderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given; attaching is deferred so the returned
    // view is this layout's root, not parent.
    View root = inflater.inflate(R.layout.activity_init_gender, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitGenderBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the throw below reports exactly the view whose lookup
    // returned null.
    int id;
    // Exited by break on the first failed lookup; reaching the return means all twelve were found.
    missingId: {
      id = R.id.b_iv;
      ImageView bIv = ViewBindings.findChildViewById(rootView, id);
      if (bIv == null) {
        break missingId;
      }

      id = R.id.b_lay;
      LinearLayout bLay = ViewBindings.findChildViewById(rootView, id);
      if (bLay == null) {
        break missingId;
      }

      id = R.id.b_s_iv;
      ImageView bSIv = ViewBindings.findChildViewById(rootView, id);
      if (bSIv == null) {
        break missingId;
      }

      id = R.id.b_tag_tv;
      TextView bTagTv = ViewBindings.findChildViewById(rootView, id);
      if (bTagTv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.g_iv;
      ImageView gIv = ViewBindings.findChildViewById(rootView, id);
      if (gIv == null) {
        break missingId;
      }

      id = R.id.g_lay;
      LinearLayout gLay = ViewBindings.findChildViewById(rootView, id);
      if (gLay == null) {
        break missingId;
      }

      id = R.id.g_s_iv;
      ImageView gSIv = ViewBindings.findChildViewById(rootView, id);
      if (gSIv == null) {
        break missingId;
      }

      id = R.id.g_tag_tv;
      TextView gTagTv = ViewBindings.findChildViewById(rootView, id);
      if (gTagTv == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips3;
      TextView tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      return new ActivityInitGenderBinding((NestedScrollView) rootView, bIv, bLay, bSIv, bTagTv,
          confirmBtn, gIv, gLay, gSIv, gTagTv, tips1, tips2, tips3);
    }
    // Example: if b_iv, b_lay and b_s_iv resolve but b_tag_tv does not, the fourth break leaves id
    // at R.id.b_tag_tv and the message names a resource ending in id/b_tag_tv; views after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
