/*
 * Binds home feed rows with a fixed-size cover, title, latest chapter line, description, a rank
 * label and up to two tag names. Cover size is computed once per adapter and applied at inflate
 * time. During binding the rank label is reset to hidden before being shown again, and the info
 * row's visibility is decided last from the final state of the rank label and tag views, so that
 * order must be kept. setData and clearData both refill list and hand that same list to the base
 * class.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bravifen.weread.R
import com.bravifen.weread.bean.HomeBookBean
import com.bravifen.weread.databinding.ItemHomeFeedBinding
import com.cyririx.lib.base.BaseAdapter
import com.cyririx.lib.utils.Screen

class HomeFeedAdapter(context: Context) : BaseAdapter<ItemHomeFeedBinding, HomeBookBean>(context) {
    private val coverWidth = Screen.get().dpToPxInt(71f)
    /**
     * For example, a 71 dp width of 213 px at 3x density gives 213 × 1.3857 = 295.1541, truncated
     * to 295 px.
     */
    private val coverHeight = (coverWidth * 1.3857f).toInt()
    private val bottomPadding = Screen.get().dpToPxInt(64f)
    private val spacing = Screen.get().dpToPxInt(14f)

    fun clearData() {
        list.clear()
        super.setData(list)
    }

    /**
     * Clearing before the copy means that passing the adapter's own list would leave it empty.
     */
    override fun setData(dataList: MutableList<HomeBookBean>) {
        list.clear()
        list.addAll(dataList)
        super.setData(list)
    }

    override fun inflate(
        inflater: LayoutInflater, parent: ViewGroup,
        attachToParent: Boolean
    ): ItemHomeFeedBinding {
        return ItemHomeFeedBinding.inflate(inflater, parent, attachToParent).apply {
            bookCoverIv.layoutParams = (bookCoverIv.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.width = coverWidth
                this.height = coverHeight
            }
        }
    }

    override fun onBindViewHolder(
        position: Int,
        binding: ItemHomeFeedBinding,
        bean: HomeBookBean
    ) {
        try {
            // Every row except the last gets spacing at the bottom, and the last gets the larger
            // bottomPadding. With one item, position 0 matches first, so it gets only spacing.
            if (position == 0) {
                binding.root.setPadding(0, 0, 0, spacing)
            } else if (position == itemCount - 1) {
                binding.root.setPadding(0, 0, 0, bottomPadding)
            } else {
                binding.root.setPadding(0, 0, 0, spacing)
            }

            Glide.with(mContext).load(bean.thumb)
                .placeholder(R.drawable.default_small_book_icon)
                .error(R.drawable.default_small_book_icon)
                .into(binding.bookCoverIv)

            binding.bookTagIv.visibility =
                if (bean.book_type == 3) View.VISIBLE else View.GONE

            binding.bookNameTv.text = bean.title
            // Joins the localized latest string and chapter_num with a space, for example
            // "<latest> 12" for chapter_num 12.
            binding.bookChapterTv.text = "${mContext.getString(R.string.latest)} ${bean.chapter_num}"
            binding.bookDescriptionTv.text = bean.description

            // The label row shows only when rank_info is present and its ranking is non-empty; it
            // is hidden first so a recycled row does not keep an older label.
            binding.bookLabelLay.visibility = View.GONE
            bean.rank_info?.let { rank ->
                if (!rank.ranking.isNullOrEmpty()) {
                    binding.bookLabelTv.text = rank.ranking
                    binding.bookLabelLay.visibility = View.VISIBLE
                }
            }

            binding.bookTagTv.apply {
                if (bean.tag.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    // With two or more tags, the first two names are joined by " · ", so tags A,
                    // B, C give "A · B"; with one tag, its name is shown alone.
                    text = bean.tag?.let {
                        if (it.size > 1) {
                            "${it.getOrNull(0)?.tag_name} · ${it.getOrNull(1)?.tag_name}"
                        } else {
                            it.getOrNull(0)?.tag_name
                        }
                    }
                    visibility = View.VISIBLE
                }
            }

            // Hide the info row when neither rank label nor tags are shown
            if (binding.bookLabelLay.visibility == View.GONE && binding.bookTagTv.visibility == View.GONE) {
                binding.viLay.visibility = View.GONE
            } else {
                binding.viLay.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }
    }
}
