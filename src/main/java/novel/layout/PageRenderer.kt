/*
 * Draws the header and footer around one laid-out page on a canvas. The header holds the chapter
 * title just below the status bar. The footer holds a battery outline with its fill level, the
 * battery percentage, the overall reading progress and the page number. One Paint and one Path are
 * shared by every section, so each section resets them before use. The title is clipped to the
 * first piece TextLayout.breakWord returns, and it moves to the right edge when layoutDirection is
 * 1.
 */
package novel.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.BatteryManager
import novel.layout2.ChapterInfo
import app.novel.util.DensityHelper
import com.cyririx.lib.utils.Screen

/**
 *  页眉文字基线
 *  statusBar +
 *  rectHeight/2 +
 *  (abs(rect.top)-abs(rect.bottom))/2
 * */
class PageRenderer(private val context: Context, private val config: NovelConfig) {

    // 文字基线偏移量
    private var baselineOffset: Float = 0.toFloat()

    /**
     * The status bar height is read once at construction and is not updated on later calls.
     */
    private val statusBarHeight = Screen.get().getStatusBarHeight(context)

    private val headerColor = Color.parseColor("#40000000")

    private val footerColor = Color.parseColor("#40000000")

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val path = Path()

    private val batteryManager =
        context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

    fun drawPage(canvas: Canvas, page: ChapterInfo) {
        // 页眉滴底部坐标
        val headerBottom: Float

        // 页眉
        paint.reset()
        paint.setAntiAlias(true)
        paint.setColor(headerColor)
        paint.setTextSize(DensityHelper.dpToPx(14F))
        // bottom minus top is the full text box height, because fontMetrics.top is negative.
        baselineOffset = paint.fontMetrics.bottom - paint.fontMetrics.top
        // Half the box height minus bottom is the distance from the box's vertical centre down to
        // the baseline. For example, top -30 and bottom 8 give 38/2 - 8 = 11, so drawing 11px
        // below a centre line centres the text on it.
        baselineOffset = baselineOffset / 2F - paint.fontMetrics.bottom
        // Places the title's baseline so the text sits centred in a 40dp band just under the
        // status bar.
        headerBottom = statusBarHeight + DensityHelper.dpToPx(40F) / 2F + baselineOffset

        // 章节标题
        val title = TextLayout.breakWord(config, page.chapterTitle, paint)[0]
        // The title is measured against contentWidth at 14dp, and only the first piece is drawn,
        // so a longer title is cut where that width runs out.
        canvas.drawText(
            title,
            if (config.layoutDirection == 1) {
                // With layoutDirection 1 the title is right-aligned against paddingRight.
                canvas.width - config.paddingRight - paint.measureText(title)
            } else {
                config.paddingLeft
            },
            headerBottom,
            paint
        )

        // 页脚
        paint.reset()
        paint.setAntiAlias(true)
        paint.setColor(footerColor)
        paint.setTextSize(DensityHelper.dpToPx(10F))
        baselineOffset = paint.fontMetrics.bottom - paint.fontMetrics.top
        baselineOffset = baselineOffset / 2F - paint.fontMetrics.bottom

        // The footer's centre line sits 22dp above the canvas bottom, the middle of a 44dp band.
        val footerBottom = canvas.height - DensityHelper.dpToPx(44F) / 2F

        // 电池壳子
        path.reset()
        // The battery shell is 18dp wide and 9dp tall, centred on the footer line and stroked in
        // outline.
        path.addRoundRect(
            DensityHelper.dpToPx(20F),
            footerBottom - DensityHelper.dpToPx(4.5F),
            DensityHelper.dpToPx(38F),
            footerBottom + DensityHelper.dpToPx(4.5F),
            2F,
            2F,
            Path.Direction.CW
        )
        paint.setStyle(Paint.Style.STROKE)
        paint.setStrokeWidth(DensityHelper.dpToPx(0.5F))
        canvas.drawPath(path, paint)

        // 电池电量
        path.reset()
        val batteryValue = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        // The fill starts 1.5dp inside the shell and grows up to 15dp at full charge. For example,
        // 60% gives a fill 9dp wide.
        path.addRoundRect(
            DensityHelper.dpToPx(21.5F),
            footerBottom - DensityHelper.dpToPx(5.9F / 2F),
            DensityHelper.dpToPx(21.5F) + batteryValue / 100F * DensityHelper.dpToPx(15F),
            footerBottom + DensityHelper.dpToPx(5.9F / 2F),
            1F,
            1F,
            Path.Direction.CW
        )
        // Adds the terminal nub to the right of the shell as a curved cap, filled in the same draw
        // as the level bar.
        path.moveTo(DensityHelper.dpToPx(39F), footerBottom - DensityHelper.dpToPx(3.32F / 2F))
        path.quadTo(
            DensityHelper.dpToPx(41.26F),
            footerBottom,
            DensityHelper.dpToPx(39F),
            footerBottom + DensityHelper.dpToPx(3.32F / 2F)
        )
        path.close()
        paint.setStyle(Paint.Style.FILL)
        canvas.drawPath(path, paint)

        // 电量文字
        canvas.drawText("${batteryValue}%", DensityHelper.dpToPx(42F), footerBottom + baselineOffset, paint)

        // 进度百分比
        val per = 100F / page.chapterCount
        // Each chapter gets 100/chapterCount percent, and pages add their share within it. For
        // example, 10 chapters with chapterPosition 2 and pagePosition 2 of 5 give 2*10 + 3/5*10 =
        // 26.00%.
        val progress =
            page.chapterPosition * per + ((page.pagePosition + 1) / page.pageCount.toFloat()) * per
        // String.format uses the default locale, so the decimal separator can be a comma.
        val progressText = "${String.format("%.2f", progress)}%"
        val progressTextWidth = paint.measureText(progressText)
        canvas.drawText(
            progressText,
            canvas.width / 2F - progressTextWidth / 2F,
            footerBottom + baselineOffset,
            paint
        )

        // 页码
        val pageText = "${page.pagePosition + 1}/${page.pageCount}"
        val pageTextWidth = paint.measureText(pageText)
        canvas.drawText(
            pageText,
            canvas.width - pageTextWidth - DensityHelper.dpToPx(20F),
            footerBottom + baselineOffset,
            paint
        )
    }
}
