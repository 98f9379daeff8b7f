/*
 * Renders ranked book rows whose look depends on style: style 1 is compact, style 2 is grey with
 * larger covers, and any other value mixes white padding with two-line titles. setData sets the
 * cover size for the style, and inflate applies that size when rows are created, so only rows
 * inflated after setData get it. onBindViewHolder then sets padding and corners by row position,
 * and shows the rank number, its color, a trend arrow, the cover, the title and an info line.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bravifen.weread.R
import com.bravifen.weread.bean.BookCoverBean
import com.bravifen.weread.bean.HomeRankBean.RankInfo
import com.bravifen.weread.databinding.ItemRankBookBinding
import com.cyririx.lib.base.BaseAdapter
import com.cyririx.lib.utils.Screen

class RankBookAdapter(context: Context, private val style:Int) : BaseAdapter<ItemRankBookBinding, RankInfo>(context) {
    /**
     * These are vars because setData replaces them per style before new rows are inflated.
     */
    private var coverWidth = Screen.get().dpToPxInt(48f)
    /**
     * The height keeps the cover ratio. For example, at 3x density 48dp is 144 px, and 144 ×
     * 1.3857 = 199.5, which truncates to 199 px.
     */
    private var coverHeight = (coverWidth * 1.3857f).toInt()
    private val rankPaddingSmall = Screen.get().dpToPxInt(12f)
    private val rankPaddingLarge = Screen.get().dpToPxInt(14f)
    private val lastItemPaddingBottom = Screen.get().dpToPxInt(17f)
    private val rankPaddingWide = Screen.get().dpToPxInt(19f)
    private val lastCornerRadius = Screen.get().dpToPx(8f).toFloat()

    /**
     * Builds one id/thumb pair per row in the current list order, using 0 and an empty thumb when
     * book_info is missing.
     */
    fun getBookCoverList(): java.util.ArrayList<BookCoverBean> {
        return ArrayList<BookCoverBean>().also { bookCoverBeans ->
            list.forEach {
                bookCoverBeans.add(BookCoverBean(it.book_info?.id?:0, it.book_info?.thumb?:""))
            }
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToRoot: Boolean,
    ): ItemRankBookBinding {
        return ItemRankBookBinding.inflate(inflater, parent, attachToRoot).apply {
            // The size is fixed here at inflation from the current coverWidth and coverHeight;
            // onBindViewHolder never resizes the cover.
            bookCoverIv.layoutParams = (bookCoverIv.layoutParams as ConstraintLayout.LayoutParams).also {
                it.width = coverWidth
                it.height = coverHeight
            }
            // Style 2 gets a grey background and roomier title and info padding (21dp/22dp); every
            // other style is white with 13dp/12dp.
            if(style == 2){
                root.setColor("#F6F6F6")
                bookNameTv.setPadding(0, Screen.get().dpToPxInt(21f), 0, 0)
                bookInfoLay.setPadding(0, 0, 0, Screen.get().dpToPxInt(22f))
            }else{
                root.setColor("#FFFFFF")
                bookNameTv.setPadding(0, Screen.get().dpToPxInt(13f), 0, 0)
                bookInfoLay.setPadding(0, 0, 0, Screen.get().dpToPxInt(12f))
            }
        }
    }

    override fun onBindViewHolder(
        position: Int,
        mBinding: ItemRankBookBinding,
        bean: RankInfo,
    ) {
        try {

            val rankPadding: Int
            // Style 1 keeps the title to one line with a 12dp end padding. Any other style allows
            // two lines with 19dp.
            if (style == 1) {
                rankPadding = rankPaddingSmall
                mBinding.bookNameTv.maxLines = 1
            } else {
                mBinding.bookNameTv.maxLines = 2
                rankPadding = rankPaddingWide
            }

            val bottom:Int
            //最后一个圆角底边距
            if (position == itemCount - 1) {
                mBinding.rootLay.setCorner(
                    0f,
                    lastCornerRadius,
                    0f,
                    lastCornerRadius
                )
                bottom = lastItemPaddingBottom
            } else {
                mBinding.rootLay.setCorner(
                    0
                )
                // Bottom gap between rows is 12dp for style 1 and 14dp otherwise.
                bottom = if (style == 1) {
                    rankPaddingSmall
                } else {
                    rankPaddingLarge
                }
            }
            mBinding.rootLay.setPadding(
                0,
                0,
                rankPadding,
                bottom
            )
            // The displayed rank comes from the row position, not from bean.rank.
            mBinding.rankTv.text = "${position + 1}"

            // A smaller current number than pre_rank means the book moved up. For example, now 2
            // and before 5 shows the up arrow, while now 5 and before 2 shows down. An equal or
            // missing pre_rank shows the neutral icon.
            if (bean.rank_info?.pre_rank != null) {
                if ((position + 1) < (bean.rank_info?.pre_rank?:0)) {
                    mBinding.rankIv.setImageResource(R.mipmap.ic_rank_up)
                } else if ((position + 1) > (bean.rank_info?.pre_rank?:0)) {
                    mBinding.rankIv.setImageResource(R.mipmap.ic_rank_down)
                } else {
                    mBinding.rankIv.setImageResource(R.mipmap.ic_rank_any)
                }
            } else {
                mBinding.rankIv.setImageResource(R.mipmap.ic_rank_any)
            }

            // The first three positions get their own text colors, and every later position is
            // grey.
            when (position + 1) {
                1 -> {
                    mBinding.rankTv.setTextColor(Color.parseColor("#EF563F"))
                }
                2 -> {
                    mBinding.rankTv.setTextColor(Color.parseColor("#FF7955"))
                }
                3 -> {
                    mBinding.rankTv.setTextColor(Color.parseColor("#FF9607"))
                }
                else -> {
                    mBinding.rankTv.setTextColor(Color.parseColor("#999999"))
                }
            }
            //书封
            Glide.with(mContext).load(bean.book_info?.thumb).placeholder(R.mipmap.ic_cover_default)
                .error(R.mipmap.ic_cover_default).into(mBinding.bookCoverIv)
            //书名
            mBinding.bookNameTv.text = bean.book_info?.title

            // This branch keys on bean.rank rather than position. Rank 1 shows the hot count and
            // rank 2 the read count, each followed by the first tag when one exists. Other ranks
            // hide the icon and show up to two tag names joined by " · ", or an empty string.
            when (bean.rank) {
                1 -> {
                    mBinding.rankIconIv.setImageResource(R.mipmap.ic_rank_one)
                    mBinding.rankIconIv.visibility = View.VISIBLE
                    mBinding.bookInfoTv.text =
                        if (bean.book_info?.tag.isNullOrEmpty()) "${bean.rank_info?.rank_hot_num}"
                        else "${bean.rank_info?.rank_hot_num} ·  ${bean.book_info?.tag?.get(0)?.tag_name}"
                }
                2 -> {
                    mBinding.rankIconIv.setImageResource(R.mipmap.ic_rank_two)
                    mBinding.rankIconIv.visibility = View.VISIBLE
                    mBinding.bookInfoTv.text =
                        if (bean.book_info?.tag.isNullOrEmpty()) "${bean.rank_info?.rank_read_num}"
                        else "${bean.rank_info?.rank_read_num} ·  ${bean.book_info?.tag?.get(0)?.tag_name}"
                }
                else -> {
                    mBinding.rankIconIv.visibility = View.GONE
                    mBinding.bookInfoTv.text = if (bean.book_info?.tag.isNullOrEmpty()) ""
                    else if (bean.book_info?.tag?.size?:0 > 1) bean.book_info?.tag?.get(0)?.tag_name + " · " + bean.book_info?.tag?.get(1)?.tag_name
                    else bean.book_info?.tag?.get(0)?.tag_name ?: ""
                }
            }
        }catch (e:Exception){

        }
    }

    /**
     * The cover size is recomputed (71dp for style 2, 48dp otherwise) before the list is replaced,
     * so rows inflated afterwards pick it up. The incoming data is copied into the adapter's own
     * list, and that list is what is handed to super.
     */
    override fun setData(data: MutableList<RankInfo>) {
        coverWidth = if (style==2) Screen.get().dpToPxInt(71f) else Screen.get().dpToPxInt(48f)
        coverHeight = (coverWidth * 1.3857f).toInt()
        this.list.clear()
        this.list.addAll(data)
        super.setData(this.list)
    }
}
