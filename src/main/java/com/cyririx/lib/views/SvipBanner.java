/*
 * Banner whose init() fills a button with a price text or a fallback string and picks its
 * background image by app language, while 暗黑模式 shows or hides a foreground image.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.databinding.SvipBannerBinding;
import com.cyririx.lib.utils.Language;

public class SvipBanner extends FrameLayout {

    private final Context mContext;
    private final SvipBannerBinding mBinding;

    public SvipBanner(Context context) {
        this(context, null);
    }

    public SvipBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mBinding = SvipBannerBinding.inflate(LayoutInflater.from(context), this);

        // The constructor calls 暗黑模式 with false, so the banner starts with fgIv hidden.
        暗黑模式(false);
    }

    public void init(int type) {

        String svipBtnText = "";
        int size = 11;
        // Any exception from Sera.SvipPrice() leaves the text empty, and the empty text then falls
        // through to the fallback string below.
        try {
            svipBtnText = Sera.SvipPrice();
        } catch (Exception e) {

        }

        if (TextUtils.isEmpty(svipBtnText)) {
            svipBtnText = mContext.getString(R.string.svip_btn_默认文案);
            size = 11;
        } else {
            // A real price text gets size 16, while the fallback string keeps size 11.
            size = 16;
        }

        mBinding.subLay.setVisibility(GONE);

        // Two language checks select one background image, and every other language gets the other
        // one.
        if (Language.get().印尼语() ||
                Language.get().马来语()) {
            mBinding.bgIv.setImageResource(R.mipmap.svip_weread_id);
        } else {
            mBinding.bgIv.setImageResource(R.mipmap.svip_weread_en);
        }

        mBinding.btnTv.setBackgroundResource(R.mipmap.svip_weread_btn);
        mBinding.btnTv.setTextSize(size);
        mBinding.btnTv.setText(svipBtnText);

    }

    public void 暗黑模式(boolean dark) {
        if (dark) {
            mBinding.fgIv.setVisibility(VISIBLE);
        } else {
            // INVISIBLE hides fgIv but keeps its space in the layout.
            mBinding.fgIv.setVisibility(INVISIBLE);
        }
    }

}
