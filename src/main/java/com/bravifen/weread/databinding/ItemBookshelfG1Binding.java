/*
 * Binds the views of the item_bookshelf_g1 layout (a BookCover, a book name TextView and a chapter
 * status TextView) under a RelativeLayout root. Both inflate overloads end in bind, and callers
 * that already hold the inflated root can call bind directly. bind either returns an instance with
 * every field set or throws, so no public field is ever null.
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
import com.cyririx.lib.views.BookCover;

public final class ItemBookshelfG1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookChapterStatusTv;

  @NonNull
  public final BookCover bookCover;

  @NonNull
  public final TextView bookNameTv;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout rootLay;

  private ItemBookshelfG1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView bookChapterStatusTv, @NonNull BookCover bookCover,
      @NonNull TextView bookNameTv, @NonNull RelativeLayout rootLay) {
    this.rootView = rootView;
    this.bookChapterStatusTv = bookChapterStatusTv;
    this.bookCover = bookCover;
    this.bookNameTv = bookNameTv;
    this.rootLay = rootLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfG1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookshelfG1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here, so parent only supplies layout params. Attaching, when asked for, is done
    // by the addView call below.
    View root = inflater.inflate(R.layout.item_bookshelf_g1, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfG1Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break therefore leaves id set to the first view
    // not found, and the message after the block reports that id.
    missingId: {
      id = R.id.book_chapter_status_tv;
      TextView bookChapterStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (bookChapterStatusTv == null) {
        break missingId;
      }

      id = R.id.book_cover;
      BookCover bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because ViewBindings.findChildViewById searches
      // only the children of rootView and never rootView itself. A root of another type fails here
      // with ClassCastException.
      RelativeLayout rootLay = (RelativeLayout) rootView;

      return new ItemBookshelfG1Binding((RelativeLayout) rootView, bookChapterStatusTv, bookCover,
          bookNameTv, rootLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
