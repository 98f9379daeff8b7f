/*
 * Shows recommended books as cover-and-title items through BaseAdapter, which asks inflate for a
 * binding and passes each position to onBindViewHolder, which forwards it to bindItem. bindItem
 * spaces items with root padding, then fills the cover, title and corner tags from book_info. The
 * tag rules match BenefitBookAdapter's: book_type 3 gets the free tag, other books a discount
 * text, and open_speech 1 adds a listen icon.
 */
package app.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.bravifen.weread.R
import com.bravifen.weread.databinding.ItemUserBenefitRecommendBookBinding
import com.cyririx.lib.base.BaseAdapter
import com.cyririx.lib.bean.ListBookBean
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.views.BookCover

class RecommendBookAdapter(context: Context) : BaseAdapter<ItemUserBenefitRecommendBookBinding, ListBookBean>(context) {

    private fun updateTags(bookCover: BookCover, bookInfo: SeraBookInfo) {
        bookCover.initTag1Tv()
        if (bookInfo.book_type == 3) {
            bookCover.initTag2Tv()
            bookCover.initTag1Iv(R.drawable.bg_tag_pay_free)
        } else {
            if (!TextUtils.isEmpty(bookInfo.discountInfo)) {
                val tag = mContext.getString(R.string.recyle_discount2)
                val s = String.format(tag, bookInfo.discountInfo)
                bookCover.initTag2Tv("#EF563F", 15, s, 9, "#FFFFFF")
                bookCover.initTag1Iv()
            } else {
                bookCover.initTag2Tv()
                bookCover.initTag1Iv()
            }
        }

        if (bookInfo.open_speech == 1) {
            bookCover.initTag2Iv(5, intArrayOf(4, 4, 4, 4), intArrayOf(28, 28), R.drawable.ic_book_listen)
        } else {
            bookCover.initTag2Iv()
        }

    }

    /**
     * Ignores the passed inflater and attachToRoot, always inflating from the parent's context
     * without attaching to the parent.
     */
    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToRoot: Boolean
    ): ItemUserBenefitRecommendBookBinding {
        return ItemUserBenefitRecommendBookBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
    }

    fun bindItem(position: Int, binding: ItemUserBenefitRecommendBookBinding, bean: ListBookBean) {
        try {
            // Outer edges get 19dp and inner edges 5dp, giving 10dp between neighbours. A single
            // item takes this first branch and gets 5dp on the right.
            if (position == 0) {
                binding.root.setPadding(Screen.get().dpToPxInt(19f), 0, Screen.get().dpToPxInt(5f), 0)
            } else if (position == itemCount - 1) {
                binding.root.setPadding(Screen.get().dpToPxInt(5f), 0, Screen.get().dpToPxInt(19f), 0)
            } else {
                binding.root.setPadding(Screen.get().dpToPxInt(5f), 0, Screen.get().dpToPxInt(5f), 0)
            }

            val bookInfo = bean.book_info
            // With no book_info only the padding changes; cover, title and tags keep their
            // previous content.
            if (bookInfo != null) {
                binding.bookCover.setBook(bookInfo.thumb)
                binding.bookNameTv.text = bean.book_info.title
                updateTags(binding.bookCover, bookInfo)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBindViewHolder(position: Int, binding: ItemUserBenefitRecommendBookBinding, data: ListBookBean) {
        bindItem(position, binding, data)
    }

}
