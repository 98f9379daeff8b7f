/*
 * Shows a row of small images that follows a ViewPager2 and marks the current page with the
 * selected drawable. setupWithViewPager registers a page callback and, when an adapter is set,
 * builds one indicator per carousel item. Positions are taken modulo carouselCount, so a pager
 * with more pages than items maps each page onto an item. removeAllViews clears this view's
 * children, including the inflated layout, and the indicators are then added directly to this
 * view.
 */
package com.cyririx.lib.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.cyririx.lib.R
import com.cyririx.lib.utils.Screen

class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val indicatorContainer: LinearLayout
    private var indicatorCount: Int = 0
    private var selectedPosition: Int = 0

    private val indicatorSize: Int
    private val indicatorSpacing: Int

    init {
        LayoutInflater.from(context).inflate(R.layout.page_indicator, this, true)
        indicatorContainer = findViewById(R.id.indicatorContainer)
        indicatorSize = Screen.get().dpToPxInt(4f)
        indicatorSpacing = Screen.get().dpToPxInt(0f)
    }

    /**
     * carouselCount must be nonzero because it is used as a modulo divisor; each call registers
     * one more callback.
     */
    fun setupWithViewPager(viewPager: ViewPager2, carouselCount: Int) {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // E.g. position 7 with carouselCount 3 selects indicator 1.
                val realIndex = position % carouselCount
                updateSelectedPosition(realIndex)
            }
        })

        viewPager.adapter?.let {
            indicatorCount = carouselCount
            removeAllViews()
            for (i in 0 until indicatorCount) {
                addIndicator()
            }
            updateSelectedPosition(viewPager.currentItem % carouselCount)
        }
    }

    private fun addIndicator() {
        val indicator = ImageView(context)
        // Each indicator is 8dp wide and 4dp tall. indicatorCount is already set here, so with two
        // or more indicators every one gets the end margin, which is currently 0dp.
        val params = LayoutParams(indicatorSize * 2, indicatorSize).apply {
            if (indicatorCount > 1) marginEnd = indicatorSpacing
        }
        indicator.layoutParams = params
        indicator.setImageResource(R.drawable.indicator_unselected)
        addView(indicator)
    }

    private fun updateSelectedPosition(index: Int) {
        selectedPosition = index
        for (i in 0 until indicatorCount) {
            // Relies on children 0 until indicatorCount being the ImageViews added in
            // setupWithViewPager.
            val indicator = getChildAt(i) as ImageView
            if (i == selectedPosition) {
                indicator.setImageResource(R.drawable.indicator_selected)
            } else {
                indicator.setImageResource(R.drawable.indicator_unselected)
            }
        }
    }

    fun setAlignment(alignment: Alignment) {
        // START and END also center vertically, while CENTER centers on both axes.
        val gravity = when (alignment) {
            Alignment.START -> Gravity.START or Gravity.CENTER_VERTICAL
            Alignment.CENTER -> Gravity.CENTER
            Alignment.END -> Gravity.END or Gravity.CENTER_VERTICAL
        }
        setGravity(gravity)
    }

    enum class Alignment {
        START,
        CENTER,
        END
    }

}
