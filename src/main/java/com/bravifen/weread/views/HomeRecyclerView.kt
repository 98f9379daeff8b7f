/*
 * A RecyclerView that always lays its items out in one horizontal row; its touch handling is plain
 * RecyclerView behavior.
 */
package com.bravifen.weread.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HomeRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        // Set here with reverseLayout false, so items follow adapter order and callers only supply
        // an adapter.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private var startX = 0f
    private var startY = 0f
    private fun getTouchSlop(): Int = ViewConfiguration.get(context).scaledTouchSlop
    private var isScrolling = false

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return super.onTouchEvent(e);
    }
}
