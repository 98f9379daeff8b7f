/*
 * Turns a plain string into styled text with two tappable phrases and shows it on a TextView. set
 * finds the first occurrence of text1 and text2 in content and covers each with a ClickableSpan
 * plus a ForegroundColorSpan in the given color. It then installs LinkMovementMethod so that taps
 * reach the spans. Tapping the first phrase calls callBack.onResult(0, 1) and tapping the second
 * calls callBack.onResult(0, 2).
 */
package com.cyririx.lib.login;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.cyririx.lib.callback.OnSeraCallBack;

import org.jetbrains.annotations.NotNull;

public class 政策协议 {

    public void set(TextView textView, @ColorInt int color, String content, String text1, String text2, OnSeraCallBack<Integer> callBack) {

        try {
            // indexOf returns -1 when a phrase is absent. setSpan then throws for the negative
            // start, the catch below only prints it, and the TextView keeps its previous text.
            int s1 = content.indexOf(text1);
            int s2 = content.indexOf(text2);

            int l1 = text1.length();
            int l2 = text2.length();

            SpannableStringBuilder builder = new SpannableStringBuilder(content);

            ClickableSpan clickableSpan1 = new ClickableSpan() {

                @Override
                public void onClick(@NotNull View widget) {
                    callBack.onResult(0, 1);
                }


                @Override
                public void updateDrawState(@NotNull TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    // This makes the link text match the TextView's current size instead of
                    // keeping whatever size the paint already had.
                    ds.setTextSize(textView.getTextSize());

                    //是否显示下划线
                    ds.setUnderlineText(false);
                }
            };


            // The end is exclusive. For example, content "Read Terms" with text1 "Terms" gives s1
            // = 5 and l1 = 5, so the span covers indices 5 to 9.
            builder.setSpan(clickableSpan1, s1, s1 + l1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(color), s1, s1 + l1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan clickableSpan2 = new ClickableSpan() {

                @Override
                public void onClick(@NotNull View widget) {
                    callBack.onResult(0, 2);
                }

                @Override
                public void updateDrawState(@NotNull TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    ds.setTextSize(textView.getTextSize());
                    //是否显示下划线
                    ds.setUnderlineText(false);
                }
            };

            builder.setSpan(clickableSpan2, s2, s2 + l2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(color), s2, s2 + l2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(builder);
            // Without LinkMovementMethod the TextView does not send taps to ClickableSpan.onClick,
            // so neither callback would fire.
            textView.setMovementMethod(LinkMovementMethod.getInstance());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
