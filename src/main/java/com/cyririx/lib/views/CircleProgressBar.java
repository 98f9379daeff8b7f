/*
 * Draws a circular progress ring. It first draws a full outer circle in one color, then draws over
 * it an arc in a second color that starts at the top and sweeps clockwise in proportion to the
 * current progress. The colors and stroke width are read once from styled attributes by init
 * during construction. setProgress turns a 0–100 value into degrees stored in mAngle and requests
 * a redraw, and onDraw reads that angle.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.cyririx.lib.R;

public class CircleProgressBar extends View {

    //进度条的宽度
    private int roundWidth;
    //外圆环颜色
    private int outRoundColor;
    //进度条圆弧颜色
    private int progressBarColor;
    //要使用的画笔
    private Paint mPaint;
    //最大进度
    private static final int MAX_PROGRESS = 100;
    //当前进度
    private int mProgress = 0;
    //需要画多少度圆弧
    private int mAngle;
    private final Context mContext;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        init(attrs);
    }

    public int getProgress() {
        return mProgress;
    }

    //对自定义属性以及画笔进行初始化
    public void init(AttributeSet attrs) {
        mPaint = new Paint();
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        //默认为白色圆圈
        outRoundColor = typedArray.getColor(R.styleable.CircleProgressBar_outCircleColor, mContext.getResources().getColor(R.color.white));
        //默认为黑色圆弧
        progressBarColor = typedArray.getColor(R.styleable.CircleProgressBar_progressColor, mContext.getResources().getColor(R.color.black));
        // Stroke width in pixels, which falls back to 10 pixels when lineWidth is not set in the
        // layout.
        roundWidth = typedArray.getDimensionPixelOffset(R.styleable.CircleProgressBar_lineWidth, 10);
        // Releases the TypedArray, so every attribute read must come before this call.
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // centerX is also used as the y center, so the ring is centered only when the view's
        // height equals its width.
        int centerX = getWidth() / 2;
        // The radius is inset by half the stroke so the stroke stays inside the view: a width of
        // 200 and a roundWidth of 10 give center 100 and radius 95, so the stroke covers 90 to 100
        // from the center.
        int radius = centerX - roundWidth / 2;
        //先画一个外圆圈
        mPaint.setColor(outRoundColor);
        //设置画笔的宽度为属性中定义的宽度
        mPaint.setStrokeWidth(roundWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);  //防止图形有锯齿出现
        canvas.drawCircle(centerX, centerX, radius, mPaint);    //前两个参数是x,y轴坐标,之后分别是半径和画笔

        //再画进度条
        mPaint.setColor(progressBarColor);
        // A start angle of -90 puts the arc's beginning at 12 o'clock, and useCenter false draws
        // only the stroked arc, not a pie wedge.
        canvas.drawArc(new RectF(centerX - radius, centerX - radius,
                centerX + radius, centerX + radius), -90, mAngle, false, mPaint);
        canvas.save();
    }

    public void setProgress(int progress) {
        // Values above 100 are clamped to 100 and a full 360-degree sweep.
        if (progress > MAX_PROGRESS) {
            mProgress = MAX_PROGRESS;
            mAngle = 360; //设置满进度时应该为 360 度
        } else {
            mProgress = progress;
            // Multiplying before dividing keeps integer precision: progress 37 gives 360*37/100 =
            // 13320/100 = 133 degrees.
            mAngle = 360 * progress / MAX_PROGRESS;
        }

        //重新调用onDraw()方法
        invalidate();
    }
}
