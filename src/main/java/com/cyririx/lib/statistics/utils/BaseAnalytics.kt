/*
 * Base class whose protected helpers send custom events and view exposure tracking through AppLog,
 * each echoing what it sent to the log under one tag.
 */
package com.cyririx.lib.statistics.utils

import com.bytedance.applog.AppLog
import com.bytedance.applog.exposure.ViewExposureConfig
import com.bytedance.applog.exposure.ViewExposureData
import android.view.View
import com.cyririx.lib.utils.Format
import com.cyririx.lib.utils.Log
import org.json.JSONObject

/**
 * 统计工具
 */
open class BaseAnalytics {

    protected fun df事件(event: String, params: JSONObject) {
        AppLog.onEventV3(event, params)
        Log.i("火山统计_log", "事件 $event: \t$params")
    }

    protected fun df取消曝光(view: View) {
        // Ends tracking that df曝光 set up for this same view.
        AppLog.getViewExposureManager().disposeViewExposure(view)
        Log.e("火山统计_log", "取消曝光 $view")
    }

    protected fun df曝光(view: View, properties: JSONObject, eventName: String) {
        // Visible area ratio 0.5, no visual diagnosis; remaining options use their defaults
        val exposureConfig = ViewExposureConfig(0.5f, false)
        val exposureEvent = ViewExposureData(eventName, properties, exposureConfig)
        // Only registers the view; the exposure manager sends eventName later, not this call.
        AppLog.getViewExposureManager().observeViewExposure(view, exposureEvent)
        Log.e("火山统计_log", "曝光 $eventName: \t$properties")
    }

    /**
     * Formats time with a fixed 24-hour date pattern.
     */
    protected fun dtTag(time: Long) = Format.formatDate(time, "yyyy/MM/dd HH:mm:ss")
}
