/*
 * Page transformer that scales and fades pages as they move. Pages fully off screen sit at
 * MIN_SCALE and full opacity. Pages within one page width shrink and fade with their offset,
 * clamped so the scale never drops below MIN_SCALE.
 */
package com.cyririx.lib.views;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;

/**
 * 翻书的动画效果(作用在ViewPager)
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    /**
     * This field is public and not final, so any change to it affects every instance.
     */
    public static float MIN_SCALE = 0.96428573f;
    private static final float MIN_ALPHA = 1f;

    @Override
    public void transformPage(@NotNull View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(MIN_ALPHA);
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position < 0) { // [-1,0)
            // Shrink the page as well
            if (position < MIN_SCALE - 1) {

                position = MIN_SCALE - 1;
            }

            // With position clamped to about -0.0357, alpha runs from 1 at 0 down to about 0.929,
            // and the scale runs down to MIN_SCALE.
            page.setAlpha(2 * position + 1);

            page.setScaleY(position + 1);
            page.setScaleX(position + 1);
        } else { // [0,1]
            // Scale the page down (between MIN_SCALE and 1)

            if (position > 1 - MIN_SCALE) {

                position = 1 - MIN_SCALE;
            }
            // Mirrors the left side: the clamp keeps the scale 1 - position at or above MIN_SCALE,
            // and alpha at or above about 0.929.
            page.setAlpha(1 - 2 * position);

            page.setScaleY(1 - position);
            page.setScaleX(1 - position);
        }
    }
}
