/*
 * Toggles a grid cell's selection, reports it to the adapter's selectListener, then notifies with
 * a title payload so BookGridAdapter only refreshes the check state.
 */
package app.adapter

import android.view.View
import app.ui.DebouncedClickListener
import com.bravifen.weread.bean.BookShelfBean

internal class GridSelectClickListener(
    private val bean: BookShelfBean,
    private val adapter: BookGridAdapter,
    private val position: Int
) : DebouncedClickListener() {
    override fun onNoDoubleClick(v: View) {
        bean.select = !bean.select
        val sel = adapter.selectListener
        sel?.onItemSelect(bean.select, bean)
        adapter.notifyItemChanged(position, bean.title)
    }
}
