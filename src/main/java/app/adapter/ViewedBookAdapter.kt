/*
 * Shows books as a vertical list, either as the bookshelf (mode 1) or as reading history (mode 2),
 * in a normal or select mode chosen at construction. setDisplayData sets the mode and the
 * adapter's own list, and in bookshelf normal mode marks books that have updates. onBindViewHolder
 * pads each row by its position and passes it to bindItem, which uses bindBook for the cover and
 * text. Payload notifications from clearUpdateFlag or ListSelectClickListener only refresh the
 * update tag, the selection and the history button, while full binds also reload the cover and
 * reset the handlers. There is no trailing cell.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listener.ItemSelectListener
import app.listener.OnBookClickListener
import app.listener.OnEditRequestListener
import app.ui.DebouncedClickListener
import com.bumptech.glide.Glide
import com.bravifen.weread.R
import com.bravifen.weread.bean.BookShelfBean
import com.bravifen.weread.databinding.ItemLibraryListBinding
import com.cyririx.lib.Hare
import com.cyririx.lib.base.BaseHolder
import com.cyririx.lib.db.SeraCollectionBook_
import com.cyririx.lib.utils.Screen
import java.util.Locale

class ViewedBookAdapter(
    private val context: Context,
    isSelectMode: Boolean
) : RecyclerView.Adapter<BaseHolder<*>>() {


    private val books: MutableList<BookShelfBean> = ArrayList()

    private val selectMode = isSelectMode


    private var itemListener: OnBookClickListener? = null
    private var longClickListener: OnEditRequestListener? = null
    /**
     * Internal so ListSelectClickListener can read it when a row is toggled.
     */
    internal var selectListener: ItemSelectListener? = null

    // 1 = bookshelf, 2 = reading history
    private var displayMode: Int = 1

    private val sidePadding = Screen.get().dpToPxInt(19f)
    private val gridYPad = Screen.get().dpToPxInt(23f)
    private val gridBottomSpacing = Screen.get().dpToPxInt(83f)

    // ts is in seconds
    private fun formatReadTime(ts: Long): String {
        // Picks the largest unit that fits, rounding down. A diff of 150,000 ms reads as 2
        // minutes, 7,200,000 ms as 2 hours, and 119 minutes still reads as 1 hour. A timestamp in
        // the future gives a negative diff and falls into the first bucket.
        val ms = ts * 1000L
        val now = System.currentTimeMillis()
        val diff = now - ms

        return when {
            diff < 60_000 -> context.getString(R.string.his_was_now)
            diff < 3_600_000 -> {
                val mins = diff / 60_000
                context.getString(R.string.his_was_minutes_before, mins)
            }
            diff < 86_400_000 -> {
                val hours = diff / 3_600_000
                context.getString(R.string.hours_before, hours)
            }
            else -> {
                val days = diff / 86_400_000
                context.getString(R.string.his_was_days_before, days)
            }
        }
    }

    private fun bindBook(bean: BookShelfBean, ui: ItemLibraryListBinding) {
        // Loaded without clearing the view first or resizing the image.
        Glide.with(context)
            .load(bean.thumb)
            .into(ui.bookCoverIv)

        ui.bookNameTv.text = bean.title
        ui.bookChapterStatusTv.text =
            context.getString(R.string.chapter_demo) + " " + bean.user_chapter.chapter_order +
                    "/" + bean.last_chapter.chapter_order
        // The read time shows only in reading history mode, taken from last_read_time.
        if (displayMode == 2) {
            ui.bookReadDateTv.text = formatReadTime(bean.last_read_time)
            ui.bookReadDateTv.visibility = View.VISIBLE
        } else {
            ui.bookReadDateTv.visibility = View.GONE
        }
    }

    private fun bindItem(
        position: Int,
        ui: ItemLibraryListBinding,
        bean: BookShelfBean,
        isUnbind: Boolean
    ) {
        try {
            if (selectMode) {
                // The check state and radio image are set on every bind, so payload rebinds from
                // ListSelectClickListener show the new state.
                ui.selectIv.isSelected = bean.select
                ui.selectIv.setImageResource(R.drawable.radio_selector)


                if (isUnbind) {
                    // Prepare all selection UI elements once
                    ui.updateTagTv.visibility = View.GONE
                    ui.adTagIv.visibility = View.GONE
                    ui.mediaTagIv.visibility = View.GONE
                    ui.selectIv.visibility = View.VISIBLE
                    ui.shadeIv.visibility = View.VISIBLE
                    bindBook(bean, ui)
                    ui.root.setOnLongClickListener { true }
                }

                // Set on every bind so the listener holds this bind's position. The return then
                // skips the update tag and the history button.
                ui.root.setOnClickListener(
                    ListSelectClickListener(bean,this, position))
                return
            }

            // Normal mode: handle update tag
            if (bean.have_update) {
                // Both branches also run on payload rebinds, so clearUpdateFlag can hide the tag
                // without reloading the cover.
                ui.updateTagTv.text = context.getString(R.string.bookstatus_update).uppercase(Locale.ROOT)
                ui.updateTagTv.visibility = View.VISIBLE
            } else {
                ui.updateTagTv.visibility = View.GONE
            }

            // Full bind for normal mode on fresh bind only
            if (isUnbind) {
                ui.shadeIv.visibility = View.GONE

                // The media tag shows only when open_speech is exactly 1.
                if (bean.open_speech == 1) {
                    ui.mediaTagIv.visibility = View.VISIBLE
                } else {
                    ui.mediaTagIv.visibility = View.GONE
                }
                bindBook(bean, ui)

                // The listener captures position at the fresh bind; payload rebinds do not replace
                // it.
                ui.root.setOnClickListener(object : DebouncedClickListener() {
                    override fun onNoDoubleClick(v: View) {
                        itemListener?.onBookClick(bean, position)
                    }
                })
                ui.root.setOnLongClickListener {
                    longClickListener?.onEditRequest()
                    true
                }
            }
            // Runs on every normal-mode bind, including payload ones. In history mode selectIv
            // becomes a shelf button, and in bookshelf mode it is hidden.
            if (displayMode == 2){
                if (bean.is_add_bookshelf == 1){
                    ui.selectIv.setImageResource(R.drawable.yijiaru_icon)
                    // This empty listener replaces any listener left on the recycled view, so
                    // tapping a book already on the shelf does nothing.
                    ui.selectIv.setOnClickListener { /* ignore */ }
                }else{
                    ui.selectIv.setImageResource(R.drawable.jiarushujia_icon)
                    ui.selectIv.setOnClickListener {
                        // Passes "his", the book id and the reader's chapter id. is_add_bookshelf
                        // is not changed here, so the icon stays the same until new data is set.
                        Hare.get().加收藏("his", bean.id, bean.user_chapter.id)
                    }
                }
                ui.selectIv.visibility = View.VISIBLE
            }else{
                ui.selectIv.visibility = View.GONE
            }
        } catch (ignored: Exception) {}
    }

    fun clearUpdateFlag(position: Int) {
        try {
            // The title payload sends the row down the light rebind path. An out-of-range position
            // throws IndexOutOfBoundsException inside the try and is ignored.
            books[position].have_update = false
            notifyItemChanged(position, books[position].title)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Clears the flag on every book, then redraws all rows with a full bind.
     */
    fun clearSelection() {
        val itemCount = books.size
        for (i in 0 until itemCount) {
            books[i].select = false
        }
        notifyDataSetChanged()
    }

    fun setDisplayData(mode: Int, data: List<BookShelfBean>) {
        displayMode = mode
        books.clear()
        books.addAll(data)
        // Flags are computed only for the bookshelf in normal mode; history data keeps whatever
        // have_update the beans carry. books holds the same bean objects as data, so flags set
        // after addAll still show.
        if (displayMode == 1){
            if (!selectMode) {
                data.forEach { bean ->
                    val dbBook = SeraCollectionBook_.book(bean.id)
                    // For example, a stored operate of 1000 with a last_chapter_time of 1500 marks
                    // an update. A missing record or an operate of 0 means no update.
                    if (dbBook != null && dbBook.operate != 0L) {
                        bean.have_update = dbBook.operate < bean.last_chapter_time
                    } else {
                        bean.have_update = false
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return books.size
    }

    /**
     * RecyclerView binds through the payload overload below, which is overridden, so this version
     * has nothing to do.
     */
    override fun onBindViewHolder(holder: BaseHolder<*>, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        val ui = ItemLibraryListBinding.inflate(inflater, parent, false)
        return BaseHolder(ui)
    }

    override fun onBindViewHolder(holder: BaseHolder<*>, position: Int, payloads: MutableList<Any>) {
        val ui = holder.mBinding as ItemLibraryListBinding
        // The first row gets the 23 dp top padding, the last row the 83 dp bottom spacing, and the
        // rest 19 dp on top. A single row takes the first branch, so it gets no bottom spacing.
        if (position == 0) {
            ui.root.setPadding(sidePadding, gridYPad, sidePadding, 0)
        } else if (position == itemCount - 1) {
            ui.root.setPadding(sidePadding, sidePadding, sidePadding, gridBottomSpacing)
        } else {
            ui.root.setPadding(sidePadding, sidePadding, sidePadding, 0)
        }
        if (position < books.size) {
            val isUnbind = payloads.isEmpty()
            bindItem(position, ui, books.get(position), isUnbind)
        }
    }
    fun setItemListener(listener: OnBookClickListener) {
        this.itemListener = listener
    }
    fun setLongClickListener(listener: OnEditRequestListener?) {
        this.longClickListener = listener
    }
    fun setSelectListener(listener: ItemSelectListener?) {
        this.selectListener = listener
    }
}
