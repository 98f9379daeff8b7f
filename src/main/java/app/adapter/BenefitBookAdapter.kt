/*
 * Shows a row of benefit books, each with a cover and a title, and draws one position as selected.
 * onBindViewHolder hands each row to bindItem. bindItem first sizes the cover box in layoutItem,
 * then fills the cover, title and corner tags from book_info. selectedIndex is the only state
 * shared between calls: setData resets it to 0, and setSelect moves it and redraws every row.
 */
package app.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.viewbinding.ViewBinding

import com.bravifen.weread.R
import com.bravifen.weread.databinding.ItemUserBenefitBookBinding
import com.cyririx.lib.base.BaseAdapter_
import com.cyririx.lib.base.BaseHolder
import com.cyririx.lib.bean.ListBookBean
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.views.BookCover

class BenefitBookAdapter(context: Context) : BaseAdapter_<ItemUserBenefitBookBinding, BaseHolder<ItemUserBenefitBookBinding>, ListBookBean>(context) {

    /**
     * Reads bookCoverLay's LayoutParams once per holder. layoutItem edits and reassigns this same
     * object on every bind, so each field it uses is rewritten each time and nothing carries over
     * from a previously shown item.
     */
    class BenefitBookHolder(mBinding: ItemUserBenefitBookBinding) : BaseHolder<ItemUserBenefitBookBinding>(mBinding){
        val params: RelativeLayout.LayoutParams = mBinding.bookCoverLay.layoutParams as RelativeLayout.LayoutParams
    }

    private var selectedIndex = 0

    /**
     * Every branch calls all four tag initializers once, passing arguments only for the tag that
     * applies. A book_type of 3 gets the free image tag; otherwise a non-empty discountInfo gets a
     * red text tag built from the recyle_discount2 format. The listen icon depends only on
     * open_speech being 1.
     */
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

    private fun layoutItem(params: RelativeLayout.LayoutParams, position: Int, binding: ItemUserBenefitBookBinding) {
        try {
            // Outer items get 14dp on their outside edge and inner edges get 6dp, so neighbours
            // sit 12dp apart. With a single item only this first branch runs, which gives a 6dp
            // right margin.
            if (position == 0) {
                params.leftMargin = Screen.get().dpToPxInt(14f)
                params.rightMargin = Screen.get().dpToPxInt(6f)
            } else if (position == itemCount - 1) {
                params.leftMargin = Screen.get().dpToPxInt(6f)
                params.rightMargin = Screen.get().dpToPxInt(14f)
            } else {
                params.leftMargin = Screen.get().dpToPxInt(6f)
                params.rightMargin = Screen.get().dpToPxInt(6f)
            }
            // The selected cover is 86dp wide at the top, the others are 77dp wide and 13dp lower.
            // Heights come to about 119.2dp and 106.7dp, so both kinds end near 119dp at the
            // bottom.
            if (position == selectedIndex) {
                params.topMargin = 0
                params.width = Screen.get().dpToPxInt(86f)
                binding.bookCoverLay.setColor("#F95738")
                binding.bookSelectedV.visibility = View.VISIBLE
            } else {
                params.topMargin = Screen.get().dpToPxInt(13f)
                params.width = Screen.get().dpToPxInt(77f)
                binding.bookCoverLay.setColor("#00F84FA9")
                binding.bookSelectedV.visibility = View.INVISIBLE
            }
            params.bottomMargin = 0
            // Keeps a fixed height-to-width ratio. At 2x density an 86dp width is 172px, giving
            // (172 * 1.3857).toInt() = 238px.
            params.height = (params.width * 1.3857f).toInt()
            binding.bookCoverLay.layoutParams = params
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun bindItem(holder: BenefitBookHolder, position: Int, binding: ItemUserBenefitBookBinding, bean: ListBookBean){
        try {
            layoutItem(holder.params, position, binding)
            val bookInfo = bean.book_info
            // When book_info is null only the layout is updated; cover, title and tags keep
            // whatever was last set on this recycled view.
            if (bookInfo != null) {
                binding.bookCover.setBook(bookInfo.thumb)
                binding.bookNameTv.setText(bean.book_info.title)
                updateTags(binding.bookCover, bookInfo)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup): BenefitBookHolder {
        return BenefitBookHolder(ItemUserBenefitBookBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false))
    }

    override fun onBindViewHolder(
        holder: BaseHolder<ItemUserBenefitBookBinding>,
        position: Int,
        binding: ItemUserBenefitBookBinding,
        data: ListBookBean
    ) {
        bindItem(holder as BenefitBookHolder, position, binding as ItemUserBenefitBookBinding, data as ListBookBean)
    }

    override fun setData(books: List<ListBookBean>) {
        selectedIndex = 0
        super.setData(books)
    }


    /**
     * Redraws all rows, since both the old and the new selected rows change size and offset.
     */
    fun setSelect(position: Int) {
        selectedIndex = position
        notifyDataSetChanged()
    }


}
