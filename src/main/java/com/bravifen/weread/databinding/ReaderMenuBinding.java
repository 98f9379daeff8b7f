/*
 * Holds typed references to the views of the reader_menu layout so callers can reach them without
 * looking each one up again. The layout is inflated straight into a parent the caller supplies.
 * That parent then becomes the root that bind searches, so getRoot returns the parent itself and
 * not a separate inflated view. bind looks up twenty-one child views in a fixed order and builds
 * the holder only when every one is present; otherwise it throws, naming the first missing id. The
 * private constructor sets every field once.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class ReaderMenuBinding implements ViewBinding {
  /**
   * The view bind was called on. After inflate this is the parent passed in, which can hold other
   * children besides this menu.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView chapterBtn;

  @NonNull
  public final TextView chapterNameTv;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView komentarBtn;

  @NonNull
  public final SeekBar liangDuSb;

  @NonNull
  public final ImageView mediaBtn;

  @NonNull
  public final LinearLayout menu1;

  @NonNull
  public final LinearLayout menu2;

  @NonNull
  public final FrameLayout menuB;

  @NonNull
  public final FrameLayout menuT;

  /**
   * mode0Btn through mode4Btn are five separate RadioButton references; no grouping or checked
   * state is managed here.
   */
  @NonNull
  public final RadioButton mode0Btn;

  @NonNull
  public final RadioButton mode1Btn;

  @NonNull
  public final RadioButton mode2Btn;

  @NonNull
  public final RadioButton mode3Btn;

  @NonNull
  public final RadioButton mode4Btn;

  @NonNull
  public final ImageView modeBtn;

  @NonNull
  public final ImageView setBtn;

  @NonNull
  public final TextView ziHaoJiaBtn;

  @NonNull
  public final TextView ziHaoJianBtn;

  @NonNull
  public final TextView ziHaoTv;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found. It only stores references and does no lookups.
   */
  private ReaderMenuBinding(@NonNull View rootView, @NonNull ImageView backBtn,
      @NonNull ImageView chapterBtn, @NonNull TextView chapterNameTv, @NonNull View emptyView,
      @NonNull ImageView komentarBtn, @NonNull SeekBar liangDuSb, @NonNull ImageView mediaBtn,
      @NonNull LinearLayout menu1, @NonNull LinearLayout menu2, @NonNull FrameLayout menuB,
      @NonNull FrameLayout menuT, @NonNull RadioButton mode0Btn, @NonNull RadioButton mode1Btn,
      @NonNull RadioButton mode2Btn, @NonNull RadioButton mode3Btn, @NonNull RadioButton mode4Btn,
      @NonNull ImageView modeBtn, @NonNull ImageView setBtn, @NonNull TextView ziHaoJiaBtn,
      @NonNull TextView ziHaoJianBtn, @NonNull TextView ziHaoTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.chapterBtn = chapterBtn;
    this.chapterNameTv = chapterNameTv;
    this.emptyView = emptyView;
    this.komentarBtn = komentarBtn;
    this.liangDuSb = liangDuSb;
    this.mediaBtn = mediaBtn;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menuB = menuB;
    this.menuT = menuT;
    this.mode0Btn = mode0Btn;
    this.mode1Btn = mode1Btn;
    this.mode2Btn = mode2Btn;
    this.mode3Btn = mode3Btn;
    this.mode4Btn = mode4Btn;
    this.modeBtn = modeBtn;
    this.setBtn = setBtn;
    this.ziHaoJiaBtn = ziHaoJiaBtn;
    this.ziHaoJianBtn = ziHaoJianBtn;
    this.ziHaoTv = ziHaoTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag because the layout is always added to parent: the two-argument inflate
   * attaches whenever its root is non-null.
   */
  @NonNull
  public static ReaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Turns a null parent into an immediate exception naming the parameter. The layout needs a
    // parent both to attach to and to act as the root for bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored: with a non-null root the inflater returns that same root, so
    // parent is bound directly.
    inflater.inflate(R.layout.reader_menu, parent);
    return bind(parent);
  }

  /**
   * Works on any view that already contains these children, not only one made by inflate. Each
   * lookup searches the views under rootView.
   */
  @NonNull
  public static ReaderMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // Lookups stop at the first miss. For example, if back_btn is found but chapterBtn is not, the
    // block exits with id equal to R.id.chapterBtn, and the other nineteen views are never
    // searched.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.chapterBtn;
      ImageView chapterBtn = ViewBindings.findChildViewById(rootView, id);
      if (chapterBtn == null) {
        break missingId;
      }

      id = R.id.chapterNameTv;
      TextView chapterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.komentarBtn;
      ImageView komentarBtn = ViewBindings.findChildViewById(rootView, id);
      if (komentarBtn == null) {
        break missingId;
      }

      id = R.id.liangDuSb;
      SeekBar liangDuSb = ViewBindings.findChildViewById(rootView, id);
      if (liangDuSb == null) {
        break missingId;
      }

      id = R.id.mediaBtn;
      ImageView mediaBtn = ViewBindings.findChildViewById(rootView, id);
      if (mediaBtn == null) {
        break missingId;
      }

      id = R.id.menu_1;
      LinearLayout menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu_2;
      LinearLayout menu2 = ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menuB;
      FrameLayout menuB = ViewBindings.findChildViewById(rootView, id);
      if (menuB == null) {
        break missingId;
      }

      id = R.id.menuT;
      FrameLayout menuT = ViewBindings.findChildViewById(rootView, id);
      if (menuT == null) {
        break missingId;
      }

      id = R.id.mode0Btn;
      RadioButton mode0Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode0Btn == null) {
        break missingId;
      }

      id = R.id.mode1Btn;
      RadioButton mode1Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode1Btn == null) {
        break missingId;
      }

      id = R.id.mode2Btn;
      RadioButton mode2Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode2Btn == null) {
        break missingId;
      }

      id = R.id.mode3Btn;
      RadioButton mode3Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode3Btn == null) {
        break missingId;
      }

      id = R.id.mode4Btn;
      RadioButton mode4Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode4Btn == null) {
        break missingId;
      }

      id = R.id.modeBtn;
      ImageView modeBtn = ViewBindings.findChildViewById(rootView, id);
      if (modeBtn == null) {
        break missingId;
      }

      id = R.id.setBtn;
      ImageView setBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBtn == null) {
        break missingId;
      }

      id = R.id.ziHaoJiaBtn;
      TextView ziHaoJiaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ziHaoJiaBtn == null) {
        break missingId;
      }

      id = R.id.ziHaoJianBtn;
      TextView ziHaoJianBtn = ViewBindings.findChildViewById(rootView, id);
      if (ziHaoJianBtn == null) {
        break missingId;
      }

      id = R.id.ziHaoTv;
      TextView ziHaoTv = ViewBindings.findChildViewById(rootView, id);
      if (ziHaoTv == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded, which is what backs the @NonNull marks
      // on the fields.
      return new ReaderMenuBinding(rootView, backBtn, chapterBtn, chapterNameTv, emptyView,
          komentarBtn, liangDuSb, mediaBtn, menu1, menu2, menuB, menuT, mode0Btn, mode1Btn,
          mode2Btn, mode3Btn, mode4Btn, modeBtn, setBtn, ziHaoJiaBtn, ziHaoJianBtn, ziHaoTv);
    }
    // Turns the numeric id into its resource name, so the message names the layout entry instead
    // of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
