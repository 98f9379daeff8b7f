/*
 * Gives typed access to the item_auto_comment layout: a RelativeLayout root holding the comment
 * text, avatar, name and rating views. A caller gets an instance from one of the inflate methods
 * or from bind on an existing view. Every path goes through bind, which resolves all four children
 * before building the object, so each public field is set once and never null.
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

public final class ItemAutoCommentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the RelativeLayout type rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentContentTv;

  @NonNull
  public final AvatarLayout commentHeadIv;

  @NonNull
  public final TextView commentNameTv;

  @NonNull
  public final RatingBar commentScoreRb;

  private ItemAutoCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentContentTv, @NonNull AvatarLayout commentHeadIv,
      @NonNull TextView commentNameTv, @NonNull RatingBar commentScoreRb) {
    this.rootView = rootView;
    this.commentContentTv = commentContentTv;
    this.commentHeadIv = commentHeadIv;
    this.commentNameTv = commentNameTv;
    this.commentScoreRb = commentScoreRb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container until
   * something adds it to one.
   */
  @NonNull
  public static ItemAutoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches the root; when attachToParent is true it is added through
   * parent.addView, so parent must then be non-null.
   */
  @NonNull
  public static ItemAutoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auto_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    // Children are checked in the fixed order content, head, name, score, and the first one found
    // missing ends the search.
    missingId: {
      id = R.id.comment_content_tv;
      TextView commentContentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentContentTv == null) {
        break missingId;
      }

      id = R.id.comment_head_iv;
      AvatarLayout commentHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (commentHeadIv == null) {
        break missingId;
      }

      id = R.id.comment_name_tv;
      TextView commentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (commentNameTv == null) {
        break missingId;
      }

      id = R.id.comment_score_rb;
      RatingBar commentScoreRb = ViewBindings.findChildViewById(rootView, id);
      if (commentScoreRb == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a different root type fails here
      // rather than at a field access later.
      return new ItemAutoCommentBinding((RelativeLayout) rootView, commentContentTv,
          commentHeadIv, commentNameTv, commentScoreRb);
    }
    // getResourceName turns the int held in id into its resource name, so the exception reads as a
    // layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
