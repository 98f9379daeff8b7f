/*
 * Draws a selection circle: the outer oval fills the view in the 环 color, and a smaller oval inset
 * by dp on each side is painted over it in the 圆 color. This leaves a ring dp pixels thick.
 * setColor stores both colors and the inset, then triggers a redraw. Until it is called the colors
 * are null, so parseColor throws and the catch prints the error.
 */
package com.cyririx.lib.views.icon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 描述：     自定义视图 - 选择框
 */
public class SeraUnSelect extends View {

    public SeraUnSelect(Context context) {
        this(context, null);
    }

    public SeraUnSelect(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeraUnSelect(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private String 环, 圆;
    private float dp;

    public void setColor(String 环, String 圆, float dp) {
        this.环 = 环;
        this.圆 = 圆;
        this.dp = dp;
        invalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            //尺寸
            int width = getWidth(), height = getHeight();
            //画笔工具
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            //线宽、色彩
            paint.setStrokeWidth(1f);
            {
                paint.setColor(Color.parseColor(环));
                float left = 0, top = 0, 右 = width, 下 = height;
                RectF rectF = new RectF(left, top, 右, 下);
                // Sweeping 360° from 360° covers the whole oval. With the paint's default FILL
                // style, the oval is filled.
                canvas.drawArc(rectF, 360, 360, false, paint);
            }
            {
                paint.setColor(Color.parseColor(圆));
                // dp is used as pixels with no conversion. A 40 px view with dp 4 gets an inner
                // oval from 4 to 36, leaving a 4 px ring.
                float left = 0 + dp, top = 0 + dp, 右 = width - dp, 下 = height - dp;
                RectF rectF = new RectF(left, top, 右, 下);
                canvas.drawArc(rectF, 360, 360, false, paint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Takes the spec sizes as given, so a non-square view draws ellipses instead of circles.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MeasureSpec.getMode(widthMeasureSpec);
        MeasureSpec.getMode(heightMeasureSpec);
//       测量出来的宽与高取决于布局中的宽与高
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

}
