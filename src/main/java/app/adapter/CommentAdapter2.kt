/*
 * Lists comments and hides those whose authors appear in the Sera.屏蔽评论 collection. setData stores
 * the list through the base class and then filters it. Each row's tip-off action opens an option
 * dialog, and reportComment sends the chosen values through ApiUtil. When the second value is 1,
 * reportComment adds the author to Sera.屏蔽评论 and filters the list again.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.DialogHelper
import app.ui.TextSpanUtils
import com.bravifen.weread.R
import com.bravifen.weread.User
import com.bravifen.weread.databinding.ItemKomentarBinding
import com.bravifen.weread.http.ApiUtil
import com.cyririx.lib.Sera
import com.cyririx.lib.base.BaseAdapter
import com.cyririx.lib.model.Comment

class CommentAdapter2(mContext: Context) : BaseAdapter<ItemKomentarBinding, Comment>(mContext) {

    /**
     * Removes from this.list every comment whose user_id equals an entry of Sera.屏蔽评论 after toInt,
     * whichever list is passed in, then redraws all rows.
     */
    private fun removeBlockedComments(list: List<Comment>) {
        // Iterate a copy so list can be modified inside the loop.
        val snapshot = ArrayList<Comment>()
        snapshot.addAll(list)

         Sera.屏蔽评论.forEach {
            var blockId = it.toInt()
            snapshot.forEach {
                if (it != null){
                    if (blockId == it.user_id){
                        this.list.remove(it)
                    }
                }
            }
        }

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(position: Int, viewBinding: ItemKomentarBinding, bean: Comment) {
        bindComment(position, viewBinding as ItemKomentarBinding, bean as Comment)
    }

    override fun inflate(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
        attachToRoot: Boolean
    ): ItemKomentarBinding {
        return ItemKomentarBinding.inflate(layoutInflater, viewGroup, attachToRoot)
    }

    fun bindComment(position: Int, holder: ItemKomentarBinding, bean: Comment) {

        holder.komentarHeadIv.setAvatar(bean.avatar)
        holder.komentarNameTv.text = bean.nickname
        holder.komentarTimeTv.text = bean.getTime()
        holder.komentarContentTv.text = bean.content

        holder.tipOffTv.setOnClickListener { viw ->
            onTipOffClick(bean, viw)
        }

        // The admin reply row shows only when have_admin_reply is nonzero; admin_name is
        // highlighted in the daffodil color ahead of the reply text.
        if (bean.have_admin_reply == 0) {
            holder.replyContentTv.visibility = View.GONE
        } else {
            holder.replyContentTv.visibility = View.VISIBLE
            TextSpanUtils.highlightNamePrefix(holder.replyContentTv, bean.admin_name, bean.admin_reply, mContext.resources.getColor( R.color.daffodil ))
        }

        holder.commentScoreRb.setStar(bean.score)
    }

    private fun onTipOffClick(item: Comment, viw: View?) {
        // The dialog's callback receives two ints, which reportComment sends as type and dis.
        DialogHelper.showOptionDialog(
            mContext, 1
        ) { opt: Int, pinben: Int -> reportComment(item, this,  opt, pinben) }
    }

    private fun reportComment(
        comment: Comment,
        adapter: CommentAdapter2,
        opt: Int,
        pinben: Int
    ) {
        val params = User.params()
        params["comment_id"] = comment.id
        params["type"] = opt
        params["dis"] = pinben
        ApiUtil.get().举报(params)

        // If the author is already present, only the filter runs, so the same user_id is never
        // added twice. The return leaves reportComment itself, because forEach is inline.
        if (pinben == 1){
            Sera.屏蔽评论.forEach {
                if (it.toInt() == comment.user_id){
                    adapter.removeBlockedComments(adapter.list)
                    return
                }
            }

            Sera.屏蔽评论.add(comment.user_id)

            adapter.removeBlockedComments(adapter.list)
        }
    }

    override fun setData(list: MutableList<Comment>) {
        super.setData(list)
        // Filtering after super.setData means comments from users added to Sera.屏蔽评论 earlier are
        // dropped from each new list too.
        removeBlockedComments(this.list)

    }
}
