/*
 * Holds typed references to every named view of the activity_media layout. Both inflate methods
 * inflate the layout and pass its root to bind. bind looks up all twenty child views by id and
 * either builds the instance or throws naming the first missing one. Because the constructor is
 * private, an instance always has every field filled in, and callers read the public final fields
 * directly instead of calling findViewById.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.litao.slider.NiftySlider;
import com.cyririx.lib.views.SeraPageStatusLayout;
import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.rounded.RoundedImageView;

import perfect.planet.R;
import perfect.planet.media.MediaLayout;

/**
 * 播放界面
 * @see R.layout#activity_media
 */
public final class ActivityMediaBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final TextView bookAuthorTv;

  /**
   * Typed as a library RoundedImageView, so the view at book_cover_iv must be that class or a
   * subclass.
   */
  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final ImageView chapterBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout countdown;

  @NonNull
  public final TextView countdownTime;

  @NonNull
  public final ImageView next15Btn;

  @NonNull
  public final ImageView nextBtn;

  /**
   * Comes from a third-party slider library; like the other fields, it is found purely by id and
   * type.
   */
  @NonNull
  public final NiftySlider niftySlider;

  /**
   * Uses the app's own MediaLayout type. A view of another class at operate_lay is not reported as
   * missing: the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MediaLayout operateLay;

  /**
   * A library status layout resolved like the other children; bind does not treat it differently.
   */
  @NonNull
  public final SeraPageStatusLayout pageStatus;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView playLoadingBtn;

  @NonNull
  public final ImageView pre15Btn;

  @NonNull
  public final ImageView preBtn;

  @NonNull
  public final ImageView speedBtn;

  @NonNull
  public final ImageView timeBtn;

  @NonNull
  public final TextContainer toBookBtn;

  /**
   * Private so the only way to get an instance is bind, which passes a non-null value for every
   * parameter.
   */
  private ActivityMediaBinding(@NonNull FrameLayout rootView, @NonNull ImageView addBtn,
      @NonNull TextView bookAuthorTv, @NonNull RoundedImageView bookCoverIv,
      @NonNull TextView bookNameTv, @NonNull ImageView chapterBtn, @NonNull ImageView closeBtn,
      @NonNull LinearLayout countdown, @NonNull TextView countdownTime,
      @NonNull ImageView next15Btn, @NonNull ImageView nextBtn, @NonNull NiftySlider niftySlider,
      @NonNull MediaLayout operateLay, @NonNull SeraPageStatusLayout pageStatus,
      @NonNull ImageView playBtn, @NonNull ImageView playLoadingBtn, @NonNull ImageView pre15Btn,
      @NonNull ImageView preBtn, @NonNull ImageView speedBtn, @NonNull ImageView timeBtn,
      @NonNull TextContainer toBookBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.bookAuthorTv = bookAuthorTv;
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
    this.chapterBtn = chapterBtn;
    this.closeBtn = closeBtn;
    this.countdown = countdown;
    this.countdownTime = countdownTime;
    this.next15Btn = next15Btn;
    this.nextBtn = nextBtn;
    this.niftySlider = niftySlider;
    this.operateLay = operateLay;
    this.pageStatus = pageStatus;
    this.playBtn = playBtn;
    this.playLoadingBtn = playLoadingBtn;
    this.pre15Btn = pre15Btn;
    this.preBtn = preBtn;
    this.speedBtn = speedBtn;
    this.timeBtn = timeBtn;
    this.toBookBtn = toBookBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller adds getRoot() to the
    // view hierarchy or sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create the root's LayoutParams; with attachment off, the
    // returned view is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_media, parent, false);
    // Attachment happens here instead; a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup a single exit to the error path below; nothing after a
    // failed lookup runs.
    missingId: {
      // id is written before each lookup so that it names the failing view when the block is left
      // early. Lookups run in field order: if both close_btn and speed_btn are absent, the message
      // names close_btn because it is checked first.
      id = R.id.add_btn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.book_author_tv;
      TextView bookAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthorTv == null) {
        break missingId;
      }

      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.chapter_btn;
      ImageView chapterBtn = ViewBindings.findChildViewById(rootView, id);
      if (chapterBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.countdown;
      LinearLayout countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.countdown_time;
      TextView countdownTime = ViewBindings.findChildViewById(rootView, id);
      if (countdownTime == null) {
        break missingId;
      }

      id = R.id.next_15_btn;
      ImageView next15Btn = ViewBindings.findChildViewById(rootView, id);
      if (next15Btn == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nifty_slider;
      // findChildViewById searches below rootView. A null result means no child has this id, and
      // the binding fails instead of holding a null field.
      NiftySlider niftySlider = ViewBindings.findChildViewById(rootView, id);
      if (niftySlider == null) {
        break missingId;
      }

      id = R.id.operate_lay;
      MediaLayout operateLay = ViewBindings.findChildViewById(rootView, id);
      if (operateLay == null) {
        break missingId;
      }

      id = R.id.page_status;
      SeraPageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.play_loading_btn;
      ImageView playLoadingBtn = ViewBindings.findChildViewById(rootView, id);
      if (playLoadingBtn == null) {
        break missingId;
      }

      id = R.id.pre_15_btn;
      ImageView pre15Btn = ViewBindings.findChildViewById(rootView, id);
      if (pre15Btn == null) {
        break missingId;
      }

      id = R.id.pre_btn;
      ImageView preBtn = ViewBindings.findChildViewById(rootView, id);
      if (preBtn == null) {
        break missingId;
      }

      id = R.id.speed_btn;
      ImageView speedBtn = ViewBindings.findChildViewById(rootView, id);
      if (speedBtn == null) {
        break missingId;
      }

      id = R.id.time_btn;
      ImageView timeBtn = ViewBindings.findChildViewById(rootView, id);
      if (timeBtn == null) {
        break missingId;
      }

      id = R.id.to_book_btn;
      TextContainer toBookBtn = ViewBindings.findChildViewById(rootView, id);
      if (toBookBtn == null) {
        break missingId;
      }

      // Only reached when all twenty lookups succeed. The cast requires the layout's root to be a
      // FrameLayout, otherwise ClassCastException is thrown here.
      return new ActivityMediaBinding((FrameLayout) rootView, addBtn, bookAuthorTv, bookCoverIv,
          bookNameTv, chapterBtn, closeBtn, countdown, countdownTime, next15Btn, nextBtn,
          niftySlider, operateLay, pageStatus, playBtn, playLoadingBtn, pre15Btn, preBtn, speedBtn,
          timeBtn, toBookBtn);
    }
    // getResourceName gives a name of the form package:id/next_btn, so the exception identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
