/*
 * Wraps the gender-setting layout in seven typed final view fields: a CheckBox, an ImageView, four
 * TextViews and a TitleLayout. Calls go from inflate to bind, or straight to bind for a root
 * already inflated elsewhere. bind resolves the ids in alphabetical order and calls the private
 * constructor only when every one is found; otherwise it throws with the resource name of the
 * first missing id.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravifen.weread.R;
import com.bravifen.weread.views.TitleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySetGenderBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the inflated root to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox genderCb;

  @NonNull
  public final TextView genderCbBTv;

  @NonNull
  public final TextView genderCbGTv;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TitleLayout titleLay;

  /**
   * Reached only from bind with non-null views, which keeps every public field non-null.
   */
  private ActivitySetGenderBinding(@NonNull LinearLayout rootView, @NonNull CheckBox genderCb,
      @NonNull TextView genderCbBTv, @NonNull TextView genderCbGTv, @NonNull ImageView genderIv,
      @NonNull TextView tips1, @NonNull TextView tips2, @NonNull TitleLayout titleLay) {
    this.rootView = rootView;
    this.genderCb = genderCb;
    this.genderCbBTv = genderCbBTv;
    this.genderCbGTv = genderCbGTv;
    this.genderIv = genderIv;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below does it, and it throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_set_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetGenderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A break from this block skips the constructor and falls through to the throw, with id naming
    // the view that was not found.
    missingId: {
      id = R.id.gender_cb;
      // Searches below rootView; the assignment casts the generic result, so a view with this id
      // but not a CheckBox throws ClassCastException.
      CheckBox genderCb = ViewBindings.findChildViewById(rootView, id);
      if (genderCb == null) {
        break missingId;
      }

      id = R.id.gender_cb_b_tv;
      TextView genderCbBTv = ViewBindings.findChildViewById(rootView, id);
      if (genderCbBTv == null) {
        break missingId;
      }

      id = R.id.gender_cb_g_tv;
      TextView genderCbGTv = ViewBindings.findChildViewById(rootView, id);
      if (genderCbGTv == null) {
        break missingId;
      }

      id = R.id.gender_iv;
      ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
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

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all seven lookups
      // have succeeded.
      return new ActivitySetGenderBinding((LinearLayout) rootView, genderCb, genderCbBTv,
          genderCbGTv, genderIv, tips1, tips2, titleLay);
    }
    // For example, if tips1 and title_lay are both absent, the search stops at tips1, and only
    // tips1 appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
