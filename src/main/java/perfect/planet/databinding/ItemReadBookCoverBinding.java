/*
 * Gives typed access to the read book cover item layout, a FrameLayout root holding one
 * RoundedImageView. inflate builds R.layout.item_read_book_cover and calls bind, which finds that
 * view or throws with its id's name.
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

public final class ItemReadBookCoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView readBookCoverIv;

  private ItemReadBookCoverBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView readBookCoverIv) {
    this.rootView = rootView;
    this.readBookCoverIv = readBookCoverIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadBookCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadBookCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_read_book_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadBookCoverBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Only read_book_cover_iv is looked up, so any failure names that id.
    missingId: {
      id = R.id.read_book_cover_iv;
      RoundedImageView readBookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (readBookCoverIv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException after the
      // child was found.
      return new ItemReadBookCoverBinding((FrameLayout) rootView, readBookCoverIv);
    }
    // Resolves the id to its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
