package com.melvitix.reader.lib.novel.view

import novel.NovelRenderer

/**
 * Builds a renderer from the view's config at the time of the call.
 */
internal class NovelRendererFactory(private val view: NovelView) : () -> NovelRenderer {
    override fun invoke(): NovelRenderer {
        return NovelRenderer(view.context, view.config)
    }
}
