/*
 * One shared MediaPopup, reached through manager(), holds the floating view, its callback and its
 * offset. Every Builder writes straight into that same instance. show registers the popup once for
 * the application's activity lifecycle callbacks and attaches the view to the activity's content
 * frame. Each later resume moves the view into the resumed activity's content, and dismiss
 * unregisters the callbacks and removes the view.
 */
package media

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 应用内悬浮窗：把一个 View 放在页面内容之上的固定位置。
 * show 之后它跟着回到前台的页面走，直到 dismiss。
 */
class MediaPopup private constructor() : Application.ActivityLifecycleCallbacks {

    interface Callback {
        /** 悬浮 View 每次放到页面上之前调用 */
        fun onShow(view: View)
    }

    class Builder {
        fun setView(view: View): Builder {
            popup.view = view
            return this
        }

        fun setCallback(callback: Callback): Builder {
            popup.callback = callback
            return this
        }

        /** 相对页面内容左上角的位置，单位 px */
        fun setPosition(x: Int, y: Int): Builder {
            popup.x = x
            popup.y = y
            return this
        }
    }

    private var view: View? = null
    private var callback: Callback? = null
    private var x = 0
    private var y = 0
    private var application: Application? = null

    fun show(activity: Activity) {
        // Registering only while application is null keeps repeated show calls from adding the
        // callbacks twice. dismiss clears it, so a later show registers again.
        if (application == null) {
            application = activity.application
            application!!.registerActivityLifecycleCallbacks(this)
        }
        attach(activity)
    }

    fun dismiss() {
        application?.unregisterActivityLifecycleCallbacks(this)
        application = null
        val v = view ?: return
        (v.parent as? ViewGroup)?.removeView(v)
    }

    private fun attach(activity: Activity) {
        val v = view ?: return
        val content = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
        // The view is already in this content frame, so nothing is re-added and onShow is not
        // called again.
        if (v.parent === content) return
        (v.parent as? ViewGroup)?.removeView(v)
        callback?.onShow(v)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.TOP or Gravity.START
        params.leftMargin = x
        params.topMargin = y
        content.addView(v, params)
    }

    override fun onActivityResumed(activity: Activity) {
        attach(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val popup = MediaPopup()

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun manager(): MediaPopup = popup
    }
}
