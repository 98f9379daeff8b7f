/*
 * Holds references to the twelve required views of the new_reader_coupon layout, so callers can
 * reach them without looking each one up. inflate adds the layout's views into a parent the caller
 * supplies, then passes that same parent to bind, so the parent becomes the binding's root. bind
 * looks up every required id in a fixed order. The first id it cannot find stops the lookup with a
 * NullPointerException that names that resource.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyririx.lib.views.container.TextContainer;

import perfect.planet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewReaderCouponBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView countdownName;

  @NonNull
  public final RelativeLayout couponContent;

  @NonNull
  public final ImageView couponDialogIv;

  @NonNull
  public final TextView discountColonOne;

  @NonNull
  public final TextView discountColonThree;

  @NonNull
  public final TextView discountColonTwo;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final TextContainer tvH;

  @NonNull
  public final TextContainer tvM;

  @NonNull
  public final TextContainer tvMl;

  @NonNull
  public final TextContainer tvS;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is set
   * once and is never null.
   */
  private NewReaderCouponBinding(@NonNull View rootView, @NonNull TextView countdownName,
      @NonNull RelativeLayout couponContent, @NonNull ImageView couponDialogIv,
      @NonNull TextView discountColonOne, @NonNull TextView discountColonThree,
      @NonNull TextView discountColonTwo, @NonNull FrameLayout flLayout,
      @NonNull LinearLayout llCountdown, @NonNull TextContainer tvH, @NonNull TextContainer tvM,
      @NonNull TextContainer tvMl, @NonNull TextContainer tvS) {
    this.rootView = rootView;
    this.countdownName = countdownName;
    this.couponContent = couponContent;
    this.couponDialogIv = couponDialogIv;
    this.discountColonOne = discountColonOne;
    this.discountColonThree = discountColonThree;
    this.discountColonTwo = discountColonTwo;
    this.flLayout = flLayout;
    this.llCountdown = llCountdown;
    this.tvH = tvH;
    this.tvM = tvM;
    this.tvMl = tvMl;
    this.tvS = tvS;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReaderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check fails fast with the message parent
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent. That is
    // why the return value is ignored and parent itself is bound next.
    inflater.inflate(R.layout.new_reader_coupon, parent);
    return bind(parent);
  }

  @NonNull
  public static NewReaderCouponBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when a lookup breaks out of the block, it still
    // holds the id of the view that was missing.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path. Normal completion returns from inside the block.
    missingId: {
      id = R.id.countdown_name;
      // findChildViewById searches the views beneath rootView. An id set on rootView itself is not
      // matched, and a rootView that is not a ViewGroup yields null here.
      TextView countdownName = ViewBindings.findChildViewById(rootView, id);
      if (countdownName == null) {
        break missingId;
      }

      id = R.id.coupon_content;
      RelativeLayout couponContent = ViewBindings.findChildViewById(rootView, id);
      if (couponContent == null) {
        break missingId;
      }

      id = R.id.coupon_dialog_iv;
      ImageView couponDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (couponDialogIv == null) {
        break missingId;
      }

      id = R.id.discount_colon_one;
      TextView discountColonOne = ViewBindings.findChildViewById(rootView, id);
      if (discountColonOne == null) {
        break missingId;
      }

      id = R.id.discount_colon_three;
      TextView discountColonThree = ViewBindings.findChildViewById(rootView, id);
      if (discountColonThree == null) {
        break missingId;
      }

      id = R.id.discount_colon_two;
      TextView discountColonTwo = ViewBindings.findChildViewById(rootView, id);
      if (discountColonTwo == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.tv_h;
      TextContainer tvH = ViewBindings.findChildViewById(rootView, id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextContainer tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_ml;
      TextContainer tvMl = ViewBindings.findChildViewById(rootView, id);
      if (tvMl == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextContainer tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      return new NewReaderCouponBinding(rootView, countdownName, couponContent, couponDialogIv,
          discountColonOne, discountColonThree, discountColonTwo, flLayout, llCountdown, tvH, tvM,
          tvMl, tvS);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if every
    // view is present except tv_s, the last lookup breaks and the message ends in id/tv_s.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
