/*
 * Binds a rank pop layout's five children (two ImageViews, an ImageContainer, a RelativeLayout and
 * a FrameLayout) to typed fields. inflate attaches the layout to a required parent and binds that
 * parent, so getRoot returns the parent. bind checks the five IDs in a fixed order and either
 * returns a binding holding all of them or throws naming the first one absent.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.cyririx.lib.views.container.ImageContainer;

import perfect.planet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPopRankBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Typed as ImageView, so the view with ID close_lay must be an ImageView or subclass; a
   * container with that ID fails the cast.
   */
  @NonNull
  public final ImageView closeLay;

  @NonNull
  public final ImageContainer iv;

  @NonNull
  public final RelativeLayout openLay;

  /**
   * Found by the ID root_lay among rootView's children; it is distinct from rootView, which is the
   * view bind searched.
   */
  @NonNull
  public final FrameLayout rootLay;

  private LayoutPopRankBinding(@NonNull View rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView closeLay, @NonNull ImageContainer iv, @NonNull RelativeLayout openLay,
      @NonNull FrameLayout rootLay) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.closeLay = closeLay;
    this.iv = iv;
    this.openLay = openLay;
    this.rootLay = rootLay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopRankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not prevent a null at run time, so a null parent is rejected by name;
    // the layout is attached to it and it becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent before bind searches it, so they are found as parent's
    // children.
    inflater.inflate(R.layout.layout_pop_rank, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPopRankBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // With close_btn and close_lay found but iv missing, the block is left with id equal to
      // R.id.iv, and open_lay and root_lay are never checked.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.close_lay;
      ImageView closeLay = ViewBindings.findChildViewById(rootView, id);
      if (closeLay == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageContainer iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.open_lay;
      RelativeLayout openLay = ViewBindings.findChildViewById(rootView, id);
      if (openLay == null) {
        break missingId;
      }

      id = R.id.root_lay;
      FrameLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new LayoutPopRankBinding(rootView, closeBtn, closeLay, iv, openLay, rootLay);
    }
    // Converts the ID held at the break into its full resource name, which becomes the text of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
