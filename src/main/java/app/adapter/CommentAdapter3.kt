/*
 * Lists book comments as cards spaced by side margins and lets the user report one. A click on
 * tipOffTv opens DialogHelper's option dialog, whose callback passes the chosen type and dis to
 * reportComment. reportComment sends them through ApiUtil and, when dis is 1, adds the author to
 * the shared Sera.屏蔽评论 list and filters the adapter. setData applies the same filter, so authors
 * added there stay hidden in later lists as well.
 */
package app.adapter

import app.ui.DialogHelper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.viewbinding.ViewBinding

import com.bravifen.weread.User
import com.bravifen.weread.databinding.ItemBookdetailKomentarBinding
import com.bravifen.weread.http.ApiUtil
import com.cyririx.lib.Sera
import com.cyririx.lib.base.BaseAdapter_
import com.cyririx.lib.base.BaseHolder
import com.cyririx.lib.model.Comment
import com.cyririx.lib.utils.Screen

class CommentAdapter3(context: Context) : BaseAdapter_<ItemBookdetailKomentarBinding, CommentAdapter3.CommentHolder, Comment>(context) {

    inner class CommentHolder(mBinding: ItemBookdetailKomentarBinding) : BaseHolder<ItemBookdetailKomentarBinding>(mBinding){
        val params = (mBinding.itemLay.layoutParams as RelativeLayout.LayoutParams)
    }

    private fun onReportClick(adapter: CommentAdapter3, bean: Comment, view: View) {
        DialogHelper.showOptionDialog(adapter.mContext, 1) {
            type: Int, dis: Int -> reportComment(bean, adapter, type, dis)
        }
    }

    /**
     * The request map starts from User.params() and adds comment_id, type and dis. When the
     * author's id is already in Sera.屏蔽评论, the list is only filtered again, so no id is stored
     * twice; for example, reporting a second comment by user 42 adds nothing.
     */
    private fun reportComment(bean: Comment, adapter: CommentAdapter3, type: Int, dis: Int) {
        val map = User.params()
        map.put("comment_id", bean.id)
        map.put("type", type)
        map.put("dis", dis)
        ApiUtil.get().举报(map)
        if (dis == 1) {
            for (屏蔽评论 in Sera.屏蔽评论) {
                if (屏蔽评论.toInt() == bean.user_id) {
                    val list = adapter.list
                    adapter.removeBlockedComments(list)
                    return
                }
            }
            Sera.屏蔽评论.add(bean.user_id)
            val list = adapter.list
            adapter.removeBlockedComments(list)
        }
    }

    /**
     * Checks each stored id against each comment, converting the id with toInt(), and removes
     * matches from this.list; the argument only supplies the comments to check. A single
     * notifyDataSetChanged follows all removals.
     */
    private fun removeBlockedComments(list: List<Comment>) {
        // iterate over a copy so entries can be removed from the adapter's list
        val ls: MutableList<Comment?> = ArrayList()
        ls.addAll(list)
        for (屏蔽评论 in Sera.屏蔽评论) {
            for (comment in ls) {
                if (comment != null) {
                    if (屏蔽评论.toInt() == comment.user_id) {
                        this.list.remove(comment)
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun setData(list: List<Comment>) {
        super.setData(list)
        val l = this.list as MutableList<Comment>?
        removeBlockedComments(l!!)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup): CommentHolder {
        return CommentHolder(ItemBookdetailKomentarBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false))
    }

    fun bindItem(holder: CommentHolder, position: Int, binding: ItemBookdetailKomentarBinding, bean: Comment){
        try {
            // setMargins writes all four sides on every bind because the holder reuses one
            // LayoutParams. The first card gets 20dp left and 12dp right, the last gets 20dp
            // right, and the others 12dp right, so cards sit 12dp apart.
            if (position == 0) {
                holder.params.setMargins(Screen.get().dpToPxInt(20f),
                    0,
                    Screen.get().dpToPxInt(12f),
                    0)
            } else if (position == itemCount - 1) {
                holder.params.setMargins(0, 0, Screen.get().dpToPxInt(20f), 0)
            } else {
                holder.params.setMargins(0, 0, Screen.get().dpToPxInt(12f), 0)
            }
            binding.itemLay.layoutParams = holder.params
            binding.komentarHeadIv.setAvatar(bean.avatar)
            binding.komentarNameTv.text = bean.nickname
            binding.komentarContentTv.text = bean.content
            binding.komentarTimeTv.text = bean.time

            // Set on every bind so a recycled card reports the comment it currently shows.
            binding.tipOffTv.setOnClickListener(View.OnClickListener { view ->
                onReportClick(this, bean, view) })

            binding.commentScoreRb.setStar(bean.score)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onBindViewHolder(
        holder: CommentHolder,
        position: Int,
        binding: ItemBookdetailKomentarBinding,
        data: Comment
    ) {
        bindItem(holder as CommentHolder, position, binding as ItemBookdetailKomentarBinding, data as Comment)
    }

}
