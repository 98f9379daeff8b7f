/*
 * Wraps a list in a refresh control and a scroll container, with a footer that shows a loading
 * image, a message, or nothing. The layout manager comes from initGrid or initList, which must run
 * before addOnScrollListener's scroll callbacks or scrollToPosition use it. addOnScrollListener
 * sends pull-to-refresh to onRefresh, and it calls onLoadMore with the item count whenever a
 * scroll change leaves the container at its bottom.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyririx.lib.databinding.LayoutDataListBinding;
import com.cyririx.lib.views.decoration.SpaceItemDecoration;

public class DataList extends FrameLayout {

    private final Context context;
    private LayoutDataListBinding mBinding;
    /**
     * Null until initGrid or initList runs; each call replaces it.
     */
    LinearLayoutManager manager;

    public DataList(@NonNull Context context) {
        this(context, null);
    }

    public DataList(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    private void initView(@NonNull Context context) {
        mBinding = LayoutDataListBinding.inflate(LayoutInflater.from(context), this);
        // Starts with the footer hidden and no refresh spinner.
        hideFooter();
        setRefreshing(false);
    }

    /**
     * 初始list布局
     *
     * @param gridSpan 一行几个
     * @param spacing  item间距
     */
    public void initGrid(int orientation, int gridSpan, int spacing) {
        manager = new GridLayoutManager(context, gridSpan);
        manager.setOrientation(orientation);
        // A spacing of 0 or less adds no decoration; grids pass 1 and lists pass 0 as the second
        // decoration argument.
        if (spacing > 0) {
            mBinding.list.addItemDecoration(new SpaceItemDecoration(spacing, 1));
        }
        mBinding.list.setLayoutManager(manager);
    }

    /**
     * 初始list布局
     *
     * @param orientation {@link RecyclerView#HORIZONTAL}
     * @param spacing     item间距
     */
    public void initList(int orientation, int spacing) {
        manager = new LinearLayoutManager(context);
        manager.setOrientation(orientation);
        if (spacing > 0) {
            mBinding.list.addItemDecoration(new SpaceItemDecoration(spacing, 0));
        }
        mBinding.list.setLayoutManager(manager);
    }

    /**
     * 初始化底部
     */
    public void initFooter(int footerColor) {
        // Zero leaves the image unchanged; Glide loads any other value as a resource into
        // loadingIv.
        if (footerColor != 0) {
            Glide.with(context).load(footerColor).into(mBinding.loadingIv);
        }
    }

    /**
     * 看全了
     */
    public void overFooter(int footerText, int footerTextColor) {
        // overFooter and loadFooter differ only in whether loadingIv is shown.
        setFooter(footerText, footerTextColor);
        mBinding.loadingIv.setVisibility(View.GONE);
        mBinding.footerLay.setVisibility(View.VISIBLE);
    }

    /**
     * 底部加载中
     */
    public void loadFooter(int footerText, int footerTextColor) {
        setFooter(footerText, footerTextColor);
        mBinding.loadingIv.setVisibility(View.VISIBLE);
        mBinding.footerLay.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏底部
     */
    public void hideFooter() {
        mBinding.footerLay.setVisibility(View.GONE);
    }

    public void setFooter(int footerText, int footerTextColor) {
        // footerText is a string resource id and footerTextColor is a color int; zero keeps the
        // current value of each, so fully transparent black cannot be set here.
        if (footerText != 0) {
            mBinding.loadingTv.setText(footerText);
        }
        if (footerTextColor != 0) {
            mBinding.loadingTv.setTextColor(footerTextColor);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Forwards only to the refresh control, so this turns pull-to-refresh on or off.
        mBinding.refresh.setEnabled(enabled);
    }

    /**
     * 设置刷新颜色
     *
     * @param colors 颜色值
     */
    public void setColorSchemeColors(int... colors) {
        mBinding.refresh.setColorSchemeColors(colors);
    }

    public void setProgressViewOffset(boolean scale, int start, int end) {
        mBinding.refresh.setProgressViewOffset(true, 25, 120);
    }

    public void setRefreshing(boolean refreshing) {
        mBinding.refresh.setRefreshing(refreshing);
    }

    /**
     * 滑动事件
     */
    public void addOnScrollListener(OnScrollListener listener) {
        mBinding.refresh.setOnRefreshListener(listener::onRefresh);
        mBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                manager.findLastCompletelyVisibleItemPosition();
                manager.getItemCount();
            }
        });
        // Fires on every scroll change while the container is at the bottom, so onLoadMore can run
        // many times for one item count; for example, a bottom of 1500, a height of 600 and a
        // scrollY of 900 count as the bottom.
        mBinding.scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (mBinding.scrollView.getChildAt(0).getBottom() <= mBinding.scrollView.getHeight() + mBinding.scrollView.getScrollY()) {
                listener.onLoadMore(manager.getItemCount());
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mBinding.list.setAdapter(adapter);
    }

    /**
     * Does nothing when the position has no laid-out view; otherwise it scrolls the outer
     * container to the item's top within the list.
     */
    public void scrollToPosition(int toPosition) {
        View itemView = manager.findViewByPosition(toPosition);
        if (itemView != null) {
            mBinding.scrollView.smoothScrollTo(0, itemView.getTop());
        }
    }

    public interface OnScrollListener {
        void onRefresh();

        void onLoadMore(int itemCount);
    }
}
