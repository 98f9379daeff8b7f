/*
 * Holds typed references to the views of the activity_komentar layout, whose root must be a
 * RelativeLayout. Both inflate overloads lead to bind. bind looks up each required child by id in
 * a fixed order. It either returns a binding with all ten view fields set or throws, naming the
 * first id it could not find. A caller inflates once and passes getRoot() on as the screen's
 * content. After that it reaches the rating bar, text field, counters and title bar through the
 * public fields, with no further lookups.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.bravifen.weread.views.TitleLayout;
import com.cyririx.lib.views.RatingBar;

public final class ActivityKomentarBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatingBar bookScoreRb;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final EditText komentarContentEt;

  @NonNull
  public final RelativeLayout komentarContentLayout;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout scoreLay;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TitleLayout titleLay;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found and is non-null.
   */
  private ActivityKomentarBinding(@NonNull RelativeLayout rootView, @NonNull RatingBar bookScoreRb,
      @NonNull TextView confirmBtn, @NonNull EditText komentarContentEt,
      @NonNull RelativeLayout komentarContentLayout, @NonNull View line,
      @NonNull LinearLayout scoreLay, @NonNull TextView textCount, @NonNull TextView textTips,
      @NonNull TextView tipsTv, @NonNull TitleLayout titleLay) {
    this.rootView = rootView;
    this.bookScoreRb = bookScoreRb;
    this.confirmBtn = confirmBtn;
    this.komentarContentEt = komentarContentEt;
    this.komentarContentLayout = komentarContentLayout;
    this.line = line;
    this.scoreLay = scoreLay;
    this.textCount = textCount;
    this.textTips = textTips;
    this.tipsTv = tipsTv;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKomentarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKomentarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container.
    // Attaching is left to the step below so that bind always receives the layout's own root; with
    // attachToRoot true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_komentar, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKomentarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // The order only decides which id the error names. If both confirm_btn and line are absent,
      // bookScoreRb is found, the confirm_btn check breaks out first, and the message names
      // confirm_btn.
      id = R.id.bookScoreRb;
      RatingBar bookScoreRb = ViewBindings.findChildViewById(rootView, id);
      if (bookScoreRb == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.komentarContentEt;
      EditText komentarContentEt = ViewBindings.findChildViewById(rootView, id);
      if (komentarContentEt == null) {
        break missingId;
      }

      id = R.id.komentarContentLayout;
      RelativeLayout komentarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (komentarContentLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.scoreLay;
      LinearLayout scoreLay = ViewBindings.findChildViewById(rootView, id);
      if (scoreLay == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textTips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.titleLay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // every child was found.
      return new ActivityKomentarBinding((RelativeLayout) rootView, bookScoreRb, confirmBtn,
          komentarContentEt, komentarContentLayout, line, scoreLay, textCount, textTips, tipsTv,
          titleLay);
    }
    // Reached only through a break, so id still holds the id that failed. getResourceName turns it
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
