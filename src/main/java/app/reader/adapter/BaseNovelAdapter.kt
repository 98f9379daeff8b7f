/*
 * Supplies page views for the novel reader. Each view holder wraps a full-size PageCurlView bound
 * to the shared NovelContext. The incoming viewType is treated as a layout resource id and
 * inflated straight into that view, so subclasses choose page layouts through their view types.
 */
package app.reader.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import novel.layout.NovelContext
import app.novel.page.NovelAdapter
import app.novel.page.PageViewHolder
import app.novel.view.PageCurlView

/**
 * 小说页面适配器基类
 */
abstract class BaseNovelAdapter(
    context: Context,
    private val novelContext: NovelContext
) : NovelAdapter(context) {

    /**
     * 创建ViewHolder
     * @param parent 父容器
     * @param viewType 视图类型（实际是layoutId）
     * @return ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        // 创建PageCurlView
        val pageView = PageCurlView(context, novelContext)

        // 设置布局参数
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Both dimensions match the parent, so every page fills the pager area whatever layout is
        // inflated into it.
        pageView.layoutParams = layoutParams

        // 加载页面布局（viewType就是layoutId）
        LayoutInflater.from(context).inflate(viewType, pageView, true)

        return PageViewHolder(pageView)
    }

    /**
     * 刷新数据
     */
    fun refresh() {
        // Forwards to notifyDataSetChanged, so every page is rebound, not just the changed ones.
        notifyDataSetChanged()
    }
}
