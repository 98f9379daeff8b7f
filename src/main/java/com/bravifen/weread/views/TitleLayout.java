package com.bravifen.weread.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bravifen.weread.databinding.LayoutTitleBinding;

/**
 * The type Title layout.
 */
public class TitleLayout extends LinearLayout {

    /**
     * The M binding.
     */
    LayoutTitleBinding mBinding;

    /**
     * Instantiates a new Title layout.
     *
     * @param context the context
     */
    public TitleLayout(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Instantiates a new Title layout.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The right button starts hidden; only the setTitle overloads taking an OnRightCallBack show
     * it.
     */
    private void initView(Context context) {
        mBinding = LayoutTitleBinding.inflate(LayoutInflater.from(context), this);
        mBinding.rightBtn.setVisibility(INVISIBLE);
    }

    /**
     * Sets title.
     *
     * @param str      the str
     * @param callBack the call back
     */
    public void setTitle(String str, OnBackCallBack callBack) {
        mBinding.centerTv.setText(str);
        // The listener calls callBack directly, so a null callBack throws when the back button is
        // tapped, not when this is set.
        mBinding.leftBtn.setOnClickListener(view -> callBack.onBack());
    }

    /**
     * Sets title.
     *
     * @param str      the str
     * @param callBack the call back
     * @param callBack1 the call back 1
     */
    public void setTitle(String str, OnBackCallBack callBack, OnCenterCallBack callBack1) {
        // Overloads differ only by the third argument's interface type, so a lambda passed there
        // has to be cast to pick the centre or right variant.
        setTitle(str, callBack);
        // Each setTitle call replaces the earlier listeners; the centre title is clickable only
        // through the overloads taking an OnCenterCallBack.
        mBinding.centerTv.setOnClickListener(view -> callBack1.onCenter());
    }

    /**
     * Sets title.
     *
     * @param str       the str
     * @param callBack  the call back
     * @param callBack1 the call back 1
     */
    public void setTitle(String str, OnBackCallBack callBack, OnRightCallBack callBack1) {
        setTitle(str, callBack);
        mBinding.rightBtn.setVisibility(VISIBLE);
        mBinding.rightBtn.setOnClickListener(view -> callBack1.onRight());
    }

    /**
     * Sets title.
     *
     * @param str       the str
     * @param callBack  the call back
     * @param callBack1 the call back 1
     * @param callBack2 the call back 2
     */
    public void setTitle(String str, OnBackCallBack callBack, OnCenterCallBack callBack1, OnRightCallBack callBack2) {
        // Same as chaining the centre and right overloads: the base title and back listener are
        // set once, then the centre and right handlers are attached.
        setTitle(str, callBack);
        mBinding.centerTv.setOnClickListener(view -> callBack1.onCenter());
        mBinding.rightBtn.setVisibility(VISIBLE);
        mBinding.rightBtn.setOnClickListener(view -> callBack2.onRight());
    }

    /**
     * Sets color.
     *
     * @param color the color
     */
    public void setColor(int color) {
        mBinding.centerTv.setTextColor(color);
    }

    /**
     * Sets size.
     *
     * @param size the size
     */
    public void setSize(int size) {
        // Passed to TextView.setTextSize(float), so the value is read in scaled pixels.
        mBinding.centerTv.setTextSize(size);
    }

    /**
     * Sets typeface.
     *
     * @param typeface the typeface
     */
    public void setTypeface(Typeface typeface) {
        mBinding.centerTv.setTypeface(typeface);
    }

    /**
     * Sets image.
     *
     * @param imgId the img id
     */
    public void setImage(int imgId) {
        // Sets the icon only; its visibility follows rightBtn, which stays hidden until a right
        // callback is given.
        mBinding.rightIcon.setImageResource(imgId);
    }

    /**
     * The interface On back call back.
     */
    public interface OnBackCallBack {
        /**
         * On back.
         */
        void onBack();
    }

    public interface OnCenterCallBack {
        void onCenter();
    }

    /**
     * The interface On right call back.
     */
    public interface OnRightCallBack {
        /**
         * On right.
         */
        void onRight();
    }
}
