/*
 * Displays one of two rule texts in a scrollable TextView that has a close button. 签到规则() builds
 * the sign-in rules from the string loaded in the constructor and marks four line strings within
 * it in bold and colour. 阅读规则() sets the reading rules as plain text. Both methods make the layout
 * visible and write to the same TextView, so the text from the latest call is what shows.
 */
package com.bravifen.weread.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravifen.weread.R;
import com.bravifen.weread.databinding.LayoutRulesBinding;

public class RulesLayout extends FrameLayout {
    private Context mContext;
    private LayoutRulesBinding mBinding;
    private final String 签到规则;

    public RulesLayout(@NonNull Context context) {
        this(context, null);
    }

    public RulesLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutRulesBinding.inflate(LayoutInflater.from(context), this);
        mContext = context;
        签到规则 = mContext.getString(R.string.sign_in_rules);
        // Lets rulesTv scroll rule text that is longer than the view.
        mBinding.rulesTv.setMovementMethod(new ScrollingMovementMethod());
        mBinding.closeBtn.setOnClickListener(v -> setVisibility(GONE));
    }

    /**
     * Looks up val in the field's string, which is the same text the builder was made from, so the
     * offsets match. Only the first occurrence gets the bold and colour spans. If val is missing,
     * start is -1, the exception is printed and that line stays plain.
     */
    private void matcher(SpannableStringBuilder builder, String val) {
        try {
            int start = 签到规则.indexOf(val);
            int end = val.length() + start;
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#EF563F")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hide() {
        // Goes through the close button's listener, so hiding always follows a single path.
        mBinding.closeBtn.performClick();
    }

    public boolean isShow() {
        return getVisibility() == VISIBLE;
    }

    public void 签到规则() {
        SpannableStringBuilder builder = new SpannableStringBuilder(签到规则);
        matcher(builder, mContext.getString(R.string.sign_in_line1));
        matcher(builder, mContext.getString(R.string.sign_in_line2));
        matcher(builder, mContext.getString(R.string.sign_in_line3));
        matcher(builder, mContext.getString(R.string.sign_in_line4));
        mBinding.rulesTv.setText(builder);
        setVisibility(VISIBLE);
    }

    public void 阅读规则() {
        mBinding.rulesTv.setText(R.string.read_rules);
        setVisibility(VISIBLE);
    }
}
