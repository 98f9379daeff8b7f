/*
 * Lays novel chapters out into pages and shows them either in a paging view or, when
 * config.flipType is LAYOUT_MODE_SCROLL, in a scrolling list, both fed by one shared adapter. Each
 * chapter added through addChapter is laid out on the IO dispatcher by TextLayout, wrapped in
 * ConfigPageHolder items, cached per chapter position and then placed into the adapter on the main
 * thread. Placing either replaces the adapter's items or adds a neighbouring chapter before or
 * after the pages already shown. Page-selection and scroll-end callbacks from the child views
 * trigger loading of the chapters on either side of the current one and fire onTop/onBottom at the
 * ends. Laying out needs a LifecycleOwner, and onStart/onStop decide whether neighbouring chapters
 * may be added.
 */
package com.melvitix.reader.lib.novel.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import androidx.core.view.GestureDetectorCompat
import app.reader.adapter.BaseNovelAdapter
import novel.layout.NovelCallback
import novel.layout.NovelConfig
import novel.layout.NovelContext
import novel.layout.TextLayout
import novel.layout2.ChapterInfo
import novel.layout2.NovelChapter
import app.reader.page.BasePageHolder
import app.reader.page.ConfigPageHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.ContextUtils
import app.novel.view.NovelPageView
import app.novel.view.PageFlipView

/** Layout mode in which the pages are shown by the scrolling list instead of the pager. */
private const val LAYOUT_MODE_SCROLL = 6

