/*
 * Binds the item_payment_channel layout to three typed children: a CircleImageView, a CardView and
 * a TextView, under a RelativeLayout root. inflate creates the tree and defers to bind, which
 * checks each child in order and throws an exception naming the first one it cannot find.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.CircleImageView;

public final class ItemPaymentChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView payIcon;

  @NonNull
  public final CardView payLay;

  @NonNull
  public final TextView payName;

  private ItemPaymentChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView payIcon, @NonNull CardView payLay, @NonNull TextView payName) {
    this.rootView = rootView;
    this.payIcon = payIcon;
    this.payLay = payLay;
    this.payName = payName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root, not parent. The root is added
    // by hand below when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_payment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentChannelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // When a child is missing, control leaves this block with id naming it. The lookup order is
    // pay_icon, pay_lay, pay_name, so only the first missing ID is reported.
    missingId: {
      id = R.id.pay_icon;
      CircleImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.pay_lay;
      CardView payLay = ViewBindings.findChildViewById(rootView, id);
      if (payLay == null) {
        break missingId;
      }

      id = R.id.pay_name;
      TextView payName = ViewBindings.findChildViewById(rootView, id);
      if (payName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new ItemPaymentChannelBinding((RelativeLayout) rootView, payIcon, payLay, payName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
