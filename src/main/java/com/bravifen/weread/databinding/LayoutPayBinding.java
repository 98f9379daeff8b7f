/*
 * Binds the layout_pay tree: a FrameLayout root holding a TextContainer, a TextView, an inner
 * FrameLayout and a PageStatusLayout. inflate creates the tree, optionally adds it to a parent,
 * and passes the root to bind. bind checks the four children in a fixed order and builds the
 * holder only when all are present; otherwise it throws, naming the first missing id.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.bravifen.weread.views.PageStatusLayout;
import com.cyririx.lib.views.container.TextContainer;

public final class LayoutPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextContainer btnTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final FrameLayout dialogLay;

  @NonNull
  public final PageStatusLayout pageStatus;

  private LayoutPayBinding(@NonNull FrameLayout rootView, @NonNull TextContainer btnTv,
      @NonNull TextView contentTv, @NonNull FrameLayout dialogLay,
      @NonNull PageStatusLayout pageStatus) {
    this.rootView = rootView;
    this.btnTv = btnTv;
    this.contentTv = contentTv;
    this.dialogLay = dialogLay;
    this.pageStatus = pageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind always receives the new root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_tv;
      TextContainer btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      // Worked case: if btn_tv is found but content_tv is not, the break leaves id set to
      // R.id.content_tv. The message below then names that entry, and dialog_lay and page_status
      // are never looked up.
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

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a FrameLayout, even
      // after all four children were found.
      return new LayoutPayBinding((FrameLayout) rootView, btnTv, contentTv, dialogLay, pageStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
