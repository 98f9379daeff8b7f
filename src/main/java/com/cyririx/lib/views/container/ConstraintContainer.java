/*
 * A ConstraintLayout whose background is a GradientDrawable that a Container builds from the
 * ContainerLayout attributes in its XML. The constructor reads those attributes and applies the
 * drawable. The public setters then change that same drawable and return this, so calls can be
 * chained.
 */
package com.cyririx.lib.views.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyririx.lib.R;

public class ConstraintContainer extends ConstraintLayout {
    Container container;

    @SuppressLint("CustomViewStyleable")
    public ConstraintContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new Container();
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ContainerLayout);
        container.init(attrs, styledAttributes);
        container.load(this);
    }

    /**
     * Sets the container's drawable as the background again, for use after the setters below.
     */
    public void load(){
        container.load(this);
    }

    public ConstraintContainer setBorder(int stroke, String color) {
        container.setBorder(stroke, color);
        return this;
    }

    public ConstraintContainer setColor(String color) {
        container.setColor(color);
        return this;
    }

    public ConstraintContainer setCorner(int radius) {
        container.setCorner(radius);
        return this;
    }

    public ConstraintContainer setGo(ContainerGo go) {
        container.setGo(go);
        return this;
    }

    public ConstraintContainer setColor(String startColor, String endcolor) {
        container.setColor(startColor,endcolor);
        return this;
    }

    public ConstraintContainer setCorner(float leftTop,float leftBottom,float rightTop,float rightBottom) {
        container.setCorner(leftTop,leftBottom,rightTop,rightBottom);
        return this;
    }

    public ConstraintContainer setColor(String startColor,String centerColor, String endcolor) {
        container.setColor(startColor,centerColor,endcolor);
        return this;
    }
}
