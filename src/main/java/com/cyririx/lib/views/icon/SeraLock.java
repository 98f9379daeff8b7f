/*
 * Draws a padlock with thick strokes whose width is one eighth of the view width. The shackle is a
 * half-oval with two legs, sized from the width. The body is a rectangle outline drawn as four
 * lines from 45% of the height down to the bottom. Both parts use color strings that setColor
 * replaces before triggering a redraw.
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
 * 描述：     自定义视图 - 锁
 */
public class SeraLock extends View {
    private String 锁环 = "#7A48F4";
    private String 锁身 = "#7A48F4";



    public SeraLock(Context context) {
        this(context, null);
    }

    public SeraLock(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeraLock(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            //大小
            int width = getWidth(),
                    height = getHeight();

            //线宽
            float cash = width / 8f;
            // For width 80, the stroke is 10 and the half-stroke is 5. The half is used to inset
            // lines so the stroke's outer edge sits on the view edge.
            float cash_half = cash / 2f;
            //画环
            //工具
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            //线宽、开启镂空效果，锁环色彩
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(cash);
            paint.setColor(Color.parseColor(锁环));
            // For width 90, the oval spans x from 20 to 70 and y from 5 to 55. Its bottom is 5w/9
            // plus the half-stroke.
            RectF rectF = new RectF(2f * width / 9f, cash_half
                    , width - 2f * width / 9f
                    , width - 2f * width / 9f - 2f * width / 9f + cash_half);//左 上 右 下
            // Drawing from 180° through 180° traces the upper half of the oval.
            canvas.drawArc(rectF, 180, 180, false, paint);
            // The legs start at rectF.bottom / 2, which is 27.5 for width 90, and run down to the
            // top edge of the body at 45% of the height.
            canvas.drawLine(rectF.left, rectF.bottom / 2f, rectF.left, height * 0.45f, paint);
            canvas.drawLine(rectF.right, rectF.bottom / 2, rectF.right, height * 0.45f, paint);

            //画身
            paint.setColor(Color.parseColor(锁身));
            // The vertical sides are inset by the half-stroke, while the top and bottom lines run
            // across the full width.
            canvas.drawLine(cash_half, height * 0.45f, cash_half, height, paint);
            canvas.drawLine(0, height * 0.45f, width, height * 0.45f, paint);
            canvas.drawLine(width - cash_half, height * 0.45f, width - cash_half, height, paint);
            canvas.drawLine(0, height - cash_half, width, height - cash_half, paint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean lock = true;

    public void setColor(String 锁环, String 锁身) {
        this.锁环 = 锁环;
        this.锁身 = 锁身;
        invalidate();
    }
    public void setOrder(boolean lock){
        this.lock = lock;
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MeasureSpec.getMode(widthMeasureSpec);
        MeasureSpec.getMode(heightMeasureSpec);
//       测量出来的宽与高取决于布局中的宽与高
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }
}
