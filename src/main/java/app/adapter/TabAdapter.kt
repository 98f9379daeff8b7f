/*
 * Renders a row of text tabs in which only the position held in selectedIndex is drawn bold and
 * dark, with its indicator view shown. setSelectedIndex moves the selection and rebinds all rows.
 * Exceptions during a bind are swallowed.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravifen.weread.databinding.ItemTabBinding
import com.cyririx.lib.base.BaseAdapter

class TabAdapter(context: Context) : BaseAdapter<ItemTabBinding, String>(context) {

    // 定义两种加粗和非加粗的 Typeface
    private val boldTypeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
    /**
     * Both typefaces are built once per adapter and reused on every bind.
     */
    private val normalTypeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL)

    //当前选中的位置
    private var selectedIndex: Int = 0


    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemTabBinding {
        return ItemTabBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onBindViewHolder(position: Int, mBinding: ItemTabBinding, bean: String) {
        try {
            mBinding.tv.text = bean
            if (position == selectedIndex) {
                mBinding.tv.setTextColor(Color.parseColor("#333333"))
                mBinding.tv.typeface = boldTypeface  // 添加加粗样式
                mBinding.selectV.visibility = View.VISIBLE
            } else {
                mBinding.tv.setTextColor(Color.parseColor("#999999"))
                mBinding.tv.typeface = normalTypeface
                // INVISIBLE keeps the indicator's layout space, so selected and unselected rows
                // lay out alike.
                mBinding.selectV.visibility = View.INVISIBLE
            }

        } catch (e: Exception) {

        }
    }


    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        // Every row is rebound, so both the old and the new selected tab update.
        notifyDataSetChanged()
    }

}
