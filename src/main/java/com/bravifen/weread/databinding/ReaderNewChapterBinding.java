/*
 * Binds the views of the reader_new_chapter layout, which is inflated straight into a parent the
 * caller gives; that parent then becomes the root. bind finds seven children in order. It wraps
 * the bookCoverLay child in its own LayoutBookCoverBinding, so the cover's inner views are reached
 * through that nested holder. The first absent id ends the search with an exception naming it.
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

public final class ReaderNewChapterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bookChaptersTv;

  /**
   * A nested binding rather than a View, built from the view found under R.id.bookCoverLay.
   */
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

  private ReaderNewChapterBinding(@NonNull View rootView, @NonNull TextView bookChaptersTv,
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
  public static ReaderNewChapterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the parameter name, since inflation below needs a parent to attach to and
    // later acts as the root for bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the inflater attaches the layout and returns that root, so the result
    // is ignored and parent is bound.
    inflater.inflate(R.layout.reader_new_chapter, parent);
    return bind(parent);
  }

  @NonNull
  public static ReaderNewChapterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.bookChaptersTv;
      TextView bookChaptersTv = ViewBindings.findChildViewById(rootView, id);
      if (bookChaptersTv == null) {
        break missingId;
      }

      id = R.id.bookCoverLay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // Runs right after its own lookup succeeds and before the later views are checked. The
      // nested bind therefore happens even if a view found later in this layout turns out to be
      // missing.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.bookNameTv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.chapterRv;
      RecyclerView chapterRv = ViewBindings.findChildViewById(rootView, id);
      if (chapterRv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sortBtn;
      CheckBox sortBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortBtn == null) {
        break missingId;
      }

      // Receives the nested binding in place of the raw cover view.
      return new ReaderNewChapterBinding(rootView, bookChaptersTv, binding_bookCoverLay, bookNameTv,
          chapterRv, emptyView, refreshLayout, sortBtn);
    }
    // Converts the id of the first view not found into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
