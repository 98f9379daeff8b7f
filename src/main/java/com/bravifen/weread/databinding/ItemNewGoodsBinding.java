/*
 * Binds the item_new_goods layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up eleven required children by ID and hands
 * them to the private constructor. Callers that already hold an inflated view can call bind
 * directly. The result holds only final references, so no lookup is repeated after binding, and
 * the FrameLayout root comes back from getRoot.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.TextContainer;

public final class ItemNewGoodsBinding implements ViewBinding {
  /**
   * Layout root, kept private and exposed through getRoot; its type matches the cast made in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView coinsTv;

  @NonNull
  public final LinearContainer discountPrice;

  @NonNull
  public final TextContainer goodsDiscountPriceTv;

  @NonNull
  public final ImageView goodsDiscountTagTv;

  @NonNull
  public final LinearContainer goodsLay;

  @NonNull
  public final TextContainer goodsPriceTv;

  @NonNull
  public final TextContainer goodsPrimePriceTv;

  @NonNull
  public final TextContainer goodsTagTv;

  @NonNull
  public final TextView sendCoins;

  @NonNull
  public final LinearLayout sendLay;

  @NonNull
  public final TextView sendTv;

  /**
   * Only bind calls this, so every argument is a view whose lookup has already succeeded.
   */
  private ItemNewGoodsBinding(@NonNull FrameLayout rootView, @NonNull TextView coinsTv,
      @NonNull LinearContainer discountPrice, @NonNull TextContainer goodsDiscountPriceTv,
      @NonNull ImageView goodsDiscountTagTv, @NonNull LinearContainer goodsLay,
      @NonNull TextContainer goodsPriceTv, @NonNull TextContainer goodsPrimePriceTv,
      @NonNull TextContainer goodsTagTv, @NonNull TextView sendCoins,
      @NonNull LinearLayout sendLay, @NonNull TextView sendTv) {
    this.rootView = rootView;
    this.coinsTv = coinsTv;
    this.discountPrice = discountPrice;
    this.goodsDiscountPriceTv = goodsDiscountPriceTv;
    this.goodsDiscountTagTv = goodsDiscountTagTv;
    this.goodsLay = goodsLay;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsPrimePriceTv = goodsPrimePriceTv;
    this.goodsTagTv = goodsTagTv;
    this.sendCoins = sendCoins;
    this.sendLay = sendLay;
    this.sendTv = sendTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root has no container to build its LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, and
    // that root is what bind needs; parent still supplies the LayoutParams. Attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.item_new_goods, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewGoodsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The labeled block lets each failed lookup jump past the return while id still holds the ID
    // that failed. For example, if coins_tv is found but discount_price is not, id equals
    // R.id.discount_price at the break, the exception names that resource, and the later IDs are
    // never checked.
    missingId: {
      id = R.id.coins_tv;
      TextView coinsTv = ViewBindings.findChildViewById(rootView, id);
      if (coinsTv == null) {
        break missingId;
      }

      id = R.id.discount_price;
      // The lookup is generic and unchecked, so if the view found under discount_price is not a
      // LinearContainer, this assignment throws ClassCastException instead of reaching the
      // missing-ID error.
      LinearContainer discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.goods_discount_price_tv;
      TextContainer goodsDiscountPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDiscountPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_discount_tag_tv;
      ImageView goodsDiscountTagTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDiscountTagTv == null) {
        break missingId;
      }

      id = R.id.goods_lay;
      LinearContainer goodsLay = ViewBindings.findChildViewById(rootView, id);
      if (goodsLay == null) {
        break missingId;
      }

      id = R.id.goods_price_tv;
      TextContainer goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_prime_price_tv;
      TextContainer goodsPrimePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrimePriceTv == null) {
        break missingId;
      }

      id = R.id.goods_tag_tv;
      TextContainer goodsTagTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTagTv == null) {
        break missingId;
      }

      id = R.id.send_coins;
      TextView sendCoins = ViewBindings.findChildViewById(rootView, id);
      if (sendCoins == null) {
        break missingId;
      }

      id = R.id.send_lay;
      LinearLayout sendLay = ViewBindings.findChildViewById(rootView, id);
      if (sendLay == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, so bind only accepts
      // a view whose root has this layout's root type.
      return new ItemNewGoodsBinding((FrameLayout) rootView, coinsTv, discountPrice,
          goodsDiscountPriceTv, goodsDiscountTagTv, goodsLay, goodsPriceTv, goodsPrimePriceTv,
          goodsTagTv, sendCoins, sendLay, sendTv);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
