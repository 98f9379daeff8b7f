/*
 * Wraps the search screen layout in seventeen typed final view fields: four RecyclerViews, a
 * NestedScrollView, an EditTextContainer, a nested ConstraintLayout, and several image and text
 * views. inflate inflates R.layout.activity_search and hands the root to bind, which can also be
 * called directly on a root that is already inflated. bind resolves each id in alphabetical order
 * of the id names and builds the binding only when every view is present. The first absent id
 * stops the search and is reported by name in a NullPointerException, so callers never receive a
 * binding with null fields.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.EditTextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a ConstraintLayout, because bind casts the inflated root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final ImageView clearHisIv;

  @NonNull
  public final RecyclerView hisSearchRv;

  @NonNull
  public final TextView hisTv;

  @NonNull
  public final ImageView hotSearchIv;

  @NonNull
  public final RecyclerView hotSearchRv;

  @NonNull
  public final TextView hotSearchTv;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final EditTextContainer searchEt;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final NestedScrollView searchLay;

  @NonNull
  public final RecyclerView searchResultRv;

  @NonNull
  public final RecyclerView searchWordsRv;

  /**
   * A ConstraintLayout found by id below the root; it is a separate view from rootView, although
   * both have the same class.
   */
  @NonNull
  public final ConstraintLayout topHisLay;

  @NonNull
  public final ImageView topSearchIv;

  @NonNull
  public final RecyclerView topSearchRv;

  @NonNull
  public final TextView topSearchTv;

  /**
   * Parameters arrive positionally from bind, and several neighbours share a type (ImageView,
   * TextView, RecyclerView), so swapping two of the same type in either place would still compile
   * but bind the wrong views.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearBtn,
      @NonNull ImageView clearHisIv, @NonNull RecyclerView hisSearchRv, @NonNull TextView hisTv,
      @NonNull ImageView hotSearchIv, @NonNull RecyclerView hotSearchRv,
      @NonNull TextView hotSearchTv, @NonNull TextView rightBtn,
      @NonNull EditTextContainer searchEt, @NonNull ImageView searchIcon,
      @NonNull NestedScrollView searchLay, @NonNull RecyclerView searchResultRv,
      @NonNull RecyclerView searchWordsRv, @NonNull ConstraintLayout topHisLay,
      @NonNull ImageView topSearchIv, @NonNull RecyclerView topSearchRv,
      @NonNull TextView topSearchTv) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.clearHisIv = clearHisIv;
    this.hisSearchRv = hisSearchRv;
    this.hisTv = hisTv;
    this.hotSearchIv = hotSearchIv;
    this.hotSearchRv = hotSearchRv;
    this.hotSearchTv = hotSearchTv;
    this.rightBtn = rightBtn;
    this.searchEt = searchEt;
    this.searchIcon = searchIcon;
    this.searchLay = searchLay;
    this.searchResultRv = searchResultRv;
    this.searchWordsRv = searchWordsRv;
    this.topHisLay = topHisLay;
    this.topSearchIv = topSearchIv;
    this.topSearchRv = topSearchRv;
    this.topSearchTv = topSearchTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is returned detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only through the addView below; a
    // null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Exits early on the first missing view; the constructor call at the end of the block is
    // reached only when all seventeen lookups succeed.
    missingId: {
      id = R.id.clear_btn;
      // findChildViewById looks among rootView's descendants, and the assignment casts its generic
      // result, so a view with this id but the wrong class throws ClassCastException rather than
      // counting as missing.
      ImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.clear_his_iv;
      ImageView clearHisIv = ViewBindings.findChildViewById(rootView, id);
      if (clearHisIv == null) {
        break missingId;
      }

      id = R.id.his_search_rv;
      RecyclerView hisSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (hisSearchRv == null) {
        break missingId;
      }

      id = R.id.his_tv;
      TextView hisTv = ViewBindings.findChildViewById(rootView, id);
      if (hisTv == null) {
        break missingId;
      }

      id = R.id.hot_search_iv;
      ImageView hotSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchIv == null) {
        break missingId;
      }

      id = R.id.hot_search_rv;
      RecyclerView hotSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchRv == null) {
        break missingId;
      }

      id = R.id.hot_search_tv;
      TextView hotSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchTv == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.search_et;
      // The declared class is the library's EditTextContainer, so the layout must use that class
      // under search_et or the assignment's cast fails.
      EditTextContainer searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_lay;
      NestedScrollView searchLay = ViewBindings.findChildViewById(rootView, id);
      if (searchLay == null) {
        break missingId;
      }

      id = R.id.search_result_rv;
      RecyclerView searchResultRv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRv == null) {
        break missingId;
      }

      id = R.id.search_words_rv;
      RecyclerView searchWordsRv = ViewBindings.findChildViewById(rootView, id);
      if (searchWordsRv == null) {
        break missingId;
      }

      id = R.id.top_his_lay;
      ConstraintLayout topHisLay = ViewBindings.findChildViewById(rootView, id);
      if (topHisLay == null) {
        break missingId;
      }

      id = R.id.top_search_iv;
      ImageView topSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (topSearchIv == null) {
        break missingId;
      }

      id = R.id.top_search_rv;
      RecyclerView topSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (topSearchRv == null) {
        break missingId;
      }

      id = R.id.top_search_tv;
      TextView topSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (topSearchTv == null) {
        break missingId;
      }

      // The root cast means a layout whose top element is not a ConstraintLayout fails here, after
      // every child lookup has already passed.
      return new ActivitySearchBinding((ConstraintLayout) rootView, clearBtn, clearHisIv,
          hisSearchRv, hisTv, hotSearchIv, hotSearchRv, hotSearchTv, rightBtn, searchEt,
          searchIcon, searchLay, searchResultRv, searchWordsRv, topHisLay, topSearchIv,
          topSearchRv, topSearchTv);
    }
    // id still holds the first failed lookup. For example, with search_et and top_search_tv both
    // absent, the search stops at search_et, and that is the only name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
