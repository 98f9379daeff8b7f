/*
 * Binds the activity_bookdetail layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by ID, throws at the first one it
 * cannot find, and otherwise passes every found view to the private constructor. Callers read the
 * resulting final references directly, and getRoot returns the ConstraintLayout that holds them.
 * Instances share no state, and each inflate or bind call does a fresh lookup over the tree it is
 * given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.bravifen.weread.views.BookBriefLayout;
import com.bravifen.weread.views.BookCommentLay;
import com.bravifen.weread.views.BookOperateLayout;
import com.bravifen.weread.views.PageStatusLayout;
import com.bravifen.weread.views.RecommendBooks;
import com.cyririx.lib.views.PageIndicatorView;
import com.cyririx.lib.views.container.ImageContainer;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.TextContainer;

import perfect.planet.reader.NewReaderChapter;
import perfect.planet.views.MyNestedScrollView;
import perfect.planet.views.cvp.BannerCardViewPager;

/**
 * Every view field is final and set once in the constructor, so a binding always reflects the tree
 * it was built from. To bind a new tree, call bind or inflate again and replace the object.
 */
public final class ActivityBookdetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a ConstraintLayout, so bind's cast of the root
   * view is what fixes this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null by construction, because bind reaches the constructor only after
   * every lookup has returned a view, so callers need no null checks.
   */
  @NonNull
  public final ImageContainer addBtn;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bookChapterLay;

  @NonNull
  public final TextView bookChapterTagTv;

  @NonNull
  public final TextView bookChapterTv;

  @NonNull
  public final NewReaderChapter bookChaptersLay;

  @NonNull
  public final RecyclerView bookLabelRv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final BannerCardViewPager bookVp;

  @NonNull
  public final ImageView bookVpBg;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final BookBriefLayout briefLay;

  @NonNull
  public final TextView chapterContentTv;

  @NonNull
  public final TextView chapterTitleTv;

  @NonNull
  public final BookCommentLay commentsLay;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final LinearContainer infoBg;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final ImageContainer mediaBtn;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final BookOperateLayout operateLay;

  @NonNull
  public final TextView overviewTv;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final TextView ratingsTv;

  @NonNull
  public final TextContainer readBtn;

  @NonNull
  public final ImageView readerNumIv;

  @NonNull
  public final TextView readerNumTv;

  @NonNull
  public final RecommendBooks recommendBookLay;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final MyNestedScrollView scrollLay;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView subscribeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * Arguments are positional and many share a type (TextView, ImageView, LinearLayout), so this
   * order must match the call at the end of bind exactly. A swapped pair still compiles but wires
   * the wrong view to a field.
   */
  private ActivityBookdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageContainer addBtn, @NonNull TextView authorTv, @NonNull ImageView backBtn,
      @NonNull LinearLayout bookChapterLay, @NonNull TextView bookChapterTagTv,
      @NonNull TextView bookChapterTv, @NonNull NewReaderChapter bookChaptersLay,
      @NonNull RecyclerView bookLabelRv, @NonNull TextView bookNameTv,
      @NonNull BannerCardViewPager bookVp, @NonNull ImageView bookVpBg,
      @NonNull LinearLayout bottomLayout, @NonNull BookBriefLayout briefLay,
      @NonNull TextView chapterContentTv, @NonNull TextView chapterTitleTv,
      @NonNull BookCommentLay commentsLay, @NonNull PageIndicatorView indicator,
      @NonNull LinearContainer infoBg, @NonNull LinearLayout line, @NonNull ImageContainer mediaBtn,
      @NonNull ImageView moreBtn, @NonNull BookOperateLayout operateLay,
      @NonNull TextView overviewTv, @NonNull PageStatusLayout pageStatus,
      @NonNull TextView ratingsTv, @NonNull TextContainer readBtn, @NonNull ImageView readerNumIv,
      @NonNull TextView readerNumTv, @NonNull RecommendBooks recommendBookLay,
      @NonNull TextView rewardTv, @NonNull MyNestedScrollView scrollLay,
      @NonNull ImageView shareBtn, @NonNull TextView subscribeTv, @NonNull TextView titleTv,
      @NonNull LinearLayout topLay, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.authorTv = authorTv;
    this.backBtn = backBtn;
    this.bookChapterLay = bookChapterLay;
    this.bookChapterTagTv = bookChapterTagTv;
    this.bookChapterTv = bookChapterTv;
    this.bookChaptersLay = bookChaptersLay;
    this.bookLabelRv = bookLabelRv;
    this.bookNameTv = bookNameTv;
    this.bookVp = bookVp;
    this.bookVpBg = bookVpBg;
    this.bottomLayout = bottomLayout;
    this.briefLay = briefLay;
    this.chapterContentTv = chapterContentTv;
    this.chapterTitleTv = chapterTitleTv;
    this.commentsLay = commentsLay;
    this.indicator = indicator;
    this.infoBg = infoBg;
    this.line = line;
    this.mediaBtn = mediaBtn;
    this.moreBtn = moreBtn;
    this.operateLay = operateLay;
    this.overviewTv = overviewTv;
    this.pageStatus = pageStatus;
    this.ratingsTv = ratingsTv;
    this.readBtn = readBtn;
    this.readerNumIv = readerNumIv;
    this.readerNumTv = readerNumTv;
    this.recommendBookLay = recommendBookLay;
    this.rewardTv = rewardTv;
    this.scrollLay = scrollLay;
    this.shareBtn = shareBtn;
    this.subscribeTv = subscribeTv;
    this.titleTv = titleTv;
    this.topLay = topLay;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the ConstraintLayout root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated without parent layout params and left
   * detached, so the caller must place it in the view hierarchy.
   */
  @NonNull
  public static ActivityBookdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at parent.addView with a
   * NullPointerException, so a parent is required whenever attaching.
   */
  @NonNull
  public static ActivityBookdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so the inflater returns the layout's own
    // root rather than the parent. The parent is still used to build the root's layout params, and
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_bookdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBookdetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break the error below names exactly the view
      // that was not found. Lookups run in field order, so only the first missing view is reported
      // even if several are absent.
      id = R.id.addBtn;
      // The local variable's declared type fixes the generic return type. If the view with this ID
      // is of another class, the assignment throws ClassCastException instead of breaking out of
      // the block.
      ImageContainer addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.authorTv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bookChapterLay;
      LinearLayout bookChapterLay = ViewBindings.findChildViewById(rootView, id);
      if (bookChapterLay == null) {
        break missingId;
      }

      id = R.id.bookChapterTagTv;
      TextView bookChapterTagTv = ViewBindings.findChildViewById(rootView, id);
      if (bookChapterTagTv == null) {
        break missingId;
      }

      id = R.id.bookChapterTv;
      TextView bookChapterTv = ViewBindings.findChildViewById(rootView, id);
      if (bookChapterTv == null) {
        break missingId;
      }

      id = R.id.bookChaptersLay;
      NewReaderChapter bookChaptersLay = ViewBindings.findChildViewById(rootView, id);
      if (bookChaptersLay == null) {
        break missingId;
      }

      id = R.id.bookLabelRv;
      RecyclerView bookLabelRv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabelRv == null) {
        break missingId;
      }

      id = R.id.bookNameTv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.bookVp;
      BannerCardViewPager bookVp = ViewBindings.findChildViewById(rootView, id);
      if (bookVp == null) {
        break missingId;
      }

      id = R.id.bookVpBg;
      ImageView bookVpBg = ViewBindings.findChildViewById(rootView, id);
      if (bookVpBg == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.briefLay;
      BookBriefLayout briefLay = ViewBindings.findChildViewById(rootView, id);
      if (briefLay == null) {
        break missingId;
      }

      id = R.id.chapterContentTv;
      TextView chapterContentTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterContentTv == null) {
        break missingId;
      }

      id = R.id.chapterTitleTv;
      TextView chapterTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitleTv == null) {
        break missingId;
      }

      id = R.id.commentsLay;
      BookCommentLay commentsLay = ViewBindings.findChildViewById(rootView, id);
      if (commentsLay == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.infoBg;
      LinearContainer infoBg = ViewBindings.findChildViewById(rootView, id);
      if (infoBg == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mediaBtn;
      ImageContainer mediaBtn = ViewBindings.findChildViewById(rootView, id);
      if (mediaBtn == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.operateLay;
      BookOperateLayout operateLay = ViewBindings.findChildViewById(rootView, id);
      if (operateLay == null) {
        break missingId;
      }

      id = R.id.overviewTv;
      TextView overviewTv = ViewBindings.findChildViewById(rootView, id);
      if (overviewTv == null) {
        break missingId;
      }

      id = R.id.pageStatus;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.ratingsTv;
      TextView ratingsTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingsTv == null) {
        break missingId;
      }

      id = R.id.readBtn;
      TextContainer readBtn = ViewBindings.findChildViewById(rootView, id);
      if (readBtn == null) {
        break missingId;
      }

      id = R.id.readerNumIv;
      ImageView readerNumIv = ViewBindings.findChildViewById(rootView, id);
      if (readerNumIv == null) {
        break missingId;
      }

      id = R.id.readerNumTv;
      TextView readerNumTv = ViewBindings.findChildViewById(rootView, id);
      if (readerNumTv == null) {
        break missingId;
      }

      id = R.id.recommendBookLay;
      RecommendBooks recommendBookLay = ViewBindings.findChildViewById(rootView, id);
      if (recommendBookLay == null) {
        break missingId;
      }

      id = R.id.rewardTv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.scrollLay;
      MyNestedScrollView scrollLay = ViewBindings.findChildViewById(rootView, id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.subscribeTv;
      TextView subscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // Last required lookup. Adding another view that callers need means adding a step like this
      // before the constructor call, plus a matching field and constructor parameter.
      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The root cast and the argument order
      // here are what tie each found view to its public field.
      return new ActivityBookdetailBinding((ConstraintLayout) rootView, addBtn, authorTv, backBtn,
          bookChapterLay, bookChapterTagTv, bookChapterTv, bookChaptersLay, bookLabelRv, bookNameTv,
          bookVp, bookVpBg, bottomLayout, briefLay, chapterContentTv, chapterTitleTv, commentsLay,
          indicator, infoBg, line, mediaBtn, moreBtn, operateLay, overviewTv, pageStatus, ratingsTv,
          readBtn, readerNumIv, readerNumTv, recommendBookLay, rewardTv, scrollLay, shareBtn,
          subscribeTv, titleTv, topLay, v1, v2, v3, v4);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry. For example, if
    // addBtn and authorTv were found but backBtn was absent, id would hold R.id.backBtn and the
    // message would end in id/backBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a missing required view fails at bind time instead of
    // later at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
