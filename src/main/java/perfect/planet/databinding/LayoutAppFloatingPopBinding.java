/*
 * Binds a floating pop layout's four children (two ImageViews, a FrameLayout and a TextView) to
 * typed fields. inflate attaches the layout to a required parent and binds that parent, so getRoot
 * returns the parent; bind checks the four IDs in a fixed order and either builds the binding or
 * throws naming the first one absent.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import perfect.planet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAppFloatingPopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView iv;

  /**
   * Found by the ID root_lay among rootView's children; it is not rootView itself.
   */
  @NonNull
  public final FrameLayout rootLay;

  @NonNull
  public final TextView timeTv;

  private LayoutAppFloatingPopBinding(@NonNull View rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView iv, @NonNull FrameLayout rootLay, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.iv = iv;
    this.rootLay = rootLay;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppFloatingPopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent by name, because the layout is attached to it and it becomes the
    // binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent before bind searches it, so bind sees them as parent's
    // children.
    inflater.inflate(R.layout.layout_app_floating_pop, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAppFloatingPopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // The ID is stored before each lookup so the failure path can name it; with close_btn
      // present and root_lay absent, id still holds R.id.root_lay when the block is left.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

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

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new LayoutAppFloatingPopBinding(rootView, closeBtn, iv, rootLay, timeTv);
    }
    // Turns the ID held at the break into its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
