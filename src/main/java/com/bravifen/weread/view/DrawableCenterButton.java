/*
 * Shifts a TextView's drawing to the right so the left compound drawable and the text are drawn as
 * one block, away from the left edge.
 */
package com.bravifen.weread.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint({"AppCompatCustomView"})
public class DrawableCenterButton extends TextView {

    public DrawableCenterButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DrawableCenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterButton(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth;
                drawableWidth = drawableLeft.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // Shifts by five elevenths of the free width rather than half. Example: width 200,
                // text 70, drawable 16 and padding 4 give a body of 90 and a 50 px shift. Only the
                // left drawable and the single-line text width are counted.
                canvas.translate((getWidth() - bodyWidth) / (11f)*5, 0);
            }
        }
        super.onDraw(canvas);
    }

}
