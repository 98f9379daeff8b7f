/*
 * Custom View that fills a triangle pointing left, up, right or down across its whole bounds. The
 * constructor takes the fill color from a literal hex android:background and the direction from
 * the styleable arrow attribute. onDraw builds the path for that direction and then removes the
 * background, so that afterwards only the triangle shows in that color.
 */
package com.cyririx.lib.views.icon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.cyririx.lib.R;

/**
 * 三角箭头
 */
public class SeraTriangularArrow extends View {

    private String color ;
    private Paint paint;
    private Arrow arrow;

    public SeraTriangularArrow(Context context) {
        this(context, null);
    }

    public SeraTriangularArrow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeraTriangularArrow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        try {
            // Only a value containing '#' is kept, so a background given as a resource reference
            // leaves color null until setColor is called.
            String bg = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "background");
            if (!TextUtils.isEmpty(bg)) {
                if (bg.contains("#")) this.color = bg;
            }

            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeraTriangularArrow);
            // The default of 1 maps to Up; a value outside 0 to 3 makes fromArrow throw, the catch
            // swallows it, and arrow stays null.
            int aa = a.getInt(R.styleable.SeraTriangularArrow_arrow, 1);
            this.arrow = Arrow.fromArrow(aa);
            a.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            int w = getWidth();// 宽度
            int h = getHeight();// 高度
            this.paint = new Paint();
            this.paint.setAntiAlias(true);// 抗锯齿
            this.paint.setStrokeWidth(1F);
            this.paint.setColor(Color.parseColor(this.color));
            Path path = new Path();
            // Each branch puts the tip at the middle of one edge and the base along the opposite
            // edge; with w = 20 and h = 10, Left gives a tip at (0, 5) and a base from (20, 10) to
            // (20, 0), filled by the paint's default fill style.
            if (this.arrow.方向==Arrow.Left.方向) {//左<-
                path.moveTo(0, h >> 1);
                path.lineTo(w, 0);
                path.lineTo(w, h);
                canvas.drawPath(path, this.paint);
            } else if (this.arrow.方向==Arrow.Up.方向) {//↑
                path.moveTo(w >> 1, 0);
                path.lineTo(0, h);
                path.lineTo(w, h);
                canvas.drawPath(path, this.paint);
            } else if (this.arrow.方向==Arrow.Right.方向) {//右->
                path.moveTo(w, h >> 1);
                path.lineTo(0, h);
                path.lineTo(0, 0);
                canvas.drawPath(path, this.paint);
            } else if (this.arrow.方向==Arrow.Down.方向) {//↓
                path.moveTo(w >> 1, h);
                path.lineTo(w, 0);
                path.lineTo(0, 0);
                canvas.drawPath(path, this.paint);
            }

            // Clears the background once the triangle is drawn, so the background's rectangle no
            // longer shows around the triangle on later frames.
            setBackground(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wM = MeasureSpec.getMode(widthMeasureSpec);
        int hM = MeasureSpec.getMode(heightMeasureSpec);

        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    /**
     * Expects a string that Color.parseColor accepts, such as a hex color.
     */
    public void setColor(String w) {
        this.color = w;
        invalidate();
    }

    public enum Arrow {
        Left(0),
        Up(1),
        Right(2),
        Down(3);

        int 方向;

        Arrow(int arrow) {
            this.方向 = arrow;
        }

        /**
         * Linear search over the four codes; an unknown code throws IllegalArgumentException
         * without a message.
         */
        public static Arrow fromArrow(int arrow) {
            Arrow[] aa = Arrow.values();
            for (Arrow a : aa) {
                if (a.方向==arrow) return a;
            }
            throw new IllegalArgumentException();
        }
    }
}
