/*
 * A card showing the last book and chapter read, taken as a pair from Sera.getBook(), that slides
 * in from or out to the bottom. setBook fills the card, or hides it when the user, book or chapter
 * id is 0. show and hide only change and animate visibility, so setBook has to run first for the
 * card to have content and a click handler.
 */
package com.bravifen.weread.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.bravifen.weread.R
import com.bravifen.weread.databinding.LayoutLastReadBookBinding
import com.cyririx.lib.Sera
import app.reader.core.ReaderNavigator

class LastReadBook @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val mContext = context
    private val mBinding = LayoutLastReadBookBinding.inflate(LayoutInflater.from(context), this)
    var destroy = false

    /**
     * The card stays VISIBLE while the slide-out plays and becomes GONE only in onAnimationEnd, so
     * isShow keeps returning true until then.
     */
    fun hide() {
        val anim = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_to_bottom)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                visibility = GONE
            }
        })
        mBinding.root.startAnimation(anim)
    }

    /**
     * An INVISIBLE card counts as neither hidden nor shown.
     */
    fun isHide(): Boolean {
        return visibility == GONE
    }

    fun isShow(): Boolean {
        return visibility == VISIBLE
    }

    @SuppressLint("SetTextI18n")
    fun setBook() {
        if (Sera.getUser().id == 0) {
            hide()
            return
        }
        val info = Sera.getBook()
        val bookInfo = info.first
        val chapterInfo = info.second
        if (bookInfo.id == 0 || chapterInfo.id == 0) {
            hide()
            return
        }
        Glide.with(this).load(bookInfo.thumb).into(mBinding.bookCoverIv)
        mBinding.bookNameTv.text = bookInfo.title
        mBinding.bookChapterTv.text =
            mContext.getString(R.string.last_read_chapter) + chapterInfo.chapter_title
        // Taps open the reader only while the card is VISIBLE and are ignored once it is GONE or
        // INVISIBLE.
        mBinding.root.setOnClickListener {
            if (isShow()) {
                ReaderNavigator.openReader(
                    mContext,
                    "home",
                    "最近浏览",
                    bookInfo.id,
                    chapterId = chapterInfo.id,
                )
            }
        }
    }

    fun show() {
        // Unlike setBook, a user id of 0 leaves the current visibility as it is instead of hiding
        // the card.
        if (Sera.getUser().id == 0) {
            return
        }
        val info = Sera.getBook()
        val bookInfo = info.first
        val chapterInfo = info.second
        if (bookInfo.id == 0 || chapterInfo.id == 0) {
            hide()
            return
        }
        visibility = VISIBLE
        val anim = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_from_bottom)
        mBinding.root.startAnimation(anim)
    }

}
