/*
 * A reusable menu row with an icon and a title, which reports debounced clicks and can be shown or
 * hidden.
 */
package com.bravifen.weread.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bravifen.weread.databinding.LayoutMineItemBinding
import app.ui.DebouncedClickListener

class MineItemBtn @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val mContext = context
    private val mBinding = LayoutMineItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Changes the inflated root and this container together; show reverses both.
     */
    fun hide() {
        mBinding.root.visibility = GONE
        visibility = GONE
    }

    fun set(iconRes: Int, titleRes: Int, callback: (Int) -> Unit) {
        mBinding.itemIconIv.setImageResource(iconRes)
        mBinding.itemTitleTv.setText(titleRes)

        // The callback always receives 1, and DebouncedClickListener filters out repeat taps
        // before onNoDoubleClick runs.
        mBinding.root.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(v: View) {
                callback(1)
            }
        })
    }

    fun show() {
        mBinding.root.visibility = VISIBLE
        visibility = VISIBLE
    }

}
