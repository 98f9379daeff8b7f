/*
 * Holds typed references to the views of the activity_app_web layout: a back image, a
 * SeraPageStatusLayout, a title text and two WebViews, plus its ConstraintLayout root. Callers
 * either inflate the layout through one of the inflate overloads, which both end in bind, or hand
 * an already inflated root straight to bind. bind looks the five views up by id in a fixed order
 * and builds the binding only if every one is found. If one is absent it throws a
 * NullPointerException naming that view's resource.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyririx.lib.views.SeraPageStatusLayout;

import perfect.planet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAppWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final SeraPageStatusLayout pageStatus;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView web;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityAppWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull SeraPageStatusLayout pageStatus, @NonNull TextView titleTv, @NonNull WebView web,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.pageStatus = pageStatus;
    this.titleTv = titleTv;
    this.web = web;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is inflated detached and is not added to
    // any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here. The parent only informs inflation, and
    // addView below attaches when asked, so bind always receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_app_web, parent, false);
    // Passing true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppWebBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the error names the one that is missing.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.page_status;
      SeraPageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, else a ClassCastException is thrown.
      return new ActivityAppWebBinding((ConstraintLayout) rootView, backBtn, pageStatus, titleTv,
          web, webView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, for example one ending in id/web_view when the last WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
