/*
 * A ConstraintLayout title bar that applies top padding when created. When the statusBarHeight
 * attribute is positive, it adds a full-width child view of that height.
 */
package com.dratedor.pay.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import pay.R
import pay.request.ScreenAdapter.applyTopPadding

class TitleBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    init {
        applyTopPadding()
        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(it, R.styleable.TitleBar)
            // The attribute defaults to 0, so a bar without it gets no spacer.
            val h = typedArray.getDimension(R.styleable.TitleBar_statusBarHeight, 0f)
            typedArray.recycle() // 释放资源
            if (h > 0) {
                val statusBarHeight = View(context)
                // getDimension returns pixels as a float, and toInt truncates them, so 24.6
                // becomes 24.
                val layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, h.toInt())
                layoutParams.leftToLeft = LayoutParams.PARENT_ID
                layoutParams.rightToRight = LayoutParams.PARENT_ID
                layoutParams.topToTop = LayoutParams.PARENT_ID
                // With a fixed height and both top and bottom tied to the parent, the spacer sits
                // centred vertically.
                layoutParams.bottomToBottom = LayoutParams.PARENT_ID
                statusBarHeight.layoutParams = layoutParams
                addView(statusBarHeight)
            }
        }
    }

}
