/*
 * Keeps the phone and password from the last successful login as one LoginInfo object in an ACache
 * store named logincache, and shares it as a singleton. The store opens in the constructor if an
 * app context exists; otherwise it opens on the first save that finds a context.
 */
package com.calsalio.basic.data.api.login;

import com.calsalio.basic.AppDelegate;
import com.calsalio.basic.data.api.login.model.LoginInfo;
import com.calsalio.basic.utils.ACache;

public class LoginCache {
    private static final String fileName = "logincache";
    private ACache mAcache = null;

    public LoginCache() {
        if (AppDelegate.getAppContext() != null) {
            mAcache = ACache.get(AppDelegate.getAppContext(), fileName);
        }
    }

    public static final class InstanceHolder {
        public static final LoginCache instance = new LoginCache();

        private InstanceHolder() {
        }
    }

    public static LoginCache getInstance() {
        return LoginCache.InstanceHolder.instance;
    }


    /**
     * 得到本地保存的LoginInfo信息
     */
    public LoginInfo get() {
        if (null == mAcache)
            return null;
        // The entry key is the class's simple name, so get and save share one slot and each save
        // overwrites the last one. Returns null while no store has been opened.
        return (LoginInfo) mAcache.getAsObject(getClass().getSimpleName());
    }

    /**
     * 保存LoginInfo信息
     */
    public void save(String phone, String password) {
        if (mAcache != null) {
            mAcache.put(getClass().getSimpleName(), new LoginInfo(phone, password));
        } else {
            if (AppDelegate.getAppContext() != null) {
                mAcache = ACache.get(AppDelegate.getAppContext(), fileName);
                mAcache.put(getClass().getSimpleName(), new LoginInfo(phone, password));
            }
        }
    }
}
