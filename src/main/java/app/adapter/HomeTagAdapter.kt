/*
 * Binds a horizontal row of tag chips where at most one position is shown as selected.
 * selectedIndex starts at 0, so the first tag is highlighted until setSelect changes it and forces
 * every row to rebind. Padding follows the same first, middle and last pattern as the ranking
 * cards.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bravifen.weread.bean.HomeTagBean
import com.bravifen.weread.databinding.ItemHomeTagBinding
import com.cyririx.lib.base.BaseAdapter
import com.cyririx.lib.utils.Screen

class HomeTagAdapter(context: Context) : BaseAdapter<ItemHomeTagBinding, HomeTagBean>(context) {
    private val paddingEdge = Screen.get().dpToPxInt(19f)
    private val paddingGap = Screen.get().dpToPxInt(7f)

    /**
     * An index outside the list highlights no tag.
     */
    private var selectedIndex = 0

    override fun setData(list: MutableList<HomeTagBean>) {
        this.list.clear()
        this.list.addAll(list)
        super.setData(list)
    }

    fun clearItems() {
        list.clear()
        super.setData(list)
    }

    fun setSelect(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }

    override fun inflate(
        inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean
    ): ItemHomeTagBinding {
        return ItemHomeTagBinding.inflate(inflater, parent, attachToRoot)
    }

    override fun onBindViewHolder(
        position: Int,
        binding: ItemHomeTagBinding,
        item: HomeTagBean,
    ) {
        // Any exception during binding is swallowed, leaving that row partly bound.
        try {
            if (position == 0) {
                binding.root.setPadding(paddingEdge, 0, paddingGap, 0)
            } else if (position == itemCount - 1) {
                binding.root.setPadding(paddingGap, 0, paddingEdge, 0)
            } else {
                binding.root.setPadding(paddingGap, 0, paddingGap, 0)
            }

            binding.nameTv.text = item.tag_name
            //设置选中状态
            if (position == selectedIndex) {
                binding.nameTv.setColor("#FDEEEB")
                binding.nameTv.setTextColor(Color.parseColor("#EF563F"))
            } else {
                binding.nameTv.setColor("#F0F0F0")
                binding.nameTv.setTextColor(Color.parseColor("#333333"))
            }
        } catch (_: Exception) {
        }
    }
}
