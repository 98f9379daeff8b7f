// Stand-in for SolarEngine's register event (see com.reyun.solar.engine.SolarEngineManager).
package com.reyun.solar.engine.infos;

import org.json.JSONObject;

public class SERegisterEventModel {
    private final String registerType;
    private final String registerStatus;
    private final JSONObject customProperties;

    public SERegisterEventModel(String registerType, String registerStatus, JSONObject customProperties) {
        this.registerType = registerType;
        this.registerStatus = registerStatus;
        this.customProperties = customProperties;
    }

    @Override
    public String toString() {
        return registerType + " " + registerStatus + " " + customProperties;
    }
}
