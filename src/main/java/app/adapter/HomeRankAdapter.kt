/*
 * Binds the home-page ranking cards, laid out side by side. Each card has a gradient title, themed
 * images and a nested vertical list of books fed to a RankBookAdapter. setData and clearItems
 * replace the inherited item list before calling the base setData. toJsonRanks serializes each
 * card's rank number and title with Gson. Each bind sets padding by position, then builds a fresh
 * layout manager and child adapter whose item clicks open book detail.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.AdTracker
import com.google.gson.Gson
import com.bravifen.weread.bean.HomeRankBean
import com.bravifen.weread.bean.RankBean
import com.bravifen.weread.databinding.ItemHomeRankBinding
import com.cyririx.lib.base.BaseAdapter
import com.cyririx.lib.utils.Screen

class HomeRankAdapter(context: Context) : BaseAdapter<ItemHomeRankBinding, HomeRankBean>(context) {
    /**
     * Outer padding goes on the first card's left side and the last card's right side. Inner cards
     * use paddingGap on both sides, so two neighbouring cards sit 14dp apart.
     */
    private val paddingEdge = Screen.get().dpToPxInt(19f)
    private val paddingGap = Screen.get().dpToPxInt(7f)

    override fun setData(list: MutableList<HomeRankBean>) {
        this.list.clear()
        this.list.addAll(list)
        super.setData(list)
    }

    fun clearItems() {
        list.clear()
        super.setData(list)
    }

    //将排行编号与标题转为json
    fun toJsonRanks(): String {
        // Keeps the adapter's order; an empty adapter yields the JSON text [].
        val list = ArrayList<RankBean>()
        for (bean in this.list) {
            list.add(RankBean(bean.rank, bean.rank_title))
        }
        return Gson().toJson(list)
    }

    override fun inflate(
        inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean
    ): ItemHomeRankBinding {
        return ItemHomeRankBinding.inflate(inflater, parent, attachToRoot)
    }

    private fun applyGradientText(tv: TextView, text: String?, startColor: String?, endColor: String?) {
        // Deferred through the view's message queue, so the shader and text are applied after this
        // bind call returns rather than inside it.
        tv.post {
            applyGradient(tv, text, startColor, endColor)
        }
    }

    private fun applyGradient(tv: TextView, text: String?, startColor: String?, endColor: String?) {
        // The gradient spans from x=0 to the measured text width, so startColor sits at the first
        // glyph and endColor at the last; CLAMP keeps endColor past that width.
        val width = tv.paint.measureText(text)
        val gradient = LinearGradient(
            0f,
            0f,
            width,
            0f,
            Color.parseColor(startColor),
            Color.parseColor(endColor),
            Shader.TileMode.CLAMP,
        )
        tv.paint.shader = gradient
        tv.text = text
        tv.invalidate()
    }


    override fun onBindViewHolder(position: Int, binding: ItemHomeRankBinding, item: HomeRankBean) {
        try {
            // With a single item, position 0 wins, so that card gets edge padding on the left and
            // gap padding on the right.
            if (position == 0) {
                binding.root.setPadding(paddingEdge, 0, paddingGap, 0)
            } else if (position == itemCount - 1) {
                binding.root.setPadding(paddingGap, 0, paddingEdge, 0)
            } else {
                binding.root.setPadding(paddingGap, 0, paddingGap, 0)
            }
            applyGradientText(
                binding.titleTv,
                item.rank_title,
                item.startColor,
                item.endColor,
            )
            binding.rootLay.setColor(item.topColor, "#FFFFFF")
            binding.bgIv.setImageResource(item.bg)
            binding.leftIv.setImageResource(item.left)
            binding.rightIv.setImageResource(item.right)
            binding.moreBtn.setImageResource(item.arrow)
            binding.rv.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.setItemViewCacheSize(3)
            val adapter = RankBookAdapter(mContext, 1)
            binding.rv.adapter = adapter
            //设置数据
            adapter.setData(item.info)
            // Covers are read from the child adapter at click time; a missing book_info or id is
            // sent as 0.
            adapter.setOnItemClickListener { _, info: HomeRankBean.RankInfo ->
                val covers = adapter.getBookCoverList()
                AdTracker.openBookDetail(mContext, "home", info.book_info?.id ?: 0, covers)
            }
        } catch (_: Exception) {

        }
    }
}
