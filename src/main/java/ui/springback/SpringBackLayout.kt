/*
 * A ConstraintLayout base that acts as a nested-scrolling parent. It lets a scrolling child be
 * pulled past its edge by moving the child's translation, with resistance that grows the further
 * the child goes, and then animates it back to rest. onStartNestedScroll records the axes, resets
 * timing and stores the child in targetView. onNestedScroll turns distance the child could not use
 * into translation and keeps the last delta and its time gap, and onNestedPreScroll takes the pull
 * back before the child scrolls. onStopNestedScroll either springs back or first plays a short
 * overshoot based on the last scroll speed, while dragTarget offers the same pull to callers that
 * move a view directly.
 */
package ui.springback

import android.animation.Animator
import android.content.Context
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import app.novel.anim.AnimatorListener
import kotlin.math.abs

abstract class SpringBackLayout(context: Context) : ConstraintLayout(context),
    SpringScrollCallback {

    private var scrollAxis = 0

    private var lastScrollTime = 0L

    private var scrollElapsed = 0L

    private var scrollDeltaX = 0

    private var scrollDeltaY = 0

    private var targetView: View? = null

    private var springAnimator: ViewPropertyAnimator? = null

    /**
     * Receives the offsets the view had when the last completed spring-back started.
     */
    private var onSpringBack: ((Float, Float) -> Unit)? = null
    fun getOnSpringBack(): ((Float, Float) -> Unit)? = onSpringBack
    /**
     * Both getters report 0 before any target has been stored.
     */
    fun getTargetTranslationX(): Float = targetView?.translationX ?: 0.0f

    fun getTargetTranslationY(): Float = targetView?.translationY ?: 0.0f

    // Resistance factor: the further the view is already pulled, the less it follows the finger.
    private fun computeDamping(range: Float, distance: Float): Float = 1.0f - distance / (range + distance)
    /**
     * computeDamping(400f, d) equals 400/(400+d), so the view follows fully at rest, by half at
     * 400 px and by a quarter at 1200 px. For example, translationX 100 and dx 50 give damping 0.8
     * and a new translationX of 60, and all 50 px are marked consumed so the child does not also
     * scroll. A step that would cross zero is clamped to 0. X and Y are handled separately, so one
     * call can pull both back.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // While the target is pulled out, scrolling back towards rest moves the target first.
        if (target.translationX > 0.0f && dx > 0) {

            var distance = abs(target.translationX)
            var damping = computeDamping(400f, distance)

            val as_x = target.translationX - dx * damping
            if (as_x >= 0) {
                target.translationX = as_x
                consumed[0] = dx
            } else {
                target.translationX = 0f
                consumed[0] = abs(as_x).toInt()
            }
        } else if (target.translationX < 0.0f && dx < 0) {

            var distance = abs(target.translationX)
            var damping = computeDamping(400f, distance)

            val as_x = target.translationX - dx * damping
            if (as_x <= 0) {
                target.translationX = as_x
                consumed[0] = dx
            } else {
                target.translationX = 0f
                consumed[0] = abs(as_x).toInt()
            }
        }
        if (target.translationY > 0.0f && dy > 0) {

            var distance = abs(target.translationY)
            var damping = computeDamping(400f, distance)

            val as_y = target.translationY - dy * damping
            if (as_y >= 0) {
                target.translationY = as_y
                consumed[1] = dy
            } else {
                target.translationY = 0f
                consumed[1] = abs(as_y).toInt()
            }
        } else if (target.translationY < 0.0f && dy < 0) {

            var distance = abs(target.translationY)
            var damping = computeDamping(400f, distance)

            val as_y = target.translationY - dy * damping
            if (as_y <= 0) {
                target.translationY = as_y
                consumed[1] = dy
            } else {
                target.translationY = 0f
                consumed[1] = abs(as_y).toInt()
            }
        }

    }

    /**
     * Cancels a running overshoot or spring-back so a new gesture picks the view up where it is.
     */
    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        springAnimator?.cancel()
    }

    /**
     * Accepts every nested scroll whatever the axes are. The stored axes later decide which
     * overshoot applies, and the target's own overscroll effect is switched off because this
     * layout moves the target instead.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        springAnimator?.cancel()

        scrollAxis = axes
        lastScrollTime = System.currentTimeMillis()
        scrollElapsed = 0L
        scrollDeltaX = 0
        scrollDeltaY = 0
        target.overScrollMode = View.OVER_SCROLL_NEVER
        targetView = target
        return true
    }

    /**
     * At rest, the overshoot is applied only when the last delta points at an edge the target can
     * no longer scroll past, or when that delta was zero. The offset is -0.05 times the speed in
     * px per second. For example, a last delta of -30 px after 16 ms gives 1000/16 * -30 = -1875
     * and an offset of 93.75 px. If the axes held both flags, neither branch sets a value, and the
     * 200 ms animation only leads into springBack.
     */
    override fun onStopNestedScroll(target: View, type: Int) {
        if (target.translationX == 0.0f && target.translationY == 0.0f) {
            // A fling that ends at an edge overshoots briefly before springing back.
            val animator = target.animate()
            springAnimator = animator
            when (scrollAxis) {
                View.SCROLL_AXIS_HORIZONTAL -> {
                    if ((scrollDeltaX >= 0 || !target.canScrollHorizontally(-1)) &&
                        (scrollDeltaX <= 0 || !target.canScrollHorizontally(1))
                    ) {
                        val magnitude = (1000.0f / scrollElapsed * scrollDeltaX).toInt()
                        animator.translationX(-magnitude * 0.05f)
                    }
                }

                View.SCROLL_AXIS_VERTICAL -> {
                    if ((scrollDeltaY >= 0 || !target.canScrollVertically(-1)) &&
                        (scrollDeltaY <= 0 || !target.canScrollVertically(1))
                    ) {
                        val magnitude = (1000.0f / scrollElapsed * scrollDeltaY).toInt()
                        animator.translationY(-magnitude * 0.05f)
                    }
                }
            }

            animator.setDuration(200)
                .setInterpolator(DecelerateInterpolator())
                .setUpdateListener(null)
                .setListener(object : AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        springBack(target)
                    }
                })
                .start()
        } else {
            // The target is already pulled out, so it returns straight to rest without an
            // overshoot.
            springBack(target)
        }
    }
    fun setOnSpringBack(onSpringBack: ((Float, Float) -> Unit)?) {
        this.onSpringBack = onSpringBack
    }
    /**
     * True while the stored target has any offset, and false when no target is stored.
     */
    fun isTranslated(): Boolean = getTargetTranslationX() != 0.0f || getTargetTranslationY() != 0.0f
    fun dragTarget(view: View, dx: Float, dy: Float) {
        // First moves a pulled-out target back towards rest, then drags it by what is left.
        targetView = view
        // As in onNestedPreScroll, a move toward rest only pulls the view back, clamped at 0, and
        // uses up that axis's whole delta. Any other move pulls the view further, with damping.
        // For example, translationX 20 with dx -20 is not toward rest, so damping 400/420 turns
        // the delta into about -19.05 and translationX becomes about 39.05.
        var consumedX = false
        var consumedY = false

        if (view.translationX > 0.0f && dx > 0.0f) {
            val nextTranslationX = view.translationX - computeDamping(400f, abs(view.translationX)) * dx
            if (nextTranslationX >= 0) {
                view.translationX = nextTranslationX
            } else {
                view.translationX = 0f
            }
            consumedX = true
        } else if (view.translationX < 0.0f && dx < 0.0f) {
            val nextTranslationX = view.translationX - computeDamping(400f, abs(view.translationX)) * dx
            if (nextTranslationX <= 0) {
                view.translationX = nextTranslationX
            } else {
                view.translationX = 0f
            }
            consumedX = true
        }
        if (view.translationY > 0.0f && dy > 0.0f) {
            val nextTranslationY = view.translationY - computeDamping(400f, abs(view.translationY)) * dy
            if (nextTranslationY >= 0) {
                view.translationY = nextTranslationY
            } else {
                view.translationY = 0f
            }
            consumedY = true
        } else if (view.translationY < 0.0f && dy < 0.0f) {
            val nextTranslationY = view.translationY - computeDamping(400f, abs(view.translationY)) * dy
            if (nextTranslationY <= 0) {
                view.translationY = nextTranslationY
            } else {
                view.translationY = 0f
            }
            consumedY = true
        }

        // A consumed axis has nothing left; otherwise the full delta remains.
        var leftX = dx - if (consumedX) dx else 0f
        var leftY = dy - if (consumedY) dy else 0f

        if (leftX != 0.0f) {
            leftX = computeDamping(400f, abs(view.translationX)) * leftX
            view.translationX = view.translationX - leftX
        }
        if (leftY == 0f) return
        computeDamping(400f, abs(view.translationY)).also { view.translationY = view.translationY - leftY * it }
    }
    /**
     * Moves an axis only when the child used none of that axis's delta, so the pull begins once
     * the child is at its edge. For example, an unconsumed -20 at rest gives a translation of +20.
     */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        if (dxConsumed == 0 && dxUnconsumed != 0) {
            target.translationX = target.translationX - computeDamping(400f, abs(target.translationX)) * dxUnconsumed
        }
        if (dyConsumed == 0 && dyUnconsumed != 0) {
            target.translationY = target.translationY - computeDamping(400f, abs(target.translationY)) * dyUnconsumed
        }

        // Keeps only this event's delta and its gap since the previous event. onStopNestedScroll
        // divides the two to get the final speed.
        val time = System.currentTimeMillis()
        scrollElapsed = time - lastScrollTime
        scrollDeltaX = dxConsumed + dxUnconsumed
        scrollDeltaY = dyConsumed + dyUnconsumed
        lastScrollTime = time
    }
    /**
     * Does nothing when the target is already at rest. The start offsets are captured before the
     * animation so that SpringBackListener can report how far the view had been pulled.
     */
    fun springBack(target: View) {
        targetView = target
        if (target.translationX == 0.0f && target.translationY == 0.0f) {
            return
        }

        val translationX = target.translationX
        val translationY = target.translationY
        // Stores the animator so that the next onNestedScrollAccepted or onStartNestedScroll can
        // cancel this return.
        springAnimator = target.animate()
        springAnimator
            ?.translationX(0.0f)
            ?.translationY(0.0f)
            ?.setDuration(400)
            ?.setInterpolator(DecelerateInterpolator())
            ?.setListener(SpringBackListener(target, this, translationX, translationY))
            ?.start()
    }

}
