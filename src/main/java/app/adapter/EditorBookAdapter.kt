/*
 * Shows editor-picked books as cover images in a list whose positions wrap around the data by
 * modulo. `setData` swaps in a list and redraws. `bindBook` sizes and centres each cover, loads
 * its thumbnail with a default cover drawable, shows a tag for one book type, and forwards cover
 * clicks with the wrapped index and bean. Any exception during binding or layout is swallowed,
 * leaving that item as it was.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bravifen.weread.R
import com.bravifen.weread.bean.HomeBookBean
import com.bravifen.weread.databinding.ItemEditorBookBinding
import com.cyririx.lib.base.BaseHolder
import com.cyririx.lib.base.OnItemClickListener
import com.cyririx.lib.utils.Screen

class EditorBookAdapter(private val context: Context) :
    RecyclerView.Adapter<EditorBookAdapter.EditorBookViewHolder>() {
    /**
     * Null until `setData` runs, and `getItemCount` then reports 0.
     */
    private var items: MutableList<HomeBookBean>? = null
    private var itemClickListener: OnItemClickListener<HomeBookBean>? = null
    fun setData(items: MutableList<HomeBookBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<HomeBookBean>, ) {
        this.itemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditorBookViewHolder {
        val itemBinding = ItemEditorBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EditorBookViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: EditorBookViewHolder, position: Int) {
        bindBook(holder, position)
    }

    fun bindBook(holder: EditorBookViewHolder, position: Int) {
        try {
            // With 4 books, position 6 maps to index 2, and that index is also what the click
            // listener receives.
            val index = position % items!!.size
            val bean = items!![index]
            // The params object is captured once per holder, so each bind mutates and reassigns
            // the same instance.
            val layoutParam = holder.coverLayoutParams
            val mBinding = holder.mBinding as ItemEditorBookBinding
            applyCoverLayout(layoutParam, index, mBinding)
            Glide.with(context).load(bean.thumb)
                .placeholder(R.drawable.bg_book_cover_default)
                .error(R.drawable.bg_book_cover_default)
                .into(mBinding.bookCoverIv)
            // The tag view appears only for `book_type` 3.
            if (bean.book_type == 3) {
                mBinding.bookTagTv.visibility = View.VISIBLE
            } else {
                mBinding.bookTagTv.visibility = View.GONE
            }
            // The listener field is read at click time, so a listener set after binding still
            // receives the click.
            mBinding.bookCoverIv.setOnClickListener { view ->
                itemClickListener?.onItemClick(index, bean)
            }
        } catch (e: java.lang.Exception) {
        }

    }

    private fun applyCoverLayout(layoutParams: ConstraintLayout.LayoutParams, position: Int, binding: ItemEditorBookBinding) {
        try {
            // Cover is 132dp tall with width from the 1.3857 ratio; at density 3, 396px tall gives
            // 285px wide.
            layoutParams.height = Screen.get().dpToPxInt(132f)
            layoutParams.width = (layoutParams.height / 1.3857f).toInt()
            layoutParams.topMargin = 0
            layoutParams.bottomMargin = 0
            // reset the cover's constraints
            layoutParams.circleConstraint = -1
            // 0 is ConstraintLayout's `PARENT_ID`, so the cover is pinned to all four parent edges
            // and centred.
            layoutParams.startToStart = 0
            layoutParams.endToEnd = 0
            layoutParams.topToTop = 0
            layoutParams.bottomToBottom = 0
            binding.bookCoverIv.layoutParams = layoutParams
        } catch (e: java.lang.Exception) {
        }
    }

    class EditorBookViewHolder(mBinding: ItemEditorBookBinding) : BaseHolder<ItemEditorBookBinding>(mBinding) {
        /**
         * Assumes the cover view's parent is a ConstraintLayout.
         */
        val coverLayoutParams = mBinding.bookCoverIv.layoutParams as ConstraintLayout.LayoutParams
    }
}
