/*
 * Builds a new PageRenderer from the view's context and config on every call.
 */
package com.melvitix.reader.lib.novel.view

import novel.layout.PageRenderer

internal class NovelRendererFactory(private val view: NovelView) : () -> PageRenderer {
    override fun invoke(): PageRenderer {
        return PageRenderer(view.context, view.config)
    }
}
