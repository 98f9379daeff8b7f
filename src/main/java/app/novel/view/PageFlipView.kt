/*
 * Hosts a ViewPager2 inside a spring-back layout and turns `config.flipType` into page motion,
 * touch handling and a shadow strip. For types 2 and 3 the page transformer holds the incoming
 * page still under the outgoing one and records the outgoing page's position in `shadowPosition`;
 * `dispatchDraw` then paints a gradient along that page's moving edge. `dispatchTouchEvent` feeds
 * two gesture detectors, decides when a drag starts, and on release flips for types 0 and 1. The
 * drag fields it reads on release are set by code outside this class. Page changes pass through
 * `loadPageAt`, which skips repeats before calling `callback.onPageSelected`.
 */
package app.novel.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Shader
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.core.view.GestureDetectorCompat
import app.novel.page.NovelAdapter
import app.novel.page.NovelItem
import app.reader.page.BasePageHolder
import mapper.ChapterMapper
import novel.layout.NovelContext
import novel.layout2.ChapterInfo
import ui.springback.SpringBackLayout
import kotlin.math.abs

class PageFlipView(
  context: Context,
  internal val novelContext: NovelContext,
  internal val adapter: NovelAdapter,
) : SpringBackLayout(context) {

  /**
   * Keeps one page on each side attached, so the previous and next page views exist for
   * `prevFlipView` and `nextFlipView`. It also turns off item animations on the inner
   * RecyclerView.
   */
  val root: ViewPager2 by lazy {
    ViewPager2(context).apply {
      offscreenPageLimit = 1
      for (i in 0 until childCount) {
        (getChildAt(i) as? RecyclerView)?.itemAnimator = null
      }
    }
  }

  /**
   * Assumes the pager's first child is its RecyclerView; any other child makes the cast throw.
   */
  val layoutManager: LinearLayoutManager by lazy {
    (root.getChildAt(0) as RecyclerView).layoutManager as LinearLayoutManager
  }

  private val touchDetector = GestureDetectorCompat(context, PageFlingListener(this))
  private val swipeDetector = GestureDetectorCompat(context, PageScrollListener(this))
  /**
   * Records where the touch went down, so ACTION_MOVE can measure horizontal travel before a drag
   * is started.
   */
  private var touchDownPoint = PointF()

  internal var dragOffsetX = 0f
  internal var dragOffsetY = 0f
  internal var dragTravel = 0f
  private var dragStarted = false
  /**
   * On release, -1 and 1 select which branch of `dispatchTouchEvent` runs; any other value does
   * nothing. `resetTouchState` sets it back to 0 along with the drag offsets.
   */
  internal var touchState = 0
  /**
   * Set at ACTION_DOWN from `novelContext.animating`. A gesture that begins during an animation
   * neither flips on release nor reaches `swipeDetector`.
   */
  private var canFlip = false

  /**
   * Lazy, so it keeps the width at first use; for example, a width of 1080 gives a 54px strip.
   */
  private val shadowWidth: Float by lazy { width / 20f }

  private var shadowColor = Color.parseColor("#66000000")
  /**
   * Position of the outgoing page in (-1, 0], written by the transformer; its absolute value is
   * how far that page has slid out.
   */
  private var shadowPosition = 0f
  private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
  /**
   * Added to `currentItem` to give `visibleItem`. The backward curl sets it to 1 so the reported
   * page stays the one on screen, and `onScrollStateChanged` clears it.
   */
  internal var pageOffset = 0
  private var lastPosition: ChapterInfo? = null

  val currentItem
    get() = root.currentItem

  val visibleItem
    get() = root.currentItem + pageOffset

  /**
   * Returns null when `visibleItem` falls outside the adapter list, for example when `pageOffset`
   * points past the end.
   */
  val visibleModel: BasePageHolder<*>?
    get() {
      val list = adapter.items
      val index = visibleItem
      return if (index >= 0 && index < list.size) list[index] as BasePageHolder<*> else null
    }

  private val callback
    get() = novelContext.callback

  internal val config
    get() = novelContext.config

  internal val currentFlipView: PageCurlView?
    get() {
      return if (adapter.itemCount > 0) flipViewOf(adapter.items[currentItem]) else null
    }

  internal val nextFlipView: PageCurlView?
    get() {
      return if (hasNext) flipViewOf(adapter.items[currentItem + 1]) else null
    }

  internal val prevFlipView: PageCurlView?
    get() {
      return if (hasPrevious) flipViewOf(adapter.items[currentItem - 1]) else null
    }

  internal val reversed
    get() = config.layoutDirection == LAYOUT_DIRECTION_RTL

  internal val hasNext
    get() = currentItem < adapter.itemCount - 1

  internal val hasPrevious
    get() = currentItem > 0

  /**
   * A safe cast, so items that are not page holders yield a null view.
   */
  private fun flipViewOf(item: NovelItem?) = (item as? BasePageHolder<*>)?.getView()

  init {
    setupPager()
  }

  /**
   * Fades from `shadowColor` to fully transparent over `size` pixels: along x for type 2, along y
   * for type 3, and no shader for other types.
   */
  private fun createShadowGradient(
    centerX: Float,
    centerY: Float,
    size: Float,
  ): LinearGradient? {
    return when (config.flipType) {
      2 ->
        LinearGradient(
          centerX,
          centerY,
          centerX + size,
          centerY,
          shadowColor,
          0,
          Shader.TileMode.CLAMP,
        )
      3 ->
        LinearGradient(
          centerX,
          centerY,
          centerX,
          centerY + size,
          shadowColor,
          0,
          Shader.TileMode.CLAMP,
        )
      else -> null
    }
  }

  private fun setupPager() {
    setOnSpringBack { offsetX, offsetY -> callback.onScrollEnd(offsetX, offsetY) }
    root.setPageTransformer { view, targetPos ->
      when (config.flipType) {
        2 -> {
          // The page at position 0..1 is the incoming one, and this translation cancels the
          // pager's own offset. For example, at position 0.25 on a 1080px view the pager places it
          // 270px right and -270 holds it at 0. Only the outgoing page visibly moves; in RTL the
          // sign flips.
          val baseTranslation =
            (if (reversed) width else -width).let { offset ->
              if (0 <= targetPos && targetPos <= 1) offset * targetPos else 0f
            }
          view.translationX = baseTranslation
          view.translationY = 0f
          // the page leaving the screen stays on top of the pages behind it
          val drawingOrderId =
            when {
              targetPos <= 0 -> 2f
              targetPos <= 1 -> 1f
              else -> 0f
            }
          view.translationZ = drawingOrderId
          // Only the outgoing page, in (-1, 0], drives the shadow, so the incoming page's
          // callbacks do not overwrite it.
          if (-1 < targetPos && targetPos <= 0) {
            setShadowPosition(targetPos)
          }
        }
        3 -> {
          val baseTranslation =
            (if (0 <= targetPos && targetPos <= 1) -height * targetPos else 0f)
          view.translationX = 0f
          view.translationY = baseTranslation
          val drawingOrderId =
            when {
              targetPos <= 0 -> 2f
              targetPos <= 1 -> 1f
              else -> 0f
            }
          view.translationZ = drawingOrderId
          if (-1 < targetPos && targetPos <= 0) {
            setShadowPosition(targetPos)
          }
        }
        else -> {
          view.translationX = 0f
          view.translationY = 0f
          view.translationZ = 0f
          // Other flip types use plain pager motion and move the shadow back to 0.
          setShadowPosition(0f)
        }
      }
    }
    root.registerOnPageChangeCallback(
      object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
          // During a type 1 backward curl `pageOffset` is 1 when the pager moves, so this report
          // is skipped. The page is reported later through `onScrollStateChanged`.
          if (config.flipType == 1 && pageOffset != 0) {
            return
          }
          loadPageAt(position)
          val list = listOfNotNull(visibleModel)
          callback.onVisibleModelsChanged(list)
        }

        override fun onPageScrollStateChanged(state: Int) {
          // As the scroll mode does, the visible page is reported again once the pager settles.
          if (state == ViewPager2.SCROLL_STATE_IDLE) callback.onVisibleModelsChanged(listOfNotNull(visibleModel))
        }
      }
    )
    // Set only after the transformer and page callback are in place.
    root.adapter = adapter
    addView(root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    applyConfig()
  }

  fun setCurrentItem(item: Int) {
    scrollToPage(item, false)
  }

  /**
   * Does not check bounds itself; every caller in this class tests `hasNext` or `hasPrevious`
   * first.
   */
  fun flipBy(amount: Int, smooth: Boolean = false) {
    scrollToPage(currentItem + amount, smooth)
  }

  private fun notifyFlipStart() {
    currentFlipView?.settleDragLeft()
  }

  private fun notifyFlipCancel() {
    currentFlipView?.settleDragRight()
  }

  internal fun notifyFlipEnd() {
    currentFlipView?.resetState()
  }

  private fun setShadowPosition(value: Float) {
    // An unchanged value skips `invalidate`, because the transformer calls this for every scroll
    // frame.
    if (shadowPosition == value) {
      return
    }
    shadowPosition = value
    invalidate()
  }

  internal fun moveFlip(x: Float) {
    currentFlipView?.setDragX(x)
  }

  internal fun dragFlip(deltaX: Float, deltaY: Float) {
    currentFlipView?.startDrag(deltaX, deltaY)
  }

  internal fun releaseFlip(velocityX: Float, velocityY: Float) {
    currentFlipView?.startDragFlipped(velocityX, velocityY)
  }

  private fun finishFlip() {
    currentFlipView?.resetAndAnimateLeft()
  }

  private fun rollbackFlip() {
    currentFlipView?.resetAndAnimateRight()
  }

  private fun loadPageAt(index: Int) {
    // Out-of-range indices are ignored, so no page is reported.
    if (index < 0 || index >= adapter.items.size) {
      return
    }
    val item = adapter.items[index] as BasePageHolder<*>

    // The same chapter and page index as last time means no change. This keeps onPageSelected
    // from firing repeatedly when onPageSelected and onScrollStateChanged both land on one page.
    if (
      lastPosition?.chapterPosition == item.page.chapterPosition &&
        lastPosition?.pagePosition == item.page.pagePosition
    ) {
      return
    }
    // Stored before the callback runs, so a selection that lands again on this chapter and page
    // returns early.
    lastPosition = item.page

    callback.onPageSelected(item.page)
  }

  internal fun resetTouchState() {
    dragOffsetX = 0f
    dragOffsetY = 0f
    dragTravel = 0f
    touchState = 0
  }

  fun scrollToPage(position: Int, smooth: Boolean = false) = root.setCurrentItem(position, smooth)

  override fun dispatchDraw(canvas: Canvas) {
    super.dispatchDraw(canvas)
    val abs = abs(shadowPosition)
    val shader =
      when (config.flipType) {
        3 ->
          createShadowGradient(width / 2f, (1 - abs) * height, shadowWidth)

        2 ->
          createShadowGradient(
            if (reversed) abs * width else width * (1 - abs),
            height / 2f,
            shadowWidth.let { if (reversed) -it else it },
          )

        else -> return
      }
    // Reached only for types 2 and 3; other types return before the shader or canvas is touched.
    shadowPaint.shader = shader
    when (config.flipType) {
      3 ->
        canvas.drawRect(
          0f,
          (1 - abs) * height,
          width.toFloat(),
          (1 - abs) * height + shadowWidth,
          shadowPaint,
        )
      2 ->
        canvas.drawRect(
          if (reversed) abs * width else width * (1 - abs),
          0f,
          (if (reversed) abs * width else width * (1 - abs)) +
            shadowWidth.let { if (reversed) -it else it },
          height.toFloat(),
          shadowPaint,
        )
    }
  }

  override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
    event?.let { touchDetector.onTouchEvent(it) }
    when (event?.action) {
      MotionEvent.ACTION_DOWN -> {
        touchDownPoint = PointF(event.x, event.y)
        dragStarted = false
      }

      MotionEvent.ACTION_MOVE -> {
        // `dragStarted` is only set for flip types 0 and 1, and only when a page exists in the
        // drag direction. `onInterceptTouchEvent` then takes the gesture from the children.
        if (!dragStarted) {
          val offsetX = event.x - touchDownPoint.x
          // a horizontal move of more than 4px towards an existing page starts a drag
          if (abs(offsetX) > 4 && (config.flipType.let { it == 0 || it == 1 }) && ((reversed && offsetX > 0) || (!reversed && offsetX < 0))) {
            if (hasNext) {
              dragStarted = true
            }
          } else if (abs(offsetX) > 4 && (config.flipType.let { it == 0 || it == 1 }) && ((reversed && offsetX < 0) || (!reversed && offsetX > 0))) {
            if (hasPrevious) {
              dragStarted = true
            }
          }
        }
      }

      MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
        if ((config.flipType.let { it == 0 || it == 1 })) {
          // Lets the spring-back layout return the pager after a manual drag in types 0 and 1.
          springBack(root)
        }
      }
    }
    when (event?.action) {
      MotionEvent.ACTION_DOWN -> canFlip = !novelContext.animating
      MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
        if (canFlip) {
          when (config.flipType) {
            // For the curl type, -1 settles the drag to the right and 1 to the left; other states
            // leave the curl as it is.
            1 ->
              when (touchState) {
                -1 -> notifyFlipCancel()
                1 -> notifyFlipStart()
              }
            // The page flips when travel exceeds half the width or the offset exceeds a third of
            // it. For example, at width 1080 that means `dragTravel` above 540 or
            // `abs(dragOffsetX)` above 360. In RTL, state -1 goes forward instead of back.
            0 ->
              when (touchState) {
                -1 ->
                  if (
                    dragTravel > width * .5f || abs(dragOffsetX) > width / 3f
                  ) {
                    if (reversed) {
                      if (hasNext) {
                        flipBy(1)
                      }
                    } else {
                      if (hasPrevious) {
                        flipBy(-1)
                      }
                    }
                  }
                1 ->
                  if (
                    dragTravel < -width * .5f || abs(dragOffsetX) > width / 3f
                  ) {
                    if (reversed) {
                      if (hasPrevious) {
                        flipBy(-1)
                      }
                    } else {
                      if (hasNext) {
                        flipBy(1)
                      }
                    }
                  }
              }
          }
        }
    }
    // `swipeDetector` is fed before the children receive the event, and its result is only counted
    // while `canFlip` holds.
    val scrollHandled = canFlip && event?.let(swipeDetector::onTouchEvent) == true
    return super.dispatchTouchEvent(event) || scrollHandled
  }

  /**
   * State -1 advances one page and state 1 reports the current page. Every state clears
   * `pageOffset` first.
   */
  fun onScrollStateChanged(state: Int) {
    pageOffset = 0
    when (state) {
      -1 -> if (hasNext) flipBy(1)
      1 -> {
        loadPageAt(currentItem)
        val list = listOfNotNull(visibleModel)
        callback.onVisibleModelsChanged(list)
      }
    }
  }

  fun onTouchRelease(x: Float, y: Float) {
    // Taps choose a direction by zone. Types 0, 2 and 4 go back for the left third of the width
    // (the right third in RTL), and types 3 and 5 go back for the top third. Every other tap goes
    // forward.
    when (config.flipType) {
      2, 4 -> {
        if ((if (reversed) x >= width / 3f * 2 else x <= width / 3f)) {
          if (hasPrevious) {
            flipBy(-1, smooth = true)
          }
        } else {
          if (hasNext) {
            flipBy(1, smooth = true)
          }
        }
      }

      1 -> {
        // A forward curl stores `ChapterMapper.map` results for the current and next views in
        // `contentBitmap` and `previewBitmap`, then animates. The views are captured before any
        // page change.
        val currentBefore = currentFlipView
        if ((if (reversed) x < width / 3f * 2 else x > width / 3f)) {
          val nextBefore = nextFlipView
          if (hasNext && currentBefore != null && nextBefore != null) {
            novelContext.contentBitmap = ChapterMapper.map(currentBefore)
            novelContext.previewBitmap = ChapterMapper.map(nextBefore)
            finishFlip()
          }
        } else {
          val previousBefore = prevFlipView
          if (hasPrevious && previousBefore != null && currentBefore != null) {
            novelContext.contentBitmap = ChapterMapper.map(previousBefore)
            novelContext.previewBitmap = ChapterMapper.map(currentBefore)
            // Set before `flipBy(-1)` so `onPageSelected` skips its report. The rollback curl then
            // plays over the page the pager has already moved to.
            pageOffset = 1
            flipBy(-1)
            rollbackFlip()
          }
        }
      }

      3,
      5 -> {
        if (y > height / 3f) {
          if (hasNext) {
            flipBy(1, smooth = true)
          }
        } else {
          if (hasPrevious) {
            flipBy(-1, smooth = true)
          }
        }
      }

      0 -> {
        if ((if (reversed) x >= width / 3f * 2 else x <= width / 3f)) {
          if (hasPrevious) {
            flipBy(-1)
          }
        } else {
          if (hasNext) {
            flipBy(1)
          }
        }
      }
    }
  }

  fun applyConfig() {
    val config = config
    visibility =
      when (config.flipType) {
        6 -> View.GONE
        else -> View.VISIBLE
      }
    // Types 0 and 1 turn off the pager's own swiping; pages turn only through `dispatchTouchEvent`
    // and `onTouchRelease`.
    root.setUserInputEnabled(
      when (config.flipType) {
        0, 1 -> false
        else -> true
      }
    )
    root.setLayoutDirection(config.layoutDirection)
    root.setOrientation(
      when (config.flipType) {
        3, 5 -> ViewPager2.ORIENTATION_VERTICAL
        else -> ViewPager2.ORIENTATION_HORIZONTAL
      }
    )
  }

  override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
    // Once a drag has started, later events are intercepted, so children stop receiving the move.
    return super.onInterceptTouchEvent(ev) || dragStarted
  }
}
