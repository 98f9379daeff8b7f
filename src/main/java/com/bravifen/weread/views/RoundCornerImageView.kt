/*
 * Draws an image clipped to a rounded rectangle whose four corner radii can differ, and gives the
 * view a rounded outline. Radii come from layout attributes at construction and can be changed
 * later through setCornerRadii, which requests a redraw. onDraw rebuilds the rounded path from the
 * padded bounds on every frame and clips to it. If updateShaderMatrix has prepared a bitmap
 * shader, the path is filled with the scaled bitmap; otherwise the normal ImageView drawing runs
 * inside the clip. onSizeChanged installs an outline provider that reads the current size and
 * radius whenever the outline is requested.
 */
package com.bravifen.weread.views

import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.bravifen.weread.R

class RoundCornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Radii are in pixels, and a radius of zero leaves that corner square.
     */
    private var topLeftRadius: Float = 0f
    private var topRightRadius: Float = 0f
    private var bottomLeftRadius: Float = 0f
    private var bottomRightRadius: Float = 0f
    
    // 画笔和路径
    private val paint = Paint()
    private val path = Path()
    private var bitmapShader: BitmapShader? = null
    private val matrix = Matrix()
    private var rectF = RectF()

    init {
        // Values are read by index into the styleable array: the bottom corners are at 0 and 1 and
        // the top corners at 2 and 3. This order must match the attribute declaration, or radii
        // land on the wrong corners. A missing attribute defaults to 0.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView)
        topLeftRadius = typedArray.getDimension(2, 0f)
        topRightRadius= typedArray.getDimension(3, 0f)
        bottomLeftRadius = typedArray.getDimension(0, 0f)
        bottomRightRadius = typedArray.getDimension(1, 0f)
        typedArray.recycle()
    }

    /**
     * 设置各个角的圆角半径（像素）
     * @param topLeft 左上角半径
     * @param topRight 右上角半径
     * @param bottomLeft 左下角半径
     * @param bottomRight 右下角半径
     */
    fun setCornerRadii(
        topLeft: Float = topLeftRadius,
        topRight: Float = topRightRadius,
        bottomLeft: Float = bottomLeftRadius,
        bottomRight: Float = bottomRightRadius
    ) {
        // Each default is the current radius, so a call such as setCornerRadii(topLeft = 8f)
        // changes only that corner and keeps the other three.
        this.topLeftRadius = topLeft
        this.topRightRadius = topRight
        this.bottomLeftRadius = bottomLeft
        this.bottomRightRadius = bottomRight
        // Only a redraw is requested; the next onDraw rebuilds the path from the new radii.
        invalidate()
    }

    private fun updateShaderMatrix() {
        // Returns without change when no drawable is set. The drawable must be a BitmapDrawable,
        // or the cast throws.
        val drawable = drawable ?: return
        val bitmap = (drawable as BitmapDrawable).bitmap
        
        // CLAMP repeats the edge pixels wherever the scaled bitmap does not cover the path.
        bitmapShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        val scaleX: Float
        val scaleY: Float
        val dx: Float
        val dy: Float

        when (scaleType) {
            ImageView.ScaleType.CENTER_CROP -> {
                val bitmapWidth = bitmap.width
                val bitmapHeight = bitmap.height
                val viewWidth = width
                val viewHeight = height

                val scale: Float
                val dxTmp: Float
                val dyTmp: Float

                // Comparing aspect ratios picks the side that must fill the view. The other side
                // overflows and is centred by a negative offset. Example: a 200x100 view and a
                // 100x100 bitmap give ratio 2 > 1, so scale 2, dx 0 and dy (100 - 200) * 0.5 =
                // -50.
                if (viewWidth.toFloat() / viewHeight > bitmapWidth.toFloat() / bitmapHeight) {
                    scale = viewWidth.toFloat() / bitmapWidth
                    dxTmp = 0f
                    dyTmp = (viewHeight - bitmapHeight * scale) * 0.5f
                } else {
                    scale = viewHeight.toFloat() / bitmapHeight
                    dxTmp = (viewWidth - bitmapWidth * scale) * 0.5f
                    dyTmp = 0f
                }
                scaleX = scale
                scaleY = scale
                dx = dxTmp
                dy = dyTmp
            }
            else -> {
                val bitmapWidth = bitmap.width
                val bitmapHeight = bitmap.height
                val viewWidth = width
                val viewHeight = height

                // Every other scale type is treated as a centred fit, where the smaller ratio
                // keeps the whole bitmap visible. Example: a 200x100 view and a 100x100 bitmap
                // give scale min(2, 1) = 1, dx 50 and dy 0.
                scaleX = Math.min(viewWidth.toFloat() / bitmapWidth, viewHeight.toFloat() / bitmapHeight)
                scaleY = scaleX
                dx = (viewWidth - bitmapWidth * scaleX) * 0.5f
                dy = (viewHeight - bitmapHeight * scaleY) * 0.5f
            }
        }

        // Scaling is applied first and translation after it, so dx and dy are in view pixels, not
        // bitmap pixels.
        matrix.setScale(scaleX, scaleY)
        matrix.postTranslate(dx, dy)
        bitmapShader?.setLocalMatrix(matrix)
    }

    override fun onDraw(canvas: Canvas) {
        paint.isAntiAlias = true
        paint.isDither = true

        // 更新矩形边界
        rectF.set(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            (width - paddingRight).toFloat(),
            (height - paddingBottom).toFloat()
        )

        // 创建圆角路径
        path.reset()
        // The array holds an x and a y radius for each corner, clockwise from top-left.
        // Bottom-right therefore comes before bottom-left, unlike the parameter order of
        // setCornerRadii.
        path.addRoundRect(
            rectF,
            floatArrayOf(
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
            ),
            Path.Direction.CW
        )

        // 应用裁剪路径
        canvas.clipPath(path)

        // 设置图片着色器
        bitmapShader?.let { shader ->
            paint.shader = shader
            // Zero radii are enough here because the clip path already rounds the corners.
            canvas.drawRoundRect(rectF, 0f, 0f, paint)
        } ?: super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // A new provider is created on each size change. The outline spans the full view, ignoring
        // padding, and uses topLeftRadius for all four corners.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(
                    0, 0,
                    width,
                    height,
                    topLeftRadius
                )
            }
        }
    }
}
