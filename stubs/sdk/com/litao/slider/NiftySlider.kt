// Stand-in for com.litao.slider.NiftySlider (the NiftySlider library, not served by Maven Central):
// a horizontal slider whose thumb carries a text, with only the members this app calls.
package com.litao.slider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class NiftySlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnSliderTouchListener {
        fun onStartTrackingTouch(slider: NiftySlider)
        fun onStopTrackingTouch(slider: NiftySlider)
    }

    var valueFrom = 0f
        set(v) {
            field = v
            invalidate()
        }
    var valueTo = 1f
        set(v) {
            field = v
            invalidate()
        }

    private var current = 0f
    val value: Float
        get() = current

    private var thumbText: String? = null
    private var intValueChangeListener: ((slider: NiftySlider, value: Int, fromUser: Boolean) -> Unit)? = null
    private var touchListener: OnSliderTouchListener? = null

    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E5E5E5") }
    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#EF563F") }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textSize = 11 * density
        textAlign = Paint.Align.CENTER
    }
    private val rect = RectF()

    fun setValue(value: Float) {
        setValueInternal(value, false)
    }

    fun setThumbText(text: String?) {
        thumbText = text
        invalidate()
    }

    fun setOnIntValueChangeListener(listener: (slider: NiftySlider, value: Int, fromUser: Boolean) -> Unit) {
        intValueChangeListener = listener
    }

    fun setOnSliderTouchListener(listener: OnSliderTouchListener) {
        touchListener = listener
    }

    private fun setValueInternal(value: Float, fromUser: Boolean) {
        val clamped = value.coerceIn(valueFrom, maxOf(valueFrom, valueTo))
        val oldInt = current.toInt()
        current = clamped
        if (clamped.toInt() != oldInt) {
            intValueChangeListener?.invoke(this, clamped.toInt(), fromUser)
        }
        invalidate()
    }

    private fun thumbWidth(): Float {
        val text = thumbText ?: return 16 * density
        return textPaint.measureText(text) + 16 * density
    }

    private fun fraction(): Float {
        val range = valueTo - valueFrom
        return if (range <= 0f) 0f else ((current - valueFrom) / range).coerceIn(0f, 1f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = resolveSize((24 * density).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val thumbW = thumbWidth()
        val left = paddingLeft + thumbW / 2
        val right = width - paddingRight - thumbW / 2
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val trackH = 4 * density
        val x = left + (right - left) * fraction()
        rect.set(left, cy - trackH / 2, right, cy + trackH / 2)
        canvas.drawRoundRect(rect, trackH / 2, trackH / 2, trackPaint)
        rect.set(left, cy - trackH / 2, x, cy + trackH / 2)
        canvas.drawRoundRect(rect, trackH / 2, trackH / 2, activePaint)
        val thumbH = 18 * density
        rect.set(x - thumbW / 2, cy - thumbH / 2, x + thumbW / 2, cy + thumbH / 2)
        canvas.drawRoundRect(rect, thumbH / 2, thumbH / 2, thumbPaint)
        thumbText?.let {
            canvas.drawText(it, x, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                touchListener?.onStartTrackingTouch(this)
                moveTo(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveTo(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                moveTo(event.x)
                parent?.requestDisallowInterceptTouchEvent(false)
                touchListener?.onStopTrackingTouch(this)
            }
        }
        return true
    }

    private fun moveTo(x: Float) {
        val thumbW = thumbWidth()
        val left = paddingLeft + thumbW / 2
        val right = width - paddingRight - thumbW / 2
        val f = if (right <= left) 0f else ((x - left) / (right - left)).coerceIn(0f, 1f)
        setValueInternal(valueFrom + (valueTo - valueFrom) * f, true)
    }
}
