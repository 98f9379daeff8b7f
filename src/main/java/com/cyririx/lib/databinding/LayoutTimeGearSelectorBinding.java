/*
 * Binds the views of the layout_time_gear_selector layout to typed final fields, so callers can
 * reach them without calling findViewById themselves. Nine option groups each supply a
 * LinearLayout, an ImageView and a TextView, which makes 27 views in all. inflate inflates the
 * layout into the given parent and then passes that parent to bind, so the parent becomes the
 * binding's root. bind looks up every id in a fixed order. It either builds the binding with all
 * 27 views or throws for the first id it cannot find.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.R;

public final class LayoutTimeGearSelectorBinding implements ViewBinding {
  /**
   * This is the view bind was called with. After inflate it is the parent that was passed in, not
   * a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Each option is exposed as three fields that share a prefix: a LinearLayout ending in Btn, an
   * ImageView ending in Iv and a TextView ending in Tv. All of them are non-null once an instance
   * exists, because bind rejects any missing view.
   */
  @NonNull
  public final LinearLayout endChapterBtn;

  @NonNull
  public final ImageView endChapterIv;

  @NonNull
  public final TextView endChapterTv;

  @NonNull
  public final LinearLayout g10Btn;

  @NonNull
  public final ImageView g10Iv;

  @NonNull
  public final TextView g10Tv;

  @NonNull
  public final LinearLayout g120Btn;

  @NonNull
  public final ImageView g120Iv;

  @NonNull
  public final TextView g120Tv;

  @NonNull
  public final LinearLayout g15Btn;

  @NonNull
  public final ImageView g15Iv;

  @NonNull
  public final TextView g15Tv;

  @NonNull
  public final LinearLayout g30Btn;

  @NonNull
  public final ImageView g30Iv;

  @NonNull
  public final TextView g30Tv;

  @NonNull
  public final LinearLayout g45Btn;

  @NonNull
  public final ImageView g45Iv;

  @NonNull
  public final TextView g45Tv;

  @NonNull
  public final LinearLayout g5Btn;

  @NonNull
  public final ImageView g5Iv;

  @NonNull
  public final TextView g5Tv;

  @NonNull
  public final LinearLayout g60Btn;

  @NonNull
  public final ImageView g60Iv;

  @NonNull
  public final TextView g60Tv;

  @NonNull
  public final LinearLayout offBtn;

  @NonNull
  public final ImageView offIv;

  @NonNull
  public final TextView offTv;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already found every argument. It stores the references without further checks.
   */
  private LayoutTimeGearSelectorBinding(@NonNull View rootView, @NonNull LinearLayout endChapterBtn,
      @NonNull ImageView endChapterIv, @NonNull TextView endChapterTv,
      @NonNull LinearLayout g10Btn, @NonNull ImageView g10Iv, @NonNull TextView g10Tv,
      @NonNull LinearLayout g120Btn, @NonNull ImageView g120Iv, @NonNull TextView g120Tv,
      @NonNull LinearLayout g15Btn, @NonNull ImageView g15Iv, @NonNull TextView g15Tv,
      @NonNull LinearLayout g30Btn, @NonNull ImageView g30Iv, @NonNull TextView g30Tv,
      @NonNull LinearLayout g45Btn, @NonNull ImageView g45Iv, @NonNull TextView g45Tv,
      @NonNull LinearLayout g5Btn, @NonNull ImageView g5Iv, @NonNull TextView g5Tv,
      @NonNull LinearLayout g60Btn, @NonNull ImageView g60Iv, @NonNull TextView g60Tv,
      @NonNull LinearLayout offBtn, @NonNull ImageView offIv, @NonNull TextView offTv) {
    this.rootView = rootView;
    this.endChapterBtn = endChapterBtn;
    this.endChapterIv = endChapterIv;
    this.endChapterTv = endChapterTv;
    this.g10Btn = g10Btn;
    this.g10Iv = g10Iv;
    this.g10Tv = g10Tv;
    this.g120Btn = g120Btn;
    this.g120Iv = g120Iv;
    this.g120Tv = g120Tv;
    this.g15Btn = g15Btn;
    this.g15Iv = g15Iv;
    this.g15Tv = g15Tv;
    this.g30Btn = g30Btn;
    this.g30Iv = g30Iv;
    this.g30Tv = g30Tv;
    this.g45Btn = g45Btn;
    this.g45Iv = g45Iv;
    this.g45Tv = g45Tv;
    this.g5Btn = g5Btn;
    this.g5Iv = g5Iv;
    this.g5Tv = g5Tv;
    this.g60Btn = g60Btn;
    this.g60Iv = g60Iv;
    this.g60Tv = g60Tv;
    this.offBtn = offBtn;
    this.offIv = offIv;
    this.offTv = offTv;
  }

  /**
   * Returns the view that bind received, which is the parent container when the binding came from
   * inflate.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeGearSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException that names the argument, before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the inflated content to it.
    // The return value is ignored and parent itself is bound, so the views are found beneath
    // parent.
    inflater.inflate(R.layout.layout_time_gear_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTimeGearSelectorBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed, which the error message below needs.
    int id;
    // Each lookup stores its id first, then breaks out of this block if the result is null;
    // reaching the end of the block means all 27 views were found. For example, if end_chapter_btn
    // and end_chapter_iv exist but end_chapter_tv does not, the third check breaks with id set to
    // R.id.end_chapter_tv and no later id is tried.
    missingId: {
      id = R.id.end_chapter_btn;
      // The found view is cast to the declared local type. A view of a different class with this
      // id fails with a ClassCastException here instead of taking the missing-id path.
      LinearLayout endChapterBtn = ViewBindings.findChildViewById(rootView, id);
      if (endChapterBtn == null) {
        break missingId;
      }

      id = R.id.end_chapter_iv;
      ImageView endChapterIv = ViewBindings.findChildViewById(rootView, id);
      if (endChapterIv == null) {
        break missingId;
      }

      id = R.id.end_chapter_tv;
      TextView endChapterTv = ViewBindings.findChildViewById(rootView, id);
      if (endChapterTv == null) {
        break missingId;
      }

      // Lookups run in the order the fields are declared, so g120 is checked before g15 and g5
      // after g45. This order decides which id is reported when several views are absent.
      id = R.id.g10_btn;
      LinearLayout g10Btn = ViewBindings.findChildViewById(rootView, id);
      if (g10Btn == null) {
        break missingId;
      }

      id = R.id.g10_iv;
      ImageView g10Iv = ViewBindings.findChildViewById(rootView, id);
      if (g10Iv == null) {
        break missingId;
      }

      id = R.id.g10_tv;
      TextView g10Tv = ViewBindings.findChildViewById(rootView, id);
      if (g10Tv == null) {
        break missingId;
      }

      id = R.id.g120_btn;
      LinearLayout g120Btn = ViewBindings.findChildViewById(rootView, id);
      if (g120Btn == null) {
        break missingId;
      }

      id = R.id.g120_iv;
      ImageView g120Iv = ViewBindings.findChildViewById(rootView, id);
      if (g120Iv == null) {
        break missingId;
      }

      id = R.id.g120_tv;
      TextView g120Tv = ViewBindings.findChildViewById(rootView, id);
      if (g120Tv == null) {
        break missingId;
      }

      id = R.id.g15_btn;
      LinearLayout g15Btn = ViewBindings.findChildViewById(rootView, id);
      if (g15Btn == null) {
        break missingId;
      }

      id = R.id.g15_iv;
      ImageView g15Iv = ViewBindings.findChildViewById(rootView, id);
      if (g15Iv == null) {
        break missingId;
      }

      id = R.id.g15_tv;
      TextView g15Tv = ViewBindings.findChildViewById(rootView, id);
      if (g15Tv == null) {
        break missingId;
      }

      id = R.id.g30_btn;
      LinearLayout g30Btn = ViewBindings.findChildViewById(rootView, id);
      if (g30Btn == null) {
        break missingId;
      }

      id = R.id.g30_iv;
      ImageView g30Iv = ViewBindings.findChildViewById(rootView, id);
      if (g30Iv == null) {
        break missingId;
      }

      id = R.id.g30_tv;
      TextView g30Tv = ViewBindings.findChildViewById(rootView, id);
      if (g30Tv == null) {
        break missingId;
      }

      id = R.id.g45_btn;
      LinearLayout g45Btn = ViewBindings.findChildViewById(rootView, id);
      if (g45Btn == null) {
        break missingId;
      }

      id = R.id.g45_iv;
      ImageView g45Iv = ViewBindings.findChildViewById(rootView, id);
      if (g45Iv == null) {
        break missingId;
      }

      id = R.id.g45_tv;
      TextView g45Tv = ViewBindings.findChildViewById(rootView, id);
      if (g45Tv == null) {
        break missingId;
      }

      id = R.id.g5_btn;
      LinearLayout g5Btn = ViewBindings.findChildViewById(rootView, id);
      if (g5Btn == null) {
        break missingId;
      }

      id = R.id.g5_iv;
      ImageView g5Iv = ViewBindings.findChildViewById(rootView, id);
      if (g5Iv == null) {
        break missingId;
      }

      id = R.id.g5_tv;
      TextView g5Tv = ViewBindings.findChildViewById(rootView, id);
      if (g5Tv == null) {
        break missingId;
      }

      id = R.id.g60_btn;
      LinearLayout g60Btn = ViewBindings.findChildViewById(rootView, id);
      if (g60Btn == null) {
        break missingId;
      }

      id = R.id.g60_iv;
      ImageView g60Iv = ViewBindings.findChildViewById(rootView, id);
      if (g60Iv == null) {
        break missingId;
      }

      id = R.id.g60_tv;
      TextView g60Tv = ViewBindings.findChildViewById(rootView, id);
      if (g60Tv == null) {
        break missingId;
      }

      id = R.id.off_btn;
      LinearLayout offBtn = ViewBindings.findChildViewById(rootView, id);
      if (offBtn == null) {
        break missingId;
      }

      id = R.id.off_iv;
      ImageView offIv = ViewBindings.findChildViewById(rootView, id);
      if (offIv == null) {
        break missingId;
      }

      id = R.id.off_tv;
      TextView offTv = ViewBindings.findChildViewById(rootView, id);
      if (offTv == null) {
        break missingId;
      }

      // This line is reached only when no check broke out, so every argument is non-null as the
      // constructor requires.
      return new LayoutTimeGearSelectorBinding(rootView, endChapterBtn, endChapterIv, endChapterTv,
          g10Btn, g10Iv, g10Tv, g120Btn, g120Iv, g120Tv, g15Btn, g15Iv, g15Tv, g30Btn, g30Iv, g30Tv,
          g45Btn, g45Iv, g45Tv, g5Btn, g5Iv, g5Tv, g60Btn, g60Iv, g60Tv, offBtn, offIv, offTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is thrown and no binding is returned, so a caller never receives a
    // partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
