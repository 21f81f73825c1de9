package com.calsalio.hetbleotasdk.manager;

import android.content.Context;

import com.calsalio.hetbleotasdk.callback.IOtaProcedure;
import com.calsalio.hetbleotasdk.model.OtaConfig;

/**
 * One upgrade task. OtaManager schedules only tasks whose getType returns TYPE_MCU or TYPE_BLE.
 */
public interface IOtaManager {
    int TYPE_BLE = 1;
    int TYPE_MCU = 2;

    /**
     * 取消升级
     */
    void cancel();

    /**
     * expose method for outer to release resource
     */
    void destroy();


    /**
     * OtaManager also uses this value to reject a second task of the same type.
     */
    int getType();

    /**
     * init context
     * @param context application context
     */
    void init(Context context);

    /**
     * set config file
     * @param config config
     */
    void prepare(OtaConfig config);


    /**
     * Manager OTA Callback
     * @param callback callback
     */
    void startOta(IOtaProcedure callback);

}
