/*
 * Computes a view's size from its layout parameters or measured size, optionally minus padding.
 * When neither gives a usable value, it suspends until a pre-draw pass does. getSize tries
 * currentSize first, and awaitSize registers a pre-draw listener that reruns currentSize on each
 * pre-draw and resumes the coroutine once. The listener is removed either on success or on
 * cancellation.
 */
package image.size

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

interface ViewSizeResolver : SizeResolver {
    val view: View
    val subtractPadding: Boolean

    override suspend fun getSize(): Size? {
        // Fast path: the view is already measured.
        currentSize()?.let { return it }

        // Slow path: wait for the view to be measured.
        return awaitSize()
    }

    private fun currentSize(): Size? {
        val width = getWidth() ?: return null
        val height = getHeight() ?: return null
        return Size(width, height)
    }

    /**
     * The continuation is resumed only from onPreDraw. If no pre-draw ever yields a size, the
     * coroutine stays suspended until it is cancelled.
     */
    private suspend fun awaitSize(): Size = suspendCancellableCoroutine { continuation ->
        val viewTreeObserver = view.viewTreeObserver

        val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
            private var isResumed = false

            override fun onPreDraw(): Boolean {
                val size = currentSize()
                if (size != null) {
                    // Compare and set.
                    removeOnPreDrawListenerSafely(viewTreeObserver, this)
                    // The flag stops a later pre-draw, dispatched before removal takes effect,
                    // from resuming the continuation a second time, which would throw.
                    if (!isResumed) {
                        isResumed = true
                        continuation.resume(size)
                    }
                }

                // Returning true lets the current draw proceed whether or not a size was found.
                return true
            }
        }

        viewTreeObserver.addOnPreDrawListener(preDrawListener)
        // Removes the listener on cancellation so it stops polling after the caller gives up.
        continuation.invokeOnCancellation { removeOnPreDrawListenerSafely(viewTreeObserver, preDrawListener) }
    }

    private fun getWidth(): Dimension? {
        val params = view.layoutParams
        return computeDimension(
            layoutParamSize = params?.width ?: View.NO_ID,
            paramSize = view.width,
            padding = if (subtractPadding) view.paddingLeft + view.paddingRight else 0
        )
    }

    private fun getHeight(): Dimension? {
        val params = view.layoutParams
        return computeDimension(
            layoutParamSize = params?.height ?: View.NO_ID,
            paramSize = view.height,
            padding = if (subtractPadding) view.paddingTop + view.paddingBottom else 0
        )
    }

    /**
     * WRAP_CONTENT yields Undefined rather than null, so currentSize treats it as known. Otherwise
     * a layout width of 300 with padding 20 gives Px(280). Negative special values, such as
     * MATCH_PARENT or the NO_ID used when params are absent, give a non-positive result and fall
     * through to the measured size.
     */
    private fun computeDimension(layoutParamSize: Int, paramSize: Int, padding: Int): Dimension? {
        when (layoutParamSize) {
            ViewGroup.LayoutParams.WRAP_CONTENT ->
                return Dimension.Undefined

            else -> {
                // Try the view's layout parameters.
                val insetParamSize = layoutParamSize - padding
                if (insetParamSize > 0) {
                    return Dimension.Px(insetParamSize)
                }

                // Try the view's measured size.
                val measuredSize = paramSize - padding
                if (measuredSize > 0) {
                    return Dimension.Px(measuredSize)
                }
            }
        }
        // Null means the dimension is not known yet. It sends getSize to the slow path or keeps
        // the listener waiting.
        return null
    }

    /**
     * If the captured observer is no longer alive, the view's current observer is used instead,
     * since calls on a dead observer throw.
     */
    private fun removeOnPreDrawListenerSafely(observer: ViewTreeObserver, victim: ViewTreeObserver.OnPreDrawListener) {
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(victim)
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(victim)
        }
    }
}
