/*
 * A section title row for the bookstore: a title text, an optional tag icon and an optional
 * see-all button whose click is passed on to OnSeeAllListener. The constructor hides the icon
 * through setTag(0). The listener can only be set together with a title, through either setTitle
 * overload.
 */
package com.bravifen.weread.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.bravifen.weread.databinding.LayoutBookstoreItemTitleBinding;

public class BookStoreItemTitleLayout extends LinearLayout {

    private LayoutBookstoreItemTitleBinding mBinding;

    public BookStoreItemTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutBookstoreItemTitleBinding.inflate(LayoutInflater.from(context), this);
        // setTag(0) binds to setTag(int) rather than View.setTag(Object) because an int argument
        // is an exact match, so this hides the icon instead of storing a view tag.
        setTag(0);
    }

    public BookStoreItemTitleLayout(Context context) {
        this(context, null);
    }

    private void setOnSeeAllListener(OnSeeAllListener l) {
        // A null listener only hides the button.
        if (l != null) {
            mBinding.seeAllBtn.setVisibility(View.VISIBLE);
            mBinding.seeAllBtn.setOnClickListener(v -> l.seeAll());
        } else
            mBinding.seeAllBtn.setVisibility(View.GONE);
    }

    public void setTag(@DrawableRes int drawableId) {
        if (drawableId != 0) {
            mBinding.tagIv.setImageResource(drawableId);
            mBinding.tagIv.setVisibility(VISIBLE);
        } else
            mBinding.tagIv.setVisibility(GONE);
    }

    public void setTitle(String title, OnSeeAllListener l) {
        mBinding.titleTv.setText(title);
        setOnSeeAllListener(l);
    }

    public void setTitle(int stringId, OnSeeAllListener l) {
        mBinding.titleTv.setText(stringId);
        setOnSeeAllListener(l);
    }

    public void setColor(String color) {
        // parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for a
        // string it cannot read.
        mBinding.titleTv.setTextColor(Color.parseColor(color));
    }

    public void setColor(@ColorInt int color) {
        mBinding.titleTv.setTextColor(color);
    }

    public void setTypeface(Typeface typeface) {
        mBinding.titleTv.setTypeface(typeface);
    }

    public void setSize(int size) {
        // TextView.setTextSize(float) reads the value in sp.
        mBinding.titleTv.setTextSize(size);
    }

    public interface OnSeeAllListener {
        void seeAll();
    }
}
