/*
 * Binds the activity_chapter layout to typed fields: a sort checkbox, a text view, a container, a
 * page status view, a list, a refresh layout and a title. inflate builds the tree and gives its
 * root to bind. bind checks seven children by ID in order and builds the binding only when each is
 * found. A missing child ends in an exception naming it.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.bravifen.weread.views.PageStatusLayout;
import com.bravifen.weread.views.TitleLayout;

public final class ActivityChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chapterSortBtnTv;

  @NonNull
  public final TextView lastChapterTv;

  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefushLayout;

  @NonNull
  public final TitleLayout titleLay;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivityChapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chapterSortBtnTv, @NonNull TextView lastChapterTv,
      @NonNull RelativeLayout line, @NonNull PageStatusLayout pageStatus,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefushLayout,
      @NonNull TitleLayout titleLay) {
    this.rootView = rootView;
    this.chapterSortBtnTv = chapterSortBtnTv;
    this.lastChapterTv = lastChapterTv;
    this.line = line;
    this.pageStatus = pageStatus;
    this.recyclerView = recyclerView;
    this.swipeRefushLayout = swipeRefushLayout;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but is told not to attach. Attaching is done
    // below when requested, and a null parent there throws.
    View root = inflater.inflate(R.layout.activity_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break exits with id still set to the lookup that failed. Completing every lookup returns
    // from inside the block instead.
    missingId: {
      id = R.id.chapter_sort_btn_tv;
      CheckBox chapterSortBtnTv = ViewBindings.findChildViewById(rootView, R.id.chapter_sort_btn_tv);
      if (chapterSortBtnTv == null) {
        break missingId;
      }

      id = R.id.lastChapterTv;
      TextView lastChapterTv = ViewBindings.findChildViewById(rootView, R.id.lastChapterTv);
      if (lastChapterTv == null) {
        break missingId;
      }

      id = R.id.line;
      // Here the view with ID line is a RelativeLayout, and it must be one for the typed field.
      RelativeLayout line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.pageStatus;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, R.id.pageStatus);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The field takes the ID's spelling, swipeRefushLayout, so the layout's ID must match it
      // exactly.
      id = R.id.swipeRefushLayout;
      SwipeRefreshLayout swipeRefushLayout = ViewBindings.findChildViewById(rootView, R.id.swipeRefushLayout);
      if (swipeRefushLayout == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, R.id.title_lay);
      if (titleLay == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
      // another type.
      return new ActivityChapterBinding((RelativeLayout) rootView, chapterSortBtnTv, lastChapterTv,
          line, pageStatus, recyclerView, swipeRefushLayout, titleLay);
    }
    // The message carries the full package:id/entry name of the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
