/*
 * Shows a book's comment section, with a header giving the comment count and either a horizontal
 * comment list or an empty panel. init wires the more button and the empty panel to AdTracker
 * screens for the given book id. setData switches between the list and the empty panel. It creates
 * the RecyclerView adapter on first use and reuses it afterwards.
 */
package com.bravifen.weread.views

import app.adapter.CommentAdapter3
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravifen.weread.R
import com.bravifen.weread.databinding.LayoutBookCommentsBinding
import com.cyririx.lib.model.Comment
import app.ui.AdTracker

/*
*书籍详情页评论相关布局
*/
class BookCommentLay : FrameLayout {
    /**
     * Kept for string lookups and for the click handlers set in init.
     */
    private val mContext: Context
    private val mBinding: LayoutBookCommentsBinding
    private var adapter: CommentAdapter3? = null

    /**
     * Delegates with null attributes so both constructors inflate the same layout.
     */
    constructor(context: Context) : this(context, null) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mBinding = LayoutBookCommentsBinding.inflate(LayoutInflater.from(context), this)
        mContext = context
    }


    /**
     * Must be called before the buttons respond, since the listeners and the book id they use are
     * only set here.
     */
    fun init(bookId: Int) {
        mBinding.commentMoreBtn.setOnClickListener {
            AdTracker.openCommentList(
                mContext,
                bookId,
                0
            )
        }
        mBinding.commentEmptyLay.setOnClickListener {
            AdTracker.openCommentEditor(
                mContext,
                bookId,
                0
            )
        }
    }

    fun setData(data: List<Comment>?) {
        if (data == null || data.isEmpty()) {
            // After formatting with 0, any "(0)" in the text is removed, so an empty section shows
            // the title without a count.
            mBinding.commentsTv.text = String.format(mContext.getString(R.string.comments_total), 0)
                .replace("(0)", "")
            mBinding.commentsRv.visibility = View.GONE
            mBinding.commentEmptyLay.visibility = View.VISIBLE
        } else {
            mBinding.commentsTv.text = String.format(
                mContext.getString(R.string.comments_total),
                data.size
            )
            mBinding.commentEmptyLay.visibility = View.GONE
            // The layout manager and adapter are set only once; later calls just pass the new list
            // to the existing adapter.
            if (adapter == null) {
                val layoutManager = LinearLayoutManager(mContext)
                // The comments scroll horizontally.
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
                mBinding.commentsRv.layoutManager = layoutManager
                adapter = CommentAdapter3(
                    mContext
                )
                mBinding.commentsRv.adapter = adapter
            }
            adapter?.setData(data)
            mBinding.commentsRv.visibility = View.VISIBLE
        }
    }
}
