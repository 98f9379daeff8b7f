// Stand-in for SolarEngine (Reyun's com.reyun.solar.engine SDK), which no registry reachable here serves. Only the
// members the app calls. Nothing is sent anywhere: each tracked event is recorded in order in `calls`, for tests.
package com.reyun.solar.engine;

import com.reyun.solar.engine.infos.SECustomEventModel;
import com.reyun.solar.engine.infos.SEOrderEventModel;
import com.reyun.solar.engine.infos.SEPurchaseEventModel;
import com.reyun.solar.engine.infos.SERegisterEventModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SolarEngineManager {
    private static final SolarEngineManager instance = new SolarEngineManager();
    /** every tracked event, in order, as "name: event" */
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    public static SolarEngineManager getInstance() {
        return instance;
    }

    public void track(SECustomEventModel model) {
        calls.add("track: " + model);
    }

    public void trackOrder(SEOrderEventModel model) {
        calls.add("trackOrder: " + model);
    }

    public void trackPurchase(SEPurchaseEventModel model) {
        calls.add("trackPurchase: " + model);
    }

    public void trackAppRegister(SERegisterEventModel model) {
        calls.add("trackAppRegister: " + model);
    }
}
