/*
 * Binds home-page book cards showing a fixed-size cover, the title, a tag view for book_type 3 and
 * the first tag's name. Cover size is computed once per adapter in pixels and applied at inflate
 * time, so binding only fills content and padding. setData copies the incoming items into list
 * before passing them to the base class, clearData empties list, and bookCovers builds a fresh id
 * and thumb list in the current item order.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bravifen.weread.R
import com.bravifen.weread.bean.BookCoverBean
import com.bravifen.weread.bean.HomeBookBean
import com.bravifen.weread.databinding.ItemHomeBookBinding
import com.cyririx.lib.base.BaseAdapter
import com.cyririx.lib.utils.Screen

class HomeBookAdapter(context: Context) : BaseAdapter<ItemHomeBookBinding, HomeBookBean>(context) {
    private val coverWidth = Screen.get().dpToPxInt(81f)
    /**
     * For example, an 81 dp width of 243 px at 3x density gives 243 × 1.3857 = 336.7251, truncated
     * to 336 px.
     */
    private val coverHeight = (coverWidth * 1.3857f).toInt()
    private val edgePadding = Screen.get().dpToPxInt(19f)
    private val innerPadding = Screen.get().dpToPxInt(14f)

    fun clearData() {
        list.clear()
        super.setData(list)
    }

    val bookCovers: ArrayList<BookCoverBean>
        get() {
            val res = ArrayList<BookCoverBean>()
            for (bean in list) {
                res.add(
                    BookCoverBean(
                        bean.id,
                        bean.thumb
                    )
                )
            }

            return res
        }

    /**
     * Clearing before the copy means that passing the adapter's own list would leave it empty.
     */
    override fun setData(list: MutableList<HomeBookBean>) {
        this.list.clear()
        this.list.addAll(list)
        super.setData(list)
    }

    override fun inflate(
        inflater: LayoutInflater, parent: ViewGroup,
        attachToParent: Boolean
    ): ItemHomeBookBinding {
        return ItemHomeBookBinding.inflate(inflater, parent, attachToParent).apply {
            bookCoverIv.layoutParams = (bookCoverIv.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.width = coverWidth
                height = coverHeight
            }
        }
    }

    override fun onBindViewHolder(
        position: Int,
        binding: ItemHomeBookBinding,
        bean: HomeBookBean
    ) {
        try {
            // The first card gets edgePadding on the left, the last gets innerPadding on the left
            // and edgePadding on the right, and others only innerPadding on the left. With a
            // single item, position 0 is also the last, but the first branch wins, so there is no
            // right edge padding.
            if (position == 0) {
                binding.root.setPadding(edgePadding, 0, 0, 0)
            } else if (position == itemCount - 1) {
                binding.root.setPadding(innerPadding, 0, edgePadding, 0)
            } else {
                binding.root.setPadding(innerPadding, 0, 0, 0)
            }


            Glide.with(mContext).load(bean.thumb).placeholder(R.drawable.default_small_book_icon)
                .error(R.drawable.default_small_book_icon)
                .into(binding.bookCoverIv)
            if (bean.book_type == 3) {
                binding.bookTagTv.visibility = View.VISIBLE
            } else {
                binding.bookTagTv.visibility = View.GONE
            }
            binding.bookNameTv.text = bean.title
            // A null or empty tag list hides the label; otherwise only the first tag's name is
            // shown.
            if (null == bean.tag || bean.tag?.isEmpty() == true) {
                binding.bookLabelTv.visibility = View.GONE
            } else {
                binding.bookLabelTv.text = bean.tag?.getOrNull(0)?.tag_name
                binding.bookLabelTv.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }
    }
}
