/*
 * Loads the next comment page once the last item is visible and the list holds a full page for
 * every page requested so far.
 */
package com.bravifen.weread.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ScrollListener(
    private val manager: LinearLayoutManager,
    private val activity: KomentarListActivity
) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val totalItemCount = manager.itemCount
        val lastVisibleItem: Int = manager.findLastVisibleItemPosition()
        // With page 2 and pageSize 20, 40 items and a visible last item load page 3. The
        // pre-increment then raises the threshold to 60, so repeated scroll events don't request
        // page 3 twice.
        if (totalItemCount >= activity.page * activity.pageSize &&
            lastVisibleItem == totalItemCount - 1
        ) {
            activity.loadComments(++activity.page)
        }
    }
}
