/*
 * Holds typed references to the views of the activity_sui_wan_pay layout so callers reach them
 * without repeated id lookups. Both inflate methods inflate that layout and pass its root to bind,
 * which resolves each required child by id and only then builds the instance. bind can also be
 * called directly on a root that is already inflated. Every field is final and non-null once an
 * instance exists.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.container.TextContainer;

import perfect.planet.R;

/**
 * @see R.layout#activity_sui_wan_pay
 */
public final class ActivityDrateDorPayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextContainer btnTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final FrameLayout dialogLay;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final ImageView loadingImage;

  /**
   * Private, so instances only come from bind, after every child has been found.
   */
  private ActivityDrateDorPayBinding(@NonNull FrameLayout rootView, @NonNull TextContainer btnTv,
      @NonNull TextView contentTv, @NonNull FrameLayout dialogLay, @NonNull LinearLayout loading,
      @NonNull ImageView loadingImage) {
    this.rootView = rootView;
    this.btnTv = btnTv;
    this.contentTv = contentTv;
    this.dialogLay = dialogLay;
    this.loading = loading;
    this.loadingImage = loadingImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrateDorPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no parent-derived layout params and stays detached; the
    // caller must add getRoot() to a hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrateDorPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's LayoutParams from
    // parent, and keeps the returned view as the layout root rather than parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_sui_wan_pay, parent, false);
    // Attachment is done by hand; parent must be non-null when attachToParent is true, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrateDorPayBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks straight to the error path; id is set before each lookup, so after
    // a break it still holds the id of the first missing view in the order checked here.
    missingId: {
      id = R.id.btn_tv;
      TextContainer btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.dialog_lay;
      FrameLayout dialogLay = ViewBindings.findChildViewById(rootView, id);
      if (dialogLay == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      // Assumes the layout's root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityDrateDorPayBinding((FrameLayout) rootView, btnTv, contentTv, dialogLay,
          loading, loadingImage);
    }
    // Turns the numeric id into its resource name, so a missing content_tv gives a message ending
    // in a name of the form package:id/content_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
