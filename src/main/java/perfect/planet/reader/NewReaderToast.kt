/*
 * Shows a short text message over the reader that hides itself: show sets the text, makes the view
 * visible and starts a Timer with 3, then hides the view when the tick value reaches 0. The view
 * starts hidden.
 */
package perfect.planet.reader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cyririx.lib.utils.Timer
import perfect.planet.databinding.NewReaderToastBinding

class NewReaderToast(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {
    private lateinit var binding: NewReaderToastBinding
    private lateinit var readerContext: Context

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = NewReaderToastBinding.inflate(LayoutInflater.from(context), this)
        readerContext = context
        hide()
    }

    fun show(tips: String) {
        try {
            binding.toast.text = tips
            visibility = View.VISIBLE
            // Each call starts a new Timer, so an earlier timer can still hide a later message.
            Timer().start(3) { if (it == 0L) hide() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hide() {
        visibility = View.GONE
    }
}
