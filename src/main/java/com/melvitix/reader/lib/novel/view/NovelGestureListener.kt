/*
 * Passes single taps from a GestureDetector on to NovelView.
 */
package com.melvitix.reader.lib.novel.view

import android.view.GestureDetector
import android.view.MotionEvent

class NovelGestureListener(private val view: NovelView) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Returning true claims the down event; otherwise GestureDetector would not report the later
     * tap.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        view.onSingleTapUp(e)
        return super.onSingleTapUp(e)
    }
}
