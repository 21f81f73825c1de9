package com.calsalio.basic.data.api.token;

import android.content.Context;
import android.text.TextUtils;

import com.calsalio.basic.AppDelegate;
import com.calsalio.basic.data.api.token.model.AuthModel;
import com.calsalio.basic.utils.SharePreferencesUtil;
import com.google.gson.Gson;

/**
 * Holds the logged-in user's AuthModel (kept in shared preferences, so a login outlives the
 * process) and the server clock: setTimestamp stores the server time, getTimestamp gives the
 * local clock moved by the offset measured then.
 */
public class TokenManager {
    private static final String KEY_AUTH = "het_auth_model";
    private static volatile TokenManager instance;

    private AuthModel authModel;
    private long abs = 0; // ms; TencentManager.getServerTime reads it by this name

    public static TokenManager getInstance() {
        if (instance == null) {
            synchronized (TokenManager.class) {
                if (instance == null) {
                    instance = new TokenManager();
                }
            }
        }
        return instance;
    }

    public synchronized AuthModel getAuthModel() {
        if (authModel == null) {
            Context context = AppDelegate.getAppContext();
            if (context != null) {
                String json = SharePreferencesUtil.getString(context, KEY_AUTH);
                if (!TextUtils.isEmpty(json)) {
                    authModel = new Gson().fromJson(json, AuthModel.class);
                }
            }
        }
        return authModel;
    }

    public synchronized void setAuthModel(AuthModel model) {
        this.authModel = model;
        Context context = AppDelegate.getAppContext();
        if (context != null) {
            SharePreferencesUtil.putString(context, KEY_AUTH, model == null ? "" : new Gson().toJson(model));
        }
    }

    public synchronized void clearAuth() {
        setAuthModel(null);
    }

    public boolean isLogin() {
        AuthModel model = getAuthModel();
        return model != null && !TextUtils.isEmpty(model.getAccessToken());
    }

    /** Server time in ms: the local clock corrected by the last offset set. */
    public long getTimestamp() {
        return System.currentTimeMillis() + abs;
    }

    /** Takes the server's current time (ms); null keeps the offset. */
    public void setTimestamp(Long serverTime) {
        if (serverTime == null || serverTime <= 0) return;
        abs = serverTime - System.currentTimeMillis();
    }
}
