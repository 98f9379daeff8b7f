/*
 * Wraps the dialog_text layout so callers get its views as typed fields instead of doing their own
 * lookups. inflate builds the tree and passes it to bind, and bind can also be called alone on a
 * tree built elsewhere. bind looks up five children under a FrameLayout root in a fixed order, and
 * the private constructor stores them only when all are present.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextContainer cancelTv;

  @NonNull
  public final TextContainer confirmTv;

  /**
   * dialogLay is a LinearContainer found by ID below the root, so it is a separate view from the
   * FrameLayout that getRoot returns.
   */
  @NonNull
  public final LinearContainer dialogLay;

  @NonNull
  public final TextView textContentTv;

  @NonNull
  public final TextView textTitleTv;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private DialogTextBinding(@NonNull FrameLayout rootView, @NonNull TextContainer cancelTv,
      @NonNull TextContainer confirmTv, @NonNull LinearContainer dialogLay,
      @NonNull TextView textContentTv, @NonNull TextView textTitleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.dialogLay = dialogLay;
    this.textContentTv = textContentTv;
    this.textTitleTv = textTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout root rather than parent.
    // Attaching is then done by hand, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextContainer cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextContainer confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.dialog_lay;
      LinearContainer dialogLay = ViewBindings.findChildViewById(rootView, id);
      if (dialogLay == null) {
        break missingId;
      }

      id = R.id.text_content_tv;
      TextView textContentTv = ViewBindings.findChildViewById(rootView, id);
      if (textContentTv == null) {
        break missingId;
      }

      id = R.id.text_title_tv;
      TextView textTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (textTitleTv == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout, or it throws ClassCastException.
      return new DialogTextBinding((FrameLayout) rootView, cancelTv, confirmTv, dialogLay,
          textContentTv, textTitleTv);
    }
    // Example: with cancel_tv, confirm_tv and dialog_lay present but text_content_tv absent, id
    // holds R.id.text_content_tv. text_title_tv is never tried, so the message names only the
    // first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
