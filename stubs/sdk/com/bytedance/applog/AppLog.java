// Stand-in for ByteDance's DataRangers / Volcano Engine AppLog SDK (com.bytedance.applog), which no registry
// reachable here serves. Only the members the app calls. Nothing is sent anywhere: each call is recorded in
// order in `calls` (for tests to read), and the header and profile values are kept as the SDK would keep them.
package com.bytedance.applog;

import com.bytedance.applog.exposure.ViewExposureManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppLog {
    /** every call, in order, as "name: argument" */
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private static final Map<String, Object> headers = new HashMap<>();
    private static final ViewExposureManager exposureManager = new ViewExposureManager();
    private static String userUniqueId;

    public static void onEventV3(String event, JSONObject params) {
        calls.add("onEventV3: " + event + " " + params);
    }

    public static synchronized void setHeaderInfo(Map<String, Object> custom) {
        headers.putAll(custom);
        calls.add("setHeaderInfo: " + custom);
    }

    public static synchronized void removeHeaderInfo(String key) {
        headers.remove(key);
        calls.add("removeHeaderInfo: " + key);
    }

    public static synchronized void setUserUniqueID(String id) {
        userUniqueId = id;
        calls.add("setUserUniqueID: " + id);
    }

    public static void profileSet(JSONObject profile) {
        calls.add("profileSet: " + profile);
    }

    public static ViewExposureManager getViewExposureManager() {
        return exposureManager;
    }
}
