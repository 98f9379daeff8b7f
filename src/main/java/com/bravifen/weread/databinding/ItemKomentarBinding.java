/*
 * Binds the item_komentar layout, whose root is a RelativeLayout, to eight required children: a
 * RatingBar, a LinearContainer, an AvatarLayout and five TextViews. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated root to bind directly. bind checks the children in a fixed order and constructs the
 * binding only if every one is found; the first missing one stops the check and is reported by
 * resource name in a NullPointerException. After construction the binding only exposes the root
 * and the eight final references.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravifen.weread.R;
import com.cyririx.lib.views.AvatarLayout;
import com.cyririx.lib.views.RatingBar;
import com.cyririx.lib.views.container.LinearContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemKomentarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatingBar commentScoreRb;

  @NonNull
  public final LinearContainer itemLay;

  @NonNull
  public final TextView komentarContentTv;

  @NonNull
  public final AvatarLayout komentarHeadIv;

  @NonNull
  public final TextView komentarNameTv;

  @NonNull
  public final TextView komentarTimeTv;

  @NonNull
  public final TextView replyContentTv;

  @NonNull
  public final TextView tipOffTv;

  /**
   * Private so that instances come only from bind, after each lookup has returned non-null.
   */
  private ItemKomentarBinding(@NonNull RelativeLayout rootView, @NonNull RatingBar commentScoreRb,
      @NonNull LinearContainer itemLay, @NonNull TextView komentarContentTv,
      @NonNull AvatarLayout komentarHeadIv, @NonNull TextView komentarNameTv,
      @NonNull TextView komentarTimeTv, @NonNull TextView replyContentTv,
      @NonNull TextView tipOffTv) {
    this.rootView = rootView;
    this.commentScoreRb = commentScoreRb;
    this.itemLay = itemLay;
    this.komentarContentTv = komentarContentTv;
    this.komentarHeadIv = komentarHeadIv;
    this.komentarNameTv = komentarNameTv;
    this.komentarTimeTv = komentarTimeTv;
    this.replyContentTv = replyContentTv;
    this.tipOffTv = tipOffTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKomentarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKomentarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; attachment happens below so that parent is
    // only touched when attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.item_komentar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKomentarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Eight lookups run in field order; if only tip_off_tv were absent, all seven earlier ones
    // would succeed before the break names tip_off_tv.
    missingId: {
      id = R.id.comment_score_rb;
      RatingBar commentScoreRb = ViewBindings.findChildViewById(rootView, id);
      if (commentScoreRb == null) {
        break missingId;
      }

      id = R.id.item_lay;
      LinearContainer itemLay = ViewBindings.findChildViewById(rootView, id);
      if (itemLay == null) {
        break missingId;
      }

      id = R.id.komentar_content_tv;
      TextView komentarContentTv = ViewBindings.findChildViewById(rootView, id);
      if (komentarContentTv == null) {
        break missingId;
      }

      id = R.id.komentar_head_iv;
      AvatarLayout komentarHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (komentarHeadIv == null) {
        break missingId;
      }

      id = R.id.komentar_name_tv;
      TextView komentarNameTv = ViewBindings.findChildViewById(rootView, id);
      if (komentarNameTv == null) {
        break missingId;
      }

      id = R.id.komentar_time_tv;
      TextView komentarTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (komentarTimeTv == null) {
        break missingId;
      }

      id = R.id.reply_content_tv;
      TextView replyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (replyContentTv == null) {
        break missingId;
      }

      id = R.id.tip_off_tv;
      TextView tipOffTv = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root type fails here rather than in the
      // lookups.
      return new ItemKomentarBinding((RelativeLayout) rootView, commentScoreRb, itemLay,
          komentarContentTv, komentarHeadIv, komentarNameTv, komentarTimeTv, replyContentTv,
          tipOffTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
