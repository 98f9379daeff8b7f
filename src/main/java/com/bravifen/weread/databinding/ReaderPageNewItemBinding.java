/*
 * Binds the views of the reader_page_new_item layout, whose root is a LinearLayout, into one
 * object whose thirty-two public final fields each expose a view with its concrete type. Callers
 * inflate through one of the two inflate overloads, both of which end in bind, or hand an already
 * inflated root straight to bind. bind searches for each required ID in a fixed order and aborts
 * at the first absent one with a NullPointerException naming it. Any instance that exists
 * therefore has every field set. Many fields come in pairs ending in 1 and 2, looked up from
 * separate IDs and stored in separate fields.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravifen.weread.R;
import com.bravifen.weread.views.LoadMoreDataLayout;
import com.bravifen.weread.views.LockLayout;
import com.cyririx.lib.views.CircleImageView;
import com.cyririx.lib.views.RatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Exposes the bound views only; instances are created solely through bind, since the constructor
 * is private.
 */
public final class ReaderPageNewItemBinding implements ViewBinding {
    /**
     * Backing value for getRoot; bind passes the same root object as readerLay, so both references
     * point to one LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView adLay;

    @NonNull
    public final TextView chapterContentTv;

    /**
     * The icon and the text for the chapter like number are two separate views with distinct IDs,
     * and both must exist in the layout.
     */
    @NonNull
    public final ImageView chapterLikeNumIv;

    @NonNull
    public final TextView chapterLikeNumTv;

    @NonNull
    public final TextView chapterNameTv;

    @NonNull
    public final TextView copyrightTipsTv;

    /**
     * komentar1Lay and komentar2Lay begin a set of paired fields. Each field ending in 1 has the
     * same type as its counterpart ending in 2, and the two are bound from IDs that differ only in
     * that digit, for example komentar_content_tv_1 and komentar_content_tv_2.
     */
    @NonNull
    public final LinearLayout komentar1Lay;

    @NonNull
    public final LinearLayout komentar2Lay;

    @NonNull
    public final ImageView komentarBtnIv;

    @NonNull
    public final TextView komentarContentTv1;

    @NonNull
    public final TextView komentarContentTv2;

    /**
     * Typed as LinearLayout; if the layout declared a different widget under komentar_empty_lay,
     * findChildViewById would still find it, but the assignment in bind would fail with
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout komentarEmptyLay;

    /**
     * CircleImageView comes from com.cyririx.lib.views, so the layout must declare that class or a
     * subclass under both komentar_head_iv IDs for the assignments in bind to succeed.
     */
    @NonNull
    public final CircleImageView komentarHeadIv1;

    @NonNull
    public final CircleImageView komentarHeadIv2;

    @NonNull
    public final LinearLayout komentarLay;

    @NonNull
    public final LinearLayout komentarMoreBtn;

    @NonNull
    public final TextView komentarNameTv1;

    @NonNull
    public final TextView komentarNameTv2;

    @NonNull
    public final TextView komentarTimeTv1;

    @NonNull
    public final TextView komentarTimeTv2;

    @NonNull
    public final LinearLayout likeBtn;

    @NonNull
    public final LoadMoreDataLayout loadLastPageDataLay;

    @NonNull
    public final LoadMoreDataLayout loadNextPageDataLay;

    @NonNull
    public final LinearLayout readerLay;

    @NonNull
    public final LockLayout readerUnlockRootLay;

    @NonNull
    public final TextView replyContentTv1;

    @NonNull
    public final TextView replyContentTv2;

    @NonNull
    public final LinearLayout rewardBtn;

    /**
     * RatingBar here is the com.cyririx.lib.views class imported above, not
     * android.widget.RatingBar, so code using scoreRb1 and scoreRb2 works with that library's API.
     */
    @NonNull
    public final RatingBar scoreRb1;

    @NonNull
    public final RatingBar scoreRb2;

    @NonNull
    public final TextView tipOffTv1;

    @NonNull
    public final TextView tipOffTv2;

