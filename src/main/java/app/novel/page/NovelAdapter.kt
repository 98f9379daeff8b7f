package app.novel.page

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holds one page view of the reader's lists.
 */
class PageViewHolder(view: View) : RecyclerView.ViewHolder(view)

/**
 * One entry of a [NovelAdapter]: knows its view type (a layout id), binds its view and reports
 * clicks on the views it registers.
 */
abstract class NovelItem(val item: Any?) {

    /** Layout inflated for this item; also its view type. */
    open val layoutId: Int
        get() = 0

    /**
     * Set by the adapter on every bind; while it is null, clicks on registered views do nothing.
     */
    internal var adapter: NovelAdapter? = null

    /**
     * The view type is the layout id, so items with the same layout share recycled holders.
     */
    open fun getViewType(): Int = layoutId

    /** What bind2 shows; null leaves the view unbound. */
    open fun render(): Any? = item

    abstract fun bindView(view: View): ViewBinding

    open fun bind2(context: Context, binding: ViewBinding, item: Any, i: Int) {
    }

    /** Clicks on this view go to the adapter's onItemClick with this item. */
    fun addClickView(view: View) {
        view.setOnClickListener { v -> adapter?.onItemClick?.invoke(this, v) }
    }
}

/**
 * RecyclerView adapter over [NovelItem]s; subclasses create the page views.
 */
abstract class NovelAdapter(protected val context: Context) : RecyclerView.Adapter<PageViewHolder>() {

    val items: MutableList<NovelItem> = mutableListOf()

    var onItemClick: ((NovelItem, View) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].getViewType()

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val model = items[position]
        // Set before bindView and bind2, so click views registered while binding reach this
        // adapter.
        model.adapter = this
        val binding = model.bindView(holder.itemView)
        // A null render() skips bind2, but bindView has already run on the holder's view.
        val data = model.render() ?: return
        model.bind2(context, binding, data, position)
    }

    /** Replaces all items; done runs once the list is in place. */
    fun setItems(list: List<NovelItem>, done: () -> Unit = {}) {
        items.clear()
        items.addAll(list)
        // Full reset: there are no item animations, and every visible holder is bound again.
        notifyDataSetChanged()
        // Runs synchronously right after the notify, before any rebinding has taken place.
        done()
    }

    /**
     * position must be in 0..items.size, or addAll throws.
     */
    fun insertItems(position: Int, list: List<NovelItem>) {
        items.addAll(position, list)
        notifyItemRangeInserted(position, list.size)
    }

    /** Appends; done gets the index of the first new item and the items. */
    fun addItems(list: List<NovelItem>, done: (Int, List<NovelItem>) -> Unit = { _, _ -> }) {
        // With 3 items and 2 appended, start is 3 and done gets (3, list).
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
        done(start, list)
    }

    fun removeItem(position: Int) {
        // position must be a valid index, or removeAt throws.
        items.removeAt(position)
        notifyItemRemoved(position)
    }
}
