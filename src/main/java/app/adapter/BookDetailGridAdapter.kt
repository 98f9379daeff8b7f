/*
 * Shows 列表书籍 items as fixed-size covers with a title and a corner tag, using
 * ItemBookdetailG1Binding rows. The cover size and row padding are worked out once from the screen
 * width when the adapter is built. inflate applies them to each new row, and bindItem only fills
 * in content. getData turns the current list into BookCoverBean pairs of id and thumb, in list
 * order.
 */
package app.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bravifen.weread.R
import com.bravifen.weread.bean.BookCoverBean
import com.bravifen.weread.bean.列表书籍
import com.bravifen.weread.databinding.ItemBookdetailG1Binding
import com.cyririx.lib.base.BaseAdapter
import com.cyririx.lib.utils.Screen

class BookDetailGridAdapter(context: Context) : BaseAdapter<ItemBookdetailG1Binding, 列表书籍>(context) {
    /**
     * Each cover is a third of the screen width left after taking away 72 dp. On a 1080 px screen
     * where 72 dp is 216 px, that gives (1080 − 216) / 3 = 288 px.
     */
    private val coverWidth = (Screen.get().width - Screen.get().dpToPx(72f)) / 3
    /**
     * The height keeps a fixed 1.3857 ratio to the width, so 288 px wide becomes 399 px tall after
     * truncation.
     */
    private val coverHeight = (coverWidth * 1.3857f).toInt()
    private val horizontalPadding = Screen.get().dpToPxInt(8.5f)
    private val verticalPadding = Screen.get().dpToPxInt(14f)

    /**
     * Casts each stored element to 列表书籍, so the list must hold only that type. An empty list gives
     * an empty result.
     */
    fun getData(): java.util.ArrayList<BookCoverBean> {
        val coverBeans = java.util.ArrayList<BookCoverBean>()
        list.forEach {
            val bean = it as 列表书籍
            coverBeans.add(BookCoverBean(bean.id, bean.thumb))
        }
        return coverBeans
    }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemBookdetailG1Binding {
        // Size and padding are the same for every row, so they are set once here instead of on
        // each bind.
        val binding = ItemBookdetailG1Binding.inflate(inflater, parent, attachToParent)
        val layoutParams =
            binding.bookCoverLay.bookCoverIv.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = coverWidth.toInt()
        layoutParams.height = coverHeight
        binding.bookCoverLay.bookCoverIv.layoutParams = layoutParams
        // Padding is 8.5 dp on both sides and 14 dp at the bottom, with none on top.
        binding.root.setPadding(horizontalPadding, 0, horizontalPadding, verticalPadding)
        return binding
    }

    override fun onBindViewHolder(position: Int, mBinding: ItemBookdetailG1Binding, item: 列表书籍) {
        bindItem(position, mBinding as ItemBookdetailG1Binding, item as 列表书籍)
    }

    fun bindItem(position: Int, mBinding: ItemBookdetailG1Binding, bean: 列表书籍) {
        try {
            Glide.with(
                mContext
            ).load(bean.thumb)
                .placeholder(R.mipmap.ic_default_book).error(
                    R.mipmap.ic_default_book
                ).into(
                    mBinding.bookCoverLay.bookCoverIv
                )
            mBinding.bookNameTv.text = bean.title
            // book_type 3 shows the ic_vip background with no text and takes priority over any
            // discount.
            if (bean.book_type == 3) {
                mBinding.bookCoverLay.bookTagTv.visibility = View.VISIBLE
                mBinding.bookCoverLay.bookTagTv.setBackgroundResource(R.mipmap.ic_vip)
                // The text is cleared because a recycled row may still hold discount text from an
                // earlier item.
                mBinding.bookCoverLay.bookTagTv.text = ""
            } else if (!TextUtils.isEmpty(bean.discountInfo)) {
                mBinding.bookCoverLay.bookTagTv.visibility = View.VISIBLE
                // The background is set again in this branch so a recycled row does not keep the
                // vip image.
                mBinding.bookCoverLay.bookTagTv.setBackgroundResource(R.drawable.ic_discount_red)
                mBinding.bookCoverLay.bookTagTv.text =
                    String.format(mContext.getString(R.string.work_discount), bean.discountInfo)
            } else {
                mBinding.bookCoverLay.bookTagTv.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
