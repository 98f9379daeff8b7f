/*
 * Binds the guide layout's six required children to typed fields. inflate adds the layout into a
 * non-null parent and binds that parent as the root, while bind checks the children in declaration
 * order and throws with the resource name of the first one it cannot find. The fields are final
 * and set once in the private constructor.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.FrameContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutGuideBinding implements ViewBinding {
  /**
   * Refers to the same object as the parent passed to inflate, or to whatever view was passed to
   * bind directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final LinearLayout skipBtn;

  @NonNull
  public final TextView timesTv;

  @NonNull
  public final ImageView tipsIv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final FrameContainer topLay;

  private LayoutGuideBinding(@NonNull View rootView, @NonNull TextView nextBtn,
      @NonNull LinearLayout skipBtn, @NonNull TextView timesTv, @NonNull ImageView tipsIv,
      @NonNull TextView tipsTv, @NonNull FrameContainer topLay) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.skipBtn = skipBtn;
    this.timesTv = timesTv;
    this.tipsIv = tipsIv;
    this.tipsTv = tipsTv;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null before inflating, since the children must be attached to a parent for bind to
    // find them there.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_guide, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // id is assigned before every search, so breaking out leaves it holding the missing view's id;
    // with next_btn present and skip_btn absent, the exception names skip_btn and times_tv through
    // top_lay are not searched.
    missingId: {
      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      LinearLayout skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.times_tv;
      TextView timesTv = ViewBindings.findChildViewById(rootView, id);
      if (timesTv == null) {
        break missingId;
      }

      id = R.id.tips_iv;
      ImageView tipsIv = ViewBindings.findChildViewById(rootView, id);
      if (tipsIv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.top_lay;
      FrameContainer topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      // Only reached once all six lookups have succeeded, so every field is set.
      return new LayoutGuideBinding((View) rootView, nextBtn, skipBtn, timesTv, tipsIv, tipsTv,
          topLay);
    }
    // Resolves the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
