/*
 * Maps a numeric device model code to one of two chip constants, CSR (1) or NORDIC (2). getModel
 * starts from CSR and switches to NORDIC only on an exact match of 33, 36 or 130.
 */
package com.calsalio.bluetoothoperate.utils;

/**
 * 设备工具类
 */

public class HetModelUtil {
    public static int CSR = 1;
    public static int NORDIC = 2;
    /**
     * 根据设备类型返回芯片类型，33、36、130：NORDIC，其余：CSR
     * @param modelCode 设备类型
     * @return 芯片类型
     */
    public static int getModel(int modelCode) {
        // CSR is the default, so any unlisted code, e.g. 50, returns 1. The 32, 35 and 84 branches
        // assign the value it already has.
        int model = CSR;
        if (modelCode == 32) {
            model = CSR;
        } else if (modelCode == 33) {
            model = NORDIC;
        } else if (modelCode == 35) {
            model = CSR;
        }  else if (modelCode == 36) {
            model = NORDIC;
        }else if (modelCode == 84) {
            model = CSR;
        }else if (modelCode == 130) {
            model = NORDIC;
        }
        return model;
    }
}
