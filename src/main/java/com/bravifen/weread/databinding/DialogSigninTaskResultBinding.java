/*
 * Binds the dialog_signin_task_result layout, whose RelativeLayout root doubles as the dialogLay
 * field, plus the dialogReceiveTv text and the lay1 container. inflate builds the tree and passes
 * it to bind. bind checks the two children and throws with the first missing ID.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class DialogSigninTaskResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final TextView dialogReceiveTv;

  @NonNull
  public final RelativeLayout lay1;

  private DialogSigninTaskResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogLay, @NonNull TextView dialogReceiveTv,
      @NonNull RelativeLayout lay1) {
    this.rootView = rootView;
    this.dialogLay = dialogLay;
    this.dialogReceiveTv = dialogReceiveTv;
    this.lay1 = lay1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigninTaskResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninTaskResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_signin_task_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninTaskResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dialogLay is the root view itself, not a lookup result, so it needs no ID check, and
      // dialogLay and getRoot() return the same object. This cast runs before any lookup, so a
      // wrong root type fails with ClassCastException first.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      // This is the first assignment of id. Every break follows an assignment, so the error path
      // always has a real resource ID to name.
      id = R.id.dialog_receive_tv;
      TextView dialogReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogReceiveTv == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as dialogLay.
      return new DialogSigninTaskResultBinding((RelativeLayout) rootView, dialogLay, dialogReceiveTv,
          lay1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
