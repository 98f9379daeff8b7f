/*
 * Draws a filled circle, optionally ringed by a border, in place of a rectangular background. The
 * constructor reads border width and colour from styled attributes and the fill colour from the
 * raw background attribute, then forces the real view background transparent so only the paints
 * show. The colour setters update a paint and redraw, and onDraw paints the border circle first
 * and the fill circle over it.
 */
package com.bravifen.weread.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.bravifen.weread.R;
import com.bravifen.weread.util.ScreenUtil;

@SuppressLint({"AppCompatCustomView"})
public class CircleView extends View {
    private final Paint mPaint = new Paint();
    private final Paint mBorderPaint = new Paint();
    private float mBorderWidth;
    private int mBorderColor;
    private static final int DEFAULT_BORDER_WIDTH = 0;
    private static final int DEFAULT_BORDER_COLOR = Color.BLACK;
    private int mBackGroundColor;

    public CircleView(Context context) {
        this(context, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int width = getWidth();
        final int height = getHeight();
        // The radius comes from the width alone, so a view wider than it is tall draws a circle
        // clipped at the top and bottom.
        float cx = width >> 1;
        if (mBorderWidth != 0) {
            int cxi = width >> 1;
            int cyi = height >> 1;
            cx = cxi;
            // Example: width 100, height 100 and border 4 give cxi 50 and brsx 46, so the fill
            // circle sits at 50,50 with radius 46, leaving a 4 px ring in the border colour.
            int brsx = (int) (width - 2 * mBorderWidth) >> 1;
            int brsy = (int) (height - 2 * mBorderWidth) >> 1;
            canvas.drawCircle(cx, cyi, cxi, mBorderPaint);
            canvas.drawCircle(mBorderWidth + brsx, mBorderWidth + brsy, cxi - mBorderWidth, mPaint);
        } else {
            canvas.drawCircle(cx, height >> 1, cx, mPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setBgColor(int bgColor) {
        // Equal values return early to skip a redraw.
        if (bgColor == mBackGroundColor) {
            return;
        }
        // Clears any background set since construction so it cannot cover the drawn circle.
        setBackgroundColor(Color.TRANSPARENT);
        mBackGroundColor = bgColor;
        mPaint.setColor(bgColor);
        invalidate();
    }

    public void setBorderColor(int listenCurrentProgressFontColor) {
        if (listenCurrentProgressFontColor == mBorderColor) {
            return;
        }
        mBorderColor = listenCurrentProgressFontColor;
        mBorderPaint.setColor(listenCurrentProgressFontColor);
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == mBorderWidth) {
            return;
        }
        mBorderWidth = borderWidth;
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleView, defStyle, 0);
        // Read as a raw string: a literal colour such as #RRGGBB is parsed, while anything else,
        // including a resource reference, falls back to white, as does a missing or unparsable
        // value.
        String bg = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "background");
        setBackgroundColor(Color.TRANSPARENT);
        mBorderWidth = a.getDimensionPixelSize(1, DEFAULT_BORDER_WIDTH);
        mBorderWidth = ScreenUtil.convertSize(mBorderWidth);
        mBorderColor = a.getColor(0, DEFAULT_BORDER_COLOR);
        a.recycle();
        try {
            if (TextUtils.isEmpty(bg)) {
                mBackGroundColor = Color.WHITE;
            } else if (bg.contains("#")) {
                mBackGroundColor = Color.parseColor(bg);
            } else {
                mBackGroundColor = Color.WHITE;
            }
        } catch (Exception e) {
            e.printStackTrace();
            mBackGroundColor = Color.WHITE;
        }
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setTextSize(mBorderWidth);
        mPaint.setColor(mBackGroundColor);
    }
}
