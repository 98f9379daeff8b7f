/*
 * Binds the item_his_book_list layout: a RelativeLayout root with thirteen required child views of
 * five types. Both inflate overloads build the tree and call bind. bind looks up the thirteen
 * children in a fixed order and throws at the first one missing. The binding only keeps these
 * references for the caller; it sets no view state itself.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.rounded.RoundedImageView;

/**
 * Built only through bind, so all thirteen public fields are non-null and never change for the
 * binding's life.
 */
public final class ItemHisBookListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each view is found by its own lookup, so how the views nest is not checked; each one only has
   * to exist somewhere below the root.
   */
  @NonNull
  public final LinearContainer addBtn;

  @NonNull
  public final ImageView addBtnIv;

  @NonNull
  public final TextView addBtnTv;

  @NonNull
  public final ImageView addDateIv;

  @NonNull
  public final TextView addDateTv;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final FrameLayout bookCoverLay;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final ImageView bookShadeIv;

  @NonNull
  public final ImageView bookTagIv;

  @NonNull
  public final FrameLayout btnLay;

  @NonNull
  public final TextView readToTv;

  @NonNull
  public final ImageView selectBtn;

  /**
   * Arguments come in the order bind finds them. Several share the ImageView, TextView or
   * FrameLayout type, so two of them swapped in the call would still compile but fill the wrong
   * fields.
   */
  private ItemHisBookListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearContainer addBtn, @NonNull ImageView addBtnIv, @NonNull TextView addBtnTv,
      @NonNull ImageView addDateIv, @NonNull TextView addDateTv,
      @NonNull RoundedImageView bookCoverIv, @NonNull FrameLayout bookCoverLay,
      @NonNull TextView bookNameTv, @NonNull ImageView bookShadeIv, @NonNull ImageView bookTagIv,
      @NonNull FrameLayout btnLay, @NonNull TextView readToTv, @NonNull ImageView selectBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addBtnIv = addBtnIv;
    this.addBtnTv = addBtnTv;
    this.addDateIv = addDateIv;
    this.addDateTv = addDateTv;
    this.bookCoverIv = bookCoverIv;
    this.bookCoverLay = bookCoverLay;
    this.bookNameTv = bookNameTv;
    this.bookShadeIv = bookShadeIv;
    this.bookTagIv = bookTagIv;
    this.btnLay = btnLay;
    this.readToTv = readToTv;
    this.selectBtn = selectBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHisBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHisBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attachToRoot false makes inflate return this
    // layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_his_book_list, parent, false);
    // Adding after inflation means a true flag still hands bind the layout root; a null parent
    // with a true flag fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHisBookListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookup order decides which id is reported. If both add_date_tv and read_to_tv are missing,
    // add_date_tv is reached first and named.
    missingId: {
      id = R.id.add_btn;
      LinearContainer addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_btn_iv;
      ImageView addBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (addBtnIv == null) {
        break missingId;
      }

      id = R.id.add_btn_tv;
      TextView addBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (addBtnTv == null) {
        break missingId;
      }

      id = R.id.add_date_iv;
      ImageView addDateIv = ViewBindings.findChildViewById(rootView, id);
      if (addDateIv == null) {
        break missingId;
      }

      id = R.id.add_date_tv;
      TextView addDateTv = ViewBindings.findChildViewById(rootView, id);
      if (addDateTv == null) {
        break missingId;
      }

      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_cover_lay;
      FrameLayout bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.book_shade_iv;
      ImageView bookShadeIv = ViewBindings.findChildViewById(rootView, id);
      if (bookShadeIv == null) {
        break missingId;
      }

      id = R.id.book_tag_iv;
      ImageView bookTagIv = ViewBindings.findChildViewById(rootView, id);
      if (bookTagIv == null) {
        break missingId;
      }

      id = R.id.btn_lay;
      FrameLayout btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.read_to_tv;
      TextView readToTv = ViewBindings.findChildViewById(rootView, id);
      if (readToTv == null) {
        break missingId;
      }

      id = R.id.select_btn;
      ImageView selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout, even
      // when every child was found.
      return new ItemHisBookListBinding((RelativeLayout) rootView, addBtn, addBtnIv, addBtnTv,
          addDateIv, addDateTv, bookCoverIv, bookCoverLay, bookNameTv, bookShadeIv, bookTagIv,
          btnLay, readToTv, selectBtn);
    }
    // Reached only through a break, so id names the one view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
