/*
 * Gives a RecyclerView the same Container handling: the ContainerLayout attributes are read when
 * the view is inflated and applied with load(this). The chained setters only pass values to the
 * Container, and load() can apply them again.
 */
package com.cyririx.lib.views.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.R;

public class RecyclerContainer extends RecyclerView {
    /**
     * Created once in the constructor and used by all the setters and by load().
     */
    Container container;

    @SuppressLint("CustomViewStyleable")
    public RecyclerContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        container = new Container();
        // A null attrs is allowed here, and init gets both the attrs and the resolved TypedArray.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ContainerLayout);
        container.init(attrs, typedArray);
        container.load(this);
    }

    public void load() {
        container.load(this);
    }

    public RecyclerContainer setBorder(int strokeWidth, String strokeColor) {
        container.setBorder(strokeWidth, strokeColor);
        return this;
    }

    public RecyclerContainer setColor(String colorHex) {
        container.setColor(colorHex);
        return this;
    }

    public RecyclerContainer setCorner(int radius) {
        container.setCorner(radius);
        return this;
    }

    public RecyclerContainer setGo(ContainerGo go) {
        container.setGo(go);
        return this;
    }

    public RecyclerContainer setColor(String normalColorHex, String pressedColorHex) {
        container.setColor(normalColorHex, pressedColorHex);
        return this;
    }

    public RecyclerContainer setCorner(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        // The arguments are reordered to top-left, bottom-left, top-right, bottom-right before
        // they reach the Container.
        container.setCorner(topLeftRadius, bottomLeftRadius, topRightRadius, bottomRightRadius);
        return this;
    }

    public RecyclerContainer setColor(String normalColorHex, String pressedColorHex, String disabledColorHex) {
        container.setColor(normalColorHex, pressedColorHex, disabledColorHex);
        return this;
    }
}
