package com.cyririx.lib.views.rounded;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyririx.lib.R;
import com.cyririx.lib.utils.Screen;

/**
 * An image view whose image is clipped to rounded corners. The radius is riv_corner_radius, or
 * 4dp when the layout sets none; the background is drawn unclipped.
 */
public class RoundedImageView extends AppCompatImageView {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path cornerPath = new Path();
    private final RectF bounds = new RectF();
    private final float cornerRadius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        // 4dp when the layout does not set riv_corner_radius.
        cornerRadius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, Screen.get().dpToPx(4f));
        // The TypedArray must be recycled once read.
        a.recycle();
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // The inverse fill makes the path cover everything outside the rounded rectangle.
        cornerPath.setFillType(Path.FillType.INVERSE_WINDING);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        // Rebuilt on every draw so a new size is followed.
        cornerPath.reset();
        cornerPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        // The image is drawn into a layer, and everything outside the rounded rectangle (the
        // inverse fill of the path) is then erased from it.
        int layer = canvas.saveLayer(bounds, null);
        super.onDraw(canvas);
        canvas.drawPath(cornerPath, maskPaint);
        canvas.restoreToCount(layer);
    }
}
