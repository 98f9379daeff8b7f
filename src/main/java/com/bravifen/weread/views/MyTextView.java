/*
 * A TextView that cuts its text so it is no wider than maxCount copies of the glyph '字' measured
 * with the current paint. The cut runs in the constructor and again on each setText(String) call.
 */
package com.bravifen.weread.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bravifen.weread.R;

@SuppressLint("AppCompatCustomView")
public class MyTextView extends TextView {

    private String textStr = "";
    /**
     * Read from styleable attribute index 0, with a default of 6. setMaxCount only takes effect at
     * the next setText(String).
     */
    private int maxCount;
    private float maxWidthPx;
    private float showWidthPx;
    TextPaint paint;

    public MyTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    private void getShowStr() {
        showWidthPx = 0;
        // paint must be assigned here before getTextLength is called, because getTextLength
        // dereferences it.
        paint = getPaint();
        // Example: maxCount 6 and '字' measuring 40 px give a 240 px limit. Ten 40 px characters
        // pass it at index 6 (280 px), so textStr keeps its first 6 characters. Strings of
        // maxCount characters or fewer are not measured.
        maxWidthPx = maxCount * getTextLength('字');
        if (textStr.length() > maxCount) {
            char[] textChars = textStr.toCharArray();
            for (int i = 0; i < textChars.length; i++) {
                showWidthPx += getTextLength(textChars[i]);
                if (showWidthPx > maxWidthPx) {
                    textStr = textStr.substring(0, i);
                    break;
                }
            }
        }
    }

    private void init(Context context, AttributeSet attributeSet) {
        try {
            CharSequence text = getText();
            if (text != null) {
                textStr = text.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MyTextView);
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

    public void setMaxCount(int count) {
        this.maxCount = count;
    }

    public void setText(String text) {
        this.textStr = text;
        showText();
    }
}
