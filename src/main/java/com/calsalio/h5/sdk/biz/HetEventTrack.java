/*
 * Exposes two JavaScript-callable methods that forward page analytics to a log-manager class
 * looked up by reflection on each call. eventTrack turns a JSON parameter object into a map of
 * strings and passes it along with an event id and a duration; pageTrack reports the start or end
 * of a page. If that class or its methods are absent, or an argument fails to convert, the
 * exception is logged and the call has no other effect.
 */
package com.calsalio.h5.sdk.biz;

import android.webkit.JavascriptInterface;

import com.calsalio.basic.utils.GsonUtil;
import com.calsalio.log.Logc;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Set;

public class HetEventTrack {

    /**
     * 自定义事件 统计，
     *
     * @param eventId
     * @param duration
     * @param paramsJson
     */
    @JavascriptInterface
    public void eventTrack(String eventId, String duration, String paramsJson) {
        //上传事件
        Logc.e("HetEventTrack," + eventId + "," + duration + "," + paramsJson);
        try {
            Class clazz = Class.forName("com.calsalio.hetlogmanagersdk.Hetlogmanager");
            // Numeric values arriving as Double are written through BigDecimal, so 3.0 becomes "3"
            // and 1.0E7 becomes "10000000" rather than Double's own text. Null values become the
            // string "null".
            HashMap<String, Object> hashMap = GsonUtil.getInstance().toObject(paramsJson, HashMap.class);
            HashMap<String, String> params = new HashMap<>();
            Set<String> keys = hashMap.keySet();
            for (String key : keys) {
                Object o = hashMap.get(key);
                if (o != null && o instanceof Double) {
                    Double d = (Double) o;
                    BigDecimal bigDecimal = BigDecimal.valueOf(d).stripTrailingZeros();
                    params.put(key, bigDecimal.toPlainString());
                } else {
                    params.put(key, String.valueOf(o));
                }
            }

            // The target must declare onEvent(String, long, HashMap) and a static getInstance();
            // otherwise NoSuchMethodException ends the call here.
            Method m2 = clazz.getDeclaredMethod("onEvent", new Class[]{String.class, long.class, HashMap.class});
            Method method = clazz.getDeclaredMethod("getInstance");
            Object o = method.invoke(null);
            // The duration must be a whole number in text; "12.5" or "" throws
            // NumberFormatException, and the event is dropped.
            long l = Long.parseLong(duration);
            m2.invoke(o, eventId, l, params);
        } catch (Exception e) {
            Logc.e("class method not found");
            e.printStackTrace();
        }
    }

    /**
     * 页面开始，page:name 需要与页面完成事件匹配，成对出现
     *
     * @param eventType 1：开始事件 0：结束事件
     * @param pageName
     */
    @JavascriptInterface
    public void pageTrack(int eventType, String pageName) {
        Logc.e("HetEventTrack," + eventType + "," + pageName);
        try {
            Class clazz = Class.forName("com.calsalio.hetlogmanagersdk.Hetlogmanager");
            Method m1;
            // Only 1 maps to onResume; every other value, not just 0, maps to onPause.
            if (eventType == 1) {
                m1 = clazz.getDeclaredMethod("onResume", new Class[]{String.class});
            } else {
                m1 = clazz.getDeclaredMethod("onPause", new Class[]{String.class});
            }
            Method method = clazz.getDeclaredMethod("getInstance");
            Object o = method.invoke(null);
            m1.invoke(o, pageName);
        } catch (Exception e) {
            Logc.e("class method not found");
            e.printStackTrace();
        }
    }
}
