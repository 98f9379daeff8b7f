/*
 * Binds the share screen's layout to typed fields. inflate loads activity_share and passes the
 * inflated root to bind. bind resolves fourteen child views by id in a fixed order and returns a
 * binding only when all of them exist; otherwise it throws, naming the first missing id. The root
 * itself is exposed as a LinearLayout through getRoot.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.weread.R;
import com.bravifen.weread.views.PageStatusLayout;
import com.cyririx.lib.views.rounded.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is set once by the private constructor, and only bind calls that constructor.
 */
public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableLayout bLay;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final LinearLayout bookLay;

  @NonNull
  public final TextView bookTitleTv;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout copyLinkLay;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout shareFacebookLay;

  @NonNull
  public final LinearLayout shareMoreLay;

  @NonNull
  public final LinearLayout shareWhatsappLay;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Declared as a plain View, so any widget class under R.id.view is accepted without a type
   * check.
   */
  @NonNull
  public final View view;

  /**
   * Copies the already resolved views; it performs no lookups of its own.
   */
  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull TableLayout bLay,
      @NonNull RoundedImageView bookCoverIv, @NonNull LinearLayout bookLay,
      @NonNull TextView bookTitleTv, @NonNull ImageView closeBtn,
      @NonNull LinearLayout copyLinkLay, @NonNull PageStatusLayout pageStatus,
      @NonNull RecyclerView rv, @NonNull LinearLayout shareFacebookLay,
      @NonNull LinearLayout shareMoreLay, @NonNull LinearLayout shareWhatsappLay,
      @NonNull TextView tipTv, @NonNull TextView titleTv, @NonNull View view) {
    this.rootView = rootView;
    this.bLay = bLay;
    this.bookCoverIv = bookCoverIv;
    this.bookLay = bookLay;
    this.bookTitleTv = bookTitleTv;
    this.closeBtn = closeBtn;
    this.copyLinkLay = copyLinkLay;
    this.pageStatus = pageStatus;
    this.rv = rv;
    this.shareFacebookLay = shareFacebookLay;
    this.shareMoreLay = shareMoreLay;
    this.shareWhatsappLay = shareWhatsappLay;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the layout's own root comes back, and parent serves only for layout
    // params until the addView below.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the code after this block, where id still holds the failing
    // lookup's id. Views after that one are never looked up.
    missingId: {
      id = R.id.b_lay;
      // The generic result is cast to TableLayout at this assignment, so a different widget class
      // under b_lay throws ClassCastException instead of returning null.
      TableLayout bLay = ViewBindings.findChildViewById(rootView, id);
      if (bLay == null) {
        break missingId;
      }

      id = R.id.book_cover_iv;
      // RoundedImageView comes from an outside library; the layout must declare that exact class,
      // or a subclass, under book_cover_iv.
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_lay;
      LinearLayout bookLay = ViewBindings.findChildViewById(rootView, id);
      if (bookLay == null) {
        break missingId;
      }

      id = R.id.book_title_tv;
      TextView bookTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bookTitleTv == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.copy_link_lay;
      LinearLayout copyLinkLay = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkLay == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.share_facebook_lay;
      LinearLayout shareFacebookLay = ViewBindings.findChildViewById(rootView, id);
      if (shareFacebookLay == null) {
        break missingId;
      }

      id = R.id.share_more_lay;
      LinearLayout shareMoreLay = ViewBindings.findChildViewById(rootView, id);
      if (shareMoreLay == null) {
        break missingId;
      }

      id = R.id.share_whatsapp_lay;
      LinearLayout shareWhatsappLay = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsappLay == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups found a view.
      return new ActivityShareBinding((LinearLayout) rootView, bLay, bookCoverIv, bookLay,
          bookTitleTv, closeBtn, copyLinkLay, pageStatus, rv, shareFacebookLay, shareMoreLay,
          shareWhatsappLay, tipTv, titleTv, view);
    }
    // For example, if only rv is absent, the message ends with the resource name for id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
