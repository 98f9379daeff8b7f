/*
 * Holds typed references to the eighteen views of the new_reader_last layout under its
 * ConstraintLayout root. These include author, book and title texts, a coupon text, reward button,
 * layout and text, three AvatarLayouts, a divider View and a CardViewPager. Either inflate
 * overload inflates the layout detached, attaches it only when asked, and passes the inflated root
 * to bind. bind resolves the eighteen ids one after another in a fixed order and builds the
 * binding only if all are present. Otherwise it throws a NullPointerException naming the first
 * absent view. All fields are final and set once by the private constructor.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyririx.lib.views.AvatarLayout;
import com.cyririx.lib.views.container.ConstraintContainer;
import com.cyririx.lib.views.container.TextContainer;

import perfect.planet.R;
import perfect.planet.views.cvp.CardViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewReaderLastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final TextView bookBriefTv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextView booksTitleTv;

  @NonNull
  public final LinearLayout lastLay;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView myCouponTv;

  @NonNull
  public final ImageView readerNumIv;

  @NonNull
  public final TextView readerNumTv;

  @NonNull
  public final TextContainer rewardBtn;

  @NonNull
  public final ConstraintContainer rewardLay;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The three avatar fields are looked up separately by their own ids, user_1_iv, user_2_iv and
   * user_3_iv, and none of them may be missing.
   */
  @NonNull
  public final AvatarLayout user1Iv;

  @NonNull
  public final AvatarLayout user2Iv;

  @NonNull
  public final AvatarLayout user3Iv;

  /**
   * CardViewPager is this program's own view class. The lookup only requires that the view with id
   * vp can be assigned to it.
   */
  @NonNull
  public final CardViewPager vp;

  /**
   * Private, so a binding exists only after bind has found every view. Arguments follow the same
   * order as the lookups in bind.
   */
  private NewReaderLastBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authorTv,
      @NonNull TextView bookBriefTv, @NonNull TextView bookNameTv, @NonNull TextView booksTitleTv,
      @NonNull LinearLayout lastLay, @NonNull View line, @NonNull TextView myCouponTv,
      @NonNull ImageView readerNumIv, @NonNull TextView readerNumTv,
      @NonNull TextContainer rewardBtn, @NonNull ConstraintContainer rewardLay,
      @NonNull TextView rewardTv, @NonNull TextView tipsTv, @NonNull TextView titleTv,
      @NonNull AvatarLayout user1Iv, @NonNull AvatarLayout user2Iv, @NonNull AvatarLayout user3Iv,
      @NonNull CardViewPager vp) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.bookBriefTv = bookBriefTv;
    this.bookNameTv = bookNameTv;
    this.booksTitleTv = booksTitleTv;
    this.lastLay = lastLay;
    this.line = line;
    this.myCouponTv = myCouponTv;
    this.readerNumIv = readerNumIv;
    this.readerNumTv = readerNumTv;
    this.rewardBtn = rewardBtn;
    this.rewardLay = rewardLay;
    this.rewardTv = rewardTv;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
    this.user1Iv = user1Iv;
    this.user2Iv = user2Iv;
    this.user3Iv = user3Iv;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReaderLastBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root belongs to no view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReaderLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so bind gets this layout's own root. Attachment is left
    // to addView below.
    View root = inflater.inflate(R.layout.new_reader_last, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReaderLastBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the error names the one that is missing.
    int id;
    // Eighteen lookups run in sequence, and any null jumps straight to the error path. With both
    // reward_btn and vp absent, for instance, only reward_btn is reported.
    missingId: {
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.book_brief_tv;
      TextView bookBriefTv = ViewBindings.findChildViewById(rootView, id);
      if (bookBriefTv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.books_title_tv;
      TextView booksTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (booksTitleTv == null) {
        break missingId;
      }

      id = R.id.last_lay;
      LinearLayout lastLay = ViewBindings.findChildViewById(rootView, id);
      if (lastLay == null) {
        break missingId;
      }

      // The result is declared as View, so no narrower type is expected for this id.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.my_coupon_tv;
      TextView myCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (myCouponTv == null) {
        break missingId;
      }

      id = R.id.reader_num_iv;
      ImageView readerNumIv = ViewBindings.findChildViewById(rootView, id);
      if (readerNumIv == null) {
        break missingId;
      }

      id = R.id.reader_num_tv;
      TextView readerNumTv = ViewBindings.findChildViewById(rootView, id);
      if (readerNumTv == null) {
        break missingId;
      }

      id = R.id.reward_btn;
      TextContainer rewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardBtn == null) {
        break missingId;
      }

      id = R.id.reward_lay;
      ConstraintContainer rewardLay = ViewBindings.findChildViewById(rootView, id);
      if (rewardLay == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      // tips_tv and title_tv are looked up below this root only. Ids shared with other layouts do
      // not matter here.
      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.user_1_iv;
      AvatarLayout user1Iv = ViewBindings.findChildViewById(rootView, id);
      if (user1Iv == null) {
        break missingId;
      }

      id = R.id.user_2_iv;
      AvatarLayout user2Iv = ViewBindings.findChildViewById(rootView, id);
      if (user2Iv == null) {
        break missingId;
      }

      id = R.id.user_3_iv;
      AvatarLayout user3Iv = ViewBindings.findChildViewById(rootView, id);
      if (user3Iv == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all eighteen views were found.
      id = R.id.vp;
      CardViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown before any binding is created.
      return new NewReaderLastBinding((ConstraintLayout) rootView, authorTv, bookBriefTv,
          bookNameTv, booksTitleTv, lastLay, line, myCouponTv, readerNumIv, readerNumTv, rewardBtn,
          rewardLay, rewardTv, tipsTv, titleTv, user1Iv, user2Iv, user3Iv, vp);
    }
    // Reached only through a break. id still holds the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
