/*
 * Binds six views of the btn_chong_zhi_huo_dong_1 layout: a ViewContainer background, a
 * ConstraintLayout button, two ProgressBars, a status text and a tag image. The layout is not
 * inflated as a standalone tree. inflate adds its views to a caller-supplied parent and then binds
 * against that parent, so the parent becomes the binding root. bind checks the six ids in order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyririx.lib.views.container.ViewContainer;

import perfect.planet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BtnChongZhiHuoDong1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewContainer bg;

  @NonNull
  public final ConstraintLayout btn;

  @NonNull
  public final ProgressBar cPb;

  @NonNull
  public final ProgressBar hPb;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ImageView tagIv;

  private BtnChongZhiHuoDong1Binding(@NonNull View rootView, @NonNull ViewContainer bg,
      @NonNull ConstraintLayout btn, @NonNull ProgressBar cPb, @NonNull ProgressBar hPb,
      @NonNull TextView statusTv, @NonNull ImageView tagIv) {
    this.rootView = rootView;
    this.bg = bg;
    this.btn = btn;
    this.cPb = cPb;
    this.hPb = hPb;
    this.statusTv = statusTv;
    this.tagIv = tagIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnChongZhiHuoDong1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflater attaches into it and it is then used as the binding
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate adds the layout's content to parent. Its
    // return value is unused because bind works from parent.
    inflater.inflate(R.layout.btn_chong_zhi_huo_dong_1, parent);
    return bind(parent);
  }

  /**
   * No cast is applied, so rootView may be any View. When called from inflate it is the parent
   * that received the layout.
   */
  @NonNull
  public static BtnChongZhiHuoDong1Binding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the error names the one that is missing.
    int id;
    missingId: {
      id = R.id.bg;
      ViewContainer bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn;
      ConstraintLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.c_pb;
      ProgressBar cPb = ViewBindings.findChildViewById(rootView, id);
      if (cPb == null) {
        break missingId;
      }

      id = R.id.h_pb;
      ProgressBar hPb = ViewBindings.findChildViewById(rootView, id);
      if (hPb == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tag_iv;
      ImageView tagIv = ViewBindings.findChildViewById(rootView, id);
      if (tagIv == null) {
        break missingId;
      }

      // rootView is stored unchanged, so getRoot returns the parent given to inflate rather than a
      // view declared in this layout.
      return new BtnChongZhiHuoDong1Binding(rootView, bg, btn, cPb, hPb, statusTv, tagIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
