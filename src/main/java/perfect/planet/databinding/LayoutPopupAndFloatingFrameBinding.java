/*
 * Holds typed references to the twenty-six required views of the layout_popup_and_floating_frame
 * layout, so callers reach them without doing their own lookups. Instances come only from the
 * static factories. inflate adds the layout's views to a given parent and passes that parent to
 * bind, while bind on its own works on a view tree that already exists. bind resolves each
 * required id under the root in a fixed order and either returns a binding with every field filled
 * or throws a NullPointerException naming the first id it could not find. The fields are final, so
 * a binding keeps the views found at bind time and does not follow later changes to the tree.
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

import com.cyririx.lib.views.container.TextContainer;

import perfect.planet.R;

/**
 * The private constructor leaves bind as the only source of instances, and bind builds one only
 * after every lookup has returned a view, which is what lets every field be declared non-null.
 */
public final class LayoutPopupAndFloatingFrameBinding implements ViewBinding {
  /**
   * The view that bind searched under; for a binding made by inflate this is the caller's parent,
   * not a view created by the inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView countdownName;

  @NonNull
  public final TextView countdownNameTwo;

  @NonNull
  public final RelativeLayout couponContent;

  @NonNull
  public final FrameLayout couponDialog;

  @NonNull
  public final ImageView couponDialogClose;

  @NonNull
  public final ImageView couponDialogIv;

  @NonNull
  public final FrameLayout couponFloat;

  @NonNull
  public final ImageView couponFloatClose;

  @NonNull
  public final ImageView couponFloatIv;

  @NonNull
  public final TextView couponFloatTime;

  @NonNull
  public final FrameLayout couponFrame;

  @NonNull
  public final FrameLayout dialog;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final FrameLayout dialogFrame;

  @NonNull
  public final ImageView dialogIv;

  @NonNull
  public final TextView discountColonOne;

  @NonNull
  public final TextView discountColonThree;

  @NonNull
  public final TextView discountColonTwo;

  @NonNull
  public final ImageView floatClose;

  @NonNull
  public final ImageView floatIv;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final FrameLayout p1Float;

  @NonNull
  public final TextContainer tvH;

  @NonNull
  public final TextContainer tvM;

  @NonNull
  public final TextContainer tvMl;

  @NonNull
  public final TextContainer tvS;

  /**
   * Stores the references in the order bind passes them. Many parameters share a type, such as the
   * several TextView, ImageView and FrameLayout ones, so a swapped pair would still compile but
   * attach views to the wrong fields.
   */
  private LayoutPopupAndFloatingFrameBinding(@NonNull View rootView, @NonNull TextView countdownName,
      @NonNull TextView countdownNameTwo, @NonNull RelativeLayout couponContent,
      @NonNull FrameLayout couponDialog, @NonNull ImageView couponDialogClose,
      @NonNull ImageView couponDialogIv, @NonNull FrameLayout couponFloat,
      @NonNull ImageView couponFloatClose, @NonNull ImageView couponFloatIv,
      @NonNull TextView couponFloatTime, @NonNull FrameLayout couponFrame,
      @NonNull FrameLayout dialog, @NonNull ImageView dialogClose, @NonNull FrameLayout dialogFrame,
      @NonNull ImageView dialogIv, @NonNull TextView discountColonOne,
      @NonNull TextView discountColonThree, @NonNull TextView discountColonTwo,
      @NonNull ImageView floatClose, @NonNull ImageView floatIv, @NonNull LinearLayout llCountdown,
      @NonNull FrameLayout p1Float, @NonNull TextContainer tvH, @NonNull TextContainer tvM,
      @NonNull TextContainer tvMl, @NonNull TextContainer tvS) {
    this.rootView = rootView;
    this.countdownName = countdownName;
    this.countdownNameTwo = countdownNameTwo;
    this.couponContent = couponContent;
    this.couponDialog = couponDialog;
    this.couponDialogClose = couponDialogClose;
    this.couponDialogIv = couponDialogIv;
    this.couponFloat = couponFloat;
    this.couponFloatClose = couponFloatClose;
    this.couponFloatIv = couponFloatIv;
    this.couponFloatTime = couponFloatTime;
    this.couponFrame = couponFrame;
    this.dialog = dialog;
    this.dialogClose = dialogClose;
    this.dialogFrame = dialogFrame;
    this.dialogIv = dialogIv;
    this.discountColonOne = discountColonOne;
    this.discountColonThree = discountColonThree;
    this.discountColonTwo = discountColonTwo;
    this.floatClose = floatClose;
    this.floatIv = floatIv;
    this.llCountdown = llCountdown;
    this.p1Float = p1Float;
    this.tvH = tvH;
    this.tvM = tvM;
    this.tvMl = tvMl;
    this.tvS = tvS;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupAndFloatingFrameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException whose message is parent, since
    // the layout is both attached to and searched under that parent and there is no other root to
    // use.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent at once, and bind then searches
    // parent itself, making it the binding's root; calling this twice on the same parent adds a
    // second copy, and each lookup would then return whichever match it reaches first.
    inflater.inflate(R.layout.layout_popup_and_floating_frame, parent);
    return LayoutPopupAndFloatingFrameBinding.bind(parent);
  }

