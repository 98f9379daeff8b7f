/*
 * Binds the item_rank_book layout. inflate builds the view tree and passes its root to bind, which
 * finds eight required children by ID and wraps them together with the root. The root is a
 * ConstraintContainer and appears twice in the result: as the private rootView behind getRoot and
 * as the public rootLay field. bind stops at the first child it cannot find and throws an
 * exception naming that ID.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.ConstraintContainer;
import com.cyririx.lib.views.rounded.RoundedImageView;

public final class ItemRankBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintContainer rootView;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final LinearLayout bookInfoLay;

  @NonNull
  public final TextView bookInfoTv;

  @NonNull
  public final TextView bookNameTv;

  /**
   * A plain View, so a view of any widget type with the line ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView rankIconIv;

  @NonNull
  public final ImageView rankIv;

  @NonNull
  public final TextView rankTv;

  /**
   * Same object as rootView; bind casts it from the root instead of searching for it among the
   * children.
   */
  @NonNull
  public final ConstraintContainer rootLay;

  private ItemRankBookBinding(@NonNull ConstraintContainer rootView,
      @NonNull RoundedImageView bookCoverIv, @NonNull LinearLayout bookInfoLay,
      @NonNull TextView bookInfoTv, @NonNull TextView bookNameTv, @NonNull View line,
      @NonNull ImageView rankIconIv, @NonNull ImageView rankIv, @NonNull TextView rankTv,
      @NonNull ConstraintContainer rootLay) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.bookInfoLay = bookInfoLay;
    this.bookInfoTv = bookInfoTv;
    this.bookNameTv = bookNameTv;
    this.line = line;
    this.rankIconIv = rankIconIv;
    this.rankIv = rankIv;
    this.rankTv = rankTv;
    this.rootLay = rootLay;
  }

  @Override
  @NonNull
  public ConstraintContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is returned. With attachToParent true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_rank_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBookBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Each break leaves id set to the lookup that failed. For example, with book_cover_iv and
    // book_info_lay found but book_info_tv absent, the message names book_info_tv and the later
    // IDs are never checked.
    missingId: {
      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_info_lay;
      LinearLayout bookInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (bookInfoLay == null) {
        break missingId;
      }

      id = R.id.book_info_tv;
      TextView bookInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (bookInfoTv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rank_icon_iv;
      ImageView rankIconIv = ViewBindings.findChildViewById(rootView, id);
      if (rankIconIv == null) {
        break missingId;
      }

      id = R.id.rank_iv;
      ImageView rankIv = ViewBindings.findChildViewById(rootView, id);
      if (rankIv == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      // rootLay is the root itself, so it needs no lookup or null check; findChildViewById
      // searches only below the root and would not match it. If the root is not a
      // ConstraintContainer, this cast throws ClassCastException before the constructor runs.
      ConstraintContainer rootLay = (ConstraintContainer) rootView;

      return new ItemRankBookBinding((ConstraintContainer) rootView, bookCoverIv, bookInfoLay,
          bookInfoTv, bookNameTv, line, rankIconIv, rankIv, rankTv, rootLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
