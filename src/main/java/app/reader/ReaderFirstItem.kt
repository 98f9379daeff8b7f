/*
 * Renders the opening page of a book in the reader: a bordered card with cover, title, author,
 * counts, rating, tags and description. bindConfig casts the generic binding and delegates to
 * bindView. bindView sets card margins and the swipe prompt from config.flipType, installs a fresh
 * flow layout and tag adapter, fills the book fields, then paints one of five colour palettes
 * through applyTheme. The tagAdapter field is shared, so bindView must create it before
 * bindBookInfo and applyTheme read it. The description's line limit is set later, in a posted
 * runnable that counts how many StaticLayout lines fit in the description view's height.
 */
package app.reader

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.StaticLayout
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.utils.Format
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.views.FlowLayoutManager
import app.reader.page.BasePageHolder
import novel.layout.NovelConfig
import novel.layout2.ChapterInfo
import perfect.planet.R
import perfect.planet.databinding.NewReaderFirstBinding

/**
 * bookInfo may be null. Binding then leaves the book fields as the layout defines them.
 */
class ReaderFirstItem(
    page: ChapterInfo,
    private var bookInfo: SeraBookInfo?,
) : BasePageHolder<ViewBinding>(page) {
    /**
     * Replaced on every bindView call, before bindBookInfo and applyTheme read it. The ?. calls on
     * it do nothing while it is still null.
     */
    private var tagAdapter: LabelTagAdapter? = null

    override val layoutId: Int = R.layout.new_reader_first

    /**
     * One dp converted to pixels once per instance. It is the stroke width of both card borders
     * and the button border.
     */
    private val borderWidth = Screen.get().dpToPxInt(1f)

    /**
     * When the flip effect index is 6, the page is the screen height less 60dp. For example, a
     * 2400px screen at 3x density gives 2400 - 180 = 2220. Other effects use the base height.
     */
    override fun getHeight2(): Int {
            if (ReaderTheme.getFlipEffectIndex() == 6) {
                return Screen.get().getHeight() - Screen.get().dpToPxInt(60f)
            }
            return super.getHeight2()
        }

    /**
     * createBinding produces a NewReaderFirstBinding for this layout, so the cast holds for
     * bindings made by this holder. Any other binding type throws ClassCastException.
     */
    override fun bindConfig(context: Context, viewBinding: ViewBinding, page: ChapterInfo?, index: Int, config: NovelConfig) {
        val binding = viewBinding as NewReaderFirstBinding
        bindView(context, binding, page, index, config)
    }

    fun bindView(
        context: Context,
        viewBinding: NewReaderFirstBinding,
        page: ChapterInfo?,
        index: Int,
        config: NovelConfig,
    ) {
        viewBinding.root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        viewBinding.firstLay.setBackgroundColor(config.backgroundColor)
        // Card margins are 19dp left and right in every case. Top and bottom are 29dp, except in
        // flip type 6, where the card reaches the top and bottom edges.
        val firstLp = viewBinding.firstLay.layoutParams as ConstraintLayout.LayoutParams
        firstLp.leftMargin = Screen.get().dpToPxInt(19f)
        firstLp.rightMargin = Screen.get().dpToPxInt(19f)
        if (config.flipType == 6) {
            firstLp.topMargin = 0
            firstLp.bottomMargin = 0
        } else {
            firstLp.topMargin = Screen.get().dpToPxInt(29f)
            firstLp.bottomMargin = Screen.get().dpToPxInt(29f)
        }
        // Reassigning the mutated params makes the view request a new layout, so the margins take
        // effect.
        viewBinding.firstLay.layoutParams = firstLp
        val divWidth = Screen.get().dpToPxInt(12f)
        val divHeight = Screen.get().dpToPxInt(10f)
        val flowLayoutManager: FlowLayoutManager
        // Both branches build the same flow layout with 12dp horizontal and 10dp vertical gaps.
        // Only the prompt text depends on flip type: 6 gets swipe up, every other type gets swipe
        // left.
        if (config.flipType == 6) {
            flowLayoutManager = FlowLayoutManager(false, 2, divWidth, divHeight)
            viewBinding.btnTv.setText(R.string.swipe_up_to_read)
        } else {
            flowLayoutManager = FlowLayoutManager(false, 2, divWidth, divHeight)
            viewBinding.btnTv.setText(R.string.swipe_left_to_read)
        }
        // The post runs on a later message, after this bind finishes. By then bindBookInfo below
        // has set the description text that the measurement reads, and measureMaxLines measures
        // the view itself if it still has zero size.
        viewBinding.briefTv.post {
            updateBriefMaxLines(this, viewBinding)
        }
        viewBinding.bookLabelRv.layoutManager = flowLayoutManager
        // A new adapter is made on every bind, so tags from an earlier book are not carried over.
        tagAdapter = LabelTagAdapter(context, 2)
        viewBinding.bookLabelRv.adapter = tagAdapter
        // With no book info, the text fields and the tag list keep their layout defaults.
        bookInfo?.let { bindBookInfo(context, viewBinding, it) }

        // The arrow direction follows ReaderTheme's flip effect index, while the margins and
        // prompt above follow config.flipType. Both treat 6 as the swipe-up case.
        val isYueRead = ReaderTheme.getFlipEffectIndex() == 6
        applyTheme(viewBinding, isYueRead)
    }

    private fun applyTheme(viewBinding: NewReaderFirstBinding, yueRead: Boolean) {
        // Night mode forces palette 5 whatever the background style is. A style outside 1 to 4
        // matches no branch and leaves every colour as it was.
        val bgId = if (ReaderTheme.isNightMode()) 5 else ReaderTheme.getBackgroundStyle()
        when (bgId) {
            // Each branch sets the same views: the two card borders, title and author colours, the
            // eye icon, the stats panel background and dividers, tag label colours, the
            // description, and the button border, text and arrow icon.
            1 -> {
                viewBinding.border1.setBorder(borderWidth, "#E8E8E8")
                viewBinding.border2.setBorder(borderWidth, "#DDDDDD")

                viewBinding.bookNameTv.setTextColor(Color.parseColor("#333333"))
                viewBinding.line.setBackgroundColor(Color.parseColor("#CBCBCB"))
                viewBinding.authorTv.setTextColor(Color.parseColor("#999999"))
                viewBinding.readerNumIv.setImageResource(R.mipmap.feiye_eye_qianhui)
                viewBinding.readerNumTv.setTextColor(Color.parseColor("#666666"))

                viewBinding.infoBg.setColor("#F0F0F0")
                viewBinding.ratingsTitleTv.setTextColor(Color.parseColor("#999999"))
                viewBinding.ratingsTv.setTextColor(Color.parseColor("#333333"))
                viewBinding.v1.setBackgroundColor(Color.parseColor("#DDDDDD"))
                viewBinding.subscribeTitleTv.setTextColor(Color.parseColor("#999999"))
                viewBinding.subscribeTv.setTextColor(Color.parseColor("#333333"))
                viewBinding.v2.setBackgroundColor(Color.parseColor("#DDDDDD"))
                viewBinding.rewardTitleTv.setTextColor(Color.parseColor("#999999"))
                viewBinding.rewardTv.setTextColor(Color.parseColor("#333333"))

                viewBinding.overviewTv.setTextColor(Color.parseColor("#333333"))
                tagAdapter?.setLabelColors("#999999", "#F0F0F0")
                viewBinding.briefTv.setTextColor(Color.parseColor("#999999"))

                viewBinding.btn.setBorder(borderWidth, "#DDDDDD")
                viewBinding.btnTv.setTextColor(Color.parseColor("#666666"))
                // The arrow points down when the flip effect index is 6 and right otherwise. Each
                // palette has its own pair of arrow icons.
                viewBinding.btnIv.setImageResource(
                    if (yueRead) R.mipmap.icon_next_step_down_qianhui
                    else R.mipmap.icon_next_step_right_qianhui
                )
            }

            2 -> {
                viewBinding.border1.setBorder(borderWidth, "#E5D0B0")
                viewBinding.border2.setBorder(borderWidth, "#DBC4A1")

                viewBinding.bookNameTv.setTextColor(Color.parseColor("#533E29"))
                viewBinding.line.setBackgroundColor(Color.parseColor("#DBC4A1"))
                viewBinding.authorTv.setTextColor(Color.parseColor("#988B7F"))
                viewBinding.readerNumIv.setImageResource(R.mipmap.feiye_eye_zhihuang)
                viewBinding.readerNumTv.setTextColor(Color.parseColor("#756554"))

                viewBinding.infoBg.setColor("#E5D0B0")
                viewBinding.ratingsTitleTv.setTextColor(Color.parseColor("#756554"))
                viewBinding.ratingsTv.setTextColor(Color.parseColor("#533E29"))
                viewBinding.v1.setBackgroundColor(Color.parseColor("#DBC4A1"))
                viewBinding.subscribeTitleTv.setTextColor(Color.parseColor("#756554"))
                viewBinding.subscribeTv.setTextColor(Color.parseColor("#533E29"))
                viewBinding.v2.setBackgroundColor(Color.parseColor("#DBC4A1"))
                viewBinding.rewardTitleTv.setTextColor(Color.parseColor("#756554"))
                viewBinding.rewardTv.setTextColor(Color.parseColor("#533E29"))

                viewBinding.overviewTv.setTextColor(Color.parseColor("#533E29"))
                tagAdapter?.setLabelColors("#533E29", "#E5D0B0")
                viewBinding.briefTv.setTextColor(Color.parseColor("#533E29"))

                viewBinding.btn.setBorder(borderWidth, "#DBC4A1")
                viewBinding.btnTv.setTextColor(Color.parseColor("#533E29"))
                viewBinding.btnIv.setImageResource(
                    if (yueRead) R.mipmap.icon_next_step_down_zhihuang
                    else R.mipmap.icon_next_step_right_zhihuang
                )
            }

            3 -> {
                viewBinding.border1.setBorder(borderWidth, "#F0D0D1")
                viewBinding.border2.setBorder(borderWidth, "#E6C3C4")

                viewBinding.bookNameTv.setTextColor(Color.parseColor("#78454E"))
                viewBinding.line.setBackgroundColor(Color.parseColor("#E6C3C4"))
                viewBinding.authorTv.setTextColor(Color.parseColor("#AE8F95"))
                viewBinding.readerNumIv.setImageResource(R.mipmap.feiye_eye_danfen)
                viewBinding.readerNumTv.setTextColor(Color.parseColor("#936A71"))

                viewBinding.infoBg.setColor("#F0D0D1")
                viewBinding.ratingsTitleTv.setTextColor(Color.parseColor("#936A71"))
                viewBinding.ratingsTv.setTextColor(Color.parseColor("#78454E"))
                viewBinding.v1.setBackgroundColor(Color.parseColor("#E6C3C4"))
                viewBinding.subscribeTitleTv.setTextColor(Color.parseColor("#936A71"))
                viewBinding.subscribeTv.setTextColor(Color.parseColor("#78454E"))
                viewBinding.v2.setBackgroundColor(Color.parseColor("#E6C3C4"))
                viewBinding.rewardTitleTv.setTextColor(Color.parseColor("#936A71"))
                viewBinding.rewardTv.setTextColor(Color.parseColor("#78454E"))

                viewBinding.overviewTv.setTextColor(Color.parseColor("#78454E"))
                tagAdapter?.setLabelColors("#78454E", "#F0D0D1")
                viewBinding.briefTv.setTextColor(Color.parseColor("#78454E"))

                viewBinding.btn.setBorder(borderWidth, "#E6C3C4")
                viewBinding.btnTv.setTextColor(Color.parseColor("#78454E"))
                viewBinding.btnIv.setImageResource(
                    if (yueRead) R.mipmap.icon_next_step_down_danfen
                    else R.mipmap.icon_next_step_right_danfen
                )
            }

            4 -> {
                viewBinding.border1.setBorder(borderWidth, "#CBDCBD")
                viewBinding.border2.setBorder(borderWidth, "#C0CFB4")

                viewBinding.bookNameTv.setTextColor(Color.parseColor("#23311A"))
                viewBinding.line.setBackgroundColor(Color.parseColor("#C0CFB4"))
                viewBinding.authorTv.setTextColor(Color.parseColor("#91988C"))
                viewBinding.readerNumIv.setImageResource(R.mipmap.feiye_eye_qianlv)
                viewBinding.readerNumTv.setTextColor(Color.parseColor("#4F5A48"))

                viewBinding.infoBg.setColor("#CBDCBD")
                viewBinding.ratingsTitleTv.setTextColor(Color.parseColor("#4F5A48"))
                viewBinding.ratingsTv.setTextColor(Color.parseColor("#23311A"))
                viewBinding.v1.setBackgroundColor(Color.parseColor("#C0CFB4"))
                viewBinding.subscribeTitleTv.setTextColor(Color.parseColor("#4F5A48"))
                viewBinding.subscribeTv.setTextColor(Color.parseColor("#23311A"))
                viewBinding.v2.setBackgroundColor(Color.parseColor("#C0CFB4"))
                viewBinding.rewardTitleTv.setTextColor(Color.parseColor("#4F5A48"))
                viewBinding.rewardTv.setTextColor(Color.parseColor("#23311A"))

                viewBinding.overviewTv.setTextColor(Color.parseColor("#23311A"))
                tagAdapter?.setLabelColors("#23311A", "#CBDCBD")
                viewBinding.briefTv.setTextColor(Color.parseColor("#23311A"))

                viewBinding.btn.setBorder(borderWidth, "#C0CFB4")
                viewBinding.btnTv.setTextColor(Color.parseColor("#23311A"))
                viewBinding.btnIv.setImageResource(
                    if (yueRead) R.mipmap.icon_next_step_down_qianlv
                    else R.mipmap.icon_next_step_right_qianlv
                )
            }

            // Palette 5 is reached both by background style 5 and by night mode on any style.
            5 -> {
                viewBinding.border1.setBorder(borderWidth, "#363636")
                viewBinding.border2.setBorder(borderWidth, "#454545")

                viewBinding.bookNameTv.setTextColor(Color.parseColor("#999999"))
                viewBinding.line.setBackgroundColor(Color.parseColor("#666666"))
                viewBinding.authorTv.setTextColor(Color.parseColor("#666666"))
                viewBinding.readerNumIv.setImageResource(R.mipmap.feiye_eye_yejian)
                viewBinding.readerNumTv.setTextColor(Color.parseColor("#999999"))

                viewBinding.infoBg.setColor("#363636")
                viewBinding.ratingsTitleTv.setTextColor(Color.parseColor("#666666"))
                viewBinding.ratingsTv.setTextColor(Color.parseColor("#999999"))
                viewBinding.v1.setBackgroundColor(Color.parseColor("#666666"))
                viewBinding.subscribeTitleTv.setTextColor(Color.parseColor("#666666"))
                viewBinding.subscribeTv.setTextColor(Color.parseColor("#999999"))
                viewBinding.v2.setBackgroundColor(Color.parseColor("#666666"))
                viewBinding.rewardTitleTv.setTextColor(Color.parseColor("#666666"))
                viewBinding.rewardTv.setTextColor(Color.parseColor("#999999"))

                viewBinding.overviewTv.setTextColor(Color.parseColor("#999999"))
                tagAdapter?.setLabelColors("#999999", "#363636")
                viewBinding.briefTv.setTextColor(Color.parseColor("#999999"))

                viewBinding.btn.setBorder(borderWidth, "#454545")
                viewBinding.btnTv.setTextColor(Color.parseColor("#999999"))
                viewBinding.btnIv.setImageResource(
                    if (yueRead) R.mipmap.icon_next_step_down_yejian
                    else R.mipmap.icon_next_step_right_yejian
                )
            }
        }
    }

    /**
     * bindConfig later casts this binding back to NewReaderFirstBinding.
     */
    override fun createBinding(view: View): NewReaderFirstBinding {
        return NewReaderFirstBinding.bind(view)
    }

    // 测量简介区域在当前高度下可完整显示的行数。
    private fun measureMaxLines(index: Int, discription: TextView): Int {
        // 测量
        if (discription.width == 0 || discription.height == 0) {
            // A view that has not been laid out reports zero size, so it is measured with
            // UNSPECIFIED specs. Its measured size then comes from its own content instead of a
            // parent limit.
            discription.measure(
                View.MeasureSpec.makeMeasureSpec(discription.width, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(discription.height, View.MeasureSpec.UNSPECIFIED)
            )
        }

        // 计算可用高度
        val availableHeight = discription.measuredHeight - discription.paddingTop - discription.paddingBottom
        // With no vertical room the limit is 0, and the SP write below is skipped.
        if (availableHeight <= 0) return 0

        // The view's paint and line spacing feed the StaticLayout, so line breaks and line heights
        // follow the view's text settings. Include-pad is turned off.
        val paint = discription.paint
        val text = discription.text.toString()

        // 可用宽度
        val availableWidth = discription.measuredWidth - discription.paddingLeft - discription.paddingRight

        // 创建 StaticLayout
        val staticLayout = StaticLayout.Builder.obtain(text, 0, text.length, paint, availableWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(discription.lineSpacingExtra, discription.lineSpacingMultiplier)
            .setIncludePad(false)
            .build()

        // Adds line heights in order and stops at the first line that would overflow, so result
        // counts only lines that fit completely. Example: with 100px available and 30px lines, the
        // running total is 30, 60, 90, then 120 > 100, so result is 3.
        var usedHeight = 0
        var result = 0
        for (i in 0..<staticLayout.lineCount) {
            val lineTop = staticLayout.getLineTop(i)
            val lineBottom = staticLayout.getLineTop(i + 1)
            usedHeight += lineBottom - lineTop
            if (usedHeight > availableHeight) {
                break
            }
            result++
        }
        // Stores the latest count under a fixed key. Each measurement overwrites the previous
        // value.
        SP.get().putInt("扉页简介最大能完整显示多少行", result)
        return result
    }

    private fun bindBookInfo(
        context: Context,
        viewBinding: NewReaderFirstBinding,
        bookInfo: SeraBookInfo,
    ) {
        // The default cover shows while the image loads and replaces an image that fails to load.
        Glide.with(context).load(bookInfo.thumb).placeholder(R.mipmap.default_cover)
            .error(R.mipmap.default_cover).into(viewBinding.bookCoverIv)
        viewBinding.bookNameTv.text = bookInfo.title
        viewBinding.authorTv.text = bookInfo.author
        // The formatted view count is substituted into the num_views format string.
        viewBinding.readerNumTv.text =
            String.format(context.getString(R.string.num_views), Format.formatCount(bookInfo.view))
        viewBinding.ratingsTv.text = bookInfo.score
        viewBinding.subscribeTv.text = Format.formatCount(bookInfo.collection)
        viewBinding.rewardTv.text = Format.formatCount(bookInfo.reward)
        // A null or empty tag list hides the tag list and skips setData, so the fresh adapter
        // holds no data.
        val hasTag = !bookInfo.tag.isNullOrEmpty()
        viewBinding.bookLabelRv.visibility = if (hasTag) View.VISIBLE else View.GONE
        if (!bookInfo.tag.isNullOrEmpty()) {
            bookInfo.tag?.let { tagAdapter?.setData(it) }
        }
        // The description is set here, before the posted measurement runs, so the line count is
        // computed from this text.
        viewBinding.briefTv.text = bookInfo.description
    }

    companion object {
        /**
         * A companion function has no instance, so it takes the item explicitly. It measures the
         * description view and applies the count.
         */
        private fun updateBriefMaxLines(item: ReaderFirstItem, viewBinding: NewReaderFirstBinding) {
            // 按可完整显示的行数限制简介的最大行数。
            val maxLines = item.measureMaxLines(1, viewBinding.briefTv)
            // A count of 0 sets maxLines to 0 for the description.
            viewBinding.briefTv.maxLines = maxLines
        }
    }
}
