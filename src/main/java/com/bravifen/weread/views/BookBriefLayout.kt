/*
 * Shows a book description cut to four lines with an ellipsis, plus an icon that expands and
 * collapses it. setBrief asks getLineMaxNumber for the character count of the first four lines. If
 * the width is not yet known, that call waits for layout. countCharsForLines then wraps the text
 * with StaticLayout through calculateLineInfo and returns the count through an OnSeraCallBack. The
 * callback shortens the text and calls changeBrief, which sets the text, icon and click listeners;
 * each click calls changeBrief again with the opposite state.
 */
package com.bravifen.weread.views

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.bravifen.weread.R
import com.bravifen.weread.databinding.LayoutBookBriefBinding
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.utils.Screen

class BookBriefLayout : RelativeLayout {
    private lateinit var mBinding: LayoutBookBriefBinding
    private lateinit var params: LayoutParams
    /**
     * Cached width of this layout; 0 means not yet measured, which makes getLineMaxNumber defer
     * its work with post.
     */
    private var width: Int = 0

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }


    /**
     * For each line the text wraps into, using the text view's paint and current width, returns
     * the trimmed line length paired with the trimmed text, so edge spaces and line-end newlines
     * are not counted.
     */
    private fun calculateLineInfo(
        textView: TextView,
        text: String,
        width: Int
    ): List<Pair<Int, String>> {
        val textPaint = textView.paint
        val layout = StaticLayout.Builder.obtain(
            text, 0, text.length, textPaint, textView.width.toFloat().toInt()
        )
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .build()

        val lineInfoList = mutableListOf<Pair<Int, String>>()

        for (i in 0 until layout.lineCount) {
            val start = layout.getLineStart(i)
            val end = layout.getLineEnd(i)
            val lineText = text.substring(start, end).trim()
            val nextStart = start + lineText.length
            // The first value is just the trimmed length, since nextStart minus start equals
            // lineText.length.
            lineInfoList.add(Pair(nextStart - start, lineText))
        }

        return lineInfoList
    }

    private fun getLineMaxNumber(
        description: String,
        lineNumber: Int,
        back: OnSeraCallBack<Int>
    ) {

        if (description == null || "" == description) {
            back.onResult(1, 0)
        } else if (this.width == 0){
            // Width is not measured yet; wait for layout before counting
            post {
                // Caching the width here lets later calls skip the post and count at once.
                width = getWidth()
                countCharsForLines(description, lineNumber, width, back)
            }
        } else {
            countCharsForLines(description, lineNumber, width, back)
        }
    }

    private fun countCharsForLines(
        description: String,
        lineNumber: Int,
        width: Int,
        back: OnSeraCallBack<Int>
    ) {
        val textView = mBinding.bookBriefTv


        val lineInfo = calculateLineInfo(textView, description, width)

        var totalNumber = 0
        var lineIndex = 0
        // Sums trimmed line lengths and reports once when the running total reaches line
        // lineNumber. A text of fewer lines reports 0, so it is shown whole.
        if (lineInfo.size < lineNumber) back.onResult(1, 0)
        for (line in lineInfo) {
            totalNumber += line.first

            // Example: trimmed lengths 20, 18, 22, 19, 5 with lineNumber 4 give running totals 20,
            // 38, 60, 79, and 79 is reported at index 3; the fifth line is added but never
            // reported.
            if (lineIndex == lineNumber - 1) {
                back.onResult(1, totalNumber)
            }

            lineIndex++
        }
    }

    private fun initView(context: Context) {
        // Inflating with this as parent attaches the inflated views as children of this
        // RelativeLayout.
        mBinding = LayoutBookBriefBinding.inflate(LayoutInflater.from(context), this)
        // Kept so changeBrief can set the icon's margins and reassign them.
        params = mBinding.briefMoreIv.layoutParams as LayoutParams
    }

    fun setBrief(description: String) {
        if (description.isEmpty()) {
            mBinding.briefMoreIv.visibility = View.GONE
        } else {
            mBinding.briefMoreIv.visibility = View.VISIBLE
        }
        var shortDescription = description
        try {
            getLineMaxNumber(
                description, 4,
                object : OnSeraCallBack<Int> {
                    override fun onResult(code: Int, messageOrT: Int) {
                        // Dropping three characters and appending "..." keeps the shown length
                        // equal to the count, so 79 becomes the first 76 characters plus the
                        // ellipsis; a count of 0 keeps the full text.
                        val lastStrIndex = messageOrT
                        if (lastStrIndex > 0) {
                            shortDescription = description.substring(
                                0,
                                lastStrIndex - 3
                            )
                            shortDescription += "..."
                        }

                        changeBrief(description, shortDescription, false)
                    }
                })
        } catch (e: Exception) {
        }
    }

    private fun changeBrief(description: String, shortDescription: String, extend: Boolean) {
        if (extend) {
            mBinding.bookBriefTv.setText(description)
            mBinding.briefMoreIv.setImageResource(
                R.drawable.book_brief_note
            )
        } else {
            mBinding.bookBriefTv.setText(shortDescription)
            mBinding.briefMoreIv.setImageResource(R.drawable.book_brief_more)
        }

        // Sets the icon's bottom margin to -2 dp, converted to pixels by Screen.
        params.setMargins(
            0,
            0,
            0,
            Screen.get().dpToPxInt(-2f)
        )
        mBinding.briefMoreIv.layoutParams = params

        // The listener captures the opposite of extend and is replaced on every call, so each tap
        // flips between the full and shortened text and their icons.
        mBinding.briefMoreIv.setOnClickListener {
            changeBrief(
                description,
                shortDescription,
                !extend
            )
        }
        // A tap on the text acts the same as a tap on the icon.
        mBinding.bookBriefTv.setOnClickListener { mBinding.briefMoreIv.performClick() }
    }
}
