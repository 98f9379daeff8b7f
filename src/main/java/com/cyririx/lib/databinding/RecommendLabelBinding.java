/*
 * Binds the two ImageViews and one TextView of the recommend_label layout to typed fields. inflate
 * inflates the layout into the given parent and binds that parent, so getRoot returns the parent.
 * bind checks label_iv_1, label_iv_2 and label_tv in that order and throws a NullPointerException
 * naming the first id that is absent.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.R;

public final class RecommendLabelBinding implements ViewBinding {
  /**
   * This is set from the argument of bind. The three child fields are found beneath it, not
   * created by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView labelIv1;

  @NonNull
  public final ImageView labelIv2;

  @NonNull
  public final TextView labelTv;

  private RecommendLabelBinding(@NonNull View rootView, @NonNull ImageView labelIv1,
      @NonNull ImageView labelIv2, @NonNull TextView labelTv) {
    this.rootView = rootView;
    this.labelIv1 = labelIv1;
    this.labelIv2 = labelIv2;
    this.labelTv = labelTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the content. The returned view is
    // dropped and parent is bound instead.
    inflater.inflate(R.layout.recommend_label, parent);
    return bind(parent);
  }

  @NonNull
  public static RecommendLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_iv_1;
      ImageView labelIv1 = ViewBindings.findChildViewById(rootView, id);
      if (labelIv1 == null) {
        break missingId;
      }

      id = R.id.label_iv_2;
      ImageView labelIv2 = ViewBindings.findChildViewById(rootView, id);
      if (labelIv2 == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      return new RecommendLabelBinding(rootView, labelIv1, labelIv2, labelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
