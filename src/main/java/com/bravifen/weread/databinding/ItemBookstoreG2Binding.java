/*
 * Binds the item_bookstore_g2 layout: a RelativeLayout root holding an included cover sub-layout,
 * a book name, a rank tag TextView and an inner RelativeLayout. The inflate overloads inflate
 * without attaching, optionally add the view to parent, then call bind. bind checks four ids in a
 * fixed order: book_cover_lay, book_name_tv, book_rank_tag_tv, lay. It throws for the first one
 * not found, so a built instance has every field set.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class ItemBookstoreG2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextView bookRankTagTv;

  @NonNull
  public final RelativeLayout lay;

  private ItemBookstoreG2Binding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBookCoverBinding bookCoverLay, @NonNull TextView bookNameTv,
      @NonNull TextView bookRankTagTv, @NonNull RelativeLayout lay) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookNameTv = bookNameTv;
    this.bookRankTagTv = bookRankTagTv;
    this.lay = lay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookstoreG2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookstoreG2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bookstore_g2, parent, false);
    // The caller must give a non-null parent whenever this is true, since addView is called
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookstoreG2Binding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the failed lookup, and the code after the block turns it into the
    // error message. No partial instance is ever returned.
    missingId: {
      id = R.id.book_cover_lay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // The included layout's root is wrapped before the next lookup, so bookCoverLay exposes that
      // part's views rather than the bare root.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.book_rank_tag_tv;
      TextView bookRankTagTv = ViewBindings.findChildViewById(rootView, id);
      if (bookRankTagTv == null) {
        break missingId;
      }

      id = R.id.lay;
      // lay is found among descendants, so it is an inner RelativeLayout and not the root.
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      return new ItemBookstoreG2Binding((RelativeLayout) rootView, binding_bookCoverLay, bookNameTv,
          bookRankTagTv, lay);
    }
    // getResourceName maps the int id to its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
