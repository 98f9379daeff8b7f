/*
 * Wraps the dialog_tip_off layout, whose root is a RelativeLayout, so callers get its views as
 * typed fields instead of doing their own lookups. inflate builds the tree and passes it to bind,
 * and bind can also be called alone on a tree built elsewhere. bind looks up thirteen children in
 * a fixed order: closeBtn, the two LinearLayout groups, then tipOffTv0 to tipOffTv9. A binding is
 * constructed only when all of them are present, and bind throws at the first one missing.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravifen.weread.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTipOffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeBtn;

  /**
   * lay and rootLay are both LinearLayout views found by ID below the root, so neither one is the
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final LinearLayout rootLay;

  /**
   * Ten TextView fields numbered 0 to 9, each tied to the matching tip_off_tvN ID. The numbering
   * is part of the ID, not an index into any array, so code picking one by number must switch on
   * it or list all ten.
   */
  @NonNull
  public final TextView tipOffTv0;

  @NonNull
  public final TextView tipOffTv1;

  @NonNull
  public final TextView tipOffTv2;

  @NonNull
  public final TextView tipOffTv3;

  @NonNull
  public final TextView tipOffTv4;

  @NonNull
  public final TextView tipOffTv5;

  @NonNull
  public final TextView tipOffTv6;

  @NonNull
  public final TextView tipOffTv7;

  @NonNull
  public final TextView tipOffTv8;

  @NonNull
  public final TextView tipOffTv9;

  /**
   * Only bind calls this. The ten TextView parameters share one type, so their order must match
   * tipOffTv0 to tipOffTv9. Swapping two would compile and quietly bind the wrong view.
   */
  private DialogTipOffBinding(@NonNull RelativeLayout rootView, @NonNull TextView closeBtn,
      @NonNull LinearLayout lay, @NonNull LinearLayout rootLay, @NonNull TextView tipOffTv0,
      @NonNull TextView tipOffTv1, @NonNull TextView tipOffTv2, @NonNull TextView tipOffTv3,
      @NonNull TextView tipOffTv4, @NonNull TextView tipOffTv5, @NonNull TextView tipOffTv6,
      @NonNull TextView tipOffTv7, @NonNull TextView tipOffTv8, @NonNull TextView tipOffTv9) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.lay = lay;
    this.rootLay = rootLay;
    this.tipOffTv0 = tipOffTv0;
    this.tipOffTv1 = tipOffTv1;
    this.tipOffTv2 = tipOffTv2;
    this.tipOffTv3 = tipOffTv3;
    this.tipOffTv4 = tipOffTv4;
    this.tipOffTv5 = tipOffTv5;
    this.tipOffTv6 = tipOffTv6;
    this.tipOffTv7 = tipOffTv7;
    this.tipOffTv8 = tipOffTv8;
    this.tipOffTv9 = tipOffTv9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipOffBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipOffBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout root rather than parent.
    // Attaching is then done by hand, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tip_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipOffBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Search order is close_btn, lay, root_lay, then tip_off_tv0 through tip_off_tv9 in
      // ascending order. Any later ID is never checked once an earlier one fails.
      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so root_lay must be a descendant, not the
      // RelativeLayout root itself.
      id = R.id.root_lay;
      LinearLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.tip_off_tv0;
      TextView tipOffTv0 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv0 == null) {
        break missingId;
      }

      id = R.id.tip_off_tv1;
      TextView tipOffTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv1 == null) {
        break missingId;
      }

      id = R.id.tip_off_tv2;
      TextView tipOffTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv2 == null) {
        break missingId;
      }

      id = R.id.tip_off_tv3;
      TextView tipOffTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv3 == null) {
        break missingId;
      }

      id = R.id.tip_off_tv4;
      TextView tipOffTv4 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv4 == null) {
        break missingId;
      }

      id = R.id.tip_off_tv5;
      TextView tipOffTv5 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv5 == null) {
        break missingId;
      }

      id = R.id.tip_off_tv6;
      TextView tipOffTv6 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv6 == null) {
        break missingId;
      }

      id = R.id.tip_off_tv7;
      TextView tipOffTv7 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv7 == null) {
        break missingId;
      }

      id = R.id.tip_off_tv8;
      TextView tipOffTv8 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv8 == null) {
        break missingId;
      }

      id = R.id.tip_off_tv9;
      TextView tipOffTv9 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv9 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new DialogTipOffBinding((RelativeLayout) rootView, closeBtn, lay, rootLay, tipOffTv0,
          tipOffTv1, tipOffTv2, tipOffTv3, tipOffTv4, tipOffTv5, tipOffTv6, tipOffTv7, tipOffTv8,
          tipOffTv9);
    }
    // Example: if close_btn, lay, root_lay and tip_off_tv0 to tip_off_tv4 exist but tip_off_tv5
    // does not, id holds R.id.tip_off_tv5. The exception names that entry, and tv6 to tv9 go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
