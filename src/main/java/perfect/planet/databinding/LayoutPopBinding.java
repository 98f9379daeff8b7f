/*
 * Binds a pop layout's two children, a TextContainer and a SeraTriangularArrow, to typed fields.
 * inflate attaches the layout to a required parent and binds that parent, so getRoot returns the
 * parent; bind either finds both children or throws naming the first one absent.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.icon.SeraTriangularArrow;

import perfect.planet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextContainer toastLay;

  @NonNull
  public final SeraTriangularArrow triangularArrow;

  private LayoutPopBinding(@NonNull View rootView, @NonNull TextContainer toastLay,
      @NonNull SeraTriangularArrow triangularArrow) {
    this.rootView = rootView;
    this.toastLay = toastLay;
    this.triangularArrow = triangularArrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent by name, because the layout is attached to it and it becomes the
    // binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; bind then searches parent, so a view already in
    // parent with one of these IDs can be matched instead.
    inflater.inflate(R.layout.layout_pop, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Checked first, so when both toast_lay and triangular_arrow are absent the message names
      // toast_lay.
      id = R.id.toast_lay;
      TextContainer toastLay = ViewBindings.findChildViewById(rootView, id);
      if (toastLay == null) {
        break missingId;
      }

      id = R.id.triangular_arrow;
      // The generic result is cast to SeraTriangularArrow at this assignment, so a view with this
      // ID of another class throws ClassCastException rather than breaking out.
      SeraTriangularArrow triangularArrow =
          ViewBindings.findChildViewById(rootView, id);
      if (triangularArrow == null) {
        break missingId;
      }

      return new LayoutPopBinding(rootView, toastLay, triangularArrow);
    }
    // id holds the last ID assigned before the break, and getResourceName gives its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
