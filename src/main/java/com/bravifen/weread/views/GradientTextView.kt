/*
 * Paints the text with a horizontal gradient from startColor to endColor across the measured text
 * width. The shader is rebuilt in init, on each text change, before each draw and in setColor.
 */
package com.bravifen.weread.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.cyririx.lib.utils.Log

class GradientTextView : AppCompatTextView {
    private var paint: Paint? = null
    private var linearGradient: LinearGradient? = null

    // 渐变的起点颜色和终点颜色
    private var startColor: Int = Color.RED
    private var endColor: Int = Color.BLUE

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // getPaint() returns the paint the TextView draws with, so a shader set on it colors the
        // text.
        paint = getPaint()
        updateShader()
    }

    private fun updateShader() {
        // paint is still null when the superclass constructor sets the initial text and calls
        // onTextChanged, so the null check skips that early call.
        paint?.let {
            val textWidth = it.measureText(text.toString())
            Log.d("zzs", textWidth)
            // With text measuring 120px and the default colors, the gradient runs from red at x=0
            // to blue at x=120, and CLAMP holds the end colors beyond that.
            linearGradient = LinearGradient(
                0f, 0f, textWidth, 0f, startColor, endColor, Shader.TileMode.CLAMP
            )
            it.shader = linearGradient
        }
    }

    override fun onDraw(canvas: Canvas) {
        updateShader() // 重新应用渐变颜色
        super.onDraw(canvas)
    }

    override fun onTextChanged(
        text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int
    ) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        updateShader() // 当文本内容变化时，重新计算渐变
    }

    // 设置渐变的起始颜色和结束颜色
    fun setColor(start: String, end: String) {
        // parseColor throws IllegalArgumentException for an unparseable string; if only end fails,
        // startColor has already changed but the shader is not rebuilt.
        this.startColor = Color.parseColor(start)
        this.endColor = Color.parseColor(end)

        // 更新渐变并刷新视图
        updateShader()
        invalidate()
    }
}
