/*
 * Turns scroll gestures into drag state on a PageFlipView. Each onScroll measures the total offset
 * from the gesture start. While touchState is 0, it picks a direction from that offset, mirrored
 * when reversed, and flip type 1 also captures page bitmaps into novelContext. It then drags root
 * when no page turn applies.
 */
package app.novel.view

import android.view.GestureDetector
import android.view.MotionEvent
import mapper.ChapterMapper

/**
 * 手动滑动的手势监听器
 */
class PageScrollListener(private val view: PageFlipView) : GestureDetector.SimpleOnGestureListener() {
    /**
     * For flip type 1, each new touch clears the previous touch state and ends any flip before
     * scrolling starts. The block's result is discarded and true is returned.
     */
    override fun onDown(e: MotionEvent) = true.apply {
        if (view.config.flipType == 1) {
            view.resetTouchState()
            view.notifyFlipEnd()
        }
    }
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (e1 != null) {
            view.dragOffsetX = e2.x - e1.x
            view.dragOffsetY = e2.y - e1.y

            when (view.config.flipType) {
                0 -> {
                    if (view.touchState == 0) {
                        // A dragOffsetX of -30 without reversed means next, giving touchState 1 if
                        // hasNext. With reversed, the same drag checks hasPrevious and also sets
                        // 1.
                        val dragNext = if (view.reversed) view.dragOffsetX > 0 else view.dragOffsetX < 0
                        if (dragNext) {
                            if (view.hasNext) view.touchState = if (view.reversed) -1 else 1
                        } else {
                            if (view.hasPrevious) view.touchState = if (view.reversed) 1 else -1
                        }
                    }
                }
                1 -> {
                    if (view.touchState == 0) {
                        val dragNext = if (view.reversed) view.dragOffsetX > 0 else view.dragOffsetX < 0
                        val currentFlipView = view.currentFlipView
                        if (dragNext) {
                            val nextFlipView = view.nextFlipView
                            if (view.hasNext && currentFlipView != null && nextFlipView != null) {
                                view.touchState = if (view.reversed) -1 else 1

                                view.novelContext.contentBitmap = ChapterMapper.map(currentFlipView)
                                view.novelContext.previewBitmap = ChapterMapper.map(nextFlipView)
                            }
                        } else {
                            val prevFlipView = view.prevFlipView
                            if (view.hasPrevious && prevFlipView != null && currentFlipView != null) {
                                view.touchState = if (view.reversed) 1 else -1

                                // Going back, the previous page becomes the content bitmap and the
                                // current page the preview, the reverse of the forward case.
                                view.novelContext.contentBitmap = ChapterMapper.map(prevFlipView)
                                view.novelContext.previewBitmap = ChapterMapper.map(currentFlipView)
                                when (view.touchState) {
                                    1 -> {
                                        prevFlipView.startDrag(view.dragOffsetX, view.dragOffsetY)
                                    }
                                    -1 -> {
                                        prevFlipView.startDragFlipped(view.dragOffsetX, view.dragOffsetY)
                                    }
                                }
                                view.pageOffset = 1
                                view.flipBy(-1)
                            }
                        }
                    } else {
                        // Once a direction is set, later events in the gesture pass the total
                        // offsets on.
                        when (view.touchState) {
                            1 -> view.dragFlip(view.dragOffsetX, view.dragOffsetY)
                            -1 -> view.releaseFlip(view.dragOffsetX, view.dragOffsetY)
                        }
                    }
                }
            }
            when (view.config.flipType) {
                0,
                1 -> {
                    // distanceX is the last x minus the new x, so it is positive when the finger
                    // moves left. Root is dragged in three cases: items exist and no direction
                    // could be chosen at an edge; the finger goes against the chosen direction; or
                    // root is already shifted and distanceX has the same sign as its translation,
                    // for example translationX 20 with distanceX 5.
                    if (
                        (view.adapter.itemCount > 0 && (view.touchState == 0 && (!view.hasPrevious || !view.hasNext)))
                        || (view.touchState == 1 && view.dragOffsetX > 0)
                        || (view.touchState == -1 && view.dragOffsetX < 0)
                        || (view.root.translationX > 0 && distanceX > 0)
                        || (view.root.translationX < 0 && distanceX < 0)
                    ) {
                        view.dragTarget(view.root, distanceX, 0.0f)
                    }
                }
            }
        }
        return super.onScroll(e1, e2, distanceX, distanceY)
    }
}
