/*
 * Binds the reader settings layout to typed fields so callers can reach each control without
 * repeated ID lookups. inflate adds the layout's views into a parent the caller supplies, then
 * passes that parent to bind, which looks up forty-four child views by resource ID in a fixed
 * order. Every view is required: bind builds an instance only when all lookups succeed, and
 * otherwise throws a NullPointerException naming the first ID it could not find. The fields and
 * root are final, set once in the private constructor.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyririx.lib.views.container.FrameContainer;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.TextContainer;

import perfect.planet.R;
import perfect.planet.views.PopoLayout;
import perfect.planet.views.ReaderAddBtnLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate. That
 * means every field a caller sees has already been checked for null.
 */
public final class NewReaderSetBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. When the binding comes from inflate, this is the caller's
   * parent ViewGroup itself rather than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public field holds the view found under the matching R.id in bind, with the type declared
   * here. If the view under that ID has a different type, the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final ImageView addBtn2;

  @NonNull
  public final ReaderAddBtnLayout addBtn3;

  @NonNull
  public final ImageView backBtn;

  /**
   * bg1Btn through bg4Btn are TextContainer while bg5Btn is a FrameContainer, so code that handles
   * all five background buttons cannot treat them as one TextContainer type.
   */
  @NonNull
  public final TextContainer bg1Btn;

  @NonNull
  public final TextContainer bg2Btn;

  @NonNull
  public final TextContainer bg3Btn;

  @NonNull
  public final TextContainer bg4Btn;

  @NonNull
  public final FrameContainer bg5Btn;

  @NonNull
  public final ImageView bookBtn;

  @NonNull
  public final RelativeLayout bottomLay;

  @NonNull
  public final LinearContainer btnLay;

  @NonNull
  public final ImageView chapterBtn;

  @NonNull
  public final TextView chapterTitleTv;

  @NonNull
  public final ImageView commentBtn;

  @NonNull
  public final ImageView darkIv;

  /**
   * darkLightSb is the only SeekBar here. This class sets neither its range nor a listener, so
   * callers must configure both.
   */
  @NonNull
  public final SeekBar darkLightSb;

  /**
   * emptyView, v1 and v2 are typed as plain View, so only generic View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView flipBtn;

  @NonNull
  public final TextView font1Btn;

  @NonNull
  public final TextView font2Btn;

  @NonNull
  public final TextView font3Btn;

  @NonNull
  public final ImageView hangJianjuJiaBtn;

  @NonNull
  public final ImageView hangJianjuJianBtn;

  @NonNull
  public final TextView hangJianjuTv;

  @NonNull
  public final LinearContainer jianJuLay;

  @NonNull
  public final ImageView lightIv;

  @NonNull
  public final ImageView mediaBtn;

  @NonNull
  public final LinearLayout menu1;

  @NonNull
  public final LinearLayout menu2;

  @NonNull
  public final ImageView modeBtn;

  @NonNull
  public final LinearContainer pageLay;

  @NonNull
  public final PopoLayout popLay;

  @NonNull
  public final TextView scrollBtn;

  @NonNull
  public final ImageView setBtn;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView slideBtn;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final ImageView ziHaoJiaBtn;

  @NonNull
  public final ImageView ziHaoJianBtn;

  @NonNull
  public final LinearContainer ziHaoLay;

  @NonNull
  public final TextView ziHaoTv;

  /**
   * Only stores its arguments and performs no lookups or checks, relying on bind to have verified
   * each one. Many parameters share a type, so the order here must match the argument list in bind
   * exactly; a swap would still compile but would put the wrong view in a field.
   */
  private NewReaderSetBinding(@NonNull View rootView, @NonNull ImageView addBtn,
      @NonNull ImageView addBtn2, @NonNull ReaderAddBtnLayout addBtn3, @NonNull ImageView backBtn,
      @NonNull TextContainer bg1Btn, @NonNull TextContainer bg2Btn, @NonNull TextContainer bg3Btn,
      @NonNull TextContainer bg4Btn, @NonNull FrameContainer bg5Btn, @NonNull ImageView bookBtn,
      @NonNull RelativeLayout bottomLay, @NonNull LinearContainer btnLay,
      @NonNull ImageView chapterBtn, @NonNull TextView chapterTitleTv,
      @NonNull ImageView commentBtn, @NonNull ImageView darkIv, @NonNull SeekBar darkLightSb,
      @NonNull View emptyView, @NonNull TextView flipBtn, @NonNull TextView font1Btn,
      @NonNull TextView font2Btn, @NonNull TextView font3Btn, @NonNull ImageView hangJianjuJiaBtn,
      @NonNull ImageView hangJianjuJianBtn, @NonNull TextView hangJianjuTv,
      @NonNull LinearContainer jianJuLay, @NonNull ImageView lightIv, @NonNull ImageView mediaBtn,
      @NonNull LinearLayout menu1, @NonNull LinearLayout menu2, @NonNull ImageView modeBtn,
      @NonNull LinearContainer pageLay, @NonNull PopoLayout popLay, @NonNull TextView scrollBtn,
      @NonNull ImageView setBtn, @NonNull ImageView shareBtn, @NonNull TextView slideBtn,
      @NonNull LinearLayout topLay, @NonNull View v1, @NonNull View v2,
      @NonNull ImageView ziHaoJiaBtn, @NonNull ImageView ziHaoJianBtn,
      @NonNull LinearContainer ziHaoLay, @NonNull TextView ziHaoTv) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addBtn2 = addBtn2;
    this.addBtn3 = addBtn3;
    this.backBtn = backBtn;
    this.bg1Btn = bg1Btn;
    this.bg2Btn = bg2Btn;
    this.bg3Btn = bg3Btn;
    this.bg4Btn = bg4Btn;
    this.bg5Btn = bg5Btn;
    this.bookBtn = bookBtn;
    this.bottomLay = bottomLay;
    this.btnLay = btnLay;
    this.chapterBtn = chapterBtn;
    this.chapterTitleTv = chapterTitleTv;
    this.commentBtn = commentBtn;
    this.darkIv = darkIv;
    this.darkLightSb = darkLightSb;
    this.emptyView = emptyView;
    this.flipBtn = flipBtn;
    this.font1Btn = font1Btn;
    this.font2Btn = font2Btn;
    this.font3Btn = font3Btn;
    this.hangJianjuJiaBtn = hangJianjuJiaBtn;
    this.hangJianjuJianBtn = hangJianjuJianBtn;
    this.hangJianjuTv = hangJianjuTv;
    this.jianJuLay = jianJuLay;
    this.lightIv = lightIv;
    this.mediaBtn = mediaBtn;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.modeBtn = modeBtn;
    this.pageLay = pageLay;
    this.popLay = popLay;
    this.scrollBtn = scrollBtn;
    this.setBtn = setBtn;
    this.shareBtn = shareBtn;
    this.slideBtn = slideBtn;
    this.topLay = topLay;
    this.v1 = v1;
    this.v2 = v2;
    this.ziHaoJiaBtn = ziHaoJiaBtn;
    this.ziHaoJianBtn = ziHaoJianBtn;
    this.ziHaoLay = ziHaoLay;
    this.ziHaoTv = ziHaoTv;
  }

  /**
   * Returns the view given to bind. After inflate this is the caller's parent container, not a
   * view that the layout itself produced.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent because the layout is attached to it during inflation; this class offers no
   * way to inflate without attaching.
   */
  @NonNull
  public static NewReaderSetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the @NonNull contract at run time, since the annotation alone does not stop a caller
    // from passing null. A null parent therefore fails at once with the message "parent" instead
    // of somewhere inside inflation or lookup.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater.inflate attaches the inflated content to parent. The
    // view it returns is not used, because bind searches parent for the children instead.
    inflater.inflate(R.layout.new_reader_set, parent);
    // Passing parent rather than the inflated view means the lookups run over all of parent's
    // children, including any it held before this call.
    return bind(parent);
  }

  /**
   * Looks up each required view under rootView and either returns a fully populated binding or
   * throws; it never returns a partly filled one.
   */
  @NonNull
  public static NewReaderSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with break,
    // skipping the constructor call. id is declared outside the block so that, after the jump, it
    // still holds the last ID tried.
    missingId: {
      // id is reassigned before every lookup so that, on failure, it names exactly the missing
      // view. For example, if add_btn and add_btn_2 are found but add_btn_3 is not, the block
      // exits with id equal to R.id.add_btn_3, and the message names that entry.
      id = R.id.add_btn;
      // findChildViewById returns null rather than throwing when no view under rootView carries
      // the ID, which is why each result is checked before the next lookup.
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        // Stops at the first missing view and attempts none of the later lookups, so the error
        // reports only one ID even when several views are absent.
        break missingId;
      }

      id = R.id.add_btn_2;
      ImageView addBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (addBtn2 == null) {
        break missingId;
      }

      id = R.id.add_btn_3;
      ReaderAddBtnLayout addBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (addBtn3 == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bg_1_btn;
      TextContainer bg1Btn = ViewBindings.findChildViewById(rootView, id);
      if (bg1Btn == null) {
        break missingId;
      }

      id = R.id.bg_2_btn;
      TextContainer bg2Btn = ViewBindings.findChildViewById(rootView, id);
      if (bg2Btn == null) {
        break missingId;
      }

      id = R.id.bg_3_btn;
      TextContainer bg3Btn = ViewBindings.findChildViewById(rootView, id);
      if (bg3Btn == null) {
        break missingId;
      }

      id = R.id.bg_4_btn;
      TextContainer bg4Btn = ViewBindings.findChildViewById(rootView, id);
      if (bg4Btn == null) {
        break missingId;
      }

      // Unlike bg_1_btn to bg_4_btn, this ID is read as a FrameContainer. A view of another type
      // under it throws a ClassCastException here rather than leading to the missing-ID path.
      id = R.id.bg_5_btn;
      FrameContainer bg5Btn = ViewBindings.findChildViewById(rootView, id);
      if (bg5Btn == null) {
        break missingId;
      }

      id = R.id.book_btn;
      ImageView bookBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookBtn == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      RelativeLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.btn_lay;
      LinearContainer btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.chapter_btn;
      ImageView chapterBtn = ViewBindings.findChildViewById(rootView, id);
      if (chapterBtn == null) {
        break missingId;
      }

      id = R.id.chapter_title_tv;
      TextView chapterTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitleTv == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      ImageView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.dark_iv;
      ImageView darkIv = ViewBindings.findChildViewById(rootView, id);
      if (darkIv == null) {
        break missingId;
      }

      // darkLightSb is looked up like every other view; a null result ends binding even though the
      // other views may all be present.
      id = R.id.dark_light_sb;
      SeekBar darkLightSb = ViewBindings.findChildViewById(rootView, id);
      if (darkLightSb == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.flip_btn;
      TextView flipBtn = ViewBindings.findChildViewById(rootView, id);
      if (flipBtn == null) {
        break missingId;
      }

      id = R.id.font_1_btn;
      TextView font1Btn = ViewBindings.findChildViewById(rootView, id);
      if (font1Btn == null) {
        break missingId;
      }

      id = R.id.font_2_btn;
      TextView font2Btn = ViewBindings.findChildViewById(rootView, id);
      if (font2Btn == null) {
        break missingId;
      }

      id = R.id.font_3_btn;
      TextView font3Btn = ViewBindings.findChildViewById(rootView, id);
      if (font3Btn == null) {
        break missingId;
      }

      id = R.id.hang_jianju_jia_btn;
      ImageView hangJianjuJiaBtn = ViewBindings.findChildViewById(rootView, id);
      if (hangJianjuJiaBtn == null) {
        break missingId;
      }

      id = R.id.hang_jianju_jian_btn;
      ImageView hangJianjuJianBtn = ViewBindings.findChildViewById(rootView, id);
      if (hangJianjuJianBtn == null) {
        break missingId;
      }

      id = R.id.hang_jianju_tv;
      TextView hangJianjuTv = ViewBindings.findChildViewById(rootView, id);
      if (hangJianjuTv == null) {
        break missingId;
      }

      id = R.id.jian_ju_lay;
      LinearContainer jianJuLay = ViewBindings.findChildViewById(rootView, id);
      if (jianJuLay == null) {
        break missingId;
      }

      id = R.id.light_iv;
      ImageView lightIv = ViewBindings.findChildViewById(rootView, id);
      if (lightIv == null) {
        break missingId;
      }

      id = R.id.media_btn;
      ImageView mediaBtn = ViewBindings.findChildViewById(rootView, id);
      if (mediaBtn == null) {
        break missingId;
      }

      id = R.id.menu_1;
      LinearLayout menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu_2;
      LinearLayout menu2 = ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.mode_btn;
      ImageView modeBtn = ViewBindings.findChildViewById(rootView, id);
      if (modeBtn == null) {
        break missingId;
      }

      id = R.id.page_lay;
      LinearContainer pageLay = ViewBindings.findChildViewById(rootView, id);
      if (pageLay == null) {
        break missingId;
      }

      id = R.id.pop_lay;
      PopoLayout popLay = ViewBindings.findChildViewById(rootView, id);
      if (popLay == null) {
        break missingId;
      }

      id = R.id.scroll_btn;
      TextView scrollBtn = ViewBindings.findChildViewById(rootView, id);
      if (scrollBtn == null) {
        break missingId;
      }

      id = R.id.set_btn;
      ImageView setBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.slide_btn;
      TextView slideBtn = ViewBindings.findChildViewById(rootView, id);
      if (slideBtn == null) {
        break missingId;
      }

      id = R.id.top_lay;
      LinearLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.zi_hao_jia_btn;
      ImageView ziHaoJiaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ziHaoJiaBtn == null) {
        break missingId;
      }

      id = R.id.zi_hao_jian_btn;
      ImageView ziHaoJianBtn = ViewBindings.findChildViewById(rootView, id);
      if (ziHaoJianBtn == null) {
        break missingId;
      }

      id = R.id.zi_hao_lay;
      LinearContainer ziHaoLay = ViewBindings.findChildViewById(rootView, id);
      if (ziHaoLay == null) {
        break missingId;
      }

      // This is the last lookup. Adding a required view needs its own find-and-check step before
      // the return, plus a matching field, constructor parameter and constructor argument.
      id = R.id.zi_hao_tv;
      TextView ziHaoTv = ViewBindings.findChildViewById(rootView, id);
      if (ziHaoTv == null) {
        break missingId;
      }

      // Reached only when all forty-four lookups have returned non-null, so every argument passed
      // here is non-null.
      return new NewReaderSetBinding(rootView, addBtn, addBtn2, addBtn3, backBtn, bg1Btn, bg2Btn,
          bg3Btn, bg4Btn, bg5Btn, bookBtn, bottomLay, btnLay, chapterBtn, chapterTitleTv,
          commentBtn, darkIv, darkLightSb, emptyView, flipBtn, font1Btn, font2Btn, font3Btn,
          hangJianjuJiaBtn, hangJianjuJianBtn, hangJianjuTv, jianJuLay, lightIv, mediaBtn, menu1,
          menu2, modeBtn, pageLay, popLay, scrollBtn, setBtn, shareBtn, slideBtn, topLay, v1, v2,
          ziHaoJiaBtn, ziHaoJianBtn, ziHaoLay, ziHaoTv);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable. It reads rootView's resources, so the lookup depends on rootView rather than on
    // any view that was found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to catch it. It
    // signals that the inflated layout lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
