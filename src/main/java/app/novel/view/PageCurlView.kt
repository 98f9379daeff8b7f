/*
 * Draws a page curl over a hosted page image. A drag places a touch point relative to one page
 * corner, computeFoldPoints turns it into fold and curve points, and dispatchDraw rebuilds the
 * paths and paints the curl on top of the child views. Callers start with startDrag,
 * startDragFlipped or a resetAndAnimate method, feed setDragX, then call settleDragLeft or
 * settleDragRight. Those run a 200 ms animator that moves the touch point to a target and, when it
 * ends, resets the corner and reports the direction through the callback. All geometry lives in
 * shared PointF and Path fields that each frame mutates in place, so the drawing steps depend on
 * the order dispatchDraw uses.
 */
package app.novel.view

import app.novel.anim.AnimatorListener
import novel.layout.NovelCallback
import novel.layout.NovelConfig
import novel.layout.NovelContext
import novel.layout2.ChapterInfo
import app.novel.util.DensityHelper
import android.animation.Animator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Shader
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import coil.Coil
import coil.request.ImageRequest
import kotlin.math.abs
import kotlin.math.hypot

class PageCurlView(context: Context, novelContext: NovelContext) :
    ConstraintLayout(
        context
    ) {
    /**
     * Assigned near the end of init; any earlier read, including through the lazy iv or the config
     * and callback getters, throws because it is lateinit.
     */
    lateinit var novelContext: NovelContext
        private set

    /**
     * Passed to iv by loadPage only when flipType is not 6; setting it alone changes nothing on
     * screen.
     */
    var page: ChapterInfo? = null
    /**
     * pageWidth and pageHeight stay 0 until onSizeChanged, and while pageHeight is 0 no touch y
     * can satisfy canDraw, so nothing curls before the first layout.
     */
    private var pageWidth = 0f
    private var pageHeight = 0f
    private val iv: PageImageView by lazy { PageImageView(this.getContext(), this.novelContext) }
    private val textPaint: Paint = Paint(1)
    private val touch: PointF = PointF() // 拖拽手指触点

    /**
     * ctrlMid and foldCorner are replaced rather than mutated on each computeFoldPoints call,
     * because computeIntersection returns a new PointF.
     */
    private var ctrlMid: PointF = PointF()
    private val foldTop: PointF = PointF() // 上部翻折缘起点
    private val ctrlTop: PointF = PointF()
    /**
     * anchorPoint lies on the corner's horizontal edge and bottomAnchor on its vertical edge, both
     * on the perpendicular bisector of touch and corner; they are the control points of the two
     * quadratic fold curves.
     */
    private val anchorPoint: PointF = PointF()
    private val corner: PointF = PointF() // 定点的所在坐标
    private val midPoint: PointF = PointF() // 拖拽点和定点的中心坐标
    private val bottomAnchor: PointF = PointF()
    private val ctrlBottom: PointF = PointF()
    private val foldBottom: PointF = PointF() // 底部翻折缘的终点
    private var foldCorner: PointF = PointF()
    /**
     * Animates two named values, x and y, which onAnimationUpdate reads back by name; no target
     * object is bound.
     */
    private val animator: ValueAnimator = ValueAnimator()
    private var mode = 0
    /**
     * View-sized rectangle rebuilt in onSizeChanged; each drawn region is intersected with it so
     * the curl never paints outside the view.
     */
    private val clipPath = Path()
    private val pagePath = Path()
    /**
     * Rebuilt every frame by the pathB getters, then widened in drawFoldGradient by a union with
     * cPath, so it must be rebuilt before reuse.
     */
    private val backPath = Path()
    private val cPath = Path()
    private val shadowPath = Path()
    private val bitmapPaint = Paint(1)
    private val highlightPaint = Paint(1)
    private var shadowPaint: Paint = Paint(1)
    private val gradientPaint = Paint(1)
    private val shadowMatrix = Matrix()
    /**
     * Gradient and shadow colours: opaque, half-alpha and quarter-alpha black.
     */
    private val opaqueColor = Color.parseColor("#FF000000")
    private val halfShadowColor = Color.parseColor("#80000000")
    private val shadowColor = Color.parseColor("#40000000")
    /**
     * Written only through setDragX; settleDragLeft counts below -pageWidth/2 and settleDragRight
     * above +pageWidth/2 as a completed turn.
     */
    private var dragOffset = 0f
    /**
     * Set to -1 or 1 by animateToLeftEdge or animateToRightEdge just before the animator starts,
     * and passed to onScrollStateChanged when it ends.
     */
    private var direction = 0
    /**
     * touchDownY at or below 0 means the bottom corner; startDrag, dispatchDraw and playAnimation
     * all branch on that same test, so they agree on which corner is curling.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f
    private val gestureWrapper: GestureDetectorCompat

    private val callback: NovelCallback
        get() = novelContext.callback

    private val config: NovelConfig
        get() = novelContext.config

    /**
     * When true the corner moves to x 0 and every horizontal comparison and target in this class
     * is mirrored.
     */
    private val reversed: Boolean
        get() {
            return this.config.layoutDirection == 1
        }

    private val canDraw: Boolean
        get() {
            // The inequalities are strict, so a touch exactly on the corner, as resetCorner leaves
            // it, or on the top or bottom edge draws no curl at all.
            return (if (this.reversed) (this.touch.x > this.corner.x) else (this.touch.x < this.corner.x)) && this.touch.y > 0.0f && this.touch.y < this.pageHeight
        }

    /**
     * Example with pageWidth 900: dragOffset -500 is below -450, so the page animates left; with
     * dragOffset -100 but abs(touchDownX) 350 above 300 it still goes left; with touchDownX -200
     * it springs back right.
     */
    fun settleDragLeft() {
        if (this.dragOffset < -this.pageWidth * 0.5f) {
            if (this.reversed) animateToRightEdge()
            else this.animateToLeftEdge()
        } else if (abs(this.touchDownX) > this.pageWidth / 3.0f) {
            if (this.reversed) this.animateToRightEdge()
            else this.animateToLeftEdge()
        } else {
            if (this.reversed) this.animateToLeftEdge()
            else this.animateToRightEdge()
        }
    }

    /**
     * Mirror of settleDragLeft: past +pageWidth/2, or a press farther than a third of the width
     * from 0, goes right (left when reversed); anything else goes the other way.
     */
    fun settleDragRight() {
        if (this.dragOffset > this.pageWidth * 0.5f) {
            if (this.reversed) this.animateToLeftEdge()
            else this.animateToRightEdge()
        } else if (abs(this.touchDownX) > this.pageWidth / 3.0f) {
            if (this.reversed) this.animateToLeftEdge()
            else this.animateToRightEdge()
        } else {
            if (this.reversed) this.animateToRightEdge()
            else this.animateToLeftEdge()
        }
    }

    /**
     * Clears the press data and drag offset and then hides the curl through resetCorner.
     */
    fun resetState() {
        this.touchDownX = 0f
        this.touchDownY = 0f
        this.mode = 0
        this.dragOffset = 0f
        this.resetCorner()
    }

    fun setDragX(newValue: Float) {
        this.dragOffset = newValue
    }

    /**
     * A y at or below 0 selects the bottom corner and adds the view height, so -200 on a 1600-high
     * view gives touch y 1400; a positive y selects the top corner and is used unchanged.
     */
    fun startDrag(eventX: Float, eventY: Float) {
        this.touchDownX = eventX
        this.touchDownY = eventY
        var deltaY = eventY
        if (eventY <= 0.0f) {
            this.corner.x = if (this.reversed) 0.0f else this.pageWidth
            this.corner.y = this.pageHeight
            deltaY = eventY + this.height.toFloat()
        } else {
            this.corner.x = if (this.reversed) 0.0f else this.pageWidth
            this.corner.y = 0.0f
        }
        // Not reversed, x is pageWidth plus eventX, so eventX -300 on a 1000-wide page gives 700;
        // reversed adds eventX to twice the width while the corner sits at 0.
        val x = (if (this.reversed) (this.pageWidth * 2.0f) else this.corner.x) + eventX
        val y = deltaY
        // Only the non-reversed start goes through dragTouchPoint, which pulls the touch back if
        // the fold would leave the page.
        if (this.reversed) this.setTouchPoint(x, y) else this.dragTouchPoint(x, y)
    }

    /**
     * Same corner choice as startDrag, but x is measured from the far side: eventX minus pageWidth
     * when not reversed, eventX itself when reversed, and only the reversed case is clamped.
     */
    fun startDragFlipped(eventX: Float, eventY: Float) {
        this.touchDownX = eventX
        this.touchDownY = eventY
        var deltaY = eventY
        if (eventY <= 0.0f) {
            this.corner.x = if (this.reversed) 0.0f else this.pageWidth
            this.corner.y = this.pageHeight
            deltaY = eventY + this.height.toFloat()
        } else {
            this.corner.x = if (this.reversed) 0.0f else this.pageWidth
            this.corner.y = 0.0f
        }
        val x = (if (this.reversed) this.corner.x else -this.corner.x) + eventX
        val y = deltaY
        if (this.reversed) this.dragTouchPoint(x, y) else this.setTouchPoint(x, y)
    }

    /**
     * Starts a flip with no drag: the bottom corner is lifted by one pixel on each axis so canDraw
     * holds, then the page animates left.
     */
    fun resetAndAnimateLeft() {
        this.touchDownX = 0f
        this.touchDownY = 0f
        this.mode = 0
        this.dragOffset = 0f
        this.corner.x = if (this.reversed) 0.0f else this.pageWidth
        this.corner.y = this.pageHeight
        this.setTouchPoint(
            if (this.reversed) this.corner.x + 1.0f else this.corner.x - 1.0f,
            this.corner.y - 1.0f
        )
        this.animateToLeftEdge()
    }

    /**
     * Starts where animateToLeftEdge ends, one pixel inside the mirrored corner, and animates back
     * to the corner, so the page curls back to flat.
     */
    fun resetAndAnimateRight() {
        this.touchDownX = 0f
        this.touchDownY = 0f
        this.mode = 0
        this.dragOffset = 0f
        this.corner.x = if (this.reversed) 0.0f else this.pageWidth
        this.corner.y = this.pageHeight
        this.setTouchPoint(
            if (this.reversed) (this.pageWidth * 2.0f - 1.0f) else (-this.corner.x + 1.0f),
            this.corner.y - 1.0f
        )
        this.animateToRightEdge()
    }

    /**
     * With flipType 6 the hosted image is cleared to transparent and given no page; otherwise it
     * gets the configured background colour and image plus the current page.
     */
    fun loadPage() {
        if (this.config.flipType == 6) {
            this.iv.setBackgroundColor(Color.TRANSPARENT)
            this.iv.setImageResource(android.R.color.transparent)
            this.iv.setPage(null as ChapterInfo?)
        } else {
            this.iv.setBackgroundColor(this.config.backgroundColor)
            val pageSource = this.config.background
            val iv = this.iv
            // Coil loads the background asynchronously, so the image may appear after setPage has
            // already run.
            Coil.imageLoader(iv.context)
                .enqueue(
                    ImageRequest.Builder(iv.context).data(pageSource).target(iv).crossfade(false)
                        .build()
                )
            this.iv.setPage(this.page)
        }
    }

    /**
     * Children, including iv, draw first; the curl is painted over them only while canDraw holds.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (this.canDraw) {
            // The getter's result is discarded; it is called only to rebuild backPath for the
            // corner chosen at press time.
            if (this.touchDownY <= 0.0f) this.pathBFromBottomRight
            else this.pathBFromTopRight
            this.getPathC()
            // Order matters: drawBackShadow trims cPath, drawPageBitmap reads backPath and cPath,
            // and drawFoldGradient then merges cPath into backPath, so it must come last.
            this.drawBackShadow(canvas)
            this.drawPageBitmap(canvas)
            this.drawFoldGradient(canvas)
        }
    }

    /**
     * Stores the size used by all geometry and rebuilds the clip rectangle to match.
     */
    protected override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        this.pageWidth = width.toFloat()
        this.pageHeight = height.toFloat()
        this.clipPath.reset()
        this.clipPath.addRect(0.0f, 0.0f, this.pageWidth, this.pageHeight, Path.Direction.CW)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The gesture detector sees every non-null event first; its result is OR-ed with the
        // default handling so either one can consume the event.
        val override = if (event != null) this.gestureWrapper.onTouchEvent(event) else false
        return super.onTouchEvent(event) || override
    }

    init {
        this.animator.setDuration(200)
        this.animator.setInterpolator(AccelerateInterpolator())
        // Each animation frame feeds the animated x and y into setTouchPoint, which recomputes the
        // fold and invalidates.
        this.animator.addUpdateListener { valueAnimator ->
            this.onAnimationUpdate(
                valueAnimator
            )
        }
        this.animator.addListener(object : AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // resetCorner puts the touch on the corner so canDraw fails and the curl vanishes
                // before listeners learn the animation ended.
                this@PageCurlView.resetCorner()
                this@PageCurlView.novelContext.animating = false
                this@PageCurlView.callback.onScrollStateChanged(this@PageCurlView.direction)
            }

            override fun onAnimationStart(animation: Animator) {
                this@PageCurlView.novelContext.animating = true
            }
        })
        val onGestureListener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
            // Returning true for the down event makes the detector report the gesture as handled,
            // so the later up event reaches onSingleTapUp.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // Taps are ignored while a flip animation runs.
                if (!this@PageCurlView.novelContext.animating) {
                    this@PageCurlView.callback.onSingleTapUp(e)
                }
                return super.onSingleTapUp(e)
            }

        }
        this.gestureWrapper = GestureDetectorCompat(
            this.getContext(),
            onGestureListener
        )
        // Must precede initViews, whose first read of iv builds it from novelContext.
        this.novelContext = novelContext
        this.initViews()
    }

    /**
     * contentBitmap is painted everywhere outside backPath and cPath; inside backPath nothing is
     * painted, so the children drawn earlier stay visible.
     */
    private fun drawPageBitmap(canvas: Canvas?) {
        val bitmap = this.novelContext.contentBitmap
        if (bitmap != null) {
            this.pagePath.reset()
            this.pagePath.addRect(
                0.0f,
                0.0f,
                this.pageWidth,
                this.pageHeight,
                Path.Direction.CW
            )
            // XOR with the full rectangle removes the parts that backPath and cPath cover inside
            // the view.
            this.pagePath.op(this.backPath, Path.Op.XOR)
            this.pagePath.op(this.cPath, Path.Op.XOR)
            this.pagePath.op(this.clipPath, Path.Op.INTERSECT)
            val bitmapShader = BitmapShader(
                bitmap,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )
            this.bitmapPaint.setShader(bitmapShader)
            if (canvas != null) {
                canvas.drawPath(this.pagePath, this.bitmapPaint)
            }
        }
    }

    /**
     * Fills the back face of the curl with the background colour plus a soft shadow, then overlays
     * previewBitmap mirrored across the fold at alpha 32 out of 255.
     */
    private fun drawBackShadow(canvas: Canvas?) {
        // Mutates cPath in place, so drawPageBitmap later sees the trimmed version.
        this.cPath.op(this.clipPath, Path.Op.INTERSECT)
        this.shadowPaint.reset()
        this.shadowPaint.setColor(this.config.backgroundColor)
        this.shadowPaint.setShadowLayer(
            40.0f,
            0.0f,
            0.0f,
            this.shadowColor
        )
        if (canvas != null) {
            canvas.drawPath(this.cPath, this.shadowPaint)
        }
        val bitmap = this.novelContext.previewBitmap
        if (bitmap != null) {
            // length and the unit vector give the direction from anchorPoint to bottomAnchor,
            // since bottomAnchor.x equals corner.x and anchorPoint.y equals corner.y.
            val length = hypot(
                ((this.corner.x - this.anchorPoint.x).toDouble()),
                ((this.bottomAnchor.y - this.corner.y).toDouble())
            )
            val unitX = (this.corner.x - this.anchorPoint.x) / length
            val unitY = (this.bottomAnchor.y - this.corner.y) / length
            val array = floatArrayOf(
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                1.0f
            )
            // Reflection of the back page across the fold line
            array[0] = -(1.0 - 2.0 * unitX * unitX).toFloat()
            // Because unitY squared is 1 minus unitX squared, array[0] equals unitX²-unitY² and
            // array[4] equals unitY²-unitX², the standard reflection matrix for that direction.
            // Example: corner (1000,1600), anchor (600,1600), bottomAnchor (1000,1200) give the
            // matrix [0,-1;-1,0].
            val skew = (2.0 * unitX * unitY).toFloat()
            array[1] = skew
            array[3] = skew
            array[4] = (1.0 - 2.0 * unitX * unitX).toFloat()
            this.shadowMatrix.reset()
            this.shadowMatrix.setValues(array)
            // The translations move anchorPoint to the origin and back, so the reflection line
            // passes through it; in the example the corner (1000,1600) maps onto the touch point
            // (600,1200).
            this.shadowMatrix.preTranslate(-this.anchorPoint.x, -this.anchorPoint.y)
            this.shadowMatrix.postTranslate(this.anchorPoint.x, this.anchorPoint.y)
            // Reset again so the shadow layer set above does not apply to the bitmap.
            this.shadowPaint.reset()
            this.shadowPaint.setAlpha(32)
            if (canvas != null) {
                canvas.drawBitmap(
                    bitmap,
                    this.shadowMatrix,
                    this.shadowPaint
                )
            }
        }
    }

    /**
     * Unclamped update used by the animator and some drag starts; it skips recomputing and
     * redrawing when canDraw fails.
     */
    private fun setTouchPoint(x: Float, y: Float) {
        this.touch.x = x
        this.touch.y = y
        if (this.canDraw) {
            this.computeFoldPoints(this.touch, this.corner)
            this.invalidate()
        }
    }

    private fun dragTouchPoint(x: Float, y: Float) {
        this.touch.x = x
        this.touch.y = y
        if (this.canDraw) {
            this.computeFoldPoints(this.touch, this.corner)
            // The fold's start on the corner's edge has crossed the opposite side of the page, so
            // the touch is pulled toward the corner and the fold recomputed.
            if (if (this.reversed) (this.foldTop.x > this.pageWidth) else (this.foldTop.x < 0.0f)) {
                this.clampTouchPoint()
                this.computeFoldPoints(this.touch, this.corner)
            }
            this.invalidate()
        }
    }

    /**
     * Paints two gradient strips along the fold: a dark-to-clear shadow on the area outside
     * backPath and cPath, and a half-dark shade on the curled back face.
     */
    private fun drawFoldGradient(canvas: Canvas?) {
        // Where the touch-to-corner line meets the foldTop-foldBottom line, 1.5 times as far from
        // the corner as midPoint. Corner (1000,1600) and touch (600,1200) give (700,1300) against
        // midPoint (800,1400).
        val intersectionPoint = this.computeIntersection(
            this.touch,
            this.corner, this.foldTop, this.foldBottom
        )
        val linearGradient_Top2Bottom = LinearGradient(
            intersectionPoint.x,
            intersectionPoint.y,
            this.midPoint.x,
            this.midPoint.y,
            this.opaqueColor,
            0,
            Shader.TileMode.CLAMP
        )
        this.shadowPath.reset()
        this.shadowPath.moveTo(this.foldTop.x, this.foldTop.y)
        this.shadowPath.lineTo(this.anchorPoint.x, this.anchorPoint.y)
        this.shadowPath.lineTo(this.bottomAnchor.x, this.bottomAnchor.y)
        this.shadowPath.lineTo(this.foldBottom.x, this.foldBottom.y)
        this.shadowPath.close()
        // Merges the back face into backPath so the difference leaves only the exposed area beside
        // the fold.
        this.backPath.op(this.cPath, Path.Op.UNION)
        this.shadowPath.op(this.backPath, Path.Op.DIFFERENCE)
        this.shadowPath.op(this.clipPath, Path.Op.INTERSECT)
        this.gradientPaint.reset()
        this.gradientPaint.setShader(linearGradient_Top2Bottom)
        // Any exception while drawing is printed and this strip is skipped; the second strip is
        // still attempted.
        try {
            if (canvas != null) {
                canvas.drawPath(this.shadowPath, this.gradientPaint)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val linearGradient_Bottom2Top = LinearGradient(
            this.midPoint.x,
            this.midPoint.y,
            intersectionPoint.x,
            intersectionPoint.y,
            this.halfShadowColor,
            0,
            Shader.TileMode.CLAMP
        )
        this.shadowPath.reset()
        this.shadowPath.moveTo(this.foldTop.x, this.foldTop.y)
        this.shadowPath.lineTo(this.anchorPoint.x, this.anchorPoint.y)
        this.shadowPath.lineTo(this.bottomAnchor.x, this.bottomAnchor.y)
        this.shadowPath.lineTo(this.foldBottom.x, this.foldBottom.y)
        this.shadowPath.close()
        // This strip is kept only where it overlaps the curled back face.
        this.shadowPath.op(this.cPath, Path.Op.INTERSECT)
        this.shadowPath.op(this.clipPath, Path.Op.INTERSECT)
        this.gradientPaint.reset()
        this.gradientPaint.setShader(linearGradient_Bottom2Top)
        try {
            if (canvas != null) {
                canvas.drawPath(this.shadowPath, this.gradientPaint)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Intersection of the line through p1 and p2 with the line through p3 and p4
    private fun computeIntersection(
        p1: PointF,
        p2: PointF,
        p3: PointF,
        p4: PointF
    ): PointF {
        val x1 = p1.x
        val y1 = p1.y
        val x2 = p2.x
        val y2 = p2.y
        val x3 = p3.x
        val y3 = p3.y
        val x4 = p4.x
        val y4 = p4.y
        val dx12 = x1 - x2
        val cross34 = (x3 * y4 - y3 * x4)
        val dx34 = x3 - x4
        val cross12 = (x1 * y2 - y1 * x2)
        // If the two lines are parallel this is zero and float division yields infinite or NaN
        // coordinates instead of throwing.
        val denominator =
            ((y1 - y2) * (x3 - x4) - (x1 - x2) * (y3 - y4))
        val resultX =
            (cross34 * dx12 - dx34 * cross12) / denominator
        return PointF(
            resultX,
            ((y1 - y2) * cross34 - cross12 * (y3 - y4)) / denominator
        )
    }

    private fun initViews() {
        // Registering a click listener makes the view clickable, which affects what
        // super.onTouchEvent returns.
        this.setOnClickListener { view: View -> this.onViewClick(view) }
        this.textPaint.setColor(-65536)
        this.textPaint.setTextSize(DensityHelper.dp(20.0f))
        this.textPaint.setTextAlign(Paint.Align.RIGHT)
        this.iv.setScaleType(ImageView.ScaleType.CENTER_CROP)
        // iv is created here on first access and added as the only child, beneath everything the
        // curl draws.
        this.addView(this.iv, -1, -1)
    }

    private fun onViewClick(view: View) {
    }

    /**
     * The x target is one pixel inside the corner mirrored across the far edge, so the fold ends
     * at that edge while canDraw still holds.
     */
    private fun animateToLeftEdge() {
        this.direction = -1
        val propertyValuesHolder = PropertyValuesHolder.ofFloat(
            "x",
            this.touch.x,
            (if (this.reversed) (this.pageWidth * 2.0f - 1.0f) else (-this.pageWidth + 1.0f))
        )
        this.playAnimation(propertyValuesHolder)
    }

    /**
     * The y target is one pixel inside the edge of the corner chosen at press time, so the strict
     * canDraw bounds stay true through the last frame.
     */
    private fun playAnimation(propertyValuesHolder: PropertyValuesHolder) {
        val propertyValuesHolder2: PropertyValuesHolder
        if (this.touchDownY <= 0.0f) {
            propertyValuesHolder2 = PropertyValuesHolder.ofFloat(
                "y",
                this.touch.y,
                this.pageHeight - 1.0f
            )
        } else {
            propertyValuesHolder2 =
                PropertyValuesHolder.ofFloat("y", this.touch.y, 1.0f)
        }
        this.animator.setValues(propertyValuesHolder, propertyValuesHolder2)
        this.animator.start()
    }

    /**
     * Outlines the part of the page that is not lifted for a bottom corner: the two far page
     * corners plus the edges traced through both fold curves and the touch point; reversed mirrors
     * the outline left to right.
     */
    private val pathBFromBottomRight: Path
        get() {
            if (this.reversed) {
                this.backPath.reset()
                this.backPath.moveTo(this.pageWidth, 0.0f)
                this.backPath.lineTo(this.pageWidth, this.pageHeight)
                this.backPath.lineTo(this.foldTop.x, this.foldTop.y)
                this.backPath.quadTo(
                    this.anchorPoint.x, this.anchorPoint.y,
                    this.ctrlMid.x, this.ctrlMid.y
                )
                this.backPath.lineTo(this.touch.x, this.touch.y)
                this.backPath.lineTo(this.foldCorner.x, this.foldCorner.y)
                this.backPath.quadTo(
                    this.bottomAnchor.x, this.bottomAnchor.y,
                    this.foldBottom.x, this.foldBottom.y
                )
                this.backPath.lineTo(0.0f, 0.0f)
                this.backPath.close()
            } else {
                this.backPath.reset()
                this.backPath.moveTo(0.0f, 0.0f)
                this.backPath.lineTo(0.0f, this.pageHeight)
                this.backPath.lineTo(this.foldTop.x, this.foldTop.y)
                this.backPath.quadTo(
                    this.anchorPoint.x, this.anchorPoint.y,
                    this.ctrlMid.x, this.ctrlMid.y
                )
                this.backPath.lineTo(this.touch.x, this.touch.y)
                this.backPath.lineTo(this.foldCorner.x, this.foldCorner.y)
                this.backPath.quadTo(
                    this.bottomAnchor.x, this.bottomAnchor.y,
                    this.foldBottom.x, this.foldBottom.y
                )
                this.backPath.lineTo(this.pageWidth, 0.0f)
                this.backPath.close()
            }
            return this.backPath
        }

    /**
     * Same outline for a top corner: the fold starts on the top edge and the path closes along the
     * bottom edge.
     */
    private val pathBFromTopRight: Path
        get() {
            if (this.reversed) {
                this.backPath.reset()
                this.backPath.moveTo(this.pageWidth, 0.0f)
                this.backPath.lineTo(this.foldTop.x, this.foldTop.y)
                this.backPath.quadTo(
                    this.anchorPoint.x, this.anchorPoint.y,
                    this.ctrlMid.x, this.ctrlMid.y
                )
                this.backPath.lineTo(this.touch.x, this.touch.y)
                this.backPath.lineTo(this.foldCorner.x, this.foldCorner.y)
                this.backPath.quadTo(
                    this.bottomAnchor.x, this.bottomAnchor.y,
                    this.foldBottom.x, this.foldBottom.y
                )
                this.backPath.lineTo(0.0f, this.pageHeight)
                this.backPath.lineTo(this.pageWidth, this.pageHeight)
                this.backPath.close()
            } else {
                this.backPath.reset()
                this.backPath.moveTo(0.0f, 0.0f)
                this.backPath.lineTo(this.foldTop.x, this.foldTop.y)
                this.backPath.quadTo(
                    this.anchorPoint.x, this.anchorPoint.y,
                    this.ctrlMid.x, this.ctrlMid.y
                )
                this.backPath.lineTo(this.touch.x, this.touch.y)
                this.backPath.lineTo(this.foldCorner.x, this.foldCorner.y)
                this.backPath.quadTo(
                    this.bottomAnchor.x, this.bottomAnchor.y,
                    this.foldBottom.x, this.foldBottom.y
                )
                this.backPath.lineTo(this.pageWidth, this.pageHeight)
                this.backPath.lineTo(0.0f, this.pageHeight)
                this.backPath.close()
            }
            return this.backPath
        }

    /**
     * Triangle from the touch point to the vertices of both fold curves, minus backPath, leaving
     * the curled back face; backPath must already be rebuilt for this frame.
     */
    private fun getPathC(): Path {
        this.cPath.reset()
        this.cPath.moveTo(this.touch.x, this.touch.y)
        this.cPath.lineTo(this.ctrlTop.x, this.ctrlTop.y)
        this.cPath.lineTo(this.ctrlBottom.x, this.ctrlBottom.y)
        this.cPath.close()
        this.cPath.op(this.backPath, Path.Op.DIFFERENCE)
        return this.cPath
    }

    /**
     * The x target lies one pixel inside the corner, so the page ends flat but still drawable
     * until onAnimationEnd calls resetCorner.
     */
    private fun animateToRightEdge() {
        this.direction = 1
        val propertyValuesHolder = PropertyValuesHolder.ofFloat(
            "x", this.touch.x,
            (if (this.reversed) 1.0f else (this.pageWidth - 1.0f))
        )
        this.playAnimation(propertyValuesHolder)
    }

    /**
     * Fold points scale linearly with the touch offset from the corner, so shrinking that offset
     * by pageWidth over foldDistX puts foldTop at the opposite edge. Example, width 1000, corner
     * (1000,1600), touch (100,600): foldTop.x is about -508, the ratio is about 0.663, and the
     * touch moves to about (403,937).
     */
    private fun clampTouchPoint() {
        val foldDistX =
            if (this.reversed) this.foldTop.x else (this.pageWidth - this.foldTop.x)
        val touchDistX =
            if (this.reversed) this.touch.x else (this.corner.x - this.touch.x)
        val scaledX = this.pageWidth / foldDistX * touchDistX
        this.touch.x = if (this.reversed) scaledX else (this.corner.x - scaledX)
        // The y offset shrinks by the same ratio; abs keeps y positive when the corner is the top
        // one at y 0.
        this.touch.y = abs(
            (this.corner.y -
                    scaledX * abs(this.corner.y - this.touch.y) / touchDistX).toDouble()
        )
            .toFloat()
    }

    /**
     * Example, corner (1000,1600), touch (600,1200): midPoint (800,1400), anchorPoint (600,1600),
     * bottomAnchor (1000,1200), foldTop (400,1600), foldBottom (1000,1000), ctrlMid (600,1400),
     * foldCorner (800,1200), ctrlTop (550,1550), ctrlBottom (950,1150).
     */
    private fun computeFoldPoints(touchPt: PointF, cornerPt: PointF) {
        this.midPoint.x = (touchPt.x + cornerPt.x) / 2.0f
        this.midPoint.y = (touchPt.y + cornerPt.y) / 2.0f
        this.anchorPoint.x =
            midPoint.x - ((cornerPt.y - this.midPoint.y) * (cornerPt.y - this.midPoint.y)) / (cornerPt.x - this.midPoint.x)
        this.anchorPoint.y = cornerPt.y
        this.bottomAnchor.x = cornerPt.x
        this.bottomAnchor.y =
            midPoint.y - ((cornerPt.x - this.midPoint.x) * (cornerPt.x - this.midPoint.x)) / (cornerPt.y - this.midPoint.y)
        // foldTop and foldBottom sit half as far again from the corner as the anchors, so the line
        // between them runs parallel to the bisector.
        this.foldTop.x = anchorPoint.x - (cornerPt.x - this.anchorPoint.x) / 2.0f
        this.foldTop.y = cornerPt.y
        this.foldBottom.x = cornerPt.x
        this.foldBottom.y = bottomAnchor.y - (cornerPt.y - this.bottomAnchor.y) / 2.0f
        this.ctrlMid = this.computeIntersection(
            touchPt,
            this.anchorPoint, this.foldTop, this.foldBottom
        )
        this.foldCorner = this.computeIntersection(
            touchPt,
            this.bottomAnchor, this.foldTop, this.foldBottom
        )
        // ctrlTop and ctrlBottom are the t = 0.5 points of the quadratic curves
        // foldTop-anchorPoint-ctrlMid and foldBottom-bottomAnchor-foldCorner, which is where the
        // 1-2-1 over 4 weights come from.
        this.ctrlTop.x = (this.foldTop.x + this.anchorPoint.x * 2.0f + this.ctrlMid.x) / 4.0f
        this.ctrlTop.y = (this.foldTop.y + this.anchorPoint.y * 2.0f + this.ctrlMid.y) / 4.0f
        this.ctrlBottom.x = (this.foldBottom.x + this.bottomAnchor.x * 2.0f + this.foldCorner.x) / 4.0f
        this.ctrlBottom.y = (this.foldBottom.y + this.bottomAnchor.y * 2.0f + this.foldCorner.y) / 4.0f
    }

    /**
     * Sets the bottom corner for the current direction and puts the touch on it; the fold points
     * computed here are never drawn, because canDraw rejects a touch on the corner.
     */
    fun resetCorner() {
        this.corner.x = if (this.reversed) 0.0f else this.pageWidth
        this.corner.y = this.pageHeight
        this.touch.x = corner.x
        this.touch.y = this.pageHeight
        this.computeFoldPoints(this.touch, this.corner)
        this.invalidate()
    }

    private fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The names must match the PropertyValuesHolder names set in animateToLeftEdge,
        // animateToRightEdge and playAnimation.
        val x = valueAnimator.getAnimatedValue("x") as Float
        val y = valueAnimator.getAnimatedValue("y") as Float
        this.setTouchPoint(x, y)
    }

    companion object

}
