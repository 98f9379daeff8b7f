/*
 * Shows reader comments as an endless carousel. `averageScore` both stores the given comments and
 * returns their mean score. `getItemCount` reports `Int.MAX_VALUE` so the list can keep scrolling.
 * `bindComment` maps each position back onto the stored comments by modulo. Avatars are loaded
 * only while the hosting Activity is neither finishing nor destroyed.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravifen.weread.bean.PayComment
import com.bravifen.weread.databinding.ItemAutoCommentBinding

/**
 * 评论适配器
 */
class CommentAdapter(private val context: Context) : RecyclerView.Adapter<CommentAdapter.CommentViewHolder>() {
    private val comments = ArrayList<PayComment?>()

    /**
     * Replaces the displayed comments and returns their mean. Scores 4, 5 and 3 give 12 / 3 = 4.0;
     * an empty list gives 0f / 0 = NaN.
     */
    fun averageScore(list: MutableList<PayComment?>): Float {
        comments.clear()
        comments.addAll(list)
        notifyDataSetChanged()
        var total = 0f
        for (comment in list) {
            total += comment!!.score.toFloat()
        }
        return total / list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val binding: ItemAutoCommentBinding =
            ItemAutoCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        bindComment(holder, position)
    }

    fun bindComment(holder: CommentViewHolder, position: Int) {
        try {
            if (comments.size > 0) {
                // Wraps the huge adapter position onto the stored list; position 7 with 3 comments
                // shows index 1. Null entries leave the holder's previous content in place.
                val comment = comments[position % comments.size]
                if (comment != null) {
                    holder.binding.apply {
                        commentNameTv.text = comment.nickname
                        commentScoreRb.setStar(comment.score.toFloat())
                        commentContentTv.text = comment.message
                        // Casts the context to an Activity; a failed cast is caught by the handler
                        // below and only printed.
                        if (!isActivityInvalid(context as Activity)) {
                            commentHeadIv.setAvatar(comment.avatar)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isActivityInvalid(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    inner class CommentViewHolder(val binding: ItemAutoCommentBinding) : RecyclerView.ViewHolder(binding.root)
}
