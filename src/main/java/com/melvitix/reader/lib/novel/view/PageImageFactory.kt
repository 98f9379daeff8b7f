/*
 * Builds a new PageImageView from the view's context and novelContext on every call.
 */
package com.melvitix.reader.lib.novel.view

import app.novel.view.PageImageView

internal class PageImageFactory(private val view: NovelView) : () -> PageImageView {
    override fun invoke(): PageImageView {
        return PageImageView(view.context, view.novelContext)
    }
}
