/*
 * Binds the channel list used by the pay pickers and tracks a single selected row by index.
 * Setting `select` rebinds every row so that only the row at that index shows the chosen mark.
 * 默认选中渠道 turns that index back into an item.
 */
package com.bravifen.weread.pay

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bravifen.weread.R
import com.bravifen.weread.databinding.ItemNewChannelBinding
import com.cyririx.lib.base.BaseAdapter
import com.cyririx.lib.utils.Screen

import perfect.planet.pay.PayInfo.PayItem

class NewChannelAdapter(context: Context) : BaseAdapter<ItemNewChannelBinding, PayItem>(context) {

    /**
     * An index into the adapter's list, not an id; its default of 0 picks the first row.
     */
    var select = 0
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Returns null when the list is null or `select` is out of range. For example, `select` 2 with
     * two items gives null.
     */
    fun 默认选中渠道(): PayItem? {
        if (list == null) {
            return null
        }
        if (list.size > select && select >= 0) {
            return list[select]
        }
        return null
    }

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup, b: Boolean): ItemNewChannelBinding {
        return ItemNewChannelBinding.inflate(layoutInflater, parent, b)
    }

    override fun onBindViewHolder(position: Int, mBinding: ItemNewChannelBinding, item: PayItem) {
        try {
            Glide.with(mContext).load(item.icon)
                    .placeholder(R.drawable.pic_add_pay_default)
                    .error(R.drawable.pic_add_pay_default)
                    .into(mBinding.channelIv)
            mBinding.channelTv.text = item.title
            // Colours and the border are reapplied on every bind because row views are reused
            // across positions.
            mBinding.channelLay.setColor("#FFFFFF")
            mBinding.channelLay.setBorder(Screen.get().dpToPxInt(1f), "#F0F0F0")
            mBinding.channelTv.setTextColor(Color.parseColor("#FF666666"))

            // The row's position is compared with `select`, so the mark follows the index even if
            // the list contents change.
            if (select == position) {
                mBinding.selectIv.setImageResource(R.drawable.pic_choice_normal)
            } else {
                mBinding.selectIv.setImageResource(R.drawable.pic_choice_disable)
            }
            // Each row gets 12dp of top padding, converted to pixels for the current screen.
            mBinding.root.setPadding(0, Screen.get().dpToPxInt(12f), 0, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
