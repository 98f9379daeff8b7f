/*
 * Binds five views of the layout_coupon_banner layout: a RelativeLayout, a LinearContainer, a
 * LinearLayout and two TextContainers. inflate requires a parent, adds the layout's views to it,
 * and then binds against that parent. The parent therefore becomes the binding root, and getRoot
 * returns it. bind walks the five ids in a fixed order and throws a NullPointerException with the
 * resource name of the first one that cannot be found.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.TextContainer;

import perfect.planet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCouponBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout discountCountdown;

  @NonNull
  public final LinearContainer lcRightTime;

  @NonNull
  public final LinearLayout llDiscountLeft;

  @NonNull
  public final TextContainer tvDiscountCountdown;

  @NonNull
  public final TextContainer tvDiscountCountdownMill;

  private LayoutCouponBannerBinding(@NonNull View rootView,
      @NonNull RelativeLayout discountCountdown, @NonNull LinearContainer lcRightTime,
      @NonNull LinearLayout llDiscountLeft, @NonNull TextContainer tvDiscountCountdown,
      @NonNull TextContainer tvDiscountCountdownMill) {
    this.rootView = rootView;
    this.discountCountdown = discountCountdown;
    this.lcRightTime = lcRightTime;
    this.llDiscountLeft = llDiscountLeft;
    this.tvDiscountCountdown = tvDiscountCountdown;
    this.tvDiscountCountdownMill = tvDiscountCountdownMill;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory, since the layout is inflated into it and it then serves as the root
    // passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this call attaches the layout's views to it. The returned view is
    // not used.
    inflater.inflate(R.layout.layout_coupon_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCouponBannerBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the error names the one that is missing.
    int id;
    // Checks run from discount_countdown through tv_discount_countdown_mill. The first failure
    // ends the block, and later ids are not looked up.
    missingId: {
      id = R.id.discount_countdown;
      RelativeLayout discountCountdown = ViewBindings.findChildViewById(rootView, id);
      if (discountCountdown == null) {
        break missingId;
      }

      id = R.id.lc_right_time;
      LinearContainer lcRightTime = ViewBindings.findChildViewById(rootView, id);
      if (lcRightTime == null) {
        break missingId;
      }

      id = R.id.ll_discount_left;
      LinearLayout llDiscountLeft = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountLeft == null) {
        break missingId;
      }

      id = R.id.tv_discount_countdown;
      TextContainer tvDiscountCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCountdown == null) {
        break missingId;
      }

      id = R.id.tv_discount_countdown_mill;
      TextContainer tvDiscountCountdownMill = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCountdownMill == null) {
        break missingId;
      }

      // No cast is applied to rootView, so the root may be any View. When reached from inflate it
      // is the parent that now contains the banner.
      return new LayoutCouponBannerBinding(rootView, discountCountdown, lcRightTime, llDiscountLeft,
          tvDiscountCountdown, tvDiscountCountdownMill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resolved resource name, for example a name ending in
    // id/lc_right_time when that container is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
