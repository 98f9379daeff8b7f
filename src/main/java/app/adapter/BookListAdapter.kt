/*
 * Binds HomeBookBean items into list rows that show a cover, a title with optional search
 * highlighting, a description and up to two tag labels. Two pieces of adapter state shape every
 * bind: searchKeywords, set by setSearchData, and dayMode, set by setMode. Both are read during
 * binding, so they must be set before the list is refreshed. getNearbyCovers builds a window of up
 * to seven covers around a position from the same list.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bravifen.weread.R
import com.bravifen.weread.bean.BookCoverBean
import com.bravifen.weread.bean.HomeBookBean
import com.bravifen.weread.databinding.ItemBookListBinding
import com.cyririx.lib.base.BaseAdapter
import com.cyririx.lib.utils.Screen
import java.util.Locale

/**
 * firstItemTopPadding is in pixels and is used only as the top padding of the row at position 0.
 */
class BookListAdapter(context: Context, private val firstItemTopPadding: Int) : BaseAdapter<ItemBookListBinding, HomeBookBean>(context) {
    private val coverWidth = Screen.get().dpToPxInt(96f);
    private val coverHeight = (coverWidth * 1.3857f).toInt()
    private val horizontalPadding = Screen.get().dpToPxInt(19f)
    private val itemTopPadding = Screen.get().dpToPxInt(14f)
    private val lastItemBottomPadding = Screen.get().dpToPxInt(50f)

    /**
     * An empty string turns highlighting off; any other value is split on spaces into separate
     * words.
     */
    private var searchKeywords: String = ""
    /**
     * Starts in day mode; only setMode changes it.
     */
    private var dayMode = true

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemBookListBinding {
        val binding = ItemBookListBinding.inflate(inflater, parent, attachToParent)
        val layoutParams = binding.bookCoverIv.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = coverWidth
        layoutParams.height = coverHeight
        binding.bookCoverIv.layoutParams = layoutParams
        return binding
    }

    override fun onBindViewHolder(position: Int, mBinding: ItemBookListBinding, item: HomeBookBean) {
        bindItem(position, mBinding, item)
    }

