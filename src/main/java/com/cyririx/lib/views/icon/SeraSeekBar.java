/*
 * Renders its own content to a bitmap: setColor re-measures at the current size, lays out at the
 * origin and builds the drawing cache. getDrawable then wraps that cache bitmap in a
 * BitmapDrawable. Call setColor before getDrawable so the cache reflects the current layout.
 */
package com.cyririx.lib.views.icon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class SeraSeekBar extends FrameLayout {
    private final Context mContext;

    public SeraSeekBar(Context context) {
        this(context, null);
    }

    public SeraSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

    }

    public Drawable getDrawable(){
        Bitmap bitmap = getDrawingCache();
        Drawable drawable = new BitmapDrawable(bitmap);
        return drawable;
    }

    /**
     * 重新测量、布局并生成绘制缓存，颜色参数目前未使用
     */
    public void setColor(int tag, String 白天, String 黑夜){
        // The current width and height are passed as UNSPECIFIED specs, so the children measure
        // without constraint.
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.UNSPECIFIED),MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.UNSPECIFIED));
        layout(0, 0, getWidth(), getHeight());
        buildDrawingCache();

    }
}
