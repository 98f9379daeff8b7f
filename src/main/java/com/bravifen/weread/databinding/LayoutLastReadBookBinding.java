/*
 * Binds the last-read-book layout's chapter text, rounded cover image, name text and button
 * container to typed fields. inflate adds the layout into a non-null parent and then binds that
 * parent as the root. bind searches for the four children in declaration order and throws with the
 * resource name of the first id it cannot find, so a returned binding always has every field set.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.rounded.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLastReadBookBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bookChapterTv;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextContainer btn;

  private LayoutLastReadBookBinding(@NonNull View rootView, @NonNull TextView bookChapterTv,
      @NonNull RoundedImageView bookCoverIv, @NonNull TextView bookNameTv,
      @NonNull TextContainer btn) {
    this.rootView = rootView;
    this.bookChapterTv = bookChapterTv;
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
    this.btn = btn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLastReadBookBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is added into parent, so a null one is rejected with the message "parent" before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the children to parent; inflating again into the same parent adds a second set of
    // children.
    inflater.inflate(R.layout.layout_last_read_book, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLastReadBookBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // id is updated before each search, so a break leaves it naming the absent view; with
    // book_chapter_tv and book_cover_iv found but book_name_tv missing, the message names
    // book_name_tv and btn is not searched.
    missingId: {
      id = R.id.book_chapter_tv;
      TextView bookChapterTv = ViewBindings.findChildViewById(rootView, id);
      if (bookChapterTv == null) {
        break missingId;
      }

      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.btn;
      TextContainer btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // Only reached after all four children have been found.
      return new LayoutLastReadBookBinding((View) rootView, bookChapterTv, bookCoverIv, bookNameTv,
          btn);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
