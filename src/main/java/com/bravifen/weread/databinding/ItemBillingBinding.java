/*
 * Gives typed access to the item_billing layout: a RelativeLayout root, an inner LinearLayout and
 * six text views for name, description, time and three number slots. The inflate overloads build
 * the view tree and hand it to bind. bind resolves all seven children by ID, one after another,
 * and only then calls the private constructor, so callers either get a binding with every field
 * set or an exception naming the first absent child.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class ItemBillingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only container child among the fields; the other six are TextViews.
   */
  @NonNull
  public final LinearLayout rightLay;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemName;

  /**
   * tvItemNum1, tvItemNum2 and tvItemNum3 are three separate views, each looked up under its own
   * ID in bind.
   */
  @NonNull
  public final TextView tvItemNum1;

  @NonNull
  public final TextView tvItemNum2;

  @NonNull
  public final TextView tvItemNum3;

  @NonNull
  public final TextView tvItemTime;

  private ItemBillingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout rightLay,
      @NonNull TextView tvItemDescription, @NonNull TextView tvItemName,
      @NonNull TextView tvItemNum1, @NonNull TextView tvItemNum2, @NonNull TextView tvItemNum3,
      @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.rightLay = rightLay;
    this.tvItemDescription = tvItemDescription;
    this.tvItemName = tvItemName;
    this.tvItemNum1 = tvItemNum1;
    this.tvItemNum2 = tvItemNum2;
    this.tvItemNum3 = tvItemNum3;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching.
   */
  @NonNull
  public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout parameters, since attachToParent is always
   * false there; attaching happens through addView, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    // The labelled block lets every failed lookup leave with a single break, with id recording
    // which lookup it was.
    missingId: {
      // Lookups run in the order right_lay, description, name, num1, num2, num3, time; if both
      // num2 and time are absent, only num2 is reported.
      id = R.id.right_lay;
      LinearLayout rightLay = ViewBindings.findChildViewById(rootView, id);
      if (rightLay == null) {
        break missingId;
      }

      id = R.id.tv_item_description;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_num1;
      TextView tvItemNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum1 == null) {
        break missingId;
      }

      id = R.id.tv_item_num2;
      TextView tvItemNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum2 == null) {
        break missingId;
      }

      id = R.id.tv_item_num3;
      TextView tvItemNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum3 == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, matching the type of rootView and of getRoot.
      return new ItemBillingBinding((RelativeLayout) rootView, rightLay, tvItemDescription,
          tvItemName, tvItemNum1, tvItemNum2, tvItemNum3, tvItemTime);
    }
    // Reached only by a break, so id is always the ID whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
