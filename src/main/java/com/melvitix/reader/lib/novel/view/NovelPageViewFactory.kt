/*
 * Builds a new NovelPageView from the view's context, novelContext and adapter on every call.
 */
package com.melvitix.reader.lib.novel.view

import app.novel.view.NovelPageView

internal class NovelPageViewFactory(private val view: NovelView) : () -> NovelPageView {
    override fun invoke(): NovelPageView {
        return NovelPageView(view.context, view.novelContext, view.adapter)
    }
}
