package com.calsalio.basic.utils;

import android.text.TextUtils;

import com.calsalio.basic.constact.AppGlobalHost;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time helpers: the server's clock (Date header of the configured back-end host) and UTC to
 * Beijing time text.
 */
public class DateTimeUtils {

    /** Server time in ms from the Date header of AppGlobalHost; the local clock when that fails. */
    public static Long getNetTime() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(AppGlobalHost.getHost()).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestMethod("HEAD");
            connection.connect();
            long date = connection.getDate();
            return date > 0 ? date : System.currentTimeMillis();
        } catch (Exception e) {
            return System.currentTimeMillis();
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" in UTC to the same format in Beijing time; text that is not such a
     * time comes back unchanged.
     */
    public static String utc2BeiJingTime(String utcTime) {
        if (TextUtils.isEmpty(utcTime)) return utcTime;
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = utc.parse(utcTime);
            SimpleDateFormat bj = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            bj.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            return bj.format(date);
        } catch (ParseException e) {
            return utcTime;
        }
    }
}
