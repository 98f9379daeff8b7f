/*
 * Binds the item_chapter layout. Its RelativeLayout root holds four TextViews (name, date, like
 * and comment counts), a state group made of a FrameLayout, an ImageView and a TextContainer, and
 * a plain View. bind searches the children in a fixed order and stops at the first id not found.
 * It then throws with that id's resource name, so a returned instance has all nine fields
 * non-null. relativeLayout2 is not a separate child: bind fills it with the root itself, so it and
 * rootView hold the same object.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.TextContainer;

public final class ItemChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chapterCommentsTv;

  @NonNull
  public final TextView chapterDateTv;

  @NonNull
  public final TextView chapterLikeTv;

  @NonNull
  public final TextView chapterNameTv;

  @NonNull
  public final ImageView chapterStateIv;

  @NonNull
  public final FrameLayout chapterStateLay;

  @NonNull
  public final TextContainer chapterStateTv;

  /**
   * Holds the same object as rootView, because bind assigns it the cast root.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * A plain View with no narrower type, found by the id named view.
   */
  @NonNull
  public final View view;

  private ItemChapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chapterCommentsTv, @NonNull TextView chapterDateTv,
      @NonNull TextView chapterLikeTv, @NonNull TextView chapterNameTv,
      @NonNull ImageView chapterStateIv, @NonNull FrameLayout chapterStateLay,
      @NonNull TextContainer chapterStateTv, @NonNull RelativeLayout relativeLayout2,
      @NonNull View view) {
    this.rootView = rootView;
    this.chapterCommentsTv = chapterCommentsTv;
    this.chapterDateTv = chapterDateTv;
    this.chapterLikeTv = chapterLikeTv;
    this.chapterNameTv = chapterNameTv;
    this.chapterStateIv = chapterStateIv;
    this.chapterStateLay = chapterStateLay;
    this.chapterStateTv = chapterStateTv;
    this.relativeLayout2 = relativeLayout2;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chapter, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the missing view. For
    // example, if chapter_like_tv is absent, the comments and date lookups succeed, the break
    // happens on the third lookup, and the message names chapter_like_tv. The remaining lookups
    // never run.
    missingId: {
      id = R.id.chapter_comments_tv;
      TextView chapterCommentsTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterCommentsTv == null) {
        break missingId;
      }

      id = R.id.chapter_date_tv;
      TextView chapterDateTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterDateTv == null) {
        break missingId;
      }

      id = R.id.chapter_like_tv;
      TextView chapterLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterLikeTv == null) {
        break missingId;
      }

      id = R.id.chapter_name_tv;
      TextView chapterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameTv == null) {
        break missingId;
      }

      id = R.id.chapter_state_iv;
      ImageView chapterStateIv = ViewBindings.findChildViewById(rootView, id);
      if (chapterStateIv == null) {
        break missingId;
      }

      id = R.id.chapter_state_lay;
      FrameLayout chapterStateLay = ViewBindings.findChildViewById(rootView, id);
      if (chapterStateLay == null) {
        break missingId;
      }

      id = R.id.chapter_state_tv;
      // The result is typed as TextContainer, so the view with this id must be that class or a
      // subclass, or the assignment fails with ClassCastException.
      TextContainer chapterStateTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterStateTv == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the children of rootView, so the root is cast
      // instead of looked up. This cast runs before the view lookup, so a root of another type
      // throws ClassCastException even if view is also missing.
      RelativeLayout relativeLayout2 = (RelativeLayout) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemChapterBinding((RelativeLayout) rootView, chapterCommentsTv, chapterDateTv,
          chapterLikeTv, chapterNameTv, chapterStateIv, chapterStateLay, chapterStateTv,
          relativeLayout2, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
