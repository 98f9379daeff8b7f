/*
 * Binds the views of the reader_page_item layout, whose root is a LinearLayout, into one object
 * whose public final fields expose each child view with its concrete type. Callers either inflate
 * the layout through one of the two inflate overloads, which always end in bind, or pass an
 * already inflated root straight to bind. bind looks up every required ID beneath the root and
 * stops at the first one that is absent, throwing with that ID's resource name. As a result, a
 * returned binding holds a non-null reference in every field, and no field changes after
 * construction.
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

import com.bravifen.weread.R;
import com.bravifen.weread.views.CommentLayout;
import com.bravifen.weread.views.LoadMoreDataLayout;
import com.bravifen.weread.views.LockLayout;
import com.cyririx.lib.views.container.FrameContainer;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds view references only and keeps no other state; instances come solely from bind, because
 * the constructor is private.
 */
public final class ReaderPageItemBinding implements ViewBinding {
    /**
     * The inflated root returned by getRoot; bind stores the same object in readerLay.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView adLay;

    @NonNull
    public final TextView chapterContentTv;

    @NonNull
    public final TextView chapterNameTv;

    /**
     * commentLay1 and commentLay2 share the CommentLayout type and differ only in the ID each is
     * looked up with.
     */
    @NonNull
    public final CommentLayout commentLay1;

    @NonNull
    public final CommentLayout commentLay2;

    @NonNull
    public final TextContainer commentMoreBtn;

    @NonNull
    public final TextView commentsEmptyLay;

    @NonNull
    public final LinearLayout commentsLay;

    @NonNull
    public final TextView copyrightTipsTv;

    @NonNull
    public final FrameContainer likeBtn;

    @NonNull
    public final TextView likeTv;

    /**
     * Both load fields have type LoadMoreDataLayout; they come from distinct IDs,
     * load_last_page_data_lay and load_next_page_data_lay.
     */
    @NonNull
    public final LoadMoreDataLayout loadLastPageDataLay;

    @NonNull
    public final LoadMoreDataLayout loadNextPageDataLay;

    @NonNull
    public final FrameLayout readerCommentsLay;

    /**
     * Not found by ID: bind casts the root view itself into this field.
     */
    @NonNull
    public final LinearLayout readerLay;

    @NonNull
    public final LinearLayout readerLikeRewardLay;

    @NonNull
    public final LockLayout readerUnlockRootLay;

    @NonNull
    public final FrameContainer rewardBtn;

