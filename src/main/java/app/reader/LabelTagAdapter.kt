/*
 * An adapter that shows book tag chips in one of three styles, chosen by labelType. Style is set
 * once per row in inflate: 2 uses the colours set by setLabelColors with compact padding, 1 uses
 * fixed compact grey, and null or any other value uses larger red chips. bindTag then sets the tag
 * text. Only for type 1 it also pads each row so the first and last chips sit farther from the
 * edges.
 */
package app.reader

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyririx.lib.base.BaseAdapter
import com.cyririx.lib.model.TagBean
import com.cyririx.lib.utils.Screen
import perfect.planet.databinding.ItemLabelBooktype1Binding

class LabelTagAdapter(context: Context, private val labelType: Int?) : BaseAdapter<ItemLabelBooktype1Binding, TagBean>(context) {
    /**
     * These defaults apply only to labelType 2 until setLabelColors replaces them.
     */
    private var textColor = "#999999"
    private var bgColor = "#F0F0F0"

    /**
     * All paddings are converted from dp to pixels once, when the adapter is built.
     */
    private val paddingX: Int = Screen.get().dpToPxInt(10f)
    private val paddingY: Int = Screen.get().dpToPxInt(5f)

    private val compactPaddingX: Int = Screen.get().dpToPxInt(8f)
    private val compactPaddingY: Int = Screen.get().dpToPxInt(3f)

    private val edgePadding: Int = Screen.get().dpToPxInt(19f)
    private val itemSpacing: Int = Screen.get().dpToPxInt(6f)

    /**
     * Sets the tag text and background colors for compact book tags.
     *
     * @param color tag text color
     * @param bg tag background color
     */
    fun setLabelColors(color: String, bg: String) {
        this.textColor = color
        this.bgColor = bg
        // The colours are read in inflate, so only views inflated after this call pick them up.
        notifyDataSetChanged()
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ItemLabelBooktype1Binding {
        val mBinding: ItemLabelBooktype1Binding = ItemLabelBooktype1Binding.inflate(inflater, parent, attachToRoot)
        // labelType 2 skips both blocks and reaches the custom-colour code at the end. 1 takes the
        // inner compact grey block. null or any other value gets the 14sp red style.
        if (labelType == null || labelType != 2) {
            if (labelType == null || labelType != 1) {
                mBinding.txtLabelTv.setPadding(paddingX, paddingY, paddingX, paddingY)
                mBinding.txtLabelTv.setColor("#FDEEEB")
                mBinding.txtLabelTv.setTextColor(Color.parseColor("#EF563F"))
                mBinding.txtLabelTv.setTextSize(14f)
                return mBinding
            }
            mBinding.txtLabelTv.setPadding(compactPaddingX, compactPaddingY, compactPaddingX, compactPaddingY)
            mBinding.txtLabelTv.setColor("#F0F0F0")
            mBinding.txtLabelTv.setTextColor(Color.parseColor("#999999"))
            mBinding.txtLabelTv.setTextSize(10f)
            return mBinding
        }
        mBinding.txtLabelTv.setPadding(compactPaddingX, compactPaddingY, compactPaddingX, compactPaddingY)
        mBinding.txtLabelTv.setColor(bgColor)
        // Color.parseColor throws IllegalArgumentException if textColor is not a valid colour
        // string.
        mBinding.txtLabelTv.setTextColor(Color.parseColor(textColor))
        mBinding.txtLabelTv.setTextSize(10f)
        return mBinding
    }

    fun bindTag(
        position: Int,
        mBinding: ItemLabelBooktype1Binding,
        bean: TagBean
    ) {
        // Any exception while binding is swallowed, so a row may keep only part of its new state.
        try {
            mBinding.txtLabelTv.text = bean.tag_name
            // Only labelType 1 gets per-position edge padding. The other types return after
            // setting the text.
            if (labelType == null || labelType != 1) {
                return
            }
            // Example with 3 items: position 0 gets 19dp left and 6dp right, position 2 gets 6dp
            // left and 19dp right, and position 1 gets 6dp on both sides. With a single item, the
            // first branch wins, giving 19dp left and 6dp right.
            if (position == 0) {
                mBinding.root.setPadding(edgePadding, 0, itemSpacing, 0)
            } else if (position == itemCount-1) {
                mBinding.root.setPadding(itemSpacing, 0, edgePadding, 0)
            } else {
                mBinding.root.setPadding(itemSpacing, 0, itemSpacing, 0)
            }
        } catch (e: Exception) {
        }
    }

    override fun onBindViewHolder(position: Int, holder: ItemLabelBooktype1Binding, entity: TagBean) {
        bindTag(position, holder, entity)
    }
}
