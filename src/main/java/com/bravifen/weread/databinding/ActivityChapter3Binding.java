/*
 * Binds the activity_chapter_3 layout to typed fields: a chapter list, a sort checkbox, a text
 * view, a container, a page status view, a refresh layout and a title. inflate creates the tree
 * and passes its root to bind. bind looks up the seven children in a fixed order and builds the
 * binding only if all are present. Otherwise it throws, naming the first one missing.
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
import com.cyririx.lib.views.container.LinearContainer;

public final class ActivityChapter3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chapterRv;

  @NonNull
  public final CheckBox chapterSortBtnTv;

  @NonNull
  public final TextView lastChapterTv;

  @NonNull
  public final LinearContainer line;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleLayout titleLay;

  /**
   * Private, so instances come only from bind, where every argument has already been checked as
   * non-null.
   */
  private ActivityChapter3Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView chapterRv, @NonNull CheckBox chapterSortBtnTv,
      @NonNull TextView lastChapterTv, @NonNull LinearContainer line,
      @NonNull PageStatusLayout pageStatus, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TitleLayout titleLay) {
    this.rootView = rootView;
    this.chapterRv = chapterRv;
    this.chapterSortBtnTv = chapterSortBtnTv;
    this.lastChapterTv = lastChapterTv;
    this.line = line;
    this.pageStatus = pageStatus;
    this.refreshLayout = refreshLayout;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapter3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container supplies layout params to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapter3Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching, so the optional addView below is the only
    // attach. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.activity_chapter_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapter3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break exits with id holding the ID just looked up, so the message after the block names
    // that exact view. If every lookup succeeds, the method returns inside the block.
    missingId: {
      id = R.id.chapterRv;
      RecyclerView chapterRv = ViewBindings.findChildViewById(rootView, R.id.chapterRv);
      if (chapterRv == null) {
        break missingId;
      }

      id = R.id.chapter_sort_btn_tv;
      // The sort control under this ID must be a CheckBox for the typed field.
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
      // The view with ID line must be a LinearContainer in this layout.
      LinearContainer line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.pageStatus;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, R.id.pageStatus);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, R.id.title_lay);
      if (titleLay == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
      // another type.
      return new ActivityChapter3Binding((RelativeLayout) rootView, chapterRv, chapterSortBtnTv,
          lastChapterTv, line, pageStatus, refreshLayout, titleLay);
    }
    // getResourceName gives the full package:id/entry name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
