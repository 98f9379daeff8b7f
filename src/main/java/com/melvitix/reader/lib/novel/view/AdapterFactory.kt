package com.melvitix.reader.lib.novel.view

import adapter.TagAdapter
import android.content.Context
import novel.NovelContext

/**
 * Builds a fresh adapter bound to the view's current context and novelContext on each call.
 */
internal class AdapterFactory(private val view: NovelView) : () -> AdapterFactory.NovelTagAdapter {
    override fun invoke(): NovelTagAdapter {
        return NovelTagAdapter(view.context, view.novelContext)
    }

    internal class NovelTagAdapter(context: Context, novelContext: NovelContext) :
        TagAdapter(context, novelContext)
}
