/*
 * Binds 每日更新书籍 items into ItemBookUpdateBinding rows that show a cover, a title, one tag, an
 * optional update badge and an added marker. showUpdateStatus is fixed for the adapter when it is
 * built and decides for every row whether the badge appears. Unlike the other binders here,
 * bindItem has no try/catch, so any failure while binding reaches the caller.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bravifen.weread.R
import com.bravifen.weread.databinding.ItemBookUpdateBinding
import com.cyririx.lib.base.BaseAdapter
import com.cyririx.lib.bean.每日更新书籍
import com.cyririx.lib.utils.Screen

class BookUpdateAdapter(context: Context, private var showUpdateStatus: Boolean) :
    BaseAdapter<ItemBookUpdateBinding, 每日更新书籍?>(context) {
    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemBookUpdateBinding {
        return ItemBookUpdateBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onBindViewHolder(position: Int, mBinding: ItemBookUpdateBinding, item: 每日更新书籍?) {
        // Items are held as nullable but bound as non-null, so a null entry throws at this cast.
        bindItem(position, mBinding, item as 每日更新书籍)
    }

    fun bindItem(position: Int, mBinding: ItemBookUpdateBinding, bean: 每日更新书籍) {
        Glide.with(mContext).load(bean.thumb)
            .placeholder(R.mipmap.ic_default_book)
            .error(R.mipmap.ic_default_book)
            .into(
                mBinding.bookCoverIv
            )
        mBinding.bookNameTv.text = bean.title
        val tag = bean.tag
        // Only the first tag is shown. INVISIBLE instead of GONE keeps the label's space, so rows
        // without a tag keep the same layout.
        if (tag.size > 0) {
            mBinding.bookLabelTv.text = tag[0].tag_name
            mBinding.bookLabelTv.visibility = View.VISIBLE
        } else {
            mBinding.bookLabelTv.visibility = View.INVISIBLE
        }
        if (showUpdateStatus) {
            // update_status 1 shows ic_updated; every other value shows ic_updating.
            if (bean.update_status == 1) {
                mBinding.updateIv.setImageResource(R.mipmap.ic_updated)
            } else {
                mBinding.updateIv.setImageResource(R.mipmap.ic_updating)
            }
            mBinding.updateIv.visibility = View.VISIBLE
        } else {
            mBinding.updateIv.visibility = View.GONE
        }
        // is_add 1 shows the added layer; any other value hides it.
        if (bean.is_add == 1) {
            mBinding.addedLay.visibility = View.VISIBLE
        } else {
            mBinding.addedLay.visibility = View.GONE
        }
        // The last row gets 160 dp of bottom padding and every other row 4 dp. This is reset on
        // each bind because rows are recycled across positions.
        if (position == itemCount - 1) {
            mBinding.root.setPadding(0, 0, 0, Screen.get().dpToPxInt(160f))
        } else {
            mBinding.root.setPadding(0, 0, 0, Screen.get().dpToPxInt(4f))
        }
    }
}
