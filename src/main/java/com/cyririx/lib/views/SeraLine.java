/*
 * Draws one dashed line through the centre of the view, horizontal or vertical. The colour,
 * direction, dash sizes and thickness come from the DividerView styleable attributes. The
 * constructor reads those values once into a Paint. onDraw only reapplies the current colour,
 * which setColor can change at run time before forcing a redraw. The view takes exactly the sizes
 * its measure specs carry.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cyririx.lib.R;

/**
 * 如何使用
 *
 * <com.cyririx.lib.views.SeraLine
 * android:id="@+id/t"
 * android:layout_width="wrap_content"
 * android:layout_height="wrap_content"
 * 　　　　　　　　android:layout_margin="10dp"
 * 　　　　　　　　app:divider_line_color="@color/mine"
 * 　　　　　　　　app:divider_orientation="Horizontal"
 * 　　　　　　　　app:dashGap="5"
 * 　　　　　　　　app:dashLength="5"
 * 　　　　　　　　app:dashThickness="2"/>
 * <p>
 * 　　5个属性 设置线条颜色、线条方向、虚线间距、线条长度和虚线粗细
 * <p>
 * <p>
 * 线条方向：0指水平线 1指垂直线
 */

public class SeraLine extends View {
    private final int orientation;
    private final Paint mPaint;
    private int color;

    public SeraLine(Context context) {
        this(context, null);
    }

    public SeraLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeraLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are resolved through the theme with no default style. The finally block
        // recycles the TypedArray even if one of the reads throws.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);
        int dashGap, dashLength, dashThickness;
        try {
            // Without attributes the defaults are 5, 5 and 3 raw pixels. Given dimensions are
            // converted to whole pixels.
            dashGap = a.getDimensionPixelSize(R.styleable.DividerView_dashGap, 5);
            dashLength = a.getDimensionPixelSize(R.styleable.DividerView_dashLength, 5);
            dashThickness = a.getDimensionPixelSize(R.styleable.DividerView_dashThickness, 3);

            color = a.getColor(R.styleable.DividerView_divider_line_color, 0xFF000000);

            // onDraw treats any value other than 0 as vertical, not just 1.
            orientation = a.getInt(R.styleable.DividerView_divider_orientation, 0);
        } finally {
            a.recycle();
        }

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dashThickness);
        // The array alternates drawn and blank lengths along the line. Phase 0 starts the pattern
        // at the line's first end.
        mPaint.setPathEffect(new DashPathEffect(new float[]{dashGap, dashLength}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The colour is applied on every draw, so a value changed by setColor shows after the next
        // invalidate.
        mPaint.setColor(color);

        try {
            if (orientation == 0) {
                //0是水平画线
                float midHeight = getHeight() * 0.5f;
                canvas.drawLine(0, midHeight, getWidth(), midHeight, mPaint);
            } else {
                //1是垂直于某个轴画线
                float midWidth = getWidth() * 0.5f;
                canvas.drawLine(midWidth, 0, midWidth, getHeight(), mPaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // The spec sizes are used whatever the mode, so with wrap_content the view takes all the
        // space the parent offers.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    public void setColor(String c) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and the
        // old colour is kept.
        color = Color.parseColor(c);
        invalidate();
    }

}
