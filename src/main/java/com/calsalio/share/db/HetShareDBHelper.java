package com.calsalio.share.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Keeps the parsed share configuration, one entry per model class, in the app's private
 * preferences. A class never stored reads as its defaults.
 */
public class HetShareDBHelper {

    private static final String PREFS = "het_share_config";
    private static final Gson GSON = new Gson();

    public static <T> void save(Context context, T model) {
        prefs(context).edit().putString(model.getClass().getName(), GSON.toJson(model)).apply();
    }

    public static <T> T select(Context context, Class<T> cls) {
        String json = prefs(context).getString(cls.getName(), null);
        if (json != null) {
            return GSON.fromJson(json, cls);
        }
        try {
            return cls.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("no default for " + cls, e);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
