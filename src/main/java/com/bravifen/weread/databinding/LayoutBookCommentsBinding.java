/*
 * Collects seven typed views from layout_book_comments after it is inflated into a caller's
 * parent. inflate adds the layout to parent and binds from parent, so getRoot returns that parent
 * rather than a view the layout created. bind looks the views up in a fixed order and throws a
 * NullPointerException on the first id that is absent.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class LayoutBookCommentsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Group commentEmptyLay;

  @NonNull
  public final LinearLayout commentMoreBtn;

  @NonNull
  public final ImageView commentsEmptyIv;

  @NonNull
  public final TextView commentsEmptyTv;

  @NonNull
  public final RecyclerView commentsRv;

  @NonNull
  public final TextView commentsTv;

  @NonNull
  public final ConstraintLayout relaComment;

  /**
   * Only bind calls this, after each of the seven lookups returned non-null, so the fields never
   * hold null.
   */
  private LayoutBookCommentsBinding(@NonNull View rootView, @NonNull Group commentEmptyLay,
      @NonNull LinearLayout commentMoreBtn, @NonNull ImageView commentsEmptyIv,
      @NonNull TextView commentsEmptyTv, @NonNull RecyclerView commentsRv,
      @NonNull TextView commentsTv, @NonNull ConstraintLayout relaComment) {
    this.rootView = rootView;
    this.commentEmptyLay = commentEmptyLay;
    this.commentMoreBtn = commentMoreBtn;
    this.commentsEmptyIv = commentsEmptyIv;
    this.commentsEmptyTv = commentsEmptyTv;
    this.commentsRv = commentsRv;
    this.commentsTv = commentsTv;
    this.relaComment = relaComment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // the message "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent when parent is non-null, so
    // the views bind needs are already under parent.
    inflater.inflate(R.layout.layout_book_comments, parent);
    // The search covers parent's children in child order, and addView appends at the end. A view
    // with a matching id already in parent before this call would therefore be found ahead of the
    // newly added one.
    return bind(parent);
  }

  @NonNull
  public static LayoutBookCommentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.commentEmptyLay;
      Group commentEmptyLay = ViewBindings.findChildViewById(rootView, id);
      if (commentEmptyLay == null) {
        break missingId;
      }

      id = R.id.commentMoreBtn;
      LinearLayout commentMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentMoreBtn == null) {
        break missingId;
      }

      id = R.id.commentsEmptyIv;
      ImageView commentsEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (commentsEmptyIv == null) {
        break missingId;
      }

      id = R.id.commentsEmptyTv;
      TextView commentsEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (commentsEmptyTv == null) {
        break missingId;
      }

      id = R.id.commentsRv;
      RecyclerView commentsRv = ViewBindings.findChildViewById(rootView, id);
      if (commentsRv == null) {
        break missingId;
      }

      id = R.id.commentsTv;
      TextView commentsTv = ViewBindings.findChildViewById(rootView, id);
      if (commentsTv == null) {
        break missingId;
      }

      // The id rela_comment maps to the camel-case field relaComment; the missing-id message would
      // show the underscore form.
      id = R.id.rela_comment;
      ConstraintLayout relaComment = ViewBindings.findChildViewById(rootView, id);
      if (relaComment == null) {
        break missingId;
      }

      return new LayoutBookCommentsBinding(rootView, commentEmptyLay, commentMoreBtn, commentsEmptyIv, commentsEmptyTv, commentsRv, commentsTv, relaComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
