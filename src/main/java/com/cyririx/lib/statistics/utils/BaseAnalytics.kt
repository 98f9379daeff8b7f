package com.cyririx.lib.statistics.utils

import exposure.ExposureConfig
import exposure.ExposureEvent
import android.view.View
import com.cyririx.lib.utils.Format
import com.cyririx.lib.utils.Log
import org.json.JSONObject
import tracker.EventTracker

/**
 * 统计工具
 */
open class BaseAnalytics {

    protected fun df事件(event: String, params: JSONObject) {
        EventTracker.onEvent(event, params)
        Log.i("火山统计_log", "事件 $event: \t$params")
    }

    protected fun df取消曝光(view: View) {
        // Stops exposure tracking for this view, so it reports no further exposures.
        EventTracker.getInstance().removeExposure(view)
        Log.e("火山统计_log", "取消曝光 $view")
    }

    protected fun df曝光(view: View, properties: JSONObject, eventName: String) {
        // Visible area ratio 0.5, no visual diagnosis; remaining options use their defaults
        val exposureConfig = ExposureConfig(0.5f, false)
        val exposureEvent = ExposureEvent(eventName, properties, exposureConfig)
        EventTracker.getInstance().observeExposure(view, exposureEvent)
        Log.e("火山统计_log", "曝光 $eventName: \t$properties")
    }

    /**
     * Formats a millisecond timestamp as a readable string, for example 2024/01/05 09:30:00.
     */
    protected fun dtTag(time: Long) = Format.formatDate(time, "yyyy/MM/dd HH:mm:ss")
}
