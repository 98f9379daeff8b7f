package com.cyririx.lib.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right and wraps them onto a new line when the next one would pass the
 * right edge, with the given spacing between items and between lines. At most maxLines lines are
 * shown (-1 for no limit); items past the last line are not laid out. With canScroll the list
 * scrolls vertically when its lines are taller than it is.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private final boolean canScroll;
    private final int maxLines;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private int contentHeight;
    private int scrollOffset;

    public FlowLayoutManager(boolean canScroll, int maxLines, int horizontalSpacing, int verticalSpacing) {
        this.canScroll = canScroll;
        this.maxLines = maxLines;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass scraps all views and lays out from position 0, creating a view for each item,
        // not only the visible ones.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        int lines = 1;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // The x > left check keeps the first item of a line on that line even if it is wider
            // than the row, so an oversized item never leaves an empty line.
            if (x > left && x + width > right) {
                lines++;
                // maxLines of 0 or less means no limit. The item that would open a line past the
                // limit is recycled, and the items after it are not laid out.
                if (maxLines > 0 && lines > maxLines) {
                    removeAndRecycleView(child, recycler);
                    break;
                }
                x = left;
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y, x + width, y + height);
            // The spacing is added before the next item's wrap check, so a line fits when its
            // items plus the gaps between them fit.
            x += width + horizontalSpacing;
            lineHeight = Math.max(lineHeight, height);
        }
        contentHeight = y + lineHeight + getPaddingBottom();
        // A shorter content after a data change can leave the old offset past the end.
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentHeight - getHeight()));
        // Children are placed at unscrolled positions and then shifted by the kept offset.
        offsetChildrenVertical(-scrollOffset);
    }

    @Override
    public boolean canScrollVertically() {
        return canScroll;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        // Keeps the offset within 0..maxOffset and returns the distance actually moved. Example:
        // offset 90, max 100, dy 30 gives delta 10.
        int delta = Math.max(0, Math.min(maxOffset, scrollOffset + dy)) - scrollOffset;
        scrollOffset += delta;
        offsetChildrenVertical(-delta);
        return delta;
    }
}