class NovelView(context: Context, set: AttributeSet?) : ConstraintLayout(context, set),
    DefaultLifecycleObserver, NovelCallback {
    val config = NovelConfig()
    internal val novelContext = NovelContext(config, this)

    /**
     * Each lazy view is built by a factory object that receives this view; init reads them first,
     * so they exist before anything else touches them.
     */
    private val backgroundView by lazy(PageImageFactory(this))
    val adapter: BaseNovelAdapter by lazy(AdapterFactory(this))
    private val rv by lazy(NovelPageViewFactory(this))
    private val vp by lazy(PageFlipViewFactory(this))
    internal val renderer by lazy(NovelRendererFactory(this))
    private val gesture: GestureDetectorCompat by lazy {
        GestureDetectorCompat(
            context,
            NovelGestureListener(this)
        )
    }

    /**
     * Adding a neighbouring chapter in placeModels is skipped while either list is moving, but its
     * pages stay cached in chapterModels for a later reposition.
     */
    private fun isScrolling() =
        vp.root.scrollState != RecyclerView.SCROLL_STATE_IDLE || rv.root.scrollState != RecyclerView.SCROLL_STATE_IDLE
    /**
     * Keyed by chapter.position; chapterModels holds the laid-out pages for the same keys and is
     * emptied per chapter by addChapter and entirely on relayout.
     */
    private val chapters = mutableMapOf<Int, NovelChapter>()
    private val chapterModels = mutableMapOf<Int, List<BasePageHolder<*>>>()
    /**
     * loadChapter captures this value, and updateConfig increments it, so a layout still running
     * under the old config is thrown away instead of cached.
     */
    private var layoutGeneration = 0
    /**
     * Cached pages are placed directly, uncached ones are laid out first; an unknown chapter is
     * requested from the host through onPrevLoadChapter. An offset or page of -1 means no target,
     * which placeModels treats as adding next to the pages already shown.
     */
    private fun repositionChapter(chapterIndex: Int, offset: Int = -1, page: Int = -1, fromPrev: Boolean = false) {
        val chapter = chapters[chapterIndex]
        if (chapter != null) {
            val models = chapterModels[chapterIndex]
            if (models != null) {
                applyModels(chapter, models, offset, page)
            } else {
                loadChapter(chapter) { models ->
                    applyModels(chapter, models, offset, page)
                }
            }
        } else {
            onPrevLoadChapter?.invoke(chapterIndex, fromPrev)
        }
    }

    private fun loadChapter(chapter: NovelChapter, block: (List<BasePageHolder<*>>) -> Unit) {
        // With no owner nothing is laid out and block never runs.
        val lifecycleOwner = lifecycleOwner ?: return
        val generation = layoutGeneration
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val pages = TextLayout.layout(config, chapter)
            var models: List<BasePageHolder<*>> = pages.map { ConfigPageHolder(it) }
            launch(Dispatchers.Main) {
                // For example, if updateConfig moves the generation from 3 to 4 while a job
                // started under 3 is still running, that job's pages are neither cached nor
                // placed.
                if (generation != layoutGeneration) return@launch
                // The host may replace the page list; it receives a copy of the chapter.
                onLoadChapter?.also {
                    models = it(chapter.copy(), models)
                }
                chapterModels[chapter.position] = models
                block(models)
            }
        }
    }

    /**
     * A host onModelSet handler takes over completely; otherwise the adapter's items are replaced
     * and the view moves to page once setItems calls back.
     */
    private fun setModels(models: List<BasePageHolder<*>>, page: Int) {
        onModelSet?.invoke(models, page)
            ?: adapter.setItems(models) {
                setCurrentItem(page)
            }
    }

    /**
     * Placement is queued with post, so it runs on the main thread after the current message
     * finishes.
     */
    fun applyModels(chapter: NovelChapter, models: List<BasePageHolder<*>>, offset: Int = -1, page: Int = -1) =
        post {
            placeModels(models, page, offset, chapter)
        }

    private fun placeModels(
        models: List<BasePageHolder<*>>,
        page: Int,
        offset: Int,
        chapter: NovelChapter
    ) {
        if (models.isEmpty()) return
        // page is a word position: the first holder whose word range contains it is chosen, e.g.
        // 1200 with ranges 0..799 and 800..1499 gives index 1; no match gives -1, which becomes 0.
        if (page >= 0) {
            val pos = models.indexOfFirst {
                val range = it.page.getWordPositionRange()
                page in range.first..range.last
            }
            setModels(models, maxOf(pos, 0))
        } else if (offset >= 0) {
            // offset is a page index clamped to the list, e.g. 9 with five pages gives 4.
            setModels(models, minOf(offset, models.lastIndex))
        } else if (adapter.itemCount == 0) {
            setModels(models, 0)
        } else if (!isScrolling() && chapter.position == (adapter.items.first() as BasePageHolder<*>).page.chapterPosition - 1) {
            if (attached) {
                onModelAdd?.invoke(0, models) ?: adapter.insertItems(0, models)
            }
        } else if (!isScrolling() && chapter.position == (adapter.items.last() as BasePageHolder<*>).page.chapterPosition + 1) {
            // After appending, the adapter refreshes the item at position - 1 through the addItems
            // callback.
            if (attached) {
                onModelAdd?.invoke(adapter.itemCount, models)
                    ?: adapter.addItems(models) { position, _ ->
                        adapter.notifyItemChanged(position - 1)
                    }
            }
        }
    }

    /**
     * Moving the observer keeps onStart/onStop coming only from the current owner.
     */
    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field?.apply { lifecycle.removeObserver(this@NovelView) }
            field = value
            field?.apply { lifecycle.addObserver(this@NovelView) }
        }

    init {
        // The owner defaults to the activity found from the context.
        lifecycleOwner = ContextUtils.findActivity(context)
        backgroundView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Order sets stacking: background at the back, rv on top; -1 is MATCH_PARENT.
        addView(backgroundView, -1, -1)
        addView(vp, -1, -1)
        addView(rv, -1, -1)
    }

    private fun notifyCurrentModel() {
        getCurrentModel()?.also { model ->
            prefetchAround(model.page.chapterPosition, false)
        }

    }

    private fun changePage(page: Int, force: Boolean) {
        // currentPage holds the last chapter index passed to prefetchAround, so this runs once per
        // chapter change unless forced.
        if (force || page != currentPage) {
            prefetchAround(page, false)
            onChapterChanged?.invoke(page)
        }

    }


    private var currentPage = -1
    /**
     * With ten chapters, index 0 requests only chapter 1 and index 9 only chapter 8.
     */
    private fun prefetchAround(chapterIndex: Int, fromPrev: Boolean = false) {
        currentPage = chapterIndex
        if (chapterIndex > 0) repositionChapter(chapterIndex - 1, fromPrev = fromPrev)
        // The upper bound is chaterCount, which grows from Chapter.count in addChapter, so the
        // next chapter is requested only while chapterIndex is below that count minus one.
        if (chapterIndex < chaterCount - 1) repositionChapter(chapterIndex + 1, fromPrev = fromPrev)
    }

    private var chaterCount = 0
    fun addChapter(chapter: NovelChapter, offset: Int = -1, page: Int = -1) {
        chapters[chapter.position] = chapter
        // Dropping the cached pages makes the new chapter content be laid out again.
        chapterModels.remove(chapter.position)
        chaterCount = maxOf(chaterCount, chapter.count)
        repositionChapter(chapter.position, offset, page, false)
    }

    /**
     * Neither the adapter's items nor chaterCount are reset here.
     */
    fun clearChapters() {
        chapters.clear()
        chapterModels.clear()
    }

    /**
     * False tells the caller the chapter is unknown and it must supply it.
     */
    fun repositionIfLoaded(chapterIndex: Int, offset: Int, page: Int): Boolean {
        if (chapters[chapterIndex] != null) {
            repositionChapter(chapterIndex, offset, page, false)
            return true
        }
        return false
    }

    var onModelAdd: ((Int, List<BasePageHolder<*>>) -> Unit)? = null
    var onModelSet: ((List<BasePageHolder<*>>, Int) -> Unit)? = null
    var onLoadChapter: ((NovelChapter, List<BasePageHolder<*>>) -> List<BasePageHolder<*>>)? = null

    var onPrevLoadChapter: ((Int, Boolean) -> Unit)? = null
    var onChapterChanged: ((Int) -> Unit)? = null
    var onPageChanged: ((ChapterInfo) -> Unit)? = null
    var onClick: ((Float, Float) -> Boolean)? = null
    var onBottom: (() -> Unit)? = null
    var onTop: (() -> Unit)? = null

    /**
     * A null result keeps the page index the reader was on before the relayout.
     */
    var onConfigChangedRepositionPage: ((NovelChapter, List<BasePageHolder<*>>) -> Int?) =
        ChapterIndexFinder(this)

    var onDraw: ((Canvas, ChapterInfo) -> Unit) = PageDrawer(this)

    var onFlipEnd: ((List<BasePageHolder<*>>) -> Unit)? = null


    /**
     * Runs posted; a copy of the config and the current index are taken before block mutates
     * config in place, then fields are compared one by one. Visual-only changes just move to the
     * same index again; layout changes lay out only the current chapter again after dropping every
     * cached layout.
     */
    fun updateConfig(block: NovelConfig.() -> Unit) = post {
        val old = config.copy()
        val current = getCurrentItem()
        block(config)
        // Changes that only need the current page shown again
        var reposition = config.layoutDirection != old.layoutDirection
        if (config.flipType != old.flipType) reposition = true
        // Changes that need the chapter laid out again
        var relayout = config.textSize != old.textSize
        if (config.lineSpacing != old.lineSpacing) relayout = true
        if (config.lineSpaceScale != old.lineSpaceScale) relayout = true
        if (config.alignment != old.alignment) relayout = true
        if (config.backgroundColor != old.backgroundColor) reposition = true
        if (config.background != old.background) reposition = true
        if (config.textColor != old.textColor) reposition = true
        if (config.paddingLeft != old.paddingLeft) relayout = true
        if (config.textFont != old.textFont) relayout = true
        if (config.paddingTop != old.paddingTop) relayout = true
        if (config.indentation != old.indentation) relayout = true
        applyBackground()
        if (reposition) setCurrentItem(current)
        if (relayout) {
            (adapter.items.getOrNull(current) as BasePageHolder<*>?)?.also { model ->
                val chapterIndex = model.page.chapterPosition
                val chapter = chapters[chapterIndex]
                // -1 when the chapter's pages aren't cached, which becomes page 0 below.
                val index = chapterModels[chapterIndex]?.indexOf(model) ?: -1
                if (chapter != null) {
                    layoutGeneration++
                    chapterModels.clear()
                    loadChapter(chapter) {
                        // Keeps the old page index within the chapter, clamped, e.g. page 12 with
                        // ten new pages gives 9; it is passed on as the offset argument.
                        val targetPage = minOf(maxOf(index, 0), it.lastIndex)
                        val page = onConfigChangedRepositionPage(chapter.copy(), it) ?: targetPage
                        applyModels(chapter, it, page)
                    }
                }
            }
        }
    }

    private fun applyBackground() {
        // The background image is shown only in LAYOUT_MODE_SCROLL; the colour is set first, then
        // the image is loaded into the view with Coil, without crossfade.
        backgroundView.visibility =
            if (config.flipType == LAYOUT_MODE_SCROLL) View.VISIBLE
            else View.GONE
        backgroundView.setBackgroundColor(config.backgroundColor)
        backgroundView.context.imageLoader.enqueue(
            ImageRequest.Builder(backgroundView.context)
                .data(config.background)
                .target(backgroundView)
                .crossfade(false)
                .build()
        )
        vp.applyConfig()
        rv.updateVisibility()
    }

    /**
     * Reads and writes the adapter of whichever list the current flipType uses.
     */
    private var rootAdapter: RecyclerView.Adapter<*>?
        get() = if (config.flipType == LAYOUT_MODE_SCROLL) rv.root.adapter else vp.root.adapter
        set(value) {
            if (config.flipType == LAYOUT_MODE_SCROLL) rv.root.adapter = value
            else vp.root.adapter = value
        }

    fun moveTo(index: Int, smooth: Boolean = false) {
        // Attaching the shared adapter on every move means a list that just became active after a
        // flipType change still gets the items.
        rootAdapter = adapter
        if (config.flipType == LAYOUT_MODE_SCROLL) rv.scrollToItem(index, smooth)
        else vp.scrollToPage(index, smooth)
    }

    fun setCurrentItem(index: Int) {
        moveTo(index)
    }

    fun getCurrentItem(): Int =
        if (config.flipType == LAYOUT_MODE_SCROLL) rv.currentItem else vp.currentItem

    fun getLayoutManager(): LinearLayoutManager =
        if (config.flipType == LAYOUT_MODE_SCROLL) rv.layoutManager else vp.layoutManager

    /**
     * Null when the adapter is empty or the index is outside its items.
     */
    internal fun getCurrentModel() = adapter.items.getOrNull(getCurrentItem()) as BasePageHolder<*>?

    fun getVisibleModel() =
        if (config.flipType == LAYOUT_MODE_SCROLL) rv.visibleModel else vp.visibleModel

    /**
     * In paging mode the list holds at most one model.
     */
    fun getVisibleModels(): List<BasePageHolder<*>> =
        if (config.flipType == LAYOUT_MODE_SCROLL) rv.visibleModels else listOf(vp.visibleModel).filterNotNull()

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // attached allows placeModels to add neighbouring chapters.
        attached = true
        post { notifyCurrentModel() }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        attached = false
    }

    override fun onDrawPage(canvas: Canvas, page: ChapterInfo) {
        onDraw.invoke(canvas, page)
    }

    override fun onScrollStateChanged(state: Int) {
        vp.onScrollStateChanged(state)
    }

    override fun onPageSelected(page: ChapterInfo) {
        backgroundView.setPage(page)
        onPageChanged?.invoke(page)
        changePage(page.chapterPosition, false)
    }

    override fun onVisibleModelsChanged(visibleModels: List<BasePageHolder<*>>) {
        onFlipEnd?.invoke(visibleModels)
    }

    /**
     * Loads the neighbours of the current chapter with fromPrev set to true, then checks the ends.
     * On the first item a drag down, or a horizontal drag whose sign depends on layoutDirection 0
     * or 1, calls onTop. On the last item, or in scroll mode when the last item is fully visible,
     * the opposite drags call onBottom.
     */
    override fun onScrollEnd(offsetX: Float, offsetY: Float) {
        val current = getCurrentItem()
        val pageCount = adapter.itemCount - 1
        val lastIndex =
            if (config.flipType == LAYOUT_MODE_SCROLL) rv.lastCompletelyVisibleItemPosition else null
        val currentModel =
            getCurrentModel()
        if (currentModel != null) {
            prefetchAround(currentModel.page.chapterPosition, true)
        }
        if (current == 0) {
            when {
                offsetY > 0 -> onTop?.invoke()
                config.layoutDirection == 0 && offsetX > 0 -> onTop?.invoke()
                config.layoutDirection == 1 && offsetX < 0 -> onTop?.invoke()

            }
        }
        if (current == pageCount || (lastIndex != null && lastIndex == pageCount)) {
            when {
                offsetY < 0 -> onBottom?.invoke()
                config.layoutDirection == 0 && offsetX < 0 -> onBottom?.invoke()
                config.layoutDirection == 1 && offsetX > 0 -> onBottom?.invoke()
            }
        }

    }

    var onTouchEvent: ((MotionEvent?) -> Boolean)? = null
    private var attached = false
    private var intercepting = false
    /**
     * Once the host callback or the gesture detector has claimed a touch, the children stop
     * receiving it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?) =
        super.onInterceptTouchEvent(ev) || intercepting

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        intercepting = onTouchEvent?.invoke(event) ?: false
        // With no pages there is no child to handle the touch, so the gesture detector sees it
        // here.
        if (!intercepting && adapter.itemCount == 0)  intercepting =  event?.let { this.gesture.onTouchEvent(it) } ?: false
        return super.dispatchTouchEvent(event) || intercepting
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var result = false
        // Gestures are ignored while novelContext.animating is set.
        if (!novelContext.animating) {
            result = this.gesture.onTouchEvent(event)
        }
        return super.onTouchEvent(event) || result
    }


    override fun onSingleTapUp(event: MotionEvent?): Boolean {
        event?.run {
            // Raw screen coordinates become view-local by subtracting this view's screen position,
            // e.g. rawX 500 with the view at 100 gives 400.
            val loc = IntArray(2)
            getLocationOnScreen(loc)
            val x = this.rawX - loc[0]
            val y = this.rawY - loc[1]
            // The pages only handle the tap when the click listener did not consume it
            if ((onClick?.invoke(x, y)?.not() ?: true) && config.gesture) {
                vp.onTouchRelease(x, y)
                rv.handleSpringBack(x, y)
            }
        }
        // Returning false leaves the tap unconsumed for the detector.
        return false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The page size in config follows this view's size.
        config.setPageSize(w, h)
    }

}
