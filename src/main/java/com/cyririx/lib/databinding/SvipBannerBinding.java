/*
 * Binds the seven views of the svip_banner layout to typed final fields, including a nested
 * ConstraintLayout and two views of the library's own container classes. inflate inflates the
 * layout into the given parent and binds that parent, so the parent becomes the root. bind
 * resolves the ids one after another, from bg_iv through sub_lay. If all are present it builds the
 * binding; otherwise it throws and names the first id that was missing.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.R;
import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.container.ViewContainer;

public final class SvipBannerBinding implements ViewBinding {
  /**
   * This is the view handed to bind, and all seven fields are views found beneath it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextContainer btnTv;

  @NonNull
  public final ImageView coinsIv;

  @NonNull
  public final TextView coinsTv;

  @NonNull
  public final TextView coinsUnitTv;

  /**
   * fgIv is declared as a ViewContainer and btnTv as a TextContainer. The views under those ids in
   * the layout must be of those classes, or bind fails on the cast.
   */
  @NonNull
  public final ViewContainer fgIv;

  @NonNull
  public final ConstraintLayout subLay;

  private SvipBannerBinding(@NonNull View rootView, @NonNull ImageView bgIv,
      @NonNull TextContainer btnTv, @NonNull ImageView coinsIv, @NonNull TextView coinsTv,
      @NonNull TextView coinsUnitTv, @NonNull ViewContainer fgIv, @NonNull ConstraintLayout subLay) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.btnTv = btnTv;
    this.coinsIv = coinsIv;
    this.coinsTv = coinsTv;
    this.coinsUnitTv = coinsUnitTv;
    this.fgIv = fgIv;
    this.subLay = subLay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SvipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.svip_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static SvipBannerBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is reassigned before each lookup, so when a check breaks out it still holds
    // the id of the view that was not found. For example, if coins_unit_tv is missing, the first
    // four lookups succeed and the error reports coins_unit_tv.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.btn_tv;
      TextContainer btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.coins_iv;
      ImageView coinsIv = ViewBindings.findChildViewById(rootView, id);
      if (coinsIv == null) {
        break missingId;
      }

      id = R.id.coins_tv;
      TextView coinsTv = ViewBindings.findChildViewById(rootView, id);
      if (coinsTv == null) {
        break missingId;
      }

      id = R.id.coins_unit_tv;
      TextView coinsUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (coinsUnitTv == null) {
        break missingId;
      }

      id = R.id.fg_iv;
      ViewContainer fgIv = ViewBindings.findChildViewById(rootView, id);
      if (fgIv == null) {
        break missingId;
      }

      id = R.id.sub_lay;
      ConstraintLayout subLay = ViewBindings.findChildViewById(rootView, id);
      if (subLay == null) {
        break missingId;
      }

      return new SvipBannerBinding(rootView, bgIv, btnTv, coinsIv, coinsTv, coinsUnitTv, fgIv,
          subLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
