/*
 * Provides a full-area overlay that switches between page states: an error view with a retry
 * button, an empty-data view, a parse-failure text, a first-page loading view and a spinning
 * loading indicator. It does this by toggling the visibility of views in an inflated layout
 * binding. The init methods must store the image, title and text resource ids before the matching
 * display method runs, because the display methods read those fields. Each display method hides
 * the parts it does not use, fills in its content and background, and then makes the whole view
 * visible, while 关闭 hides it again. Only the 加载 methods set 加载中 to true, and every other state
 * clears it.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.cyririx.lib.R;
import com.cyririx.lib.databinding.LayoutPageBinding;

/**
 * 无数据页面，页面加载，出错重载，进度加载，
 */
public class PSL extends LinearLayout {
    private Context mContext;
    private LayoutPageBinding mBinding;
    /**
     * Loaded once here and restarted on the loading image each time a 加载 method runs.
     */
    private Animation animation;

    public PSL(Context context) {
        this(context, null);
    }

    /**
     * These resource ids stay 0 until an init method sets them; 页面加载 treats 0 as meaning nothing
     * was set.
     */
    private int 出错重载图片, 出错重载标题, 出错重载文案, 出错重载按钮;
    private int 无数据图片, 无数据文案;
    private int 页面加载图片, 页面加载标题;
    private boolean 加载中 = false;

    public PSL(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // Inflating with this as the parent attaches the layout's views directly under PSL.
        mBinding = LayoutPageBinding.inflate(LayoutInflater.from(context), this);
        animation = AnimationUtils.loadAnimation(context, R.anim.animation_loading);
        // The view starts hidden and with no shadow until a display method is called.
        关闭();
    }

    /**
     * The three overloads store the same four ids and differ only in how many color strings they
     * pass to the button's setColor.
     */
    public void init出错重载(int 出错重载图片, int 出错重载标题, int 出错重载文案,
                        int 出错重载按钮, String 出错重载按钮图片颜色, String 出错重载按钮字体颜色,
                        String 出错重载按钮背景颜色) {
        this.出错重载图片 = 出错重载图片;
        this.出错重载标题 = 出错重载标题;
        this.出错重载文案 = 出错重载文案;
        this.出错重载按钮 = 出错重载按钮;
        mBinding.pslBtn.setColor(出错重载按钮图片颜色, 出错重载按钮字体颜色, 出错重载按钮背景颜色);
    }

    public void init出错重载(int 出错重载图片, int 出错重载标题, int 出错重载文案,
                        int 出错重载按钮, String 出错重载按钮颜色, String 出错重载按钮字体颜色) {
        this.出错重载图片 = 出错重载图片;
        this.出错重载标题 = 出错重载标题;
        this.出错重载文案 = 出错重载文案;
        this.出错重载按钮 = 出错重载按钮;
        mBinding.pslBtn.setColor(出错重载按钮颜色, 出错重载按钮字体颜色);
    }

    public void init出错重载(int 出错重载图片, int 出错重载标题, int 出错重载文案,
                        int 出错重载按钮, String 出错重载按钮颜色) {
        this.出错重载图片 = 出错重载图片;
        this.出错重载标题 = 出错重载标题;
        this.出错重载文案 = 出错重载文案;
        this.出错重载按钮 = 出错重载按钮;
        mBinding.pslBtn.setColor(出错重载按钮颜色);
    }

    public void init无数据(int 无数据图片, int 无数据文案) {
        this.无数据图片 = 无数据图片;
        this.无数据文案 = 无数据文案;
    }

    public void init页面加载(int 页面加载图片) {
        this.页面加载图片 = 页面加载图片;
    }

    public void init页面加载(int 页面加载图片, int 页面加载标题) {
        this.页面加载图片 = 页面加载图片;
        this.页面加载标题 = 页面加载标题;
    }

    //关闭展示
    public void 关闭() {
        加载中 = false;
        // Clears the elevation of 12 that 页面加载 and 加载 apply.
        setElevation(0); //壳 阴影
        setVisibility(GONE);
    }

    //重载数据展示
    public void 出错重载(int backgroundRes, View.OnClickListener listener) {
        加载中 = false;
        // Hides the spinner, which may still be showing from an earlier 加载 call.
        mBinding.pslLoadingLay.setVisibility(GONE);
        mBinding.pslIv.setImageResource(出错重载图片);
        mBinding.pslTv.setText(出错重载标题);
        mBinding.pslTv.setTextColor(Color.parseColor("#333333"));
        mBinding.pslTv.setTextSize(16);
        mBinding.pslTv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        mBinding.pslTipsTv.setText(出错重载文案);
        mBinding.pslTipsTv.setTextColor(Color.parseColor("#333333"));
        mBinding.pslTipsTv.setTextSize(14);
        mBinding.pslBtn.setText(出错重载按钮);
        mBinding.pslBtn.setOnClickListener(listener);

        mBinding.pslIv.setVisibility(VISIBLE);
        mBinding.pslTv.setVisibility(VISIBLE);
        mBinding.pslTipsTv.setVisibility(VISIBLE);
        mBinding.pslBtn.setVisibility(VISIBLE);
        // backgroundRes goes to setBackgroundColor, so it is treated as a color int; the -1 passed
        // by the default overloads is 0xFFFFFFFF, which is opaque white.
        mBinding.pslLay.setBackgroundColor(backgroundRes);
        setVisibility(VISIBLE);
    }

    //重载数据 默认背景
    public void 出错重载(View.OnClickListener listener) {
        出错重载(-1, listener);
    }

