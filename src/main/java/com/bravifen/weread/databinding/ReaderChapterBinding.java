/*
 * Binds the reader_chapter layout, whose seven children include a RecyclerView, a
 * SwipeRefreshLayout, a CheckBox and a nested view wrapped by LayoutBookCoverBinding. There is no
 * detached inflate: the layout is inflated into a required parent, and that parent is bound as the
 * holder's root. ReaderActivityBinding instead calls bind on an already found view, which then
 * becomes the root. Lookups run in a fixed order, and the first missing child ends binding with
 * its id in the message.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class ReaderChapterBinding implements ViewBinding {
  /**
   * Declared as View, not a specific layout class, so bind needs no cast and accepts either the
   * caller's parent or an existing view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bookChaptersTv;

  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final RecyclerView chapterRv;

  @NonNull
  public final View emptyView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CheckBox sortBtn;

  private ReaderChapterBinding(@NonNull View rootView, @NonNull TextView bookChaptersTv,
      @NonNull LayoutBookCoverBinding bookCoverLay, @NonNull TextView bookNameTv,
      @NonNull RecyclerView chapterRv, @NonNull View emptyView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull CheckBox sortBtn) {
    this.rootView = rootView;
    this.bookChaptersTv = bookChaptersTv;
    this.bookCoverLay = bookCoverLay;
    this.bookNameTv = bookNameTv;
    this.chapterRv = chapterRv;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.sortBtn = sortBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderChapterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check gives a named NullPointerException before inflating, since with a null
    // parent there would be nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.reader_chapter, parent);
    return bind(parent);
  }

  @NonNull
  public static ReaderChapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.book_chapters_tv;
      TextView bookChaptersTv = ViewBindings.findChildViewById(rootView, id);
      if (bookChaptersTv == null) {
        break missingId;
      }

      id = R.id.book_cover_lay;
      // The book cover child is found as a plain View and then wrapped by
      // LayoutBookCoverBinding.bind before the next lookup. The holder stores the resulting
      // binding, not the raw view.
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.chapter_rv;
      RecyclerView chapterRv = ViewBindings.findChildViewById(rootView, id);
      if (chapterRv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // emptyView is kept as a plain View, so a view of any type with the empty_view id passes
      // this check.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sort_btn;
      CheckBox sortBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortBtn == null) {
        break missingId;
      }

      return new ReaderChapterBinding(rootView, bookChaptersTv, binding_bookCoverLay, bookNameTv,
          chapterRv, emptyView, refreshLayout, sortBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
