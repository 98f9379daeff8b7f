/*
 * Draws a TextView's text diagonally across the view over a bitmap resource, for a corner tip
 * label. The two-argument constructor reads the text size, colour and background resource id from
 * XML attributes. onDraw fills a four-sided shape, scales the bitmap to the full view bounds, then
 * writes the text along a line rising from the left edge to the top edge. setBackground swaps the
 * resource id, which is used the next time onDraw runs.
 */
package com.bravifen.weread.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bravifen.weread.R;

/**
 * The type Tip text view.
 */
@SuppressLint("AppCompatCustomView")
public class TipTextView extends TextView {

    private Context context;
    private String text;
    private float textSize;
    private int textColor, background;
    private Path mPath;
    private Paint mPaint;

    /**
     * Instantiates a new Tip text view.
     *
     * @param context the context
     */
    public TipTextView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Instantiates a new Tip text view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public TipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TipTextView);
        // getDimension returns pixels, so the default is 12 px, not 12 sp.
        textSize = array.getDimension(2, 12);
        textColor = array.getColor(1, Color.BLACK);
        // Falls back to a fixed resource id when the attribute is absent.
        background = array.getResourceId(0, 2131624000);
        // Returns the TypedArray to the shared pool; it must not be read after this.
        array.recycle();
    }

    /**
     * Instantiates a new Tip text view.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public TipTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        text = getText().toString();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);

        float horizontalMiddle = getWidth() / (float) 2;
        float verticalMiddle = getHeight() / (float) 2;
        float verticalBottom = getHeight();
        float horizontalLast = getWidth();


        mPath = new Path();
        // Outline points are (0,h/2), (0,h), (w,0), (w/2,0), a band across the top-left half of
        // the view.
        mPath.moveTo(0, verticalMiddle);
        mPath.lineTo(0, verticalBottom);
        mPath.lineTo(horizontalLast, 0);
        mPath.lineTo(horizontalMiddle, 0);
        mPath.lineTo(0, verticalMiddle);
        canvas.drawPath(mPath, mPaint);

        //绘制文字
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(textColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setSubpixelText(true);
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.CENTER);

        mPath = new Path();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Places the baseline midway between the bottom and the middle, lowered by the text
        // height; with h=40 and text height 14, textY=(40+20+14)/2=37.
        float textY = (verticalBottom + verticalMiddle + (float) Math.ceil(fm.descent - fm.ascent)) / 2;
        float startX = 0;
        float startY = textY;
        // Using textY for both ends makes a 45-degree line, for example from (0,37) to (37,0).
        float endX = textY;
        float endY = 0;

        mPath.moveTo(startX, startY);
        mPath.lineTo(endX, endY);

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), background);
        if (bitmap != null) {
            // A null source rect scales the whole bitmap into the view's bounds.
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), mPaint);
        }
        // With Align.CENTER the text is centred along the path's length.
        canvas.drawTextOnPath(text, mPath, 0, 0, mPaint);
        if (bitmap != null) {
            // The bitmap is decoded on each draw, and recycling it here frees its pixels at once.
            bitmap.recycle();
        }
    }

    /**
     * Sets background.
     *
     * @param background the background
     */
    public void setBackground(int background) {
        this.background = background;
    }
}
