/*
 * Binds a floating dialog layout's seven children, among them two FrameLayouts, a close ImageView,
 * an AppCountdownLayout and a time TextView inside a LinearLayout, to typed fields. inflate
 * attaches the layout to a required parent and passes that parent to bind, so getRoot returns the
 * parent. bind checks each child in a fixed order and either returns a binding holding all seven
 * or throws naming the first one absent.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import perfect.planet.R;
import perfect.planet.views.afl.AppCountdownLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAppFloatingDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout dialogLay;

  @NonNull
  public final ImageView iv;

  /**
   * A child found by the ID root_lay, separate from rootView, which is the view bind searched.
   */
  @NonNull
  public final FrameLayout rootLay;

  /**
   * Looked up by type AppCountdownLayout, so the layout must declare time_cd with that class or a
   * subclass.
   */
  @NonNull
  public final AppCountdownLayout timeCd;

  @NonNull
  public final LinearLayout timeLay;

  @NonNull
  public final TextView timeTv;

  private LayoutAppFloatingDialogBinding(@NonNull View rootView, @NonNull ImageView closeBtn,
      @NonNull FrameLayout dialogLay, @NonNull ImageView iv, @NonNull FrameLayout rootLay,
      @NonNull AppCountdownLayout timeCd, @NonNull LinearLayout timeLay, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dialogLay = dialogLay;
    this.iv = iv;
    this.rootLay = rootLay;
    this.timeCd = timeCd;
    this.timeLay = timeLay;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppFloatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent by name, since the layout is attached to it and it becomes the binding
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; bind searches parent, so a view already in parent
    // sharing one of these IDs can be matched instead.
    inflater.inflate(R.layout.layout_app_floating_dialog, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAppFloatingDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_lay;
      // The same ID dialog_lay is bound as AppFloatingDialogLayout elsewhere; here the generic
      // result is cast to FrameLayout at this assignment, so a view of an unrelated type throws
      // ClassCastException instead of breaking out.
      FrameLayout dialogLay = ViewBindings.findChildViewById(rootView, id);
      if (dialogLay == null) {
        break missingId;
      }

      // Checked third, after close_btn and dialog_lay; if both iv and time_tv are absent, the
      // message names iv because it comes first.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.root_lay;
      FrameLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.time_cd;
      AppCountdownLayout timeCd = ViewBindings.findChildViewById(rootView, id);
      if (timeCd == null) {
        break missingId;
      }

      id = R.id.time_lay;
      LinearLayout timeLay = ViewBindings.findChildViewById(rootView, id);
      if (timeLay == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new LayoutAppFloatingDialogBinding(rootView, closeBtn, dialogLay, iv, rootLay, timeCd,
          timeLay, timeTv);
    }
    // Converts the ID held at the break into its full resource name, which becomes the text of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
