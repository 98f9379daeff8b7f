// Stand-in for SolarEngine's order event (see com.reyun.solar.engine.SolarEngineManager).
package com.reyun.solar.engine.infos;

import org.json.JSONObject;

public class SEOrderEventModel {
    private final String orderId;
    private final double payAmount;
    private final String currencyType;
    private final String payType;
    private final String status;
    private final JSONObject customProperties;

    public SEOrderEventModel(String orderId, double payAmount, String currencyType, String payType, String status, JSONObject customProperties) {
        this.orderId = orderId;
        this.payAmount = payAmount;
        this.currencyType = currencyType;
        this.payType = payType;
        this.status = status;
        this.customProperties = customProperties;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public String getPayType() {
        return payType;
    }

    @Override
    public String toString() {
        return orderId + " " + payAmount + " " + currencyType + " " + payType + " " + status + " " + customProperties;
    }
}
