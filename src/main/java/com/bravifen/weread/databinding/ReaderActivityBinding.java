/*
 * Binds the reader_activity screen: a RelativeLayout root holding a LinearLayout, a ProgressBar,
 * several TextViews, a RecyclerView, a PageStatusLayout, image and layout containers, and two
 * nested layouts. bind looks each child up by id in a fixed order. The two nested layouts are
 * found as plain views and handed to ReaderChapterBinding.bind and ReaderMenuBinding.bind, so
 * their own checks run before the outer lookups continue. The root is stored twice, as rootView
 * and as rootLay. A child missing from the outer tree, or from the chapter layout, ends binding
 * with a NullPointerException naming that id.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.bravifen.weread.views.PageStatusLayout;

public final class ReaderActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout batteryLay;

  @NonNull
  public final ProgressBar batteryPb;

  @NonNull
  public final TextView bookNameTv;

  /**
   * Holder for the read_chapter_layout view, built by ReaderChapterBinding.bind on that view. Its
   * children are reached as readChapterLayout fields rather than as fields here.
   */
  @NonNull
  public final ReaderChapterBinding readChapterLayout;

  @NonNull
  public final ReaderMenuBinding readMenuLayout;

  @NonNull
  public final RecyclerView readRc;

  @NonNull
  public final PageStatusLayout readerOtherLayout;

  @NonNull
  public final TextView readerTipsBtnTv;

  @NonNull
  public final ImageView readerTipsIv;

  @NonNull
  public final RelativeLayout readerTipsLay;

  /**
   * Same object as rootView, typed as RelativeLayout; it is never searched for by id.
   */
  @NonNull
  public final RelativeLayout rootLay;

  @NonNull
  public final View ssss;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RelativeLayout topLay;

  private ReaderActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout batteryLay, @NonNull ProgressBar batteryPb,
      @NonNull TextView bookNameTv, @NonNull ReaderChapterBinding readChapterLayout,
      @NonNull ReaderMenuBinding readMenuLayout, @NonNull RecyclerView readRc,
      @NonNull PageStatusLayout readerOtherLayout, @NonNull TextView readerTipsBtnTv,
      @NonNull ImageView readerTipsIv, @NonNull RelativeLayout readerTipsLay,
      @NonNull RelativeLayout rootLay, @NonNull View ssss, @NonNull TextView timeTv,
      @NonNull RelativeLayout topLay) {
    this.rootView = rootView;
    this.batteryLay = batteryLay;
    this.batteryPb = batteryPb;
    this.bookNameTv = bookNameTv;
    this.readChapterLayout = readChapterLayout;
    this.readMenuLayout = readMenuLayout;
    this.readRc = readRc;
    this.readerOtherLayout = readerOtherLayout;
    this.readerTipsBtnTv = readerTipsBtnTv;
    this.readerTipsIv = readerTipsIv;
    this.readerTipsLay = readerTipsLay;
    this.rootLay = rootLay;
    this.ssss = ssss;
    this.timeTv = timeTv;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so bind always receives the inflated root, never
    // the parent.
    View root = inflater.inflate(R.layout.reader_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.battery_lay;
      LinearLayout batteryLay = ViewBindings.findChildViewById(rootView, id);
      if (batteryLay == null) {
        break missingId;
      }

      id = R.id.battery_pb;
      ProgressBar batteryPb = ViewBindings.findChildViewById(rootView, id);
      if (batteryPb == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.read_chapter_layout;
      // Found as a plain View because it gets its own binding. ReaderChapterBinding.bind then
      // checks its seven children, and a failure there throws with a chapter-level id before
      // read_menu_layout is tried.
      View readChapterLayout = ViewBindings.findChildViewById(rootView, id);
      if (readChapterLayout == null) {
        break missingId;
      }
      ReaderChapterBinding binding_readChapterLayout = ReaderChapterBinding.bind(readChapterLayout);

      id = R.id.read_menu_layout;
      View readMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (readMenuLayout == null) {
        break missingId;
      }
      // ReaderMenuBinding.bind runs on the found view before read_rc is looked up, so its checks
      // come ahead of the remaining outer ones.
      ReaderMenuBinding binding_readMenuLayout = ReaderMenuBinding.bind(readMenuLayout);

      id = R.id.read_rc;
      RecyclerView readRc = ViewBindings.findChildViewById(rootView, id);
      if (readRc == null) {
        break missingId;
      }

      id = R.id.reader_other_layout;
      PageStatusLayout readerOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (readerOtherLayout == null) {
        break missingId;
      }

      id = R.id.reader_tips_btn_tv;
      TextView readerTipsBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (readerTipsBtnTv == null) {
        break missingId;
      }

      id = R.id.reader_tips_iv;
      ImageView readerTipsIv = ViewBindings.findChildViewById(rootView, id);
      if (readerTipsIv == null) {
        break missingId;
      }

      id = R.id.reader_tips_lay;
      RelativeLayout readerTipsLay = ViewBindings.findChildViewById(rootView, id);
      if (readerTipsLay == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the subtrees of the given view's children, so
      // the root's own id cannot be found that way. The root is taken directly instead, and id is
      // left unchanged, so a later failure still names the right lookup.
      RelativeLayout rootLay = (RelativeLayout) rootView;

      // Example: if every earlier child exists but ssss does not, id is R.id.ssss when the break
      // fires and the message names it; time_tv and top_lay are not checked.
      id = R.id.ssss;
      View ssss = ViewBindings.findChildViewById(rootView, id);
      if (ssss == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.top_lay;
      RelativeLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      // The first argument uses the same RelativeLayout cast as rootLay, so rootView and rootLay
      // always refer to one object.
      return new ReaderActivityBinding((RelativeLayout) rootView, batteryLay, batteryPb,
          bookNameTv, binding_readChapterLayout, binding_readMenuLayout, readRc,
          readerOtherLayout, readerTipsBtnTv, readerTipsIv, readerTipsLay, rootLay, ssss, timeTv,
          topLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
