/*
 * Gives typed access to the views of the reader_menu_mode layout, whose root is a RelativeLayout.
 * inflate creates a standalone root and adds it to a parent only when asked, then hands that root
 * to bind. bind looks up twenty-seven children in a fixed order and stops at the first one that is
 * absent, throwing with its resource name. Only when all of them are present does it cast the root
 * to RelativeLayout and build the holder. Callers then reach the views through the final public
 * fields and getRoot.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class ReaderMenuModeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return it without a cast; bind ensures this type by
   * casting before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameA;

  @NonNull
  public final FrameLayout frameB;

  @NonNull
  public final LinearLayout layType1;

  @NonNull
  public final LinearLayout layType2;

  @NonNull
  public final SeekBar liangduSb;

  @NonNull
  public final ImageView menuChapterBtn;

  @NonNull
  public final TextView menuChapterNameTv;

  @NonNull
  public final ImageView menuKomentarBtn;

  @NonNull
  public final ImageView menuModeBtn;

  @NonNull
  public final ImageView menuSetBtn;

  /**
   * There are five BgTv radio buttons (mode0 to mode4) but only four plain mode buttons (mode0 to
   * mode3). This class exposes no mode4Btn field.
   */
  @NonNull
  public final RadioButton mode0BgTvBtn;

  @NonNull
  public final RadioButton mode0Btn;

  @NonNull
  public final RadioButton mode1BgTvBtn;

  @NonNull
  public final RadioButton mode1Btn;

  @NonNull
  public final RadioButton mode2BgTvBtn;

  @NonNull
  public final RadioButton mode2Btn;

  @NonNull
  public final RadioButton mode3BgTvBtn;

  @NonNull
  public final RadioButton mode3Btn;

  @NonNull
  public final RadioButton mode4BgTvBtn;

  @NonNull
  public final ImageView readBackBtn;

  @NonNull
  public final View readMenuEmptyView;

  @NonNull
  public final ImageView readerLightBig;

  @NonNull
  public final ImageView readerLightSmall;

  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView zihaoBtnJia;

  @NonNull
  public final TextView zihaoBtnJian;

  @NonNull
  public final TextView zihaoTv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It only copies
   * references.
   */
  private ReaderMenuModeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameA,
      @NonNull FrameLayout frameB, @NonNull LinearLayout layType1, @NonNull LinearLayout layType2,
      @NonNull SeekBar liangduSb, @NonNull ImageView menuChapterBtn,
      @NonNull TextView menuChapterNameTv, @NonNull ImageView menuKomentarBtn,
      @NonNull ImageView menuModeBtn, @NonNull ImageView menuSetBtn,
      @NonNull RadioButton mode0BgTvBtn, @NonNull RadioButton mode0Btn,
      @NonNull RadioButton mode1BgTvBtn, @NonNull RadioButton mode1Btn,
      @NonNull RadioButton mode2BgTvBtn, @NonNull RadioButton mode2Btn,
      @NonNull RadioButton mode3BgTvBtn, @NonNull RadioButton mode3Btn,
      @NonNull RadioButton mode4BgTvBtn, @NonNull ImageView readBackBtn,
      @NonNull View readMenuEmptyView, @NonNull ImageView readerLightBig,
      @NonNull ImageView readerLightSmall, @NonNull View statusbar, @NonNull TextView zihaoBtnJia,
      @NonNull TextView zihaoBtnJian, @NonNull TextView zihaoTv) {
    this.rootView = rootView;
    this.frameA = frameA;
    this.frameB = frameB;
    this.layType1 = layType1;
    this.layType2 = layType2;
    this.liangduSb = liangduSb;
    this.menuChapterBtn = menuChapterBtn;
    this.menuChapterNameTv = menuChapterNameTv;
    this.menuKomentarBtn = menuKomentarBtn;
    this.menuModeBtn = menuModeBtn;
    this.menuSetBtn = menuSetBtn;
    this.mode0BgTvBtn = mode0BgTvBtn;
    this.mode0Btn = mode0Btn;
    this.mode1BgTvBtn = mode1BgTvBtn;
    this.mode1Btn = mode1Btn;
    this.mode2BgTvBtn = mode2BgTvBtn;
    this.mode2Btn = mode2Btn;
    this.mode3BgTvBtn = mode3BgTvBtn;
    this.mode3Btn = mode3Btn;
    this.mode4BgTvBtn = mode4BgTvBtn;
    this.readBackBtn = readBackBtn;
    this.readMenuEmptyView = readMenuEmptyView;
    this.readerLightBig = readerLightBig;
    this.readerLightSmall = readerLightSmall;
    this.statusbar = statusbar;
    this.zihaoBtnJia = zihaoBtnJia;
    this.zihaoBtnJian = zihaoBtnJian;
    this.zihaoTv = zihaoTv;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a root with no parent. No parent is given to inflation, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ReaderMenuModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true, parent must
   * be non-null for addView.
   */
  @NonNull
  public static ReaderMenuModeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it. The attach step below is therefore the only place the root joins
    // parent.
    View root = inflater.inflate(R.layout.reader_menu_mode, parent, false);
    if (attachToParent) {
      // Done here rather than by the inflater, so the returned root is the inflated RelativeLayout
      // and not parent.
      parent.addView(root);
    }
    // bind searches under the new root, not under parent, so other views in parent with matching
    // ids are never picked up.
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout that contains all twenty-seven children. Each one is
   * fetched by id from the views under rootView.
   */
  @NonNull
  public static ReaderMenuModeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // Example: if frameA and frameB exist but layType1 does not, the block exits after the third
    // lookup with id equal to R.id.layType1, and the remaining twenty-four views are not searched.
    missingId: {
      id = R.id.frameA;
      FrameLayout frameA = ViewBindings.findChildViewById(rootView, id);
      if (frameA == null) {
        break missingId;
      }

      id = R.id.frameB;
      FrameLayout frameB = ViewBindings.findChildViewById(rootView, id);
      if (frameB == null) {
        break missingId;
      }

      id = R.id.layType1;
      LinearLayout layType1 = ViewBindings.findChildViewById(rootView, id);
      if (layType1 == null) {
        break missingId;
      }

      id = R.id.layType2;
      LinearLayout layType2 = ViewBindings.findChildViewById(rootView, id);
      if (layType2 == null) {
        break missingId;
      }

      id = R.id.liangduSb;
      SeekBar liangduSb = ViewBindings.findChildViewById(rootView, id);
      if (liangduSb == null) {
        break missingId;
      }

      id = R.id.menuChapterBtn;
      ImageView menuChapterBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuChapterBtn == null) {
        break missingId;
      }

      id = R.id.menuChapterNameTv;
      TextView menuChapterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (menuChapterNameTv == null) {
        break missingId;
      }

      id = R.id.menuKomentarBtn;
      ImageView menuKomentarBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuKomentarBtn == null) {
        break missingId;
      }

      id = R.id.menuModeBtn;
      ImageView menuModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuModeBtn == null) {
        break missingId;
      }

      id = R.id.menuSetBtn;
      ImageView menuSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuSetBtn == null) {
        break missingId;
      }

      id = R.id.mode0BgTvBtn;
      RadioButton mode0BgTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (mode0BgTvBtn == null) {
        break missingId;
      }

      id = R.id.mode0Btn;
      RadioButton mode0Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode0Btn == null) {
        break missingId;
      }

      id = R.id.mode1BgTvBtn;
      RadioButton mode1BgTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (mode1BgTvBtn == null) {
        break missingId;
      }

      id = R.id.mode1Btn;
      RadioButton mode1Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode1Btn == null) {
        break missingId;
      }

      id = R.id.mode2BgTvBtn;
      RadioButton mode2BgTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (mode2BgTvBtn == null) {
        break missingId;
      }

      id = R.id.mode2Btn;
      RadioButton mode2Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode2Btn == null) {
        break missingId;
      }

      id = R.id.mode3BgTvBtn;
      RadioButton mode3BgTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (mode3BgTvBtn == null) {
        break missingId;
      }

      id = R.id.mode3Btn;
      RadioButton mode3Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode3Btn == null) {
        break missingId;
      }

      id = R.id.mode4BgTvBtn;
      RadioButton mode4BgTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (mode4BgTvBtn == null) {
        break missingId;
      }

      id = R.id.readBackBtn;
      ImageView readBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (readBackBtn == null) {
        break missingId;
      }

      id = R.id.read_menu_empty_view;
      View readMenuEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (readMenuEmptyView == null) {
        break missingId;
      }

      id = R.id.readerLightBig;
      ImageView readerLightBig = ViewBindings.findChildViewById(rootView, id);
      if (readerLightBig == null) {
        break missingId;
      }

      id = R.id.readerLightSmall;
      ImageView readerLightSmall = ViewBindings.findChildViewById(rootView, id);
      if (readerLightSmall == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.zihaoBtnJia;
      TextView zihaoBtnJia = ViewBindings.findChildViewById(rootView, id);
      if (zihaoBtnJia == null) {
        break missingId;
      }

      id = R.id.zihaoBtnJian;
      TextView zihaoBtnJian = ViewBindings.findChildViewById(rootView, id);
      if (zihaoBtnJian == null) {
        break missingId;
      }

      id = R.id.zihaoTv;
      TextView zihaoTv = ViewBindings.findChildViewById(rootView, id);
      if (zihaoTv == null) {
        break missingId;
      }

      // The cast comes only after every child is found. A root that is not a RelativeLayout
      // therefore fails here with a ClassCastException, not with the missing-view message.
      return new ReaderMenuModeBinding((RelativeLayout) rootView, frameA, frameB, layType1,
          layType2, liangduSb, menuChapterBtn, menuChapterNameTv, menuKomentarBtn, menuModeBtn,
          menuSetBtn, mode0BgTvBtn, mode0Btn, mode1BgTvBtn, mode1Btn, mode2BgTvBtn, mode2Btn,
          mode3BgTvBtn, mode3Btn, mode4BgTvBtn, readBackBtn, readMenuEmptyView, readerLightBig,
          readerLightSmall, statusbar, zihaoBtnJia, zihaoBtnJian, zihaoTv);
    }
    // Resolves the failing id to its resource name for the message, so the exception points at the
    // layout entry and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
