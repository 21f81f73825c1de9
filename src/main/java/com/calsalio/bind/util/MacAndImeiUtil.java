/*
 * Decides whether a bind type follows the MAC/IMEI path by checking a shared set seeded with 4, 6
 * and 8. It also accepts or rejects an identifier string by its length alone.
 */
package com.calsalio.bind.util;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public class MacAndImeiUtil {

    /**非sta class类型下系统为4 **/
    public static final int BIND_TYPE_IMEI = 4;

    /**sta 模式下弟6**/
    public static final int BIND_TYPE_MAC = 6;

    public static final int BIND_TYPE_ZIGBEE = 8;

    /**
     * Static and shared by all callers, so addBindType changes the result of isBindTypeMacOrIMEI
     * for the whole process.
     */
    public static Set<Integer> bindTypes = new HashSet<>();

    static {
        bindTypes.add(BIND_TYPE_IMEI);
        bindTypes.add(BIND_TYPE_MAC);
        bindTypes.add(BIND_TYPE_ZIGBEE);
    }

    /**
     * 全局注册过这些bind type。
     *
     * @param bindType
     */
    public static void addBindType(int bindType) {
        bindTypes.add(bindType);
    }

    /**
     * 是否满足高于正常配网。
     *
     * @param bindType
     * @return
     */
    public static boolean isBindTypeMacOrIMEI(int bindType) {

        if (bindTypes.contains(bindType)) {
            return true;
        }

        return (bindType == BIND_TYPE_MAC || bindType == BIND_TYPE_IMEI || bindType == BIND_TYPE_ZIGBEE);
    }

    /**
     * 是不是一个合法的mac地址或IMEI（长度为12或15）。
     *
     * @param str
     * @return
     */
    public static boolean isMacAndImeiStr(String str) {



        if (TextUtils.isEmpty(str) ) {
            return false;
        }else{
            // Only the length is checked: any 12- or 15-character string passes whatever its
            // characters, and a null or empty string fails.
            return (str.length()==12||str.length()==15)?true:false;
        }
    }

}
