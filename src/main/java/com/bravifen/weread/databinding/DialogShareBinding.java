/*
 * Binds the dialog_share layout, exposing bLay, backEmptyView, the two share LinearLayouts and t1
 * alongside the RelativeLayout root. inflate creates the tree without attaching it and optionally
 * adds it to the parent afterwards. bind then looks up five required children in a fixed order and
 * fails on the first one absent, so a returned binding never holds a null field.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bLay;

  @NonNull
  public final View backEmptyView;

  @NonNull
  public final LinearLayout shareFacebookLay;

  @NonNull
  public final LinearLayout shareLianjieLay;

  @NonNull
  public final TextView t1;

  private DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bLay,
      @NonNull View backEmptyView, @NonNull LinearLayout shareFacebookLay,
      @NonNull LinearLayout shareLianjieLay, @NonNull TextView t1) {
    this.rootView = rootView;
    this.bLay = bLay;
    this.backEmptyView = backEmptyView;
    this.shareFacebookLay = shareFacebookLay;
    this.shareLianjieLay = shareLianjieLay;
    this.t1 = t1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The real attach happens in the next step, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order b_lay, back_empty_view, share_facebook_lay, share_lianjie_lay, t1 decides
    // which ID is reported when several are missing. With both share rows absent, only
    // share_facebook_lay appears in the message.
    missingId: {
      id = R.id.b_lay;
      LinearLayout bLay = ViewBindings.findChildViewById(rootView, id);
      if (bLay == null) {
        break missingId;
      }

      id = R.id.back_empty_view;
      // backEmptyView is typed as plain View, so any widget type under that ID satisfies the
      // lookup without a ClassCastException.
      View backEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (backEmptyView == null) {
        break missingId;
      }

      id = R.id.share_facebook_lay;
      LinearLayout shareFacebookLay = ViewBindings.findChildViewById(rootView, id);
      if (shareFacebookLay == null) {
        break missingId;
      }

      id = R.id.share_lianjie_lay;
      LinearLayout shareLianjieLay = ViewBindings.findChildViewById(rootView, id);
      if (shareLianjieLay == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeeded. A root that is not a RelativeLayout
      // still fails at this cast.
      return new DialogShareBinding((RelativeLayout) rootView, bLay, backEmptyView,
          shareFacebookLay, shareLianjieLay, t1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
