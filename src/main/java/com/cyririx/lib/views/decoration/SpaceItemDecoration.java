/*
 * Sets each item's offsets from its adapter position. In grid mode the offsets depend on its
 * column within the span count; in list mode, on whether it is the first or last item. An item
 * without an adapter position gets no offsets.
 */
package com.cyririx.lib.views.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between list items. Type 1 is for grids: columns share the space equally and rows
 * are spaced apart. Type 0 is for lists: the space goes between consecutive items along the list's
 * orientation. With includeEdge the outer edges get the space too.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean includeEdge;
    private final int type;

    public SpaceItemDecoration(int space, int type) {
        this(space, false, type);
    }

    public SpaceItemDecoration(int space, boolean includeEdge, int type) {
        this.space = space;
        this.includeEdge = includeEdge;
        this.type = type;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (type == 1 && manager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) manager).getSpanCount();
            // The column is the position modulo the span count, which matches the grid when each
            // item fills one span.
            int column = position % spanCount;
            if (includeEdge) {
                // Example with space 12 and 3 spans: the columns get left/right of 12/4, 8/8 and
                // 4/12. Each inner gap is 4 + 8 = 12, the outer edges are 12, and every item gives
                // up the same 16px.
                outRect.left = space - column * space / spanCount;
                outRect.right = (column + 1) * space / spanCount;
                outRect.top = position < spanCount ? space : 0;
                outRect.bottom = space;
            } else {
                // Example with space 12 and 3 spans: the columns get 0/8, 4/4 and 8/0. Inner gaps
                // are 12, outer edges 0, and each item gives up 8px.
                outRect.left = column * space / spanCount;
                outRect.right = space - (column + 1) * space / spanCount;
                outRect.top = position >= spanCount ? space : 0;
            }
        } else {
            boolean horizontal = manager instanceof LinearLayoutManager
                    && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
            // Each item carries the gap before it, so the first item gets none unless edges are
            // included. Only the last item carries a gap after it, and only with edges.
            int before = position > 0 || includeEdge ? space : 0;
            int after = includeEdge && position == state.getItemCount() - 1 ? space : 0;
            if (horizontal) {
                outRect.left = before;
                outRect.right = after;
            } else {
                outRect.top = before;
                outRect.bottom = after;
            }
        }
    }
}
