/*
 * Binds the item_bookshelf_operate_g1 layout: a LinearLayout root holding a BookCover, a book
 * name, a chapter name and a check ImageView. Both inflate paths inflate the layout without
 * attaching it, attach it if asked, then hand the root to bind. bind finds the four children in a
 * fixed order and either builds the instance or throws for the first one missing.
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
import com.cyririx.lib.views.BookCover;

public final class ItemBookshelfOperateG1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BookCover bookCover;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextView chapterNameTv;

  @NonNull
  public final ImageView checkIv;

  private ItemBookshelfOperateG1Binding(@NonNull LinearLayout rootView,
      @NonNull BookCover bookCover, @NonNull TextView bookNameTv, @NonNull TextView chapterNameTv,
      @NonNull ImageView checkIv) {
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.bookNameTv = bookNameTv;
    this.chapterNameTv = chapterNameTv;
    this.checkIv = checkIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfOperateG1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookshelfOperateG1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so the child gets the parent's layout params but is
    // not added yet.
    View root = inflater.inflate(R.layout.item_bookshelf_operate_g1, parent, false);
    // If this is true with a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfOperateG1Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and jumps to the error path. id
    // still holds the failed lookup. For example, if chapter_name_tv is absent, the book_cover and
    // book_name_tv lookups pass, and the message names chapter_name_tv.
    missingId: {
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

      id = R.id.chapter_name_tv;
      TextView chapterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameTv == null) {
        break missingId;
      }

      id = R.id.check_iv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemBookshelfOperateG1Binding((LinearLayout) rootView, bookCover, bookNameTv,
          chapterNameTv, checkIv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
