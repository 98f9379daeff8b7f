package app.reader.page

import android.view.View
import androidx.viewbinding.ViewBinding
import com.melvitix.reader.lib.novel.view.NovelTextView

/**
 * Binding of R.layout.config: the page text view is the root.
 */
class ConfigBinding private constructor(val configView: NovelTextView) : ViewBinding {

    override fun getRoot(): View = configView

    companion object {
        /**
         * Throws ClassCastException when the layout's root view is not a NovelTextView.
         */
        @JvmStatic
        fun bind(rootView: View): ConfigBinding = ConfigBinding(rootView as NovelTextView)
    }
}
