/*
 * Shows a panel of books fetched from the server as a card carousel, with the selected book's
 * title, author, view count and chapter text. setCallBack must be called first. It wires the close
 * button, sizes the pager, creates the adapter and hooks the scroll view's bottom swipe, and only
 * then requests data, so the adapter exists when the response arrives. The response fills books
 * and popNum. Page changes map the pager position onto books and update currentBean and the text
 * views. show() displays the panel at most popNum times per day, counted in SP; otherwise it
 * reports (1, 10, 0) and hides.
 */
package perfect.planet.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import app.reader.BookCoverAdapter
import com.cyririx.lib.Sera
import com.cyririx.lib.api.WeReadApi
import com.cyririx.lib.base.OnItemClickListener
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.Day
import com.cyririx.lib.utils.Format
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Screen
import org.json.JSONObject
import perfect.planet.R
import perfect.planet.bean.KeepReadBean
import perfect.planet.databinding.LayoutReaderKeepReadBinding
import perfect.planet.views.cvp.BannerCardViewPager

class ReaderKeepReadLayout(private val context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    private val binding = LayoutReaderKeepReadBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Filled only by getData and cleared on each accepted response before the new entries are
     * added.
     */
    private val books = mutableListOf<KeepReadBean>()
    private var adapter: BookCoverAdapter? = null


    /**
     * Sends the user id and token. Only a response with error 0 and a data object changes popNum
     * and books. Anything else, including any thrown exception, is dropped without notice.
     */
    private fun getData() {
        try {
            val params = Sera.params()
            params["user_id"] = Sera.getUser().id
            params["token"] = Sera.getUser().token
            Http().json(WeReadApi.阅读器退出挽留弹窗, params, object : HttpCallBack() {
                override fun onResult(json: String) {
                    try {
                        val result = JSONObject(json)
                        val error = result.optInt("error")
                        result.optString("msg")
                        if (error == 0) {
                            val obj = result.optJSONObject("data")
                            if (obj != null) {
                                // popNum is stored even when no books follow; in that case show()
                                // still does not display the panel.
                                popNum = obj.optInt("pop_num")
                                val bookArr = obj.optJSONArray("book")
                                books.clear()
                                if (bookArr != null) {
                                    for (i in 0 until bookArr.length()) {
                                        val json = bookArr.optJSONObject(i)
                                        val data = KeepReadBean()
                                        data.setData(json)
                                        books.add(i, data)
                                    }
                                }
                                try {
                                    // With no books the pager keeps whatever adapter it already
                                    // had, which is none at first.
                                    if (books.size == 0) {
                                        return
                                    }
                                    // A single book is placed at item 0 and swiping is turned off,
                                    // because there is no other card to move to.
                                    if (books.size == 1) {
                                        // adapter is null only if the setup in setCallBack threw,
                                        // and in that case nothing is shown.
                                        adapter?.let {
                                            it.setData(books)
                                            binding.bookVp.vp.adapter = adapter
                                            binding.bookVp.vp.setCurrentItem(0, false)
                                            binding.bookVp.vp.isUserInputEnabled = false
                                        }
                                    } else {
                                        adapter?.let {
                                            it.setData(books)
                                            binding.bookVp.vp.offscreenPageLimit = 1
                                            // The adapter and start position are set on a later
                                            // main-thread pass, after the current message has been
                                            // handled.
                                            binding.bookVp.vp.post {
                                                binding.bookVp.vp.adapter = adapter
                                                // 从中间位置开始，便于左右循环滑动
                                                binding.bookVp.vp.setCurrentItem(books.size * 10, false)
                                                binding.bookVp.vp.isUserInputEnabled = true
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            })
        } catch (e: Exception) {
        }
    }

    private var callBack: OnSeraCallBack<Int>? = null
    private var popNum = 0

    fun setCallBack(back: OnSeraCallBack<Int>) {
        this.callBack = back
        // The close button reports (1, 11, 0) before hiding the panel.
        binding.closeBtn.setOnClickListener {
            back.onResult(1, 11, 0)
            hide()
        }

        try {
            val layoutParams = binding.bookVp.layoutParams
            // The pager is fixed at 180 dp tall and full width.
            layoutParams.height = Screen.get().dpToPxInt(180F)
            layoutParams.width = LayoutParams.MATCH_PARENT
            binding.bookVp.layoutParams = layoutParams
            // Tells the card pager which child of each page is the cover card.
            binding.bookVp.setFindCardView { findV ->
                findV.findViewById<View>(R.id.read_book_cover_iv)
            }
            binding.bookVp.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    try {
                        // Pager positions run far past the list size, and the modulo maps them
                        // back. With 3 books, start position 30 gives index 0 and 31 gives index
                        // 1. With an empty list the modulo throws, and the catch leaves the text
                        // as it was.
                        val index = position % books.size
                        setData(books[index])
                    } catch (e: Exception) {
                    }
                }
            })
            adapter = BookCoverAdapter(context)
            // Tapping a card only scrolls the pager to it; the text is then updated through
            // onPageSelected.
            adapter?.setOnItemClickListener(OnItemClickListener<KeepReadBean> { pos, data ->
                onBookSelected(binding.bookVp, pos, data)
            })
        } catch (e: Exception) {
        }

        binding.scrollLay.setCallBack(object : OnSeraCallBack<Int> {
            override fun onResult(position: Int, type: Int) {
                super.onResult(position, type)
                // 在底部上滑时打开当前书籍
                if (position == 1 && type == 3) {
                    // Nothing happens if no page has been selected yet, because currentBean is
                    // still null.
                    currentBean?.let {
                        back.onResult(1, 20, it.book_id)
                        hide()
                    }
                }
            }
        })

        // Loading starts only here, so the response arrives after the adapter and listeners above
        // exist.
        getData()
    }

    private fun onBookSelected(bannerCardViewPager: BannerCardViewPager, pos: Int, bannerBean: KeepReadBean) {
        // Turns a card tap into a smooth scroll to pos.
        bannerCardViewPager.vp.setCurrentItem(pos, true)
    }


    private var currentBean: KeepReadBean? = null
    /**
     * Called from onPageSelected, so currentBean follows the visible card and the bottom swipe
     * opens that book.
     */
    private fun setData(bean: KeepReadBean) {
        this.currentBean = bean
        binding.bookNameTv.text = bean.book_title
        binding.authorTv.text = bean.book_author
        // The num_views string is used as a format pattern, filled with the view count as
        // formatted by Format.formatCount.
        binding.readerNumTv.text = String.format(context.getString(R.string.num_views), Format.formatCount(bean.book_view))
        binding.chapterTitleTv.text = bean.chapter_title
        binding.chapterContentTv.text = bean.getContent()
    }

    fun show() {
        kotlin.run {
            if (books.isNotEmpty()) {
                // 每天最多弹出 popNum 次
                val today = Day.get().今天("yyyy-MM-dd")
                val num = SP.get().getInt("[$today]-提示次数", 0)
                if (num < popNum) {
                    // Each showing resets the scroll to the top and moves the pager back to the
                    // first book, since size × 10 is a multiple of the size.
                    binding.scrollLay.scrollTo(0, 0)
                    binding.bookVp.vp.offscreenPageLimit = 1
                    binding.bookVp.vp.post {
                        binding.bookVp.vp.setCurrentItem(books.size * 10, false)
                    }
                    visibility = VISIBLE
                    // The counter is raised only when the panel is actually made visible.
                    SP.get().putInt("[$today]-提示次数", num + 1)
                    return
                }
            }
            // Reached when no books have loaded or today's limit is used up.
            callBack?.onResult(1, 10, 0)
            hide()
        }
    }

    fun hide() {
        visibility = GONE
    }

    fun isShowing(): Boolean {
        return visibility == VISIBLE
    }

    fun setPadding(pad: Int) {
        // Changes only the bottom padding of the inner root layout and keeps the other three
        // sides.
        binding.rootLay.setPadding(binding.rootLay.paddingLeft, binding.rootLay.paddingTop, binding.rootLay.paddingRight, pad)
    }

    fun setHon(num:Int){
        // Changes only the top padding of the inner root layout and keeps the other three sides.
        binding.rootLay.setPadding(binding.rootLay.paddingLeft, num, binding.rootLay.paddingRight, binding.rootLay.paddingBottom)

    }
}