  @NonNull
  public static LayoutPopupAndFloatingFrameBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, when control leaves the block early, it still holds
    // the id of the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block and so skips the return, meaning the
    // code after the block runs only when a view is missing; the label and the later local String
    // may share a name because Java keeps labels and variables apart.
    missingId: {
      // Lookups run sorted by id name and stop at the first null, so only one missing id is ever
      // reported: if coupon_dialog and dialog are both absent, the three lookups before
      // coupon_dialog succeed and the message names coupon_dialog alone.
      id = R.id.countdown_name;
      // findChildViewById searches the views below rootView and returns a generic type that is
      // cast on assignment, so a view of another class under this id ends in a ClassCastException
      // rather than the missing-view message.
      TextView countdownName = ViewBindings.findChildViewById(rootView, id);
      if (countdownName == null) {
        break missingId;
      }

      id = R.id.countdown_name_two;
      TextView countdownNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (countdownNameTwo == null) {
        break missingId;
      }

      id = R.id.coupon_content;
      RelativeLayout couponContent = ViewBindings.findChildViewById(rootView, id);
      if (couponContent == null) {
        break missingId;
      }

      id = R.id.coupon_dialog;
      FrameLayout couponDialog = ViewBindings.findChildViewById(rootView, id);
      if (couponDialog == null) {
        break missingId;
      }

      id = R.id.coupon_dialog_close;
      ImageView couponDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (couponDialogClose == null) {
        break missingId;
      }

      id = R.id.coupon_dialog_iv;
      ImageView couponDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (couponDialogIv == null) {
        break missingId;
      }

      id = R.id.coupon_float;
      FrameLayout couponFloat = ViewBindings.findChildViewById(rootView, id);
      if (couponFloat == null) {
        break missingId;
      }

      id = R.id.coupon_float_close;
      ImageView couponFloatClose = ViewBindings.findChildViewById(rootView, id);
      if (couponFloatClose == null) {
        break missingId;
      }

      id = R.id.coupon_float_iv;
      ImageView couponFloatIv = ViewBindings.findChildViewById(rootView, id);
      if (couponFloatIv == null) {
        break missingId;
      }

      id = R.id.coupon_float_time;
      TextView couponFloatTime = ViewBindings.findChildViewById(rootView, id);
      if (couponFloatTime == null) {
        break missingId;
      }

      id = R.id.coupon_frame;
      FrameLayout couponFrame = ViewBindings.findChildViewById(rootView, id);
      if (couponFrame == null) {
        break missingId;
      }

      id = R.id.dialog;
      FrameLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_frame;
      FrameLayout dialogFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogFrame == null) {
        break missingId;
      }

      id = R.id.dialog_iv;
      ImageView dialogIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogIv == null) {
        break missingId;
      }

      // Sorting by name puts discount_colon_three ahead of discount_colon_two, so the checking
      // order does not follow the numbers in these ids.
      id = R.id.discount_colon_one;
      TextView discountColonOne = ViewBindings.findChildViewById(rootView, id);
      if (discountColonOne == null) {
        break missingId;
      }

      id = R.id.discount_colon_three;
      TextView discountColonThree = ViewBindings.findChildViewById(rootView, id);
      if (discountColonThree == null) {
        break missingId;
      }

      id = R.id.discount_colon_two;
      TextView discountColonTwo = ViewBindings.findChildViewById(rootView, id);
      if (discountColonTwo == null) {
        break missingId;
      }

      id = R.id.float_close;
      ImageView floatClose = ViewBindings.findChildViewById(rootView, id);
      if (floatClose == null) {
        break missingId;
      }

      id = R.id.float_iv;
      ImageView floatIv = ViewBindings.findChildViewById(rootView, id);
      if (floatIv == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.p1_float;
      FrameLayout p1Float = ViewBindings.findChildViewById(rootView, id);
      if (p1Float == null) {
        break missingId;
      }

      id = R.id.tv_h;
      // The four TextContainer views are checked last, so a missing one is reported only when all
      // twenty-two lookups above have found their views.
      TextContainer tvH = ViewBindings.findChildViewById(rootView, id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextContainer tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_ml;
      TextContainer tvMl = ViewBindings.findChildViewById(rootView, id);
      if (tvMl == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextContainer tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups found a view; the arguments must stay in the
      // constructor's parameter order.
      return new LayoutPopupAndFloatingFrameBinding(rootView, countdownName, countdownNameTwo,
          couponContent, couponDialog, couponDialogClose, couponDialogIv, couponFloat,
          couponFloatClose, couponFloatIv, couponFloatTime, couponFrame, dialog, dialogClose,
          dialogFrame, dialogIv, discountColonOne, discountColonThree, discountColonTwo,
          floatClose, floatIv, llCountdown, p1Float, tvH, tvM, tvMl, tvS);
    }
    // getResourceName turns the integer id into its qualified name in package:type/entry form, so
    // the message is readable; in the coupon_dialog case above it would end in id/coupon_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and of inflate both see a missing view as this NullPointerException, not as
    // a null field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
