/*
 * Reports a finished spring-back. Animator also calls onAnimationEnd after a cancel, so the
 * layout's callback gets the starting offsets only when the view has actually reached 0 on both
 * axes.
 */
package ui.springback

import android.animation.Animator
import android.view.View
import app.novel.anim.AnimatorListener

class SpringBackListener(
    private val view: View,
    private val springBackLayout: SpringBackLayout,
    private val translationX: Float,
    private val translationY: Float
) : AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        if (view.translationX == 0.0f && view.translationY == 0.0f) {
            springBackLayout.getOnSpringBack()?.invoke(translationX, translationY)
        }
    }
}
