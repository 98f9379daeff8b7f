/*
 * An AppCompatEditText whose background is a GradientDrawable built by a Container from its XML
 * attributes. The constructor applies the drawable once. The chained setters then alter that
 * drawable through the Container, and load sets it as the background again.
 */
package com.cyririx.lib.views.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.cyririx.lib.R;

public class EditTextContainer extends AppCompatEditText {
    /**
     * Holds the drawable for this view only; every setter below works on it.
     */
    Container container;

    @SuppressLint("CustomViewStyleable")
    public EditTextContainer(Context context, AttributeSet attrs) {
        // The base constructor applies android:background first, and container.load then replaces
        // that background with the drawable. The drawable's fill was parsed from the same
        // attribute.
        super(context, attrs);
        container = new Container();
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ContainerLayout);
        container.init(attrs, styledAttributes);
        container.load(this);
    }

    public void load(){
        container.load(this);
    }

    public EditTextContainer setBorder(int stroke, String color) {
        container.setBorder(stroke, color);
        return this;
    }

    public EditTextContainer setColor(String color) {
        container.setColor(color);
        return this;
    }

    public EditTextContainer setCorner(int radius) {
        container.setCorner(radius);
        return this;
    }

    public EditTextContainer setGo(ContainerGo go) {
        container.setGo(go);
        return this;
    }

    public EditTextContainer setColor(String startColor, String endcolor) {
        container.setColor(startColor,endcolor);
        return this;
    }

    public EditTextContainer setCorner(float leftTop,float leftBottom,float rightTop,float rightBottom) {
        container.setCorner(leftTop,leftBottom,rightTop,rightBottom);
        return this;
    }

    public EditTextContainer setColor(String startColor,String centerColor, String endcolor) {
        container.setColor(startColor,centerColor,endcolor);
        return this;
    }
}
