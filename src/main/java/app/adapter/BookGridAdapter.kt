/*
 * Shows a shelf of books as a three-column grid of covers, in a normal mode or a select mode
 * chosen at construction. setData fills the adapter's own list and, in normal mode, marks books
 * that have updates. onBindViewHolder pads each cell by its row, then hands it to bindBook, or to
 * bindEmptyItem for the extra trailing cell that normal mode adds. Changes notified with a
 * payload, such as those from clearUpdateFlag or GridSelectClickListener, take a light rebind that
 * leaves the cover and the click handlers alone, while full notifications redo everything.
 * Listeners come in through the setters and may be null, in which case the matching clicks do
 * nothing.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.listener.CoverClickListener
import app.listener.ItemSelectListener
import app.listener.OnBookClickListener
import app.listener.OnEditRequestListener
import app.ui.DebouncedClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bravifen.weread.R
import com.bravifen.weread.bean.BookShelfBean
import com.bravifen.weread.databinding.ItemLibraryGridBinding
import com.cyririx.lib.base.BaseHolder
import com.cyririx.lib.db.SeraCollectionBook_
import com.cyririx.lib.utils.Screen
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.Locale

class BookGridAdapter(
    private val context: Context,
    isSelectMode: Boolean
) : RecyclerView.Adapter<BaseHolder<*>>() {


    private val books: MutableList<BookShelfBean> = ArrayList()

    /**
     * Each cover gets a third of the screen width left after 72 dp of margins. On a 1080 px wide
     * screen where 72 dp is 216 px, that is (1080 - 216) / 3 = 288 px.
     */
    private val coverWidth = (Screen.get().width - Screen.get().dpToPx(72f)) / 3
    /**
     * Height keeps a fixed ratio to the width, so a 288 px width gives 288 * 1.3857 = 399.08,
     * which is truncated to 399 px.
     */
    private val coverHeight = (coverWidth * 1.3857f).toInt()

    /**
     * Stays fixed for the adapter's lifetime, so one instance never switches between the select
     * and normal bind paths.
     */
    private val selectMode = isSelectMode

    // Listeners set by the host
    private var itemListener: OnBookClickListener? = null
    private var longClickListener: OnEditRequestListener? = null
    /**
     * Internal so GridSelectClickListener can read it when a cell is toggled.
     */
    internal var selectListener: ItemSelectListener? = null
    private var coverClickListener: CoverClickListener? = null

    /**
     * Used as the left and right padding of every cell; the top and bottom offsets below depend on
     * the row in applyPadding.
     */
    private val hGap = Screen.get().dpToPxInt(8.5f)
    private val firstRowOffset = Screen.get().dpToPxInt(23f)
    private val extraRowOffset = Screen.get().dpToPxInt(19f)
    private val bottomGap = Screen.get().dpToPxInt(83f)

    // Trailing cell shown after the books in normal mode
    private fun bindEmptyItem(ui: ItemLibraryGridBinding) {
        // Resets every tag and text a recycled book cell may still hold, so the trailing cell
        // shows no leftovers from an earlier book; failures are ignored.
        try {
            ui.adTagIv.visibility = View.GONE
            ui.updateTagTv.visibility = View.GONE
            ui.mediaTagIv.visibility = View.GONE
            ui.selectIv.visibility = View.GONE
            ui.bookCoverIv.setImageResource(R.drawable.bookshelf_default)
            ui.bookCoverIv.scaleType = ImageView.ScaleType.FIT_XY
            ui.shadeIv.visibility = View.INVISIBLE
            ui.bookNameTv.text = ""
            ui.bookChapterStatusTv.text = ""
            // A tap on the trailing cell goes to coverClickListener rather than itemListener, and
            // the long-click handler returns true so the press is consumed without an edit
            // request.
            ui.root.setOnClickListener { coverClickListener?.onClick() }
            ui.root.setOnLongClickListener {
                // Do nothing
                true
            }
        } catch (ignore: Exception) {}
    }

    private fun loadCover(bean: BookShelfBean, ui: ItemLibraryGridBinding) {
        try {
            // Cancels any request still pending on this recycled view, so an older cover cannot
            // land on the newly bound book.
            Glide.with(context).clear(ui.bookCoverIv)

            // Cover is loaded at the size of the grid cell
            val coverOpts = ((RequestOptions().dontAnimate() as RequestOptions)
                .diskCacheStrategy(DiskCacheStrategy.ALL) as RequestOptions)
                .override(coverWidth.toInt(), coverHeight) as RequestOptions
            Glide.with(context).load(bean.thumb)
                .apply(coverOpts)
                .into(ui.bookCoverIv)

        } catch (ignored: Exception) {
        }
        // These lines sit outside the try, so the text is still set when the cover load throws.
        // The status reads like "<chapter_demo text> 12/340": the reader's chapter order over the
        // latest chapter's order.
        ui.bookNameTv.text = bean.title
        ui.bookChapterStatusTv.text =
            (context.getString(R.string.chapter_demo)
                    + " " + bean.user_chapter.chapter_order + "/" + bean.last_chapter.chapter_order)
    }

    private fun applyPadding(position: Int, ui: ItemLibraryGridBinding) {
        // The row is position / 3. With 7 items, positions 0 to 2 form the first row, and the last
        // row is (7 - 1) / 3 = 2, which holds only position 6. First-row cells get the 23 dp top
        // offset and later rows 19 dp, and only last-row cells get the 83 dp bottom gap.
        val isFirstRow = position / 3 == 0
        val isLastRow = (position / 3) == ((itemCount - 1) / 3)
        val topPad = if (isFirstRow) firstRowOffset else extraRowOffset
        val bottomPad = if (isLastRow) bottomGap else 0

        val col = position % 3
        when (col) {
            0 -> ui.root.setPadding(hGap, topPad, hGap, bottomPad)
            2 -> ui.root.setPadding(hGap, topPad, hGap, bottomPad)
            else -> ui.root.setPadding(hGap, topPad, hGap, bottomPad)
        }
    }

    /**
     * isUnbind is true when the bind carries no payload. Only then are the cover, tag visibility
     * and click handlers reset, so a payload rebind only refreshes the selection or the update
     * tag.
     */
    private fun bindBook(position: Int, ui: ItemLibraryGridBinding, bean: BookShelfBean, isUnbind: Boolean) {
        try {
            if (selectMode) {
                // The check state is refreshed on every bind, which is what the payload rebind
                // from GridSelectClickListener relies on.
                ui.selectIv.isSelected = bean.select
                if (isUnbind) {
                    // Prepare all selection UI elements once
                    ui.shadeIv.visibility = View.VISIBLE
                    ui.updateTagTv.visibility = View.GONE
                    ui.adTagIv.visibility = View.GONE
                    ui.mediaTagIv.visibility = View.GONE
                    ui.selectIv.visibility = View.VISIBLE
                    loadCover(bean, ui)  // Load image only on fresh bind
                    ui.root.setOnLongClickListener { true }
                }
                // Set on every bind, not only on fresh ones, so the listener always holds the
                // position from the latest bind.
                ui.root.setOnClickListener(
                    GridSelectClickListener(bean, this, position)
                )
                // Returning here skips the update tag and the normal-mode handlers entirely.
                return
            }

            // Normal mode: handle update tag
            if (bean.have_update) {
                // Both branches also run on payload rebinds, which is how clearUpdateFlag hides
                // the tag without reloading the cover.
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
                ui.selectIv.visibility = View.GONE
                loadCover(bean, ui)  // Load image only on fresh bind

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
        } catch (ignored: Exception) {}
    }

    /**
     * Passing the title as a payload sends the cell down the light rebind path. An out-of-range
     * position throws IndexOutOfBoundsException inside the try and is ignored.
     */
    fun clearUpdateFlag(position: Int) {
        try {
            books[position].have_update = false
            notifyItemChanged(position, books[position].title)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Clears the flag on every book, then redraws all cells with a full bind.
     */
    fun clearSelection() {
        val itemCount = books.size
        for (i in 0 until itemCount) {
            books[i].select = false
        }
        notifyDataSetChanged()
    }

    fun setCoverClickListener(listener: CoverClickListener?) {
        coverClickListener = listener
    }

    /**
     * In select mode the beans keep whatever have_update values they already carry. The adapter's
     * own list holds the same bean objects as data, so flags set here show up when the cells are
     * bound.
     */
    fun setData(data: List<BookShelfBean>) {
        if (!selectMode) {
            // A book has an update when its latest chapter is newer than the stored operate time
            data.forEach { newBook ->
                val dbBook = SeraCollectionBook_.book(newBook.id)
                // For example, a stored operate of 1000 with a last_chapter_time of 1500 marks an
                // update. A missing record or an operate of 0 means no update.
                if (dbBook != null && dbBook.operate != 0L) {
                    newBook.have_update = dbBook.operate < newBook.last_chapter_time
                } else {
                    newBook.have_update = false
                }
            }
        }

        books.clear()
        books.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Normal mode adds one trailing cell when there are books: 5 books give 6 items, with position
     * 5 as the trailing cell. An empty shelf gives 0 items and no trailing cell.
     */
    override fun getItemCount(): Int {
        if (selectMode) return books.size
        return if (books.size > 0) books.size + 1 else 0
    }

    /**
     * RecyclerView binds through the payload overload below, which is overridden, so this version
     * has nothing to do.
     */
    override fun onBindViewHolder(holder: BaseHolder<*>, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        val ui = ItemLibraryGridBinding.inflate(inflater, parent, false)
        // Fix the cover height to the computed ratio
        val params = ui.bookCoverIv.layoutParams as ConstraintLayout.LayoutParams
        // Pins the cover height so every cell has the same height before its image arrives.
        params.height = coverHeight
        ui.bookCoverIv.layoutParams = params
        return BaseHolder(ui)
    }

    override fun onBindViewHolder(holder: BaseHolder<*>, position: Int, payloads: MutableList<Any>) {
        val ui = holder.mBinding as ItemLibraryGridBinding
        applyPadding(position, ui)
        // In normal mode the only position past the books is the trailing cell.
        if (position < books.size) {
            val isUnbind = payloads.isEmpty()
            bindBook(position, ui, books.get(position), isUnbind)
        } else {
            bindEmptyItem(ui)
        }
    }
    fun setItemListener(listener: OnBookClickListener?) {
        this.itemListener = listener
    }

    fun setLongClickListener(listener: OnEditRequestListener?) {
        this.longClickListener = listener
    }

    fun setSelectListener(listener: ItemSelectListener?) {
        this.selectListener = listener
    }
}
