// Stand-in for Umeng's com.umeng.analytics.MobclickAgent (Umeng SDK not served): keeps the
// counted events and the page currently shown in memory instead of reporting them to Umeng.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MobclickAgent {
    private static final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private static final Map<String, Map<String, String>> lastAttributes = new HashMap<>();
    private static volatile String currentPage;

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        events.add(eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        events.add(eventId);
        synchronized (lastAttributes) {
            lastAttributes.put(eventId, new HashMap<>(attributes));
        }
    }

    public static void onPageStart(String page) {
        currentPage = page;
    }

    public static void onPageEnd(String page) {
        if (page != null && page.equals(currentPage)) {
            currentPage = null;
        }
    }

    /** Events counted so far, oldest first. */
    public static List<String> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public static String getCurrentPage() {
        return currentPage;
    }
}
