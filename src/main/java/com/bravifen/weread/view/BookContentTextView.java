/*
 * Appends text to the view with every 《…》 run turned into a ClickableSpan; setText splits the
 * string at bracket pairs, and Clickable recolours each pair and removes the underline.
 */
package com.bravifen.weread.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

@SuppressLint("AppCompatCustomView")
public class BookContentTextView extends TextView {
    public BookContentTextView(Context context) {
        this(context, null);
    }

    public BookContentTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookContentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Appends rather than replaces, so any text already in the view stays. Example: "a《B》c"
     * appends "a", then the styled span "《B》", then "c". A 《 with no later 》, or text without 《,
     * ends the loop and the rest is appended as plain text.
     */
    public void setText(String content) {
        String starting = "《";
        String ending = "》";
        while (true) {
            int start = content.indexOf(starting);
            int end = content.indexOf(ending, start);
            if (start < 0 || end < 0) {
                break;
            }
            this.append(content.substring(0, start));
            //括号也加进去
            SpannableString spannableString = new SpannableString(content.substring(start, end + 1));
            //设置部分文字点击事件
            ClickableSpan clickableSpan = new Clickable(spannableString.toString());
            spannableString.setSpan(clickableSpan, 0, end + 1 - start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.append(spannableString);
            // LinkMovementMethod is what delivers taps to the ClickableSpan; it is set only once
            // at least one pair has been found.
            this.setMovementMethod(LinkMovementMethod.getInstance());
            content = content.substring(end + 1);
        }
        this.append(content.substring(0));
    }

    class Clickable extends ClickableSpan {
        private String name;
        public Clickable(String str) {
            this.name=str;
        }
        @Override
        public void onClick(View v) {
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            // super applies the default link colour and underline, which the next two calls then
            // override.
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(getContext(), 2131099809));
            ds.setUnderlineText(false);
        }
    }
}
