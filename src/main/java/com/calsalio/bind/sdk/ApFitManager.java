/*
 * Serves, through one eagerly created instance, a read-only list of three module ids that is built
 * on the first getModels call and reused after that.
 */
package com.calsalio.bind.sdk;

import com.calsalio.module.util.ModuleCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The WiFi modules that are configured through the device's own access point (AP mode). */
public class ApFitManager {

    private static final ApFitManager INSTANCE = new ApFitManager();
    private List<Integer> models;

    public static ApFitManager getInstance() {
        return INSTANCE;
    }

    public synchronized List<Integer> getModels() {
        if (models == null) {
            List<Integer> list = new ArrayList<>();
            list.add(ModuleCode.ModuleId.MODILEID_HOT_AP);
            list.add(ModuleCode.ModuleId.MODILEID_HET_AP);
            list.add(ModuleCode.ModuleId.MODILEID_HET_AP_NEW);
            // The cached list is wrapped read-only, so a caller that tries to change it gets
            // UnsupportedOperationException and cannot alter it for everyone.
            models = Collections.unmodifiableList(list);
        }
        return models;
    }
}
