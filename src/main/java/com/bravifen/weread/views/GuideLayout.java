/*
 * Shows a three-step overlay guide over a host screen: a box (topLay) is sized and offset over one
 * section at a time, while a tip image, styled tip text and a step counter change. The host passes
 * section heights in pixels through init, and it scrolls its own content when GuideCallBack.scroll
 * is called. Each step's next button wires up the following step. The last step's finish button,
 * like skip, stores the SP flag "任务_已引导" and hides the layout, so any later init that has all its
 * sizes hides it at once.
 */
package com.bravifen.weread.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bravifen.weread.R;
import com.bravifen.weread.databinding.LayoutGuideBinding;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;

public class GuideLayout extends FrameLayout {

    private Context mContext;
    private LayoutGuideBinding mBinding;
    private LinearLayout.LayoutParams params;
    private GuideCallBack callBack;
    /**
     * Sizes measured by the host. Zero means a size has not been supplied yet, and 第一步 through 第三步
     * position topLay from these values.
     */
    private int 状态栏_标题栏 = 0;
    private int 我的金币 = 0;
    private int 签到 = 0;
    private int 每日阅读 = 0;
    private int 任务 = 0;


    public GuideLayout(Context context) {
        this(context, null);
    }

    public GuideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutGuideBinding.inflate(LayoutInflater.from(context), this);
        mContext = context;
        // Every step changes this same LayoutParams object and re-applies it with setLayoutParams
        // to force a relayout. The cast requires topLay to be a child of a LinearLayout.
        params = (LinearLayout.LayoutParams) mBinding.topLay.getLayoutParams();
        // Skip resets the host scroll to 0, records that the guide was seen and hides the overlay.
        // 第三步's finish button reuses this listener through performClick.
        mBinding.skipBtn.setOnClickListener((v) -> {
            if (callBack != null) {
                callBack.scroll(0);
            }
            SP.get().putBoolean("任务_已引导", true);
            mBinding.getRoot().setVisibility(GONE);
        });
    }

    private void matcher(String str, SpannableStringBuilder spannableStringBuilder, String 微信) {
        try {
            // If the phrase is absent, indexOf returns -1 and setSpan throws, so the catch logs it
            // and leaves the text unstyled. Only the first occurrence gets the bold italic, 19dip
            // style.
            int i = str.indexOf(微信);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), i, (i + 微信.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(19, true), i, (i + 微信.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void init(int 状态栏_标题栏, int 我的金币, int 签到, int 每日阅读, int 任务) {
        // Non-positive arguments are ignored, so earlier values survive. Callers can report sizes
        // across several calls, and the guide starts only once all five fields are non-zero.
        if (状态栏_标题栏 > 0) {
            this.状态栏_标题栏 = 状态栏_标题栏;
        }
        if (我的金币 > 0) {
            this.我的金币 = 我的金币;
        }
        if (签到 > 0) {
            this.签到 = 签到;
        }
        if (每日阅读 > 0) {
            this.每日阅读 = 每日阅读;
        }
        if (任务 > 0) {
            this.任务 = 任务;
        }
        if (this.状态栏_标题栏 == 0 || this.我的金币 == 0 || this.签到 == 0 || this.每日阅读 == 0 || this.任务 == 0) {
            return;
        }

        // Once the flag is stored, the guide is hidden on every init that has complete sizes and
        // never reaches 第一步 again.
        if (SP.get().getBoolean("任务_已引导", false)) {
            mBinding.getRoot().setVisibility(GONE);
            return;
        }
        第一步();
    }

    public void setCallBack(GuideCallBack callBack) {
        this.callBack = callBack;
    }

    public void 第一步() {
        params.height = 签到;
        // The box starts below the combined 状态栏_标题栏 and 我的金币 heights and is exactly as tall as 签到.
        params.topMargin = 状态栏_标题栏 + 我的金币;
        mBinding.topLay.setLayoutParams(params);
        if (callBack != null) {
            callBack.scroll(0);
        }
        if (Language.get().印尼语()) {
            mBinding.tipsIv.setImageResource(R.mipmap.guide_blank_sw);
        } else {
            mBinding.tipsIv.setImageResource(R.mipmap.guide_blank_chn);
        }
        String text = mContext.getString(R.string.andr_guide_qiandao_tip);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        matcher(text, stringBuilder, mContext.getString(R.string.text_1));
        matcher(text, stringBuilder, mContext.getString(R.string.text_2));
        matcher(text, stringBuilder, mContext.getString(R.string.text_3));
        mBinding.tipsTv.setText(stringBuilder);
        mBinding.nextBtn.setOnClickListener((v) -> {
            第二步();
        });
        mBinding.nextBtn.setText(R.string.andr_next);
        mBinding.timesTv.setText("(1/3)");
        mBinding.skipBtn.setVisibility(VISIBLE);
        mBinding.getRoot().setVisibility(VISIBLE);
    }

    public void 第二步() {
        params.height = 每日阅读;
        // The host is scrolled by 120, so the box is moved up by the same 120 to stay over the
        // 每日阅读 section. Example: 状态栏_标题栏 200, 我的金币 300, 签到 150 and 15dp = 45 px give
        // 200+300+150+45-120 = 575.
        params.topMargin = 状态栏_标题栏 + 我的金币 + 签到 + Screen.get().dpToPxInt(15.0F) - 120;
        mBinding.topLay.setLayoutParams(params);
        if (callBack != null) {
            callBack.scroll(120);
        }
        if (Language.get().印尼语()) {
            mBinding.tipsIv.setImageResource(R.mipmap.guide_blank_sw2);
        } else {
            mBinding.tipsIv.setImageResource(R.mipmap.guide_blank_chn2);
        }
        String text = mContext.getString(R.string.andr_guide_task_tip);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        matcher(text, stringBuilder, mContext.getString(R.string.text_4));
        mBinding.tipsTv.setText(stringBuilder);
        mBinding.tipsTv.setGravity(Gravity.CENTER_HORIZONTAL);
        mBinding.nextBtn.setOnClickListener((v) -> {
            第三步();
        });
        mBinding.nextBtn.setText(R.string.andr_next);
        mBinding.timesTv.setText("(2/3)");
    }

    public void 第三步() {
        params.height = 任务;
        // The host scrolls past 我的金币, 签到, the 15dp gap and 每日阅读, so the 任务 section sits just under
        // 状态栏_标题栏 and the box needs only a 12dp offset.
        params.topMargin = 状态栏_标题栏 + Screen.get().dpToPxInt(12.0F);
        mBinding.topLay.setLayoutParams(params);
        if (callBack != null) {
            callBack.scroll(我的金币 + 签到 + Screen.get().dpToPxInt(15.0F) + 每日阅读);
        }
        if (Language.get().印尼语()) {
            mBinding.tipsIv.setImageResource(R.mipmap.guide_blank_sw4);
        } else {
            mBinding.tipsIv.setImageResource(R.mipmap.guide_blank_chn4);
        }
        String text = mContext.getString(R.string.andr_guide_china_tip);
        mBinding.tipsTv.setText(text);
        mBinding.tipsTv.setGravity(Gravity.CENTER_HORIZONTAL);
        mBinding.nextBtn.setOnClickListener((v) -> {
            mBinding.skipBtn.performClick();
        });
        mBinding.nextBtn.setText(R.string.finish);
        mBinding.timesTv.setText("(3/3)");
        // INVISIBLE hides skip but keeps its click listener, which nextBtn's performClick still
        // runs.
        mBinding.skipBtn.setVisibility(INVISIBLE);
    }

    /**
     * Lets the host scroll its content by the offset each step computes, so that the highlighted
     * section lines up with topLay.
     */
    public interface GuideCallBack {
        void scroll(int offset);
    }

}
