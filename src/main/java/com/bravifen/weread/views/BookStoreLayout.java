/*
 * A card with a title, a see-all button, two tag icons and two RecyclerViews, rv1 and rv2, which
 * callers set up as a grid, a flow or a vertical list and then fill. Each layout method picks rv2
 * when t is 2 and rv1 for any other value, installs a new layout manager and returns that list so
 * the caller can attach an adapter. The constructor hides both tags, sets a white background with
 * 23 dp corners and shows only rv2.
 */
package com.bravifen.weread.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.weread.databinding.LayoutBookStoreBinding;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.views.FlowLayoutManager;
import com.cyririx.lib.views.decoration.SpaceItemDecoration;

public class BookStoreLayout extends FrameLayout {

    private final LayoutBookStoreBinding mBinding;
    private final Context mContext;
    /**
     * These hold the flags last passed to init; show() changes visibility without updating them.
     */
    private boolean first = false;
    private boolean second = true;

    public BookStoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutBookStoreBinding.inflate(LayoutInflater.from(context), this);
        mContext = context;
        setTag(0, 0);
        setBg("#FFFFFF", 23);
        init(false, true);
    }

    public BookStoreLayout(Context context) {
        this(context, null);
    }

    private void setOnSeeAllListener(OnSeeAllListener l) {
        if (l != null) {
            mBinding.seeAllBtn.setOnClickListener(v -> l.seeAll());
            mBinding.seeAllBtn.setVisibility(View.VISIBLE);
        } else {
            // A no-op listener replaces any previous one before the button is hidden.
            mBinding.seeAllBtn.setOnClickListener(v -> {

            });
            mBinding.seeAllBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Index 1 or 2 toggles only that list; any other index hides both lists and ignores show.
     */
    public void show(int index, boolean show) {
        if (index == 1)
            mBinding.rv1.setVisibility(show ? VISIBLE : GONE);
        else if (index == 2)
            mBinding.rv2.setVisibility(show ? VISIBLE : GONE);
        else {
            mBinding.rv1.setVisibility(GONE);
            mBinding.rv2.setVisibility(GONE);
        }
    }

    public void init(boolean first, boolean second) {
        this.first = first;
        this.second = second;
        if (first)
            mBinding.rv1.setVisibility(VISIBLE);
        else
            mBinding.rv1.setVisibility(GONE);
        if (second)
            mBinding.rv2.setVisibility(VISIBLE);
        else
            mBinding.rv2.setVisibility(GONE);
    }

    /**
     * row is the span count of the vertical grid, so grid(1, 3) lays rv1 out in three columns.
     * Each call adds one more 15 dp SpaceItemDecoration to the chosen list, so repeated calls add
     * up.
     */
    public RecyclerView grid(int t, int row) {
        RecyclerView.LayoutManager manager;
        manager = new GridLayoutManager(mContext, row);
        ((GridLayoutManager) manager).setOrientation(GridLayoutManager.VERTICAL);
        if (t == 2) {
            // With nested scrolling off, the list scrolls with its parent instead of on its own.
            mBinding.rv2.setNestedScrollingEnabled(false);
            mBinding.rv2.addItemDecoration(new SpaceItemDecoration(Screen.get().dpToPxInt(15), false, 1));
            mBinding.rv2.setLayoutManager(manager);
            return mBinding.rv2;
        } else {
            mBinding.rv1.setNestedScrollingEnabled(false);
            mBinding.rv1.addItemDecoration(new SpaceItemDecoration(Screen.get().dpToPxInt(15), false, 1));
            mBinding.rv1.setLayoutManager(manager);
            return mBinding.rv1;
        }

    }

    public RecyclerView flow(int t) {
        RecyclerView.LayoutManager manager;
        // A new FlowLayoutManager is made on each call; nested scrolling and item decorations of
        // the chosen list stay as they were.
        manager = new FlowLayoutManager(true, -1, 8, 8);
        if (t == 2) {
            mBinding.rv2.setLayoutManager(manager);
            return mBinding.rv2;
        } else {
            mBinding.rv1.setLayoutManager(manager);
            return mBinding.rv1;
        }
    }


    public RecyclerView list(int t) {
        RecyclerView.LayoutManager manager;
        manager = new LinearLayoutManager(mContext);
        ((LinearLayoutManager) manager).setOrientation(LinearLayoutManager.VERTICAL);
        if (t == 2) {
            mBinding.rv2.setNestedScrollingEnabled(false);
            mBinding.rv2.setLayoutManager(manager);
            return mBinding.rv2;
        } else {
            mBinding.rv1.setNestedScrollingEnabled(false);
            mBinding.rv1.setLayoutManager(manager);
            return mBinding.rv1;
        }
    }


    /**
     * Each icon has its own try, so a failing resource hides only that icon and leaves the other
     * one alone; a value of 0 hides its icon.
     */
    public void setTag(@DrawableRes int drawableId, @DrawableRes int drawableId2) {
        try {
            if (drawableId != 0) {
                mBinding.tag1Iv.setImageResource(drawableId);
                mBinding.tag1Iv.setVisibility(VISIBLE);
            } else
                mBinding.tag1Iv.setVisibility(GONE);
        } catch (Exception e) {
            mBinding.tag1Iv.setVisibility(GONE);
        }
        try {
            if (drawableId2 != 0) {
                mBinding.tag2Iv.setImageResource(drawableId2);
                mBinding.tag2Iv.setVisibility(VISIBLE);
            } else
                mBinding.tag2Iv.setVisibility(GONE);
        } catch (Exception e) {
            mBinding.tag2Iv.setVisibility(GONE);
        }
    }

    /**
     * radius is in dp and is turned into pixels. Any exception here is ignored, which leaves
     * whatever was already applied.
     */
    public void setBg(String bg, int radius) {
        try {
            mBinding.booksLay.setColor(bg);
            mBinding.booksLay.setCorner(Screen.get().dpToPxInt(radius));
        } catch (Exception ignore) {
        }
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
        // This parses the string and passes it to the int overload; a string parseColor cannot
        // read throws IllegalArgumentException.
        setColor(Color.parseColor(color));
    }

    public void setColor(@ColorInt int color) {
        mBinding.titleTv.setTextColor(color);
    }

    public void setTypeface(Typeface typeface) {
        mBinding.titleTv.setTypeface(typeface);
    }


    public void setSize(int size) {
        mBinding.titleTv.setTextSize(size);
    }

    public interface OnSeeAllListener {
        void seeAll();
    }
}
