/*
 * Keeps the current WX auth model in memory and mirrors it into an ACache store under the key
 * authmodel, so a token outlives the process. getAuthModel falls back to the stored copy whenever
 * the in-memory token is null or empty. setAuthModel and clearAuth update both places. The
 * timestamp starts at construction time and changes only through its setter.
 */
package com.calsalio.thirdlogin.manager;

import com.calsalio.basic.AppDelegate;
import com.calsalio.basic.utils.ACache;
import com.calsalio.thirdlogin.model.WXAuthModel;

/**
 * token管理类
 */
public class WXAccessTokenManager {
    private WXAuthModel authModel;
    private ACache aCache;
    private Long timestamp = System.currentTimeMillis();
    private static final String key = "wx_auth_model";
    private static WXAccessTokenManager instance;

    public static WXAccessTokenManager getInstance() {
        if (null == instance) {
            synchronized (WXAccessTokenManager.class) {
                if (null == instance) {
                    instance = new WXAccessTokenManager();
                }
            }
        }
        return instance;
    }

    /**
     * The model starts with an empty token, so the first getAuthModel call reads from the store.
     */
    public WXAccessTokenManager() {
        aCache = ACache.get(AppDelegate.getAppContext(), key);
        authModel = new WXAuthModel();
        authModel.setAccess_token("");
    }

    /**
     * 设置token失效
     */
    public void clearAuth() {
        // An empty model is stored rather than the entry being removed, so a later getAuthModel
        // finds the stored empty token and returns it.
        WXAuthModel wXAuthModel = new WXAuthModel();
        wXAuthModel.setAccess_token("");
        authModel = wXAuthModel;
        aCache.put("authmodel", wXAuthModel);
    }

    /**
     * @return the authModel
     */
    public WXAuthModel getAuthModel() {
        if (authModel == null || authModel.getAccess_token() == null || authModel.getAccess_token().equals("")) {
            Object object = aCache.getAsObject("authmodel");
            if (object != null) {
                authModel = (WXAuthModel) object;
            }
        }
        return authModel;
    }

    /**
     * @return the timestamp
     */
    public Long getTimestamp() {
        return timestamp;
    }

    /**
     * @param authModel the authModel to set
     */
    public void setAuthModel(WXAuthModel authModel) {
        // A null argument is ignored, leaving both the memory copy and the stored copy as they
        // were.
        if (authModel != null) {
            this.authModel = authModel;
            aCache.put("authmodel", authModel);
        }
    }

    /**
     * @param timestamp the timestamp to set
     */
    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
