/*
 * Lays out ViewPager pages as a centred card three quarters as wide as it is tall, with
 * neighbouring pages shrinking toward MIN_SCALE and sliding aside. The constructor derives the
 * card size and side padding once, and transformPage applies them for each page position.
 */
package com.cyririx.lib.views;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cyririx.lib.utils.Log;

import org.jetbrains.annotations.NotNull;

/**
 * ViewPager 页面切换的缩小效果
 * 实现ViewPager的切换动画，在这个地方我们实现的类是ViewPager的这个接口：ViewPager.PageTransformer，
 * 之后我们需要重写这个接口的transformPage()方法，在这个方法可以实现ViewPager的Item缩放效果，
 * 滑动效果等，最小的缩放比例为MIN_SCALE
 */
public class ZoomOutPageTwoTransformer implements ViewPager.PageTransformer {
    public static double MIN_SCALE = 0.75f;
    private static final float MIN_ALPHA = 1f;
    // 图片宽
    private double cardWith;
    // 图片高
    private double cardHeight;
    // x轴间距
    private double paddingX;

    private double width;
    private double height;

    public ZoomOutPageTwoTransformer(double width, double height) {
        this.width = width;
        this.height = height;
        this.cardHeight = height;
        // With width 1080 and height 800, cardWith is 600 and paddingX is 240.
        this.cardWith = (this.height / 4) * 3;
        this.paddingX = (width - cardWith) / 2;

        Log.w("zmg", "结果为：" + width + "," + height + "," + cardWith + "," + cardHeight);

    }

    @Override
    public void transformPage(@NotNull View view, float position) {
        if (position == 0) {
            // 如果并没有移动,将view设置为平面
            view.setScaleX(1);
            view.setScaleY(1);
            view.setTranslationX((float) -paddingX);
            view.setTranslationY(0);
        } else {
            // With MIN_SCALE at 0.75, a page shrinks by a quarter per page of distance and stops
            // at that floor, so positions 1 and 2 both give 0.75.
            float scaleFactor = (float) Math.max(1 - Math.abs(position) * (1 - MIN_SCALE), MIN_SCALE);

            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

            // 最后加的是当前移动的item垂直中轴需要偏移的距离
            double offset = 0;
            if (position > 1f) {
                // Only pages past the next one get this extra pull; with the numbers above,
                // position 2 gets an offset of -75 and a translationX of -2*480-240-75 = -1275.
                offset = (-((1f - scaleFactor) / 2f) * cardWith) * (position - 1f);
            }
            view.setTranslationX((float) (-position * (width - cardWith) - paddingX + offset));
            view.setTranslationY((float) (((1f - scaleFactor) / 2f) * cardHeight));
        }
    }
}
