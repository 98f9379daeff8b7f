/*
 * Builds a five-slot tab bar in which each slot is a clickable row holding a radio button and a
 * label. initView collects the buttons and labels into parallel lists in slot order and wires each
 * slot through initCheck, so index i always means bar(i+1), tv(i+1) and lay(i+1). Checking one
 * button unchecks the others, recolors the labels and reports the index to cb; check(index) starts
 * the same path from code.
 */
package com.bravifen.weread.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import com.bravifen.weread.databinding.LayoutHomeTabBinding

class HomeTabLayout : LinearLayout {
    /**
     * Millisecond timestamp that each checked-state change subtracts from
     * System.currentTimeMillis(); this class only reads it.
     */
    var c: Long = 0
    interface CallBack {
        fun onCheck(index: Int)
        /**
         * The empty default body means implementers only have to supply onCheck.
         */
        fun onDoubleClick(index: Int) {
        }
    }
    var cb: CallBack? = null

    private lateinit var mBinding: LayoutHomeTabBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    private fun initCheck(
        lay: LinearLayout,
        index: Int,
        rbList: List<RadioButton>,
        tvList: List<TextView>
    ) {
        // Tapping anywhere in the row checks its button; setting an already checked button raises
        // no change event, so re-tapping the current tab reports nothing.
        lay.setOnClickListener {
            rbList[index].isChecked = true
        }
        rbList[index].setOnCheckedChangeListener { _, isChecked ->
            run {
                // A selection within 500 ms of c counts as a double click
                if (System.currentTimeMillis() - c < 500) {
                    cb?.onDoubleClick(index)
                }
                // The timing test above also runs for unchecks, including the ones the loop below
                // causes on other buttons; only a check reports onCheck and restyles the labels.
                if (isChecked) {
                    cb?.onCheck(index)
                    for (it in rbList) {
                        if (it != rbList[index]) {
                            it.isChecked = false
                        }
                    }
                    for (tv in tvList) {
                        if (tv != tvList[index]) {
                            tv.setTextColor(Color.parseColor("#999999"))
                        } else {
                            tv.setTextColor(Color.parseColor("#242323"))
                        }
                    }
                }
            }
        }
    }

    private fun initView(context: Context) {
        mBinding = LayoutHomeTabBinding.inflate(LayoutInflater.from(context), this)
        val rbList = mutableListOf<RadioButton>()
        rbList.add(mBinding.bar1)
        rbList.add(mBinding.bar2)
        rbList.add(mBinding.bar3)
        rbList.add(mBinding.bar4)
        rbList.add(mBinding.bar5)
        val tvList = mutableListOf<TextView>()
        tvList.add(mBinding.tv1)
        tvList.add(mBinding.tv2)
        tvList.add(mBinding.tv3)
        tvList.add(mBinding.tv4)
        tvList.add(mBinding.tv5)
        initCheck(mBinding.lay1, 0, rbList, tvList)
        initCheck(mBinding.lay2, 1, rbList, tvList)
        initCheck(mBinding.lay3, 2, rbList, tvList)
        initCheck(mBinding.lay4, 3, rbList, tvList)
        initCheck(mBinding.lay5, 4, rbList, tvList)
    }

    /**
     * Indexes 0 to 3 select the matching button, and any other value, negative ones included,
     * selects the fifth; the listeners run inside the try, so exceptions thrown by the callback
     * are swallowed.
     */
    fun check(index: Int) {
        try {
            when (index) {
                0 -> {
                    mBinding.bar1.isChecked = true
                }
                1 -> {
                    mBinding.bar2.isChecked = true
                }
                2 -> {
                    mBinding.bar3.isChecked = true
                }
                3 -> {
                    mBinding.bar4.isChecked = true
                }
                else -> {
                    mBinding.bar5.isChecked = true
                }
            }
        } catch (_: Exception) {}
    }

    fun setListener(cb: CallBack?) {
        this.cb = cb
    }
}
