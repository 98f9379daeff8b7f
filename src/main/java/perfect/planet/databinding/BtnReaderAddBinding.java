/*
 * Binds the views of the btn_reader_add layout after they are placed inside a parent supplied by
 * the caller. inflate adds the layout's content to that parent and then calls bind on the parent.
 * The parent therefore becomes the root returned by getRoot. bind requires the add_btn, add_iv and
 * add_tv children and throws with the name of the first one it fails to find.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.container.LinearContainer;

import perfect.planet.R;

/**
 * @see R.layout#btn_reader_add
 */
public final class BtnReaderAddBinding implements ViewBinding {
  /**
   * Plain View because it is the view handed to bind, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * A library LinearContainer, found by id like the image and text beside it.
   */
  @NonNull
  public final LinearContainer addBtn;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final TextView addTv;

  private BtnReaderAddBinding(@NonNull View rootView, @NonNull LinearContainer addBtn,
      @NonNull ImageView addIv, @NonNull TextView addTv) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addIv = addIv;
    this.addTv = addTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnReaderAddBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced, so this check gives a clear failure before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflated views are attached to parent
    // immediately.
    inflater.inflate(R.layout.btn_reader_add, parent);
    // The search root is parent itself, so it may also hold views from other layouts added
    // earlier.
    return bind(parent);
  }

  @NonNull
  public static BtnReaderAddBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it on the first missing view, checked
    // in the order add_btn, add_iv, add_tv.
    missingId: {
      id = R.id.add_btn;
      LinearContainer addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      // rootView is stored without a cast because getRoot returns a plain View.
      return new BtnReaderAddBinding(rootView, addBtn, addIv, addTv);
    }
    // The numeric id is turned into its resource name so the exception names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
