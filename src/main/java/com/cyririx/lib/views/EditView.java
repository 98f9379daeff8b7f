/*
 * An EditText that takes focus and asks for the soft keyboard on each press, and offers checks on
 * the trimmed text that return 0 for valid, 1 for empty and 2 when the text does not match a
 * pattern.
 */
package com.cyririx.lib.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("AppCompatCustomView")
public class EditView extends EditText {

    Context context;

    public EditView(Context context) {
        this(context,null);
    }

    public EditView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public EditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }


    private void init() {
        setFocusable(true);
        setFocusableInTouchMode(true);//首先设置edit焦点
        requestFocus();//获得焦点

        //调用系统键盘
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
        inputManager.showSoftInput(this, 1);
    }

    /**
     * 按下时获取焦点并弹出键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            init();
        }
        // The event still reaches EditText, so cursor placement and selection work as usual.
        return super.onTouchEvent(event);
    }

    public String content() {
        // The text is trimmed, so input of only whitespace counts as empty.
        return getText().toString().trim();
    }

    /**
     * 非空0 提示1 格式错误2
     */
    public int verify() {
        if (TextUtils.isEmpty(content())) {
            return 1;
        }
        return 0;
    }

    public int verify(String format) {//格式如邮箱验证
        String content = content();
        if (TextUtils.isEmpty(content)) {
            return 1;
        }

        // The whole trimmed text must match; for example, format \d+ gives 2 for "12a". The
        // pattern is compiled on every call, and an invalid pattern throws PatternSyntaxException.
        Pattern pattern = Pattern.compile(format);
        Matcher matcher = pattern.matcher(content);
        if (!matcher.matches()) {
            return 2;
        }
        return 0;
    }
}
