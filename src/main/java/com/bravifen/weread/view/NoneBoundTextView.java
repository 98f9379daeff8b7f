/*
 * A TextView that draws its own single text line, centred vertically, and measures itself from the
 * text's glyph bounds. init reads the raw android text and textSize attributes from the layout
 * into textStr and sets a pixel size on TextView's own paint. onDraw draws textStr with that paint
 * without calling TextView's drawing. setText(String) recomputes width and height before asking
 * for a new layout and draw.
 */
package com.bravifen.weread.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bravifen.weread.util.ScreenUtil;

@SuppressLint("AppCompatCustomView")
public class NoneBoundTextView extends TextView {
    private String textColor;
    private float textSize;
    private String textStr = "";
    private int textWidth;
    private int textHeight;
    TextPaint paint;
    Rect bounds;


    public NoneBoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes sure onDraw is called for this view.
        setWillNotDraw(false);
        init( context,attrs);
    }

    private void init( Context context,AttributeSet attrs) {
        try {
            String namespace = "http://schemas.android.com/apk/res/android";
            textStr = attrs.getAttributeValue(namespace, "text");
            if (textStr == null) {
                textStr = "";
            }
            String textSizeStr = attrs.getAttributeValue(namespace, "textSize");
            // A size such as "14sp" becomes 14 before it is converted to pixels; if the attribute
            // is absent or is not a plain number, the exception falls back to the size TextView
            // already resolved.
            textSizeStr = textSizeStr.replace("sp", "");
            textSize = Float.parseFloat(textSizeStr);
            textSize = ScreenUtil.toPx(textSize);
            textColor = attrs.getAttributeValue(namespace, "textColor");
        } catch (Exception e) {
            e.printStackTrace();
            textSize = getTextSize();
        }
        paint = getPaint();
        bounds = new Rect();
        paint.setTextSize(textSize);
        // The color resolved by TextView is used, so missing or resource colors are handled.
        paint.setColor(getCurrentTextColor());
        paint.getTextBounds(textStr, 0, textStr.length(), bounds);
        textWidth = (int) Layout.getDesiredWidth(textStr, paint);
        // Width follows the text's advance, while height is the glyph bounds plus 6 pixels.
        textHeight = bounds.height()+6;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
        // Offset from the vertical centre of the font box to its baseline: with top -30 and bottom
        // 8 it is 38 / 2 - 8 = 11, so the baseline sits 11 pixels below the view's middle.
        int baseline = (metricsInt.bottom - metricsInt.top) / 2 - metricsInt.bottom;

        int baseLineY = (getHeight() / 2) + baseline;
        int startX = getPaddingLeft();
        canvas.drawText(textStr, startX, baseLineY, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(textWidth, textHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setText(String str) {
        try {
            textStr = str;
            super.setText(str);
            paint.getTextBounds(textStr, 0, textStr.length(), bounds);
            textWidth = (int) Layout.getDesiredWidth(textStr, paint);
            // The TextView text and size fields are updated, then a relayout and redraw are issued.
            textHeight = bounds.height();
            requestLayout();
            invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
