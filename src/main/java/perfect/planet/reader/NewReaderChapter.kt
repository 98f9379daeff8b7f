/*
 * Shows a book's chapter list as a panel that starts hidden and is opened by applyTheme and closed
 * by hide, the empty area or an item tap. The panel keeps two lists, the chapters in the given
 * order and a reversed copy, and the sort button's selected state records which one the adapter
 * holds: selected means the given order. setChapters must run before the sort button or item taps
 * do anything, since it installs both handlers. The fullscreen flag changes only after
 * attachWindow has set the window: showing clears it and hiding adds it back.
 */
package perfect.planet.reader

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyririx.lib.base.OnItemClickListener
import com.cyririx.lib.bean.章节信息
import com.cyririx.lib.db.SeraChapter_
import perfect.planet.R
import perfect.planet.databinding.NewReaderChapterBinding
import app.reader.ChapterAdapter
import app.reader.ReaderTheme

class NewReaderChapter(context: Context, attr: AttributeSet?) : LinearLayout(context, attr) {
    private lateinit var binding: NewReaderChapterBinding
    private lateinit var readerContext: Context
    private lateinit var adapter: ChapterAdapter
    private lateinit var callback: OnItemClickListener<章节信息>
    private val chapters: MutableList<章节信息> = mutableListOf()
    private var sortedChapters: MutableList<章节信息> = mutableListOf()
    lateinit var window: Window

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = NewReaderChapterBinding.inflate(LayoutInflater.from(context), this)
        readerContext = context
        // Pull-to-refresh only stops the spinner at once; no reload happens here.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = false
        }
        binding.emptyView.setOnClickListener {
            hide()
        }
        val linearLayoutManager = LinearLayoutManager(readerContext)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.chapterRv.layoutManager = linearLayoutManager
        adapter = ChapterAdapter(readerContext)
        binding.chapterRv.adapter = adapter
        hide()
    }

    private fun updateSortButton() {
        ReaderTheme.applySortButton(binding.sortBtn, ReaderTheme.isNightMode(), binding.sortBtn.isSelected)
    }

    /**
     * An empty list clears both copies and the header text but still installs the handlers. For
     * input [1,2,3], chapters holds [1,2,3], sortedChapters holds [3,2,1], and the header shows
     * the title of 3.
     */
    fun setChapters(章节列表: MutableList<章节信息>) {
        try {
            if (章节列表.isNotEmpty()) {
                chapters.clear()
                chapters.addAll(章节列表)
                sortedChapters.clear()
                sortedChapters.addAll(chapters)
                // Reversed copy shown when the sort button is deselected
                sortedChapters.reverse()
                // The adapter gets the caller's list itself, not the copy in chapters.
                adapter.setData(章节列表)
                scrollToPosition(0)
                binding.bookChaptersTv.text = 章节列表.last().chapter_info.chapter_title
            } else {
                chapters.clear()
                sortedChapters.clear()
                adapter.setData(章节列表)
                binding.bookChaptersTv.text = ""
            }
            // Each tap forwards to the callback, so setOnItemClickListener must be called before
            // any item is tapped. The tapped chapter then becomes current, and the panel closes.
            adapter.setOnItemClickListener { i, d ->
                callback.onItemClick(i, d)
                adapter.setCurrentChapterId(d.chapter_info.id)
                scrollToPosition(adapter.findCurrentIndex())
                hide()
            }
            // Toggles the state: deselecting shows the reversed copy, and selecting shows the
            // original order. Either way the list jumps back to its top.
            binding.sortBtn.setOnClickListener {
                if (binding.sortBtn.isSelected) {
                    binding.sortBtn.isSelected = false
                    adapter.setData(sortedChapters)
                } else {
                    binding.sortBtn.isSelected = true
                    adapter.setData(chapters)
                }
                scrollToPosition(0)
                updateSortButton()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Both branches scroll the same way, putting the position at the top edge with no offset.
     */
    private fun scrollToPosition(position: Int) {
        val rv = binding.chapterRv
        val firstItemPosition = rv.getChildLayoutPosition(rv.getChildAt(0))
        val lastItemPosition = rv.getChildLayoutPosition(rv.getChildAt(rv.childCount - 1))
        if (position in firstItemPosition..lastItemPosition) {
            rv.getChildAt(position - firstItemPosition).top
            (binding.chapterRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        } else {
            (binding.chapterRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        }
    }

    fun hide() {
        // A window that was never attached is skipped, so hiding still works before attachWindow.
        if (this::window.isInitialized) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding.root.visibility = View.GONE
    }

    fun setOnItemClickListener(callback: OnItemClickListener<章节信息>) {
        this.callback = callback
    }

    fun isShowing(): Boolean {
        return binding.root.visibility == View.VISIBLE
    }

    /**
     * bookType 3 shows the fixed tag string and takes precedence over any discount. Without it, a
     * non-empty discount is shown as the tag. Otherwise the tag is hidden.
     */
    fun bindBook(bookId: Int, bookType: Int, title: String, thumb: String, discount: String) {
        try {
            adapter.setDisplayMode(bookType)
            Glide.with(readerContext).load(thumb).into(binding.bookCoverIv)
            if (bookType == 3) {
                binding.bookTagTv.setText(R.string.ADs)
                binding.bookTagTv.visibility = View.VISIBLE
            } else if (discount.isNotEmpty()) {
                binding.bookTagTv.text = String.format("%s", discount)
                binding.bookTagTv.visibility = View.VISIBLE
            } else {
                binding.bookTagTv.visibility = View.GONE
            }
            binding.bookNameTv.text = title
            // A long press on the panel calls SeraChapter_.delete with the book id. Returning
            // false leaves the event unconsumed.
            binding.root.setOnLongClickListener {
                SeraChapter_.delete(bookId)
                false
            }
        } catch (_: Exception) {
        }
    }

    /**
     * The height becomes the top padding of rootLay, so the list sits below that space.
     */
    fun attachWindow(window: Window, height: Int) {
        this.window = window
        binding.rootLay.setPadding(0, height, 0, 0)
    }

    /**
     * Opens the panel. If the reversed order was showing, the adapter is reset to the original
     * order first, then the chapter is marked current and scrolled to. modeId 0 picks the dark or
     * light palette by night mode, and any other value, or null, uses the light palette with a
     * white background.
     */
    fun applyTheme(modeId: Int?, chapterId: Int) {
        if (this::window.isInitialized) window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (!binding.sortBtn.isSelected) adapter.setData(chapters)
        adapter.setCurrentChapterId(chapterId)
        scrollToPosition(adapter.findCurrentIndex())
        when (modeId) {
            0 ->
                if (ReaderTheme.isNightMode()) {
                    binding.bookNameTv.setTextColor(Color.parseColor("#999999"))
                    binding.bookChaptersTv.setTextColor(Color.parseColor("#999999"))
                    binding.refreshLayout.setBackgroundColor(Color.parseColor("#363636"))
                    binding.line.setBackgroundColor(Color.parseColor("#545454"))
                } else {
                    binding.bookNameTv.setTextColor(Color.parseColor("#333333"))
                    binding.bookChaptersTv.setTextColor(Color.parseColor("#333333"))
                    binding.refreshLayout.setBackgroundColor(Color.parseColor("#F4F5F9"))
                    binding.line.setBackgroundColor(Color.parseColor("#EEEEEE"))
                }
            else -> {
                binding.bookNameTv.setTextColor(Color.parseColor("#333333"))
                binding.bookChaptersTv.setTextColor(Color.parseColor("#333333"))
                binding.refreshLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
                binding.line.setBackgroundColor(Color.parseColor("#EEEEEE"))
            }
        }
        // Marks the button as showing the original order, which the adapter now holds.
        binding.sortBtn.isSelected = true
        updateSortButton()
        binding.root.visibility = View.VISIBLE
    }

    /**
     * Does nothing while the adapter is empty. Errors are printed rather than thrown.
     */
    fun setChapter(chapterId: Int) {
        try {
            if (adapter.itemCount > 0) {
                adapter.setCurrentChapterId(chapterId)
                scrollToPosition(adapter.findCurrentIndex())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The selected state is set opposite to the target, and the click flips it back. For example,
     * setSort(true) first deselects, and the click then selects and shows the original order. This
     * only takes effect after setChapters has installed the click handler.
     */
    fun setSort(bool: Boolean) {
        binding.sortBtn.isSelected = !bool
        binding.sortBtn.performClick()
    }

    /**
     * Sets only the top padding of refreshLayout and drops any other padding it had.
     */
    fun setHon(hon: Int) {
        binding.refreshLayout.setPadding(0, hon, 0, 0)
    }

    /**
     * Keeps rootLay's left, top and right padding, including the top padding set by attachWindow.
     */
    fun setPadding(bottom: Int) {
        binding.rootLay.setPadding(
            binding.rootLay.paddingLeft,
            binding.rootLay.paddingTop,
            binding.rootLay.paddingRight,
            bottom
        )
    }
}
