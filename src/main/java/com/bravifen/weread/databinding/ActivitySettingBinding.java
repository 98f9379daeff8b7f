/*
 * Binds the settings screen's layout to typed fields. inflate loads activity_setting and hands the
 * inflated root to bind, or a caller passes an already inflated view straight to bind. bind looks
 * up seventeen child views by id and builds a binding only when every one is found, so every
 * public field of an instance is non-null. If a view is missing, bind throws instead. getRoot
 * returns the RelativeLayout that the lookups were made from.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravifen.weread.R;
import com.bravifen.weread.views.PageStatusLayout;
import com.bravifen.weread.views.TitleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances can only come from bind, because the constructor is private; each field therefore
 * holds a view that bind already found.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed RelativeLayout because bind casts the
   * root view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appVersionTv;

  @NonNull
  public final CheckBox autoBuyCb;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final TextView languageTv;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final TextView setBtn;

  @NonNull
  public final RelativeLayout setItem1Lay;

  @NonNull
  public final TextView setItem1MameTv;

  @NonNull
  public final RelativeLayout setItem2Lay;

  @NonNull
  public final TextView setItem2MameTv;

  @NonNull
  public final RelativeLayout setItem3Lay;

  @NonNull
  public final TextView setItem3MameTv;

  @NonNull
  public final RelativeLayout setItem4Lay;

  @NonNull
  public final TextView setItem4MameTv;

  @NonNull
  public final RelativeLayout setItem5Lay;

  @NonNull
  public final TextView setItem5MameTv;

  @NonNull
  public final TitleLayout titleLay;

  /**
   * Stores the views exactly as bind found them. No lookup or null check happens here, which is
   * why only bind may call it.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView appVersionTv,
      @NonNull CheckBox autoBuyCb, @NonNull TextView genderTv, @NonNull TextView languageTv,
      @NonNull PageStatusLayout pageStatus, @NonNull TextView setBtn,
      @NonNull RelativeLayout setItem1Lay, @NonNull TextView setItem1MameTv,
      @NonNull RelativeLayout setItem2Lay, @NonNull TextView setItem2MameTv,
      @NonNull RelativeLayout setItem3Lay, @NonNull TextView setItem3MameTv,
      @NonNull RelativeLayout setItem4Lay, @NonNull TextView setItem4MameTv,
      @NonNull RelativeLayout setItem5Lay, @NonNull TextView setItem5MameTv,
      @NonNull TitleLayout titleLay) {
    this.rootView = rootView;
    this.appVersionTv = appVersionTv;
    this.autoBuyCb = autoBuyCb;
    this.genderTv = genderTv;
    this.languageTv = languageTv;
    this.pageStatus = pageStatus;
    this.setBtn = setBtn;
    this.setItem1Lay = setItem1Lay;
    this.setItem1MameTv = setItem1MameTv;
    this.setItem2Lay = setItem2Lay;
    this.setItem2MameTv = setItem2MameTv;
    this.setItem3Lay = setItem3Lay;
    this.setItem3MameTv = setItem3MameTv;
    this.setItem4Lay = setItem4Lay;
    this.setItem4MameTv = setItem4MameTv;
    this.setItem5Lay = setItem5Lay;
    this.setItem5MameTv = setItem5MameTv;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes have nothing to resolve against, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, which
    // is what bind needs. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw below, with id still holding the lookup that
    // failed. Lookups run in field order, so only the first missing view is named: if both
    // gender_tv and title_lay are absent, the message reports gender_tv.
    missingId: {
      id = R.id.app_version_tv;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches. Its generic result is cast to the declared type, so a view of another class under
      // this id throws ClassCastException here.
      TextView appVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTv == null) {
        break missingId;
      }

      id = R.id.auto_buy_cb;
      CheckBox autoBuyCb = ViewBindings.findChildViewById(rootView, id);
      if (autoBuyCb == null) {
        break missingId;
      }

      id = R.id.gender_tv;
      TextView genderTv = ViewBindings.findChildViewById(rootView, id);
      if (genderTv == null) {
        break missingId;
      }

      id = R.id.language_tv;
      TextView languageTv = ViewBindings.findChildViewById(rootView, id);
      if (languageTv == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.set_btn;
      TextView setBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBtn == null) {
        break missingId;
      }

      id = R.id.set_item_1_lay;
      RelativeLayout setItem1Lay = ViewBindings.findChildViewById(rootView, id);
      if (setItem1Lay == null) {
        break missingId;
      }

      id = R.id.set_item_1_mame_tv;
      TextView setItem1MameTv = ViewBindings.findChildViewById(rootView, id);
      if (setItem1MameTv == null) {
        break missingId;
      }

      id = R.id.set_item_2_lay;
      RelativeLayout setItem2Lay = ViewBindings.findChildViewById(rootView, id);
      if (setItem2Lay == null) {
        break missingId;
      }

      id = R.id.set_item_2_mame_tv;
      TextView setItem2MameTv = ViewBindings.findChildViewById(rootView, id);
      if (setItem2MameTv == null) {
        break missingId;
      }

      id = R.id.set_item_3_lay;
      RelativeLayout setItem3Lay = ViewBindings.findChildViewById(rootView, id);
      if (setItem3Lay == null) {
        break missingId;
      }

      id = R.id.set_item_3_mame_tv;
      TextView setItem3MameTv = ViewBindings.findChildViewById(rootView, id);
      if (setItem3MameTv == null) {
        break missingId;
      }

      id = R.id.set_item_4_lay;
      RelativeLayout setItem4Lay = ViewBindings.findChildViewById(rootView, id);
      if (setItem4Lay == null) {
        break missingId;
      }

      id = R.id.set_item_4_mame_tv;
      TextView setItem4MameTv = ViewBindings.findChildViewById(rootView, id);
      if (setItem4MameTv == null) {
        break missingId;
      }

      id = R.id.set_item_5_lay;
      RelativeLayout setItem5Lay = ViewBindings.findChildViewById(rootView, id);
      if (setItem5Lay == null) {
        break missingId;
      }

      id = R.id.set_item_5_mame_tv;
      TextView setItem5MameTv = ViewBindings.findChildViewById(rootView, id);
      if (setItem5MameTv == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view.
      return new ActivitySettingBinding((RelativeLayout) rootView, appVersionTv, autoBuyCb,
          genderTv, languageTv, pageStatus, setBtn, setItem1Lay, setItem1MameTv, setItem2Lay,
          setItem2MameTv, setItem3Lay, setItem3MameTv, setItem4Lay, setItem4MameTv, setItem5Lay,
          setItem5MameTv, titleLay);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/gender_tv, which reads better in a crash log than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block, and a layout that lacks an id
    // fails at bind time rather than at the first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
