/*
 * Binds the views of R.layout.activity_user_benefit to 31 typed, final fields. inflate builds the
 * tree from that layout and passes its root to bind. bind resolves each id in field order and
 * jumps to a single throw on the first miss, naming that id's resource. Otherwise it hands all 31
 * views to the private constructor. Callers therefore get either an instance whose every field
 * refers to a found view or an exception, never a partly filled binding. getRoot returns the
 * FrameLayout root that bind received.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserBenefitBinding implements ViewBinding {
    /**
     * The layout root, stored only after bind's cast to FrameLayout has succeeded; getRoot exposes
     * it with that narrower type rather than View.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView addBtn;

    @NonNull
    public final ImageView backBtn1;

    @NonNull
    public final ImageView backBtn2;

    @NonNull
    public final TextView bookBriefTv;

    /**
     * bookRv and bookRv1 are separate lookups with distinct ids and the same RecyclerView type, so
     * bind's argument order alone keeps each field tied to its own id.
     */
    @NonNull
    public final RecyclerView bookRv;

    @NonNull
    public final RecyclerView bookRv1;

    @NonNull
    public final FrameLayout briefLay;

    @NonNull
    public final LinearContainer briefMoreBtn;

    @NonNull
    public final ImageView briefMoreIv;

    /**
     * cancelBtn, cancelBtn1 and cancelBtn2 share the ImageView type, as do several other groups
     * here. Swapping their positions in the constructor call would compile and silently cross the
     * fields.
     */
    @NonNull
    public final ImageView cancelBtn;

    @NonNull
    public final ImageView cancelBtn1;

    @NonNull
    public final ImageView cancelBtn2;

    @NonNull
    public final LinearLayout chapterLay1;

    @NonNull
    public final LinearLayout chapterLay2;

    @NonNull
    public final TextView chapterTv;

    @NonNull
    public final TextView chapterTv1;

    @NonNull
    public final TextView chapterTv2;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final RecyclerView labelRv;

    @NonNull
    public final ImageView loadingIv;

    /**
     * Declared as plain View, so the lookup accepts whatever class the layout uses for this id;
     * code that needs subclass methods has to cast it itself.
     */
    @NonNull
    public final View navigationView;

    /**
     * The same R.id.pageStatus constant is bound as a PageStatusLayout in ActivityUrgeBinding but
     * as a LinearLayout here. The generic lookup casts to whatever type the variable declares, so
     * each binding's field type must match its own layout or the lookup throws ClassCastException.
     */
    @NonNull
    public final LinearLayout pageStatus;

    @NonNull
    public final RelativeLayout recommendLay;

    @NonNull
    public final RecyclerView recommendRv;

    /**
     * The androidx NestedScrollView here differs from the MyNestedScrollView bound under
     * R.id.scrollLay in ActivityUrgeBinding, so code shared between the two screens cannot assume
     * one scroll class under this id.
     */
    @NonNull
    public final NestedScrollView scrollLay;

    @NonNull
    public final LinearLayout titleLay;

    @NonNull
    public final TextContainer toReadBtn;

    @NonNull
    public final ImageView toTopBtn;

    @NonNull
    public final LinearLayout topLay1;

    @NonNull
    public final View viewHon;

    @NonNull
    public final LinearContainer viewLay;

    /**
     * Private, so the only instances are those bind builds after checking every view for null. The
     * 32 parameters are positional and follow field order.
     */
    private ActivityUserBenefitBinding(@NonNull FrameLayout rootView, @NonNull ImageView addBtn,
            @NonNull ImageView backBtn1, @NonNull ImageView backBtn2, @NonNull TextView bookBriefTv,
            @NonNull RecyclerView bookRv, @NonNull RecyclerView bookRv1,
            @NonNull FrameLayout briefLay, @NonNull LinearContainer briefMoreBtn,
            @NonNull ImageView briefMoreIv, @NonNull ImageView cancelBtn,
            @NonNull ImageView cancelBtn1, @NonNull ImageView cancelBtn2,
            @NonNull LinearLayout chapterLay1, @NonNull LinearLayout chapterLay2,
            @NonNull TextView chapterTv, @NonNull TextView chapterTv1,
            @NonNull TextView chapterTv2, @NonNull TextView contentTv,
            @NonNull RecyclerView labelRv, @NonNull ImageView loadingIv,
            @NonNull View navigationView, @NonNull LinearLayout pageStatus,
            @NonNull RelativeLayout recommendLay, @NonNull RecyclerView recommendRv,
            @NonNull NestedScrollView scrollLay, @NonNull LinearLayout titleLay,
            @NonNull TextContainer toReadBtn, @NonNull ImageView toTopBtn,
            @NonNull LinearLayout topLay1, @NonNull View viewHon,
            @NonNull LinearContainer viewLay) {
        this.rootView = rootView;
        this.addBtn = addBtn;
        this.backBtn1 = backBtn1;
        this.backBtn2 = backBtn2;
        this.bookBriefTv = bookBriefTv;
        this.bookRv = bookRv;
        this.bookRv1 = bookRv1;
        this.briefLay = briefLay;
        this.briefMoreBtn = briefMoreBtn;
        this.briefMoreIv = briefMoreIv;
        this.cancelBtn = cancelBtn;
        this.cancelBtn1 = cancelBtn1;
        this.cancelBtn2 = cancelBtn2;
        this.chapterLay1 = chapterLay1;
        this.chapterLay2 = chapterLay2;
        this.chapterTv = chapterTv;
        this.chapterTv1 = chapterTv1;
        this.chapterTv2 = chapterTv2;
        this.contentTv = contentTv;
        this.labelRv = labelRv;
        this.loadingIv = loadingIv;
        this.navigationView = navigationView;
        this.pageStatus = pageStatus;
        this.recommendLay = recommendLay;
        this.recommendRv = recommendRv;
        this.scrollLay = scrollLay;
        this.titleLay = titleLay;
        this.toReadBtn = toReadBtn;
        this.toTopBtn = toTopBtn;
        this.topLay1 = topLay1;
        this.viewHon = viewHon;
        this.viewLay = viewLay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root that bind received; nothing is looked up again.
        return rootView;
    }

    @NonNull
    public static ActivityUserBenefitBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no container layout params and stays detached
        // until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserBenefitBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so it can create fitting layout params, with
        // attach set to false. Attaching happens below so that root stays the layout's own root,
        // which bind requires. A true attachToParent needs a non-null parent, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.activity_user_benefit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Failures to find a view propagate from bind unchanged.
        return bind(root);
    }

    @NonNull
    public static ActivityUserBenefitBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // Every break leaves this block for the throw after it, and the block's last statement
        // returns, so control reaches the throw only through a failed lookup with id already set.
        missingId: {
            id = R.id.addBtn;
            // A null result means no view with this id was found, and the check below converts
            // that into a jump to the throw.
            ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
            if (addBtn == null) {
                break missingId;
            }

            id = R.id.backBtn1;
            ImageView backBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (backBtn1 == null) {
                break missingId;
            }

            id = R.id.backBtn2;
            ImageView backBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (backBtn2 == null) {
                break missingId;
            }

            id = R.id.bookBriefTv;
            TextView bookBriefTv = ViewBindings.findChildViewById(rootView, id);
            if (bookBriefTv == null) {
                break missingId;
            }

            id = R.id.bookRv;
            RecyclerView bookRv = ViewBindings.findChildViewById(rootView, id);
            if (bookRv == null) {
                break missingId;
            }

            id = R.id.bookRv1;
            RecyclerView bookRv1 = ViewBindings.findChildViewById(rootView, id);
            if (bookRv1 == null) {
                break missingId;
            }

            id = R.id.briefLay;
            FrameLayout briefLay = ViewBindings.findChildViewById(rootView, id);
            if (briefLay == null) {
                break missingId;
            }

            id = R.id.briefMoreBtn;
            LinearContainer briefMoreBtn = ViewBindings.findChildViewById(rootView, id);
            if (briefMoreBtn == null) {
                break missingId;
            }

            id = R.id.briefMoreIv;
            ImageView briefMoreIv = ViewBindings.findChildViewById(rootView, id);
            if (briefMoreIv == null) {
                break missingId;
            }

            id = R.id.cancelBtn;
            ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.cancelBtn1;
            ImageView cancelBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn1 == null) {
                break missingId;
            }

            id = R.id.cancelBtn2;
            ImageView cancelBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn2 == null) {
                break missingId;
            }

            id = R.id.chapterLay1;
            LinearLayout chapterLay1 = ViewBindings.findChildViewById(rootView, id);
            if (chapterLay1 == null) {
                break missingId;
            }

            id = R.id.chapterLay2;
            LinearLayout chapterLay2 = ViewBindings.findChildViewById(rootView, id);
            if (chapterLay2 == null) {
                break missingId;
            }

            id = R.id.chapterTv;
            TextView chapterTv = ViewBindings.findChildViewById(rootView, id);
            if (chapterTv == null) {
                break missingId;
            }

            id = R.id.chapterTv1;
            TextView chapterTv1 = ViewBindings.findChildViewById(rootView, id);
            if (chapterTv1 == null) {
                break missingId;
            }

            id = R.id.chapterTv2;
            TextView chapterTv2 = ViewBindings.findChildViewById(rootView, id);
            if (chapterTv2 == null) {
                break missingId;
            }

            id = R.id.contentTv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.labelRv;
            RecyclerView labelRv = ViewBindings.findChildViewById(rootView, id);
            if (labelRv == null) {
                break missingId;
            }

            id = R.id.loadingIv;
            ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
            if (loadingIv == null) {
                break missingId;
            }

            id = R.id.navigationView;
            View navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = R.id.pageStatus;
            LinearLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
            if (pageStatus == null) {
                break missingId;
            }

            id = R.id.recommendLay;
            RelativeLayout recommendLay = ViewBindings.findChildViewById(rootView, id);
            if (recommendLay == null) {
                break missingId;
            }

            id = R.id.recommendRv;
            RecyclerView recommendRv = ViewBindings.findChildViewById(rootView, id);
            if (recommendRv == null) {
                break missingId;
            }

            id = R.id.scrollLay;
            NestedScrollView scrollLay = ViewBindings.findChildViewById(rootView, id);
            if (scrollLay == null) {
                break missingId;
            }

            id = R.id.titleLay;
            LinearLayout titleLay = ViewBindings.findChildViewById(rootView, id);
            if (titleLay == null) {
                break missingId;
            }

            id = R.id.toReadBtn;
            TextContainer toReadBtn = ViewBindings.findChildViewById(rootView, id);
            if (toReadBtn == null) {
                break missingId;
            }

            id = R.id.toTopBtn;
            ImageView toTopBtn = ViewBindings.findChildViewById(rootView, id);
            if (toTopBtn == null) {
                break missingId;
            }

            id = R.id.topLay1;
            LinearLayout topLay1 = ViewBindings.findChildViewById(rootView, id);
            if (topLay1 == null) {
                break missingId;
            }

            id = R.id.viewHon;
            View viewHon = ViewBindings.findChildViewById(rootView, id);
            if (viewHon == null) {
                break missingId;
            }

            id = R.id.viewLay;
            LinearContainer viewLay = ViewBindings.findChildViewById(rootView, id);
            if (viewLay == null) {
                break missingId;
            }

            // Reached only after all 31 lookups succeed. The cast to FrameLayout throws
            // ClassCastException if the layout root is some other class.
            return new ActivityUserBenefitBinding((FrameLayout) rootView, addBtn, backBtn1,
                    backBtn2, bookBriefTv, bookRv, bookRv1, briefLay, briefMoreBtn, briefMoreIv,
                    cancelBtn, cancelBtn1, cancelBtn2, chapterLay1, chapterLay2, chapterTv,
                    chapterTv1, chapterTv2, contentTv, labelRv, loadingIv, navigationView,
                    pageStatus, recommendLay, recommendRv, scrollLay, titleLay, toReadBtn, toTopBtn,
                    topLay1, viewHon, viewLay);
        }
        // Example: with addBtn and backBtn1 present but backBtn2 absent, the third check breaks
        // out with id set to R.id.backBtn2, and the remaining 28 lookups never run.
        // getResourceName turns that id into its full package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The fixed prefix joined to the resolved name identifies exactly one view, the first
        // missing one in field order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
