/*
 * Looks up the sixteen child views of layout_operate_book by id and keeps each one in a final
 * field, so callers reach them without searching again. inflate adds the layout's content straight
 * into a given parent and then passes that parent to bind, so the parent becomes the root. bind is
 * the only place an instance is built. It finds every view in a fixed order and either constructs
 * the binding with all of them or throws, naming the first absent id. Fields never change after
 * construction.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Only bind calls the
 * private constructor, and every field is assigned once there.
 */
public final class LayoutOperateBookBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextContainer cancelBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextContainer confirmBtn;

  @NonNull
  public final FrameLayout confirmDialog;

  @NonNull
  public final TextView dialogContentTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final RecyclerView operateGrid;

  @NonNull
  public final RecyclerView operateList;

  @NonNull
  public final ConstraintLayout removeBtn;

  @NonNull
  public final ImageView removeIv;

  @NonNull
  public final TextView removeTv;

  @NonNull
  public final ConstraintLayout rootLay;

  @NonNull
  public final TextView selectAllBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Guideline vL;

  @NonNull
  public final Guideline vLine;

  /**
   * Private, so an instance exists only after bind has found each view. Arguments are stored as
   * given, with no further checks.
   */
  private LayoutOperateBookBinding(@NonNull View rootView, @NonNull TextContainer cancelBtn,
      @NonNull ImageView closeBtn, @NonNull TextContainer confirmBtn,
      @NonNull FrameLayout confirmDialog, @NonNull TextView dialogContentTv,
      @NonNull TextView dialogTitleTv, @NonNull RecyclerView operateGrid,
      @NonNull RecyclerView operateList, @NonNull ConstraintLayout removeBtn,
      @NonNull ImageView removeIv, @NonNull TextView removeTv, @NonNull ConstraintLayout rootLay,
      @NonNull TextView selectAllBtn, @NonNull TextView titleTv, @NonNull Guideline vL,
      @NonNull Guideline vLine) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.confirmDialog = confirmDialog;
    this.dialogContentTv = dialogContentTv;
    this.dialogTitleTv = dialogTitleTv;
    this.operateGrid = operateGrid;
    this.operateList = operateList;
    this.removeBtn = removeBtn;
    this.removeIv = removeIv;
    this.removeTv = removeTv;
    this.rootLay = rootLay;
    this.selectAllBtn = selectAllBtn;
    this.titleTv = titleTv;
    this.vL = vL;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root given to bind, which after inflate is the caller's own parent.
    return rootView;
  }

  @NonNull
  public static LayoutOperateBookBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent even though it is annotated NonNull, because the layout is attached
    // into it and it is then used as the binding root. The exception message names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so nothing is added afterwards. The
    // returned view is ignored because the lookups run on parent.
    inflater.inflate(R.layout.layout_operate_book, parent);
    // Binding from parent means ids are searched across everything parent contains, not only the
    // views just added.
    return bind(parent);
  }

  @NonNull
  public static LayoutOperateBookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is written before its lookup, so a break leaves id holding the one that failed. For
    // example, if cancel_btn and close_btn are found but confirm_btn is not, id equals
    // R.id.confirm_btn when control leaves the block, and the later ids are never searched.
    missingId: {
      id = R.id.cancel_btn;
      // findChildViewById returns null when no view under the root has the id. The generic result
      // is cast to the declared local type, so a view with the right id but an unrelated class
      // fails with ClassCastException, not with the missing-view error.
      TextContainer cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextContainer confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirm_dialog;
      FrameLayout confirmDialog = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialog == null) {
        break missingId;
      }

      id = R.id.dialog_content_tv;
      TextView dialogContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.operate_grid;
      RecyclerView operateGrid = ViewBindings.findChildViewById(rootView, id);
      if (operateGrid == null) {
        break missingId;
      }

      id = R.id.operate_list;
      RecyclerView operateList = ViewBindings.findChildViewById(rootView, id);
      if (operateList == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      ConstraintLayout removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.remove_iv;
      ImageView removeIv = ViewBindings.findChildViewById(rootView, id);
      if (removeIv == null) {
        break missingId;
      }

      id = R.id.remove_tv;
      TextView removeTv = ViewBindings.findChildViewById(rootView, id);
      if (removeTv == null) {
        break missingId;
      }

      id = R.id.root_lay;
      ConstraintLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.select_all_btn;
      TextView selectAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectAllBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.v_l;
      Guideline vL = ViewBindings.findChildViewById(rootView, id);
      if (vL == null) {
        break missingId;
      }

      id = R.id.v_line;
      Guideline vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so no field of the new binding is null.
      return new LayoutOperateBookBinding(rootView, cancelBtn, closeBtn, confirmBtn, confirmDialog,
          dialogContentTv, dialogTitleTv, operateGrid, operateList, removeBtn, removeIv, removeTv,
          rootLay, selectAllBtn, titleTv, vL, vLine);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers get no compile-time prompt to handle a layout
    // that lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
