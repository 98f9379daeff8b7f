/*
 * Binds a pay button layout's four children, three TextViews and a LinearContainer, to typed
 * fields. inflate attaches the layout to a required parent and binds that parent, so getRoot
 * returns the parent; bind checks the four IDs in a fixed order and either builds the binding or
 * throws naming the first one absent.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyririx.lib.views.container.LinearContainer;

import perfect.planet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPayBtnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cpTv;

  @NonNull
  public final TextView opTv;

  @NonNull
  public final TextView payNow;

  /**
   * Declared as LinearContainer, so the view with ID submit_btn must be that class or a subclass,
   * or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final LinearContainer submitBtn;

  private LayoutPayBtnBinding(@NonNull View rootView, @NonNull TextView cpTv,
      @NonNull TextView opTv, @NonNull TextView payNow, @NonNull LinearContainer submitBtn) {
    this.rootView = rootView;
    this.cpTv = cpTv;
    this.opTv = opTv;
    this.payNow = payNow;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent by name, since the layout is attached to it and it becomes the binding
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent before bind searches it.
    inflater.inflate(R.layout.layout_pay_btn, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPayBtnBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // With cp_tv and op_tv found but pay_now missing, the block is left holding R.id.pay_now, so
      // the message names pay_now and submit_btn is never checked.
      id = R.id.cp_tv;
      TextView cpTv = ViewBindings.findChildViewById(rootView, id);
      if (cpTv == null) {
        break missingId;
      }

      id = R.id.op_tv;
      TextView opTv = ViewBindings.findChildViewById(rootView, id);
      if (opTv == null) {
        break missingId;
      }

      id = R.id.pay_now;
      TextView payNow = ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      LinearContainer submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new LayoutPayBtnBinding(rootView, cpTv, opTv, payNow, submitBtn);
    }
    // Turns the ID held at the break into its full resource name, which becomes the text of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
