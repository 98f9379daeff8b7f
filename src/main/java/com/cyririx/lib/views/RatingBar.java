/*
 * Draws five stars in a row. Each is a grey star with a filled copy clipped to the share of the
 * rating that falls on it. When a listener is set, the touch x is turned into a whole-star rating.
 * onMeasure fixes starSize, which onDraw, buildStar and onTouchEvent all use for positions.
 * setStar clamps the rating to 0..5 and redraws.
 */
package com.cyririx.lib.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cyririx.lib.utils.Screen;

/**
 * Five stars filled up to the rating; a fractional rating fills part of a star. Once a listener
 * is set, touching the bar picks a whole-star rating from 1 to 5 and reports it.
 */
public class RatingBar extends View {
    private static final int STAR_COUNT = 5;

    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    /**
     * Both sizes are in pixels. The gap stays fixed, while starSize may be replaced in onMeasure.
     */
    private final float gap = Screen.get().dpToPx(4f);
    private float starSize = Screen.get().dpToPx(16f);
    private float star;
    private OnRatingChangeListener onRatingChangeListener;

    public interface OnRatingChangeListener {
        void onRatingChange(float rating);
    }

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyPaint.setColor(Color.parseColor("#E0E0E0"));
        fillPaint.setColor(Color.parseColor("#FFB93E"));
    }

    public void setStar(float star) {
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height sets the star size; otherwise the stars are 16dp.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            // Example: an exact height of 60px with 4px padding at top and bottom gives 52px
            // stars.
            starSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        }
        // Five stars plus four gaps. At density 2 the default 32px stars and 8px gaps give 160 +
        // 32 = 192px before padding. resolveSize then lets an exact or tighter spec win.
        int width = (int) (STAR_COUNT * starSize + (STAR_COUNT - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + gap);
            float top = getPaddingTop();
            buildStar(left, top);
            canvas.drawPath(starPath, emptyPaint);
            // The share of star i covered by the rating, from 0 to 1. A rating of 3.4 fills stars
            // 0 to 2 fully, star 3 to 0.4 of its width from the left, and star 4 not at all.
            float fill = Math.max(0, Math.min(1, star - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
        }
    }

    /**
     * A five-pointed star inside the square at (left, top), its points every 36 degrees
     * alternating between the outer and the inner radius.
     */
    private void buildStar(float left, float top) {
        float r = starSize / 2f;
        float cx = left + r;
        float cy = top + r;
        // Even points lie on the outer radius and odd points on the inner one, at 0.4 of it.
        // Starting at -90 degrees puts the first point straight up, since the y axis points down.
        float inner = r * 0.4f;
        starPath.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.toRadians(-90 + i * 36);
            float radius = i % 2 == 0 ? r : inner;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onRatingChangeListener == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX() - getPaddingLeft();
        // Each star plus its gap is one slot, and ceil gives the 1-based slot number. Example:
        // 32px stars and 8px gaps make 40px slots, so x = 50 gives ceil(1.25) = 2. Touches at or
        // left of the first star's edge clamp to 1, and those past the last star clamp to 5.
        float rating = Math.max(1, Math.min(STAR_COUNT, (int) Math.ceil(x / (starSize + gap))));
        // Move events arrive here too, so only an actual change redraws and reports. Returning
        // true keeps the rest of the gesture coming.
        if (rating != star) {
            setStar(rating);
            onRatingChangeListener.onRatingChange(rating);
        }
        return true;
    }
}
