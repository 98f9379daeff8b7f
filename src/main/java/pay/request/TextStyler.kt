package pay.request

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * Builds the spanned labels of the pay screens, e.g. a required-field star in red.
 */
object TextStyler {

    class Spans(val text: SpannableString) {
        /**
         * Colours the first occurrence of the star mark in the text.
         */
        fun appendStar(star: String, color: Int) {
            // Only the first occurrence is coloured; later stars keep the text colour.
            val start = text.indexOf(star)
            // A text without the star gets no span, and nothing is thrown.
            if (start < 0) return
            text.setSpan(ForegroundColorSpan(color), start, start + star.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * The block works on the same spannable that is returned, so its spans are on the result.
     */
    fun toSpannableString(text: String, block: Spans.() -> Unit): SpannableString {
        val spannable = SpannableString(text)
        Spans(spannable).block()
        return spannable
    }

    fun applyTo(text: CharSequence, view: TextView) {
        view.text = text
    }
}
