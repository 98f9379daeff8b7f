/*
 * Binds discovery books into a two-column grid of cover cards. The cover size is worked out once
 * per adapter from the screen width. `inflate` applies that size to each new item view.
 * `onBindViewHolder` then sets row padding, loads the thumbnail through Glide into a target kept
 * per binding, and fills in the title, description and up to two tag names. `setData` refills the
 * inherited list before handing it to the base adapter.
 */
package app.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bravifen.weread.bean.DiscoverBookBean
import com.bravifen.weread.databinding.ItemDiscoverBinding
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.cyririx.lib.base.BaseAdapter
import com.cyririx.lib.utils.Screen
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BookDiscoverAdapter(context: Context) : BaseAdapter<ItemDiscoverBinding, DiscoverBookBean>(context) {

    /**
     * Two covers share the screen width minus 56dp of margins; on a 1080px screen at density 3
     * that is (1080 - 168) / 2 = 456px each.
     */
    private val coverWidth = (Screen.get().width - Screen.get().dpToPx(56f)) / 2f
    /**
     * Height keeps a fixed 1.3857 cover ratio, so a 456px width gives 631px after truncation.
     */
    private val coverHeight = (1.3857f * coverWidth).toInt()
    private val itemSpacingSmall = Screen.get().dpToPxInt(9f)
    private val itemSpacingLarge = Screen.get().dpToPxInt(19f)
    private val itemSpacingTop = Screen.get().dpToPxInt(30f)
    private val cornerRadius = Screen.get().dpToPx(4f)
    /**
     * Keyed by item binding so a rebound binding loads into the same target, which lets Glide
     * replace that target's earlier request instead of starting a second one.
     */
    private val coverTargets = HashMap<ItemDiscoverBinding, CoverImageTarget>()
    private var requestOptions: RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        .override(coverWidth.toInt(), coverHeight).centerCrop()
        .transform(GranularRoundedCorners(cornerRadius, cornerRadius, 0f, 0f))

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ItemDiscoverBinding {
        val itemBinding = ItemDiscoverBinding.inflate(inflater, parent, attachToParent)
        // The cover size is forced here at inflate time, so every item uses the computed size
        // whatever the layout XML declares.
        val layoutParams = itemBinding.bookCoverIv.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = coverWidth.toInt()
        layoutParams.height = coverHeight
        itemBinding.bookCoverIv.layoutParams = layoutParams
        return itemBinding
    }

    override fun onBindViewHolder(position: Int, mBinding: ItemDiscoverBinding, bean: DiscoverBookBean) {
        try {
            // Items pair into rows by position / 2. The first row gets 30dp top padding, and the
            // row holding the last item gets double bottom spacing. With 5 items, positions 0 and
            // 1 get the top padding, and position 4 is row 2 = (5 - 1) / 2, so it gets 38dp at the
            // bottom.
            mBinding.rootLay.setPadding(
                0,
                if (position / 2 == 0) itemSpacingTop else 0,
                0,
                if (position / 2 == (itemCount - 1) / 2) itemSpacingLarge * 2 else itemSpacingLarge
            )
            Glide.with(mContext).load(bean.thumb)
                .into(coverTargets.getOrPut(mBinding) { CoverImageTarget(mBinding) })
            mBinding.bookNameTv.text = bean.title
            mBinding.bookDescriptionTv.text = bean.description
            // Two or more tags join the first two names with a middle dot, one tag shows alone,
            // and a null or empty list gives an empty string that hides the label below.
            var tag = bean.tag?.let {
                if (it.isNotEmpty()) {
                    if (it.size > 1) {
                        "${it[0].tag_name} · ${it[1].tag_name}"
                    } else {
                        it[0].tag_name
                    }
                } else {
                    ""
                }
            } ?: ""
            if (tag.length > 0) {
                mBinding.bookLabelTv.text = tag
                mBinding.bookLabelTv.visibility = View.VISIBLE
            } else {
                mBinding.bookLabelTv.visibility = View.GONE
            }
        } catch (e: java.lang.Exception) {
        }

    }

    override fun setData(data: MutableList<DiscoverBookBean>) {
        // Clears and refills the inherited list with the given items, then passes that same list
        // to the base adapter's `setData`.
        list.clear()
        list.addAll(data)
        super.setData(list)
    }

    /**
     * Glide target that puts the loaded drawable straight into the item's cover view; the
     * transition argument is not applied, and clearing the load leaves the current image showing.
     */
    class CoverImageTarget(private val binding: ItemDiscoverBinding) : CustomTarget<Drawable>() {
        override fun onLoadCleared(drawable: Drawable?) {}
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
           setCoverDrawable(resource, transition)
        }
        fun setCoverDrawable(drawable: Drawable, transition: Transition<in Drawable>?) {
            binding.bookCoverIv.setImageDrawable(drawable)
        }
    }


}
