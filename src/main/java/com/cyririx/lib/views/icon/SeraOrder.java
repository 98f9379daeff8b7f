/*
 * Custom ImageView that draws a sort icon over its image: a vertical stroke with a short diagonal
 * hook on the left, and three horizontal bars on the right. The hook sits at the bottom end of the
 * stroke when asc is true and at the top end otherwise; setColor and setOrder store the new state
 * and invalidate so that onDraw repaints with it.
 */
package com.cyririx.lib.views.icon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 排序控件
 */
public class SeraOrder extends ImageView {

    /**
     * Hex color strings parsed by Color.parseColor on every draw; 箭头 colors the stroke and hook,
     * 三行 the three bars.
     */
    private String 箭头 = "#FF0000";              
    private String 三行 = "#999999";
    private boolean asc = true;
	public SeraOrder(Context context) {
		this(context, null);
	}

	public SeraOrder(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SeraOrder(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		try {
			float w = getWidth();// 宽度
			float h = getHeight();// 高度
			// All offsets are in units of a 6.5th of the width; for w = 65, mW = 10, so the stroke
			// sits at x = 18 and the bars run from x = 55 leftward to about 27.9.
			float mW = w / 6.5F;
			Paint paint = new Paint();
			paint.setAntiAlias(true);// 抗锯齿
			paint.setStrokeCap(Paint.Cap.ROUND);// 圆角样式
			paint.setStrokeWidth(3F);
			paint.setColor(Color.parseColor(箭头));
			if(asc){
				canvas.drawLine(mW * 1.1f, h-mW * 1.8f, mW * 1.8f,h- mW * 1.3f, paint);//左下->中上
			}else{
				canvas.drawLine(mW * 1.1f, mW * 2f, mW * 1.8f, mW * 1.3f, paint);// 左上->中下
			}
			canvas.drawLine(mW * 1.8f, mW * 1.3f, mW * 1.8f, h - mW * 1.3f, paint);//中间竖线
			paint.setColor(Color.parseColor(三行));
			canvas.drawLine(w - mW, mW * 1.5f, w - mW - w / 2.4f, mW * 1.5f, paint);//上
			canvas.drawLine(w - mW, h / 2, w - mW - w / 2.4f, h / 2, paint);//中
			canvas.drawLine(w - mW, h - mW * 1.5f, w - mW - w / 2.4f, h - mW * 1.5f, paint);//下
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int wM = MeasureSpec.getMode(widthMeasureSpec);
		int hM = MeasureSpec.getMode(heightMeasureSpec);

		// Uses both spec sizes whatever their mode, so the view takes the full size its parent
		// offers.
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
	}

	public void setColor(String arr, String lin) {
	    this.箭头 = arr;
	    this.三行 = lin;
        invalidate();
    }

	/**
	 * 升序 or  降序 改变箭头方向
	 * @param asc
	 */
    public void setOrder(boolean asc) {
	    this.asc = asc;
        invalidate();
    }
}
