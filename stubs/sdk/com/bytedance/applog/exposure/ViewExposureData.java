// Stand-in for ByteDance AppLog's exposure event (see com.bytedance.applog.AppLog): the event name and properties
// reported when a watched view is seen, with its settings.
package com.bytedance.applog.exposure;

import org.json.JSONObject;

public class ViewExposureData<T extends ViewExposureConfig> {
    private final String eventName;
    private final JSONObject properties;
    private final T config;

    public ViewExposureData(String eventName, JSONObject properties, T config) {
        this.eventName = eventName;
        this.properties = properties;
        this.config = config;
    }

    public String getEventName() {
        return eventName;
    }

    public JSONObject getProperties() {
        return properties;
    }
}
