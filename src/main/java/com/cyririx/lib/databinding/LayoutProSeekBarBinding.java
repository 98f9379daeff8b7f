/*
 * Binds the five views of layout_pro_seek_bar, including a SeekBar and two ViewContainer views, so
 * callers reach them through typed final fields. inflate attaches the layout to the parent and
 * then binds against that parent, so the binding's root is the caller's view. bind checks the IDs
 * in the order bar_group, bar_tv, bl, br, sb and stops at the first one that is absent.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;
import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.container.ViewContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutProSeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout barGroup;

  @NonNull
  public final TextContainer barTv;

  @NonNull
  public final ViewContainer bl;

  @NonNull
  public final ViewContainer br;

  @NonNull
  public final SeekBar sb;

  /**
   * Private, so bind is the only source of instances and every field has passed its null check.
   */
  private LayoutProSeekBarBinding(@NonNull View rootView, @NonNull LinearLayout barGroup,
      @NonNull TextContainer barTv, @NonNull ViewContainer bl, @NonNull ViewContainer br,
      @NonNull SeekBar sb) {
    this.rootView = rootView;
    this.barGroup = barGroup;
    this.barTv = barTv;
    this.bl = bl;
    this.br = br;
    this.sb = sb;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is caught here because the annotation alone does not reject it at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent because a non-null root is passed to the two-argument inflate.
    inflater.inflate(R.layout.layout_pro_seek_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutProSeekBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar_group;
      LinearLayout barGroup = ViewBindings.findChildViewById(rootView, id);
      if (barGroup == null) {
        break missingId;
      }

      id = R.id.bar_tv;
      TextContainer barTv = ViewBindings.findChildViewById(rootView, id);
      if (barTv == null) {
        break missingId;
      }

      // bl and br share the ViewContainer type, and each is looked up by its own ID, so swapping
      // the IDs in the layout would swap the fields without any error.
      id = R.id.bl;
      ViewContainer bl = ViewBindings.findChildViewById(rootView, id);
      if (bl == null) {
        break missingId;
      }

      id = R.id.br;
      ViewContainer br = ViewBindings.findChildViewById(rootView, id);
      if (br == null) {
        break missingId;
      }

      id = R.id.sb;
      // A view with ID sb that is not a SeekBar fails this assignment with a ClassCastException
      // instead of the missing-view message.
      SeekBar sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      return new LayoutProSeekBarBinding(rootView, barGroup, barTv, bl, br, sb);
    }
    // If, say, br and sb were both missing, id holds br here, so the message names br alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
