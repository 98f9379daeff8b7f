/*
 * Lists search suggestion strings and colors the first case-insensitive match of the current
 * keyword in each one. showResults stores the keyword and then hands the list to the base adapter,
 * so rows bound afterwards highlight the new term. clearWords empties the list in place and
 * rebinds.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.bravifen.weread.databinding.ItemSearchWordsBinding
import com.cyririx.lib.base.BaseAdapter
import com.cyririx.lib.utils.Screen
import java.util.Locale

@SuppressLint("NotifyDataSetChanged")
class SearchWordsAdapter(context: Context) :
    BaseAdapter<ItemSearchWordsBinding, String>(context) {

    private var keyword: String = ""
    private val sidePadding = Screen.get().dpToPxInt(19F)
    private val bottomPadding = Screen.get().dpToPxInt(10F)

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemSearchWordsBinding {
        return ItemSearchWordsBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onBindViewHolder(position: Int, mBinding: ItemSearchWordsBinding, bean: String) {
        // Each row gets 19dp of padding on the left, top and right and 10dp at the bottom.
        if (position == 0) {
            mBinding.root.setPadding(sidePadding, sidePadding, sidePadding, bottomPadding)
        } else if (position == itemCount - 1) {
            mBinding.root.setPadding(sidePadding, sidePadding, sidePadding, bottomPadding)
        } else {
            mBinding.root.setPadding(sidePadding, sidePadding, sidePadding, bottomPadding)
        }

        val keywordTextView = mBinding.keywordTv
        highlightKeyword(keywordTextView, bean)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showResults(words: String, list: MutableList<String>) {
        // The keyword must be set before setData, because setData leads to rebinding and each bind
        // reads keyword.
        this.keyword = words
        this.setData(list)
    }

    private fun highlightKeyword(textView: TextView, text: String) {
        val spannableText = SpannableString(text)
        // Both strings are lowercased with Locale.ROOT, so matching ignores case without depending
        // on the device locale. For example, keyword "har" in "Harry" matches at 0, giving a span
        // over 0..3 that colors "Har".
        val lowerCaseText = text.lowercase(Locale.ROOT)
        val lowerCaseKeyword = keyword.lowercase(Locale.ROOT)
        val startIndex = lowerCaseText.indexOf(lowerCaseKeyword)

        // Only the first occurrence is colored. Without a match, the plain text is set, which also
        // drops any span left on this recycled view from an earlier bind.
        if (startIndex > -1) {
            val endIndex = startIndex + keyword.length
            spannableText.setSpan(
                ForegroundColorSpan(Color.parseColor("#EF563F")),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableText
        } else {
            textView.text = text
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearWords() {
        list.clear()
        notifyDataSetChanged()
    }
}
