/*
 * Turns scroll position and touch gestures into callback codes for a listener. Each scroll update
 * reports (1, 1) or (1, 2) only when the offset crosses changeDistance, and also recomputes
 * whether the view is past scrollThreshold and at the end of its content. The touch listener that
 * setCallBack installs reads that flag when the finger lifts and reports (1, 3) for an upward
 * swipe at the bottom.
 */
package perfect.planet.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.utils.Screen

class MyNestedScrollView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : NestedScrollView(context, attributeSet, defStyle) {

    /**
     * Starts as the screen height and is replaced once, when the first layout pass gives the
     * view's real height.
     */
    private var scrollThreshold = Screen.get().height

    private var atBottom = false
    private var callBack: OnSeraCallBack<Int>? = null
    /**
     * Holds 0 before any scroll, so the first scroll event always reports; afterwards it is 1 past
     * changeDistance and 2 at or below it.
     */
    private var scrollDirection = 0
    private var changeDistance = 0F


    init {
        // 在 NestedScrollView 创建并布局完成后，在回调中设置 scroll threshold
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // For example, a view 1800 px tall where 300 dp comes to 900 px gets a threshold
                // of 900.
                this@MyNestedScrollView.scrollThreshold = this@MyNestedScrollView.height - Screen.get().dpToPxInt(300F)

                // 移除回调以避免重复调用
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        changeDistance = Screen.get().dpToPx(60F)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // 检查是否向下滚动超过阈值
        if (t > changeDistance) {
            // Reporting only when the side changes keeps the callback from firing on every
            // scrolled pixel.
            if (scrollDirection != 1){
                scrollDirection = 1
                callBack?.onResult(1,1)
            }
        } else {
            if (scrollDirection != 2){
                scrollDirection = 2
                callBack?.onResult(1,2)
            }
        }
        // 超过阈值且内容已滚动到底部
        atBottom = t > scrollThreshold && getChildAt(0).bottom- (height + scrollY)<=0
    }


    fun setCallBack(callback: OnSeraCallBack<Int>) {
        this.callBack = callback
        setOnTouchListener(object : OnTouchListener {
            private var startY = 0F
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startY = event.y
                    }

                    MotionEvent.ACTION_UP -> {
                        // Uses atBottom from the last scroll event, not a fresh check at release.
                        if (atBottom) {
                            val endY = event.y
                            val distance = startY - endY
                            // startY minus endY is positive when the finger moved up; more than 30
                            // px counts as a swipe.
                            if (distance > 30F) {
                                callback.onResult(1,3)
                            }
                        }
                    }
                }
                // Returning false leaves the event to the normal scrolling handling.
                return false
            }
        })
    }

    /**
     * Takes pixels and replaces the 60 dp default set in init.
     */
    fun setChange(distance:Float){
        this.changeDistance = distance
    }
}