    /**
     * bind has already checked every argument for null before calling, so the constructor stores
     * them without further checks.
     */
    private ReaderPageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView adLay,
            @NonNull TextView chapterContentTv, @NonNull TextView chapterNameTv,
            @NonNull CommentLayout commentLay1, @NonNull CommentLayout commentLay2,
            @NonNull TextContainer commentMoreBtn, @NonNull TextView commentsEmptyLay,
            @NonNull LinearLayout commentsLay, @NonNull TextView copyrightTipsTv,
            @NonNull FrameContainer likeBtn, @NonNull TextView likeTv,
            @NonNull LoadMoreDataLayout loadLastPageDataLay,
            @NonNull LoadMoreDataLayout loadNextPageDataLay,
            @NonNull FrameLayout readerCommentsLay, @NonNull LinearLayout readerLay,
            @NonNull LinearLayout readerLikeRewardLay, @NonNull LockLayout readerUnlockRootLay,
            @NonNull FrameContainer rewardBtn) {
        this.rootView = rootView;
        this.adLay = adLay;
        this.chapterContentTv = chapterContentTv;
        this.chapterNameTv = chapterNameTv;
        this.commentLay1 = commentLay1;
        this.commentLay2 = commentLay2;
        this.commentMoreBtn = commentMoreBtn;
        this.commentsEmptyLay = commentsEmptyLay;
        this.commentsLay = commentsLay;
        this.copyrightTipsTv = copyrightTipsTv;
        this.likeBtn = likeBtn;
        this.likeTv = likeTv;
        this.loadLastPageDataLay = loadLastPageDataLay;
        this.loadNextPageDataLay = loadNextPageDataLay;
        this.readerCommentsLay = readerCommentsLay;
        this.readerLay = readerLay;
        this.readerLikeRewardLay = readerLikeRewardLay;
        this.readerUnlockRootLay = readerUnlockRootLay;
        this.rewardBtn = rewardBtn;
    }

    /**
     * Narrows ViewBinding.getRoot to LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container, and the
     * result is left unattached.
     */
    @NonNull
    public static ReaderPageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws a NullPointerException.
     */
    @NonNull
    public static ReaderPageItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attach false lets the inflater build layout params that
        // match the parent type, leaving the actual attaching to the explicit addView below.
        View root = inflater.inflate(R.layout.reader_page_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child ID makes bind throw here, after the root may already have been added to
        // parent.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout because it is cast twice; another type raises
     * ClassCastException at the readerLay step, but only once the fourteen lookups before it have
     * all succeeded.
     */
    @NonNull
    public static ReaderPageItemBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Any break leaves this labeled block, skipping the return and falling through to the
        // throw below; only a full pass of every lookup reaches the constructor. Example: if
        // comment_lay_2 is absent, id still holds R.id.comment_lay_2 at the break, so the message
        // names that ID and the later views are never searched.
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

            id = R.id.chapter_name_tv;
            TextView chapterNameTv = ViewBindings.findChildViewById(rootView, id);
            if (chapterNameTv == null) {
                break missingId;
            }

            id = R.id.comment_lay_1;
            CommentLayout commentLay1 = ViewBindings.findChildViewById(rootView, id);
            if (commentLay1 == null) {
                break missingId;
            }

            id = R.id.comment_lay_2;
            CommentLayout commentLay2 = ViewBindings.findChildViewById(rootView, id);
            if (commentLay2 == null) {
                break missingId;
            }

            id = R.id.comment_more_btn;
            TextContainer commentMoreBtn = ViewBindings.findChildViewById(rootView, id);
            if (commentMoreBtn == null) {
                break missingId;
            }

            id = R.id.comments_empty_lay;
            TextView commentsEmptyLay = ViewBindings.findChildViewById(rootView, id);
            if (commentsEmptyLay == null) {
                break missingId;
            }

            id = R.id.comments_lay;
            LinearLayout commentsLay = ViewBindings.findChildViewById(rootView, id);
            if (commentsLay == null) {
                break missingId;
            }

            id = R.id.copyright_tips_tv;
            TextView copyrightTipsTv = ViewBindings.findChildViewById(rootView, id);
            if (copyrightTipsTv == null) {
                break missingId;
            }

            id = R.id.like_btn;
            FrameContainer likeBtn = ViewBindings.findChildViewById(rootView, id);
            if (likeBtn == null) {
                break missingId;
            }

            id = R.id.like_tv;
            TextView likeTv = ViewBindings.findChildViewById(rootView, id);
            if (likeTv == null) {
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

            id = R.id.reader_comments_lay;
            FrameLayout readerCommentsLay = ViewBindings.findChildViewById(rootView, id);
            if (readerCommentsLay == null) {
                break missingId;
            }

            // The root is used directly because ViewBindings.findChildViewById searches only
            // rootView's children and would not match the root's own ID. id is not updated here
            // and still holds R.id.reader_comments_lay, which is harmless because this step cannot
            // break.
            LinearLayout readerLay = (LinearLayout) rootView;

            id = R.id.reader_like_reward_lay;
            LinearLayout readerLikeRewardLay = ViewBindings.findChildViewById(rootView, id);
            if (readerLikeRewardLay == null) {
                break missingId;
            }

            id = R.id.reader_unlock_root_lay;
            LockLayout readerUnlockRootLay = ViewBindings.findChildViewById(rootView, id);
            if (readerUnlockRootLay == null) {
                break missingId;
            }

            id = R.id.reward_btn;
            FrameContainer rewardBtn = ViewBindings.findChildViewById(rootView, id);
            if (rewardBtn == null) {
                break missingId;
            }

            // Casting rootView again for the private root field makes getRoot and readerLay refer
            // to the same LinearLayout.
            return new ReaderPageItemBinding((LinearLayout) rootView, adLay, chapterContentTv,
                    chapterNameTv, commentLay1, commentLay2, commentMoreBtn, commentsEmptyLay,
                    commentsLay, copyrightTipsTv, likeBtn, likeTv, loadLastPageDataLay,
                    loadNextPageDataLay, readerCommentsLay, readerLay, readerLikeRewardLay,
                    readerUnlockRootLay, rewardBtn);
        }
        // getResourceName turns the numeric ID into a readable package:type/entry string; it
        // throws Resources.NotFoundException itself if those resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // A view missing from the layout surfaces as a NullPointerException naming the first
        // missing ID, rather than as a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
