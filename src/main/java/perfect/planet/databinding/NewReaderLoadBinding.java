/*
 * Binds the four required views of the new_reader_load layout. inflate requires a parent, adds the
 * layout's views into it, and binds that parent as the root. bind fails with a
 * NullPointerException naming the first id it cannot find.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyririx.lib.views.container.TextContainer;

import perfect.planet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewReaderLoadBinding implements ViewBinding {
  /**
   * Set to whatever bind received, which is the parent container whenever inflate was used.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextContainer btn;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tv;

  private NewReaderLoadBinding(@NonNull View rootView, @NonNull TextContainer btn,
      @NonNull ImageView iv, @NonNull TextView tipsTv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btn = btn;
    this.iv = iv;
    this.tipsTv = tipsTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReaderLoadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A run-time guard, since @NonNull does not prevent a null argument from arriving.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views under parent, so parent is what bind searches.
    inflater.inflate(R.layout.new_reader_load, parent);
    return bind(parent);
  }

  @NonNull
  public static NewReaderLoadBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error message names the view that was missing.
    int id;
    missingId: {
      id = R.id.btn;
      TextContainer btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new NewReaderLoadBinding(rootView, btn, iv, tipsTv, tv);
    }
    // For example, if btn, iv and tips_tv are found but tv is not, the message ends in id/tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
