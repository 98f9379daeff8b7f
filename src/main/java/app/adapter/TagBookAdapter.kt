/*
 * Binds the book cards for a tag. Each card has a fixed-size cover loaded by Glide, the book name,
 * and a tag badge shown only for book_type 3. The cover size is computed once per adapter and
 * applied when a view is inflated. toBookCovers exports id and thumbnail pairs in list order.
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
import com.bravifen.weread.bean.HomeTagBean
import com.bravifen.weread.databinding.ItemHomeTagBookBinding
import com.cyririx.lib.base.BaseAdapter
import com.cyririx.lib.utils.Screen

class TagBookAdapter(context: Context) :
    BaseAdapter<ItemHomeTagBookBinding, HomeTagBean.TagBookBean>(context) {
    private val coverWidth = Screen.get().dpToPxInt(96f)
    /**
     * Height keeps a 1.3857 ratio to width and is truncated; if 96dp maps to 288px, the height is
     * 288 × 1.3857 = 399.08, stored as 399.
     */
    private val coverHeight = (coverWidth * 1.3857f).toInt()

    override fun setData(data: MutableList<HomeTagBean.TagBookBean>) {
        list.clear()
        list.addAll(data)
        super.setData(list)
    }

    fun toBookCovers(): ArrayList<BookCoverBean> {
        val list = arrayListOf<BookCoverBean>()
        for (bean in this.list) {
            list.add(BookCoverBean(bean.book_id, bean.thumb))
        }
        return list
    }

    override fun inflate(
        inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean
    ): ItemHomeTagBookBinding {
        val binding = ItemHomeTagBookBinding.inflate(inflater, parent, attachToRoot)
        // Sizing here rather than in onBindViewHolder sets it once per created view, and recycled
        // views keep it.
        val layoutParams = binding.bookCoverIv.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = coverWidth
        layoutParams.height = coverHeight
        binding.bookCoverIv.layoutParams = layoutParams
        return binding
    }

    override fun onBindViewHolder(
        position: Int,
        binding: ItemHomeTagBookBinding,
        item: HomeTagBean.TagBookBean,
    ) {
        try {
            // The same drawable serves as the placeholder while loading and as the fallback when
            // loading fails.
            Glide.with(mContext).load(item.thumb).placeholder(R.drawable.layer_holder)
                .error(R.drawable.layer_holder).into(binding.bookCoverIv)
            binding.bookNameTv.text = item.book_name
            if (item.book_type == 3) {
                binding.bookTagTv.visibility = View.VISIBLE
            } else {
                binding.bookTagTv.visibility = View.GONE
            }
        } catch (_: Exception) {
        }
    }
}
