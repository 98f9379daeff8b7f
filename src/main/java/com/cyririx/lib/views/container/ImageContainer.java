/*
 * An AppCompatImageView whose background, not its image, is the Container's GradientDrawable. That
 * drawable is read from the ContainerLayout XML attributes in the constructor and applied there.
 * Each setter changes the drawable through the Container and returns this for chaining.
 */
package com.cyririx.lib.views.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyririx.lib.R;

public class ImageContainer extends AppCompatImageView {
    Container container;

    @SuppressLint("CustomViewStyleable")
    public ImageContainer(Context context, AttributeSet attrs) {
        // The background set by super is overwritten by container.load. The drawable's solid fill
        // came from the same android:background string.
        super(context, attrs);
        container = new Container();
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ContainerLayout);
        container.init(attrs, styledAttributes);
        container.load(this);
    }

    public void load(){
        container.load(this);
    }

    public ImageContainer setBorder(int stroke, String color) {
        container.setBorder(stroke, color);
        return this;
    }

    public ImageContainer setColor(String color) {
        container.setColor(color);
        return this;
    }

    public ImageContainer setCorner(int radius) {
        container.setCorner(radius);
        return this;
    }

    /**
     * This makes the drawable a linear gradient; it shows only after colors are set with a two- or
     * three-color setColor.
     */
    public ImageContainer setGo(ContainerGo go) {
        container.setGo(go);
        return this;
    }

    public ImageContainer setColor(String startColor, String endcolor) {
        container.setColor(startColor,endcolor);
        return this;
    }

    public ImageContainer setCorner(float leftTop,float leftBottom,float rightTop,float rightBottom) {
        container.setCorner(leftTop,leftBottom,rightTop,rightBottom);
        return this;
    }

    public ImageContainer setColor(String startColor,String centerColor, String endcolor) {
        container.setColor(startColor,centerColor,endcolor);
        return this;
    }
}
