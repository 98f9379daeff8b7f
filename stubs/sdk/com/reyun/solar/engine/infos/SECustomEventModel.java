// Stand-in for SolarEngine's custom event (see com.reyun.solar.engine.SolarEngineManager).
package com.reyun.solar.engine.infos;

import org.json.JSONObject;

public class SECustomEventModel {
    private final String customEventName;
    private final JSONObject preEventData;
    private final JSONObject customProperties;

    public SECustomEventModel(String customEventName, JSONObject preEventData, JSONObject customProperties) {
        this.customEventName = customEventName;
        this.preEventData = preEventData;
        this.customProperties = customProperties;
    }

    @Override
    public String toString() {
        return customEventName + " " + preEventData + " " + customProperties;
    }
}