    /**
     * Takes the root plus one argument per public field, in declaration order; it stores them
     * without checks because bind has already rejected nulls.
     */
    private ReaderPageNewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView adLay,
            @NonNull TextView chapterContentTv, @NonNull ImageView chapterLikeNumIv,
            @NonNull TextView chapterLikeNumTv, @NonNull TextView chapterNameTv,
            @NonNull TextView copyrightTipsTv, @NonNull LinearLayout komentar1Lay,
            @NonNull LinearLayout komentar2Lay, @NonNull ImageView komentarBtnIv,
            @NonNull TextView komentarContentTv1, @NonNull TextView komentarContentTv2,
            @NonNull LinearLayout komentarEmptyLay, @NonNull CircleImageView komentarHeadIv1,
            @NonNull CircleImageView komentarHeadIv2, @NonNull LinearLayout komentarLay,
            @NonNull LinearLayout komentarMoreBtn, @NonNull TextView komentarNameTv1,
            @NonNull TextView komentarNameTv2, @NonNull TextView komentarTimeTv1,
            @NonNull TextView komentarTimeTv2, @NonNull LinearLayout likeBtn,
            @NonNull LoadMoreDataLayout loadLastPageDataLay,
            @NonNull LoadMoreDataLayout loadNextPageDataLay, @NonNull LinearLayout readerLay,
            @NonNull LockLayout readerUnlockRootLay, @NonNull TextView replyContentTv1,
            @NonNull TextView replyContentTv2, @NonNull LinearLayout rewardBtn,
            @NonNull RatingBar scoreRb1, @NonNull RatingBar scoreRb2, @NonNull TextView tipOffTv1,
            @NonNull TextView tipOffTv2) {
        this.rootView = rootView;
        this.adLay = adLay;
        this.chapterContentTv = chapterContentTv;
        this.chapterLikeNumIv = chapterLikeNumIv;
        this.chapterLikeNumTv = chapterLikeNumTv;
        this.chapterNameTv = chapterNameTv;
        this.copyrightTipsTv = copyrightTipsTv;
        this.komentar1Lay = komentar1Lay;
        this.komentar2Lay = komentar2Lay;
        this.komentarBtnIv = komentarBtnIv;
        this.komentarContentTv1 = komentarContentTv1;
        this.komentarContentTv2 = komentarContentTv2;
        this.komentarEmptyLay = komentarEmptyLay;
        this.komentarHeadIv1 = komentarHeadIv1;
        this.komentarHeadIv2 = komentarHeadIv2;
        this.komentarLay = komentarLay;
        this.komentarMoreBtn = komentarMoreBtn;
        this.komentarNameTv1 = komentarNameTv1;
        this.komentarNameTv2 = komentarNameTv2;
        this.komentarTimeTv1 = komentarTimeTv1;
        this.komentarTimeTv2 = komentarTimeTv2;
        this.likeBtn = likeBtn;
        this.loadLastPageDataLay = loadLastPageDataLay;
        this.loadNextPageDataLay = loadNextPageDataLay;
        this.readerLay = readerLay;
        this.readerUnlockRootLay = readerUnlockRootLay;
        this.replyContentTv1 = replyContentTv1;
        this.replyContentTv2 = replyContentTv2;
        this.rewardBtn = rewardBtn;
        this.scoreRb1 = scoreRb1;
        this.scoreRb2 = scoreRb2;
        this.tipOffTv1 = tipOffTv1;
        this.tipOffTv2 = tipOffTv2;
    }

    /**
     * Returns the root typed as LinearLayout, so callers of getRoot need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): the view is created with no parent to derive
     * layout params from and is left detached.
     */
    @NonNull
    public static ReaderPageNewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since parent.addView is called on it directly;
     * with false, parent may be null and only informs inflation.
     */
    @NonNull
    public static ReaderPageNewItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. Giving it parent with false still lets it produce
        // layout params for that parent type, while attaching is done explicitly below.
        View root = inflater.inflate(R.layout.reader_page_new_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required child is absent, bind throws at this point; with attachToParent true, the
        // root has already been added to parent by then.
        return bind(root);
    }

    /**
     * rootView has to be a LinearLayout; the cast for readerLay throws ClassCastException, but
     * only once the twenty-three lookups before it have all found their views.
     */
    @NonNull
    public static ReaderPageNewItemBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // A break from any check jumps past the return to the resource-name lookup, carrying the
        // ID just assigned. Example: with everything present except score_rb_2, the twenty-eight
        // lookups before it succeed and id equals R.id.score_rb_2 at the break. The thrown message
        // names that ID, and tip_off_tv_1 and tip_off_tv_2 are never searched.
        missingId: {
            id = R.id.ad_lay;
            ImageView adLay = ViewBindings.findChildViewById(rootView, id);
            if (adLay == null) {
                break missingId;
            }

            id = R.id.chapter_content_tv;
            TextView chapterContentTv = ViewBindings.findChildViewById(rootView, id);
            if (chapterContentTv == null) {
                break missingId;
            }

            id = R.id.chapter_like_num_iv;
            ImageView chapterLikeNumIv = ViewBindings.findChildViewById(rootView, id);
            if (chapterLikeNumIv == null) {
                break missingId;
            }

            id = R.id.chapter_like_num_tv;
            TextView chapterLikeNumTv = ViewBindings.findChildViewById(rootView, id);
            if (chapterLikeNumTv == null) {
                break missingId;
            }

            id = R.id.chapter_name_tv;
            TextView chapterNameTv = ViewBindings.findChildViewById(rootView, id);
            if (chapterNameTv == null) {
                break missingId;
            }

            id = R.id.copyright_tips_tv;
            TextView copyrightTipsTv = ViewBindings.findChildViewById(rootView, id);
            if (copyrightTipsTv == null) {
                break missingId;
            }

            id = R.id.komentar_1_lay;
            LinearLayout komentar1Lay = ViewBindings.findChildViewById(rootView, id);
            if (komentar1Lay == null) {
                break missingId;
            }

            id = R.id.komentar_2_lay;
            LinearLayout komentar2Lay = ViewBindings.findChildViewById(rootView, id);
            if (komentar2Lay == null) {
                break missingId;
            }

            id = R.id.komentar_btn_iv;
            ImageView komentarBtnIv = ViewBindings.findChildViewById(rootView, id);
            if (komentarBtnIv == null) {
                break missingId;
            }

            id = R.id.komentar_content_tv_1;
            TextView komentarContentTv1 = ViewBindings.findChildViewById(rootView, id);
            if (komentarContentTv1 == null) {
                break missingId;
            }

            id = R.id.komentar_content_tv_2;
            TextView komentarContentTv2 = ViewBindings.findChildViewById(rootView, id);
            if (komentarContentTv2 == null) {
                break missingId;
            }

            id = R.id.komentar_empty_lay;
            LinearLayout komentarEmptyLay = ViewBindings.findChildViewById(rootView, id);
            if (komentarEmptyLay == null) {
                break missingId;
            }

            id = R.id.komentar_head_iv_1;
            CircleImageView komentarHeadIv1 = ViewBindings.findChildViewById(rootView, id);
            if (komentarHeadIv1 == null) {
                break missingId;
            }

            id = R.id.komentar_head_iv_2;
            CircleImageView komentarHeadIv2 = ViewBindings.findChildViewById(rootView, id);
            if (komentarHeadIv2 == null) {
                break missingId;
            }

            id = R.id.komentar_lay;
            LinearLayout komentarLay = ViewBindings.findChildViewById(rootView, id);
            if (komentarLay == null) {
                break missingId;
            }

            id = R.id.komentar_more_btn;
            LinearLayout komentarMoreBtn = ViewBindings.findChildViewById(rootView, id);
            if (komentarMoreBtn == null) {
                break missingId;
            }

            id = R.id.komentar_name_tv_1;
            TextView komentarNameTv1 = ViewBindings.findChildViewById(rootView, id);
            if (komentarNameTv1 == null) {
                break missingId;
            }

            id = R.id.komentar_name_tv_2;
            TextView komentarNameTv2 = ViewBindings.findChildViewById(rootView, id);
            if (komentarNameTv2 == null) {
                break missingId;
            }

            id = R.id.komentar_time_tv_1;
            TextView komentarTimeTv1 = ViewBindings.findChildViewById(rootView, id);
            if (komentarTimeTv1 == null) {
                break missingId;
            }

            id = R.id.komentar_time_tv_2;
            TextView komentarTimeTv2 = ViewBindings.findChildViewById(rootView, id);
            if (komentarTimeTv2 == null) {
                break missingId;
            }

            id = R.id.like_btn;
            LinearLayout likeBtn = ViewBindings.findChildViewById(rootView, id);
            if (likeBtn == null) {
                break missingId;
            }

            id = R.id.load_last_page_data_lay;
            LoadMoreDataLayout loadLastPageDataLay = ViewBindings.findChildViewById(rootView, id);
            if (loadLastPageDataLay == null) {
                break missingId;
            }

            id = R.id.load_next_page_data_lay;
            LoadMoreDataLayout loadNextPageDataLay = ViewBindings.findChildViewById(rootView, id);
            if (loadNextPageDataLay == null) {
                break missingId;
            }

            // The root itself fills readerLay without a search, since findChildViewById looks only
            // within rootView's children and would never match the root's own ID. id keeps
            // R.id.load_next_page_data_lay here, which does not matter because no break can follow
            // this step.
            LinearLayout readerLay = (LinearLayout) rootView;

            id = R.id.reader_unlock_root_lay;
            LockLayout readerUnlockRootLay = ViewBindings.findChildViewById(rootView, id);
            if (readerUnlockRootLay == null) {
                break missingId;
            }

            id = R.id.reply_content_tv_1;
            TextView replyContentTv1 = ViewBindings.findChildViewById(rootView, id);
            if (replyContentTv1 == null) {
                break missingId;
            }

            id = R.id.reply_content_tv_2;
            TextView replyContentTv2 = ViewBindings.findChildViewById(rootView, id);
            if (replyContentTv2 == null) {
                break missingId;
            }

            id = R.id.reward_btn;
            LinearLayout rewardBtn = ViewBindings.findChildViewById(rootView, id);
            if (rewardBtn == null) {
                break missingId;
            }

            id = R.id.score_rb_1;
            RatingBar scoreRb1 = ViewBindings.findChildViewById(rootView, id);
            if (scoreRb1 == null) {
                break missingId;
            }

            id = R.id.score_rb_2;
            RatingBar scoreRb2 = ViewBindings.findChildViewById(rootView, id);
            if (scoreRb2 == null) {
                break missingId;
            }

            id = R.id.tip_off_tv_1;
            TextView tipOffTv1 = ViewBindings.findChildViewById(rootView, id);
            if (tipOffTv1 == null) {
                break missingId;
            }

            id = R.id.tip_off_tv_2;
            TextView tipOffTv2 = ViewBindings.findChildViewById(rootView, id);
            if (tipOffTv2 == null) {
                break missingId;
            }

            // Casting rootView again for the private root field makes getRoot and readerLay return
            // the same instance.
            return new ReaderPageNewItemBinding((LinearLayout) rootView, adLay, chapterContentTv,
                    chapterLikeNumIv, chapterLikeNumTv, chapterNameTv, copyrightTipsTv,
                    komentar1Lay, komentar2Lay, komentarBtnIv, komentarContentTv1,
                    komentarContentTv2, komentarEmptyLay, komentarHeadIv1, komentarHeadIv2,
                    komentarLay, komentarMoreBtn, komentarNameTv1, komentarNameTv2,
                    komentarTimeTv1, komentarTimeTv2, likeBtn, loadLastPageDataLay,
                    loadNextPageDataLay, readerLay, readerUnlockRootLay, replyContentTv1,
                    replyContentTv2, rewardBtn, scoreRb1, scoreRb2, tipOffTv1, tipOffTv2);
        }
        // getResourceName converts the numeric ID into a package:type/entry name for the message;
        // it throws Resources.NotFoundException itself if those resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID is reported; after the layout supplies it, the next missing
        // ID, if any, shows up on a later call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
