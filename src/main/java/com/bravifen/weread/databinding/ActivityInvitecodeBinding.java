/*
 * Binds activity_invitecode, a RelativeLayout root, to its five required children: an EditText, an
 * ImageView and a TextView named for the invite code, a plain View line and a TitleLayout. inflate
 * builds the tree and calls bind, which finds each child by id and throws, naming the first one it
 * cannot find.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravifen.weread.R;
import com.bravifen.weread.views.TitleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInvitecodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView inviteCodeDelete;

  @NonNull
  public final EditText inviteCodeEt;

  @NonNull
  public final TextView inviteCodeSubmit;

  /**
   * Declared as View, so any widget type with the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TitleLayout titleLay;

  private ActivityInvitecodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView inviteCodeDelete, @NonNull EditText inviteCodeEt,
      @NonNull TextView inviteCodeSubmit, @NonNull View line, @NonNull TitleLayout titleLay) {
    this.rootView = rootView;
    this.inviteCodeDelete = inviteCodeDelete;
    this.inviteCodeEt = inviteCodeEt;
    this.inviteCodeSubmit = inviteCodeSubmit;
    this.line = line;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrowed to RelativeLayout; it is the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityInvitecodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitecodeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns this layout's root; parent, if given, only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_invitecode, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitecodeBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, which is the missing one if the block is left
    // early.
    int id;
    missingId: {
      id = R.id.invite_code_delete;
      ImageView inviteCodeDelete = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeDelete == null) {
        break missingId;
      }

      id = R.id.invite_code_et;
      EditText inviteCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeEt == null) {
        break missingId;
      }

      id = R.id.invite_code_submit;
      TextView inviteCodeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeSubmit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      return new ActivityInvitecodeBinding((RelativeLayout) rootView, inviteCodeDelete,
          inviteCodeEt, inviteCodeSubmit, line, titleLay);
    }
    // Example: if invite_code_delete and invite_code_et exist but invite_code_submit does not, id
    // is R.id.invite_code_submit and the message ends with id/invite_code_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
