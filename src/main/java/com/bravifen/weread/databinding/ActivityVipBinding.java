/*
 * Holds typed references to the views of the activity_vip layout, so callers reach them without
 * repeated id lookups. A caller gets an instance from inflate, which inflates the layout and
 * passes its root to bind, or calls bind directly on a root already inflated. bind looks up
 * twenty-six child views by id in a fixed order and wraps the title_lay view in its own
 * LayoutTitleBinding. Only after every lookup succeeds does it build the instance. The first id
 * not found ends the lookup with a NullPointerException naming that id.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.AvatarLayout;

/**
 * Instances never change: every field is final and set once by the private constructor, and only
 * bind calls that constructor.
 */
public final class ActivityVipBinding implements ViewBinding {
    /**
     * The layout's top view, cast to LinearLayout in bind. It is kept private and exposed through
     * getRoot, whose return type narrows ViewBinding's View to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final RelativeLayout billingDetailBtnLay;

    /**
     * Levels 1 to 5 each have an ImageView and a TextView, held as ten separate fields with no
     * array. A sixth level would need a new field pair, constructor parameter and lookup in bind.
     */
    @NonNull
    public final ImageView level1Iv;

    @NonNull
    public final TextView level1Tv;

    @NonNull
    public final ImageView level2Iv;

    @NonNull
    public final TextView level2Tv;

    @NonNull
    public final ImageView level3Iv;

    @NonNull
    public final TextView level3Tv;

    @NonNull
    public final ImageView level4Iv;

    @NonNull
    public final TextView level4Tv;

    @NonNull
    public final ImageView level5Iv;

    @NonNull
    public final TextView level5Tv;

    @NonNull
    public final LinearLayout levelIconLay;

    @NonNull
    public final ImageView levelIv;

    @NonNull
    public final ProgressBar levelPro;

    @NonNull
    public final TextView levelTipsTv;

    @NonNull
    public final TextView levelTv;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SwipeRefreshLayout scrollLay;

    /**
     * Typed as plain View, so bind applies no narrower type and any view class may carry the
     * statusbar id.
     */
    @NonNull
    public final View statusbar;

    /**
     * Holds a LayoutTitleBinding rather than a view, so the views inside title_lay are reached
     * through this object's own fields.
     */
    @NonNull
    public final LayoutTitleBinding titleLay;

    @NonNull
    public final TextView titleNameTv;

    @NonNull
    public final AvatarLayout userheadLay;

    @NonNull
    public final TextView useridTv;

    @NonNull
    public final TextView usernameTv;

    @NonNull
    public final TextView vipBtnTv;

