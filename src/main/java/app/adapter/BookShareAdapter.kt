/*
 * Shows 列表书籍 covers in a horizontal-style strip where at most one item can be selected at a time.
 * selectedPosition holds the chosen position, or -1 for none, and every bind reads it to set the
 * select button. A click changes it and reports a new selection to callBack, then rebinds all rows
 * so the previously chosen button clears.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bravifen.weread.R
import com.bravifen.weread.bean.列表书籍
import com.bravifen.weread.databinding.ItemBookShareBinding
import com.cyririx.lib.base.BaseAdapter
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.utils.Screen

class BookShareAdapter(context: Context, private val callBack: OnSeraCallBack<列表书籍>) :
    BaseAdapter<ItemBookShareBinding, 列表书籍>(context) {
    /**
     * -1 means nothing is selected; any other value is an adapter position.
     */
    private var selectedPosition = -1

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemBookShareBinding {
        return ItemBookShareBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onBindViewHolder(position: Int, mBinding: ItemBookShareBinding, item: 列表书籍) {
        bindItem(position, mBinding as ItemBookShareBinding, item as 列表书籍)
    }

    fun bindItem(position: Int, mBinding: ItemBookShareBinding, bean: 列表书籍) {
        try {
            Glide.with(mContext).load(bean.thumb)
                .placeholder(R.mipmap.ic_default_book)
                .error(R.mipmap.ic_default_book)
                .into(mBinding.bookCoverIv)

            // The outer edges get 19 dp and each inner edge 6 dp, so two neighbouring covers sit
            // 12 dp apart. A single item takes the position-0 branch.
            if (position == 0) {
                mBinding.root.setPadding(
                    Screen.get().dpToPxInt(19f),
                    0,
                    Screen.get().dpToPxInt(6f),
                    0
                )
            } else if (position == itemCount - 1) {
                mBinding.root.setPadding(
                    Screen.get().dpToPxInt(6f),
                    0,
                    Screen.get().dpToPxInt(19f),
                    0
                )
            } else {
                mBinding.root.setPadding(
                    Screen.get().dpToPxInt(6f),
                    0,
                    Screen.get().dpToPxInt(6f),
                    0
                )
            }
            // The selected state comes only from selectedPosition, so recycled rows never keep a
            // stale checkmark.
            mBinding.selectBtn.isSelected = selectedPosition == position
            // The listener captures the position and bean from this bind; the full rebind after
            // each click refreshes them.
            mBinding.selectBtn.setOnClickListener {
                // Tapping the selected item clears the selection without calling callBack.
                if (mBinding.selectBtn.isSelected) {
                    selectedPosition = -1
                } else {
                    selectedPosition = position
                    // A new selection is reported with code 0 and the chosen bean.
                    callBack.onResult(0, bean)
                }
                // Rebinds every row so only the new selectedPosition appears selected.
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
