/*
 * Draws a chevron arrow: two lines meet at the middle of one view edge and open toward the
 * opposite edge. setColor stores the direction (one of the four constants), a color string and a
 * stroke width in dp, then triggers a redraw. A direction outside 1–4, including the default 0,
 * draws nothing. A missing or unparsable color makes parseColor throw, and the catch just prints
 * it.
 */
package com.cyririx.lib.views.icon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.cyririx.lib.utils.Screen;

/**
 * 描述：     自定义视图 - 箭头
 */
public class SeraArrow extends View {
    public static final int 向左 = 1;
    public static final int 向上 = 2;
    public static final int 向右 = 3;
    public static final int 向下 = 4;

    public SeraArrow(Context context) {
        this(context, null);
    }

    public SeraArrow(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeraArrow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float dp;
    private String color;

    private int 方向;

    public void setColor(int 方向, String color, float dp) {
        this.方向 = 方向;
        this.color = color;
        this.dp = dp;
        invalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            //大小
            int width = getWidth(),
                    height = getHeight();
            //工具
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            //线宽、色彩
            paint.setStrokeWidth(Screen.get().dpToPxInt(dp));
            paint.setColor(Color.parseColor(color));
            if (方向 == 向左) {
                // Left: from the top-right corner to the middle of the left edge (height >> 1, so
                // 20 for height 40), then back out to the bottom-right corner.
                canvas.drawLine(width, 0, 0, height >> 1, paint);
                canvas.drawLine(0, height >> 1, width, height, paint);
            } else if (方向 == 向上) {
                canvas.drawLine(0, height, width >> 1, 0, paint);
                canvas.drawLine(width >> 1, 0, width, height, paint);
            } else if (方向 == 向右) {
                canvas.drawLine(0, 0, width, height >> 1, paint);
                canvas.drawLine(width, height >> 1, 0, height, paint);
            } else if (方向 == 向下) {
                canvas.drawLine(0, 0, width >> 1, height, paint);
                canvas.drawLine(width >> 1, height, width, 0, paint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The measured size is the spec size whatever the mode, so wrap_content takes the full size
     * the parent offers.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MeasureSpec.getMode(widthMeasureSpec);
        MeasureSpec.getMode(heightMeasureSpec);
//       测量出来的宽与高取决于布局中的宽与高
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }
}
