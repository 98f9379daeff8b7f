/*
 * Binds a floating layout's two child containers, one AppFloatingDialogLayout and one
 * AppFloatingPopLayout, to typed fields. inflate attaches the layout to a required parent and
 * binds that parent, so the parent is what getRoot returns; bind either finds both children or
 * throws naming the first one absent.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import perfect.planet.R;
import perfect.planet.views.afl.AppFloatingDialogLayout;
import perfect.planet.views.afl.AppFloatingPopLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAppFloatingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppFloatingDialogLayout dialogLay;

  @NonNull
  public final AppFloatingPopLayout popLay;

  private LayoutAppFloatingBinding(@NonNull View rootView,
      @NonNull AppFloatingDialogLayout dialogLay, @NonNull AppFloatingPopLayout popLay) {
    this.rootView = rootView;
    this.dialogLay = dialogLay;
    this.popLay = popLay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent by name, because the layout is attached to it and it becomes the
    // binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which bind then searches by ID.
    inflater.inflate(R.layout.layout_app_floating, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAppFloatingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.dialog_lay;
      // The generic lookup is cast to the declared type at this assignment, so a view with ID
      // dialog_lay of another type raises ClassCastException here rather than returning null.
      AppFloatingDialogLayout dialogLay =
          ViewBindings.findChildViewById(rootView, id);
      if (dialogLay == null) {
        break missingId;
      }

      // Checked only after dialog_lay succeeds, so when both are absent the message names
      // dialog_lay.
      id = R.id.pop_lay;
      AppFloatingPopLayout popLay =
          ViewBindings.findChildViewById(rootView, id);
      if (popLay == null) {
        break missingId;
      }

      return new LayoutAppFloatingBinding(rootView, dialogLay, popLay);
    }
    // id holds whichever ID was assigned last before the break, and getResourceName gives its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
