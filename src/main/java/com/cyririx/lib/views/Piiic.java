/*
 * Sizes an image view to the full width its parent offers, with a height that keeps the drawable's
 * aspect ratio. Without a drawable it measures as a normal ImageView.
 */
package com.cyririx.lib.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class Piiic extends ImageView {
    public Piiic(Context context) {
        super(context);
    }

    public Piiic(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint({"MissingSuperCall", "DrawAllocation"})
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = this.getDrawable();

        if(d!=null){
            int w = MeasureSpec.getSize(widthMeasureSpec);
            // The width is scaled by the drawable's height-to-width ratio and rounded up. A
            // 200×100 drawable in 300 px gets a height of 150.
            int h = (int)Math.ceil((float)w*(float) d.getIntrinsicHeight()/(float) d.getIntrinsicWidth());
            this.setMeasuredDimension(w,h);
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
