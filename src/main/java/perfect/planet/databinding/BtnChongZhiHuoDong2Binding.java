/*
 * Binds views that the btn_chong_zhi_huo_dong_2 layout adds into a caller-supplied parent. inflate
 * puts the layout's content straight into parent and then binds parent itself. As a result,
 * getRoot returns that parent and not a view created from the layout. bind finds three required
 * children by id and throws naming the first one missing.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;

public final class BtnChongZhiHuoDong2Binding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view was passed to bind, often the parent
   * given to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout btn;

  @NonNull
  public final ProgressBar cPb;

  @NonNull
  public final ImageView tagIv;

  private BtnChongZhiHuoDong2Binding(@NonNull View rootView, @NonNull ConstraintLayout btn,
      @NonNull ProgressBar cPb, @NonNull ImageView tagIv) {
    this.rootView = rootView;
    this.btn = btn;
    this.cPb = cPb;
    this.tagIv = tagIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnChongZhiHuoDong2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop null at run time; this check fails early with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Without an attach flag and with a non-null parent, the inflated content is added to parent.
    inflater.inflate(R.layout.btn_chong_zhi_huo_dong_2, parent);
    // Binds parent, so the lookups search everything under parent, including children that were
    // there before.
    return bind(parent);
  }

  @NonNull
  public static BtnChongZhiHuoDong2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.tag_iv;
      ImageView tagIv = ViewBindings.findChildViewById(rootView, id);
      if (tagIv == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View whose children carry these ids can be bound.
      return new BtnChongZhiHuoDong2Binding(rootView, btn, cPb, tagIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
