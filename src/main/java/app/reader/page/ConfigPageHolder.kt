/*
 * Holder for the config page type: it measures itself by the chapter's content height and binds a
 * ConfigBinding built from the page view, giving it the current NovelConfig and, when present, the
 * chapter.
 */
package app.reader.page

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import novel.layout.NovelConfig
import novel.layout2.ChapterInfo

class ConfigPageHolder(page: ChapterInfo) : BasePageHolder<ViewBinding>(page) {
    override fun getHeight2(): Int {
        return page.getContentHeight()
    }

    override fun getViewType(): Int {
        return PageTypes.CONFIG
    }

    override fun bindConfig(
        context: Context,
        binding: ViewBinding,
        chapter: ChapterInfo?,
        index: Int,
        config: NovelConfig
    ) {
        // The cast holds because createBinding returns a ConfigBinding for this holder.
        val binding = binding as ConfigBinding
        applyConfig(context, binding, chapter, index, config)
    }

    override fun createBinding(view: View): ConfigBinding {
        return ConfigBinding.bind(view)
    }

    fun applyConfig(
        context: Context,
        binding: ConfigBinding,
        chapter: ChapterInfo?,
        index: Int,
        config: NovelConfig
    ) {
        binding.configView.config = config
        // A null chapter leaves the view's earlier page unchanged.
        if (chapter != null) {
            binding.configView.setPage(chapter)
        }
    }
}
