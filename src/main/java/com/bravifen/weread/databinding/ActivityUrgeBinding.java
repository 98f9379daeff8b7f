/*
 * Holds typed references to the views of the R.layout.activity_urge layout so callers can reach
 * them without their own findViewById calls. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each of the 28 child ids in turn, stops at the first one
 * it cannot find and throws with that id's resource name. Otherwise it passes every found view to
 * the private constructor. Because construction only happens through bind, an instance exists only
 * when all the views were found, and getRoot returns the same FrameLayout that bind received.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravifen.weread.R;
import com.bravifen.weread.views.PageStatusLayout;
import com.cyririx.lib.views.AvatarLayout;
import com.cyririx.lib.views.container.ConstraintContainer;
import com.cyririx.lib.views.container.TextContainer;

import perfect.planet.views.MyNestedScrollView;
import perfect.planet.views.cvp.CardViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUrgeBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, whose FrameLayout return type depends on the
     * cast in bind having succeeded.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView authorTv;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final TextView bookBriefTv;

    @NonNull
    public final TextView bookNameTv;

    @NonNull
    public final TextView booksTitleTv;

    @NonNull
    public final TextView chapterContentTv;

    @NonNull
    public final TextView chapterTitleTv;

    /**
     * Declared as plain View, so the lookup in bind accepts any view class that carries this id.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView myCouponTv;

    /**
     * Typed as PageStatusLayout. findChildViewById is generic, so if the layout puts a different
     * class under this id, the implicit cast at the lookup throws ClassCastException rather than
     * returning null.
     */
    @NonNull
    public final PageStatusLayout pageStatus;

    @NonNull
    public final ImageView readerNumIv;

    @NonNull
    public final TextView readerNumTv;

    @NonNull
    public final SwipeRefreshLayout refreshLay;

    @NonNull
    public final TextContainer rewardBtn;

    @NonNull
    public final ConstraintContainer rewardLay;

    @NonNull
    public final TextView rewardTv;

    @NonNull
    public final MyNestedScrollView scrollLay;

    @NonNull
    public final LinearLayout swipeBtn;

    @NonNull
    public final TextView tipsTv;

    @NonNull
    public final RelativeLayout titleLay;

    @NonNull
    public final TextView titleNameTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ImageView toTopBtn;

    /**
     * The three AvatarLayout fields are looked up one by one in bind, and each must be present on
     * its own; none of them is optional.
     */
    @NonNull
    public final AvatarLayout user1Iv;

    @NonNull
    public final AvatarLayout user2Iv;

    @NonNull
    public final AvatarLayout user3Iv;

    @NonNull
    public final ConstraintLayout userLay;

    @NonNull
    public final CardViewPager vp;

    /**
     * Private, so bind is the only path to an instance, and the non-null contract on every field
     * rests on bind's checks. Arguments are positional and many share the TextView type, so
     * reordering them would still compile yet wire fields to the wrong views.
     */
    private ActivityUrgeBinding(@NonNull FrameLayout rootView, @NonNull TextView authorTv,
            @NonNull ImageView backBtn, @NonNull TextView bookBriefTv, @NonNull TextView bookNameTv,
            @NonNull TextView booksTitleTv, @NonNull TextView chapterContentTv,
            @NonNull TextView chapterTitleTv, @NonNull View line, @NonNull TextView myCouponTv,
            @NonNull PageStatusLayout pageStatus, @NonNull ImageView readerNumIv,
            @NonNull TextView readerNumTv, @NonNull SwipeRefreshLayout refreshLay,
            @NonNull TextContainer rewardBtn, @NonNull ConstraintContainer rewardLay,
            @NonNull TextView rewardTv, @NonNull MyNestedScrollView scrollLay,
            @NonNull LinearLayout swipeBtn, @NonNull TextView tipsTv, @NonNull RelativeLayout titleLay,
            @NonNull TextView titleNameTv, @NonNull TextView titleTv, @NonNull ImageView toTopBtn,
            @NonNull AvatarLayout user1Iv, @NonNull AvatarLayout user2Iv,
            @NonNull AvatarLayout user3Iv, @NonNull ConstraintLayout userLay,
            @NonNull CardViewPager vp) {
        this.rootView = rootView;
        this.authorTv = authorTv;
        this.backBtn = backBtn;
        this.bookBriefTv = bookBriefTv;
        this.bookNameTv = bookNameTv;
        this.booksTitleTv = booksTitleTv;
        this.chapterContentTv = chapterContentTv;
        this.chapterTitleTv = chapterTitleTv;
        this.line = line;
        this.myCouponTv = myCouponTv;
        this.pageStatus = pageStatus;
        this.readerNumIv = readerNumIv;
        this.readerNumTv = readerNumTv;
        this.refreshLay = refreshLay;
        this.rewardBtn = rewardBtn;
        this.rewardLay = rewardLay;
        this.rewardTv = rewardTv;
        this.scrollLay = scrollLay;
        this.swipeBtn = swipeBtn;
        this.tipsTv = tipsTv;
        this.titleLay = titleLay;
        this.titleNameTv = titleNameTv;
        this.titleTv = titleTv;
        this.toTopBtn = toTopBtn;
        this.user1Iv = user1Iv;
        this.user2Iv = user2Iv;
        this.user3Iv = user3Iv;
        this.userLay = userLay;
        this.vp = vp;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same view that was passed to bind, not a fresh lookup.
        return rootView;
    }

    @NonNull
    public static ActivityUrgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere; attaching it is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUrgeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passes parent with attach set to false so the inflater builds the root's layout params
        // for that parent, then attaches by hand below. With attach set to true the inflater would
        // return the parent instead of the layout root, and bind needs the layout root. A true
        // attachToParent requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_urge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A view missing from the inflated layout surfaces here as the NullPointerException thrown
        // by bind.
        return bind(root);
    }

    @NonNull
    public static ActivityUrgeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // Labeled block: every failed lookup breaks out of it to the throw below, and the only
        // normal exit is the return at its end. Reaching the code after the block therefore always
        // means id holds the id whose lookup just failed.
        missingId: {
            id = R.id.authorTv;
            // Returns null when no view with this id is found, and each check below turns that
            // null into a break.
            TextView authorTv = ViewBindings.findChildViewById(rootView, id);
            if (authorTv == null) {
                break missingId;
            }

            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.bookBriefTv;
            TextView bookBriefTv = ViewBindings.findChildViewById(rootView, id);
            if (bookBriefTv == null) {
                break missingId;
            }

            id = R.id.bookNameTv;
            TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
            if (bookNameTv == null) {
                break missingId;
            }

            id = R.id.booksTitleTv;
            TextView booksTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (booksTitleTv == null) {
                break missingId;
            }

            id = R.id.chapterContentTv;
            TextView chapterContentTv = ViewBindings.findChildViewById(rootView, id);
            if (chapterContentTv == null) {
                break missingId;
            }

            id = R.id.chapterTitleTv;
            TextView chapterTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (chapterTitleTv == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.myCouponTv;
            TextView myCouponTv = ViewBindings.findChildViewById(rootView, id);
            if (myCouponTv == null) {
                break missingId;
            }

            id = R.id.pageStatus;
            PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
            if (pageStatus == null) {
                break missingId;
            }

            id = R.id.readerNumIv;
            ImageView readerNumIv = ViewBindings.findChildViewById(rootView, id);
            if (readerNumIv == null) {
                break missingId;
            }

            id = R.id.readerNumTv;
            TextView readerNumTv = ViewBindings.findChildViewById(rootView, id);
            if (readerNumTv == null) {
                break missingId;
            }

            id = R.id.refreshLay;
            SwipeRefreshLayout refreshLay = ViewBindings.findChildViewById(rootView, id);
            if (refreshLay == null) {
                break missingId;
            }

            id = R.id.rewardBtn;
            TextContainer rewardBtn = ViewBindings.findChildViewById(rootView, id);
            if (rewardBtn == null) {
                break missingId;
            }

            id = R.id.rewardLay;
            ConstraintContainer rewardLay = ViewBindings.findChildViewById(rootView, id);
            if (rewardLay == null) {
                break missingId;
            }

            id = R.id.rewardTv;
            TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
            if (rewardTv == null) {
                break missingId;
            }

            id = R.id.scrollLay;
            MyNestedScrollView scrollLay = ViewBindings.findChildViewById(rootView, id);
            if (scrollLay == null) {
                break missingId;
            }

            id = R.id.swipeBtn;
            LinearLayout swipeBtn = ViewBindings.findChildViewById(rootView, id);
            if (swipeBtn == null) {
                break missingId;
            }

            id = R.id.tipsTv;
            TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
            if (tipsTv == null) {
                break missingId;
            }

            id = R.id.titleLay;
            RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
            if (titleLay == null) {
                break missingId;
            }

            id = R.id.titleNameTv;
            TextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
            if (titleNameTv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.toTopBtn;
            ImageView toTopBtn = ViewBindings.findChildViewById(rootView, id);
            if (toTopBtn == null) {
                break missingId;
            }

            id = R.id.user1Iv;
            AvatarLayout user1Iv = ViewBindings.findChildViewById(rootView, id);
            if (user1Iv == null) {
                break missingId;
            }

            id = R.id.user2Iv;
            AvatarLayout user2Iv = ViewBindings.findChildViewById(rootView, id);
            if (user2Iv == null) {
                break missingId;
            }

            id = R.id.user3Iv;
            AvatarLayout user3Iv = ViewBindings.findChildViewById(rootView, id);
            if (user3Iv == null) {
                break missingId;
            }

            id = R.id.userLay;
            ConstraintLayout userLay = ViewBindings.findChildViewById(rootView, id);
            if (userLay == null) {
                break missingId;
            }

            id = R.id.vp;
            CardViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; any other root class throws
            // ClassCastException here, after all 28 lookups have passed.
            return new ActivityUrgeBinding((FrameLayout) rootView, authorTv, backBtn, bookBriefTv,
                    bookNameTv, booksTitleTv, chapterContentTv, chapterTitleTv, line, myCouponTv,
                    pageStatus, readerNumIv, readerNumTv, refreshLay, rewardBtn, rewardLay,
                    rewardTv, scrollLay, swipeBtn, tipsTv, titleLay, titleNameTv, titleTv, toTopBtn,
                    user1Iv, user2Iv, user3Iv, userLay, vp);
        }
        // Example: if authorTv is found but backBtn is not, id still equals R.id.backBtn, so the
        // message carries the resource name for backBtn and no later ids are checked. Reusing the
        // label's name for this String is legal because Java keeps labels and variables in
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing was dereferenced; the
        // message is the fixed prefix joined by concat to the resolved resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
