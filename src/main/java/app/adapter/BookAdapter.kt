/*
 * Binds 列表书籍 items into ItemCategoryBookBinding rows on top of BaseAdapter. BaseAdapter calls
 * inflate for each new row and onBindViewHolder for each position, which hands off to bindItem.
 * bindItem loads the cover through Glide, picks at most one label for the tag view, and fills in
 * the title, description and score.
 */
package app.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bravifen.weread.R
import com.bravifen.weread.bean.列表书籍
import com.bravifen.weread.databinding.ItemCategoryBookBinding
import com.cyririx.lib.base.BaseAdapter

class BookAdapter(context: Context) : BaseAdapter<ItemCategoryBookBinding, 列表书籍>(context) {
    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemCategoryBookBinding {
        return ItemCategoryBookBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(position: Int, mBinding: ItemCategoryBookBinding, item: 列表书籍) {
        bindItem(position, mBinding, item)
    }

    fun bindItem(position: Int, mBinding: ItemCategoryBookBinding, bean: 列表书籍) {
        try {
            // The same default-book image is shown while the cover loads and stays if the load
            // fails.
            Glide.with(
                mContext
            ).load(bean.thumb)
                .placeholder(R.mipmap.ic_default_book).error(
                    R.mipmap.ic_default_book
                ).into(
                    mBinding.bookCoverIv
                )
            // book_type 3 takes priority over a discount, so such a row shows the vip string even
            // when discountInfo is set. Every branch sets visibility because a recycled row keeps
            // whatever state its previous item left.
            if (bean.book_type == 3) {
                mBinding.bookTagTv.visibility = View.VISIBLE
                mBinding.bookTagTv.setText(R.string.vip)
            } else if (!TextUtils.isEmpty(bean.discountInfo)) {
                mBinding.bookTagTv.visibility = View.VISIBLE
                // discountInfo is placed into the work_discount format string, so that resource
                // must contain exactly one placeholder for it.
                mBinding.bookTagTv.text =
                    String.format(mContext.getString(R.string.work_discount), bean.discountInfo)
            } else {
                mBinding.bookTagTv.visibility = View.GONE
            }
            mBinding.bookNameTv.text = bean.title
            mBinding.bookContentTv.text = bean.description
            // The info line shows the score field as given; it is not formatted here.
            mBinding.bookInfoTv.text = bean.score
        } catch (e: Exception) {
        }
    }
}
