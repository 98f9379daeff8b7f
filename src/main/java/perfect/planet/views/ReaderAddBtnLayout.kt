/*
 * Drives an add-to-shelf button whose look depends on whether the book is already added and on the
 * reader's night mode. Clicks are forwarded to a host callback as (1, 0), and setBtn repaints the
 * border, icon, fill and label.
 */
package perfect.planet.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.reader.ReaderTheme
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.views.container.LinearContainer
import perfect.planet.R
import perfect.planet.databinding.BtnReaderAddBinding

class ReaderAddBtnLayout(mContext: Context, attributeSet: AttributeSet?) : LinearContainer(mContext, attributeSet) {

    /**
     * Inflates the button layout directly into this container, so the container is the parent of
     * the inflated views.
     */
    private val binding = BtnReaderAddBinding.inflate(LayoutInflater.from(mContext), this)
    private val context = mContext

    /**
     * The clicked view is ignored; every click reports the same (1, 0), whatever the current added
     * state.
     */
    private fun onAddClick(back: OnSeraCallBack<Int>, it: View) {
        back.onResult(1, 0)
    }

    fun setOnAddClick(callBack: OnSeraCallBack<Int>) {
        binding.addBtn.setOnClickListener { onAddClick(callBack, it) }
    }

    /**
     * Has to be called again after an add or a theme change, because nothing in this class watches
     * either.
     */
    fun setBtn(added: Boolean) {
        kotlin.run {
            // In the added state only the icon depends on night mode; the border, fill and text
            // colours are the same in both modes.
            if (added) {
                binding.addBtn.setBorder(1, "#DBD9D9")
                if (ReaderTheme.isNightMode()) {
                    binding.addIv.setImageResource(R.mipmap.icon_added_night_3)
                    binding.addBtn.setColor("#EBE9E8", "#EBE9E8")
                } else {
                    binding.addIv.setImageResource(R.mipmap.icon_added_day_3)
                    binding.addBtn.setColor("#EBE9E8", "#EBE9E8")
                }
                binding.addTv.setText(R.string.添加成功)
                binding.addTv.setTextColor(Color.parseColor("#999897"))
            } else {
                binding.addBtn.setBorder(1, "#F95738")
                if (ReaderTheme.isNightMode()) {
                    binding.addIv.setImageResource(R.mipmap.icon_add_night_3)
                    binding.addBtn.setColor("#E04224", "#E04224")
                } else {
                    binding.addIv.setImageResource(R.mipmap.icon_add_day_3)
                    binding.addBtn.setColor("#F95738", "#F95738")
                }
                binding.addTv.setText(R.string.添加书架标题)
                binding.addTv.setTextColor(Color.parseColor("#fcfcfc"))
            }
        }
    }
}
