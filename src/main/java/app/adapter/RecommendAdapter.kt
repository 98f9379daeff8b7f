/*
 * Shows KeepReadBean covers, loading each image with Glide and passing cover clicks to an optional
 * listener. setData stores the list and redraws; a null list yields zero items. Each bind resizes
 * the cover, loads its image and replaces its click listener. Any exception in these steps is
 * swallowed.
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
import com.cyririx.lib.base.BaseHolder
import com.cyririx.lib.base.OnItemClickListener
import com.cyririx.lib.utils.Screen

import perfect.planet.bean.KeepReadBean
import perfect.planet.databinding.ItemUrgeBookBinding

class RecommendAdapter(private val context: Context) :
    RecyclerView.Adapter<RecommendAdapter.UrgeBookHolder>() {

    private var books: List<KeepReadBean>? = null

    private var itemClickListener: OnItemClickListener<KeepReadBean>? = null

    class UrgeBookHolder(mBinding: ItemUrgeBookBinding) : BaseHolder<ItemUrgeBookBinding>(mBinding){
        val params: FrameLayout.LayoutParams = mBinding.urgeBookCover.layoutParams as FrameLayout.LayoutParams
    }

    override fun getItemCount(): Int {
        return if (books != null) books!!.size else 0
    }

    /**
     * Height is fixed at 132dp and the width is derived from it. At 2x density, 264px gives (264 /
     * 1.3857).toInt() = 190px, and the cover is centered in its frame.
     */
    private fun setCoverSize(params: FrameLayout.LayoutParams, position: Int, binding: ItemUrgeBookBinding) {
        try {
            val cWidth = Screen.get().dpToPxInt(132f)
            params.height = cWidth
            params.width = (cWidth / 1.3857f).toInt()
            params.topMargin = 0
            params.bottomMargin = 0
            params.gravity = Gravity.CENTER
            binding.urgeBookCover.layoutParams = params
        }catch (e:Exception){}
    }

     fun bindItem(holder: UrgeBookHolder, position: Int) {
        try {
            if (books == null){
                return
            }
            // the list is cycled, so the position wraps around the data size
            val i = position % books!!.size
            val book = books!![i]

            val params = (holder.params as FrameLayout.LayoutParams)
            setCoverSize(params, i, (holder.mBinding as ItemUrgeBookBinding) )

            // The same default image shows while loading and when loading fails.
            Glide.with(context).load(book.book_thumb)
                .placeholder(R.drawable.img_load_default)
                .error(R.drawable.img_load_default)
                .into((holder.mBinding as ItemUrgeBookBinding).urgeBookCover)


            (holder.mBinding as ItemUrgeBookBinding).urgeBookCover.setOnClickListener { v ->
                notifyItemClick(i, book, v)
            }

        }catch (e:Exception){

        }

    }

    private fun notifyItemClick(position: Int, book: KeepReadBean, v: View) {
        // Without a listener a click does nothing.
        if (itemClickListener != null) {
            itemClickListener!!.onItemClick(position, book)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): UrgeBookHolder {
        return UrgeBookHolder( ItemUrgeBookBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false)
        )
    }

    override fun onBindViewHolder(holder: UrgeBookHolder, position: Int) {
        bindItem(holder, position)
    }

    fun setData(books: List<KeepReadBean>?) {
        this.books = books
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(l: OnItemClickListener<KeepReadBean>) {
        this.itemClickListener = l
    }
}
