/*
 * Process-wide singleton holding a list of activities, guarded by the instance lock; duplicates
 * are refused, so each activity appears at most once.
 */
package com.calsalio.basic.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities (HetBaseActivity adds and removes itself), so all can be finished at once.
 */
public class ActivityManager {
    private static final ActivityManager instance = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        if (!activities.contains(activity)) activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public synchronized void finishActivity(Activity activity) {
        activities.remove(activity);
        if (!activity.isFinishing()) activity.finish();
    }

    public synchronized void finishAllActivity() {
        // Loops over a copy, so changes made to the list during finish calls on this thread don't
        // break the iteration; the list is cleared afterwards.
        for (Activity a : new ArrayList<>(activities)) {
            if (!a.isFinishing()) a.finish();
        }
        activities.clear();
    }
}
