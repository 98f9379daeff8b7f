// Stand-in for ByteDance AppLog's view exposure tracker (see com.bytedance.applog.AppLog): only the members the app
// calls. It keeps the views it watches; it reports no exposure, and records each call in AppLog.calls.
package com.bytedance.applog.exposure;

import android.view.View;

import com.bytedance.applog.AppLog;

import java.util.Map;
import java.util.WeakHashMap;

public class ViewExposureManager {
    private final Map<View, ViewExposureData<ViewExposureConfig>> observed = new WeakHashMap<>();

    public synchronized void observeViewExposure(View view, ViewExposureData<ViewExposureConfig> data) {
        observed.put(view, data);
        AppLog.calls.add("observeViewExposure: " + data.getEventName() + " " + data.getProperties());
    }

    public synchronized void disposeViewExposure(View view) {
        ViewExposureData<ViewExposureConfig> data = observed.remove(view);
        AppLog.calls.add("disposeViewExposure: " + (data == null ? null : data.getEventName()));
    }
}
