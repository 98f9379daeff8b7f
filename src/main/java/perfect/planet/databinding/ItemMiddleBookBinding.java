/*
 * Gives typed access to the middle book item layout, a ConstraintLayout root with five children:
 * TextViews for content and name, a RoundedImageView cover and two TextContainer labels. inflate
 * builds the tree from R.layout.item_middle_book and passes its root to bind. bind checks the
 * children one at a time and builds an instance only when none is missing; the private constructor
 * just stores what bind found.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.rounded.RoundedImageView;

import perfect.planet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, so all five public view fields are non-null in any object.
 */
public final class ItemMiddleBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookContentTv;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextContainer bookLabel1Tv;

  @NonNull
  public final TextContainer bookLabel2Tv;

  @NonNull
  public final TextView bookNameTv;

  private ItemMiddleBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookContentTv, @NonNull RoundedImageView bookCoverIv,
      @NonNull TextContainer bookLabel1Tv, @NonNull TextContainer bookLabel2Tv,
      @NonNull TextView bookNameTv) {
    this.rootView = rootView;
    this.bookContentTv = bookContentTv;
    this.bookCoverIv = bookCoverIv;
    this.bookLabel1Tv = bookLabel1Tv;
    this.bookLabel2Tv = bookLabel2Tv;
    this.bookNameTv = bookNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiddleBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiddleBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind expects; attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.item_middle_book, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must supply both or
    // neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiddleBookBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Checked in the order content, cover, label 1, label 2, name; if both labels are missing,
    // only book_label_1_tv is reported, because the search stops there.
    missingId: {
      id = R.id.book_content_tv;
      TextView bookContentTv = ViewBindings.findChildViewById(rootView, id);
      if (bookContentTv == null) {
        break missingId;
      }

      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_label_1_tv;
      TextContainer bookLabel1Tv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabel1Tv == null) {
        break missingId;
      }

      id = R.id.book_label_2_tv;
      TextContainer bookLabel2Tv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabel2Tv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      // Every child was found by now; the cast requires a ConstraintLayout root and otherwise
      // throws ClassCastException.
      return new ItemMiddleBookBinding((ConstraintLayout) rootView, bookContentTv, bookCoverIv,
          bookLabel1Tv, bookLabel2Tv, bookNameTv);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
