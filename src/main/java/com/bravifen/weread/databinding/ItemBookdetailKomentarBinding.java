/*
 * Gives typed access to the item_bookdetail_komentar layout: a RelativeLayout root with a rating
 * bar, an inner LinearContainer, an avatar, and text views for comment content, name, time and a
 * tip-off label. The inflate overloads create the tree and pass it to bind. bind resolves the
 * seven children in a fixed order and builds the object only when all are found, so callers never
 * see a null field.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.AvatarLayout;
import com.cyririx.lib.views.RatingBar;
import com.cyririx.lib.views.container.LinearContainer;

public final class ItemBookdetailKomentarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the comment_score_rb ID while the other comment fields use komentar_ IDs; bind looks each
   * up by that exact ID.
   */
  @NonNull
  public final RatingBar commentScoreRb;

  /**
   * A LinearContainer child nested under the RelativeLayout root, looked up by item_lay.
   */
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

  /**
   * A plain TextView, found under tip_off_tv like the others.
   */
  @NonNull
  public final TextView tipOffTv;

  private ItemBookdetailKomentarBinding(@NonNull RelativeLayout rootView,
      @NonNull RatingBar commentScoreRb, @NonNull LinearContainer itemLay,
      @NonNull TextView komentarContentTv, @NonNull AvatarLayout komentarHeadIv,
      @NonNull TextView komentarNameTv, @NonNull TextView komentarTimeTv,
      @NonNull TextView tipOffTv) {
    this.rootView = rootView;
    this.commentScoreRb = commentScoreRb;
    this.itemLay = itemLay;
    this.komentarContentTv = komentarContentTv;
    this.komentarHeadIv = komentarHeadIv;
    this.komentarNameTv = komentarNameTv;
    this.komentarTimeTv = komentarTimeTv;
    this.tipOffTv = tipOffTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static ItemBookdetailKomentarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; when attachToParent is true parent.addView does, so
   * parent must then be non-null.
   */
  @NonNull
  public static ItemBookdetailKomentarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bookdetail_komentar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookdetailKomentarBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    // Checked in the order score, item_lay, content, head, name, time, tip-off; id is reassigned
    // before each lookup so a break always carries the failing ID.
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

      // The last lookup, so a missing tip_off_tv is reported only when all six earlier children
      // exist.
      id = R.id.tip_off_tv;
      TextView tipOffTv = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root is another type fails here with a
      // ClassCastException.
      return new ItemBookdetailKomentarBinding((RelativeLayout) rootView, commentScoreRb, itemLay,
          komentarContentTv, komentarHeadIv, komentarNameTv, komentarTimeTv, tipOffTv);
    }
    // getResourceName maps the failing int ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
