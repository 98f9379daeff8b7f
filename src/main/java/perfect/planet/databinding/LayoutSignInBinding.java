/*
 * Binds the sign-in layout to a parent it is merged into, exposing seven groups of a LinearLayout,
 * an ImageView and a TextView as fields. The layout has no root of its own, so the caller's
 * ViewGroup becomes the root: inflate adds the layout's views to that parent and then hands the
 * parent to bind. bind looks up all 21 views by id and fails with a NullPointerException naming
 * the first id it cannot find. Callers therefore get either a complete binding or an exception,
 * never a partly filled one.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;

public final class LayoutSignInBinding implements ViewBinding {
  /**
   * This is the parent given to inflate, or whatever view was given to bind, so getRoot returns
   * the caller's container rather than a view this class created.
   */
  @NonNull
  private final View rootView;

  /**
   * This is the first of seven matching groups: day N has a Btn, an Iv and a Tv field, and bind
   * fills each of them from its own id under the root.
   */
  @NonNull
  public final LinearLayout day1Btn;

  @NonNull
  public final ImageView day1Iv;

  @NonNull
  public final TextView day1Tv;

  @NonNull
  public final LinearLayout day2Btn;

  @NonNull
  public final ImageView day2Iv;

  @NonNull
  public final TextView day2Tv;

  @NonNull
  public final LinearLayout day3Btn;

  @NonNull
  public final ImageView day3Iv;

  @NonNull
  public final TextView day3Tv;

  @NonNull
  public final LinearLayout day4Btn;

  @NonNull
  public final ImageView day4Iv;

  @NonNull
  public final TextView day4Tv;

  @NonNull
  public final LinearLayout day5Btn;

  @NonNull
  public final ImageView day5Iv;

  @NonNull
  public final TextView day5Tv;

  @NonNull
  public final LinearLayout day6Btn;

  @NonNull
  public final ImageView day6Iv;

  @NonNull
  public final TextView day6Tv;

  @NonNull
  public final LinearLayout day7Btn;

  @NonNull
  public final ImageView day7Iv;

  @NonNull
  public final TextView day7Tv;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it passes in
   * only views that it has already found.
   */
  private LayoutSignInBinding(@NonNull View rootView, @NonNull LinearLayout day1Btn,
      @NonNull ImageView day1Iv, @NonNull TextView day1Tv, @NonNull LinearLayout day2Btn,
      @NonNull ImageView day2Iv, @NonNull TextView day2Tv, @NonNull LinearLayout day3Btn,
      @NonNull ImageView day3Iv, @NonNull TextView day3Tv, @NonNull LinearLayout day4Btn,
      @NonNull ImageView day4Iv, @NonNull TextView day4Tv, @NonNull LinearLayout day5Btn,
      @NonNull ImageView day5Iv, @NonNull TextView day5Tv, @NonNull LinearLayout day6Btn,
      @NonNull ImageView day6Iv, @NonNull TextView day6Tv, @NonNull LinearLayout day7Btn,
      @NonNull ImageView day7Iv, @NonNull TextView day7Tv) {
    this.rootView = rootView;
    this.day1Btn = day1Btn;
    this.day1Iv = day1Iv;
    this.day1Tv = day1Tv;
    this.day2Btn = day2Btn;
    this.day2Iv = day2Iv;
    this.day2Tv = day2Tv;
    this.day3Btn = day3Btn;
    this.day3Iv = day3Iv;
    this.day3Tv = day3Tv;
    this.day4Btn = day4Btn;
    this.day4Iv = day4Iv;
    this.day4Tv = day4Tv;
    this.day5Btn = day5Btn;
    this.day5Iv = day5Iv;
    this.day5Tv = day5Tv;
    this.day6Btn = day6Btn;
    this.day6Iv = day6Iv;
    this.day6Tv = day6Tv;
    this.day7Btn = day7Btn;
    this.day7Iv = day7Iv;
    this.day7Tv = day7Tv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignInBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout needs a parent to live in, so a null parent is rejected at once with the message
    // "parent" instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this two-argument inflate attaches the inflated views to parent;
    // its return value is not needed because the views are now children of parent.
    inflater.inflate(R.layout.layout_sign_in, parent);
    // bind receives the parent, not a newly inflated view, so the lookups search the whole subtree
    // of the caller's container.
    return bind(parent);
  }

  @NonNull
  public static LayoutSignInBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The lookups run in a fixed order, day1 to day7 and Btn, Iv, Tv within each day, so only the
    // first missing view is reported; for example, if day3_iv and day5_tv are both absent, id
    // still holds R.id.day3_iv when the block is left and the message names day3_iv.
    missingId: {
      id = R.id.day1_btn;
      LinearLayout day1Btn = ViewBindings.findChildViewById(rootView, id);
      if (day1Btn == null) {
        break missingId;
      }

      id = R.id.day1_iv;
      ImageView day1Iv = ViewBindings.findChildViewById(rootView, id);
      if (day1Iv == null) {
        break missingId;
      }

      id = R.id.day1_tv;
      TextView day1Tv = ViewBindings.findChildViewById(rootView, id);
      if (day1Tv == null) {
        break missingId;
      }

      id = R.id.day2_btn;
      LinearLayout day2Btn = ViewBindings.findChildViewById(rootView, id);
      if (day2Btn == null) {
        break missingId;
      }

      id = R.id.day2_iv;
      ImageView day2Iv = ViewBindings.findChildViewById(rootView, id);
      if (day2Iv == null) {
        break missingId;
      }

      id = R.id.day2_tv;
      TextView day2Tv = ViewBindings.findChildViewById(rootView, id);
      if (day2Tv == null) {
        break missingId;
      }

      id = R.id.day3_btn;
      LinearLayout day3Btn = ViewBindings.findChildViewById(rootView, id);
      if (day3Btn == null) {
        break missingId;
      }

      id = R.id.day3_iv;
      ImageView day3Iv = ViewBindings.findChildViewById(rootView, id);
      if (day3Iv == null) {
        break missingId;
      }

      id = R.id.day3_tv;
      TextView day3Tv = ViewBindings.findChildViewById(rootView, id);
      if (day3Tv == null) {
        break missingId;
      }

      id = R.id.day4_btn;
      LinearLayout day4Btn = ViewBindings.findChildViewById(rootView, id);
      if (day4Btn == null) {
        break missingId;
      }

      id = R.id.day4_iv;
      ImageView day4Iv = ViewBindings.findChildViewById(rootView, id);
      if (day4Iv == null) {
        break missingId;
      }

      id = R.id.day4_tv;
      TextView day4Tv = ViewBindings.findChildViewById(rootView, id);
      if (day4Tv == null) {
        break missingId;
      }

      id = R.id.day5_btn;
      LinearLayout day5Btn = ViewBindings.findChildViewById(rootView, id);
      if (day5Btn == null) {
        break missingId;
      }

      id = R.id.day5_iv;
      ImageView day5Iv = ViewBindings.findChildViewById(rootView, id);
      if (day5Iv == null) {
        break missingId;
      }

      id = R.id.day5_tv;
      TextView day5Tv = ViewBindings.findChildViewById(rootView, id);
      if (day5Tv == null) {
        break missingId;
      }

      id = R.id.day6_btn;
      LinearLayout day6Btn = ViewBindings.findChildViewById(rootView, id);
      if (day6Btn == null) {
        break missingId;
      }

      id = R.id.day6_iv;
      ImageView day6Iv = ViewBindings.findChildViewById(rootView, id);
      if (day6Iv == null) {
        break missingId;
      }

      id = R.id.day6_tv;
      TextView day6Tv = ViewBindings.findChildViewById(rootView, id);
      if (day6Tv == null) {
        break missingId;
      }

      id = R.id.day7_btn;
      LinearLayout day7Btn = ViewBindings.findChildViewById(rootView, id);
      if (day7Btn == null) {
        break missingId;
      }

      id = R.id.day7_iv;
      ImageView day7Iv = ViewBindings.findChildViewById(rootView, id);
      if (day7Iv == null) {
        break missingId;
      }

      id = R.id.day7_tv;
      TextView day7Tv = ViewBindings.findChildViewById(rootView, id);
      if (day7Tv == null) {
        break missingId;
      }

      // This point is reached only when all 21 lookups returned a view, which is why every field
      // can be marked non-null.
      return new LayoutSignInBinding(rootView, day1Btn, day1Iv, day1Tv, day2Btn, day2Iv, day2Tv,
          day3Btn, day3Iv, day3Tv, day4Btn, day4Iv, day4Tv, day5Btn, day5Iv, day5Tv, day6Btn,
          day6Iv, day6Tv, day7Btn, day7Iv, day7Tv);
    }
    // Turns the numeric id that was kept into its resource name, so the message says which view is
    // missing instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
