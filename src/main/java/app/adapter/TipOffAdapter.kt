/*
 * Shows report reasons as selectable rows, with at most one selected. setSelect stores the index
 * and rebinds so the chosen row is highlighted, and getSelected returns that row's bean.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bravifen.weread.bean.TipOffBean
import com.bravifen.weread.databinding.ItemTipsOffBinding
import com.cyririx.lib.base.BaseAdapter

class TipOffAdapter(context: Context) :
    BaseAdapter<ItemTipsOffBinding, TipOffBean>(context) {
    /**
     * -1 means nothing is selected.
     */
    private var selectedIndex = -1

    @SuppressLint("NotifyDataSetChanged")
    fun setSelect(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }

    fun getSelected(): TipOffBean? {
        // Any exception from the lookup gives null instead of propagating.
        return try {
            list[selectedIndex]
        } catch (e: Exception) {
            null
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemTipsOffBinding {
        return ItemTipsOffBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onBindViewHolder(position: Int, mBinding: ItemTipsOffBinding, bean: TipOffBean) {
        mBinding.tv.text = bean.name
        // The highlight is compared against the bound position, so it follows the row position
        // rather than a particular bean.
        if (selectedIndex == position) {
            mBinding.tv.setColor("#FDEEEB")
            mBinding.tv.setTextColor(Color.parseColor("#EF563F"))
        } else {
            mBinding.tv.setColor("#F0F0F0")
            mBinding.tv.setTextColor(Color.parseColor("#333333"))
        }
    }
}
