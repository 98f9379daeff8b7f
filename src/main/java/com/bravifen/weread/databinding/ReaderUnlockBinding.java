/*
 * Holds typed references to the 55 id-bearing views of the reader_unlock layout, so callers can
 * reach them without their own lookups. inflate adds the layout's views straight into a
 * caller-supplied parent and then passes that parent to bind, so the parent becomes the binding's
 * root. bind finds each id under the root view in a fixed order and builds the binding only if
 * every lookup succeeds. Otherwise it throws a NullPointerException that names the first id it
 * could not find.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.container.ViewContainer;

public final class ReaderUnlockBinding implements ViewBinding {
  /**
   * The view passed to bind. A binding built through inflate holds the caller's parent here, not a
   * view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * The numbered text views auto_3 to auto_6. bind never looks up an auto_1 or auto_2, so the
   * layout does not need those ids.
   */
  @NonNull
  public final TextView auto3;

  @NonNull
  public final TextView auto4;

  @NonNull
  public final TextView auto5;

  @NonNull
  public final TextView auto6;

  /**
   * One plain image view plus three with the suffixes Ad, Ec and Vl. The same suffixes appear
   * again on the autoLay layouts and the unlockBtn containers, so a suffix picks out a matching
   * set of fields.
   */
  @NonNull
  public final ImageView autoBuyCb;

  @NonNull
  public final ImageView autoBuyCbAd;

  @NonNull
  public final ImageView autoBuyCbEc;

  @NonNull
  public final ImageView autoBuyCbVl;

  /**
   * Parallels the four autoBuyCb fields: one plain LinearLayout and the Ad, Ec and Vl variants.
   */
  @NonNull
  public final LinearLayout autoLay;

  @NonNull
  public final LinearLayout autoLayAd;

  @NonNull
  public final LinearLayout autoLayEc;

  @NonNull
  public final LinearLayout autoLayVl;

  /**
   * Typed only as View, so any widget-specific call needs a cast by the caller.
   */
  @NonNull
  public final View bgBottom;

  /**
   * A ViewContainer from the cyririx library rather than a framework widget. The layout's bg_top
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ViewContainer bgTop;

  @NonNull
  public final TextView checkTheBox;

  @NonNull
  public final LinearLayout coinsLay;

  @NonNull
  public final TextView needCoinsCurTv;

  @NonNull
  public final TextView needCoinsOriTv;

  @NonNull
  public final TextView needCoinsTipTv;

  @NonNull
  public final TextView needCoinsUnitTv;

  /**
   * A FrameLayout found by the root_lay id inside the root. It is a separate object from rootView,
   * which is whatever view was handed to bind.
   */
  @NonNull
  public final FrameLayout rootLay;

  /**
   * Only the Ad and Ec variants exist here; there is no Vl counterpart to svipBtn.
   */
  @NonNull
  public final ImageView svipBtnAd;

  @NonNull
  public final ImageView svipBtnEc;

  /**
   * tip1 to tip6 and title1 to title6 form two sets of six text views. Each is resolved by its own
   * id with no loop, so adding a seventh needs a new field, lookup and constructor argument.
   */
  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView tip4;

  @NonNull
  public final TextView tip5;

  @NonNull
  public final TextView tip6;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  /**
   * toAdBtn is a LinearContainer, while toJieduBtn and toLoginBtn are TextContainer. Code that
   * treats these buttons alike can only rely on what the two library types share.
   */
  @NonNull
  public final LinearContainer toAdBtn;

  @NonNull
  public final TextContainer toJieduBtn;

  @NonNull
  public final TextContainer toLoginBtn;

  /**
   * An Ec and Vl pair of LinearContainer buttons, each matched by a same-suffixed toTaskTv text
   * view.
   */
  @NonNull
  public final LinearContainer toTaskBtnEc;

  @NonNull
  public final LinearContainer toTaskBtnVl;

  @NonNull
  public final TextView toTaskTvEc;

  @NonNull
  public final TextView toTaskTvVl;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final LinearLayout unlockAd;

  @NonNull
  public final LinearLayout unlockBg;

  /**
   * The plain unlock button plus its Ad, Ec and Vl TextContainer variants.
   */
  @NonNull
  public final TextContainer unlockBtn;

  @NonNull
  public final TextContainer unlockBtnAd;

  @NonNull
  public final TextContainer unlockBtnEc;

  @NonNull
  public final TextContainer unlockBtnVl;

  @NonNull
  public final LinearLayout unlockCoins;

  @NonNull
  public final LinearLayout unlockEmptyCoins;

  @NonNull
  public final LinearLayout unlockJiedu;

  @NonNull
  public final LinearLayout unlockLogin;

  @NonNull
  public final LinearLayout unlockSvipLimit;

  @NonNull
  public final TextView userCoinsTv;

  /**
   * Private, so a binding can only come from bind, after every lookup has returned non-null; no
   * field is ever null. Parameters follow field order. Many share a type, so swapping two TextView
   * arguments would compile and silently wire the wrong views.
   */
  private ReaderUnlockBinding(@NonNull View rootView, @NonNull TextView auto3,
      @NonNull TextView auto4, @NonNull TextView auto5, @NonNull TextView auto6,
      @NonNull ImageView autoBuyCb, @NonNull ImageView autoBuyCbAd, @NonNull ImageView autoBuyCbEc,
      @NonNull ImageView autoBuyCbVl, @NonNull LinearLayout autoLay, @NonNull LinearLayout autoLayAd,
      @NonNull LinearLayout autoLayEc, @NonNull LinearLayout autoLayVl, @NonNull View bgBottom,
      @NonNull ViewContainer bgTop, @NonNull TextView checkTheBox, @NonNull LinearLayout coinsLay,
      @NonNull TextView needCoinsCurTv, @NonNull TextView needCoinsOriTv,
      @NonNull TextView needCoinsTipTv, @NonNull TextView needCoinsUnitTv,
      @NonNull FrameLayout rootLay, @NonNull ImageView svipBtnAd, @NonNull ImageView svipBtnEc,
      @NonNull TextView tip1, @NonNull TextView tip2, @NonNull TextView tip3, @NonNull TextView tip4,
      @NonNull TextView tip5, @NonNull TextView tip6, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title4,
      @NonNull TextView title5, @NonNull TextView title6, @NonNull LinearContainer toAdBtn,
      @NonNull TextContainer toJieduBtn, @NonNull TextContainer toLoginBtn,
      @NonNull LinearContainer toTaskBtnEc, @NonNull LinearContainer toTaskBtnVl,
      @NonNull TextView toTaskTvEc, @NonNull TextView toTaskTvVl, @NonNull TextView tv2,
      @NonNull LinearLayout unlockAd, @NonNull LinearLayout unlockBg,
      @NonNull TextContainer unlockBtn, @NonNull TextContainer unlockBtnAd,
      @NonNull TextContainer unlockBtnEc, @NonNull TextContainer unlockBtnVl,
      @NonNull LinearLayout unlockCoins, @NonNull LinearLayout unlockEmptyCoins,
      @NonNull LinearLayout unlockJiedu, @NonNull LinearLayout unlockLogin,
      @NonNull LinearLayout unlockSvipLimit, @NonNull TextView userCoinsTv) {
    // Plain assignments. The views are neither copied nor wrapped, so changes made through a field
    // act on the live view tree.
    this.rootView = rootView;
    this.auto3 = auto3;
    this.auto4 = auto4;
    this.auto5 = auto5;
    this.auto6 = auto6;
    this.autoBuyCb = autoBuyCb;
    this.autoBuyCbAd = autoBuyCbAd;
    this.autoBuyCbEc = autoBuyCbEc;
    this.autoBuyCbVl = autoBuyCbVl;
    this.autoLay = autoLay;
    this.autoLayAd = autoLayAd;
    this.autoLayEc = autoLayEc;
    this.autoLayVl = autoLayVl;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.checkTheBox = checkTheBox;
    this.coinsLay = coinsLay;
    this.needCoinsCurTv = needCoinsCurTv;
    this.needCoinsOriTv = needCoinsOriTv;
    this.needCoinsTipTv = needCoinsTipTv;
    this.needCoinsUnitTv = needCoinsUnitTv;
    this.rootLay = rootLay;
    this.svipBtnAd = svipBtnAd;
    this.svipBtnEc = svipBtnEc;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tip4 = tip4;
    this.tip5 = tip5;
    this.tip6 = tip6;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.toAdBtn = toAdBtn;
    this.toJieduBtn = toJieduBtn;
    this.toLoginBtn = toLoginBtn;
    this.toTaskBtnEc = toTaskBtnEc;
    this.toTaskBtnVl = toTaskBtnVl;
    this.toTaskTvEc = toTaskTvEc;
    this.toTaskTvVl = toTaskTvVl;
    this.tv2 = tv2;
    this.unlockAd = unlockAd;
    this.unlockBg = unlockBg;
    this.unlockBtn = unlockBtn;
    this.unlockBtnAd = unlockBtnAd;
    this.unlockBtnEc = unlockBtnEc;
    this.unlockBtnVl = unlockBtnVl;
    this.unlockCoins = unlockCoins;
    this.unlockEmptyCoins = unlockEmptyCoins;
    this.unlockJiedu = unlockJiedu;
    this.unlockLogin = unlockLogin;
    this.unlockSvipLimit = unlockSvipLimit;
    this.userCoinsTv = userCoinsTv;
  }

  /**
   * Satisfies ViewBinding. Generic code holding only the interface can reach the view that all
   * fields were found under.
   */
  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored reference unchanged. For a binding from inflate this is the parent, not a
    // view of the layout's own.
    return rootView;
  }

  /**
   * Takes no attach flag: the layout's views are always added to parent. Each call appends another
   * copy of those views to the same parent.
   */
  @NonNull
  public static ReaderUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time. This check fails before anything is
    // inflated, with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater.inflate(int, ViewGroup) attaches the inflated views to
    // that root. The returned view is not used because bind searches parent directly.
    inflater.inflate(R.layout.reader_unlock, parent);
    // Binding against parent is what makes getRoot on the result return parent itself.
    return bind(parent);
  }

  /**
   * Works on any view tree that already holds the ids and inflates nothing. Finding all 55 yields
   * a binding. A single missing id throws a NullPointerException naming that id, and no binding is
   * made.
   */
  @NonNull
  public static ReaderUnlockBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Every break leaves this labelled block and skips the return, landing on the error path
    // below. At that point id still holds the id whose lookup failed. The return inside is reached
    // only if all 55 lookups pass.
    missingId: {
      // id is set before each lookup so the error path can tell which one failed. A new view needs
      // the same three steps (set id, look up, break on null) plus a matching constructor
      // argument.
      id = R.id.auto_3;
      // findChildViewById is generic, and its result is cast to the declared type on assignment. A
      // view of a different class under this id therefore throws ClassCastException rather than
      // giving null.
      TextView auto3 = ViewBindings.findChildViewById(rootView, id);
      if (auto3 == null) {
        break missingId;
      }

      id = R.id.auto_4;
      TextView auto4 = ViewBindings.findChildViewById(rootView, id);
      if (auto4 == null) {
        break missingId;
      }

      id = R.id.auto_5;
      TextView auto5 = ViewBindings.findChildViewById(rootView, id);
      if (auto5 == null) {
        break missingId;
      }

      id = R.id.auto_6;
      TextView auto6 = ViewBindings.findChildViewById(rootView, id);
      if (auto6 == null) {
        break missingId;
      }

      id = R.id.auto_buy_cb;
      ImageView autoBuyCb = ViewBindings.findChildViewById(rootView, id);
      if (autoBuyCb == null) {
        break missingId;
      }

      id = R.id.auto_buy_cb_ad;
      ImageView autoBuyCbAd = ViewBindings.findChildViewById(rootView, id);
      if (autoBuyCbAd == null) {
        break missingId;
      }

      id = R.id.auto_buy_cb_ec;
      ImageView autoBuyCbEc = ViewBindings.findChildViewById(rootView, id);
      if (autoBuyCbEc == null) {
        break missingId;
      }

      id = R.id.auto_buy_cb_vl;
      ImageView autoBuyCbVl = ViewBindings.findChildViewById(rootView, id);
      if (autoBuyCbVl == null) {
        break missingId;
      }

      id = R.id.auto_lay;
      // The lookup order matches field order, so the order in which missing views are reported
      // follows this sequence. Reordering changes which id the exception names when several are
      // absent.
      LinearLayout autoLay = ViewBindings.findChildViewById(rootView, id);
      if (autoLay == null) {
        break missingId;
      }

      id = R.id.auto_lay_ad;
      LinearLayout autoLayAd = ViewBindings.findChildViewById(rootView, id);
      if (autoLayAd == null) {
        break missingId;
      }

      id = R.id.auto_lay_ec;
      LinearLayout autoLayEc = ViewBindings.findChildViewById(rootView, id);
      if (autoLayEc == null) {
        break missingId;
      }

      id = R.id.auto_lay_vl;
      LinearLayout autoLayVl = ViewBindings.findChildViewById(rootView, id);
      if (autoLayVl == null) {
        break missingId;
      }

      id = R.id.bg_bottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bg_top;
      // Must be a ViewContainer or a subclass. The cast on assignment rejects a plain View even
      // though the id is present.
      ViewContainer bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.check_the_box;
      TextView checkTheBox = ViewBindings.findChildViewById(rootView, id);
      if (checkTheBox == null) {
        break missingId;
      }

      id = R.id.coins_lay;
      LinearLayout coinsLay = ViewBindings.findChildViewById(rootView, id);
      if (coinsLay == null) {
        break missingId;
      }

      id = R.id.need_coins_cur_tv;
      TextView needCoinsCurTv = ViewBindings.findChildViewById(rootView, id);
      if (needCoinsCurTv == null) {
        break missingId;
      }

      id = R.id.need_coins_ori_tv;
      TextView needCoinsOriTv = ViewBindings.findChildViewById(rootView, id);
      if (needCoinsOriTv == null) {
        break missingId;
      }

      id = R.id.need_coins_tip_tv;
      TextView needCoinsTipTv = ViewBindings.findChildViewById(rootView, id);
      if (needCoinsTipTv == null) {
        break missingId;
      }

      id = R.id.need_coins_unit_tv;
      TextView needCoinsUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (needCoinsUnitTv == null) {
        break missingId;
      }

      id = R.id.root_lay;
      // Found by id like every other view, not taken from rootView. A layout without a root_lay
      // child fails here even though the root itself exists.
      FrameLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.svip_btn_ad;
      ImageView svipBtnAd = ViewBindings.findChildViewById(rootView, id);
      if (svipBtnAd == null) {
        break missingId;
      }

      id = R.id.svip_btn_ec;
      ImageView svipBtnEc = ViewBindings.findChildViewById(rootView, id);
      if (svipBtnEc == null) {
        break missingId;
      }

      id = R.id.tip_1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip_2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip_3;
      TextView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.tip_4;
      TextView tip4 = ViewBindings.findChildViewById(rootView, id);
      if (tip4 == null) {
        break missingId;
      }

      id = R.id.tip_5;
      TextView tip5 = ViewBindings.findChildViewById(rootView, id);
      if (tip5 == null) {
        break missingId;
      }

      id = R.id.tip_6;
      TextView tip6 = ViewBindings.findChildViewById(rootView, id);
      if (tip6 == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title_4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title_5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title_6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.to_ad_btn;
      // The first of the library containers among the button lookups. A failure here means every
      // earlier text, image and layout id was already found.
      LinearContainer toAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (toAdBtn == null) {
        break missingId;
      }

      id = R.id.to_jiedu_btn;
      TextContainer toJieduBtn = ViewBindings.findChildViewById(rootView, id);
      if (toJieduBtn == null) {
        break missingId;
      }

      id = R.id.to_login_btn;
      TextContainer toLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (toLoginBtn == null) {
        break missingId;
      }

      id = R.id.to_task_btn_ec;
      LinearContainer toTaskBtnEc = ViewBindings.findChildViewById(rootView, id);
      if (toTaskBtnEc == null) {
        break missingId;
      }

      id = R.id.to_task_btn_vl;
      LinearContainer toTaskBtnVl = ViewBindings.findChildViewById(rootView, id);
      if (toTaskBtnVl == null) {
        break missingId;
      }

      id = R.id.to_task_tv_ec;
      TextView toTaskTvEc = ViewBindings.findChildViewById(rootView, id);
      if (toTaskTvEc == null) {
        break missingId;
      }

      id = R.id.to_task_tv_vl;
      TextView toTaskTvVl = ViewBindings.findChildViewById(rootView, id);
      if (toTaskTvVl == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.unlock_ad;
      LinearLayout unlockAd = ViewBindings.findChildViewById(rootView, id);
      if (unlockAd == null) {
        break missingId;
      }

      id = R.id.unlock_bg;
      LinearLayout unlockBg = ViewBindings.findChildViewById(rootView, id);
      if (unlockBg == null) {
        break missingId;
      }

      id = R.id.unlock_btn;
      // The plain unlock button id is checked before its suffixed variants. If both unlock_btn and
      // unlock_btn_ad are missing, the exception names unlock_btn.
      TextContainer unlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (unlockBtn == null) {
        break missingId;
      }

      id = R.id.unlock_btn_ad;
      TextContainer unlockBtnAd = ViewBindings.findChildViewById(rootView, id);
      if (unlockBtnAd == null) {
        break missingId;
      }

      id = R.id.unlock_btn_ec;
      TextContainer unlockBtnEc = ViewBindings.findChildViewById(rootView, id);
      if (unlockBtnEc == null) {
        break missingId;
      }

      id = R.id.unlock_btn_vl;
      TextContainer unlockBtnVl = ViewBindings.findChildViewById(rootView, id);
      if (unlockBtnVl == null) {
        break missingId;
      }

      id = R.id.unlock_coins;
      LinearLayout unlockCoins = ViewBindings.findChildViewById(rootView, id);
      if (unlockCoins == null) {
        break missingId;
      }

      id = R.id.unlock_empty_coins;
      LinearLayout unlockEmptyCoins = ViewBindings.findChildViewById(rootView, id);
      if (unlockEmptyCoins == null) {
        break missingId;
      }

      id = R.id.unlock_jiedu;
      LinearLayout unlockJiedu = ViewBindings.findChildViewById(rootView, id);
      if (unlockJiedu == null) {
        break missingId;
      }

      id = R.id.unlock_login;
      LinearLayout unlockLogin = ViewBindings.findChildViewById(rootView, id);
      if (unlockLogin == null) {
        break missingId;
      }

      id = R.id.unlock_svip_limit;
      LinearLayout unlockSvipLimit = ViewBindings.findChildViewById(rootView, id);
      if (unlockSvipLimit == null) {
        break missingId;
      }

      id = R.id.user_coins_tv;
      // Last lookup. After it succeeds, control reaches the return with no null locals, matching
      // what the private constructor expects.
      TextView userCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (userCoinsTv == null) {
        break missingId;
      }

      // Passes rootView first and then every view in field order, the exact order the constructor
      // declares.
      return new ReaderUnlockBinding(rootView, auto3, auto4, auto5, auto6, autoBuyCb, autoBuyCbAd,
          autoBuyCbEc, autoBuyCbVl, autoLay, autoLayAd, autoLayEc, autoLayVl, bgBottom, bgTop,
          checkTheBox, coinsLay, needCoinsCurTv, needCoinsOriTv, needCoinsTipTv, needCoinsUnitTv,
          rootLay, svipBtnAd, svipBtnEc, tip1, tip2, tip3, tip4, tip5, tip6, title1, title2, title3,
          title4, title5, title6, toAdBtn, toJieduBtn, toLoginBtn, toTaskBtnEc, toTaskBtnVl,
          toTaskTvEc, toTaskTvVl, tv2, unlockAd, unlockBg, unlockBtn, unlockBtnAd, unlockBtnEc,
          unlockBtnVl, unlockCoins, unlockEmptyCoins, unlockJiedu, unlockLogin, unlockSvipLimit,
          userCoinsTv);
    }
    // Reached only through a break. getResourceName gives the "package:type/entry" form; for
    // example, if auto_3 and auto_4 are found but auto_5 is not, id holds R.id.auto_5 and this
    // yields the package name followed by ":id/auto_5".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by that resource name. Callers see
    // a NullPointerException rather than a dedicated type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
