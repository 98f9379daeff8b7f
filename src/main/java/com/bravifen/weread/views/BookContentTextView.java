/*
 * A TextView whose setText(String) appends text and turns each 《…》 span into a clickable link,
 * drawn in R.color.highlight with no underline. The loop appends everything before the next closed
 * pair, appends the pair as a Clickable span, and goes on with the rest. Clickable keeps the
 * bracketed text.
 */
package com.bravifen.weread.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bravifen.weread.R;

@SuppressLint("AppCompatCustomView")
public class BookContentTextView extends TextView {

    public BookContentTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookContentTextView(Context context) {
        this(context, null);
    }

    public BookContentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This overloads rather than overrides TextView.setText(CharSequence). String arguments come
     * here and are appended to the existing text, and null content throws. Example: "a《B》c"
     * appends "a", then the link "《B》" (i=1, end=4), then "c".
     */
    public void setText(String content) {
        while (true) {
            int i = content.indexOf("《");
            // The closing 》 is searched for only after the next 《, so a stray 》 stays plain text.
            int end = content.indexOf("》", i) + 1;
            if (i < 0 || end <= 0)
                break;

            append(content.substring(0, i));
            SpannableString sp = new SpannableString(content.substring(i, end));
            sp.setSpan(new Clickable(sp.toString()), 0, end - i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            append(sp);

            // This is set only when at least one link exists; LinkMovementMethod is what lets a
            // ClickableSpan receive taps.
            setMovementMethod(LinkMovementMethod.getInstance());

            content = content.substring(end);
        }

        append(content.substring(0));
    }

    class Clickable extends ClickableSpan {
        private String name;

        public Clickable(String bookName) {
            name = bookName;
        }

        @Override
        public void onClick(View view) {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            //再次赋值字体颜色
            ds.setColor(ContextCompat.getColor(getContext(), R.color.highlight));
            ds.setUnderlineText(false); //去除连接下划线
        }

    }
}