    /**
     * Many parameters share a type, for example eighteen TextView or ImageView arguments, so
     * bind's call must keep this exact order; swapping two TextViews would still compile.
     */
    private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
            @NonNull RelativeLayout billingDetailBtnLay, @NonNull ImageView level1Iv,
            @NonNull TextView level1Tv, @NonNull ImageView level2Iv, @NonNull TextView level2Tv,
            @NonNull ImageView level3Iv, @NonNull TextView level3Tv, @NonNull ImageView level4Iv,
            @NonNull TextView level4Tv, @NonNull ImageView level5Iv, @NonNull TextView level5Tv,
            @NonNull LinearLayout levelIconLay, @NonNull ImageView levelIv,
            @NonNull ProgressBar levelPro, @NonNull TextView levelTipsTv, @NonNull TextView levelTv,
            @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout scrollLay,
            @NonNull View statusbar, @NonNull LayoutTitleBinding titleLay,
            @NonNull TextView titleNameTv, @NonNull AvatarLayout userheadLay,
            @NonNull TextView useridTv, @NonNull TextView usernameTv, @NonNull TextView vipBtnTv) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.billingDetailBtnLay = billingDetailBtnLay;
        this.level1Iv = level1Iv;
        this.level1Tv = level1Tv;
        this.level2Iv = level2Iv;
        this.level2Tv = level2Tv;
        this.level3Iv = level3Iv;
        this.level3Tv = level3Tv;
        this.level4Iv = level4Iv;
        this.level4Tv = level4Tv;
        this.level5Iv = level5Iv;
        this.level5Tv = level5Tv;
        this.levelIconLay = levelIconLay;
        this.levelIv = levelIv;
        this.levelPro = levelPro;
        this.levelTipsTv = levelTipsTv;
        this.levelTv = levelTv;
        this.recyclerview = recyclerview;
        this.scrollLay = scrollLay;
        this.statusbar = statusbar;
        this.titleLay = titleLay;
        this.titleNameTv = titleNameTv;
        this.userheadLay = userheadLay;
        this.useridTv = useridTv;
        this.usernameTv = usernameTv;
        this.vipBtnTv = vipBtnTv;
    }

    /**
     * Returns the same view bind received, not a child of it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout params are not generated from a parent, and the returned
     * binding's root is left detached.
     */
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passes false and attaches by hand below, so the inflater returns the layout's own
        // root rather than the parent and bind receives that root. A non-null parent still
        // supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_vip, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // Each step stores its id before searching, so after a break, id names the missing view.
        // Because the order is fixed, only the first gap is reported: if both levelIv and vipBtnTv
        // were absent, the message names levelIv and vipBtnTv is never searched.
        missingId: {
            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.billing_detail_btn_lay;
            RelativeLayout billingDetailBtnLay = ViewBindings.findChildViewById(rootView, id);
            if (billingDetailBtnLay == null) {
                break missingId;
            }

            id = R.id.level1Iv;
            ImageView level1Iv = ViewBindings.findChildViewById(rootView, id);
            if (level1Iv == null) {
                break missingId;
            }

            id = R.id.level1Tv;
            TextView level1Tv = ViewBindings.findChildViewById(rootView, id);
            if (level1Tv == null) {
                break missingId;
            }

            id = R.id.level2Iv;
            ImageView level2Iv = ViewBindings.findChildViewById(rootView, id);
            if (level2Iv == null) {
                break missingId;
            }

            id = R.id.level2Tv;
            TextView level2Tv = ViewBindings.findChildViewById(rootView, id);
            if (level2Tv == null) {
                break missingId;
            }

            id = R.id.level3Iv;
            ImageView level3Iv = ViewBindings.findChildViewById(rootView, id);
            if (level3Iv == null) {
                break missingId;
            }

            id = R.id.level3Tv;
            TextView level3Tv = ViewBindings.findChildViewById(rootView, id);
            if (level3Tv == null) {
                break missingId;
            }

            id = R.id.level4Iv;
            ImageView level4Iv = ViewBindings.findChildViewById(rootView, id);
            if (level4Iv == null) {
                break missingId;
            }

            id = R.id.level4Tv;
            TextView level4Tv = ViewBindings.findChildViewById(rootView, id);
            if (level4Tv == null) {
                break missingId;
            }

            id = R.id.level5Iv;
            ImageView level5Iv = ViewBindings.findChildViewById(rootView, id);
            if (level5Iv == null) {
                break missingId;
            }

            id = R.id.level5Tv;
            TextView level5Tv = ViewBindings.findChildViewById(rootView, id);
            if (level5Tv == null) {
                break missingId;
            }

            id = R.id.levelIconLay;
            LinearLayout levelIconLay = ViewBindings.findChildViewById(rootView, id);
            if (levelIconLay == null) {
                break missingId;
            }

            id = R.id.levelIv;
            ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
            if (levelIv == null) {
                break missingId;
            }

            id = R.id.levelPro;
            ProgressBar levelPro = ViewBindings.findChildViewById(rootView, id);
            if (levelPro == null) {
                break missingId;
            }

            id = R.id.levelTipsTv;
            TextView levelTipsTv = ViewBindings.findChildViewById(rootView, id);
            if (levelTipsTv == null) {
                break missingId;
            }

            id = R.id.levelTv;
            TextView levelTv = ViewBindings.findChildViewById(rootView, id);
            if (levelTv == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.scroll_lay;
            SwipeRefreshLayout scrollLay = ViewBindings.findChildViewById(rootView, id);
            if (scrollLay == null) {
                break missingId;
            }

            id = R.id.statusbar;
            View statusbar = ViewBindings.findChildViewById(rootView, id);
            if (statusbar == null) {
                break missingId;
            }

            id = R.id.title_lay;
            // The lookup here only checks that title_lay exists; the views inside it are bound by
            // LayoutTitleBinding.bind on the next step.
            View titleLayView = ViewBindings.findChildViewById(rootView, id);
            if (titleLayView == null) {
                break missingId;
            }
            LayoutTitleBinding titleLay = LayoutTitleBinding.bind(titleLayView);

            id = R.id.title_name_tv;
            TextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
            if (titleNameTv == null) {
                break missingId;
            }

            id = R.id.userhead_lay;
            AvatarLayout userheadLay = ViewBindings.findChildViewById(rootView, id);
            if (userheadLay == null) {
                break missingId;
            }

            id = R.id.userid_tv;
            TextView useridTv = ViewBindings.findChildViewById(rootView, id);
            if (useridTv == null) {
                break missingId;
            }

            id = R.id.username_tv;
            TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
            if (usernameTv == null) {
                break missingId;
            }

            id = R.id.vip_btn_tv;
            TextView vipBtnTv = ViewBindings.findChildViewById(rootView, id);
            if (vipBtnTv == null) {
                break missingId;
            }

            // Reached only when all twenty-six lookups succeed. The cast needs the layout's top
            // view to be a LinearLayout, otherwise a ClassCastException follows.
            return new ActivityVipBinding((LinearLayout) rootView, backBtn, billingDetailBtnLay,
                    level1Iv, level1Tv, level2Iv, level2Tv, level3Iv, level3Tv, level4Iv, level4Tv,
                    level5Iv, level5Tv, levelIconLay, levelIv, levelPro, levelTipsTv, levelTv,
                    recyclerview, scrollLay, statusbar, titleLay, titleNameTv, userheadLay,
                    useridTv, usernameTv, vipBtnTv);
        }
        // Reached only through a break. getResourceName turns the stored int into the full
        // resource name in package:type/entry form, so the message shows the level3Tv id's name
        // rather than a raw number. The local String may share the label's name because Java keeps
        // labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
