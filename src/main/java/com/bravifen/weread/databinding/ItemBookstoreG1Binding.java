/*
 * Binds the item_bookstore_g1 layout: a RelativeLayout root holding an included cover sub-layout,
 * a book name TextView and a reader count TextView. The cover part is wrapped in a
 * LayoutBookCoverBinding, and the two TextViews are held directly. Inflating goes through bind,
 * which checks each child in order and throws on the first absent one. Otherwise it returns an
 * instance whose fields are all non-null.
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

public final class ItemBookstoreG1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextView bookReaderNumTv;

  private ItemBookstoreG1Binding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBookCoverBinding bookCoverLay, @NonNull TextView bookNameTv,
      @NonNull TextView bookReaderNumTv) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookNameTv = bookNameTv;
    this.bookReaderNumTv = bookReaderNumTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookstoreG1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookstoreG1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bookstore_g1, parent, false);
    // Attaching is a separate step after inflation. Setting this flag with a null parent ends in a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookstoreG1Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so after a break it names the missing view. For example, with
    // the cover present but book_reader_num_tv absent, two lookups pass and the message names
    // book_reader_num_tv.
    missingId: {
      id = R.id.book_cover_lay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // The found view becomes the root of its own binding, reached later through bookCoverLay.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.book_reader_num_tv;
      TextView bookReaderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (bookReaderNumTv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, or a ClassCastException is
      // thrown here.
      return new ItemBookstoreG1Binding((RelativeLayout) rootView, binding_bookCoverLay, bookNameTv,
          bookReaderNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
