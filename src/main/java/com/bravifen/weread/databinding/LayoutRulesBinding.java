/*
 * Keeps the three views of layout_rules (closeBtn, rulesTitleTv and rulesTv) as final fields of a
 * binding rooted at whatever view bind receives. inflate attaches the layout into the given parent
 * and binds that parent, so both the newly added views and any views already in parent are
 * searched. bind reports the first missing id by its resource name.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravifen.weread.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRulesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView rulesTitleTv;

  @NonNull
  public final TextView rulesTv;

  private LayoutRulesBinding(@NonNull View rootView, @NonNull ImageView closeBtn,
      @NonNull TextView rulesTitleTv, @NonNull TextView rulesTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.rulesTitleTv = rulesTitleTv;
    this.rulesTv = rulesTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRulesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the parent is used both as the attach target and as the binding
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_rules, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRulesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // close_btn is searched first. If it is missing, id is R.id.close_btn when the block exits,
      // and the other two are skipped.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.rules_title_tv;
      TextView rulesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rulesTitleTv == null) {
        break missingId;
      }

      id = R.id.rules_tv;
      TextView rulesTv = ViewBindings.findChildViewById(rootView, id);
      if (rulesTv == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point.
      return new LayoutRulesBinding(rootView, closeBtn, rulesTitleTv, rulesTv);
    }
    // Resolves the failing id to a resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
