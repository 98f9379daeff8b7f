/*
 * Keeps Retryable placeholder items at both ends of a NovelView's page list, so that neighbouring
 * chapters can be requested, and restores the reading position when pages change. insertModels
 * prepends pages when position is 0 and appends them otherwise. It removes the old placeholder at
 * that end and adds a new one from loadModel when another chapter exists beyond it. replaceModels
 * builds the whole list with placeholders on both sides. bindModel copies chapter info into a
 * placeholder and wires callback, which notifyPageChanged later calls with the neighbouring
 * chapter index.
 */
package reader.novel

import androidx.recyclerview.widget.LinearLayoutManager
import com.melvitix.reader.lib.novel.view.NovelView
import app.reader.page.BasePageHolder
import novel.layout2.ChapterInfo
import app.novel.page.NovelItem
import app.reader.adapter.BaseNovelAdapter
import novel.layout.NovelConfig

class NovelChapterController(
    private val novelView: NovelView,
    private val loadModel: () -> Retryable,
    private val callback: (Retryable, Int) -> Unit
) {
    val config: NovelConfig get() = novelView.config
    val adapter: BaseNovelAdapter get() = novelView.adapter
    val layoutManager: LinearLayoutManager get() = novelView.getLayoutManager()

    private fun findChapterModel(list: List<NovelItem>): Retryable? {
        // Returns the first Retryable in the list, or null when none is present.
        return list.find { it is Retryable } as? Retryable
    }

    private fun bindModel(model: Retryable, title: String, loadedPage: ChapterInfo) {
        // Marking it ready lets render draw it, while unready placeholders render null.
        model.setReady(true)
        model.title = title
        model.setPageListener(callback)
        model.page.chapterTitle = loadedPage.chapterTitle
        model.page.chapterCount = loadedPage.chapterCount
        model.page.chapterPosition = loadedPage.chapterPosition
        model.page.pageCount = loadedPage.pageCount
        model.page.pagePosition = loadedPage.pagePosition
    }

    private fun scrollToModel(oldModel: Retryable?, title: String, pagePosition: Int, offset: Int?) {
        if (oldModel == null) return
        // Restores the position only when the placeholder visible before the change sits at the
        // end being changed; for example, prepending while "last" is visible moves nothing.
        if (oldModel.title != title) return
        if (config.flipType == 6) {
            // Scroll mode keeps the previous pixel offset of the visible item
            if (offset != null) {
                var position = pagePosition
                if (title == "first") {
                    // Moves past the last prepended page to the old first page; with a new
                    // placeholder and 3 pages, scrollPosition 3 becomes 4.
                    position++
                }
                layoutManager.scrollToPositionWithOffset(position, offset)
            }
        } else {
            novelView.setCurrentItem(pagePosition)
        }
    }

    fun notifyVisibleModels(visibleModels: List<NovelItem>) {
        findChapterModel(visibleModels)?.notifyPageChanged()
    }

    fun insertModels(position: Int, list: List<BasePageHolder<*>>) {
        val firstModel: Retryable?
        var topOffset: Int? = null
        var bottomOffset: Int? = null
        // Read before the adapter changes, so scrollToModel can tell which placeholder the reader
        // was looking at.
        firstModel = findChapterModel(novelView.getVisibleModels())
        val newModels = ArrayList<NovelItem>()
        newModels.addAll(list)
        var scrollPosition: Int? = null
        if (position == 0) {
            val first = adapter.items.firstOrNull()
            if (first is Retryable) {
                val firstPosition = layoutManager.findFirstVisibleItemPosition()
                // topOffset is set only when the leading placeholder is the first visible item.
                if (firstPosition in adapter.items.indices && adapter.items[firstPosition] == first) {
                    topOffset = config.contentHeight
                }
                first.setReady(false)
                adapter.removeItem(0)
                if (topOffset != null) {
                    val newFirst = adapter.items.firstOrNull()
                    if (newFirst is BasePageHolder<*>) {
                        val chapter = newFirst.page
                        val firstLine = chapter.lines.firstOrNull()
                        // Float spacing is truncated, so a lineSpace of 12.7 and an extra of 4.0
                        // add 12 + 4 = 16.
                        val addHeight = (firstLine?.lineSpace ?: 0f).toInt() + chapter.lineSpaceExtra.toInt()
                        topOffset += addHeight
                    }
                }
            }
            val chapter = list.firstOrNull()?.page
            if (chapter != null) {
                // chapterPosition > 0 means an earlier chapter exists, so a new "first"
                // placeholder goes at index 0 and list.size indexes the last new page; otherwise
                // that page is at list.size - 1.
                scrollPosition = if (chapter.chapterPosition > 0) {
                    val model = loadModel()
                    bindModel(model, "first", chapter)
                    newModels.add(0, model)
                    list.size
                } else {
                    list.size - 1
                }
            }
            adapter.insertItems(0, newModels)
            if (scrollPosition != null) {
                scrollToModel(firstModel, "first", scrollPosition, topOffset)
            }
        } else {
            val last = adapter.items.lastOrNull()
            if (last is Retryable) {
                val lastPosition = layoutManager.findLastVisibleItemPosition()
                if (lastPosition in adapter.items.indices && adapter.items[lastPosition] == last) {
                    // bottomOffset is set only when the trailing placeholder is the last visible
                    // item.
                    bottomOffset = 0
                }
                last.setReady(false)
                adapter.removeItem(adapter.items.lastIndex)
            }
            val chapter = list.lastOrNull()?.page
            if (chapter != null) {
                // Both branches read itemCount after the old placeholder is removed and before
                // adding, which is the index of the first appended page: with 10 items it is 9.
                scrollPosition = if (chapter.chapterPosition < chapter.chapterCount - 1) {
                    val model = loadModel()
                    bindModel(model, "last", chapter)
                    newModels.add(model)
                    adapter.itemCount
                } else {
                    adapter.itemCount
                }
            }
            // The callback refreshes the item just before the index it is given.
            adapter.addItems(newModels) { index, _ ->
                adapter.notifyItemChanged(index - 1)
            }
            if (scrollPosition != null) {
                scrollToModel(firstModel, "last", scrollPosition, bottomOffset)
            }
        }
    }

    fun replaceModels(list: List<BasePageHolder<*>>, scrollPosition: Int) {
        var position = scrollPosition
        val newModels = ArrayList<NovelItem>()
        newModels.addAll(list)
        val firstChapter = list.firstOrNull()?.page
        if (firstChapter != null && firstChapter.chapterPosition > 0) {
            val model = loadModel()
            bindModel(model, "first", firstChapter)
            newModels.add(0, model)
            // The leading placeholder shifts every page by one, so position is increased to keep
            // pointing at the same page.
            position++
        }
        val lastChapter = list.lastOrNull()?.page
        if (lastChapter != null && lastChapter.chapterPosition < lastChapter.chapterCount - 1) {
            val model = loadModel()
            bindModel(model, "last", lastChapter)
            newModels.add(model)
        }
        adapter.setItems(newModels) {
            novelView.setCurrentItem(position)
        }
    }
}
