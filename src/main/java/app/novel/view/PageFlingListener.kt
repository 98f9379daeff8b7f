/*
 * Stores each fling's horizontal velocity in the view's dragTravel and, for flip type 1, also
 * passes that velocity to moveFlip.
 */
package app.novel.view

import android.view.GestureDetector
import android.view.MotionEvent

class PageFlingListener(private val view: PageFlipView) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent) = true
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        view.dragTravel = velocityX
        if (view.config.flipType == 1) view.moveFlip(velocityX)
        return super.onFling(e1, e2, velocityX, velocityY)
    }
}
