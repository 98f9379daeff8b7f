/*
 * A TextView that shortens its text so its drawn width does not exceed maxCount times the width of
 * the character '字'. It reads that count from the MyTextView styleable, with a default of 6. Text
 * given through the constructor or setText(String) runs through getShowStr before it reaches
 * TextView.
 */
package com.bravifen.weread.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bravifen.weread.R;

@SuppressLint("AppCompatCustomView")
public class MyTextView extends TextView {
    private int maxCount;
    private float maxWidthPx;
    private float showWidthPx;
    private String textStr = "";
    TextPaint paint;


    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void getShowStr() {
        showWidthPx = 0;
        paint = getPaint();
        // getPaint is fetched first because getTextLength measures with this field. With maxCount
        // 6 and eight characters each as wide as '字', the running width passes the limit at index
        // 6, leaving the first six.
        maxWidthPx = maxCount * getTextLength('字');
        if (textStr.length() > maxCount) {
            char[] charArray = textStr.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                showWidthPx += getTextLength(charArray[i]);
                if (showWidthPx > maxWidthPx) {
                    // textStr itself is shortened, so the field keeps the cut text afterwards.
                    textStr = textStr.substring(0, i);
                    break;
                }
            }
        }


    }

    private void init(Context context, AttributeSet attrs) {
        try {
            String namespace = "http://schemas.android.com/apk/res/android";
            // Text as already resolved by TextView from the layout; empty when none is given.
            textStr = getText().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyTextView);
        maxCount = typedArray.getInteger(0, 6);
        typedArray.recycle();
        showText();
    }

    private void showText() {
        getShowStr();
        setText(textStr, BufferType.NORMAL);
    }


    public float getTextLength(char c) {
        return paint.measureText(String.valueOf(c));
    }

    /**
     * Only stores the count; the text is cut again on the next setText call.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setText(String textStr) {
        this.textStr = textStr;
        showText();
    }


}
