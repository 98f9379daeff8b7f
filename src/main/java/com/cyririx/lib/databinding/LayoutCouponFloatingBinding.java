/*
 * Gives typed access to twelve views of the layout_coupon_floating layout, whose ids fall into a
 * coupon_dialog set, a coupon_float set and a countdown set made of a name label, a LinearLayout
 * and three TextContainer views. The layout is inflated directly into a caller-supplied parent,
 * which then serves as the binding root. bind resolves all twelve ids in a fixed order and throws
 * a NullPointerException naming the first that is missing, so no partly filled binding is ever
 * built.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCouponFloatingBinding implements ViewBinding {

    /**
     * Stored as View since it is the caller's parent container, not a view created by this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView countdownName;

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
    public final LinearLayout llCountdown;

    /**
     * tvH, tvM and tvS use the TextContainer view class rather than TextView, so callers work with
     * TextContainer's API.
     */
    @NonNull
    public final TextContainer tvH;

    @NonNull
    public final TextContainer tvM;

    @NonNull
    public final TextContainer tvS;

    /**
     * Private; bind calls it only after all twelve lookups succeed, keeping every public field
     * non-null.
     */
    private LayoutCouponFloatingBinding(@NonNull View rootView, @NonNull TextView countdownName,
            @NonNull FrameLayout couponDialog, @NonNull ImageView couponDialogClose, @NonNull ImageView couponDialogIv,
            @NonNull FrameLayout couponFloat, @NonNull ImageView couponFloatClose, @NonNull ImageView couponFloatIv,
            @NonNull TextView couponFloatTime, @NonNull LinearLayout llCountdown, @NonNull TextContainer tvH, @NonNull TextContainer tvM,
            @NonNull TextContainer tvS) {
        this.rootView = rootView;
        this.countdownName = countdownName;
        this.couponDialog = couponDialog;
        this.couponDialogClose = couponDialogClose;
        this.couponDialogIv = couponDialogIv;
        this.couponFloat = couponFloat;
        this.couponFloatClose = couponFloatClose;
        this.couponFloatIv = couponFloatIv;
        this.couponFloatTime = couponFloatTime;
        this.llCountdown = llCountdown;
        this.tvH = tvH;
        this.tvM = tvM;
        this.tvS = tvS;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCouponFloatingBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not checked at run time, so this throws with the message parent before
        // anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating into parent attaches the new views immediately, so calling this twice on one
        // parent adds a second copy of them.
        inflater.inflate(R.layout.layout_coupon_floating, parent);
        // bind receives parent, not the inflater's return value, so the binding root is the
        // container.
        return bind(parent);
    }

    @NonNull
    public static LayoutCouponFloatingBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, so breaking out of this block leaves id set to
        // the view that was not found.
        missingId: {
            id = R.id.countdown_name;
            TextView countdownName = ViewBindings.findChildViewById(rootView, id);
            if (countdownName == null) {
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

            id = R.id.ll_countdown;
            LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
            if (llCountdown == null) {
                break missingId;
            }

            id = R.id.tv_h;
            TextContainer tvH = ViewBindings.findChildViewById(rootView, id);
            if (tvH == null) {
                break missingId;
            }

            id = R.id.tv_m;
            TextContainer tvM = ViewBindings.findChildViewById(rootView, id);
            if (tvM == null) {
                break missingId;
            }

            id = R.id.tv_s;
            TextContainer tvS = ViewBindings.findChildViewById(rootView, id);
            if (tvS == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order, since neighbouring
            // fields share types and a swap would still compile.
            return new LayoutCouponFloatingBinding(rootView, countdownName, couponDialog,
                    couponDialogClose, couponDialogIv, couponFloat, couponFloatClose, couponFloatIv,
                    couponFloatTime, llCountdown, tvH, tvM, tvS);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
