/*
 * A FrameLayout that takes its background from a Container. The constructor turns the
 * ContainerLayout attributes into a GradientDrawable and sets it. The public setters forward to
 * the Container, so they edit that drawable, and each returns this for chaining. load() sets the
 * drawable as the background again.
 */
package com.cyririx.lib.views.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cyririx.lib.R;

public class FrameContainer extends FrameLayout {
    Container container;

    @SuppressLint("CustomViewStyleable")
    public FrameContainer(Context context, AttributeSet attrs) {
        // super must finish before load, or the base view's own android:background handling would
        // replace the drawable.
        super(context, attrs);
        container = new Container();
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ContainerLayout);
        container.init(attrs, styledAttributes);
        container.load(this);
    }

    public void load(){
        container.load(this);
    }

    public FrameContainer setBorder(int stroke, String color) {
        container.setBorder(stroke, color);
        return this;
    }

    public FrameContainer setColor(String color) {
        container.setColor(color);
        return this;
    }

    public FrameContainer setCorner(int radius) {
        container.setCorner(radius);
        return this;
    }

    public FrameContainer setGo(ContainerGo go) {
        container.setGo(go);
        return this;
    }

    public FrameContainer setColor(String startColor, String endcolor) {
        container.setColor(startColor,endcolor);
        return this;
    }

    /**
     * The arguments are passed in this order; Container reorders them clockwise from the top-left
     * for the drawable.
     */
    public FrameContainer setCorner(float leftTop,float leftBottom,float rightTop,float rightBottom) {
        container.setCorner(leftTop,leftBottom,rightTop,rightBottom);
        return this;
    }

    public FrameContainer setColor(String startColor,String centerColor, String endcolor) {
        container.setColor(startColor,centerColor,endcolor);
        return this;
    }
}
