/*
 * Shows detail book covers in a carousel that loops when there are at least two covers and lists
 * them plainly otherwise. setData stores the list and picks loopMode, which getItemCount reads.
 * Binding maps the position onto the list, resizes the cover through the holder's cached layout
 * params, loads the thumbnail with Glide and forwards taps to the listener set with
 * setOnItemClickListener.
 */
package app.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bravifen.weread.R
import com.bravifen.weread.bean.BookCoverBean
import com.bravifen.weread.databinding.ItemDetailBookCoverBinding
import com.cyririx.lib.base.BaseHolder
import com.cyririx.lib.base.OnItemClickListener
import com.cyririx.lib.utils.Screen

class BookCoverAdapter(private val context: Context) :
    RecyclerView.Adapter<BookCoverAdapter.BookCoverHolder>() {
    private var items: List<BookCoverBean>? = null
    /**
     * 1 means looping with an Int.MAX_VALUE count; 2 means the real list size.
     */
    private var loopMode = 1
    private var clickListener: OnItemClickListener<BookCoverBean?>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookCoverHolder {
        return BookCoverHolder(
            ItemDetailBookCoverBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BookCoverHolder, position: Int) {
        bindCover(holder, position)
    }

    private fun bindCover(holder: BookCoverHolder, position: Int) {
        try {
            if (items != null) {
                // Wraps the position onto the list: with 4 covers, position 9 gives index 1.
                // Through setData, an empty list never meets loop mode, because setData picks mode
                // 2 for fewer than two covers.
                val index = position % items!!.size
                val bean = items!![index]
                val params = holder.layoutParams
                val binding = holder.mBinding as ItemDetailBookCoverBinding
                sizeCover(params, index, binding)
                Glide.with(context).load(bean.thumb).placeholder(R.drawable.default_book)
                    .error(R.drawable.default_book).into(binding.detailBookCoverIv)
                // The listener receives the raw adapter position, not the wrapped index. With 4
                // covers, a tap at position 9 reports 9 together with the bean at index 1.
                binding.detailBookCoverIv.setOnClickListener { view ->
                    onCoverClick(
                        position,
                        bean,
                        view
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onCoverClick(position: Int, bean: BookCoverBean?, view: View?) {
        if (clickListener != null) {
            clickListener!!.onItemClick(position, bean)
        }
    }

    private fun sizeCover(
        params: FrameLayout.LayoutParams,
        index: Int,
        binding: ItemDetailBookCoverBinding
    ) {
        // Forces each cover to 131x180dp, removes the vertical margins and centers it, then
        // assigns the params back so the view takes the change. Any exception is dropped silently.
        try {
            val width = Screen.get().dpToPxInt(131f)
            val height = Screen.get().dpToPxInt(180f)
            if (params.width != width) {
                params.width = width
            }
            if (params.height != height) {
                params.height = height
            }
            if (params.topMargin != 0) {
                params.topMargin = 0
            }
            if (params.bottomMargin != 0) {
                params.bottomMargin = 0
            }
            params.gravity = Gravity.CENTER
            binding.detailBookCoverIv.layoutParams = params
        } catch (e: Exception) {
        }
    }

    override fun getItemCount(): Int {
        return if (loopMode == 1) {
            Int.MAX_VALUE
        } else {
            if (items != null) items!!.size else 0
        }
    }

    fun setData(items: List<BookCoverBean>) {
        this.items = items
        // Two or more covers loop. One or zero use the exact size, so a single cover is not
        // repeated endlessly.
        loopMode = if (items.size >= 2) 1 else 2
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(clickListener: OnItemClickListener<BookCoverBean?>) {
        this.clickListener = clickListener
    }

    class BookCoverHolder(mBinding: ItemDetailBookCoverBinding) : BaseHolder<ItemDetailBookCoverBinding>(
        mBinding
    ) {
        val layoutParams: FrameLayout.LayoutParams

        init {
            // The cover view's parent must be a FrameLayout, or this cast throws when the holder
            // is created. The same params object is then reused and changed on every bind.
            layoutParams = mBinding.detailBookCoverIv.layoutParams as FrameLayout.LayoutParams
        }
    }
}
