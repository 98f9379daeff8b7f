/*
 * Binds a layout holding one required TextContainer with the ID toast, using the same two steps as
 * the settings binding. inflate attaches the layout to the given parent and passes that parent to
 * bind. bind looks up the toast view beneath it and throws a NullPointerException carrying the
 * resource name if the view is absent.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyririx.lib.views.container.TextContainer;

import perfect.planet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewReaderToastBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextContainer toast;

  private NewReaderToastBinding(@NonNull View rootView, @NonNull TextContainer toast) {
    this.rootView = rootView;
    this.toast = toast;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReaderToastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.new_reader_toast, parent);
    // The parent, not a view from the layout, becomes the binding's root, so getRoot returns the
    // caller's container.
    return bind(parent);
  }

  @NonNull
  public static NewReaderToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toast;
      TextContainer toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      return new NewReaderToastBinding(rootView, toast);
    }
    // Reached only through the break, when the toast view is missing; id still holds R.id.toast
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
