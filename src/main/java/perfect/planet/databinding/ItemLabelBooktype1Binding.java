/*
 * Gives typed access to the label item layout, whose RelativeLayout root holds a single
 * TextContainer. inflate builds R.layout.item_label_booktype_1 and calls bind, which finds that
 * one child or throws naming its id.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyririx.lib.views.container.TextContainer;

import perfect.planet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLabelBooktype1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextContainer txtLabelTv;

  private ItemLabelBooktype1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextContainer txtLabelTv) {
    this.rootView = rootView;
    this.txtLabelTv = txtLabelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelBooktype1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBooktype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the result; attaching happens on the next lines, and only
    // works with a non-null parent.
    View root = inflater.inflate(R.layout.item_label_booktype_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBooktype1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // With one child there is only one failure path, so the thrown message always names
    // txt_label_tv.
    missingId: {
      id = R.id.txt_label_tv;
      TextContainer txtLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though the
      // child was found.
      return new ItemLabelBooktype1Binding((RelativeLayout) rootView, txtLabelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
