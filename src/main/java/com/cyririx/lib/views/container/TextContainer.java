/*
 * An AppCompatTextView whose background is drawn by a Container's GradientDrawable. The
 * constructor builds that drawable from the ContainerLayout XML attributes and sets it. The public
 * setters change the drawable through the Container and return this so they chain, and load() sets
 * it as the background again.
 */
package com.cyririx.lib.views.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyririx.lib.R;

public class TextContainer extends AppCompatTextView {
    Container container;

    @SuppressLint("CustomViewStyleable")
    public TextContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new Container();
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ContainerLayout);
        // init must precede load, since init creates the drawable that load sets as the
        // background.
        container.init(attrs, styledAttributes);
        container.load(this);
    }

    public void load(){
        container.load(this);
    }

    public TextContainer setBorder(int stroke, String color) {
        container.setBorder(stroke, color);
        return this;
    }

    public TextContainer setColor(String color) {
        container.setColor(color);
        return this;
    }

    public TextContainer setCorner(int radius) {
        container.setCorner(radius);
        return this;
    }

    public TextContainer setGo(ContainerGo go) {
        container.setGo(go);
        return this;
    }

    public TextContainer setColor(String startColor, String endcolor) {
        container.setColor(startColor,endcolor);
        return this;
    }

    public TextContainer setCorner(float leftTop,float leftBottom,float rightTop,float rightBottom) {
        container.setCorner(leftTop,leftBottom,rightTop,rightBottom);
        return this;
    }

    public TextContainer setColor(String startColor,String centerColor, String endcolor) {
        container.setColor(startColor,centerColor,endcolor);
        return this;
    }
}
