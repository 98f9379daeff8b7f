/*
 * A RelativeLayout that clips its background and children to a rounded rectangle with four
 * separately sized corners, inset by a border width. It can also paint a filled rounded rectangle
 * in the border colour beneath that clip. The constructor reads the radii, border width and colour
 * from styled attributes and sets up the paint and path. draw() paints the border, clips to the
 * inset path and then lets the parent draw inside that clip.
 */
package com.bravifen.weread.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.bravifen.weread.R;

public class RoundRectLayout extends RelativeLayout {

    private int lt_Radius;
    private int lb_Radius;
    private int rt_Radius;
    private int rb_Radius;
    private float borderWidth;

    private Paint mPaint;
    private Path mPath;

    public RoundRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.e);

        // Attribute indices 4, 3, 6 and 5 feed lt_Radius, lb_Radius, rt_Radius and rb_Radius; a
        // missing value gives 0 pixels.
        lt_Radius = typedArray.getDimensionPixelSize(4, 0);
        lb_Radius = typedArray.getDimensionPixelSize(3, 0);
        rt_Radius = typedArray.getDimensionPixelSize(6, 0);
        rb_Radius = typedArray.getDimensionPixelSize(5, 0);
        borderWidth = typedArray.getDimensionPixelSize(2, 0);
        int borderColor = typedArray.getColor(1, 0);

        int bgDrawableId = typedArray
                .getResourceId(0, 2131230895);
        setBackgroundResource(bgDrawableId);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(borderColor);
        mPaint.setStrokeWidth(borderWidth);

        mPath = new Path();
        mPath.setFillType(Path.FillType.EVEN_ODD);
    }

    @Override
    public void draw(Canvas canvas) {
        // A negative border width skips all drawing, children included.
        if (borderWidth < 0) {
            return;
        }

        // Saving first lets restoreToCount undo the clip, so it does not carry over to later
        // drawing on the same canvas.
        int saveCount = canvas.save();

        int width = getWidth();
        int height = getHeight();

        // draw border
        if (borderWidth > 0) {
            // The border is filled over the full bounds, and the clipped content drawn afterwards
            // covers all of it except the inset ring.
            RectF f = new RectF(0, 0, width, height);
            canvas.drawRoundRect(f, lt_Radius, lt_Radius, mPaint);
        }

        mPath.reset();
        // Path.addRoundRect takes x/y radius pairs clockwise from the top-left corner: top-left,
        // top-right, bottom-right, bottom-left.
        float[] radius = new float[] {
                lt_Radius, lt_Radius,
                rt_Radius, rt_Radius,
                rb_Radius, rb_Radius,
                lb_Radius, lb_Radius
        };
        // For a 100x50 view with borderWidth 4, the clip spans (4,4) to (96,46), which leaves a
        // 4-pixel ring of border visible.
        RectF rect = new RectF(0.0F + borderWidth, 0.0F + borderWidth, width - borderWidth,
                height - borderWidth);
        mPath.addRoundRect(rect, radius, Path.Direction.CW);
        canvas.clipPath(mPath);

        super.draw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
