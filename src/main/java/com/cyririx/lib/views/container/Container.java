/*
 * Builds one GradientDrawable from a view's XML attributes and applies it as that view's
 * background. init must run first, because it creates the drawable that every setter and load use.
 * It reads android:background and the ContainerLayout attributes, then calls the setters itself.
 * Each setter logs its own failure, such as an unparsable color, and returns this.
 */
package com.cyririx.lib.views.container;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.cyririx.lib.R;

public class Container {
    protected GradientDrawable drawable;

    protected void init(AttributeSet attrs, TypedArray styledAttributes){
        // An opaque white fill is used when the view declares no android:background.
        String background = "#FFFFFFFF";
        try {
            // This is the raw attribute string from the Android namespace, and Color.parseColor
            // later reads it as given; any exception here is logged and the white default is kept.
            String attributeValue = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "background");
            if(attributeValue != null) {
                background = attributeValue;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        int w = 0;int cornerRadius = 0;
        float leftTopWith = 0;float leftBottomWith = 0;float rightTopWith = 0;float rightBottomWith = 0;
        // the border color falls back to the background if it cannot be read
        String borderColor = background;
        String colors = "";
        String endColors = "";
        String centerColors = "";
        ContainerGo containerGo =ContainerGo.LEFT_RIGHT;
        // The reads run in order inside one try, so an exception at one read leaves every later
        // variable at its default. ContainerGo.from throws for a c_sce outside 1 to 4, which skips
        // the three color reads. With c_sce absent, the default 1 gives TOP_BOTTOM.
        try {
            leftTopWith = styledAttributes.getDimensionPixelSize(R.styleable.ContainerLayout_c_corner_radius_left_top, 0);
            leftBottomWith = styledAttributes.getDimensionPixelSize(R.styleable.ContainerLayout_c_corner_radius_left_bottom, 0);
            rightTopWith = styledAttributes.getDimensionPixelSize(R.styleable.ContainerLayout_c_corner_radius_right_top, 0);
            rightBottomWith = styledAttributes.getDimensionPixelSize(R.styleable.ContainerLayout_c_corner_radius_right_bottom, 0);
            cornerRadius = styledAttributes.getDimensionPixelSize(R.styleable.ContainerLayout_c_corner_radius, 0);
            w = styledAttributes.getDimensionPixelSize(R.styleable.ContainerLayout_c_border_width, 0);
            borderColor = styledAttributes.getString(R.styleable.ContainerLayout_c_border_color);
            containerGo = ContainerGo.from(styledAttributes.getInt(R.styleable.ContainerLayout_c_sce, 1));
            colors = styledAttributes.getString(R.styleable.ContainerLayout_c_start_color);
            centerColors = styledAttributes.getString(R.styleable.ContainerLayout_c_center_color);
            endColors = styledAttributes.getString(R.styleable.ContainerLayout_c_end_color);
        }catch (Exception e){
            e.printStackTrace();
        }
        // The TypedArray is recycled once reading ends and must not be used after this.
        styledAttributes.recycle();

        drawable = new GradientDrawable();
        // Per-corner radii win: c_corner_radius 12 with c_corner_radius_left_top 4 rounds only the
        // top-left corner.
        if(leftTopWith > 0 || leftBottomWith > 0 || rightTopWith > 0 || rightBottomWith > 0){
            setCorner(leftTopWith,leftBottomWith,rightTopWith,rightBottomWith);
        }else if(cornerRadius > 0){
            setCorner(cornerRadius);
        }
        setBorder(w,borderColor);
        // A gradient needs both a start and an end color, and the optional center color selects
        // the three-stop form. Without both, the background string becomes a solid fill.
        if(!TextUtils.isEmpty(colors) && !TextUtils.isEmpty(endColors)){
            if(TextUtils.isEmpty(centerColors)) {setColor(colors, endColors);}
            else setColor(colors, centerColors,endColors);
            setGo(containerGo);
        }else{
            setColor(background);
        }
    }

    protected void load(View target){
        target.setBackground(drawable);
    }

    protected Container setBorder(int stroke, String color) {
        // A stroke of zero or less draws no border, and the color is then ignored.
        if (stroke > 0) {
            try {
                drawable.setStroke(stroke, Color.parseColor(color));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    protected Container setColor(String color) {
        try {
            drawable.setColor(Color.parseColor(color));
        }catch (Exception e){
            e.printStackTrace();
        }
        return this;
    }

    protected Container setCorner(int radius) {
        if(radius > 0){
            try {
                drawable.setCornerRadius(radius);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return this;
    }

    /**
     * Switches to a linear gradient; TOP_BOTTOM and a null go both reach the last branch.
     */
    protected Container setGo(ContainerGo go) {
        try {
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            if(go == ContainerGo.LEFT_RIGHT)drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            else if(go == ContainerGo.TL_BR)drawable.setOrientation(GradientDrawable.Orientation.TL_BR);
            else if(go == ContainerGo.BL_TR)drawable.setOrientation(GradientDrawable.Orientation.BL_TR);
            else drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        }catch (Exception e){
            e.printStackTrace();
        }
        return this;
    }

    protected Container setColor(String startColor, String endcolor) {
        try {
            drawable.setColors(new int[]{ Color.parseColor(startColor), Color.parseColor(endcolor)  });
        }catch (Exception e){
            e.printStackTrace();
        }
        return this;
    }

    protected Container setCorner(float leftTop,float leftBottom,float rightTop,float rightBottom) {
        if(leftTop > 0 || leftBottom > 0 || rightTop > 0 || rightBottom > 0) {
            try {
                // The radii are x,y pairs clockwise from the top-left, so setCorner(8, 0, 8, 0)
                // gives {8,8,8,8,0,0,0,0}, which rounds the two top corners.
                drawable.setCornerRadii(new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom});
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return this;
    }

    protected Container setColor(String startColor,String centerColor, String endcolor) {
        try {
            drawable.setColors(new int[]{ Color.parseColor(startColor), Color.parseColor(centerColor), Color.parseColor(endcolor) });
        }catch (Exception e){
            e.printStackTrace();
        }
        return this;
    }
}
