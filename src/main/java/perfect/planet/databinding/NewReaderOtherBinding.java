/*
 * Holds typed references to the views of the new_reader_other layout so callers can reach them
 * without their own lookups. Either inflate overload inflates that layout and hands the root to
 * bind. bind finds each required child by id and passes all of them to the private constructor. A
 * child that cannot be found stops binding with a NullPointerException naming its resource, so a
 * returned binding always has every field set. The root itself must be a FrameLayout, since bind
 * casts it.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.container.LinearContainer;
import com.melvitix.reader.lib.novel.view.NovelTextView;

import perfect.planet.R;
import perfect.planet.reader.NewReaderBookListLayout;
import perfect.planet.reader.NewReaderCampaignLayout;
import perfect.planet.reader.NewReaderCouponLayout;

public final class NewReaderOtherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NewReaderBookListLayout bookLay;

  @NonNull
  public final LinearContainer btnLay;

  @NonNull
  public final NewReaderCampaignLayout campaignLay;

  @NonNull
  public final RelativeLayout commentBtn;

  @NonNull
  public final ImageView commentIv;

  @NonNull
  public final TextView commentNumTv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView copyRightTv;

  @NonNull
  public final NewReaderCouponLayout couponLay;

  @NonNull
  public final LinearLayout lastLay;

  @NonNull
  public final LinearLayout likeBtn;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final LinearLayout otherLay;

  @NonNull
  public final NovelTextView readerContentTv;

  @NonNull
  public final LinearLayout rewardBtn;

  @NonNull
  public final ImageView rewardIv;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final TextView ruler;

  /**
   * Private so that instances come only from bind, after every lookup there has returned non-null.
   */
  private NewReaderOtherBinding(@NonNull FrameLayout rootView,
      @NonNull NewReaderBookListLayout bookLay, @NonNull LinearContainer btnLay,
      @NonNull NewReaderCampaignLayout campaignLay, @NonNull RelativeLayout commentBtn,
      @NonNull ImageView commentIv, @NonNull TextView commentNumTv, @NonNull TextView commentTv,
      @NonNull TextView copyRightTv, @NonNull NewReaderCouponLayout couponLay,
      @NonNull LinearLayout lastLay, @NonNull LinearLayout likeBtn, @NonNull ImageView likeIv,
      @NonNull TextView likeTv, @NonNull LinearLayout otherLay,
      @NonNull NovelTextView readerContentTv, @NonNull LinearLayout rewardBtn,
      @NonNull ImageView rewardIv, @NonNull TextView rewardTv, @NonNull TextView ruler) {
    this.rootView = rootView;
    this.bookLay = bookLay;
    this.btnLay = btnLay;
    this.campaignLay = campaignLay;
    this.commentBtn = commentBtn;
    this.commentIv = commentIv;
    this.commentNumTv = commentNumTv;
    this.commentTv = commentTv;
    this.copyRightTv = copyRightTv;
    this.couponLay = couponLay;
    this.lastLay = lastLay;
    this.likeBtn = likeBtn;
    this.likeIv = likeIv;
    this.likeTv = likeTv;
    this.otherLay = otherLay;
    this.readerContentTv = readerContentTv;
    this.rewardBtn = rewardBtn;
    this.rewardIv = rewardIv;
    this.rewardTv = rewardTv;
    this.ruler = ruler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root given to bind; for the inflate overloads that is the top view of
    // new_reader_other.
    return rootView;
  }

  @NonNull
  public static NewReaderOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without a parent's layout
    // parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReaderOtherBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching; addView below does the attaching instead, so
    // the inflated root, not the parent, is what reaches bind. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.new_reader_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReaderOtherBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that failed; the lookup
    // order decides which view is reported when several are absent.
    int id;
    // Leaving this labeled block early skips the constructor and falls through to the error path
    // below; only a full pass through every check reaches the return.
    missingId: {
      id = R.id.book_lay;
      // findChildViewById searches the views under rootView and yields null when none has this id;
      // assigning to a typed local casts the result, so a view of another class would throw
      // ClassCastException instead of being reported as missing.
      NewReaderBookListLayout bookLay = ViewBindings.findChildViewById(rootView, id);
      if (bookLay == null) {
        break missingId;
      }

      id = R.id.btn_lay;
      LinearContainer btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.campaign_lay;
      NewReaderCampaignLayout campaignLay = ViewBindings.findChildViewById(rootView, id);
      if (campaignLay == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      RelativeLayout commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.comment_iv;
      ImageView commentIv = ViewBindings.findChildViewById(rootView, id);
      if (commentIv == null) {
        break missingId;
      }

      id = R.id.comment_num_tv;
      TextView commentNumTv = ViewBindings.findChildViewById(rootView, id);
      if (commentNumTv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.copy_right_tv;
      TextView copyRightTv = ViewBindings.findChildViewById(rootView, id);
      if (copyRightTv == null) {
        break missingId;
      }

      id = R.id.coupon_lay;
      NewReaderCouponLayout couponLay = ViewBindings.findChildViewById(rootView, id);
      if (couponLay == null) {
        break missingId;
      }

      id = R.id.last_lay;
      LinearLayout lastLay = ViewBindings.findChildViewById(rootView, id);
      if (lastLay == null) {
        break missingId;
      }

      id = R.id.like_btn;
      LinearLayout likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.like_iv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.other_lay;
      LinearLayout otherLay = ViewBindings.findChildViewById(rootView, id);
      if (otherLay == null) {
        break missingId;
      }

      id = R.id.reader_content_tv;
      NovelTextView readerContentTv = ViewBindings.findChildViewById(rootView, id);
      if (readerContentTv == null) {
        break missingId;
      }

      id = R.id.reward_btn;
      LinearLayout rewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardBtn == null) {
        break missingId;
      }

      id = R.id.reward_iv;
      ImageView rewardIv = ViewBindings.findChildViewById(rootView, id);
      if (rewardIv == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.ruler;
      TextView ruler = ViewBindings.findChildViewById(rootView, id);
      if (ruler == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all nineteen child lookups succeed; a root of another
      // type throws ClassCastException here.
      return new NewReaderOtherBinding((FrameLayout) rootView, bookLay, btnLay, campaignLay,
          commentBtn, commentIv, commentNumTv, commentTv, copyRightTv, couponLay, lastLay, likeBtn,
          likeIv, likeTv, otherLay, readerContentTv, rewardBtn, rewardIv, rewardTv, ruler);
    }
    // Reached only through a break; getResourceName turns the failing id into its full name in
    // package:type/entry form, so a missing btn_lay is reported as perfect.planet:id/btn_lay.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception rather than a partially filled binding, which
    // keeps the non-null contract of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