    //无数据展示
    public void 无数据(int backgroundRes) {
        加载中 = false;
        mBinding.pslLoadingLay.setVisibility(GONE);
        // Hides the tips text and button that an earlier error state may have left visible.
        mBinding.pslTipsTv.setVisibility(GONE);
        mBinding.pslBtn.setVisibility(GONE);
        mBinding.pslIv.setImageResource(无数据图片);
        mBinding.pslTv.setText(无数据文案);
        mBinding.pslTv.setTextColor(Color.parseColor("#999999"));
        mBinding.pslTv.setTextSize(15);
        mBinding.pslTv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));

        mBinding.pslIv.setVisibility(VISIBLE);
        mBinding.pslTv.setVisibility(VISIBLE);
        mBinding.pslLay.setBackgroundColor(backgroundRes);
        setVisibility(VISIBLE);
    }

    //无数据 展示默认样式
    public void 无数据() {
        无数据(-1);
    }

    //解析失败展示
    public void 解析异常(int backgroundRes, String text) {
        加载中 = false;
        mBinding.pslLoadingLay.setVisibility(GONE);
        // The image is hidden as well, so only the text line remains.
        mBinding.pslIv.setVisibility(GONE);
        mBinding.pslTipsTv.setVisibility(GONE);
        mBinding.pslBtn.setVisibility(GONE);
        mBinding.pslTv.setText(text);
        mBinding.pslTv.setTextColor(Color.parseColor("#999999"));
        mBinding.pslTv.setTextSize(15);
        mBinding.pslTv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));

        mBinding.pslTv.setVisibility(VISIBLE);
        mBinding.pslLay.setBackgroundColor(backgroundRes);
        setVisibility(VISIBLE);
    }

    //解析失败展示默认样式
    public void 解析异常(String text) {
        解析异常(-1, text);
    }

    //页面第一次加载
    public void 页面加载(int backgroundRes, boolean isShowTitle) {
        // The flag stays false here, so 加载中() reports true only after a 加载 method has run.
        加载中 = false;
        mBinding.pslLoadingLay.setVisibility(GONE);
        mBinding.pslTipsTv.setVisibility(GONE);
        mBinding.pslBtn.setVisibility(GONE);
        // An id of 0 means no image was set; otherwise Glide loads the resource as an animated
        // GIF.
        if (页面加载图片 != 0) {
            Glide.with(mContext).asGif().load(页面加载图片).into(mBinding.pslIv);
            mBinding.pslIv.setVisibility(VISIBLE);
        } else {
            mBinding.pslIv.setVisibility(GONE);
        }
        // The title shows only when the caller asks for it and 页面加载标题 was set to a nonzero id.
        if (isShowTitle && 页面加载标题 != 0) {
            mBinding.pslTv.setText(页面加载标题);
            mBinding.pslTv.setTextColor(Color.parseColor("#999999"));
            mBinding.pslTv.setTextSize(15);
            mBinding.pslTv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
            mBinding.pslTv.setVisibility(VISIBLE);
        } else {
            mBinding.pslTv.setVisibility(GONE);
        }
        mBinding.pslLay.setBackgroundColor(backgroundRes);
        // An elevation of 12 casts a shadow and raises the overlay above sibling views.
        setElevation(12);
        setVisibility(VISIBLE);
    }

    public void 页面加载(int backgroundRes) {
        页面加载(backgroundRes, false);
    }


    /**
     * Both 加载 variants set the 加载中 flag to true.
     */
    public void 加载(int bgResId) {
        mBinding.pslIv.setVisibility(GONE);
        mBinding.pslTv.setVisibility(GONE);
        mBinding.pslTipsTv.setVisibility(GONE);
        mBinding.pslBtn.setVisibility(GONE);

        加载中 = true;

        // bgResId is first tried as a drawable resource, and if that lookup throws, the same int
        // is used as a color instead.
        try {
            mBinding.pslLoadingLay.setBackgroundResource(bgResId);
        } catch (Exception e) {
            mBinding.pslLoadingLay.setBackgroundColor(bgResId);
        }

        mBinding.pslLoadingIv.setImageResource(R.drawable.circle_loading);
        mBinding.pslLoadingIv.startAnimation(animation);
        mBinding.pslLoadingLay.setVisibility(VISIBLE);

        // The outer layout is made transparent, so only the loading layout's background shows.
        mBinding.pslLay.setBackgroundColor(Color.TRANSPARENT);
        setElevation(12);
        setVisibility(VISIBLE);
    }


    public void 加载() {
        mBinding.pslIv.setVisibility(GONE);
        mBinding.pslTv.setVisibility(GONE);
        mBinding.pslTipsTv.setVisibility(GONE);
        mBinding.pslBtn.setVisibility(GONE);

        加载中 = true;

        // Unlike 加载(int), the loading layout also stays transparent, so the content beneath shows
        // through around the spinner.
        mBinding.pslLoadingLay.setBackgroundColor(Color.TRANSPARENT);
        mBinding.pslLoadingIv.setImageResource(R.drawable.circle_loading);
        mBinding.pslLoadingIv.startAnimation(animation);
        mBinding.pslLoadingLay.setVisibility(VISIBLE);

        mBinding.pslLay.setBackgroundColor(Color.TRANSPARENT);
        setElevation(12);
        setVisibility(VISIBLE);
    }


    //是否加载中
    public boolean 加载中() {
        return 加载中;
    }

    //是否显示
    public boolean 展示中() {
        // This reflects PSL's own visibility, which every display method sets to VISIBLE and only
        // 关闭 sets to GONE.
        return getVisibility() == VISIBLE;
    }
}
