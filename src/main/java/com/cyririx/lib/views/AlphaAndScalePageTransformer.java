/*
 * Shrinks ViewPager pages with their distance from center, down to a floor, and shifts any page
 * that is off center down and toward its own side.
 */
package com.cyririx.lib.views;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cyririx.lib.utils.Log;

/**
 * 功能描述：ViewPager 页面切换时的缩放与位移效果
 */

public class AlphaAndScalePageTransformer implements ViewPager.PageTransformer {

    final float SCALE_MAX = 0.8f;
    final float ALPHA_MAX = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        Log.w("zmg", "值为：" + position);
        // Scale drops by 0.2 per page of offset and is floored at SCALE_MAX: position 0 gives 1,
        // position 0.5 gives 0.9, and position 1 or beyond gives 0.8.
        float scale = Math.max(1 - Math.abs(position) * (1 - SCALE_MAX), SCALE_MAX);

        Log.w("zmg", "缩放比例为：" + scale);
        if (position != 0) {
            // This is half the shrink, e.g. 0.1 at scale 0.8, so the page moves down and sideways
            // by 10% of its height and width.
            float ms = (1f - scale) / 2f;
            page.setTranslationY(ms * page.getHeight());
            if (position < 0) {
                page.setTranslationX(-ms * page.getWidth());
            } else {
                page.setTranslationX(ms * page.getWidth());
            }
        }
        page.setScaleX(scale);
        page.setScaleY(scale);
    }


}
