/*
 * Animation listener whose three callbacks all do nothing; it is attached to the bottom panel's
 * entry animation.
 */
package com.bravifen.weread.ui.activity

import android.view.animation.Animation

internal class LayAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
}
