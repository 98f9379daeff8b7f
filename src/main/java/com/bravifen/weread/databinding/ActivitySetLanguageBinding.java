/*
 * Wraps the language-setting layout in twenty-five typed final view fields, with a RelativeLayout
 * as the root. The fields form seven groups of three sharing a suffix (en, in, ja, my, sys, th,
 * vi), each an ImageView button, a RelativeLayout and a TextView, plus backBtn, confirmBtn,
 * titleLay and titleNameTv. inflate inflates R.layout.activity_set_language and passes the root to
 * bind. bind looks up every id in alphabetical order of the id names and builds the binding only
 * when all twenty-five are found. Otherwise it throws a NullPointerException naming the first
 * missing id, so no caller ever sees a null field.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravifen.weread.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySetLanguageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to RelativeLayout, so the layout's top
   * element must be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView confirmBtn;

  /**
   * Grouped with enLay and setLanguageEn; each of the seven suffixes has the same three fields,
   * and all of them are filled independently by id.
   */
  @NonNull
  public final ImageView enBtn;

  @NonNull
  public final RelativeLayout enLay;

  @NonNull
  public final ImageView inBtn;

  @NonNull
  public final RelativeLayout inLay;

  @NonNull
  public final ImageView jaBtn;

  @NonNull
  public final RelativeLayout jaLay;

  @NonNull
  public final ImageView myBtn;

  @NonNull
  public final RelativeLayout myLay;

  @NonNull
  public final TextView setLanguageEn;

  @NonNull
  public final TextView setLanguageIn;

  @NonNull
  public final TextView setLanguageJa;

  @NonNull
  public final TextView setLanguageMy;

  @NonNull
  public final TextView setLanguageSys;

  @NonNull
  public final TextView setLanguageTh;

  @NonNull
  public final TextView setLanguageVi;

  @NonNull
  public final ImageView sysBtn;

  @NonNull
  public final RelativeLayout sysLay;

  @NonNull
  public final ImageView thBtn;

  @NonNull
  public final RelativeLayout thLay;

  /**
   * Declared as a RelativeLayout, unlike the TitleLayout fields that share the title_lay id in
   * other bindings of this package, because the cast in bind follows this layout's own element
   * class.
   */
  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final TextView titleNameTv;

  @NonNull
  public final ImageView viBtn;

  @NonNull
  public final RelativeLayout viLay;

  /**
   * Arguments arrive positionally from bind in the same alphabetical order, and long runs of
   * ImageView, RelativeLayout and TextView parameters share types, so reordering either list still
   * compiles but binds the wrong views.
   */
  private ActivitySetLanguageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView confirmBtn, @NonNull ImageView enBtn, @NonNull RelativeLayout enLay,
      @NonNull ImageView inBtn, @NonNull RelativeLayout inLay, @NonNull ImageView jaBtn,
      @NonNull RelativeLayout jaLay, @NonNull ImageView myBtn, @NonNull RelativeLayout myLay,
      @NonNull TextView setLanguageEn, @NonNull TextView setLanguageIn,
      @NonNull TextView setLanguageJa, @NonNull TextView setLanguageMy,
      @NonNull TextView setLanguageSys, @NonNull TextView setLanguageTh,
      @NonNull TextView setLanguageVi, @NonNull ImageView sysBtn,
      @NonNull RelativeLayout sysLay, @NonNull ImageView thBtn, @NonNull RelativeLayout thLay,
      @NonNull RelativeLayout titleLay, @NonNull TextView titleNameTv, @NonNull ImageView viBtn,
      @NonNull RelativeLayout viLay) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.confirmBtn = confirmBtn;
    this.enBtn = enBtn;
    this.enLay = enLay;
    this.inBtn = inBtn;
    this.inLay = inLay;
    this.jaBtn = jaBtn;
    this.jaLay = jaLay;
    this.myBtn = myBtn;
    this.myLay = myLay;
    this.setLanguageEn = setLanguageEn;
    this.setLanguageIn = setLanguageIn;
    this.setLanguageJa = setLanguageJa;
    this.setLanguageMy = setLanguageMy;
    this.setLanguageSys = setLanguageSys;
    this.setLanguageTh = setLanguageTh;
    this.setLanguageVi = setLanguageVi;
    this.sysBtn = sysBtn;
    this.sysLay = sysLay;
    this.thBtn = thBtn;
    this.thLay = thLay;
    this.titleLay = titleLay;
    this.titleNameTv = titleNameTv;
    this.viBtn = viBtn;
    this.viLay = viLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_set_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLanguageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The labelled block acts as an early exit: any null lookup breaks to the throw below, and the
    // constructor runs only after all twenty-five succeed.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById searches rootView's descendants, and its generic result is cast on
      // assignment, so a view found under this id with a different class throws ClassCastException
      // instead of breaking out.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.en_btn;
      ImageView enBtn = ViewBindings.findChildViewById(rootView, id);
      if (enBtn == null) {
        break missingId;
      }

      id = R.id.en_lay;
      RelativeLayout enLay = ViewBindings.findChildViewById(rootView, id);
      if (enLay == null) {
        break missingId;
      }

      id = R.id.in_btn;
      ImageView inBtn = ViewBindings.findChildViewById(rootView, id);
      if (inBtn == null) {
        break missingId;
      }

      id = R.id.in_lay;
      RelativeLayout inLay = ViewBindings.findChildViewById(rootView, id);
      if (inLay == null) {
        break missingId;
      }

      id = R.id.ja_btn;
      ImageView jaBtn = ViewBindings.findChildViewById(rootView, id);
      if (jaBtn == null) {
        break missingId;
      }

      id = R.id.ja_lay;
      RelativeLayout jaLay = ViewBindings.findChildViewById(rootView, id);
      if (jaLay == null) {
        break missingId;
      }

      id = R.id.my_btn;
      ImageView myBtn = ViewBindings.findChildViewById(rootView, id);
      if (myBtn == null) {
        break missingId;
      }

      id = R.id.my_lay;
      RelativeLayout myLay = ViewBindings.findChildViewById(rootView, id);
      if (myLay == null) {
        break missingId;
      }

      // The set_language_* text views come after all the *_btn and *_lay ids from en to my because
      // lookup follows id spelling, not the on-screen grouping.
      id = R.id.set_language_en;
      TextView setLanguageEn = ViewBindings.findChildViewById(rootView, id);
      if (setLanguageEn == null) {
        break missingId;
      }

      id = R.id.set_language_in;
      TextView setLanguageIn = ViewBindings.findChildViewById(rootView, id);
      if (setLanguageIn == null) {
        break missingId;
      }

      id = R.id.set_language_ja;
      TextView setLanguageJa = ViewBindings.findChildViewById(rootView, id);
      if (setLanguageJa == null) {
        break missingId;
      }

      id = R.id.set_language_my;
      TextView setLanguageMy = ViewBindings.findChildViewById(rootView, id);
      if (setLanguageMy == null) {
        break missingId;
      }

      id = R.id.set_language_sys;
      TextView setLanguageSys = ViewBindings.findChildViewById(rootView, id);
      if (setLanguageSys == null) {
        break missingId;
      }

      id = R.id.set_language_th;
      TextView setLanguageTh = ViewBindings.findChildViewById(rootView, id);
      if (setLanguageTh == null) {
        break missingId;
      }

      id = R.id.set_language_vi;
      TextView setLanguageVi = ViewBindings.findChildViewById(rootView, id);
      if (setLanguageVi == null) {
        break missingId;
      }

      id = R.id.sys_btn;
      ImageView sysBtn = ViewBindings.findChildViewById(rootView, id);
      if (sysBtn == null) {
        break missingId;
      }

      id = R.id.sys_lay;
      RelativeLayout sysLay = ViewBindings.findChildViewById(rootView, id);
      if (sysLay == null) {
        break missingId;
      }

      id = R.id.th_btn;
      ImageView thBtn = ViewBindings.findChildViewById(rootView, id);
      if (thBtn == null) {
        break missingId;
      }

      id = R.id.th_lay;
      RelativeLayout thLay = ViewBindings.findChildViewById(rootView, id);
      if (thLay == null) {
        break missingId;
      }

      id = R.id.title_lay;
      // The cast to RelativeLayout happens on this assignment, so a title_lay of any other class
      // fails here, even though the same id holds a TitleLayout in other layouts.
      RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.title_name_tv;
      TextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.vi_btn;
      ImageView viBtn = ViewBindings.findChildViewById(rootView, id);
      if (viBtn == null) {
        break missingId;
      }

      id = R.id.vi_lay;
      RelativeLayout viLay = ViewBindings.findChildViewById(rootView, id);
      if (viLay == null) {
        break missingId;
      }

      // After all the child lookups pass, a root that is not a RelativeLayout still throws
      // ClassCastException here.
      return new ActivitySetLanguageBinding((RelativeLayout) rootView, backBtn, confirmBtn, enBtn,
          enLay, inBtn, inLay, jaBtn, jaLay, myBtn, myLay, setLanguageEn, setLanguageIn,
          setLanguageJa, setLanguageMy, setLanguageSys, setLanguageTh, setLanguageVi, sysBtn,
          sysLay, thBtn, thLay, titleLay, titleNameTv, viBtn, viLay);
    }
    // id keeps the value of the failed lookup. For example, if back_btn and vi_lay are both
    // absent, the search stops at back_btn, the first id, and vi_lay is never checked or reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
