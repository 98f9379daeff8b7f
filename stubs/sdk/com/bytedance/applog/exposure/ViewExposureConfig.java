// Stand-in for ByteDance AppLog's exposure settings (see com.bytedance.applog.AppLog): visible area ratio and
// visual diagnosis.
package com.bytedance.applog.exposure;

public class ViewExposureConfig {
    private final Float areaRatio;
    private final Boolean visualDiagnosis;

    public ViewExposureConfig(Float areaRatio, Boolean visualDiagnosis) {
        this.areaRatio = areaRatio;
        this.visualDiagnosis = visualDiagnosis;
    }
}
