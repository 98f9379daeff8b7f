/*
 * Shows each string in the list as the text of one label row, and can empty the list and refresh
 * the rows.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bravifen.weread.databinding.ItemLabelWordsBinding
import com.cyririx.lib.base.BaseAdapter

class LabelWordsAdapter(context: Context) : BaseAdapter<ItemLabelWordsBinding, String>(context) {

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToRoot: Boolean,
    ): ItemLabelWordsBinding {
        return ItemLabelWordsBinding.inflate(inflater, parent, attachToRoot)
    }

    override fun onBindViewHolder(
        position: Int,
        mBinding: ItemLabelWordsBinding,
        bean: String,
    ) {
        mBinding.keywordTv.text = bean
    }

    /**
     * Removes every string, then notifies the adapter so the displayed rows are dropped as well.
     */
    fun clearList(){
        list.clear()
        notifyDataSetChanged()
    }
}
