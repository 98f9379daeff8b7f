/*
 * Lets a listener implement just the animator callbacks it needs, since each of the four has an
 * empty default body.
 */
package app.novel.anim

import android.animation.Animator

/**
 * Animator.AnimatorListener whose callbacks do nothing unless overridden.
 */
interface AnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
