/*
 * Puts a RadioButton under a Container, which reads the ContainerLayout attributes in the
 * constructor and is applied through load(this). Each setter forwards to that Container and
 * returns this for chaining. None of the setters calls load, while load() repeats the
 * constructor's call.
 */
package com.cyririx.lib.views.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.cyririx.lib.R;

public class RadioButtonContainer extends AppCompatRadioButton {
    /**
     * There is one Container per view; it is created in the constructor and shared by every
     * setter.
     */
    Container container;

    @SuppressLint("CustomViewStyleable")
    public RadioButtonContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        container = new Container();
        // attrs may be null for a view built in code, and the Container's init receives both the
        // raw attrs and this TypedArray.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ContainerLayout);
        container.init(attrs, typedArray);
        container.load(this);
    }

    public void load() {
        container.load(this);
    }

    public RadioButtonContainer setBorder(int strokeWidth, String strokeColor) {
        container.setBorder(strokeWidth, strokeColor);
        return this;
    }

    public RadioButtonContainer setColor(String colorHex) {
        container.setColor(colorHex);
        return this;
    }

    public RadioButtonContainer setCorner(int radius) {
        container.setCorner(radius);
        return this;
    }

    public RadioButtonContainer setGo(ContainerGo go) {
        container.setGo(go);
        return this;
    }

    public RadioButtonContainer setColor(String normalColorHex, String pressedColorHex) {
        container.setColor(normalColorHex, pressedColorHex);
        return this;
    }

    public RadioButtonContainer setCorner(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        // The radii are passed on in the order top-left, bottom-left, top-right, bottom-right, not
        // in the order of this method's parameters.
        container.setCorner(topLeftRadius, bottomLeftRadius, topRightRadius, bottomRightRadius);
        return this;
    }

    public RadioButtonContainer setColor(String normalColorHex, String pressedColorHex, String disabledColorHex) {
        container.setColor(normalColorHex, pressedColorHex, disabledColorHex);
        return this;
    }
}
