/*
 * A plain View whose only drawing is the Container's GradientDrawable set as its background. The
 * constructor builds the drawable from the ContainerLayout attributes and applies it. The setters
 * change that drawable through the Container and return this for chaining.
 */
package com.cyririx.lib.views.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.cyririx.lib.R;

public class ViewContainer extends View {
    Container container;

    @SuppressLint("CustomViewStyleable")
    public ViewContainer(Context context, AttributeSet attrs) {
        // The base constructor handles android:background first, and container.load then replaces
        // that background with the drawable.
        super(context, attrs);
        container = new Container();
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ContainerLayout);
        container.init(attrs, styledAttributes);
        container.load(this);
    }

    public void load(){
        container.load(this);
    }

    public ViewContainer setBorder(int stroke, String color) {
        container.setBorder(stroke, color);
        return this;
    }

    public ViewContainer setColor(String color) {
        container.setColor(color);
        return this;
    }

    /**
     * A radius of zero or less is ignored, so any existing corners stay.
     */
    public ViewContainer setCorner(int radius) {
        container.setCorner(radius);
        return this;
    }

    public ViewContainer setGo(ContainerGo go) {
        container.setGo(go);
        return this;
    }

    public ViewContainer setColor(String startColor, String endcolor) {
        container.setColor(startColor,endcolor);
        return this;
    }

    public ViewContainer setCorner(float leftTop,float leftBottom,float rightTop,float rightBottom) {
        container.setCorner(leftTop,leftBottom,rightTop,rightBottom);
        return this;
    }

    public ViewContainer setColor(String startColor,String centerColor, String endcolor) {
        container.setColor(startColor,centerColor,endcolor);
        return this;
    }
}
