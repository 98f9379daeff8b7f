/*
 * Binds the dialog_signin_task layout, exposing a close button, the dayLayChoose RecyclerView, two
 * text views, and the dialogLay and lay containers. The inflate overloads produce the tree and
 * delegate to bind. bind performs six required child lookups in order and either builds the holder
 * from all of them or throws for the first one missing. All fields are final, so a binding stays
 * tied to the one tree it was built from, and a re-inflated layout needs a new binding.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class DialogSigninTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView dayLayChoose;

  /**
   * dialogLay here is a child found by ID and is distinct from the root. In
   * DialogSigninTaskResultBinding, by contrast, the field of the same name is the root itself.
   */
  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final TextView signinBtnTv;

  @NonNull
  public final TextView signinDayTv;

  private DialogSigninTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull RecyclerView dayLayChoose, @NonNull RelativeLayout dialogLay,
      @NonNull LinearLayout lay, @NonNull TextView signinBtnTv, @NonNull TextView signinDayTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dayLayChoose = dayLayChoose;
    this.dialogLay = dialogLay;
    this.lay = lay;
    this.signinBtnTv = signinBtnTv;
    this.signinDayTv = signinDayTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigninTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_signin_task, parent, false);
    // Reaching addView with a null parent throws. Callers that pass attachToParent as true must
    // also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninTaskBinding bind(@NonNull View rootView) {
    int id;
    // There are six checks, and the first failure wins. If dialog_lay and signin_btn_tv are both
    // missing, only dialog_lay is named, because its lookup runs first.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.day_lay_choose;
      RecyclerView dayLayChoose = ViewBindings.findChildViewById(rootView, id);
      if (dayLayChoose == null) {
        break missingId;
      }

      id = R.id.dialog_lay;
      RelativeLayout dialogLay = ViewBindings.findChildViewById(rootView, id);
      if (dialogLay == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.signin_btn_tv;
      TextView signinBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (signinBtnTv == null) {
        break missingId;
      }

      id = R.id.signin_day_tv;
      TextView signinDayTv = ViewBindings.findChildViewById(rootView, id);
      if (signinDayTv == null) {
        break missingId;
      }

      // Every argument is non-null at this point. The cast still requires the inflated root to be
      // a RelativeLayout.
      return new DialogSigninTaskBinding((RelativeLayout) rootView, closeBtn, dayLayChoose,
          dialogLay, lay, signinBtnTv, signinDayTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
