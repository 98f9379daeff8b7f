/*
 * Renders the page shown in place of a locked chapter. bindConfig first styles every view from the
 * reader config and the day or night theme, then hands off to bindUnlockState when book info is
 * present. bindUnlockState picks one of three layouts from the signed-in user and the book: a
 * login prompt, a borrow prompt, or an unlock offer with optional ad, task and SVIP controls. It
 * also fills in the coin balance and the chapter price. highlightNumber and setPriceText build the
 * coloured and struck-through text, and both depend on getContext() being non-null while binding.
 */
package app.reader

import novel.layout.NovelConfig
import novel.layout2.ChapterInfo
import app.reader.page.BasePageHolder
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.cyririx.lib.Sera
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.SeraBookInfoByUser
import com.cyririx.lib.utils.Language
import java.util.regex.Pattern
import perfect.planet.R
import perfect.planet.bean.章节内容
import perfect.planet.databinding.NewReaderUnlockBinding

/**
 * When bookInfo is null the unlock texts are never filled, and the views keep whatever the layout
 * or an earlier bind left in them. When userInfo is null the page counts as having no borrows.
 */
class ReaderUnlockItem(
    page: ChapterInfo,
    private val bookInfo: SeraBookInfo?,
    private val userInfo: SeraBookInfoByUser?,
    private var chapter: 章节内容
) : BasePageHolder<NewReaderUnlockBinding>(page) {

    /**
     * This must name the layout that NewReaderUnlockBinding was generated from, or bind in
     * createBinding cannot find the views.
     */
    override val layoutId = R.layout.new_reader_unlock

    fun getChapter(): 章节内容 = chapter

    override fun createBinding(view: View): NewReaderUnlockBinding {
        return NewReaderUnlockBinding.bind(view)
    }

    /**
     * When flipType is 6, bottomLay is GONE and takes no space. Any other value keeps its space
     * but hides it.
     */
    override fun bindConfig(context: Context, b: NewReaderUnlockBinding, page: ChapterInfo?, index: Int, novelConfig: NovelConfig) {
        if (novelConfig.flipType == 6) {
            b.bottomLay.visibility = View.GONE
        } else {
            b.bottomLay.visibility = View.INVISIBLE
        }
        b.readerContentTv.config = novelConfig
        page?.let { b.readerContentTv.setPage(it) }
        b.unlockLay.setBackgroundColor(novelConfig.backgroundColor)
        // The shade runs from fully transparent to the theme background. The middle stop puts B3
        // in front of the colour as an alpha byte, so #F5F5F5 becomes #B3F5F5F5. This only works
        // if the theme colour is a six-digit #RRGGBB string.
        val grbg = ReaderTheme.getBackgroundColors().first
        b.shadeLay.setColor("#00FFFFFF", grbg.replace("#", "#B3"), grbg)
        b.autoTv.setText(R.string.自动购买提示语)
        b.taskBtn.setText(R.string.去做任务获取金币)
        // Only the day branch gives btn its red colours. applyButtonStyle then runs in both modes,
        // after either branch.
        if (ReaderTheme.isNightMode()) {
            //黑夜状态
            b.titleTv.setTextColor(Color.parseColor("#C0C0C0"))
            b.contentTv.setTextColor(Color.parseColor("#999999"))
            b.adBtnTv.setTextColor(Color.parseColor("#333333"))
            b.adTv.setTextColor(Color.parseColor("#999999"))
            b.adBtn.setBorder(1, "#333333")
            b.adBtn.setColor("#DEDEDE")
            b.tipTv.setTextColor(Color.parseColor("#999999"))
            b.autoTv.setTextColor(Color.parseColor("#999999"))
            b.lineIv.setImageResource(R.mipmap.dotted_line_night)
            b.userCoinsTv.setTextColor(Color.parseColor("#999999"))
            b.needCoinsTv.setTextColor(Color.parseColor("#666666"))
        } else {
            //白天状态
            b.btn.setColor(ReaderTheme.REDUS.first, ReaderTheme.REDUS.second)
            b.titleTv.setTextColor(Color.parseColor("#333333"))
            b.contentTv.setTextColor(Color.parseColor("#666666"))
            b.adBtnTv.setTextColor(Color.parseColor("#333333"))
            b.adTv.setTextColor(Color.parseColor("#666666"))
            b.adBtn.setBorder(1, "#333333")
            b.adBtn.setColor("#FFFFFF")
            b.tipTv.setTextColor(Color.parseColor("#666666"))
            b.autoTv.setTextColor(Color.parseColor("#999999"))
            b.lineIv.setImageResource(R.mipmap.dotted_line_day)
            b.userCoinsTv.setTextColor(Color.parseColor("#666666"))
            b.needCoinsTv.setTextColor(Color.parseColor("#999999"))
        }
        //btn默认值
        ReaderTheme.applyButtonStyle(b.btn)
        //auto点击状态
        val mSelectId = ReaderTheme.getSelectIconRes(Sera.getUser().auto_buy == 1)
        b.autoIv.setImageResource(mSelectId)
        ReaderTheme.applyTaskButtonStyle(b.taskBtn)
        ReaderTheme.applyGiftButtonStyle(context, b.taskBtn)
        b.svipIv.init(0)
        b.svipIv.暗黑模式(ReaderTheme.isNightMode())
        // The unlock state is bound last, so its visibility and text choices override the theme
        // setup above.
        bookInfo?.let {
            bindUnlockState(index, b, it, userInfo, chapter)
        }

    }

    private fun bindUnlockState(index: Int, b: NewReaderUnlockBinding, bookInfo: SeraBookInfo, userInfo: SeraBookInfoByUser?, chapter: 章节内容) {
        // btn is registered for clicks on every path, including the login prompt.
        addClickView(b.btn)
        // A user id of 0 gets the login prompt. This path hides every purchase control, and it
        // leaves lineIv and the coin texts INVISIBLE so they still hold their space.
        if (Sera.getUser().id == 0) {
            b.titleTv.setText(R.string.登录提醒)
            b.contentTv.setText(R.string.支持作者)
            b.btn.setText(R.string.login)
            b.adBtn.setVisibility(View.GONE)
            b.tipTv.setVisibility(View.GONE)
            b.autoBtn.setVisibility(View.GONE)
            b.taskBtn.setVisibility(View.GONE)
            b.svipIv.setVisibility(View.GONE)
            b.lineIv.setVisibility(View.INVISIBLE)
            b.userCoinsTv.setVisibility(View.INVISIBLE)
            b.userPointsTv.setVisibility(View.INVISIBLE)
            b.needCoinsTv.setVisibility(View.INVISIBLE)
        } else {
            val coinTx: String
            // Vietnamese and Indonesian show a decimal comma. For example, 12.5 formats to 12.50
            // and is shown as 12,50.
            if (Language.get().越南语() || Language.get().印尼语()) {
                coinTx = String.format("%.2f", Sera.getUser().coupon_float).replace(".", ",")
            } else {
                coinTx = String.format("%.2f", Sera.getUser().coupon_float)
            }
            b.userCoinsTv.text = String.format(getContext()!!.getString(R.string.我的金币_), coinTx)
            b.userPointsTv.visibility = View.GONE
            b.userCoinsTv.gravity = Gravity.CENTER
            // A discount shows both prices only when it is lower than the chapter price. For
            // example, coupon 30 with discount 20 passes (30, 20) and strikes 30.00. Coupon 20
            // with discount 25 passes (0, 25), so only 25.00 is shown.
            if (chapter.chapter_info.coupon > chapter.user_chapter_detail_info.discount_coupon) {
                setPriceText(b.needCoinsTv, chapter.chapter_info.coupon, chapter.user_chapter_detail_info.discount_coupon)
            } else {
                setPriceText(b.needCoinsTv, 0f, chapter.user_chapter_detail_info.discount_coupon)
            }
            when {
                // Borrowing applies only to book_type 4. A null userInfo counts as no borrows, so
                // the unlock prompt is shown instead.
                bookInfo.book_type == 4 && (userInfo?.borrow_num ?: 0) > 0 -> {
                    b.titleTv.setText(R.string.借读提示)
                    // userInfo is non-null here, because a null value yields 0 and fails the check
                    // above.
                    highlightNumber(b.contentTv, userInfo!!.borrow_num, getContext()!!.getString(R.string.借阅提示))
                    // The fixed value 14 is inserted into the annotation and highlighted in the
                    // same way as the borrow count.
                    highlightNumber(b.tipTv, 14, getContext()!!.getString(R.string.借阅标注))
                    b.btn.setText(R.string.去借读)
                    b.adBtn.setVisibility(View.GONE)
                    b.tipTv.setVisibility(View.VISIBLE)
                    b.autoBtn.setVisibility(View.GONE)
                    b.taskBtn.setVisibility(View.GONE)
                    b.svipIv.setVisibility(View.INVISIBLE)
                }
                else -> {
                    b.titleTv.setText(R.string.解锁提示)
                    b.contentTv.setText(R.string.支持作者)
                    b.btn.setText(R.string.解锁)
                    // Only the unlock branch registers the auto, task and SVIP controls. The ad
                    // button is added only for book_type 3.
                    addClickView(b.autoBtn)
                    addClickView(b.taskBtn)
                    addClickView(b.svipIv)
                    if (bookInfo.book_type == 3) {
                        b.adBtnTv.setText(R.string.广告解锁)
                        b.adBtn.setVisibility(View.VISIBLE)
                        addClickView(b.adBtn)
                        // btn's visibility is not set in this method, so autoBtn follows whatever
                        // state btn already has.
                        if (b.btn.visibility == View.GONE) {
                            b.autoBtn.setVisibility(View.GONE)
                        } else {
                            b.autoBtn.setVisibility(View.VISIBLE)
                        }
                        b.taskBtn.setVisibility(View.GONE)
                        if (Sera.svip显示开关()) {
                            b.svipIv.setVisibility(View.VISIBLE)
                        } else {
                            b.svipIv.setVisibility(View.GONE)
                        }
                    } else {
                        // While this flag is set, the content text is replaced, and both the task
                        // button and the SVIP badge are hidden.
                        if (Sera.ＳＶＩＰ临时失效) {
                            b.contentTv.setText(R.string.SVIP触发限制)
                            b.taskBtn.setVisibility(View.GONE)
                            b.svipIv.setVisibility(View.GONE)
                        } else {
                            b.contentTv.setText(R.string.支持作者)
                            // The cost is compared with both balances combined. For example, a
                            // discount of 20 against coupon_float 10 plus task_coupon 5 gives 20 >
                            // 15, so the task button is hidden and the SVIP badge depends on its
                            // switch. A cost of 15 or less leaves the task button INVISIBLE and
                            // the badge GONE.
                            if (chapter.user_chapter_detail_info.discount_coupon > (Sera.getUser().coupon_float + Sera.getUser().task_coupon)) {
                                b.taskBtn.setVisibility(View.GONE)
                                if (Sera.svip显示开关()) {
                                    b.svipIv.setVisibility(View.VISIBLE)
                                } else {
                                    b.svipIv.setVisibility(View.GONE)
                                }
                            } else {
                                b.taskBtn.setVisibility(View.INVISIBLE)
                                b.svipIv.setVisibility(View.GONE)
                            }
                        }
                        b.adBtn.setVisibility(View.GONE)
                        b.autoBtn.setVisibility(View.VISIBLE)
                    }
                    b.tipTv.setVisibility(View.GONE)
                }
            }
            // Every signed-in path shows the divider, the balance and the price.
            b.lineIv.setVisibility(View.VISIBLE)
            b.userCoinsTv.setVisibility(View.VISIBLE)
            b.needCoinsTv.setVisibility(View.VISIBLE)
        }
        b.titleTv.setVisibility(View.VISIBLE)
        // adTv's visibility is never set here, so contentTv depends on the layout's or an earlier
        // bind's state.
        if (b.adTv.visibility == View.VISIBLE) {
            b.contentTv.setVisibility(View.GONE)
        } else {
            b.contentTv.setVisibility(View.VISIBLE)
        }

    }

    /**
     * The number is formatted into the text, and its digits are then matched literally, because a
     * string of digits has no regex meaning. Only the first match is coloured. For example, "%d
     * left" with 3 gives "3 left", coloured from 0 to 1. If the digits never appear, the TextView
     * keeps its previous text.
     */
    private fun highlightNumber(textView: TextView, number: Int, format: String) {
        // 格式化传入的字符串
        val formattedString = String.format(format, number)
        // 正则表达式来匹配数字
        val pattern = Pattern.compile(number.toString())
        val matcher = pattern.matcher(formattedString)
        // 如果找到数字
        if (matcher.find()) {
            val matchedNumber = matcher.group()
            // indexOf returns the same first position that find matched, since both scan from the
            // start.
            val start = formattedString.indexOf(matchedNumber)
            val end = start + matchedNumber.length

            val spannableString = SpannableStringBuilder(formattedString)
            val colorSpan = ForegroundColorSpan(Color.parseColor("#F84F70"))
            spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            textView.text = spannableString
        }
    }

    /**
     * The resource text is split around one %s. If the original price is 0, or the two prices
     * match either as floats or after formatting, only the discounted price is filled in. 9.999
     * and 10.0 both format to 10.00, so they count as a match. Otherwise %s becomes "30.00 20.00",
     * and the first number is struck through while the second is coloured.
     */
    private fun setPriceText(textView: TextView, originalPrice: Float, discountedPrice: Float) {
        val originalFormatted = if (Language.get().越南语() || Language.get().印尼语()) {
            String.format("%.2f", originalPrice).replace(".", ",")
        } else {
            String.format("%.2f", originalPrice)
        }
        val discountedFormatted = if (Language.get().越南语() || Language.get().印尼语()) {
            String.format("%.2f", discountedPrice).replace(".", ",")
        } else {
            String.format("%.2f", discountedPrice)
        }
        val format = getContext()!!.getString(R.string.本章价格_1) + " %s " + getContext()!!.getString(R.string.本章价格_2)
        // Comparing the formatted strings stops a strikethrough from appearing over a number
        // identical to the price beside it.
        if (originalPrice == 0f || originalPrice == discountedPrice || originalFormatted == discountedFormatted) {
            textView.text = String.format(format, discountedFormatted)
        } else {
            val priceText = String.format(format, originalFormatted + " " + discountedFormatted)
            val spannableString = SpannableStringBuilder(priceText)
            // 设置删除线
            val originalStart = priceText.indexOf(originalFormatted)
            val originalEnd = originalStart + originalFormatted.length
            spannableString.setSpan(
                StrikethroughSpan(), originalStart, originalEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val discountedStart = priceText.indexOf(discountedFormatted)
            val discountedEnd = discountedStart + discountedFormatted.length
            // 设置字体颜色
            val colorSpan = ForegroundColorSpan(Color.parseColor("#F84F70"))
            spannableString.setSpan(
                colorSpan, discountedStart, discountedEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString
        }
    }
}
