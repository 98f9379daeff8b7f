/*
 * Binds twelve views of layout_book_operate after inflating it into a caller's parent, which then
 * serves as the binding's root. inflate attaches the layout to parent and calls bind on parent.
 * bind finds each child in a fixed order under parent and constructs the binding only when all
 * twelve are present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.ConstraintContainer;
import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.icon.SeraTriangularArrow;

public final class LayoutBookOperateBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was given; it is not a view this
   * binding creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextContainer confirmBtn;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout copyRightBtn;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final ConstraintContainer lay2;

  @NonNull
  public final LinearLayout reportBtn;

  /**
   * Distinct from rootView: rootLay is a FrameLayout found by id below the root, while rootView is
   * the view the lookups start from.
   */
  @NonNull
  public final FrameLayout rootLay;

  @NonNull
  public final LinearLayout tipOffLay;

  @NonNull
  public final RecyclerView tipOffRv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final SeraTriangularArrow triangularArrow;

  /**
   * Reached only from bind after every lookup succeeded, so all twelve final fields are non-null
   * for the binding's lifetime.
   */
  private LayoutBookOperateBinding(@NonNull View rootView, @NonNull ImageView closeBtn,
      @NonNull TextContainer confirmBtn, @NonNull TextView contentTv,
      @NonNull LinearLayout copyRightBtn, @NonNull LinearLayout lay1,
      @NonNull ConstraintContainer lay2, @NonNull LinearLayout reportBtn,
      @NonNull FrameLayout rootLay, @NonNull LinearLayout tipOffLay, @NonNull RecyclerView tipOffRv,
      @NonNull TextView titleTv, @NonNull SeraTriangularArrow triangularArrow) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.contentTv = contentTv;
    this.copyRightBtn = copyRightBtn;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.reportBtn = reportBtn;
    this.rootLay = rootLay;
    this.tipOffLay = tipOffLay;
    this.tipOffRv = tipOffRv;
    this.titleTv = titleTv;
    this.triangularArrow = triangularArrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookOperateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, since @NonNull is not checked at run time and bind(parent)
    // would otherwise have no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, so they are already in the hierarchy
    // that bind searches.
    inflater.inflate(R.layout.layout_book_operate, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBookOperateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Twelve checks run in declaration order. For example, if closeBtn and titleTv are both
    // absent, id is R.id.closeBtn at the break and titleTv is never looked up.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      // findChildViewById returns an unchecked generic type. A view with this id but a different
      // class therefore throws ClassCastException on this assignment instead of reaching the
      // missing-id path.
      TextContainer confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.copyRightBtn;
      LinearLayout copyRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyRightBtn == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      ConstraintContainer lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.reportBtn;
      LinearLayout reportBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportBtn == null) {
        break missingId;
      }

      // The layout id root_lay becomes the field rootLay; error messages use the resource name
      // with the underscore.
      id = R.id.root_lay;
      FrameLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.tipOffLay;
      LinearLayout tipOffLay = ViewBindings.findChildViewById(rootView, id);
      if (tipOffLay == null) {
        break missingId;
      }

      id = R.id.tipOffRv;
      RecyclerView tipOffRv = ViewBindings.findChildViewById(rootView, id);
      if (tipOffRv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.triangularArrow;
      SeraTriangularArrow triangularArrow = ViewBindings.findChildViewById(rootView, id);
      if (triangularArrow == null) {
        break missingId;
      }

      // rootView is passed uncast because the root is declared as a plain View.
      return new LayoutBookOperateBinding(rootView, closeBtn, confirmBtn, contentTv, copyRightBtn,
          lay1, lay2, reportBtn, rootLay, tipOffLay, tipOffRv, titleTv, triangularArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
