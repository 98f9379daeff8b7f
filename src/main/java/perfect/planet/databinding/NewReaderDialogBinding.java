/*
 * Exposes the six required views of the new_reader_dialog layout through final fields filled in
 * once. inflate requires a parent, adds the layout into it, and binds that parent, so getRoot
 * returns the caller's container. bind checks each id in sequence, and the first absent one aborts
 * with a NullPointerException that carries the resource name.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyririx.lib.views.container.TextContainer;

import perfect.planet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewReaderDialogBinding implements ViewBinding {
  /**
   * Same object the caller passed to bind. When built through inflate, this is the parent, not a
   * fresh view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextContainer cancelBtn;

  @NonNull
  public final TextContainer confirmBtn;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final View lineV;

  @NonNull
  public final FrameLayout rootLay;

  @NonNull
  public final TextView titleTv;

  private NewReaderDialogBinding(@NonNull View rootView, @NonNull TextContainer cancelBtn,
      @NonNull TextContainer confirmBtn, @NonNull TextView contentTv, @NonNull View lineV,
      @NonNull FrameLayout rootLay, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.contentTv = contentTv;
    this.lineV = lineV;
    this.rootLay = rootLay;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReaderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards at run time, because the annotation alone does not stop a null parent from reaching
    // inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views under parent, which is why bind is given parent rather than the
    // return value.
    inflater.inflate(R.layout.new_reader_dialog, parent);
    return bind(parent);
  }

  @NonNull
  public static NewReaderDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path after the block reports exactly the view
    // that broke the chain.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextContainer cancelBtn = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.line_v;
      // Declared as a plain View, so whatever widget type carries line_v in the layout is
      // accepted.
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.root_lay;
      FrameLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new NewReaderDialogBinding(rootView, cancelBtn, confirmBtn, contentTv, lineV, rootLay,
          titleTv);
    }
    // Reached only by a break. For example, a missing content_tv gives a message ending in
    // id/content_tv, and the two lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
