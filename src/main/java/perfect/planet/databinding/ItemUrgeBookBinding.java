/*
 * Gives typed access to the urge book item layout, a FrameLayout root holding one RoundedImageView
 * cover. inflate builds R.layout.item_urge_book and passes the root to bind, which finds the cover
 * or throws naming its id.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyririx.lib.views.rounded.RoundedImageView;

import perfect.planet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUrgeBookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView urgeBookCover;

  private ItemUrgeBookBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView urgeBookCover) {
    this.rootView = rootView;
    this.urgeBookCover = urgeBookCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUrgeBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUrgeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind; attaching is done below, only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_urge_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUrgeBookBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // A single lookup, so the error can only ever name urge_book_cover.
    missingId: {
      id = R.id.urge_book_cover;
      RoundedImageView urgeBookCover = ViewBindings.findChildViewById(rootView, id);
      if (urgeBookCover == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise.
      return new ItemUrgeBookBinding((FrameLayout) rootView, urgeBookCover);
    }
    // Turns the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
