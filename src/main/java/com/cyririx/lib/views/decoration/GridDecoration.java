/*
 * Gives each cell of a RecyclerView grid its spacing: cells on the outer edges of the grid get the
 * margins set through set边距, and inner edges get half the gap. getItemOffsets reads the span count
 * and item count on every call and derives the row count into fields.
 * setGridLayoutSpaceItemDecoration then reads those fields, so it must run after them. Margins
 * stay at zero until set边距 is called.
 */
package com.cyririx.lib.views.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridDecoration extends RecyclerView.ItemDecoration{
    //间距
    private final float 横间距,竖间距;
    //边距
    private int 左边距, 右边距, 上边距,
            下边距;
    //列数
    private int 列数;
    //行数
    private int 行数;

    public GridDecoration(int 横间距, int 竖间距){
        this.横间距 = 横间距;
        this.竖间距 = 竖间距;
        Log.i("zzs", "间距" + "  == [" + 横间距 + ", " + 竖间距+"]");
    }

    //设置
    private void setGridLayoutSpaceItemDecoration(Rect outRect, View child, RecyclerView parent) {
        //page
        int page = parent.getChildAdapterPosition(child);
        // Column and row are 1-based. Adapter position 5 with 3 columns gives column 5 % 3 + 1 = 3
        // and row 5 / 3 + 1 = 2.
        int 第几列 = page % 列数 + 1;
        int 有几行 = page / 列数 + 1;
        if (第几列 == 1) {
            outRect.left = 左边距;
        } else {
            // Each neighbour takes half of the gap, so two cells side by side add up to about one
            // full gap. A gap of 20 gives 10 + 10, while 15 truncates to 7 + 7.
            outRect.left = (int) (横间距 / 2);
        }
        // With one column, both the first-column and last-column checks match, so that cell gets
        // both the left and the right margin.
        if (第几列 == 列数) {
            outRect.right = 右边距;
        } else {
            outRect.right = (int) (横间距 / 2);
        }
        if (有几行 == 1) {
            outRect.top = 上边距;
        } else {
            outRect.top = (int) (竖间距 / 2);
        }
        if (有几行 == 行数) {
            outRect.bottom = 下边距;
        } else {
            outRect.bottom = (int) (竖间距 / 2);
        }
        Log.i("zzs", "[" + 有几行 + "." + 第几列 + "]  == {[" + outRect.left + ", " + outRect.right + "], [" + outRect.top + ", " + outRect.bottom + "]}");
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View itemView, RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast throws ClassCastException unless the RecyclerView uses a GridLayoutManager. 列数
        // and 行数 are overwritten here before the helper reads them.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        //列数
        列数 = gridLayoutManager.getSpanCount();
        //item总数
        int itemC = gridLayoutManager.getItemCount();
        //行数
        if(itemC % 列数 == 0) {
            行数 = gridLayoutManager.getItemCount() / 列数;
        }else{
            // Row count rounds up: 7 items in 3 columns gives 7 / 3 + 1 = 3 rows, so the cell at
            // position 6 is treated as the last row.
            行数 = gridLayoutManager.getItemCount() / 列数 + 1;
        }
        //配置
        setGridLayoutSpaceItemDecoration(outRect, itemView, parent);
    }


    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    /**
     * 设置列表四周的边距，每个值都是单侧边距。
     * 内部项目之间的左右、上下缩进为 间距 / 2。
     */
    public void set边距(int 左边距, int 右边距, int 上边距, int 下边距) {
        // These values apply to the grid's outer edges. They are read on the next offset pass, so
        // set them before the list lays out.
        this.左边距 = 左边距 ;
        this.右边距 = 右边距;
        this.上边距 = 上边距;
        this.下边距 = 下边距;
        Log.i("zzs", "边距" + "  == [" + 左边距 + ", " + 右边距+"]" + "    ["+上边距 + ", " + 下边距+"]");
    }
}
