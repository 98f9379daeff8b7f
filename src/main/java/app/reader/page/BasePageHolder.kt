/*
 * Base holder that attaches a ChapterInfo to a PageCurlView, loads it and builds a subclass
 * binding from the view's second child. bindPage later sizes the view from the shared NovelConfig
 * and hands off to bindConfig, so bindView must run first to capture the view and NovelContext.
 */
package app.reader.page

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.novel.page.NovelItem
import app.novel.view.PageCurlView
import novel.layout.NovelConfig
import novel.layout.NovelContext
import novel.layout2.ChapterInfo
import kotlin.math.min

abstract class BasePageHolder<VB : ViewBinding>(val page: ChapterInfo) : NovelItem(page) {
    var title: String? = null
    private var view: PageCurlView? = null
    private var novelContext: NovelContext? = null
    final override fun bindView(view: View): ViewBinding {
        this.view = view as PageCurlView
        view.page = page
        this.view?.loadPage()
        novelContext = view.novelContext
        val binding = createBinding(view.getChildAt(1))
        return binding
    }

    open fun getHeight2(): Int {
        // Returns -1 when no config is available; subclasses may supply their own content height.
        return currentConfig()?.pageHeight ?: -1
    }

    override fun bind2(context: Context, binding: ViewBinding, item: Any, i: Int) {
        @Suppress("UNCHECKED_CAST")
        bindPage(context, binding as VB, item as ChapterInfo?, i)
    }

    fun getContext(): Context? = view?.context

    fun getView(): PageCurlView? {
        return view
    }

    fun bindPage(context: Context, binding: VB, chapter: ChapterInfo?, index: Int) {
        // Skipped when bindView has stored no view; otherwise config must be non-null. For
        // flipType 6 the height is the smaller of getHeight2 and pageHeight, e.g. 800 and 1200
        // gives 800; other flip types fill the parent.
        view?.let { view ->
            view.layoutParams.height =
                if (currentConfig()!!.flipType == 6) min(
                    getHeight2(),
                    currentConfig()!!.pageHeight
                ) else ViewGroup.LayoutParams.MATCH_PARENT
            bindConfig(context, binding, chapter, index, currentConfig()!!)
        }
    }

    private fun currentConfig(): NovelConfig? {
        return novelContext?.config
    }

    abstract fun createBinding(view: View): VB

    abstract fun bindConfig(
        context: Context,
        binding: VB,
        chapter: ChapterInfo?,
        index: Int,
        config: NovelConfig
    )

}
