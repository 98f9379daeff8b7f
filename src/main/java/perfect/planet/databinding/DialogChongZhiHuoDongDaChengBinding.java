/*
 * Binds the seven views of the dialog_chong_zhi_huo_dong_da_cheng layout: a ViewContainer
 * background, cancel and confirm buttons, content and tips texts, a top image and an inner
 * ConstraintLayout. As in the other parent-rooted bindings, inflate pours the layout into the
 * given parent and binds against that parent. bind resolves each id in a fixed sequence and
 * creates the binding only if all are found. Otherwise it throws a NullPointerException with the
 * first missing view's resource name.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.container.ViewContainer;

import perfect.planet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChongZhiHuoDongDaChengBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewContainer bg;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextContainer confirmBtn;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView dialogHuoDongTopBg;

  /**
   * Found by id inside the layout and distinct from rootView. rootView is whatever view was passed
   * to bind, which is the parent when inflate is used.
   */
  @NonNull
  public final ConstraintLayout rootLay;

  @NonNull
  public final TextView tipsTv;

  /**
   * Only bind calls this, after confirming that every argument was found.
   */
  private DialogChongZhiHuoDongDaChengBinding(@NonNull View rootView, @NonNull ViewContainer bg,
      @NonNull TextView cancelBtn, @NonNull TextContainer confirmBtn, @NonNull TextView contentTv,
      @NonNull ImageView dialogHuoDongTopBg, @NonNull ConstraintLayout rootLay,
      @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.bg = bg;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.contentTv = contentTv;
    this.dialogHuoDongTopBg = dialogHuoDongTopBg;
    this.rootLay = rootLay;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChongZhiHuoDongDaChengBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the two-argument inflate attaches into parent, and bind then
    // searches from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater adds the layout's views to parent. The returned view is ignored, and the parent
    // itself is bound.
    inflater.inflate(R.layout.dialog_chong_zhi_huo_dong_da_cheng, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogChongZhiHuoDongDaChengBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the error names the one that is missing.
    int id;
    // Lookups run in declaration order, so when several views are absent, the message reports only
    // the earliest one, for example bg before cancel_btn.
    missingId: {
      id = R.id.bg;
      ViewContainer bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextContainer confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.dialog_huo_dong_top_bg;
      ImageView dialogHuoDongTopBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogHuoDongTopBg == null) {
        break missingId;
      }

      id = R.id.root_lay;
      ConstraintLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // rootView is kept as passed, without a cast, so any View type is accepted as root.
      return new DialogChongZhiHuoDongDaChengBinding(rootView, bg, cancelBtn, confirmBtn,
          contentTv, dialogHuoDongTopBg, rootLay, tipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown with the full resource name rather than a bare number, so
    // the missing view can be identified in the log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
