/*
 * Draws text with a white outline. onDraw paints the text with a stroke paint, then the normal
 * TextView drawing fills it in on top. A hidden second TextView, built from the same attributes,
 * is kept in step with this view's text, typeface, layout params, measure specs and bounds.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class StrokeTextView extends AppCompatTextView {
    private Context context;
    private TextView outlineTextView;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        outlineTextView = new TextView(context, attrs, defStyle);
    }

    private final String path = "sera_default.ttf";

    /**
     * Created on the first draw and reused after that; its size, flags and alpha are copied from
     * the view's own paint on each draw.
     */
    private TextPaint strokePaint;

    @Override
    protected void onDraw(Canvas canvas) {
        Typeface mTypeface = Typeface.createFromAsset(context.getAssets(), path);
        if (strokePaint == null) {
            strokePaint = new TextPaint();
        }
        Paint mPaint = getPaint();
        strokePaint.setTextSize(mPaint.getTextSize());

        strokePaint.setTypeface(mTypeface);
        strokePaint.setFlags(mPaint.getFlags());
        strokePaint.setAlpha(mPaint.getAlpha());

        // The stroke style with width 10 draws the outline, and super.onDraw runs afterwards so
        // the fill sits over it.
        strokePaint.setStyle(Paint.Style.STROKE);

        strokePaint.setColor(Color.parseColor("#FFFFFF"));

        strokePaint.setStrokeWidth(10);
        String text = getText().toString();

        float textWidth = strokePaint.measureText(text);

        // The text is centred using the stroke paint's measurement: in a 300 px wide view, text
        // measuring 200 px starts at x = 50, on the same baseline the fill uses.
        canvas.drawText(text, (getWidth() - textWidth) / 2, getBaseline(), strokePaint);
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        outlineTextView.layout(left, top, right, bottom);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Typeface mTypeface = Typeface.createFromAsset(context.getAssets(), path);
        CharSequence outlineText = outlineTextView.getText();
        // Text and typeface are copied only when the text has changed, and then a redraw is
        // requested.
        if (outlineText == null || !outlineText.equals(getText())) {
            outlineTextView.setText(getText());
            outlineTextView.setTypeface(mTypeface);
            setTypeface(mTypeface);
            postInvalidate();
        }
        outlineTextView.measure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        outlineTextView.setLayoutParams(params);
    }
}
