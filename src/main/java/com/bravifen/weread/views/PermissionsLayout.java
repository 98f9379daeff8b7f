/*
 * Shows a permission notice in which the app name from App.get().getName() appears in bold. The
 * text is built once in the constructor. A caller then calls show with a PermissionCallBack and
 * later calls hide, which stores a flag through SP and collapses the view. The buttons only report
 * the choice and do not hide the view themselves.
 */
package com.bravifen.weread.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravifen.weread.R;
import com.bravifen.weread.databinding.LayoutPermissionBinding;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.SP;

public class PermissionsLayout extends FrameLayout {
    private Context mContext;
    private LayoutPermissionBinding mBinding;

    public PermissionsLayout(@NonNull Context context) {
        this(context, null);
    }

    public PermissionsLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutPermissionBinding.inflate(LayoutInflater.from(context), this);
        mContext = context;
        final String name = App.get().getName();
        // The app name is formatted into the tips string, and its first occurrence is then found
        // again to place the bold span.
        String line1 = String.format(mContext.getString(R.string.permission_tips), name);
        SpannableStringBuilder builder = new SpannableStringBuilder(line1);
        matcher(line1, builder, name);
        mBinding.tv.setText(builder);
    }

    /**
     * Bolds the first occurrence of val in source. For example, a val of length 2 found at index 5
     * is spanned from 5 to 7. If val is absent, indexOf returns -1, and the exception from setSpan
     * is swallowed, so the text stays plain.
     */
    private void matcher(String source, SpannableStringBuilder builder, String val) {
        try {
            int start = source.indexOf(val);
            int end = val.length() + start;
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
        }
    }

    public void hide() {
        SP.get().putBoolean("已申请过权限", true);
        mBinding.rootLay.setVisibility(GONE);
        mBinding.getRoot().setVisibility(GONE);
    }

    public void show(PermissionCallBack permissionCallBack) {
        // Each call replaces the previous listeners, so only the latest callback hears the click:
        // true for confirm and false for cancel.
        mBinding.confirmBtn.setOnClickListener(v -> permissionCallBack.onResult(true));
        mBinding.cancelBtn.setOnClickListener(v -> permissionCallBack.onResult(false));
        mBinding.rootLay.setVisibility(VISIBLE);
        mBinding.getRoot().setVisibility(VISIBLE);
    }

    public interface PermissionCallBack {
        public void onResult(boolean isTrue);
    }
}
