/*
 * Binds the item_book_ranklist_v1 row, exposing a book cover, the name and two label texts, the
 * rank number, a rank-change icon and text, and the bookInfoLay, bookRightLay and lay containers.
 * The cover section is wrapped rather than exposed raw: bind finds its container by ID and passes
 * it to LayoutBookCoverBinding.bind, so callers reach the cover through that nested binding.
 * inflate creates the tree detached and then calls bind. bind checks ten IDs in a fixed order and
 * throws for the first one absent.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class ItemBookRanklistV1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a View, built from the child found under book_cover_lay.
   */
  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final LinearLayout bookInfoLay;

  @NonNull
  public final TextView bookLabel1Tv;

  @NonNull
  public final TextView bookLabel2Tv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final LinearLayout bookRightLay;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final ImageView rankChangeIv;

  @NonNull
  public final TextView rankChangeTv;

  @NonNull
  public final TextView rankNoTv;

  /**
   * The constructor is private, so instances come only through bind, which guarantees every
   * argument is non-null.
   */
  private ItemBookRanklistV1Binding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBookCoverBinding bookCoverLay, @NonNull LinearLayout bookInfoLay,
      @NonNull TextView bookLabel1Tv, @NonNull TextView bookLabel2Tv,
      @NonNull TextView bookNameTv, @NonNull LinearLayout bookRightLay,
      @NonNull RelativeLayout lay, @NonNull ImageView rankChangeIv,
      @NonNull TextView rankChangeTv, @NonNull TextView rankNoTv) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookInfoLay = bookInfoLay;
    this.bookLabel1Tv = bookLabel1Tv;
    this.bookLabel2Tv = bookLabel2Tv;
    this.bookNameTv = bookNameTv;
    this.bookRightLay = bookRightLay;
    this.lay = lay;
    this.rankChangeIv = rankChangeIv;
    this.rankChangeTv = rankChangeTv;
    this.rankNoTv = rankNoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookRanklistV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookRanklistV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_ranklist_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookRanklistV1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.book_cover_lay;
      // The cover container is fetched as a plain View because only its presence matters here.
      // Typed access to it comes from the nested binding built next.
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, it does so before
      // book_info_lay and the rest are checked.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.book_info_lay;
      LinearLayout bookInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (bookInfoLay == null) {
        break missingId;
      }

      id = R.id.book_label1_tv;
      TextView bookLabel1Tv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabel1Tv == null) {
        break missingId;
      }

      id = R.id.book_label2_tv;
      TextView bookLabel2Tv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabel2Tv == null) {
        break missingId;
      }

      // book_name_tv is also used by other row bindings. findChildViewById searches only this
      // root's subtree, so the shared ID cannot pick up a view from another row.
      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.book_right_lay;
      LinearLayout bookRightLay = ViewBindings.findChildViewById(rootView, id);
      if (bookRightLay == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.rank_change_iv;
      ImageView rankChangeIv = ViewBindings.findChildViewById(rootView, id);
      if (rankChangeIv == null) {
        break missingId;
      }

      id = R.id.rank_change_tv;
      TextView rankChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (rankChangeTv == null) {
        break missingId;
      }

      id = R.id.rank_no_tv;
      TextView rankNoTv = ViewBindings.findChildViewById(rootView, id);
      if (rankNoTv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several are TextViews, so
      // swapping two of them would still compile but would put widgets in the wrong fields.
      return new ItemBookRanklistV1Binding((RelativeLayout) rootView, binding_bookCoverLay,
          bookInfoLay, bookLabel1Tv, bookLabel2Tv, bookNameTv, bookRightLay, lay, rankChangeIv,
          rankChangeTv, rankNoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
