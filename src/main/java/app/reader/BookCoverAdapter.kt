/*
 * Shows book covers in a RecyclerView that scrolls as if it never ends. The reported count is
 * Int.MAX_VALUE, and each position maps onto the data list by remainder. setData stores the list
 * and redraws every row; until it is called, binding leaves rows untouched. Each bind resizes the
 * cover image, loads the thumbnail with Glide and wires a click that passes the position and item
 * to the listener.
 */
package app.reader

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyririx.lib.R
import com.cyririx.lib.base.BaseHolder
import com.cyririx.lib.base.OnItemClickListener
import com.cyririx.lib.utils.Screen
import perfect.planet.bean.KeepReadBean
import perfect.planet.databinding.ItemReadBookCoverBinding

class BookCoverAdapter(private val mContext: Context) : RecyclerView.Adapter<BookCoverAdapter.CoverHolder>() {

    /**
     * Read when the click happens, not when the row is bound, so a listener set later still
     * reaches covers already on screen.
     */
    private var itemClickListener: OnItemClickListener<KeepReadBean>? = null

    private var data: List<KeepReadBean>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverHolder {
        val binding = ItemReadBookCoverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CoverHolder(binding)
    }

    override fun onBindViewHolder(holder: CoverHolder, position: Int) {
        try {
            val currentData = data
            if (currentData != null) {
                // 无限循环列表，按数据长度取余
                val item = currentData[position % currentData.size]

                // This is the holder's own params object, so each bind changes it in place and
                // assigns it back.
                val lp = holder.layoutParams
                val binding = holder.mBinding as ItemReadBookCoverBinding
                // 布局参数设置失败时忽略
                try {
                    // Every cover gets the same 131 by 180 dp box, whatever size the layout gave
                    // it.
                    lp.width = Screen.get().dpToPxInt(131f)
                    lp.height = Screen.get().dpToPxInt(180f)
                    lp.topMargin = 0
                    lp.bottomMargin = 0
                    lp.gravity = Gravity.CENTER

                    binding.readBookCoverIv.layoutParams = lp
                } catch (e: Exception) {
                }

                Glide.with(mContext).load(item.book_thumb).placeholder(R.mipmap.default_cover).error(R.mipmap.default_cover).into(binding.readBookCoverIv)
                binding.readBookCoverIv.setOnClickListener { v: View? ->
                    val listener = itemClickListener
                    listener?.onItemClick(position, item)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun getItemCount(): Int {
        // Keeps the list scrollable in both directions without an end; onBindViewHolder folds each
        // position back into the real list size.
        return Int.MAX_VALUE
    }

    class CoverHolder(mBinding: ItemReadBookCoverBinding) : BaseHolder<ItemReadBookCoverBinding>(mBinding) {
        /**
         * The cast needs the cover image to sit inside a FrameLayout in the item layout; any other
         * parent type throws while the holder is being created.
         */
        val layoutParams: FrameLayout.LayoutParams = mBinding.readBookCoverIv.layoutParams as FrameLayout.LayoutParams

    }

    fun setData(list: List<KeepReadBean>) {
        this.data = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener<KeepReadBean>) {
        itemClickListener = listener
    }


}
