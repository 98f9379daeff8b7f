/*
 * Supplies NovelView with a new NovelTagAdapter built from its context and novelContext on every
 * call. The nested class adds nothing to BaseNovelAdapter.
 */
package com.melvitix.reader.lib.novel.view

import app.reader.adapter.BaseNovelAdapter
import android.content.Context
import novel.layout.NovelContext

internal class AdapterFactory(private val view: NovelView) : () -> AdapterFactory.NovelTagAdapter {
    override fun invoke(): NovelTagAdapter {
        return NovelTagAdapter(view.context, view.novelContext)
    }

    internal class NovelTagAdapter(context: Context, novelContext: NovelContext) :
        BaseNovelAdapter(context, novelContext)
}
