/*
 * Draws a like icon as a shape symmetric about the vertical centre line, with all coordinates
 * given as percentages of the view's width and height. When the view is selected, 实心 fills the
 * shape and 对号 draws a filled tick on it, with colors from the day or night pair chosen by 暗黑.
 * When it is not selected, 空心 outlines the shape in fixed grey tones and fills a small triangle at
 * the top. The paint field is rebuilt on each draw and then shared by the three helpers in turn.
 */
package com.cyririx.lib.views.icon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import kotlin.Pair;

/**
 * 描述：     自定义视图 - 点赞
 */
public class SeraLikeView extends View {

    public SeraLikeView(Context context) {
        this(context,null);
    }

    public SeraLikeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeraLikeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Paint paint;

    private boolean 暗黑;

    public boolean getNight() {
        return 暗黑;
    }

    public void setNight(boolean night) {
        this.暗黑 = night;
        invalidate();
    }

    /**
     * 设置白天与黑夜的颜色
     */
    public void initColor(Pair<String, String> 白天, Pair<String, String> 黑夜){
        this.白天 = 白天;
        this.黑夜 = 黑夜;
    }
    private Pair<String, String> 白天;
    private Pair<String, String> 黑夜;

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            //大小
            int width = getWidth(),
                    height = getHeight();
            //工具
            paint = new Paint();
            // The paint starts in the default FILL style; 实心 and 对号 leave it that way, so both of
            // their paths are filled.
            paint.setAntiAlias(true);
            //            选中、未选中 切换
            if(isSelected()) {
                // The first color of the pair fills the shape and the second draws the tick.
                实心(canvas, 暗黑 ? 黑夜.getFirst() : 白天.getFirst(), width, height);
                // 白天 and 黑夜 are null until initColor is called. Before then this branch throws,
                // and the catch ends the draw.
                对号(canvas, 暗黑 ? 黑夜.getSecond() : 白天.getSecond(), width, height);
            }else {
                // The unselected colors are fixed, so this branch draws even before initColor.
                空心(canvas, 暗黑 ? "#999999" : "#353535", width, height);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //按尺寸的百分比换算
    private float getSize(float i, int size){
        // Converts a percentage to pixels: getSize(24, 200) = 24 × 2 = 48.
        return i * ((float) size / 100f);
    }

    private void 实心(Canvas canvas, String color, int width, int height){
        paint.setStrokeWidth(6f);
        paint.setColor(Color.parseColor(color));
        // The top point sits at 24% of the height on the centre line, and the bottom point at 87%.
        // The two control points shape the left half; the second one lies 17% beyond the left
        // edge.
        Point2 start = new Point2(width >> 1, getSize(24f, height));
        Point2 end = new Point2(width >> 1, getSize(87f, height));
        Point2 storke_first = new Point2(getSize(22f, width), getSize(4f, height));//第一个控制点
        Point2 storke_second = new Point2(getSize(-17f, width), getSize(48f, height));//第二个控制点


        //贝塞尔 - 封闭内容
        Point2 storke_third_center = new Point2(end.x, end.y + getSize(1.8f, height));
        // Mirroring the x of the control points across the width (22% becomes 78%) makes the right
        // half symmetric with the left.
        Point2 storke_fourth = new Point2(width - storke_first.x, storke_first.y);
        Point2 storke_fifth = new Point2(width - storke_second.x, storke_second.y);
        Path  path = new Path();
        path.moveTo(start.x, start.y);
        // The left curve ends 7% left of centre and 1.5% above the bottom point. The quad dips
        // 1.8% below the bottom point to round the base over to 7% right of centre.
        path.cubicTo(storke_first.x, storke_first.y, storke_second.x, storke_second.y, end.x - getSize(7f, width), end.y - getSize(1.5f, height));
        path.quadTo(storke_third_center.x, storke_third_center.y, end.x + getSize(7f, width), end.y - getSize(1.5f, height));
        // The straight line back to the top lets the right curve start from the same point.
        // Filling then covers the area enclosed by each curve.
        path.lineTo(start.x, start.y);
        path.cubicTo(storke_fourth.x, storke_fourth.y, storke_fifth.x, storke_fifth.y, end.x + getSize(7f, width), end.y - getSize(1.5f, height));
        canvas.drawPath(path, paint);
    }


    private void 对号(Canvas canvas, String color, int width, int height){
        paint.setStrokeWidth(1f);
        paint.setColor(Color.parseColor(color));
        // Tick corners: the short arm starts at 35%/50%, the bottom is 4% left of centre at 62%
        // height, and the long arm ends at 70%/42%. The small offsets below use width percentages
        // even for y.
        Point2 RIGHT_FIRST = new Point2(getSize(35f, width), getSize(50f, height));
        Point2 RIGHT_SECOND = new Point2((width >> 1) - getSize(4f, width), getSize(62f, height));
        Point2 RIGHT_THIRD = new Point2(getSize(70f, width), getSize(42f, height));
        Path right = new Path();
        //起点
        right.moveTo(RIGHT_FIRST.x, RIGHT_FIRST.y + getSize(1.5f, width));
        right.lineTo(RIGHT_SECOND.x, RIGHT_SECOND.y);
        //对勾底部的贝塞尔控制点与终点
        float 长对勾底部贝塞尔基点x = RIGHT_SECOND.x + getSize(1.5f, width)
                , 长对勾底部贝塞尔基点y = RIGHT_SECOND.y + getSize(0.5f, width)
                , 长对勾底部贝塞尔终点x = RIGHT_SECOND.x + getSize(3f, width)
                , 长对勾底部贝塞尔终点y = RIGHT_SECOND.y;
        // Rounds the bottom of the tick, ending 3% to the right of the corner.
        right.quadTo(长对勾底部贝塞尔基点x, 长对勾底部贝塞尔基点y, 长对勾底部贝塞尔终点x, 长对勾底部贝塞尔终点y);
        right.lineTo(RIGHT_THIRD.x, RIGHT_THIRD.y);

        //对勾顶部的贝塞尔控制点与终点
        float 长对勾顶部贝塞尔基点x = RIGHT_THIRD.x + getSize(1.5f, width)
                , 长对勾顶部贝塞尔基点y = RIGHT_THIRD.y - getSize(5f, width)
                , 长对勾顶部贝塞尔终点x = RIGHT_THIRD.x - getSize(3f, width)
                , 长对勾顶部贝塞尔终点y = RIGHT_THIRD.y - getSize(3f, width);
        // Rounds the tip of the long arm before the path turns back along the inner edge.
        right.quadTo(长对勾顶部贝塞尔基点x, 长对勾顶部贝塞尔基点y, 长对勾顶部贝塞尔终点x, 长对勾顶部贝塞尔终点y);
        right.lineTo(RIGHT_SECOND.x + getSize(1.0f, width), RIGHT_SECOND.y - getSize(6.5f, width));
        //回到起点，闭合对勾
        right.lineTo(RIGHT_FIRST.x + getSize(2.5f, width), RIGHT_FIRST.y - getSize(1.5f, width));
        right.quadTo(RIGHT_FIRST.x - getSize(0.5f, width), RIGHT_FIRST.y - getSize(2, width)
                , RIGHT_FIRST.x, RIGHT_FIRST.y + getSize(1.5f, width));
        canvas.drawPath(right, paint);
    }


    private void 空心(Canvas canvas, String color, int width, int height){
        // The outline stroke is 8% of the width, so a 100 px view draws 8 px lines.
        paint.setStrokeWidth(getSize(8, width));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor(color));
        Point2 start = new Point2(width >> 1, getSize(27f, height));
        Point2 end = new Point2(width >> 1, getSize(84f, height));
        Point2 storke_first = new Point2(getSize(22f, width), getSize(9f, height));//第一个控制点
        Point2 storke_second = new Point2(getSize(-12f, width), getSize(50f, height));//第二个控制点


        //贝塞尔 - 封闭内容
        Point2 storke_third_center = new Point2(end.x, end.y + getSize(1.8f, height));
        Point2 storke_fourth = new Point2(width - storke_first.x, storke_first.y);
        Point2 storke_fifth = new Point2(width - storke_second.x, storke_second.y);
        Path  path = new Path();
        path.moveTo(start.x, start.y);
        path.cubicTo(storke_first.x, storke_first.y, storke_second.x, storke_second.y, end.x - getSize(7f, width), end.y - getSize(1.5f, height));
        path.quadTo(storke_third_center.x, storke_third_center.y, end.x + getSize(7f, width), end.y - getSize(1.5f, height));
        // The moveTo starts the right half as a separate open stroke from the top, so the two
        // halves are not joined by a line.
        path.moveTo(start.x, start.y);
        path.cubicTo(storke_fourth.x, storke_fourth.y, storke_fifth.x, storke_fifth.y, end.x + getSize(7f, width), end.y - getSize(1.5f, height));
        path.lineTo(end.x + getSize(6f, width), end.y - getSize(1.0f, height));
        canvas.drawPath(path, paint);


        // Switches to FILL for the small triangle that covers the top point where the two stroked
        // halves meet.
        paint.setStrokeWidth(1f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(color));

        //顶部尖角
        Path tipPath = new Path();
        // The triangle points down 5.5% of the height from the top point, with a base 5% of the
        // width wide on each side.
        tipPath.moveTo(start.x, start.y + getSize(5.5f, height));
        tipPath.lineTo(start.x + getSize(5, width), start.y);
        tipPath.lineTo(start.x - getSize(5, width), start.y);
        canvas.drawPath(tipPath, paint);
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MeasureSpec.getMode(widthMeasureSpec);
        MeasureSpec.getMode(heightMeasureSpec);
//       测量出来的宽与高取决于布局中的宽与高
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    private void noop(){}

    //点
    private class Point2{
        public float x,y;
        public Point2(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }
}
