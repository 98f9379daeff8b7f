/*
 * Shows novel pages in a vertical RecyclerView inside a spring-back container and turns its
 * scrolling into calls on the NovelContext callback. Setup runs once from init. After that, each
 * newly topmost page is reported once, and the whole visible range is reported when scrolling
 * stops. Visibility, margins and the snap read NovelConfig at call time.
 */
package app.novel.view

import app.novel.page.NovelAdapter
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import novel.layout.NovelCallback
import novel.layout.NovelConfig
import novel.layout.NovelContext
import novel.layout2.ChapterInfo
import app.reader.page.BasePageHolder
import ui.springback.SpringBackLayout

class NovelPageView(
    context: Context,
    private val novelContext: NovelContext,
    private val adapter: NovelAdapter
) : SpringBackLayout(context) {
    private var currentChapter: ChapterInfo? = null
    /**
     * Both lazies must stay declared above init, because init reaches them through root and
     * layoutManager, and properties declared later are still unset when init runs.
     */
    private val rootLazy = lazy { RecyclerView(context).apply { itemAnimator = null } }

    private val layoutManagerLazy = lazy { LinearLayoutManager(context) }

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {

        setOnSpringBack { xChange, yChange ->
            callback.onScrollEnd(xChange, yChange)
        }
        root.layoutManager = layoutManager
        root.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Visible pages are reported only once scrolling settles, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    callback.onVisibleModelsChanged(visibleModels)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs on every scroll step, but onPageChanged drops repeats, so the callback
                // fires only when the topmost page changes.
                onPageChanged(currentItem)
            }
        })
        root.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val adapter = adapter
                val position = parent.getChildAdapterPosition(view)
                if (position < 0) return
                // An item's bottom gap is the following page's first line height plus its
                // lineSpaceExtra, each truncated separately: a 42.7 line and 8.5 extra give 50.
                // The last item gets no gap, and neither does an item followed by something that
                // is not a BasePageHolder.
                val newPosition = position + 1
                if (newPosition < 0 || newPosition >= adapter.items.size) return
                val holder = adapter.items[newPosition] as? BasePageHolder<*> ?: return
                val pageInfo = holder.page
                outRect.bottom =
                    (pageInfo.lines.firstOrNull()?.height ?: 0).toInt() + pageInfo.lineSpaceExtra.toInt()
            }

        })
        root.adapter = adapter
        addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        updateVisibility()
    }

    private fun onPageChanged(newPageIndex: Int) {
        if (newPageIndex < 0 || newPageIndex >= adapter.items.size) return
        val page = adapter.items[newPageIndex] as BasePageHolder<*>
        // Pages count as the same when chapter and page position match, even if the objects
        // differ.
        if (currentChapter?.chapterPosition == page.page.chapterPosition
            && currentChapter?.pagePosition == page.page.pagePosition
        ) {
            return
        }
        currentChapter = page.page
        callback.onPageSelected(page.page)
    }

    private val callback: NovelCallback
        get() = novelContext.callback

    private val config: NovelConfig
        get() = novelContext.config

    companion object {
        /**
         * Requires the parent to supply ConstraintLayout.LayoutParams.
         */
        private fun applyMargins(view: NovelPageView, viewMode: NovelConfig) {
            (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = viewMode.paddingTop.toInt()
                bottomMargin = viewMode.paddingBottom.toInt()
            }
        }

        private fun smoothScrollRootBy(view: NovelPageView, dx: Int, dy: Int) {
            view.root.smoothScrollBy(dx, dy)
        }
    }

    fun handleSpringBack(xChange: Float, yChange: Float) {
        // Flip type 6 snaps by two thirds of contentHeight. With height 1200 and contentHeight
        // 900, a yChange of 500 scrolls 600 down and a yChange of 300 scrolls 600 up. Other flip
        // types do nothing.
        when (config.flipType) {
            6 -> {
                // 2/3 contentHeight
                val scrollHeight = (config.contentHeight / 3f * 2).toInt()
                if (yChange > height.div(3f)) {
                    smoothScrollBy(0, scrollHeight)
                } else {
                    smoothScrollBy(0, -scrollHeight)
                }
            }
        }
    }

    fun updateVisibility() {
        val viewMode = config
        visibility = if (viewMode.flipType == 6) View.VISIBLE else View.GONE
        // Posted so the cast runs after the current call returns, by which time a parent may have
        // assigned layout params.
        post { applyMargins(this, viewMode) }
    }

    fun scrollToItem(i: Int, animate: Boolean = false) {
        if (animate) {
            root.smoothScrollToPosition(i)
        } else {
            layoutManager.scrollToPositionWithOffset(i, 0)
        }
        // The target is reported at once, even while an animated scroll is still moving toward it.
        onPageChanged(i)
    }

    /**
     * Scrolls the list by the given amount after a 2 ms delay.
     */
    fun smoothScrollBy(dx: Int, dy: Int) {
        root.postDelayed({ smoothScrollRootBy(this, dx, dy) }, 2)
    }

    val currentItem: Int
        get() = layoutManager.findFirstVisibleItemPosition().coerceAtLeast(0)
    val firstCompletelyVisibleItemPosition: Int
        get() = layoutManager.findFirstCompletelyVisibleItemPosition()

    val firstVisibleItemPosition: Int
        get() = layoutManager.findFirstVisibleItemPosition()

    val lastCompletelyVisibleItemPosition: Int
        get() = layoutManager.findLastCompletelyVisibleItemPosition()

    val lastVisibleItemPosition: Int
        get() = layoutManager.findLastVisibleItemPosition()

    val layoutManager: LinearLayoutManager
        get() = layoutManagerLazy.value

    val root: RecyclerView
        get() = rootLazy.value

    val visibleModel: BasePageHolder<*>?
        get() = adapter.items.let {
            val index = currentItem
            // With no items, index 0 fails this check and null is returned.
            if (index < 0 || index >= it.size) {
                return null
            }
            return it[index] as BasePageHolder<*>
        }

    val visibleModels: List<BasePageHolder<*>>
        get() {
            val models = adapter.items
            // When nothing is laid out both ends are -1, getOrNull yields null, and the list is
            // empty.
            return (firstVisibleItemPosition..lastVisibleItemPosition).mapNotNull {
                models.getOrNull(it) as BasePageHolder<*>?
            }
        }

    fun setCurrentItem(i: Int) = scrollToItem(i)
}