    fun bindItem(position: Int, mBinding: ItemBookListBinding, bean: HomeBookBean) {
        try {
            // Padding is set on every bind because recycled rows change position. When the list
            // has one item, position 0 wins, so that row gets the first-row top padding and no 50
            // dp bottom padding.
            if (position == 0) {
                mBinding.root.setPadding(horizontalPadding, firstItemTopPadding, horizontalPadding, 0)
            } else if (position == itemCount - 1) {
                mBinding.root.setPadding(
                    horizontalPadding,
                    itemTopPadding,
                    horizontalPadding,
                    lastItemBottomPadding
                )
            } else {
                mBinding.root.setPadding(horizontalPadding, itemTopPadding, horizontalPadding, 0)
            }
            Glide.with(
                mContext
            ).load(bean.thumb)
                .placeholder(R.mipmap.ic_default_book).error(
                    R.mipmap.ic_default_book
                ).into(
                    mBinding.bookCoverIv
                )
            if (bean.book_type == 3) {
                mBinding.bookTagTv.visibility = View.VISIBLE
            } else {
                mBinding.bookTagTv.visibility = View.GONE
            }
            // With keywords set, the title goes through highlightKeywords instead of being set as
            // plain text.
            if (searchKeywords.isNotEmpty()) {
                highlightKeywords(mBinding.bookNameTv, bean.title)
            } else {
                mBinding.bookNameTv.text = bean.title
            }
            mBinding.bookContentTv.text = bean.description
            // Night rows take the reader panel's night text colour; day rows keep the layout's.
            mBinding.bookNameTv.setTextColor(Color.parseColor(if (dayMode) "#242323" else "#CBCBCB"))
            mBinding.bookContentTv.setTextColor(Color.parseColor(if (dayMode) "#666666" else "#CBCBCB"))
            // At most the first two tags are shown; a null or empty tag list hides both labels.
            val tags = bean.tag
            if (tags.isNullOrEmpty()) {
                mBinding.bookLabel1Tv.visibility = View.GONE
                mBinding.bookLabel2Tv.visibility = View.GONE
            } else {
                mBinding.bookLabel1Tv.text = tags[0].tag_name
                mBinding.bookLabel1Tv.visibility = View.VISIBLE
                // The second label is hidden explicitly so a recycled row does not show a tag left
                // over from an earlier item.
                if (tags.size > 1) {
                    mBinding.bookLabel2Tv.text = tags[1].tag_name
                    mBinding.bookLabel2Tv.visibility = View.VISIBLE
                } else {
                    mBinding.bookLabel2Tv.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Colors every case-insensitive occurrence of each space-separated search word red
    private fun highlightKeywords(textView: TextView, originalText: String) {
        val spannableString = SpannableString(originalText)
        // Splitting "a  b" on single spaces gives an empty middle word, which the check below
        // skips.
        val keywords = searchKeywords.split(" ")

        for (keyword in keywords) {
            // An empty word would match at every index and never end the loop
            if (keyword.isEmpty()) continue
            // Starting at -1 makes the first search begin at index 0.
            var startIndex = -1
            // Each new search starts one past the previous match, so overlapping matches are all
            // colored; "aa" in "aaa" matches at 0 and 1.
            while (originalText.lowercase(Locale.ROOT)
                    .indexOf(keyword.lowercase(Locale.ROOT), startIndex + 1)
                    .also { startIndex = it } != -1
            ) {
                // The span covers the keyword's length from the match index in the lowercased
                // text.
                val endIndex = startIndex + keyword.length
                spannableString.setSpan(
                    ForegroundColorSpan(Color.RED),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        textView.text = spannableString
    }

    /**
     * Rebinds every row so the new title and description colors take effect at once.
     */
    fun setMode(dayMode: Boolean) {
        this.dayMode = dayMode
        notifyDataSetChanged()
    }

    fun setSearchData(key: String, data: List<HomeBookBean>) {
        // The keywords are stored before setData so the rebind it triggers already highlights with
        // them.
        searchKeywords = key
        setData(data.toMutableList())
    }

    /**
     * Copies the incoming items into the adapter's own list and then passes that list to the base
     * class.
     */
    override fun setData(data: MutableList<HomeBookBean>) {
        list.clear()
        list.addAll(data)
        super.setData(list)
    }

    /**
     * Empties the rows but keeps searchKeywords as they are.
     */
    fun clearData() {
        list.clear()
        notifyDataSetChanged()
    }

    // Collects up to seven covers around the position, widening the range on one side near the list ends
    fun getNearbyCovers(adapterPosition: Int): ArrayList<BookCoverBean> {
        // An empty list gives endPosition -1 and a count of 0. No branch can then widen the range,
        // so the result is empty.
        val dataSize = list.size
        val tempData: ArrayList<BookCoverBean> = ArrayList()
        // The window is first clamped to position ± 3 inside the list bounds.
        var startPosition = adapterPosition - 3
        if (startPosition < 0) {
            startPosition = 0
        }
        var endPosition = adapterPosition + 3
        if (endPosition >= dataSize) {
            endPosition = dataSize - 1
        }
        // Example with 10 items and position 1: the range is 0..4, so 5 covers and a shortfall of
        // 2.
        val coverCount = endPosition - startPosition + 1
        if (coverCount < 7) {
            val difference = 7 - coverCount
            // The shortfall is added on the left first. In the example, 0 − 2 < 0, so this fails,
            // but 4 + 2 < 10, so the next branch takes 0..6, which is seven covers. At position 8
            // the range is 5..9 and this branch takes 3..9.
            if (startPosition - difference >= 0) {
                for (cursor in startPosition - difference..endPosition) {
                    tempData.add(
                        BookCoverBean(
                            (list[cursor] as HomeBookBean).id,
                            (list[cursor] as HomeBookBean).thumb
                        )
                    )
                }
            } else if (endPosition + difference < dataSize) {
                // The range is widened to the right only when the whole shortfall fits before the
                // end. It is never split across both sides.
                for (cursor in startPosition..endPosition + difference) {
                    tempData.add(
                        BookCoverBean(
                            (list[cursor] as HomeBookBean).id,
                            (list[cursor] as HomeBookBean).thumb
                        )
                    )
                }
            } else {
                // When neither side has room for the whole shortfall, the clamped range is kept. A
                // 5-item list at position 2 gives just 0..4.
                for (cursor in startPosition..endPosition) {
                    tempData.add(
                        BookCoverBean(
                            (list[cursor] as HomeBookBean).id,
                            (list[cursor] as HomeBookBean).thumb
                        )
                    )
                }
            }
        } else {
            // A full window of seven covers, from position − 3 to position + 3.
            for (cursor in startPosition..endPosition) {
                tempData.add(
                    BookCoverBean(
                        (list[cursor] as HomeBookBean).id,
                        (list[cursor] as HomeBookBean).thumb
                    )
                )
            }
        }
        return tempData
    }
}
