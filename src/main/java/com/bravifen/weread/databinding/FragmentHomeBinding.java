/*
 * Gives typed access to the views of the fragment_home layout: a swipe-refresh root, groups of
 * views sharing a prefix such as hot_books or rank, a scroll container and a few single views. The
 * inflate methods build the tree and pass its root to bind, which finds every required descendant
 * by id in field-name order and throws on the first one absent, naming it; bind can also wrap a
 * tree inflated elsewhere. Once built, every field is final and non-null, and the root doubles as
 * refreshLay.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.weread.R;
import com.bravifen.weread.views.EditorRecommendationLayout;
import com.bravifen.weread.views.HomeRecyclerView;
import com.bravifen.weread.views.VerticalSwipeRefreshLayout;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object as refreshLay; bind casts the layout root once for both, and getRoot returns it.
   */
  @NonNull
  private final VerticalSwipeRefreshLayout rootView;

  /**
   * Single view outside the prefixed groups; like every field it must exist in the layout or bind
   * throws.
   */
  @NonNull
  public final ImageView bottomIv;

  /**
   * The bou, free, hot, new and rank groups each have a btn, a lay, an rv and a tv field; the feed
   * and tags groups have no btn.
   */
  @NonNull
  public final LinearLayout bouBooksBtn;

  @NonNull
  public final ConstraintLayout bouBooksLay;

  @NonNull
  public final HomeRecyclerView bouBooksRv;

  @NonNull
  public final TextView bouBooksTv;

  @NonNull
  public final LinearLayout dataLay;

  /**
   * The feed group's list is a plain RecyclerView, unlike the HomeRecyclerView lists of the bou,
   * hot, new, rank and tags groups.
   */
  @NonNull
  public final ConstraintLayout feedBooksLay;

  @NonNull
  public final RecyclerView feedBooksRv;

  @NonNull
  public final TextView feedBooksTv;

  @NonNull
  public final LinearLayout freeBooksBtn;

  @NonNull
  public final ConstraintLayout freeBooksLay;

  /**
   * Typed EditorRecommendationLayout rather than HomeRecyclerView like the bou, hot, new and rank
   * lists; bind looks it up under that type.
   */
  @NonNull
  public final EditorRecommendationLayout freeBooksRv;

  @NonNull
  public final TextView freeBooksTv;

  @NonNull
  public final LinearLayout hotBooksBtn;

  @NonNull
  public final ConstraintLayout hotBooksLay;

  @NonNull
  public final HomeRecyclerView hotBooksRv;

  @NonNull
  public final TextView hotBooksTv;

  @NonNull
  public final LinearLayout newBooksBtn;

  @NonNull
  public final ConstraintLayout newBooksLay;

  @NonNull
  public final HomeRecyclerView newBooksRv;

  @NonNull
  public final TextView newBooksTv;

  @NonNull
  public final LinearLayout otherLay;

  @NonNull
  public final LinearLayout rankBtn;

  @NonNull
  public final ConstraintLayout rankLay;

  @NonNull
  public final HomeRecyclerView rankRv;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final TextContainer refreshBtn;

  /**
   * Not a child: it is the layout root, the same object as rootView.
   */
  @NonNull
  public final VerticalSwipeRefreshLayout refreshLay;

  /**
   * Found as a descendant, unlike refreshLay; the scroll container is a separate view inside the
   * root.
   */
  @NonNull
  public final NestedScrollView scLayout;

  /**
   * A second tag list beside tagsRv, typed as a plain RecyclerView.
   */
  @NonNull
  public final RecyclerView tagBooksRv;

  @NonNull
  public final ConstraintLayout tagsLay;

  @NonNull
  public final HomeRecyclerView tagsRv;

  @NonNull
  public final TextView tagsTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * nothing here checks again.
   */
  private FragmentHomeBinding(@NonNull VerticalSwipeRefreshLayout rootView,
      @NonNull ImageView bottomIv, @NonNull LinearLayout bouBooksBtn,
      @NonNull ConstraintLayout bouBooksLay, @NonNull HomeRecyclerView bouBooksRv,
      @NonNull TextView bouBooksTv, @NonNull LinearLayout dataLay,
      @NonNull ConstraintLayout feedBooksLay, @NonNull RecyclerView feedBooksRv,
      @NonNull TextView feedBooksTv, @NonNull LinearLayout freeBooksBtn,
      @NonNull ConstraintLayout freeBooksLay, @NonNull EditorRecommendationLayout freeBooksRv,
      @NonNull TextView freeBooksTv, @NonNull LinearLayout hotBooksBtn,
      @NonNull ConstraintLayout hotBooksLay, @NonNull HomeRecyclerView hotBooksRv,
      @NonNull TextView hotBooksTv, @NonNull LinearLayout newBooksBtn,
      @NonNull ConstraintLayout newBooksLay, @NonNull HomeRecyclerView newBooksRv,
      @NonNull TextView newBooksTv, @NonNull LinearLayout otherLay,
      @NonNull LinearLayout rankBtn, @NonNull ConstraintLayout rankLay,
      @NonNull HomeRecyclerView rankRv, @NonNull TextView rankTv,
      @NonNull TextContainer refreshBtn, @NonNull VerticalSwipeRefreshLayout refreshLay,
      @NonNull NestedScrollView scLayout, @NonNull RecyclerView tagBooksRv,
      @NonNull ConstraintLayout tagsLay, @NonNull HomeRecyclerView tagsRv,
      @NonNull TextView tagsTv) {
    this.rootView = rootView;
    this.bottomIv = bottomIv;
    this.bouBooksBtn = bouBooksBtn;
    this.bouBooksLay = bouBooksLay;
    this.bouBooksRv = bouBooksRv;
    this.bouBooksTv = bouBooksTv;
    this.dataLay = dataLay;
    this.feedBooksLay = feedBooksLay;
    this.feedBooksRv = feedBooksRv;
    this.feedBooksTv = feedBooksTv;
    this.freeBooksBtn = freeBooksBtn;
    this.freeBooksLay = freeBooksLay;
    this.freeBooksRv = freeBooksRv;
    this.freeBooksTv = freeBooksTv;
    this.hotBooksBtn = hotBooksBtn;
    this.hotBooksLay = hotBooksLay;
    this.hotBooksRv = hotBooksRv;
    this.hotBooksTv = hotBooksTv;
    this.newBooksBtn = newBooksBtn;
    this.newBooksLay = newBooksLay;
    this.newBooksRv = newBooksRv;
    this.newBooksTv = newBooksTv;
    this.otherLay = otherLay;
    this.rankBtn = rankBtn;
    this.rankLay = rankLay;
    this.rankRv = rankRv;
    this.rankTv = rankTv;
    this.refreshBtn = refreshBtn;
    this.refreshLay = refreshLay;
    this.scLayout = scLayout;
    this.tagBooksRv = tagBooksRv;
    this.tagsLay = tagsLay;
    this.tagsRv = tagsRv;
    this.tagsTv = tagsTv;
  }

  /**
   * Returns the swipe-refresh root with its narrower type, which the View return type of
   * ViewBinding allows as a covariant override.
   */
  @Override
  @NonNull
  public VerticalSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; no parent is given for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params because attachToRoot is false;
    // adding it by hand afterwards keeps the returned view equal to the layout root, which bind
    // casts. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every lookup, so inflating here and binding an existing tree run the same checks.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the throw below with id still holding the id
    // just tried; reaching the return means all views were found.
    missingId: {
      // Lookups run in field-name order and stop at the first failure, so if both bou_books_tv and
      // rank_rv are missing only bou_books_tv is reported.
      id = R.id.bottom_iv;
      ImageView bottomIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomIv == null) {
        break missingId;
      }

      id = R.id.bou_books_btn;
      LinearLayout bouBooksBtn = ViewBindings.findChildViewById(rootView, id);
      if (bouBooksBtn == null) {
        break missingId;
      }

      id = R.id.bou_books_lay;
      ConstraintLayout bouBooksLay = ViewBindings.findChildViewById(rootView, id);
      if (bouBooksLay == null) {
        break missingId;
      }

      id = R.id.bou_books_rv;
      HomeRecyclerView bouBooksRv = ViewBindings.findChildViewById(rootView, id);
      if (bouBooksRv == null) {
        break missingId;
      }

      id = R.id.bou_books_tv;
      TextView bouBooksTv = ViewBindings.findChildViewById(rootView, id);
      if (bouBooksTv == null) {
        break missingId;
      }

      id = R.id.data_lay;
      LinearLayout dataLay = ViewBindings.findChildViewById(rootView, id);
      if (dataLay == null) {
        break missingId;
      }

      id = R.id.feed_books_lay;
      ConstraintLayout feedBooksLay = ViewBindings.findChildViewById(rootView, id);
      if (feedBooksLay == null) {
        break missingId;
      }

      id = R.id.feed_books_rv;
      RecyclerView feedBooksRv = ViewBindings.findChildViewById(rootView, id);
      if (feedBooksRv == null) {
        break missingId;
      }

      id = R.id.feed_books_tv;
      TextView feedBooksTv = ViewBindings.findChildViewById(rootView, id);
      if (feedBooksTv == null) {
        break missingId;
      }

      id = R.id.free_books_btn;
      LinearLayout freeBooksBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeBooksBtn == null) {
        break missingId;
      }

      id = R.id.free_books_lay;
      ConstraintLayout freeBooksLay = ViewBindings.findChildViewById(rootView, id);
      if (freeBooksLay == null) {
        break missingId;
      }

      id = R.id.free_books_rv;
      // The lookup is generic, so a view with this id but another class raises ClassCastException
      // here, not the missing-view error.
      EditorRecommendationLayout freeBooksRv =
          ViewBindings.findChildViewById(rootView, id);
      if (freeBooksRv == null) {
        break missingId;
      }

      id = R.id.free_books_tv;
      TextView freeBooksTv = ViewBindings.findChildViewById(rootView, id);
      if (freeBooksTv == null) {
        break missingId;
      }

      id = R.id.hot_books_btn;
      LinearLayout hotBooksBtn = ViewBindings.findChildViewById(rootView, id);
      if (hotBooksBtn == null) {
        break missingId;
      }

      id = R.id.hot_books_lay;
      ConstraintLayout hotBooksLay = ViewBindings.findChildViewById(rootView, id);
      if (hotBooksLay == null) {
        break missingId;
      }

      id = R.id.hot_books_rv;
      HomeRecyclerView hotBooksRv = ViewBindings.findChildViewById(rootView, id);
      if (hotBooksRv == null) {
        break missingId;
      }

      id = R.id.hot_books_tv;
      TextView hotBooksTv = ViewBindings.findChildViewById(rootView, id);
      if (hotBooksTv == null) {
        break missingId;
      }

      id = R.id.new_books_btn;
      LinearLayout newBooksBtn = ViewBindings.findChildViewById(rootView, id);
      if (newBooksBtn == null) {
        break missingId;
      }

      id = R.id.new_books_lay;
      ConstraintLayout newBooksLay = ViewBindings.findChildViewById(rootView, id);
      if (newBooksLay == null) {
        break missingId;
      }

      id = R.id.new_books_rv;
      HomeRecyclerView newBooksRv = ViewBindings.findChildViewById(rootView, id);
      if (newBooksRv == null) {
        break missingId;
      }

      id = R.id.new_books_tv;
      TextView newBooksTv = ViewBindings.findChildViewById(rootView, id);
      if (newBooksTv == null) {
        break missingId;
      }

      id = R.id.other_lay;
      LinearLayout otherLay = ViewBindings.findChildViewById(rootView, id);
      if (otherLay == null) {
        break missingId;
      }

      id = R.id.rank_btn;
      LinearLayout rankBtn = ViewBindings.findChildViewById(rootView, id);
      if (rankBtn == null) {
        break missingId;
      }

      id = R.id.rank_lay;
      ConstraintLayout rankLay = ViewBindings.findChildViewById(rootView, id);
      if (rankLay == null) {
        break missingId;
      }

      id = R.id.rank_rv;
      HomeRecyclerView rankRv = ViewBindings.findChildViewById(rootView, id);
      if (rankRv == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      TextContainer refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      // The root itself, not a searched descendant; the cast throws ClassCastException if the
      // layout root is another class, before the remaining lookups run.
      VerticalSwipeRefreshLayout refreshLay = (VerticalSwipeRefreshLayout) rootView;

      id = R.id.sc_layout;
      NestedScrollView scLayout = ViewBindings.findChildViewById(rootView, id);
      if (scLayout == null) {
        break missingId;
      }

      id = R.id.tag_books_rv;
      RecyclerView tagBooksRv = ViewBindings.findChildViewById(rootView, id);
      if (tagBooksRv == null) {
        break missingId;
      }

      id = R.id.tags_lay;
      ConstraintLayout tagsLay = ViewBindings.findChildViewById(rootView, id);
      if (tagsLay == null) {
        break missingId;
      }

      id = R.id.tags_rv;
      HomeRecyclerView tagsRv = ViewBindings.findChildViewById(rootView, id);
      if (tagsRv == null) {
        break missingId;
      }

      id = R.id.tags_tv;
      TextView tagsTv = ViewBindings.findChildViewById(rootView, id);
      if (tagsTv == null) {
        break missingId;
      }

      // All 32 lookups succeeded; the root is passed twice, as rootView and as refreshLay.
      return new FragmentHomeBinding((VerticalSwipeRefreshLayout) rootView, bottomIv, bouBooksBtn,
          bouBooksLay, bouBooksRv, bouBooksTv, dataLay, feedBooksLay, feedBooksRv, feedBooksTv,
          freeBooksBtn, freeBooksLay, freeBooksRv, freeBooksTv, hotBooksBtn, hotBooksLay,
          hotBooksRv, hotBooksTv, newBooksBtn, newBooksLay, newBooksRv, newBooksTv, otherLay,
          rankBtn, rankLay, rankRv, rankTv, refreshBtn, refreshLay, scLayout, tagBooksRv, tagsLay,
          tagsRv, tagsTv);
    }
    // getResourceName gives the full package:id/name form, so the message reads for instance
    // Missing required view with ID: <package>:id/tags_tv when tags_tv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
