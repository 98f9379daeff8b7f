/*
 * Holds typed references to the views of the new_reader_unlock layout, so callers do not need to
 * look each one up. Either inflate method builds the view tree and passes its root to bind. Bind
 * finds all twenty-two child views by id and checks each one for null. Only then does it call the
 * private constructor, keeping the root itself as a FrameLayout. An instance is therefore never
 * built with a missing view; bind throws instead and names the first id that failed.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyririx.lib.views.SvipBanner;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.container.ViewContainer;
import com.melvitix.reader.lib.novel.view.NovelTextView;

import perfect.planet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewReaderUnlockBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it typed as FrameLayout, which bind enforces with a
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearContainer adBtn;

  @NonNull
  public final ImageView adBtnIv;

  @NonNull
  public final TextView adBtnTv;

  @NonNull
  public final TextView adTv;

  @NonNull
  public final LinearLayout autoBtn;

  @NonNull
  public final ImageView autoIv;

  @NonNull
  public final TextView autoTv;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View bottomLay;

  @NonNull
  public final TextContainer btn;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView lineIv;

  @NonNull
  public final TextView needCoinsTv;

  @NonNull
  public final NovelTextView readerContentTv;

  @NonNull
  public final ViewContainer shadeLay;

  @NonNull
  public final SvipBanner svipIv;

  @NonNull
  public final TextContainer taskBtn;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final ConstraintLayout tipsLay;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout unlockLay;

  @NonNull
  public final TextView userCoinsTv;

  @NonNull
  public final TextView userPointsTv;

  /**
   * Private, so every instance comes through bind, which has already checked that no argument is
   * null. It only stores references and does no lookup of its own.
   */
  private NewReaderUnlockBinding(@NonNull FrameLayout rootView, @NonNull LinearContainer adBtn,
      @NonNull ImageView adBtnIv, @NonNull TextView adBtnTv, @NonNull TextView adTv,
      @NonNull LinearLayout autoBtn, @NonNull ImageView autoIv, @NonNull TextView autoTv,
      @NonNull View bottomLay, @NonNull TextContainer btn, @NonNull TextView contentTv,
      @NonNull ImageView lineIv, @NonNull TextView needCoinsTv,
      @NonNull NovelTextView readerContentTv, @NonNull ViewContainer shadeLay,
      @NonNull SvipBanner svipIv, @NonNull TextContainer taskBtn, @NonNull TextView tipTv,
      @NonNull ConstraintLayout tipsLay, @NonNull TextView titleTv,
      @NonNull ConstraintLayout unlockLay, @NonNull TextView userCoinsTv,
      @NonNull TextView userPointsTv) {
    this.rootView = rootView;
    this.adBtn = adBtn;
    this.adBtnIv = adBtnIv;
    this.adBtnTv = adBtnTv;
    this.adTv = adTv;
    this.autoBtn = autoBtn;
    this.autoIv = autoIv;
    this.autoTv = autoTv;
    this.bottomLay = bottomLay;
    this.btn = btn;
    this.contentTv = contentTv;
    this.lineIv = lineIv;
    this.needCoinsTv = needCoinsTv;
    this.readerContentTv = readerContentTv;
    this.shadeLay = shadeLay;
    this.svipIv = svipIv;
    this.taskBtn = taskBtn;
    this.tipTv = tipTv;
    this.tipsLay = tipsLay;
    this.titleTv = titleTv;
    this.unlockLay = unlockLay;
    this.userCoinsTv = userCoinsTv;
    this.userPointsTv = userPointsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReaderUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not applied against
    // any container, and nothing is attached. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReaderUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent is passed only so the root's layout
    // parameters are generated against it. Inflate then returns the new root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.new_reader_unlock, parent, false);
    // Attaching is done by hand afterwards. A true flag requires a non-null parent, since addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view inflated elsewhere, as long as that view holds all twenty-two ids.
   */
  @NonNull
  public static NewReaderUnlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks out of this block to the throw below, and later ids are
    // then not looked up. For example, if tip_tv is absent, the sixteen lookups before it succeed
    // and id is left as R.id.tip_tv.
    missingId: {
      id = R.id.ad_btn;
      LinearContainer adBtn = ViewBindings.findChildViewById(rootView, id);
      if (adBtn == null) {
        break missingId;
      }

      id = R.id.ad_btn_iv;
      ImageView adBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (adBtnIv == null) {
        break missingId;
      }

      id = R.id.ad_btn_tv;
      TextView adBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (adBtnTv == null) {
        break missingId;
      }

      id = R.id.ad_tv;
      TextView adTv = ViewBindings.findChildViewById(rootView, id);
      if (adTv == null) {
        break missingId;
      }

      id = R.id.auto_btn;
      LinearLayout autoBtn = ViewBindings.findChildViewById(rootView, id);
      if (autoBtn == null) {
        break missingId;
      }

      id = R.id.auto_iv;
      ImageView autoIv = ViewBindings.findChildViewById(rootView, id);
      if (autoIv == null) {
        break missingId;
      }

      id = R.id.auto_tv;
      TextView autoTv = ViewBindings.findChildViewById(rootView, id);
      if (autoTv == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      View bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.btn;
      TextContainer btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.line_iv;
      ImageView lineIv = ViewBindings.findChildViewById(rootView, id);
      if (lineIv == null) {
        break missingId;
      }

      id = R.id.need_coins_tv;
      TextView needCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (needCoinsTv == null) {
        break missingId;
      }

      id = R.id.reader_content_tv;
      NovelTextView readerContentTv = ViewBindings.findChildViewById(rootView, id);
      if (readerContentTv == null) {
        break missingId;
      }

      id = R.id.shade_lay;
      ViewContainer shadeLay = ViewBindings.findChildViewById(rootView, id);
      if (shadeLay == null) {
        break missingId;
      }

      id = R.id.svip_iv;
      SvipBanner svipIv = ViewBindings.findChildViewById(rootView, id);
      if (svipIv == null) {
        break missingId;
      }

      id = R.id.task_btn;
      TextContainer taskBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskBtn == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.tips_lay;
      ConstraintLayout tipsLay = ViewBindings.findChildViewById(rootView, id);
      if (tipsLay == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unlock_lay;
      ConstraintLayout unlockLay = ViewBindings.findChildViewById(rootView, id);
      if (unlockLay == null) {
        break missingId;
      }

      id = R.id.user_coins_tv;
      TextView userCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (userCoinsTv == null) {
        break missingId;
      }

      id = R.id.user_points_tv;
      TextView userPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (userPointsTv == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast throws ClassCastException if
      // the view passed to bind is not a FrameLayout.
      return new NewReaderUnlockBinding((FrameLayout) rootView, adBtn, adBtnIv, adBtnTv, adTv,
          autoBtn, autoIv, autoTv, bottomLay, btn, contentTv, lineIv, needCoinsTv, readerContentTv,
          shadeLay, svipIv, taskBtn, tipTv, tipsLay, titleTv, unlockLay, userCoinsTv, userPointsTv);
    }
    // getResourceName turns the integer id into its full name, in the form package:id/entry, so
    // the message names the view. It throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
