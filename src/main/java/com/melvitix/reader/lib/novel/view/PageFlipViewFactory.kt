/*
 * Builds a new PageFlipView from the view's context, novelContext and adapter on every call.
 */
package com.melvitix.reader.lib.novel.view

import app.novel.view.PageFlipView

internal class PageFlipViewFactory(private val view: NovelView) : () -> PageFlipView {
    override fun invoke(): PageFlipView {
        return PageFlipView(view.context, view.novelContext, view.adapter)
    }}
