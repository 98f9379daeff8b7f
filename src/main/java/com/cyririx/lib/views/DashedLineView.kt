/*
 * Draws one horizontal dashed line across the vertical middle of the view. Dash length, gap and
 * color come from the DashedLineView XML attributes, with defaults of 10dp, 5dp and black. The
 * paint and dash effect are built once in init, and onDraw only rebuilds the path to the current
 * size.
 */
package com.cyririx.lib.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.cyririx.lib.R
import com.cyririx.lib.utils.Screen

class DashedLineView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var paint: Paint = Paint()
    private var path: Path = Path()

    private var dashWidth: Float = Screen.get().dpToPx(10f)
    private var dashGap: Float = Screen.get().dpToPx(5f)
    private var dashColor: Int = Color.BLACK
    private var dashPathEffect: DashPathEffect? = null

    init {


        // Resolves the attributes with no default style; recycle in finally releases the
        // TypedArray even if a read throws.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DashedLineView,
            0, 0
        ).apply {
            try {
                dashWidth = getDimension(R.styleable.DashedLineView_dl_dashWidth, dashWidth)
                dashGap = getDimension(R.styleable.DashedLineView_dl_dashGap, dashGap)
                dashColor = getColor(R.styleable.DashedLineView_dl_dashColor, dashColor)
            } finally {
                recycle()
            }
        }

        paint.style = Paint.Style.STROKE
        // Stroke width is fixed at 1dp and is not read from XML.
        paint.strokeWidth = Screen.get().dpToPx(1f)
        paint.color = dashColor
        dashPathEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
        paint.pathEffect = dashPathEffect
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The path is reset before each draw so lines do not pile up across redraws; e.g. a 300 by
        // 20 px view draws from (0,10) to (300,10).
        path.reset()
        path.moveTo(0f, height / 2f)
        path.lineTo(width.toFloat(), height / 2f)
        canvas.drawPath(path, paint)
    }


}
